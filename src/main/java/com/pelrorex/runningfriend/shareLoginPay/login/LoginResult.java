/*
 * Immutable pair of the platform number used for a sign-in and the user it returned; LoginUtil
 * fills the platform from its own argument.
 */
package com.pelrorex.runningfriend.shareLoginPay.login;

import com.pelrorex.runningfriend.shareLoginPay.login.result.BaseUser;

public class LoginResult {
    private final int platform;//1-QQ 3-微信
    private final BaseUser userInfo;

    public LoginResult(int platform, BaseUser userInfo) {
        this.platform = platform;
        this.userInfo = userInfo;
    }

    public int getPlatform() {
        return platform;
    }

    public BaseUser getUserInfo() {
        return userInfo;
    }
}
