/*
 * Stateless static helpers used across the app: string checks, date and money formatting, version
 * and work-order code conversions, pinyin of text, and small view and system calls. Several read
 * IMApplication.getAppContext, so those need the application to exist first. Date helpers build a
 * new SimpleDateFormat on every call and share no formatter.
 */
package com.dalvovio.platform.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.dalvovio.platform.IMApplication;

import java.util.Locale;
import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * App, device and text helpers.
 */
public class AppUtils {

	/**
	 * True for null or "".
	 */
	public static boolean isNullOrEmpty(String str) {
		return str == null || str.length() == 0;
	}

	/**
	 * True for an address of the form name@domain.tld.
	 */
	public static boolean isEmail(String email) {
		// The domain must end in a dot and two or more letters, so text with no dot after the @
		// fails.
		return email != null && email.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)*\\.[A-Za-z]{2,}$");
	}

	/**
	 * Compares dotted version numbers: 1 when {@code other} is newer than {@code current}, -1 when
	 * older, 0 when equal (missing parts count as 0).
	 */
	public static int compare(String current, String other) {
		String[] a = current.split("\\.");
		String[] b = other.split("\\.");
		// Example: compare("1.2", "1.10") compares 2 with 10 and returns 1, and compare("1.0",
		// "1") counts the missing part as 0 and returns 0. A part that is not a number throws
		// NumberFormatException.
		for (int i = 0; i < Math.max(a.length, b.length); i++) {
			int x = i < a.length ? Integer.parseInt(a[i].trim()) : 0;
			int y = i < b.length ? Integer.parseInt(b[i].trim()) : 0;
			if (x != y) {
				return y > x ? 1 : -1;
			}
		}
		return 0;
	}

	/**
	 * A mobile number with its middle four digits hidden: 138****0001.
	 */
	public static String phoneEncrypt(String phone) {
		// Null, and anything shorter than 11 characters, comes back unchanged. Longer input keeps
		// everything from index 7 on.
		if (phone == null || phone.length() < 11) {
			return phone;
		}
		return phone.substring(0, 3) + "****" + phone.substring(7);
	}

	/**
	 * The date rewritten from one pattern to another; "" when it does not parse.
	 */
	public static String formatDate(String date, String fromPattern, String toPattern) {
		try {
			// Any failure, including a bad pattern or a null date, is caught and gives "".
			return new SimpleDateFormat(toPattern, Locale.CHINA).format(new SimpleDateFormat(fromPattern, Locale.CHINA).parse(date));
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * Whether a "yyyy-MM-dd HH:mm:ss" time falls on today's date.
	 */
	public static boolean IsToday(String time) throws ParseException {
		return isDaysAgo(time, 0);
	}

	/**
	 * Whether a "yyyy-MM-dd HH:mm:ss" time falls on yesterday's date.
	 */
	public static boolean IsYesterday(String time) throws ParseException {
		return isDaysAgo(time, 1);
	}

	private static boolean isDaysAgo(String time, int days) throws ParseException {
		SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
		java.util.Calendar then = java.util.Calendar.getInstance();
		// Subtracting days from now and comparing only the yyyy-MM-dd parts makes the check
		// calendar-based: with days 1, a time at 23:59 the previous day counts as yesterday even
		// one minute later.
		then.add(java.util.Calendar.DAY_OF_MONTH, -days);
		// Unlike formatDate, a time that does not parse throws ParseException to the caller.
		return day.format(then.getTime()).equals(day.format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time)));
	}

	/**
	 * The versionCode of this app from the package manager, or 0 if it cannot be read.
	 */
	public static int getCurrentVersion() {
		Context context = IMApplication.getAppContext();
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}

	/**
	 * True when the WeChat app (com.tencent.mm) is installed.
	 */
	public static boolean isWeixinAvilible(Context context) {
		try {
			context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public static int getScreenWidth() {
		return IMApplication.getAppContext().getResources().getDisplayMetrics().widthPixels;
	}

	/**
	 * The work-order relation code of a picked user's type text ("客户,好友" counts as its first part):
	 * 1 同组织, 2 客户, 3 服务商, 4 好友, else 0.
	 */
	public static int getWorkorderPrincipalRelations(String userType) {
		// Only the text before the first comma counts, so "客户,好友" gives 2. A null type throws
		// NullPointerException.
		String type = userType.split(",")[0];
		String[] relations = {"同组织", "客户", "服务商", "好友"};
		for (int i = 0; i < relations.length; i++) {
			if (relations[i].equals(type)) {
				// The code is the position in relations plus one, so the array order fixes the
				// codes and has to match the order in getWorkorderPrincipal.
				return i + 1;
			}
		}
		return 0;
	}

	/**
	 * Hides the soft keyboard of the activity's focused view.
	 */
	public static void hideInputMethod(Activity activity) {
		View focus = activity.getCurrentFocus();
		// Without a focused view there is no window token to hide the keyboard from, so nothing
		// happens.
		if (focus != null) {
			((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
		}
	}

	/**
	 * The file path of a picked document, as FileUtil resolves it.
	 */
	public static String getPath(Context context, Uri uri) {
		return FileUtil.getFilePathByUri(context, uri);
	}

	public static void setViewMargin(View view, int left, int top, int right, int bottom) {
		// The cast needs a view whose parent gives it MarginLayoutParams, and otherwise throws
		// ClassCastException.
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
		params.setMargins(left, top, right, bottom);
		view.setLayoutParams(params);
	}

	/**
	 * The date text re-written from one pattern to another; ParseException when it does not parse.
	 */
	public static String strToDateFormat(String date, String from, String to) throws ParseException {
		return new SimpleDateFormat(to, Locale.CHINA).format(new SimpleDateFormat(from, Locale.CHINA).parse(date));
	}

	public static int dp2px(Context context, float dpValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
		// which becomes 28.
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * Compares two "yyyy-MM-dd HH:mm:ss" times: 1 when the end is before the start, 2 when equal,
	 * 3 when the end is after the start; 0 when either cannot be read.
	 */
	public static int getTimeCompareSize(String startTime, String endTime) {
		// This format uses the default locale, while the other date helpers here use Locale.CHINA.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			Date start = format.parse(startTime);
			Date end = format.parse(endTime);
			return end.before(start) ? 1 : end.equals(start) ? 2 : 3;
		} catch (ParseException e) {
			return 0;
		}
	}

	/**
	 * An amount with two decimals, e.g. "1200.5" -> "1200.50"; the text itself when it is no number.
	 */
	public static String formatMoney(String amount) {
		try {
			// Rounding is half-up, so "2.345" gives "2.35", and toPlainString avoids exponent form
			// for very large or very small values.
			return new BigDecimal(amount).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
		} catch (NumberFormatException | NullPointerException e) {
			return amount;
		}
	}

	/**
	 * A figure with two decimals, e.g. 1200.5 -> "1200.50".
	 */
	public static String formatDouble(Double value) {
		// Double.toString may give exponent text such as 1.0E7, which BigDecimal still parses, so
		// 1.0E7 gives "10000000.00". A null value throws NullPointerException here, before
		// formatMoney's catch is reached.
		return formatMoney(value.toString());
	}

	/**
	 * True when the text holds a Chinese character.
	 */
	public static boolean isContainChinese(String str) {
		// The range U+4E00 to U+9FA5 covers the common CJK ideographs, so full-width punctuation
		// does not count.
		return str != null && str.matches(".*[\\u4e00-\\u9fa5].*");
	}

	/**
	 * True when the list can't scroll further up, i.e. its first row shows in full.
	 */
	public static boolean isRecyclerViewTop(RecyclerView recyclerView) {
		return !recyclerView.canScrollVertically(-1);
	}

	/**
	 * True when the list can't scroll further down, i.e. its last row shows in full.
	 */
	public static boolean isRecyclerViewEnded(RecyclerView recyclerView) {
		return !recyclerView.canScrollVertically(1);
	}

	/**
	 * Opens the system settings page of this app, where the user can grant its permissions.
	 */
	public static void goSetting(Activity activity, Context context) {
		activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
				Uri.fromParts("package", context.getPackageName(), null)));
	}

	/**
	 * The upper-case pinyin of the text (letters and digits stay as they are); "#" when it does
	 * not start with a letter, e.g. "张" gives "ZHANG", "1a" gives "#".
	 */
	public static String getPinYin(String text) {
		HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
		format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
		format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		StringBuilder pinyin = new StringBuilder();
		for (char c : text.toCharArray()) {
			String[] readings = null;
			try {
				// toHanyuPinyinStringArray returns null for characters that are not Chinese and
				// several readings for polyphonic ones. The first reading is taken, so a
				// polyphonic character may get its less common reading.
				readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
			} catch (BadHanyuPinyinOutputFormatCombination ignored) {
				// the format above is a valid one
			}
			pinyin.append(readings != null && readings.length > 0 ? readings[0] : String.valueOf(Character.toUpperCase(c)));
		}
		String s = pinyin.toString();
		// Text that does not start with A to Z is prefixed, not replaced: "1a" becomes "#1A", and
		// empty text gives "#".
		return s.length() > 0 && s.charAt(0) >= 'A' && s.charAt(0) <= 'Z' ? s : "#" + s;
	}

	/**
	 * The user type text of a work-order relation code ("1" 同组织, "2" 客户, "3" 服务商, "4" 好友),
	 * the way round of getWorkorderPrincipalRelations; any other code gives "".
	 */
	public static String getWorkorderPrincipal(String principalRelations) {
		String[] types = {"同组织", "客户", "服务商", "好友"};
		for (int i = 0; i < types.length; i++) {
			// Comparing against the text form of i + 1 means only the exact strings "1" to "4"
			// match; " 1" or "01" give "".
			if (String.valueOf(i + 1).equals(principalRelations)) {
				return types[i];
			}
		}
		return "";
	}
}
