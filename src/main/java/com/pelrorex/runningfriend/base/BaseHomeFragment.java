/*
 * Subclasses give a layout, get EventBus registration and ButterKnife view binding, then load data
 * in initData. Registration and binding last from onCreateView to onDestroyView, so a fragment
 * whose view is recreated registers again.
 */
package com.pelrorex.runningfriend.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * 首页Fragment基类
 */
public abstract class BaseHomeFragment extends Fragment {

    protected Context mContext;
    private Unbinder mUnbinder;

    protected abstract int getLayoutResId();

    /**
     * 标题栏id，0 表示没有标题栏
     */
    protected abstract int getToolbarResId();

    protected abstract void initData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored for subclasses; it is set before onCreateView runs.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutResId(), container, false);
        EventBus.getDefault().register(this);
        initView(rootView);
        // Runs after the views are bound, so initData can use them.
        initData();
        return rootView;
    }

    public void initView(View rootView) {
        // Subclasses that override this must call super, since onDestroyView unbinds mUnbinder.
        mUnbinder = ButterKnife.bind(this, rootView);
    }

    /**
     * Takes Object, so every posted event reaches it. The empty body lets subclasses override it,
     * and the class always has a subscriber method for register.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(Object event) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the two steps done in onCreateView.
        EventBus.getDefault().unregister(this);
        mUnbinder.unbind();
    }
}
