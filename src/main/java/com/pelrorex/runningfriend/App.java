/*
 * Application.onCreate runs once per process before any activity, so the preference helper and the
 * Weex engine are ready for every screen. The engine is initialized before WXEventModule is
 * registered with it.
 */
package com.pelrorex.runningfriend;

import android.app.Application;

import com.pelrorex.runningfriend.utils.SPUtils;
import com.pelrorex.runningfriend.weex.commons.module.WXEventModule;
import com.taobao.weex.WXSDKEngine;

/**
 * Readies what the screens use before any opens: the preferences' context and Weex with the
 * "event" module that the pages call.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SPUtils.init(this);
        WXSDKEngine.initialize(this);
        WXSDKEngine.registerModule("event", WXEventModule.class);
    }
}
