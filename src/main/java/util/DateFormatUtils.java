package util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts of the pickers: "yyyy-MM-dd HH:mm" with the time, "yyyy-MM-dd" without.
 */
public class DateFormatUtils {

	private static final String DATE_TIME = "yyyy-MM-dd HH:mm";
	private static final String DATE = "yyyy-MM-dd";

	public static String long2Str(long timestamp, boolean isPreciseTime) {
		return new SimpleDateFormat(isPreciseTime ? DATE_TIME : DATE, Locale.CHINA).format(new Date(timestamp));
	}
}
