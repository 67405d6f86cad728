/*
 * WeChat form of BaseUser that also keeps unionid, province and city, all immutable and stored as
 * given. Callers holding a LoginResult see only BaseUser and must cast to reach these getters.
 */
package com.pelrorex.runningfriend.shareLoginPay.login.result;

public class WxUser extends BaseUser {
    private final String unionid;
    private final String province;
    private final String city;

    public WxUser(String openId, String nickname, String headImageUrl, int sex, String unionid, String province, String city) {
        super(openId, nickname, headImageUrl, sex);
        this.unionid = unionid;
        this.province = province;
        this.city = city;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }
}
