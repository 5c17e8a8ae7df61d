/*
 * Static helpers that turn timestamps, durations and amounts into display strings and build an
 * upload path for an entry car image. Date formatting makes a new SimpleDateFormat on each call
 * and uses the default time zone. A zero timestamp gives an empty string instead of the epoch
 * date.
 */
package com.cydarel.parkclient.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class StringUtils {

    public static String getInTargetFileName(String carNumber) {
        // Current epoch milliseconds make each call's name differ; plate ABC at 1000 ms gives
        // static/upfile/carImg/in/1000_ABC.jpg.
        return "static/upfile/carImg/in/" + getStringDateLong() + "_" + carNumber + ".jpg";
    }

    /**
     * @param date 时间戳（单位：毫秒）
     */
    public static String getFormatTime(long date) {
        if (date != 0) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return sdf.format(new Date(date));
        }
        return "";
    }

    /**
     * @param date 时间戳（单位：毫秒）
     */
    public static String getFormatDate(long date) {
        if (date != 0) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            return sdf.format(new Date(date));
        }
        return "";
    }


    /**
     * @param time 时间
     */
    public static String getStopTime(long time) {
        // Fractions of a minute are dropped: 5,400,000 ms gives 90 minutes, so hour is 1 and
        // minute 30, giving 1小时30分钟; under an hour the hour part is 0.
        long minutes = time / 1000 / 60;
        long hour = minutes / 60;

        String time_str = "";
        if (hour == 0) {
            time_str = hour + "小时" + minutes + "分钟";
        } else {
            long minute = minutes - (60 * hour);
            time_str = hour + "小时" + minute + "分钟";
        }
        return time_str;
    }

    public static String getMoneyFormat(String money) {
        return money + "元";
    }

    public static String getMoneyFormat(double money) {
        // Uses Java's default double-to-string conversion, so 5 gives 5.0元 rather than 5元.
        return money + "元";
    }


    public static String getStringDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return formatter.format(new Date());
    }

    public static long getStringDateLong() {
        return new Date().getTime();
    }
}
