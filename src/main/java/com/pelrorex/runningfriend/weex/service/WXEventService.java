/*
 * Carries out the native side of Weex bridge requests: binding a wx or QQ account through
 * LoginUtil, opening the score detail page, reporting which payment apps are present, logging off,
 * opening the dialer, passing stored user data to JS, and showing or hiding a progress dialog.
 * Almost every method is static and stateless. The only instance state is the progress dialog, so
 * show and dismiss must go through the same instance. Replies reach JS only through the JSCallback
 * passed in, as a single string per outcome, and stored user data is read through SPUtils.
 */
package com.pelrorex.runningfriend.weex.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.pelrorex.runningfriend.api.bean.BindThirdInfoWeex;
import com.pelrorex.runningfriend.api.bean.EventBean;
import com.pelrorex.runningfriend.api.bean.ScoreDetailWeex;
import com.pelrorex.runningfriend.shareLoginPay.LoginUtil;
import com.pelrorex.runningfriend.shareLoginPay.login.LoginListener;
import com.pelrorex.runningfriend.shareLoginPay.login.LoginResult;
import com.pelrorex.runningfriend.shareLoginPay.login.result.QQUser;
import com.pelrorex.runningfriend.shareLoginPay.login.result.WxUser;
import com.pelrorex.runningfriend.utils.CommonUtil;
import com.pelrorex.runningfriend.utils.SPUtils;
import com.pelrorex.runningfriend.utils.ToastUtil;
import com.pelrorex.runningfriend.view.dialog.CustomProgressDialog;
import com.pelrorex.runningfriend.weex.WxCommonActivity;
import com.taobao.weex.bridge.JSCallback;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * weex事件处理类
 */

public class WXEventService {

    private static final String TAG = WXEventService.class.getSimpleName();
    private static Gson mGson = new Gson();
    /**
     * Holds only the most recent dialog from showCustomProgressDialog. A second show replaces this
     * reference, so dismiss then reaches only the newer dialog.
     */
    private CustomProgressDialog mProgressDialog;

    /**
     * 绑定微信
     */
    public static void bindThirdPartyAccountWx(final Context context, final JSCallback jsCallback) {
        LoginUtil.login(context, 3, new LoginListener() {
            @Override
            public void loginSuccess(LoginResult loginResult) {
                if (loginResult != null && loginResult.getUserInfo() != null) {
                    // The user info for this login must be a WxUser; any other class makes this
                    // cast throw ClassCastException.
                    WxUser wxUser = (WxUser) loginResult.getUserInfo();
                    BindThirdInfoWeex bindThirdInfoWeex = new BindThirdInfoWeex();
                    bindThirdInfoWeex.setOpenid(wxUser.getOpenId());//微信openid
                    bindThirdInfoWeex.setUnionid(wxUser.getUnionid());//微信unionid
                    if (wxUser.getSex() == 1) {//男
                        bindThirdInfoWeex.setSex("男");//性别
                    } else if (wxUser.getSex() == 2) {
                        bindThirdInfoWeex.setSex("女");//性别
                    } else {
                        bindThirdInfoWeex.setSex("未知");//性别
                    }
                    bindThirdInfoWeex.setHeadimgurl(wxUser.getHeadImageUrl());//头像地址
                    bindThirdInfoWeex.setNickname(wxUser.getNickname());//昵称
                    bindThirdInfoWeex.setProvince(wxUser.getProvince());//省
                    bindThirdInfoWeex.setCity(wxUser.getCity());//市
                    bindThirdInfoWeex.setType("wx");//类型
                    String param = mGson.toJson(bindThirdInfoWeex);
                    KLog.d(TAG, "绑定微信---onSuccess--->>" + param);
                    jsCallback.invoke(param);
                } else {
                    jsCallback.invoke("登录失败，无返回数据");
                    ToastUtil.showToast(context, "登录失败，无返回数据");
                }
            }

            @Override
            public void loginFailure(Exception e) {
                KLog.d(TAG, "登录失败-->" + e.getMessage());
                jsCallback.invoke(e.getMessage());
                ToastUtil.showToast(context, e.getMessage());
            }

            @Override
            public void loginCancel() {
                KLog.d(TAG, "用户取消登录");
                jsCallback.invoke("用户取消登录");
                ToastUtil.showToast(context, "用户取消登录");
            }
        });
    }

