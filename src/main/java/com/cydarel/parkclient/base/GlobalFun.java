/*
 * Static readers for session values kept in shared preferences: token, user id and payment QR URL,
 * all through the application Context.
 */
package com.cydarel.parkclient.base;

import com.cydarel.parkclient.ParkApplication;
import com.cydarel.parkclient.utils.SPUtils;

public class GlobalFun {

    public static GlobalFun newInstance() {
        return new GlobalFun();
    }

    /**
     * LoginActivity treats an empty result as not logged in.
     */
    public static String getToken() {
        return SPUtils.getSharedStringData(ParkApplication.getContext(), "token");
    }

    public static String getUid() {
        return SPUtils.getSharedStringData(ParkApplication.getContext(), "userId");
    }

    public static String getPayUrl() {
        return SPUtils.getSharedStringData(ParkApplication.getContext(), "payQr");
    }
}
