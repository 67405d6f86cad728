/*
 * Caches banner urls as one JSON string under the "bannerShowInfo" preference key, together with
 * the time they were saved. isGetBannerTime decides whether a new fetch is due,
 * updateBannerShowInfoUrl replaces the cache, and getShowBannerUrl picks one cached url at random.
 */
package com.pelrorex.runningfriend.api.bean;

import com.google.gson.Gson;
import com.pelrorex.runningfriend.R;
import com.pelrorex.runningfriend.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 启动页广告信息：拉取到的广告图地址和拉取时间，保存在SPUtils里
 */
public class BannerShowInfo {
    //一天拉取一次
    private static final long GET_BANNER_INTERVAL = 24 * 60 * 60 * 1000L;

    private long time;
    private List<String> urls = new ArrayList<>();

    public static boolean isGetBannerTime() {
        BannerShowInfo info = readBannerShowInfo();
        // Example: a save 23 hours ago gives 82,800,000 < 86,400,000 ms, so false. A save exactly
        // 24 hours ago gives true.
        return info == null || System.currentTimeMillis() - info.time >= GET_BANNER_INTERVAL;
    }

    public static void updateBannerShowInfoUrl(BannerBean bannerBean) {
        BannerShowInfo info = new BannerShowInfo();
        info.time = System.currentTimeMillis();
        // data must be non-null. Every url is copied in order, and the stored list is replaced
        // rather than merged.
        for (BannerBean.DataBean picture : bannerBean.getData()) {
            info.urls.add(picture.getUrl());
        }
        SPUtils.put("bannerShowInfo", new Gson().toJson(info));
    }

    public static BannerShowInfo readBannerShowInfo() {
        // With nothing stored, fromJson receives null and returns null, which the callers above
        // treat as no cache.
        return new Gson().fromJson(SPUtils.get("bannerShowInfo", null), BannerShowInfo.class);
    }

    /**
     * 随机取一张保存的广告图，没有时返回""
     */
    public static String getShowBannerUrl() {
        BannerShowInfo info = readBannerShowInfo();
        // nextInt(size) yields 0 to size-1; for 3 urls, index 0, 1 or 2.
        return info == null || info.urls.isEmpty() ? "" : info.urls.get(new Random().nextInt(info.urls.size()));
    }

    public static int getShowBannerId() {
        return R.drawable.splash_default;
    }
}
