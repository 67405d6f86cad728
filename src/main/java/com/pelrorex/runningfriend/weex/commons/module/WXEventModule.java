/*
 * Serves as the JS-callable bridge that turns Weex page requests into native actions. JS calls
 * openURL with a string of the form "native//:action/:/key/@/value//@key/@/value". dealWeexUrl
 * maps that string by prefix to an action code, and the switch in openURL either runs the action
 * inline or hands it to WXEventService, WXPhotoEventService, WXShareEventService or
 * WxPayEventService. Requests that carry several parameters go through weexUrlToJson, which
 * rewrites the tail into a JSON-like object for Gson or for the payment service. Replies go back
 * through the JSCallback sent with the request, and photo picker results come back through
 * onActivityResult.
 */
package com.pelrorex.runningfriend.weex.commons.module;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.pelrorex.runningfriend.MainActivity;
import com.pelrorex.runningfriend.api.bean.ScoreDetailWeex;
import com.pelrorex.runningfriend.api.bean.ShareWeex;
import com.pelrorex.runningfriend.utils.CommonUtil;
import com.pelrorex.runningfriend.weex.service.WXEventService;
import com.pelrorex.runningfriend.weex.service.WXPhotoEventService;
import com.pelrorex.runningfriend.weex.service.WXShareEventService;
import com.pelrorex.runningfriend.weex.service.WxPayEventService;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

/**
 * weex事件处理
 */

public class WXEventModule extends WXModule {

    public static final String LOAD_PHOTO_CANCEL = "cancel";
    public static final String LOAD_PHOTO_FAILUPLOADING = "failuploading";
    /**
     * Action codes returned by dealWeexUrl and switched on in openURL. An empty or unmatched
     * request yields -1 instead, which falls to the default branch and does nothing.
     */
    private static final int ACTION_SHOW_LOADINGINDICATOR = 0;
    private static final int ACTION_DISSMISS_LOADINGINDICATOR = 1;
    private static final int ACTION_GETUSERINFO = 2;
    private static final int ACTION_SHARE = 3;
    private static final int ACTION_REQUESTPORTRAIT = 4;
    private static final int ACTION_LOADPHOTO = 5;
    private static final int ACTION_MAKE_PHONE_CALL = 6;//拨打电话
    private static final int ACTION_LOGOFF = 7;//登出
    private static final int ACTION_CHECK_PAY_METHODS = 8;//检查支持支付的 方式
    private static final int ACTION_MAKE_PAYMENT_VIA_WX = 9;//微信支付
    private static final int ACTION_MAKE_PAYMENT_VIA_ALIPAY = 10;//阿里支付
    private static final int ACTION_ENTER_HISTORIC_DETAIL_PAGE = 11;//历史成绩详情
    private static final int ACTION_ENTER_RACE_REGISTER_PAGE = 12;//赛事报名
    private static final int ACTION_BIND_THIRD_PARTY_ACOUNT_WX = 13;//微信绑定
    private static final int ACTION_BIND_THIRD_PARTY_ACOUNT_QQ = 14;//qq绑定
    private static final int ACTION_ENTER_PASSPORT_HOME_PAGE = 15;//进入护照首页
    private static final int ACTION_BACK_MINE_HOME_PAGE = 16;//回到我的首页
    private static final int ACTION_GET_ANDROID_VERSION = 17;//获取原生 SDK_INT
    /**
     * Request prefixes that dealWeexUrl matches with startsWith, so a request may carry parameters
     * after its prefix and still match.
     */
    private static final String WEEX_URL_SHOW_LOADINGINDICATOR = "native//:showLoadingIndicator/:/show/@/1/";
    private static final String WEEX_URL_DISSMISS_LOADINGINDICATOR = "native//:showLoadingIndicator/:/show/@/0/";
    /**
     * Longer form of the show prefix that ends just before the message text. It begins with
     * WEEX_URL_SHOW_LOADINGINDICATOR, so dealWeexUrl classifies it as a show request, and openURL
     * then uses whatever follows it as the dialog text.
     */
    private static final String WEEX_URL_SHOW_LOADINGINDICATOR_MSG = "native//:showLoadingIndicator/:/show/@/1//@msg/@/";
    private static final String WEEX_URL_GETUSERINFO = "native//:getUserInfo/:/type/@/userInfo";
    private static final String WEEX_URL_SHARE = "native//:share";
    private static final String WEEX_URL_REQUESTPORTRAIT = "native//:requestPortrait/:/type/@/any";
    private static final String WEEX_URL_LOADPHOTO = "native//:loadPhoto";
    private static final String WEEX_URL_MAKE_PHONE_CALL = "native//:makePhoneCall";
    /**
     * Never tested in dealWeexUrl; only its length is used, so that openURL can cut the phone
     * number off the end of a makePhoneCall request.
     */
    private static final String WEEX_URL_MAKE_PHONE_CALL_NUMBER = "native//:makePhoneCall/:/phoneNumber/@/";
    private static final String WEEX_URL_LOGOFF = "native//:logoff";
    private static final String WEEX_URL_CHECK_PAY_METHODS = "native//:checkPayMethods";
    private static final String WEEX_URL_MAKE_PAYMENT_VIA_WX = "native//:makePaymentViaWX";
    private static final String WEEX_URL_MAKE_PAYMENT_VIA_ALIPAY = "native//:makePaymentViaAliPay";
    private static final String WEEX_URL_ENTER_HISTORIC_DETAIL_PAGE = "native//:enterHistoricDetailPage";
    private static final String WEEX_URL_BIND_THIRD_PARTY_ACOUNT_WX = "native//:bindThirdPartyAccount/:/type/@/wx";
    private static final String WEEX_URL_BIND_THIRD_PARTY_ACOUNT_QQ = "native//:bindThirdPartyAccount/:/type/@/qq";
    private static final String WEEX_URL_ENTER_RACE_REGISTER_PAGE = "native//:enterRaceRegisterPage";
    private static final String WEEX_URL_ENTER_PASSPORT_HOME_PAGE = "native//:enterPassPortHomePage";
    private static final String WEEX_URL_BACK_MINE_HOME_PAGE = "native//:backMineHomePage";
    private static final String WEEX_URL_GET_ANDROID_VERSION = "native//:getAndroidVersion/:/version/@/sdk_int";
    private static final String TAG = WXEventModule.class.getSimpleName();
    /**
     * One service instance per module, so the progress dialog it tracks is shared by this module's
     * show and dismiss requests.
     */
    private WXEventService mWXEventService;
    private WXPhotoEventService mWXPhotoEventService;
    private Gson mGson;

