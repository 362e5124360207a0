/*
 * Date and text helpers: relative publish-time labels, phone-number validation, and full-width to
 * half-width character conversion.
 */
package com.bradelor.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 格式化工具类
 * 并提供一些常用工具方法
 */
public class FormatUtils {
    /**
     * 相对时间格式化
     */
    public static String formatRelativeTime(long timestamp){
        // Builds a label from the local calendar-day gap between now and the timestamp.
        String timeString="";
        SimpleDateFormat hourFormat=new SimpleDateFormat("H");
        //当前时间
        long now=System.currentTimeMillis();
        TimeZone zone=TimeZone.getDefault();
        //发布时间
        Date publishTime=new Date(timestamp);
        // Difference in local calendar days: 0 is today, 1 yesterday, 2 the day before. For
        // example, now on the 15th and published on the 14th gives 1; a month earlier gives 30 or so.
        int time=(int) ((now+zone.getOffset(now))/86400000L-(timestamp+zone.getOffset(timestamp))/86400000L);
        switch (time){
            case 0:
                // The hour comes from the 24-hour "H" pattern, so 12 and later gets the afternoon
                // prefix; 13:05 gives 13, then 1, and the afternoon prefix followed by "01:05".
                if(Integer.parseInt(hourFormat.format(publishTime))-12>=0)
                timeString="下午"+formatHourMinute(timestamp);
                else timeString="上午 "+formatHourMinute(timestamp);
                break;
            case 1:
                timeString="昨天 "+formatHourMinute(timestamp);
                break;
            case 2:
                timeString="前天 "+formatHourMinute(timestamp);
                break;
            // Gaps of three or more days, and timestamps on a later day than now (a negative gap),
            // fall back to month, day and time.
            default:
                timeString=formatMonthDayTime(timestamp);
                break;
        }
        return timeString;
    }

    /**
     * 校验手机号正确性
     */
    public static boolean isValidPhone(String phone) {
        // Requires exactly 11 digits starting with 1, with any digit second; "13800000000" matches
        // and "2380000000" does not.
        Pattern p = Pattern.compile("^[1][1234567890][0-9]{9}$");
        Matcher m = p.matcher(phone);
        return m.matches();
    }

    private static String formatHourMinute(long timestamp) {
        // The "hh" pattern is a 12-hour clock, which is why today's labels carry a morning or
        // afternoon prefix.
        SimpleDateFormat time=new SimpleDateFormat("hh:mm");
        return time.format(new Date(timestamp));
    }

    public static String toHalfWidth(String input){
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // Char 12288 becomes 32, a plain space.
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }

            // Chars from 65281 to 65374 are shifted down by 65248 into 33 to 126; for example,
            // 65281 becomes 33. Everything else is left as is.
            if (c[i] > 65280 && c[i] < 65375) c[i] = (char) (c[i] - 65248);
        }
        return new String(c);
    }

    private static String formatMonthDayTime(long timestamp) {
        // Also a 12-hour clock, with no morning or afternoon marker.
        SimpleDateFormat monthDay=new SimpleDateFormat("MM-dd hh:mm");
        return monthDay.format(new Date(timestamp));
    }
}
