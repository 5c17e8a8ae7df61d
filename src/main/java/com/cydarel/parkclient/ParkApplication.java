/*
 * Holds a process-wide Context and, at startup, picks the HTTP base URL: the saved "baseUrl"
 * preference, or Api.BASE_URL when that is empty.
 */
package com.cydarel.parkclient;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.cydarel.parkclient.http.Api;
import com.cydarel.parkclient.utils.HttpClientUtil;
import com.cydarel.parkclient.utils.SPUtils;

public class ParkApplication extends Application {

    /**
     * Null until onCreate runs; GlobalFun and DBUtil reach preferences and the database through
     * it.
     */
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        String baseUrl = SPUtils.getSharedStringData(this, "baseUrl");
        HttpClientUtil.setBaseUrl(TextUtils.isEmpty(baseUrl) ? Api.BASE_URL : baseUrl);
    }

    public static Context getContext() {
        return context;
    }
}
