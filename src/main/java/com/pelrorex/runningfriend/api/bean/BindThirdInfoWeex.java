/*
 * Profile of a third-party account, filled only through setters. Every field, sex included, is a
 * String. With no getters, its values can be read back only by code that reads the fields
 * directly, such as a JSON serializer.
 */
package com.pelrorex.runningfriend.api.bean;

/**
 * 绑定第三方账号时返回给weex的信息
 */
public class BindThirdInfoWeex {

    private String openid;
    private String unionid;
    private String sex;
    private String headimgurl;
    private String nickname;
    private String province;
    private String city;
    private String type;

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setType(String type) {
        this.type = type;
    }
}
