/*
 * Holds the server root and the relative paths of the merchant endpoints; ApiServer places each
 * path in a GET annotation, so changing a path here changes the request the app sends.
 */
package com.cydarel.parkclient.http;

/**
 * 请求接口地址
 */

public class Api {
    public  final static String BASE_URL="http://park.example";
    public final static String USERINFO="/pay/merch/userInfo";
    public final static String LOGIN="/pay/merch/login";
    public final static String LOGINOUT="/pay/merch/logout";
    public final static String REFRESHQR="/pay/merch/refreshQr";
    public final static String MODIFYSET="/pay/merch/modifyset";
    public final static String MODIFYPWD="/pay/merch/modifypwd";
    public final static String TOKEN="/pay/merch/refreshToken";
    public final static String PAYLIST="/pay/merch/getPayList";
}
