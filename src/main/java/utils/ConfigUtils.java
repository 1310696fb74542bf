/*
 * Stores the logged-in user's session values through AppSPUtil, one preference key for each value.
 * Most values have a setter and a getter, while getUserFlag and getLocTime have only getters here.
 * QueryVoDialogCallback reads getToken on every request to build its Authorization header, so the
 * token must be saved before any authenticated call starts. getWorkPlatform returns the raw JSON
 * that saveWorkPlatform wrote and leaves the parsing to the caller.
 */
package utils;

import com.dalvovio.platform.utils.AppSPUtil;
import com.google.gson.Gson;

import java.util.List;

/**
 * The session values of the logged-in user,
 * each stored as a string through AppSPUtil. A value never saved reads as "".
 */
public class ConfigUtils {

	/**
	 * These are the preference keys. Renaming one makes values already saved under the old name
	 * unreadable, and each must stay distinct, or two values overwrite each other.
	 */
	private static final String TOKEN = "SP_CONFIG_TOKEN";
	private static final String REFRESH_TOKEN = "SP_CONFIG_REFRESH_TOKEN";
	private static final String HELP_USER_ID = "SP_CONFIG_HELP_USER_ID";
	private static final String HELP_PHONE = "SP_CONFIG_HELP_PHONE";
	private static final String USE_PHOTO = "SP_CONFIG_USE_PHOTO";
	private static final String USER_ID = "SP_CONFIG_USER_ID";
	private static final String GROUP_ID = "SP_CONFIG_GROUP_ID";
	private static final String USER_MOBILE = "SP_CONFIG_USER_MOBILE";
	private static final String USER_NAME = "SP_CONFIG_USER_NAME";
	private static final String USER_PORTRAIT = "SP_CONFIG_USER_PORTRAIT";
	private static final String WORK_PLATFORM = "SP_CONFIG_WORK_PLATFORM";
	private static final String USER_FLAG = "SP_CONFIG_USER_FLAG";
	private static final String SEARCH = "SP_CONFIG_SEARCH";

	public static void saveToken(String token) {
		AppSPUtil.addToSP(TOKEN, token);
	}

	public static String getToken() {
		// Returns empty text, not null, when no token was saved, and onStart then adds no header.
		return AppSPUtil.getStringSP(TOKEN);
	}

	public static void saveRefreshToken(String refreshToken) {
		AppSPUtil.addToSP(REFRESH_TOKEN, refreshToken);
	}

	public static String getRefreshToken() {
		return AppSPUtil.getStringSP(REFRESH_TOKEN);
	}

	/** The driver the on-site service is helping (from his QR code). */
	public static void saveHelpUserId(String userId) {
		AppSPUtil.addToSP(HELP_USER_ID, userId);
	}

	public static String getHelpUserId() {
		return AppSPUtil.getStringSP(HELP_USER_ID);
	}

	/** That driver's mobile, offered when dispatching a car to him. */
	public static void saveHelpPhone(String phone) {
		AppSPUtil.addToSP(HELP_PHONE, phone);
	}

	public static String getHelpPhone() {
		return AppSPUtil.getStringSP(HELP_PHONE);
	}

	/** True (the default) while document photos go through the in-app camera, false once it gave no picture. */
	public static void saveUsePhoto(boolean usePhoto) {
		// Stored as a boolean; getUsePhoto's default of true applies only until the first save.
		AppSPUtil.addToSP(USE_PHOTO, usePhoto);
	}

	public static boolean getUsePhoto() {
		return AppSPUtil.getBoolSP(USE_PHOTO, true);
	}

	public static void saveUserId(String userId) {
		AppSPUtil.addToSP(USER_ID, userId);
	}

	public static String getUserId() {
		return AppSPUtil.getStringSP(USER_ID);
	}

	public static void saveGroupId(String groupId) {
		AppSPUtil.addToSP(GROUP_ID, groupId);
	}

	public static String getGroupId() {
		return AppSPUtil.getStringSP(GROUP_ID);
	}

	public static void saveUserMoble(String mobile) {
		AppSPUtil.addToSP(USER_MOBILE, mobile);
	}

	public static String getUserMoble() {
		return AppSPUtil.getStringSP(USER_MOBILE);
	}

	public static void saveUserName(String userName) {
		AppSPUtil.addToSP(USER_NAME, userName);
	}

	public static String getUserName() {
		return AppSPUtil.getStringSP(USER_NAME);
	}

	public static void saveUserPortrait(String userPortrait) {
		AppSPUtil.addToSP(USER_PORTRAIT, userPortrait);
	}

	public static String getUserPortrait() {
		return AppSPUtil.getStringSP(USER_PORTRAIT);
	}

	/** The work platform's section order (a JSON list of PaixuBean), kept on this device only. */
	public static void saveWorkPlatform(List<?> sections) {
		// Gson serialises whatever list is passed. An empty list is stored as [], which differs
		// from the empty text of a value never saved.
		AppSPUtil.addToSP(WORK_PLATFORM, new Gson().toJson(sections));
	}

	public static String getWorkPlatform() {
		return AppSPUtil.getStringSP(WORK_PLATFORM);
	}

	/** The yard platform's user type (4 = fleet); 0 while none is stored. */
	public static int getUserFlag() {
		return AppSPUtil.getIntSP(USER_FLAG, 0);
	}

	/** The reservation search history, newest first, comma-joined. */
	public static void saveSearch(String search) {
		AppSPUtil.addToSP(SEARCH, search);
	}

	public static String getSearch() {
		return AppSPUtil.getStringSP(SEARCH);
	}

	/** The interval of LocationService's fixes, in milliseconds; nothing in the app changes it. */
	public static int getLocTime() {
		// Fixed at 60 × 1000 = 60000 ms, one minute; this value is computed here, not stored.
		return 60 * 1000;
	}
}
