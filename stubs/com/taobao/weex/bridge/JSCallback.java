// Stand-in for the Weex SDK callback (not served): answers a page's call.
package com.taobao.weex.bridge;

/**
 * Weex's version also has invokeAndKeepAlive.
 */
public interface JSCallback {

    void invoke(Object data);
}
