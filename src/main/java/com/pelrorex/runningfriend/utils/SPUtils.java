/*
 * Static key-value store over one private preferences file. init must run before any other call,
 * since sp stays null until then. The login is one JSON string under "loginBean", and logout
 * removes it along with the user fields saved beside it.
 */
package com.pelrorex.runningfriend.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.pelrorex.runningfriend.api.bean.LoginBean;

/**
 * SharedPreferences of the Application context given to init; the login is kept as JSON.
 */
public class SPUtils {
    private static Context sContext;
    private static SharedPreferences sp;

    public static void init(Context context) {
        // The Application context is kept, so the static field does not hold on to an Activity.
        sContext = context.getApplicationContext();
        sp = sContext.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static Context getContext() {
        return sContext;
    }

    public static String get(String key, String def) {
        return sp.getString(key, def);
    }

    public static void put(String key, String value) {
        // apply writes to disk in the background; later reads in this process see the new value at
        // once.
        sp.edit().putString(key, value).apply();
    }

    public static void saveLoginInfo(LoginBean loginBean) {
        put("loginBean", new Gson().toJson(loginBean));
    }

    public static LoginBean readLoginInfo() {
        // With no saved entry, get returns null and Gson returns null for it, so callers get null
        // rather than an empty LoginBean.
        return new Gson().fromJson(get("loginBean", null), LoginBean.class);
    }

    /**
     * 退出登录：清除登录信息以及随之保存的用户信息
     */
    public static void clearLoginInfo() {
        sp.edit().remove("loginBean").remove("memberId").remove("headImageUrl").remove("idCard")
                .remove("realName").remove("sex").remove("passportStatus").apply();
    }
}