    /**
     * 绑定QQ
     */
    public static void bindThirdPartyAccountQQ(final Context context, final JSCallback jsCallback) {
        // Follows the same flow and reply rules as the wx binding, but uses login type code 1 and
        // expects a QQUser result.
        LoginUtil.login(context, 1, new LoginListener() {
            @Override
            public void loginSuccess(LoginResult loginResult) {
                if (loginResult != null && loginResult.getUserInfo() != null) {
                    QQUser qqUser = (QQUser) loginResult.getUserInfo();
                    BindThirdInfoWeex bindThirdInfoWeex = new BindThirdInfoWeex();
                    bindThirdInfoWeex.setOpenid(qqUser.getOpenId());//QQ openid
                    bindThirdInfoWeex.setNickname(qqUser.getNickname());//昵称
                    bindThirdInfoWeex.setHeadimgurl(qqUser.getHeadImageUrl());//头像图片地址
                    bindThirdInfoWeex.setType("qq");//类型
                    if (qqUser.getSex() == 1) {//男
                        bindThirdInfoWeex.setSex("男");//性别
                    } else if (qqUser.getSex() == 2) {
                        bindThirdInfoWeex.setSex("女");//性别
                    } else {
                        bindThirdInfoWeex.setSex("未知");//性别
                    }

                    // Unionid, province and city are never set for QQ, so they stay null, and a
                    // default Gson leaves them out of the JSON.
                    String param = mGson.toJson(bindThirdInfoWeex);
                    KLog.d(TAG, "绑定QQ---onSuccess--->>" + param);
                    jsCallback.invoke(param);
                } else {
                    jsCallback.invoke("登录失败，无返回数据");
                    ToastUtil.showToast(context, "登录失败，无返回数据");
                }
            }

            @Override
            public void loginFailure(Exception e) {
                KLog.d(TAG, "登录失败-->" + e.getMessage());
                jsCallback.invoke(e.getMessage());
                ToastUtil.showToast(context, e.getMessage());
            }

            @Override
            public void loginCancel() {
                KLog.d(TAG, "用户取消登录");
                jsCallback.invoke("用户取消登录");
                ToastUtil.showToast(context, "用户取消登录");
            }
        });
    }

    /**
     * 进入历史成绩详情页
     */
    public static void enterHistoricDetailPage(Context context, ScoreDetailWeex scoreDetailWeex) {
        final String sCodeDetailBaseUrl = "https://weex-host.example:9901/dist/views/score/detailV2.js?";

        // The two query values are appended without URL encoding, so idCard and cmptId must
        // already be URL-safe. The log line below records only cmptId.
        String url = sCodeDetailBaseUrl + "idCard=" + scoreDetailWeex.getIdCard() + "&cmptId=" + scoreDetailWeex.getCmptId();
        KLog.d(TAG, "详情地址--->" + sCodeDetailBaseUrl + "cmptId=" + scoreDetailWeex.getCmptId());
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        // The built page address reaches WxCommonActivity in the "url" extra.
        CommonUtil.startActivity(context, bundle, WxCommonActivity.class, false);
    }

    /**
     * 获取支持的支付方式
     * * wx : 微信支付
     * * alipay : 支付宝支付
     * * "" : 都不支持
     * * "wx|alipay" : 都支持
     */
    public static void checkPayMethods(Context context, JSCallback jsCallback) {
        // The two checks work differently: alipay is detected by whether any activity can open its
        // URI scheme, wx by scanning the installed package list.
        boolean alipayInstalled = checkAliPayInstalled(context);
        boolean weixinAvilible = isWeixinAvilible(context);
        KLog.d(TAG, "支付宝--->" + alipayInstalled + "  微信--->" + weixinAvilible);
        if (alipayInstalled && weixinAvilible) {
            jsCallback.invoke("wx|alipay");
        } else if (alipayInstalled) {
            jsCallback.invoke("alipay");
        } else if (weixinAvilible) {
            jsCallback.invoke("wx");
        } else {
            jsCallback.invoke("");
        }
    }

