package com.fenvonia.librarycommon.util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Time helpers; times are milliseconds since the epoch.
 */
public class TimeUtil {

    public static long getCurrentTimeInLong() {
        return System.currentTimeMillis();
    }

    /**
     * 2019-05-01
     */
    public static String getShortTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }

    /**
     * 2019-05-01 08:30
     */
    public static String getDateTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }

    /**
     * 90 seconds -> 01:30 (minutes:seconds)
     */
    public static String timeText3(long seconds) {
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * 90 minutes -> 1小时30分钟, 45 -> 45分钟, 0 -> 0分钟
     */
    public static String minute2FitTimeSpan(long minutes) {
        if (minutes < 60) {
            return minutes + "分钟";
        }
        return minutes / 60 + "小时" + (minutes % 60 == 0 ? "" : minutes % 60 + "分钟");
    }

    /**
     * The days from start to end, both included, as 05-01, 05-02, ...; one label when both fall
     * on the same day, none when end is before start.
     */
    public static List<String> getDate(Date start, Date end) {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd", Locale.CHINA);
        List<String> labels = new ArrayList<>();
        Calendar day = Calendar.getInstance();
        day.setTime(start);
        Calendar last = Calendar.getInstance();
        last.setTime(end);
        while (day.get(Calendar.YEAR) < last.get(Calendar.YEAR) || day.get(Calendar.YEAR) == last.get(Calendar.YEAR)
                && day.get(Calendar.DAY_OF_YEAR) <= last.get(Calendar.DAY_OF_YEAR)) {
            labels.add(format.format(day.getTime()));
            day.add(Calendar.DAY_OF_YEAR, 1);
        }
        return labels;
    }
}
