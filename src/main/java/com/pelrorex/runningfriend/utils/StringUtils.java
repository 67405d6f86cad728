/*
 * Phone number format check.
 */
package com.pelrorex.runningfriend.utils;

public class StringUtils {

    /**
     * 大陆手机号：1 开头，第二位 3-9，共 11 位数字
     */
    public static boolean isCellPhone(String phone) {
        // String.matches must fit the whole string, so surrounding spaces or a +86 prefix fail; a
        // null phone throws.
        return phone.matches("1[3-9]\\d{9}");
    }
}
