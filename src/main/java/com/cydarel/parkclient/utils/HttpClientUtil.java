/*
 * Holds one process-wide Retrofit ApiServer that parses replies with Gson and returns RxJava2
 * types; getApiServer gives null until setBaseUrl has run.
 */
package com.cydarel.parkclient.utils;

import com.cydarel.parkclient.http.ApiServer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpClientUtil {

    private static ApiServer apiServer;

    public static void setBaseUrl(String baseUrl) {
        // Retrofit rejects a malformed URL with an exception here, so the previous client stays in
        // place.
        apiServer = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(ApiServer.class);
    }

    public static ApiServer getApiServer() {
        return apiServer;
    }
}
