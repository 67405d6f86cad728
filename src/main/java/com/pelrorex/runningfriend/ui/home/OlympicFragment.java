/*
 * Loads the Olympic introduction Weex page from a fixed URL, with no query parameters.
 */
package com.pelrorex.runningfriend.ui.home;

import com.socks.library.KLog;
import com.pelrorex.runningfriend.base.BaseWeexFragment;

public class OlympicFragment extends BaseWeexFragment {

    @Override
    protected void loadWeexPage() {
        KLog.d("xiao", "--oly loadrurl--");
        loadUrl("https://app-host.example:9901/dist/views/olympic/intro.js");
    }
}