    public WXEventModule() {
        mWXEventService = new WXEventService();
        mWXPhotoEventService = new WXPhotoEventService();
        mGson = new Gson();
    }

    /**
     * Exposed to JS by the Weex annotation. mWXSDKInstance comes from WXModule and supplies the
     * page context for every action. jsCallback is used only by the actions that reply.
     */
    @JSMethod
    public void openURL(String url, JSCallback jsCallback) {
        Log.d(TAG, "mWXSDKInstance.getContext():" + mWXSDKInstance.getContext());
        int state = dealWeexUrl(url);
        switch (state) {
            case ACTION_SHOW_LOADINGINDICATOR:
                // Example: "native//:showLoadingIndicator/:/show/@/1//@msg/@/Saving" gives msg
                // "Saving", while the plain show request gives an empty message.
                String msg = url.startsWith(WEEX_URL_SHOW_LOADINGINDICATOR_MSG) ? url.substring(WEEX_URL_SHOW_LOADINGINDICATOR_MSG.length()) : "";
                mWXEventService.showCustomProgressDialog(mWXSDKInstance.getContext(), msg);
                break;
            case ACTION_DISSMISS_LOADINGINDICATOR:
                mWXEventService.dismissCustomProgressDialog();
                break;
            case ACTION_GETUSERINFO:
                mWXEventService.getUserInfo(jsCallback);
                break;
            case ACTION_SHARE:
                dealShareUrl(url);
                break;
            case ACTION_REQUESTPORTRAIT:
                mWXEventService.getUserHeaderUrl(jsCallback);
                break;
            case ACTION_LOADPHOTO:
                // The Weex instance must be hosted in an AppCompatActivity here; any other context
                // type makes this cast throw ClassCastException.
                mWXPhotoEventService.choosePhoto((AppCompatActivity) mWXSDKInstance.getContext(), jsCallback);
                break;
            case ACTION_MAKE_PHONE_CALL:
                // Takes everything after "…/phoneNumber/@/" as the number, so
                // "native//:makePhoneCall/:/phoneNumber/@/12345" yields "12345". The request has
                // to be at least as long as that prefix, or substring throws.
                String phoneNumber = url.substring(WEEX_URL_MAKE_PHONE_CALL_NUMBER.length());
                mWXEventService.callPhone(mWXSDKInstance.getContext(), phoneNumber);
                break;
            case ACTION_LOGOFF:
                mWXEventService.logoff(mWXSDKInstance.getContext());
                break;
            case ACTION_CHECK_PAY_METHODS:
                mWXEventService.checkPayMethods(mWXSDKInstance.getContext(), jsCallback);
                break;
            case ACTION_MAKE_PAYMENT_VIA_WX:
                dealMakePaymentViaWXUrl(url, jsCallback);
                break;
            case ACTION_MAKE_PAYMENT_VIA_ALIPAY:
                dealMakePaymentViaAliPayUrl(url, jsCallback);
                break;
            case ACTION_ENTER_HISTORIC_DETAIL_PAGE:
                dealScodeDetailUrl(url);
                break;
            case ACTION_ENTER_RACE_REGISTER_PAGE:
                break;
            case ACTION_BIND_THIRD_PARTY_ACOUNT_WX:
                mWXEventService.bindThirdPartyAccountWx(mWXSDKInstance.getContext(), jsCallback);
                break;
            case ACTION_BIND_THIRD_PARTY_ACOUNT_QQ:
                mWXEventService.bindThirdPartyAccountQQ(mWXSDKInstance.getContext(), jsCallback);
                break;
            // Both home-page cases reopen MainActivity with an int "tabItem" extra; only that
            // value differs, 1 here and 3 below.
            case ACTION_ENTER_PASSPORT_HOME_PAGE: {//进入护照
                KLog.d(TAG, "----->>进入护照首页");
                Bundle bundle = new Bundle();
                bundle.putInt("tabItem", 1);
                CommonUtil.startActivity(mWXSDKInstance.getContext(), bundle, MainActivity.class, true);
            }
            break;
            case ACTION_BACK_MINE_HOME_PAGE: {//回到我的首页
                KLog.d(TAG, "----->>回到我的首页");
                Bundle bundle = new Bundle();
                bundle.putInt("tabItem", 3);
                CommonUtil.startActivity(mWXSDKInstance.getContext(), bundle, MainActivity.class, true);
            }
            break;

            case ACTION_GET_ANDROID_VERSION: {//获取安卓手机  SDK版本
                // Replies with SDK_INT as an int; every other reply in these files is a string.
                jsCallback.invoke(Build.VERSION.SDK_INT);//返回给H5
            }
            break;
            default:
                break;
        }
    }

