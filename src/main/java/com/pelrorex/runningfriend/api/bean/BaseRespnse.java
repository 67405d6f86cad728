/*
 * Gson target holding the status code and message, which the data-carrying responses extend.
 */
package com.pelrorex.runningfriend.api.bean;

/**
 * 接口返回：状态码和提示信息
 */
public class BaseRespnse {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
