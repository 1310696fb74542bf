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

import com.dalvovio.platform.IMApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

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
	 * Hides the soft keyboard of the activity's focused view.
	 */
	public static void hideInputMethod(Activity activity) {
		View focus = activity.getCurrentFocus();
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
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
		params.setMargins(left, top, right, bottom);
		view.setLayoutParams(params);
	}

	/**
	 * The date text re-written from one pattern to another; the text itself when it does not parse.
	 */
	public static String strToDateFormat(String date, String from, String to) {
		try {
			return new SimpleDateFormat(to, Locale.CHINA).format(new SimpleDateFormat(from, Locale.CHINA).parse(date));
		} catch (ParseException | NullPointerException e) {
			return date;
		}
	}

	public static int dp2px(Context context, float dpValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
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
}
