/*
 * Offers a list of share targets built from the apps found on the device and sends the Weex page's
 * share data to the chosen one.
 */
package com.pelrorex.runningfriend.weex.service;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.pelrorex.runningfriend.api.bean.ShareWeex;
import com.pelrorex.runningfriend.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import share.ShareApi;

/**
 * weex分享：弹出已安装的分享平台（微信、QQ）
 */
public class WXShareEventService {

    public static void showShare(final Context context, final ShareWeex shareWeex) {
        final List<String> platforms = new ArrayList<>();
        // names and platforms are filled in the same order, so the tapped row index picks the
        // matching platform.
        List<String> names = new ArrayList<>();
        if (WXEventService.isWeixinAvilible(context)) {
            platforms.add(ShareApi.WECHAT);
            names.add("微信");
        }
        if (WXEventService.isQQinAvilible(context)) {
            platforms.add(ShareApi.QQ);
            names.add("QQ");
        }
        // With neither app found, the list is empty and the dialog shows only its title.
        new AlertDialog.Builder(context)
                .setTitle("分享到")
                .setItems(names.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Bundle params = new Bundle();
                        params.putString("title", shareWeex.getTitle());
                        params.putString("content", shareWeex.getContent());
                        params.putString("url", shareWeex.getUrl());
                        params.putString("image", shareWeex.getImage());
                        // The title, content, url and image go as Bundle strings; the toast
                        // reports the boolean that ShareApi.share returns.
                        boolean sent = ShareApi.share(platforms.get(which), params);
                        ToastUtil.showToast(context, sent ? "分享成功" : "分享失败");
                    }
                }).show();
    }
}
