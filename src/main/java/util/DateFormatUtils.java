/*
 * Formats a millisecond timestamp with the device's default locale and time zone, and the flag
 * chooses the pattern.
 */
package util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Formats a timestamp in milliseconds as "yyyy-MM-dd HH:mm", or as "yyyy-MM-dd" without the time.
 */
public class DateFormatUtils {

    public static String long2Str(long timestamp, boolean isPreciseTime) {
        return new SimpleDateFormat(isPreciseTime ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd").format(new Date(timestamp));
    }
}
