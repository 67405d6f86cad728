/*
 * Starts a payment through PayApi and reports the result to Weex.
 */
package com.pelrorex.runningfriend.weex.service;

import android.content.Context;

import com.taobao.weex.bridge.JSCallback;

import pay.PayApi;

/**
 * weex支付：payType 1 支付宝，2 微信支付；结果 "success" 或 "fail" 回调给weex
 */
public class WxPayEventService {

    public static void makePayment(Context context, int payType, String params, JSCallback jsCallback) {
        // Only 1 selects Alipay; any other payType, not just 2, goes to WeChat.
        boolean paid = PayApi.pay(payType == 1 ? PayApi.ALIPAY : PayApi.WECHAT, params);
        jsCallback.invoke(paid ? "success" : "fail");
    }
}
