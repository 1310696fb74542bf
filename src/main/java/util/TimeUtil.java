/*
 * Compares timestamps by calendar day and formats today's date and month, using the device's
 * default time zone and locale.
 */
package util;

import java.util.Calendar;

/**
 * Date and time helpers.
 */
public class TimeUtil {

	/**
	 * True when both times fall on the same calendar day in the local time zone; false when the
	 * second time is missing.
	 */
	public static boolean isSameDayOfMillis(long ms1, Long ms2) {
		if (ms2 == null) {
			return false;
		}
		Calendar c1 = Calendar.getInstance();
		c1.setTimeInMillis(ms1);
		Calendar c2 = Calendar.getInstance();
		c2.setTimeInMillis(ms2);
		// Checking YEAR together with DAY_OF_YEAR keeps the same day number in different years
		// apart. Two times one minute either side of local midnight differ in DAY_OF_YEAR, so the
		// result is false.
		return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
				&& c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
	}

	/** The first day of the current month, "yyyy-MM-dd". */
	public static String getDateMonth() {
		Calendar c = Calendar.getInstance();
		// Only the day changes and the year and month stay those of now, so the 17th of a month
		// gives the 1st of that month.
		c.set(Calendar.DAY_OF_MONTH, 1);
		return new java.text.SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
	}

	/** Today, "yyyy-MM-dd". */
	public static String getDateID() {
		return new java.text.SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
	}

	/** The current month, "yyyy-MM" (the work platform's monthly figures). */
	public static String getMonth() {
		return new java.text.SimpleDateFormat("yyyy-MM").format(Calendar.getInstance().getTime());
	}
}
