/*
 * Home screen with a tab strip over a two-page ViewPager of score pages. The share icon shows only
 * on the first tab, and only when WXEventService reports Weixin or QQ available. Tapping it posts
 * "screenshot" on the default EventBus for another subscriber to handle. Disposables in the list
 * are disposed, and the list cleared, when the view is destroyed.
 */
package com.pelrorex.runningfriend.ui.home;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.pelrorex.runningfriend.R;
import com.pelrorex.runningfriend.base.BaseHomeFragment;
import com.pelrorex.runningfriend.ui.home.adapter.ScorePagerViewAdapter;
import com.pelrorex.runningfriend.view.dialog.CustomProgressDialog;
import com.pelrorex.runningfriend.weex.service.WXEventService;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 *
 */
public class HomeFragment extends BaseHomeFragment {

    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.tab_color)
    XTabLayout mTabColor;
    @BindView(R.id.share_img)
    ImageView share_img;

    private List<Disposable> disposables = new ArrayList<>();

    private CustomProgressDialog mProgressDialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home_layout;
    }

    @Override
    protected int getToolbarResId() {
        return 0;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        mProgressDialog = new CustomProgressDialog(getActivity(), "正在加载");

        // The child fragment manager owns the pages because they live inside this fragment.
        ScorePagerViewAdapter adapter = new ScorePagerViewAdapter(getChildFragmentManager());
        mViewpager.setAdapter(adapter);
        // Builds the tabs from the adapter and keeps them in step with swipes.
        mTabColor.setupWithViewPager(mViewpager);
        mTabColor.setAllCaps(false);

        // Checked once per view creation, so a later install shows only after the view is rebuilt.
        final boolean isWeixinAvilible = WXEventService.isWeixinAvilible(mContext);
        final boolean isQQinAvilible = WXEventService.isQQinAvilible(mContext);

        //定义Tab点击监听
        mTabColor.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Each tab change also moves the pager explicitly; the first tab applies the same
                // availability rule as at start.
                if (tab.getPosition() == 0) {
                    if (!(isQQinAvilible || isWeixinAvilible)) {
                        share_img.setVisibility(View.GONE);
                    } else {
                        share_img.setVisibility(View.VISIBLE);
                    }
                    mViewpager.setCurrentItem(0);
                } else {
                    share_img.setVisibility(View.GONE);
                    mViewpager.setCurrentItem(1);
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });

        // Sets the icon for the first page, because the listener is attached after the initial tab
        // is already selected.
        if (!(isQQinAvilible || isWeixinAvilible)) {
            share_img.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {

    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    @Override
    public void onEventMainThread(Object event) {

    }

    @OnClick(R.id.share_img)
    public void shareCore(View view) {
        // Only posts the event; this fragment does not take the screenshot itself.
        EventBus.getDefault().post("screenshot");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each disposable is disposed once, then the list is cleared so a rebuilt view starts
        // empty.
        if (disposables != null) {
            for (Disposable disposable : disposables) {
                disposable.dispose();
            }
            disposables.clear();
        }
    }
}
