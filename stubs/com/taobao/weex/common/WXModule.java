// Stand-in for the Weex SDK module base class (not served): a module knows the page instance that made it.
package com.taobao.weex.common;

import android.content.Intent;

import com.taobao.weex.WXSDKInstance;

/**
 * Of Weex's lifecycle hooks, only onActivityResult is here.
 */
public class WXModule {

    public WXSDKInstance mWXSDKInstance;

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
