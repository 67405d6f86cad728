/*
 * Reads an optional LoginBean from the launch intent and saves it. It then either leaves for
 * real-name verification or hosts HomeFragment. While alive it listens on EventBus: a "logoff"
 * EventBean goes back to the login screen, and a "screenshot" string captures the window to a PNG
 * and opens the share panel. Activity results are pushed one level down, to the fragments nested
 * inside each top-level fragment.
 */
package com.pelrorex.runningfriend;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.pelrorex.runningfriend.api.bean.EventBean;
import com.pelrorex.runningfriend.api.bean.LoginBean;
import com.pelrorex.runningfriend.api.bean.ShareWeex;
import com.pelrorex.runningfriend.base.BaseDataBindActivity;
import com.pelrorex.runningfriend.databinding.ActivityMainBinding;
import com.pelrorex.runningfriend.ui.home.HomeFragment;
import com.pelrorex.runningfriend.ui.longin.LonginActivit;
import com.pelrorex.runningfriend.ui.me.RealNameActivity;
import com.pelrorex.runningfriend.utils.SPUtils;
import com.pelrorex.runningfriend.weex.service.WXShareEventService;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 主页：保存登录信息，未实名认证时先去实名认证
 */
public class MainActivity extends BaseDataBindActivity<ActivityMainBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        // Registered before the ID-card check, so the early return below still leaves a
        // subscription that onDestroy removes.
        EventBus.getDefault().register(this);
        LoginBean loginBean = (LoginBean) getIntent().getSerializableExtra("loginBean");
        // Only a launch that carries the "loginBean" extra overwrites stored values; other
        // launches keep what is saved. getData() must be non-null whenever the extra is present.
        // memberId and headImageUrl are also stored under their own keys.
        if (loginBean != null) {
            SPUtils.saveLoginInfo(loginBean);
            SPUtils.put("memberId", loginBean.getData().getMemberId());
            SPUtils.put("headImageUrl", loginBean.getData().getHeadImageUrl());
        }
        // A missing or empty idCard means verification is pending. RealNameActivity opens with
        // finishThis true and the home fragment is never added.
        if (TextUtils.isEmpty(SPUtils.get("idCard", ""))) {
            openActivity(null, RealNameActivity.class, true);
            return;
        }
        // Reached only when an idCard is saved. HomeFragment goes into the frame that
        // ActivityMainBinding exposes as mainContainer.
        getSupportFragmentManager().beginTransaction().add(binding.mainContainer.getId(), new HomeFragment()).commit();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onLogoff(EventBean eventBean) {
        // Other event names are ignored by this handler.
        if ("logoff".equals(eventBean.getEvent())) {
            openActivity(null, LonginActivit.class, true);
        }
    }

    /**
     * 截屏并分享
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onScreenshot(String event) {
        // The method takes every String posted on the bus, so any other string arrives here and
        // returns at once.
        if (!"screenshot".equals(event)) {
            return;
        }
        View decorView = getWindow().getDecorView();
        // The bitmap matches the decor view's current size at 4 bytes per pixel. For example,
        // 1080x1920 needs 1080*1920*4 = 8,294,400 bytes, about 8.3 MB.
        Bitmap bitmap = Bitmap.createBitmap(decorView.getWidth(), decorView.getHeight(), Bitmap.Config.ARGB_8888);
        decorView.draw(new Canvas(bitmap));
        // The path is always the same cache file, so each capture overwrites the previous one.
        File file = new File(getCacheDir(), "screenshot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // When writing fails, the share panel is not opened.
            showToast("截屏失败");
            return;
        }
        // Only image is set, to the local file path; title, content and url stay null.
        ShareWeex shareWeex = new ShareWeex();
        shareWeex.setImage(file.getAbsolutePath());
        WXShareEventService.showShare(this, shareWeex);
    }

    /**
     * 首页weex页面选图等的结果交给各页面
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each top-level fragment's child fragments receive the result, and a BaseWeexFragment
        // among them hands it to its Weex instance. The top-level fragments themselves are not
        // called by this loop.
        for (Fragment home : getSupportFragmentManager().getFragments()) {
            for (Fragment page : home.getChildFragmentManager().getFragments()) {
                page.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call at the start of initViews.
        EventBus.getDefault().unregister(this);
    }
}
