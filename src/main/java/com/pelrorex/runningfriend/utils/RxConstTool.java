/*
 * A single M or d allows an unpadded month or day; MM and dd pad them to two digits.
 */
package com.pelrorex.runningfriend.utils;

/**
 * 日期格式常量
 */
public class RxConstTool {
    public static final String FORMAT_YYYY_M_D = "yyyy-M-d";
    public static final String FORMAT_YYYY_MM_DD = "yyyy-MM-dd";
}
