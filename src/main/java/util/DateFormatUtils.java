package util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts of the pickers.
 */
public class DateFormatUtils {

	/**
	 * "yyyy-MM-dd HH:mm" with the time, else "yyyy-MM-dd".
	 */
	public static String long2Str(long timestamp, boolean withTime) {
		return new SimpleDateFormat(withTime ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd", Locale.CHINA).format(new Date(timestamp));
	}
}
