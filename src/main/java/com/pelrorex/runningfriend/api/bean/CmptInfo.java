/*
 * Gson target grouping one project's results with its name. project is an int here but a String in
 * Cmpt.
 */
package com.pelrorex.runningfriend.api.bean;

import java.util.List;

/**
 * 一个比赛项目的全部成绩
 */
public class CmptInfo {
    private List<Cmpt> list;
    private String projectName;
    private int project;

    public List<Cmpt> getList() {
        return list;
    }

    public String getProjectName() {
        return projectName;
    }

    public int getProject() {
        return project;
    }
}
