/*
 * Receives the outcome of a sign-in: success, failure or cancellation.
 */
package com.pelrorex.runningfriend.shareLoginPay.login;

public interface LoginListener {
    void loginSuccess(LoginResult loginResult);

    void loginFailure(Exception e);

    void loginCancel();
}
