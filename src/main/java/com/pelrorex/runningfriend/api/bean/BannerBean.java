/*
 * Gson target for the picture response: a list of entries, each holding one url, which
 * BannerShowInfo copies out when caching.
 */
package com.pelrorex.runningfriend.api.bean;

import java.util.List;

/**
 * 机构广告图列表
 */
public class BannerBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
