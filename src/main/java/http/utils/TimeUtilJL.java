/*
 * Formats millisecond timestamps into the short texts used in lists and pickers, always with the
 * Chinese locale and the device's time zone. Each call builds its own SimpleDateFormat.
 */
package http.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time texts of the lists and pickers.
 */
public class TimeUtilJL {

	private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

	public static String timeMMdd(long time) {
		return format("MM-dd", time);
	}

	public static String timehhmm(long time) {
		return format("HH:mm", time);
	}

	public static String getWeekOfDate(long time) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(time);
		// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one gives the
		// WEEK_DAYS index: Sunday gives 周日.
		return WEEK_DAYS[c.get(Calendar.DAY_OF_WEEK) - 1];
	}

	/**
	 * Milliseconds of a "yyyy-MM-dd HH:mm:ss" text; 0 for an empty or unreadable one.
	 */
	public static long timeToStamp(String time) {
		try {
			return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
		} catch (ParseException e) {
			return 0;
		}
	}

	/**
	 * How long ago: 刚刚, N分钟前, N小时前, N天前, else the date.
	 */
	public static String getDescriptionTimeFromTimestamp(long time) {
		// Counts whole minutes, rounded down. For example, 90 minutes ago gives 1 hour and reads
		// 1小时前. A time in the future gives a negative count and reads 刚刚.
		long minutes = (System.currentTimeMillis() - time) / 60000;
		if (minutes < 1) {
			return "刚刚";
		} else if (minutes < 60) {
			return minutes + "分钟前";
		} else if (minutes < 24 * 60) {
			return minutes / 60 + "小时前";
		} else if (minutes < 30 * 24 * 60) {
			return minutes / (24 * 60) + "天前";
		}
		// From 30 days on, the date takes the place of the count.
		return format("yyyy-MM-dd", time);
	}

	private static String format(String pattern, long time) {
		return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
	}
}
