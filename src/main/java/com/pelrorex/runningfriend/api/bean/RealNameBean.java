/*
 * Gson target for verifyRealName, adding a data string to the inherited code and message.
 */
package com.pelrorex.runningfriend.api.bean;

/**
 * 实名认证返回，data 为认证状态
 */
public class RealNameBean extends BaseRespnse {
    private String data;

    public String getData() {
        return data;
    }
}
