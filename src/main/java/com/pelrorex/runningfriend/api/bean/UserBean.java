/*
 * Request body for pyReset. Organization id, phone and password are set only through the
 * constructor.
 */
package com.pelrorex.runningfriend.api.bean;

/**
 * 重置密码提交的用户
 */
public class UserBean {
    private String orgId;
    private String phone;
    private String password;

    public UserBean(String orgId, String phone, String password) {
        this.orgId = orgId;
        this.phone = phone;
        this.password = password;
    }
}
