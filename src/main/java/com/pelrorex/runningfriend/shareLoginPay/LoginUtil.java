/*
 * Starts a third-party sign-in through SignIn and reports the outcome to a LoginListener. On
 * success the user is wrapped in a LoginResult together with the same platform number passed in; a
 * cancellation is passed straight through.
 */
package com.pelrorex.runningfriend.shareLoginPay;

import android.content.Context;

import com.pelrorex.runningfriend.shareLoginPay.login.LoginListener;
import com.pelrorex.runningfriend.shareLoginPay.login.LoginResult;
import com.pelrorex.runningfriend.shareLoginPay.login.result.BaseUser;

import signin.SignIn;

public class LoginUtil {
    /**
     * @param platform 1-QQ 3-微信
     */
    public static void login(Context context, final int platform, final LoginListener listener) {
        SignIn.signIn(platform, new SignIn.Callback() {
            @Override
            public void onComplete(Object user) {
                // The user object is cast to BaseUser, so the callback must deliver a BaseUser or
                // a subclass such as QQUser or WxUser, otherwise this call throws
                // ClassCastException.
                listener.loginSuccess(new LoginResult(platform, (BaseUser) user));
            }

            @Override
            public void onCancel() {
                listener.loginCancel();
            }
        });
    }
}
