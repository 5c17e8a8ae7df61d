/*
 * Reads and writes strings in the private preferences file park; a missing key reads as an empty
 * string, and commit writes synchronously.
 */
package com.cydarel.parkclient.utils;

import android.content.Context;

public class SPUtils {

    public static String getSharedStringData(Context context, String key) {
        return context.getSharedPreferences("park", Context.MODE_PRIVATE).getString(key, "");
    }

    public static void setSharedStringData(Context context, String key, String value) {
        context.getSharedPreferences("park", Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }
}
