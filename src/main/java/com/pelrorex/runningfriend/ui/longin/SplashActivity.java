/*
 * Splash screen: it shows a banner from the stored BannerShowInfo (a network URL, or a local
 * resource id when the URL is empty), reveals the skip layout, and opens MainActivity after a
 * 3-second countdown or when the user taps skip. When BannerShowInfo.isGetBannerTime allows it,
 * initBanner also fetches fresh banner data in the background. The image is loaded before that
 * fetch, so fetched data is only stored through updateBannerShowInfoUrl for a later launch.
 * onDestroy disposes the fetch and cancels the timer.
 */
package com.pelrorex.runningfriend.ui.longin;

import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.socks.library.KLog;
import com.pelrorex.runningfriend.MainActivity;
import com.pelrorex.runningfriend.R;
import com.pelrorex.runningfriend.api.bean.BannerBean;
import com.pelrorex.runningfriend.api.bean.BannerShowInfo;
import com.pelrorex.runningfriend.api.service.GeeRunnerServiceApi;
import com.pelrorex.runningfriend.base.BaseDataBindActivity;
import com.pelrorex.runningfriend.databinding.SplashActivityBinding;
import com.pelrorex.runningfriend.rxhttp.HttpClient;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseDataBindActivity<SplashActivityBinding> {

    private List<Disposable> mDisposable = new ArrayList<>();
    private GeeRunnerServiceApi mGeeRunnerServiceApi;
    /**
     * Kept so onDestroy can cancel it; otherwise its onFinish could still open MainActivity after
     * this screen is destroyed.
     */
    private CountDownTimer countTimer;
    //view
    private ImageView splashView;
    private FrameLayout mAdIgnore;
    private TextView skipReal;

    @Override
    protected int getLayoutId() {
        return R.layout.splash_activity;
    }

    @Override
    protected void initViews() {
        // Binds the Presenter whose mSkipReal handles the skip tap.
        binding.setPresenter(new Presenter());
        //服务接口
        mGeeRunnerServiceApi = HttpClient.getInstance().createService(GeeRunnerServiceApi.class);
        //获取布局
        splashView = findViewById(R.id.splash_view);
        skipReal = findViewById(R.id.skip_real);
        // Frame that holds the skip text; prepareView makes it visible before the countdown
        // starts.
        mAdIgnore = findViewById(R.id.ad_ignore);
        //配置布局
        initBanner();
    }


    /**
     * 显示广告并按需拉取广告地址
     */
    private void initBanner() {
        //读取的广告信息
        loadSplashImg();
        //判断是否要拉取
        if (BannerShowInfo.isGetBannerTime()){
            //拉取
            getBanner(5);
        }
    }

    /**
     * 拉取广告地址
     */
    private void getBanner(int cntNum) {
        // Requests cntNum pictures (5 from initBanner) together with the "1-22" value. No progress
        // dialog is used, so the splash countdown runs no matter how long the request takes.
        mGeeRunnerServiceApi.queryOrgPicture("YOUR_API_KEY", "1-22", cntNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BannerBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull BannerBean bannerBean) {
                        // Stored banner info is replaced only when the list is non-null and
                        // non-empty. An empty reply keeps the previous banner for the next launch.
                        if (bannerBean.getData() != null && bannerBean.getData().size() > 0) {
                            //更新广告实体
                            BannerShowInfo.updateBannerShowInfoUrl(bannerBean);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed fetch is only logged; the splash still moves on when the timer
                        // ends.
                        KLog.d("err", e);
                    }

                    @Override
                    public void onComplete() {
                        // Logs what is stored after the fetch, which is new data only if the reply
                        // had pictures.
                        KLog.d("banner", "读取完成--->" + BannerShowInfo.readBannerShowInfo());
                    }
                });
    }

    /**
     * 自定义加载
     */
    private void loadSplashImg() {
        // The skip frame is shown before the image loads, so the skip control appears even while
        // loading is still running.
        prepareView(mAdIgnore);
        //获取实体对象的值
        String bannerUrl = BannerShowInfo.getShowBannerUrl();
        // TextUtils.isEmpty treats both null and "" as empty, so either case falls back to the
        // local resource id.
        if (TextUtils.isEmpty(bannerUrl)) {
            //加载本地
            Glide.with(this).load(BannerShowInfo.getShowBannerId()).into(splashView);
        } else {
            //加载网络
            Glide.with(this).load(bannerUrl).into(splashView);
        }
        //倒计时结束后跳转
        countTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // A 3000 ms timer ticking every 1000 ms shows about 3s, 2s and 1s. Integer
                // division truncates, so 2999 ms remaining shows "2s".
                skipReal.setText(millisUntilFinished / 1000 + "s后跳过广告");
            }

            @Override
            public void onFinish() {
                // After 3000 ms the label changes to the plain skip text and MainActivity opens
                // without any tap.
                skipReal.setText("跳过广告");
                //跳转
                openActivity(null, MainActivity.class);
            }
        }.start();
    }

    /**
     * 显示跳过按钮所在的布局
     */
    private void prepareView(FrameLayout adIgnore) {
        adIgnore.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mDisposable is created with the field, so this block always runs, and the timer is
        // cancelled inside it along with the fetch.
        if (mDisposable != null) {
            for (Disposable d : mDisposable) {
                d.dispose();
            }
            mDisposable.clear();//清除
            //关闭
            if (countTimer != null) {
                countTimer.cancel();
            }
        }
    }

    /**
     * Bound in initViews. Its mSkipReal opens MainActivity at once on a tap on the skip control,
     * without waiting for the timer.
     */
    public class Presenter {
        //方法区  点击之类的
        public void mSkipReal(View view) {
            //跳转首页
            openActivity(null, MainActivity.class);
        }
    }
}
