/*
 * Acts only as a router: it shows nothing of its own and picks the next screen as soon as its
 * views are set up.
 */
package com.pelrorex.runningfriend.ui.longin;

import com.pelrorex.runningfriend.R;
import com.pelrorex.runningfriend.base.BaseDataBindActivity;
import com.pelrorex.runningfriend.databinding.WelcomeActLayoutBinding;
import com.pelrorex.runningfriend.utils.SPUtils;

/**
 * Opens SplashActivity when a login is saved, else the login screen, and closes.
 */
public class WelcomeActivity extends BaseDataBindActivity<WelcomeActLayoutBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.welcome_act_layout;
    }

    @Override
    protected void initViews() {
        // readLoginInfo gives null when no "loginBean" entry exists.
        openActivity(null, SPUtils.readLoginInfo() != null ? SplashActivity.class : LonginActivit.class, true);
    }
}
