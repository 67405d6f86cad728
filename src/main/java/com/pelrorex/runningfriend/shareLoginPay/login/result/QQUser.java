/*
 * QQ form of BaseUser; it adds no fields, so the type alone marks the platform.
 */
package com.pelrorex.runningfriend.shareLoginPay.login.result;

public class QQUser extends BaseUser {
    public QQUser(String openId, String nickname, String headImageUrl, int sex) {
        super(openId, nickname, headImageUrl, sex);
    }
}
