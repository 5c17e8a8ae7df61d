package com.cydarel.parkclient.base;

import com.cydarel.parkclient.ParkApplication;
import com.cydarel.parkclient.utils.SPUtils;

public class GlobalFun {

    private static GlobalFun instance;

    public static GlobalFun newInstance() {
        if (instance == null) {
            instance = new GlobalFun();
        }
        return instance;
    }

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
