/*
 * Holds the idCard and cmptId strings of a score-detail request, exposed through getters only.
 */
package com.pelrorex.runningfriend.api.bean;

/**
 * weex历史成绩详情参数
 */
public class ScoreDetailWeex {

    private String idCard;
    private String cmptId;

    public String getIdCard() {
        return idCard;
    }

    public String getCmptId() {
        return cmptId;
    }
}
