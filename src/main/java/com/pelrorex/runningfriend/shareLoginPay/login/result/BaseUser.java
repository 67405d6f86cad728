/*
 * Immutable profile fields shared by both sign-in platforms, kept exactly as given to the
 * constructor, null included. QQUser and WxUser extend it, and LoginResult exposes only this type,
 * so platform-specific fields need a cast.
 */
package com.pelrorex.runningfriend.shareLoginPay.login.result;

/**
 * What QQ and WeChat both tell of a signed-in user. sex: 1 男, 2 女, else 未知.
 */
public class BaseUser {
    private final String openId;
    private final String nickname;
    private final String headImageUrl;
    private final int sex;

    public BaseUser(String openId, String nickname, String headImageUrl, int sex) {
        this.openId = openId;
        this.nickname = nickname;
        this.headImageUrl = headImageUrl;
        this.sex = sex;
    }

    public String getOpenId() {
        return openId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public int getSex() {
        return sex;
    }
}
