/*
 * Creates Retrofit service proxies that all share one OkHttpClient, with Gson converting bodies
 * and the RxJava 2 adapter turning calls into observables. getInstance creates the single shared
 * instance lazily under the class lock.
 */
package com.pelrorex.runningfriend.rxhttp;

import com.pelrorex.runningfriend.R;
import com.pelrorex.runningfriend.utils.SPUtils;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the Retrofit services. The base URL is the system property base_url when set, else the
 * string resource base_url.
 */
public class HttpClient {
    private static HttpClient sInstance;
    /**
     * One client serves every service built here, so all of them share its connection pool.
     */
    private final OkHttpClient mOkHttpClient = new OkHttpClient();

    public static synchronized HttpClient getInstance() {
        if (sInstance == null) {
            sInstance = new HttpClient();
        }
        return sInstance;
    }

    /**
     * Builds a new Retrofit on each call and reads the base URL each time, so a base_url property
     * set later applies to services created after it. The string resource is read on every call,
     * even when the property is set, because the default argument is evaluated before getProperty
     * runs.
     */
    public <T> T createService(Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("base_url", SPUtils.getContext().getString(R.string.base_url)))
                .client(mOkHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }
}