    /**
     * Tries each prefix in turn and returns the first match. If one prefix ever begins with
     * another, the longer one must be tested first. Null, empty and unmatched input all return -1.
     */
    private int dealWeexUrl(String url) {
        if (TextUtils.isEmpty(url)) return -1;
        if (url.startsWith(WEEX_URL_SHOW_LOADINGINDICATOR)) {
            return ACTION_SHOW_LOADINGINDICATOR;
        } else if (url.startsWith(WEEX_URL_DISSMISS_LOADINGINDICATOR)) {
            return ACTION_DISSMISS_LOADINGINDICATOR;
        } else if (url.startsWith(WEEX_URL_GETUSERINFO)) {
            return ACTION_GETUSERINFO;
        } else if (url.startsWith(WEEX_URL_SHARE)) {
            return ACTION_SHARE;
        } else if (url.startsWith(WEEX_URL_REQUESTPORTRAIT)) {
            return ACTION_REQUESTPORTRAIT;
        } else if (url.startsWith(WEEX_URL_LOADPHOTO)) {
            return ACTION_LOADPHOTO;
        } else if (url.startsWith(WEEX_URL_MAKE_PHONE_CALL)) {
            return ACTION_MAKE_PHONE_CALL;
        } else if (url.startsWith(WEEX_URL_LOGOFF)) {
            return ACTION_LOGOFF;
        } else if (url.startsWith(WEEX_URL_CHECK_PAY_METHODS)) {
            return ACTION_CHECK_PAY_METHODS;
        } else if (url.startsWith(WEEX_URL_MAKE_PAYMENT_VIA_WX)) {
            return ACTION_MAKE_PAYMENT_VIA_WX;
        } else if (url.startsWith(WEEX_URL_MAKE_PAYMENT_VIA_ALIPAY)) {
            return ACTION_MAKE_PAYMENT_VIA_ALIPAY;
        } else if (url.startsWith(WEEX_URL_ENTER_HISTORIC_DETAIL_PAGE)) {
            return ACTION_ENTER_HISTORIC_DETAIL_PAGE;
        } else if (url.startsWith(WEEX_URL_ENTER_RACE_REGISTER_PAGE)) {
            return ACTION_ENTER_RACE_REGISTER_PAGE;
        } else if (url.startsWith(WEEX_URL_BIND_THIRD_PARTY_ACOUNT_WX)) {
            return ACTION_BIND_THIRD_PARTY_ACOUNT_WX;
        } else if (url.startsWith(WEEX_URL_BIND_THIRD_PARTY_ACOUNT_QQ)) {
            return ACTION_BIND_THIRD_PARTY_ACOUNT_QQ;
        } else if (url.startsWith(WEEX_URL_ENTER_PASSPORT_HOME_PAGE)) {
            return ACTION_ENTER_PASSPORT_HOME_PAGE;
        } else if (url.startsWith(WEEX_URL_BACK_MINE_HOME_PAGE)) {
            return ACTION_BACK_MINE_HOME_PAGE;
        } else if (url.startsWith(WEEX_URL_GET_ANDROID_VERSION)) {
            return ACTION_GET_ANDROID_VERSION;
        }
        return -1;
    }

