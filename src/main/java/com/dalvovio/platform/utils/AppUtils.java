package com.dalvovio.platform.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvovio.platform.IMApplication;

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
	 * The work-order relation code of a picked user's type text ("客户,好友" counts as its first part):
	 * 1 同组织, 2 客户, 3 服务商, 4 好友, else 0.
	 */
	public static int getWorkorderPrincipalRelations(String userType) {
		String type = userType.split(",")[0];
		String[] relations = {"同组织", "客户", "服务商", "好友"};
		for (int i = 0; i < relations.length; i++) {
			if (relations[i].equals(type)) {
				return i + 1;
			}
		}
		return 0;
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
