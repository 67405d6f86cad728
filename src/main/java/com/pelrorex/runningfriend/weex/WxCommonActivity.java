/*
 * Hosts one Weex page whose address comes from the "url" extra of the starting Intent.
 */
package com.pelrorex.runningfriend.weex;

import android.content.Intent;

import com.pelrorex.runningfriend.R;
import com.pelrorex.runningfriend.base.BaseDataBindActivity;
import com.pelrorex.runningfriend.databinding.ActivityWxCommonBinding;
import com.taobao.weex.WXSDKInstance;

/**
 * 通用weex页面，加载传入的url
 */
public class WxCommonActivity extends BaseDataBindActivity<ActivityWxCommonBinding> {

    WXSDKInstance mWXSDKInstance;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wx_common;
    }

    @Override
    protected void initViews() {
        mWXSDKInstance = new WXSDKInstance(this);
        // The page is drawn into the container view of the bound layout.
        mWXSDKInstance.renderByUrl(getIntent().getStringExtra("url"), binding.container);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so that Weex modules which started another activity receive its result.
        mWXSDKInstance.onActivityResult(requestCode, resultCode, data);
    }
}