    /**
     * 判断支付宝是否安装
     */
    public static boolean checkAliPayInstalled(Context context) {
        // Succeeds if any activity resolves a VIEW intent for this scheme. A null component means
        // no handler is installed, and the check itself launches nothing.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    /**
     * 判断微信是否已安装
     */
    public static boolean isWeixinAvilible(Context context) {
        // Flag 0 asks for basic package info only. The loop looks for an exact, case-sensitive
        // package-name match and stops at the first hit; a null list reads as not installed.
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packageName = packageInfos.get(i).packageName;
                if (packageName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断是否安装QQ或QQ轻聊版
     */
    public static boolean isQQinAvilible(Context context) {
        PackageManager pm = context.getPackageManager();
        if (pm == null) return false;
        List<PackageInfo> packageInfos = pm.getInstalledPackages(0);
        for (PackageInfo info : packageInfos) {
            // Unlike the wx check, names are lowercased before comparing, and either of the two
            // package names counts.
            if (TextUtils.equals(info.packageName.toLowerCase(), "com.tencent.mobileqq")
                    || TextUtils.equals(info.packageName.toLowerCase(), "com.tencent.qqlite")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 退出登录
     */
    public static void logoff(Context context) {
        // Stored login info is cleared first. The "logoff" EventBean then goes to whichever
        // subscribers are registered on the default EventBus.
        SPUtils.clearLoginInfo();
        EventBus.getDefault().post(new EventBean(context, "logoff"));
    }

    /**
     * 拨打电话
     */
    public static void callPhone(Context context, String phoneNumber) {
        KLog.d(TAG, "电话号码--->" + phoneNumber);
        Intent intent = new Intent();
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call, so no call permission is involved.
        intent.setAction(Intent.ACTION_DIAL);
        intent.setData(Uri.fromParts("tel", phoneNumber, null));
        context.startActivity(intent);
    }

    /**
     * 获取用户信息
     */
    public static void getUserInfo(JSCallback jsCallback) {
        // Missing values default to "", so JS always gets all three keys; with nothing stored the
        // reply is {"memberId":"","idCard":"","realName":""}.
        String memberId = SPUtils.get("memberId", "");
        String idCard = SPUtils.get("idCard", "");
        String realName = SPUtils.get("realName", "");
        KLog.d(TAG, "会员ID--->" + memberId + "  真实姓名--->" + realName);
        jsCallback.invoke(new Gson().toJson(new UserWeexBean(memberId, idCard, realName)));
    }

    /**
     * 获取用户头像
     */
    public static void getUserHeaderUrl(JSCallback jsCallback) {
        // Sends the bare address string, not JSON, or "" when none is stored.
        String headImageUrl = SPUtils.get("headImageUrl", "");
        KLog.d(TAG, "头像地址--->" + headImageUrl);
        jsCallback.invoke(headImageUrl);
    }

    /**
     * 显示自定义dialog
     */
    public void showCustomProgressDialog(Context context, String msg) {
        // Each call builds a new dialog with the given message, which may be empty, and overwrites
        // mProgressDialog.
        mProgressDialog = new CustomProgressDialog(context, msg);
        mProgressDialog.show();
    }

    /**
     * 消除自定义dialog
     */
    public void dismissCustomProgressDialog() {
        // Does nothing when no dialog was ever shown or the latest one is already closed.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Gson uses these field names as the JSON keys JS reads from getUserInfo, so renaming a field
     * changes the reply.
     */
    private static class UserWeexBean {

        private String memberId;
        private String idCard;
        private String realName;

        public UserWeexBean() {

        }

        public UserWeexBean(String memberId, String idCard, String realName) {
            this.memberId = memberId;
            this.idCard = idCard;
            this.realName = realName;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }
    }
}
