// Stand-in for the Weex SDK engine (not served): keeps the modules the app registers, by name, for WXSDKInstance.
package com.taobao.weex;

import android.app.Application;

import com.taobao.weex.common.WXModule;

import java.util.HashMap;
import java.util.Map;

public class WXSDKEngine {

    static final Map<String, Class<? extends WXModule>> sModules = new HashMap<>();

    public static void initialize(Application application) {
        // The stand-in has no JS runtime to start.
    }

    /**
     * Weex's version returns a boolean and declares WXException; this one returns nothing and
     * throws nothing.
     */
    public static void registerModule(String moduleName, Class<? extends WXModule> moduleClass) {
        sModules.put(moduleName, moduleClass);
    }
}
