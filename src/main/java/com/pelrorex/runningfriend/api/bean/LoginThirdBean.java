/*
 * Request body for the WeChat and QQ login calls. It is filled through setters and sends orgId
 * along with the openId, nickname and avatar url.
 */
package com.pelrorex.runningfriend.api.bean;

/**
 * 第三方登录提交的用户信息
 */
public class LoginThirdBean {
    private String openId;
    private String nickName;
    private String headImageUrl;
    private String orgId;

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }
}
