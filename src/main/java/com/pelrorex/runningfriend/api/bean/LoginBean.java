/*
 * Gson target for the login response: code, message and a DataBean with member and open ids,
 * nickname, avatar url and isBindMobile kept as a String. Both classes are Serializable so that
 * MainActivity can receive the whole result as the "loginBean" intent extra.
 */
package com.pelrorex.runningfriend.api.bean;

import java.io.Serializable;

/**
 * 登录返回的用户
 */
public class LoginBean implements Serializable {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Must stay Serializable along with the outer class, because the intent extra serializes this
     * nested object as well.
     */
    public static class DataBean implements Serializable {
        private String memberId;
        private String openId;
        private String nickName;
        private String headImageUrl;
        private String isBindMobile;

        public String getMemberId() {
            return memberId;
        }

        public String getOpenId() {
            return openId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadImageUrl() {
            return headImageUrl;
        }

        public String getIsBindMobile() {
            return isBindMobile;
        }
    }
}
