/*
 * Gives every screen shared helpers: EventBus registration tied to onCreate and onDestroy, a
 * dropdown popup, intent shortcuts, AlertDialog confirm dialogs whose listeners are always called
 * with a null view, keyboard helpers and the stored session. The session lives under three
 * AppSPUtil keys plus the ConfigUtils tokens. refreshGlobalInfo writes the profile key,
 * getActiveUser and isHavePermission read their keys, and appLogOutSysytem clears all of them and
 * logs out of EMClient.
 */
package com.dalvovio.platform.base;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dalvovio.platform.activity.LoginActivity;
import com.dalvovio.platform.bean.LoginBean;
import com.dalvovio.platform.bean.UserInfoBean;
import com.dalvovio.platform.bean.UserInfobeans;
import com.dalvovio.platform.utils.AppSPUtil;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.config.ApiConfig;
import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;
import utils.ConfigUtils;

/**
 * Shared parent of BaseActivity and AppBaseTitleActivity: toasts, confirm dialogs, navigation,
 * web pages, the stored session (active user, login info) and the EventBus registration that
 * isBindEventBus asks for.
 */
public abstract class EluBaseActivity extends AppCompatActivity {

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// onDestroy unregisters under the same check, so isBindEventBus must return the same value
		// for the activity's whole life or registration and unregistration fall out of step.
		// EventBus accepts any subclass because this class already declares @Subscribe methods.
		if (isBindEventBus()) {
			EventBus.getDefault().register(this);
		}
	}

	@Override
	protected void onDestroy() {
		if (isBindEventBus()) {
			// Unregistering before super.onDestroy stops events posted from now on from reaching
			// an activity that is being torn down.
			EventBus.getDefault().unregister(this);
		}
		super.onDestroy();
	}

	/**
	 * Subclasses that receive events return true; they are then registered for Event.
	 */
	protected boolean isBindEventBus() {
		return false;
	}

	/**
	 * Event and EventDefaut both take BaseEventMessage on the main thread, so a registered
	 * activity receives each posted message once through each method; a subclass that overrides
	 * both acts on every message twice.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void Event(BaseEventMessage message) {
	}

	public void postEvent(BaseEventMessage message) {
		// With ThreadMode.MAIN, a post made on the main thread runs the subscribers before post
		// returns; a post from another thread queues them to the main thread.
		EventBus.getDefault().post(message);
	}

	/**
	 * Kept by EventBus, so a screen that registers later still gets the last one.
	 */
	public void postStickyEvent(BaseEventMessage message) {
		EventBus.getDefault().postSticky(message);
	}

	/**
	 * The second event entry point; subclasses override it for the messages they act on.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void EventDefaut(BaseEventMessage message) {
	}

	/**
	 * Only the latest popup is kept. A second showTopDialog replaces the reference, so
	 * closeTopDialog then dismisses only the newest one.
	 */
	private PopupWindow topDialog;

	/**
	 * Shows the view as a popup under the anchor; a touch outside it or closeTopDialog closes it.
	 */
	public void showTopDialog(View anchor, View content) {
		// The last argument makes the popup focusable so it takes key input such as Back, and the
		// background drawable is set together with outside-touchable so a touch outside closes it.
		topDialog = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		topDialog.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		topDialog.setOutsideTouchable(true);
		topDialog.showAsDropDown(anchor);
	}

	public void closeTopDialog() {
		if (topDialog != null) {
			topDialog.dismiss();
		}
	}

	protected void setStatusBarDarkMode() {
	}

	/**
	 * Called once an AppBaseTitleActivity has finished its setup.
	 */
	public void addActivity(AppBaseTitleActivity activity) {
	}

	public void showToast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	public void startActivity(Class<?> cls) {
		// A null bundle adds no extras. All four overloads end in the platform call with an
		// explicit intent for cls.
		startActivity(cls, null);
	}

	public void startActivity(Class<?> cls, Bundle bundle) {
		Intent intent = new Intent(this, cls);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		startActivity(intent);
	}

	public void startActivityForResult(Class<?> cls, int requestCode) {
		startActivityForResult(cls, null, requestCode);
	}

	public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
		Intent intent = new Intent(this, cls);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		startActivityForResult(intent, requestCode);
	}

	/**
	 * Opens the page in the device's browser; the title is not shown there.
	 */
	public void openWebPage(String title, String url) {
		// Uri.parse does not validate the text, and if no installed app handles the intent,
		// startActivity throws ActivityNotFoundException, which nothing here catches.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	/** A product's web page (the work platform's web apps), opened as openWebPage does. */
	public void openWebParamPage(String title, String url, boolean withParams) {
		openWebPage(title, url);
	}

	/**
	 * A dialog with only the confirm button; the cancel listener is kept for the callers' form.
	 */
	public void showConfirmHideCancleBtn(String title, String msg, String confirmText, View.OnClickListener cancelListener, final View.OnClickListener confirmListener) {
		// setCancelable(false) leaves the button as the only way to close the dialog, and the
		// listener receives a null view, so it must not use its argument.
		new AlertDialog.Builder(this).setTitle(title).setMessage(msg).setCancelable(false)
				.setPositiveButton(confirmText, (dialog, which) -> {
					if (confirmListener != null) {
						confirmListener.onClick(null);
					}
				}).show();
	}

	/**
	 * The confirm-only dialog with a picture above its text.
	 */
	public void showConfirmHideCancleWithImgBtn(String title, String msg, String confirmText, int imgRes, View.OnClickListener cancelListener, final View.OnClickListener confirmListener) {
		// imgRes goes to setIcon, so 0 shows no icon.
		new AlertDialog.Builder(this).setTitle(title).setMessage(msg).setIcon(imgRes).setCancelable(false)
				.setPositiveButton(confirmText, (dialog, which) -> {
					if (confirmListener != null) {
						confirmListener.onClick(null);
					}
				}).show();
	}

	/**
	 * A request from a company: its name, the sender and the time above the text, the cancel and
	 * confirm buttons as in showConfirm.
	 */
	public void showConfirmCompany(String title, String msg, String confirmText, String cancelText, View.OnClickListener cancelListener, View.OnClickListener confirmListener,
								   boolean cancelable, boolean showCompany, String company, String userName, String time) {
		showConfirmCnacelBtCompany(title, msg, confirmText, cancelText, cancelListener, confirmListener, cancelable, showCompany, company, userName, time, false);
	}

	/**
	 * The same dialog; hideButtons leaves it without buttons (it closes by going back).
	 */
	public void showConfirmCnacelBtCompany(String title, String msg, String confirmText, String cancelText, final View.OnClickListener cancelListener, final View.OnClickListener confirmListener,
										   boolean cancelable, boolean showCompany, String company, String userName, String time, boolean hideButtons) {
		// Example: company "A", userName "B", time "T", msg "M" gives "A\nB  T\n\nM"; with
		// showCompany false the text is just "M".
		String text = showCompany ? company + "\n" + userName + "  " + time + "\n\n" + msg : msg;
		// hideButtons forces cancelable, since a dialog with no buttons could otherwise never be
		// closed.
		AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(title).setMessage(text).setCancelable(cancelable || hideButtons);
		if (!hideButtons) {
			builder.setNegativeButton(cancelText, (dialog, which) -> {
				if (cancelListener != null) {
					cancelListener.onClick(null);
				}
			}).setPositiveButton(confirmText, (dialog, which) -> {
				if (confirmListener != null) {
					confirmListener.onClick(null);
				}
			});
		}
		builder.show();
	}

	/**
	 * The same dialog with the cancel button named 取消.
	 */
	public void showConfirm(String title, String msg, String confirmText, View.OnClickListener cancelListener, View.OnClickListener confirmListener) {
		showConfirm(title, msg, confirmText, "取消", cancelListener, confirmListener);
	}

	/**
	 * The same dialog without a title, the cancel button named 取消.
	 */
	public void showConfirm(String msg, String confirmText, View.OnClickListener cancelListener, View.OnClickListener confirmListener) {
		showConfirm(null, msg, confirmText, "取消", cancelListener, confirmListener);
	}

	/**
	 * A dialog with a cancel and a confirm button; each closes it and then runs its listener, if any.
	 */
	public void showConfirm(String title, String msg, String confirmText, String cancelText, final View.OnClickListener cancelListener, final View.OnClickListener confirmListener) {
		showConfirmShowCancleWithImgBtn(title, msg, confirmText, cancelText, 0, cancelListener, confirmListener);
	}

	/**
	 * The same dialog with an icon beside its title (0 = none).
	 */
	public void showConfirmShowCancleWithImgBtn(String title, String msg, String confirmText, String cancelText, int imgRes, final View.OnClickListener cancelListener, final View.OnClickListener confirmListener) {
		new AlertDialog.Builder(this).setTitle(title).setMessage(msg).setCancelable(false).setIcon(imgRes)
				.setNegativeButton(cancelText, (dialog, which) -> {
					if (cancelListener != null) {
						cancelListener.onClick(null);
					}
				})
				.setPositiveButton(confirmText, (dialog, which) -> {
					if (confirmListener != null) {
						confirmListener.onClick(null);
					}
				}).show();
	}

	/**
	 * Whether a touch lands outside the focused text field, so the keyboard can go.
	 */
	public boolean isShouldHideInput(View focused, MotionEvent event) {
		// A null or non-EditText focus gives false, since instanceof is false for null.
		if (!(focused instanceof EditText)) {
			return false;
		}
		int[] at = new int[2];
		focused.getLocationInWindow(at);
		// Compares event coordinates with the field's position in the window, so the event must
		// carry window coordinates. Example: a field at (100,200) sized 300x80 gives false for a
		// touch at (250,240) and true for one at (50,240); the edges count as inside.
		return event.getX() < at[0] || event.getX() > at[0] + focused.getWidth()
				|| event.getY() < at[1] || event.getY() > at[1] + focused.getHeight();
	}

	/**
	 * A field that is not attached has no window token, and then no keyboard is hidden.
	 */
	public void hideInput(EditText editText) {
		((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}

	/**
	 * The profile stored by refreshGlobalInfo, or an empty one before the first refresh.
	 */
	public UserInfobeans getActiveUser() {
		// Falls back to a new object holding an empty UserInfoBean, so callers can chain
		// getUserInfo() without a null check; the fallback itself is not stored.
		UserInfobeans user = AppSPUtil.getSpData("SP_ACCOUNT_USER_IDENTITY", UserInfobeans.class);
		if (user == null || user.getUserInfo() == null) {
			user = new UserInfobeans();
			user.setUserInfo(new UserInfoBean());
		}
		return user;
	}

	public LoginBean getActiveUserLoginInfo() {
		// Read straight from the key that appLogOutSysytem removes, with no fallback of the kind
		// getActiveUser has.
		return AppSPUtil.getSpData("SP_ACCOUNT_USER_LOGININFO", LoginBean.class);
	}

	public boolean isLoginEMCLient() {
		return EMClient.getInstance().isLoggedInBefore();
	}

	/**
	 * Logs the stored user into IM, the user id as account and the access token as password.
	 */
	public void loginEMClient() {
		// The login runs through the callback, so this method returns before its outcome is known.
		EMClient.getInstance().login(ConfigUtils.getUserId(), ConfigUtils.getToken(), new EMCallBack() {
			@Override
			public void onSuccess() {
			}

			@Override
			public void onError(int code, String error) {
			}

			@Override
			public void onProgress(int progress, String status) {
			}
		});
	}

	/**
	 * Reloads the profile of the logged-in user and stores it as the active user.
	 */
	public void refreshGlobalInfo() {
		OkGo.<QueryVoLzyResponse<UserInfobeans>>get(ApiConfig.BASE_URL + "user/api/v1/tmsUser/personalInfo")
				.execute(new QueryVoDialogCallback<QueryVoLzyResponse<UserInfobeans>>(this, false) {
					@Override
					public void onSuccess(Response<QueryVoLzyResponse<UserInfobeans>> response, String msg) {
						super.onSuccess(response, msg);
						AppSPUtil.addSpData("SP_ACCOUNT_USER_IDENTITY", response.body().getData());
					}
				});
	}

	/**
	 * Whether the signed-in account's permission map (findLeftMenu, stored at sign-in) holds key.
	 */
	public boolean isHavePermission(String key) {
		java.util.Map<String, Object> permissions = AppSPUtil.getSpData("SP_ACCOUNT_PERMISSION");
		// Gives false when nothing is stored, as after appLogOutSysytem. Only the presence of the
		// key counts, so a key whose value is false or null still passes.
		return permissions != null && permissions.containsKey(key);
	}

	/**
	 * Clears the stored session and IM login; with toLogin the login screen opens as a new task.
	 */
	public void appLogOutSysytem(boolean toLogin) {
		// Tokens and user name are overwritten with empty strings rather than removed. Then the
		// three session keys go and the IM client logs out, all before this screen finishes.
		ConfigUtils.saveToken("");
		ConfigUtils.saveRefreshToken("");
		ConfigUtils.saveUserName("");
		AppSPUtil.removeSP("SP_ACCOUNT_USER_LOGININFO");
		AppSPUtil.removeSP("SP_ACCOUNT_USER_IDENTITY");
		AppSPUtil.removeSP("SP_ACCOUNT_PERMISSION");
		EMClient.getInstance().logout(true);
		if (toLogin) {
			// NEW_TASK with CLEAR_TASK empties the back stack, so Back from the login screen
			// cannot return to a screen of the ended session; without toLogin only this activity
			// finishes.
			startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
		}
		finish();
	}

	/**
	 * The session can't be renewed: ends it and opens the login screen.
	 */
	public void startToLogin() {
		appLogOutSysytem(true);
	}
}
