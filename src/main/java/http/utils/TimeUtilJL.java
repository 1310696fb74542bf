package http.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Pieces of a time for display: month-day, weekday and hour-minute of a timestamp in milliseconds.
 */
public class TimeUtilJL {

    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static String timeMMdd(long time) {
        return new SimpleDateFormat("MM-dd").format(new Date(time));
    }

    public static String timehhmm(long time) {
        return new SimpleDateFormat("HH:mm").format(new Date(time));
    }

    public static String getWeekOfDate(long time) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(time);
        return WEEK_DAYS[c.get(java.util.Calendar.DAY_OF_WEEK) - 1];
    }
}