    private String weexUrlToJson(String tag, String url) {
        // The offset is computed from the tag rather than searched for, so the url must begin with
        // exactly the tag followed by "/:/".
        int start = (tag + "/:/").length();

        String param = url.substring(start).replace("/@/", ":\"").replace("//@", "\",") + "\"";
        param = "{" + param + "}";
        KLog.d(TAG, "参数转换--->" + tag);
        return param;
    }

    /**
     * Gson fills only the ShareWeex fields whose names match the request keys; any other fields
     * keep their defaults.
     */
    private void dealShareUrl(String url) {
        String param = weexUrlToJson(WEEX_URL_SHARE, url);
        ShareWeex shareWeex = mGson.fromJson(param, ShareWeex.class);
        KLog.d(TAG, "分享参数--->" + shareWeex);
        //分享弹出框
        WXShareEventService.showShare(mWXSDKInstance.getContext(), shareWeex);
    }

    /**
     * 历史详情页
     */
    private void dealScodeDetailUrl(String url) {
        // Uses the same conversion as sharing; the parsed ScoreDetailWeex supplies the values that
        // the service puts into the detail page address.
        String param = weexUrlToJson(WEEX_URL_ENTER_HISTORIC_DETAIL_PAGE, url);
        ScoreDetailWeex scoreDetailWeex = mGson.fromJson(param, ScoreDetailWeex.class);
        mWXEventService.enterHistoricDetailPage(mWXSDKInstance.getContext(), scoreDetailWeex);
    }

    /**
     * 微信支付
     */
    private void dealMakePaymentViaWXUrl(String url, JSCallback jsCallback) {
        // The parameters go on as the raw JSON-like string and are not parsed here. The int
        // argument is the only difference from the alipay path: 2 here, 1 there.
        String param = weexUrlToJson(WEEX_URL_MAKE_PAYMENT_VIA_WX, url);
        KLog.d(TAG, "微信支付" + "--->" + param);
        WxPayEventService.makePayment(mWXSDKInstance.getContext(), 2, param, jsCallback);
    }

    /**
     * 支付宝
     */
    private void dealMakePaymentViaAliPayUrl(String url, JSCallback jsCallback) {
        String param = weexUrlToJson(WEEX_URL_MAKE_PAYMENT_VIA_ALIPAY, url);
        KLog.d(TAG, "支付宝支付" + "--->" + param);
        WxPayEventService.makePayment(mWXSDKInstance.getContext(), 1, param, jsCallback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The super call runs for every result, but only results with request code 188 are
        // forwarded to the photo service.
        if (requestCode == 188) {
            mWXPhotoEventService.onActivityResult(requestCode, resultCode, data);
        }
    }
}
