/*
 * Subclasses supply a layout id and may override initViews. A single static list, shared by every
 * subclass, records each live instance from onCreate to onDestroy, so any screen can finish
 * another through closeActivity.
 */
package com.pelrorex.runningfriend.base;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.pelrorex.runningfriend.utils.CommonUtil;
import com.pelrorex.runningfriend.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the data-binding screens: binds getLayoutId() and then calls initViews(). Open screens
 * are kept so that closeActivity can finish one by its class name.
 */
public abstract class BaseDataBindActivity<B extends ViewDataBinding> extends AppCompatActivity {
    /**
     * Static, so it outlives each screen. Entries are added in onCreate and removed in onDestroy.
     */
    private static final List<Activity> sActivities = new ArrayList<>();
    protected B binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sActivities.add(this);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // Runs after setContentView, so subclasses can use binding here; before this call binding
        // is null.
        initViews();
    }

    protected abstract int getLayoutId();

    protected void initViews() {
    }

    public void openActivity(Bundle bundle, Class<?> cls, boolean finishThis) {
        CommonUtil.startActivity(this, bundle, cls, finishThis);
    }

    //打开页面并关闭当前页面
    public void openActivity(Bundle bundle, Class<?> cls) {
        // Same as passing finishThis true.
        openActivity(bundle, cls, true);
    }

    public void showToast(String msg) {
        ToastUtil.showToast(this, msg);
    }

    public void closeActivity(String className) {
        for (Activity activity : sActivities) {
            // Compares against the fully qualified name, for example
            // "com.pelrorex.runningfriend.MainActivity"; a simple class name matches nothing.
            // Every matching instance is finished, not just the first.
            if (activity.getClass().getName().equals(className)) {
                activity.finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        sActivities.remove(this);
        super.onDestroy();
    }
}
