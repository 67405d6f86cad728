/*
 * Converts date strings between two SimpleDateFormat patterns.
 */
package com.pelrorex.runningfriend.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 日期工具
 */
public class RxDataTool {

    /**
     * 把日期从一种格式转成另一种, 不合法时原样返回
     */
    public static String formatData(String date, String fromFormat, String toFormat) {
        try {
            // Parses with fromFormat, then formats with toFormat: a month of 3 read with yyyy-M-d
            // comes out as 03 under yyyy-MM-dd. Only ParseException is caught.
            return new SimpleDateFormat(toFormat).format(new SimpleDateFormat(fromFormat).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }
}
