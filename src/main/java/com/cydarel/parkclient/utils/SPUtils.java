package com.cydarel.parkclient.utils;

import android.content.Context;

/**
 * 本地保存的字符串配置
 */

public class SPUtils {

    private static final String NAME = "parkclient";

    public static String getSharedStringData(Context context, String key) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    // commit 而非 apply：保存后可能立即退出进程
    public static void setSharedStringData(Context context, String key, String value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }
}
