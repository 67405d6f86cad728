/*
 * Loads the score history Weex page, passing idCard and memberId from stored preferences as query
 * parameters, empty when a key is absent.
 */
package com.pelrorex.runningfriend.ui.home;

import com.socks.library.KLog;
import com.pelrorex.runningfriend.base.BaseWeexFragment;
import com.pelrorex.runningfriend.utils.SPUtils;

public class HistoryScoreFragment extends BaseWeexFragment {

    @Override
    protected void loadWeexPage() {
        String memberId = SPUtils.get("memberId", "");
        String idCard = SPUtils.get("idCard", "");
        String url = "https://app-host.example:9901/dist/views/score/homeV2.js" + "?idCard=" + idCard + "&memberId=" + memberId;
        // Only the part of the URL before the query is logged.
        KLog.d("xiao", url.substring(0, url.indexOf("?")));
        loadUrl(url);
    }
}
