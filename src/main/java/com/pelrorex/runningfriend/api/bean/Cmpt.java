/*
 * Gson target for one race result whose natural order is its start date. All fields, including
 * rank and speed, are Strings.
 */
package com.pelrorex.runningfriend.api.bean;

import com.pelrorex.runningfriend.utils.RxConstTool;
import com.pelrorex.runningfriend.utils.RxDataTool;

/**
 * 一次比赛成绩, 按比赛日期排序
 */
public class Cmpt implements Comparable<Cmpt> {
    private String cmptName;
    private String cmptStart;
    private String realTime;
    private String vSpeed;
    private String rankNum;
    private String projectName;
    private String project;

    public String getCmptName() {
        return cmptName;
    }

    public String getCmptStart() {
        return cmptStart;
    }

    public String getRealTime() {
        return realTime;
    }

    public String getvSpeed() {
        return vSpeed;
    }

    public String getRankNum() {
        return rankNum;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProject() {
        return project;
    }

    private String startDay() {
        return RxDataTool.formatData(cmptStart, RxConstTool.FORMAT_YYYY_M_D, RxConstTool.FORMAT_YYYY_MM_DD);
    }

    @Override
    public int compareTo(Cmpt o) {
        // Ordering is a plain String comparison of the reformatted dates, so it follows the
        // character order of formatData's output. Both dates are reformatted on every comparison.
        return startDay().compareTo(o.startDay());
    }
}
