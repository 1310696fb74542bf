/*
 * Drives the life cycle for the app's fragments. onCreate registers with EventBus, onCreateView
 * inflates and binds the layout and optionally wraps it in a LoadSir page, and onViewCreated runs
 * initData. Both the load page's retry and a tab being shown again go through reloadInfo, and both
 * are blocked while the loading page is showing. The session, the permission checks and most
 * navigation are delegated to the hosting activity through host, which casts it. Subclasses supply
 * the layout, initData and reloadInfo.
 */
package com.dalvovio.platform.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalvovio.platform.activity.FriendMessageActivity;
import com.dalvovio.platform.bean.LoginBean;
import com.dalvovio.platform.bean.UserInfobeans;
import com.dalvovio.platform.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.Map;

import widget.AppOnLoadingPage;

/**
 * Base of the app's fragments, the fragment form of BaseActivity: inflates setContentView(), binds
 * the views, wraps them in a load page when isStartLoadSir is true, then calls initData. Toasts,
 * dialogs, navigation and the stored session go through the hosting EluBaseActivity.
 */
public abstract class BaseFragment extends Fragment {

	/**
	 * This is set in onCreateView. onDestroyView unbinds it to release the views bound into this
	 * fragment.
	 */
	private Unbinder unbinder;
	/**
	 * This stays null unless isStartLoadSir returns true. isLoading and getLoadService both depend
	 * on that.
	 */
	private LoadService loadService;

	/**
	 * 解析资源文件
	 */
	protected abstract int setContentView();

	/**
	 * 初始化数据, once the views are bound
	 */
	protected abstract void initData();

	/**
	 * 加载完成数据后切换网络错误界面: called when the load page's retry is tapped
	 */
	protected abstract void reloadInfo();

	/**
	 * A fragment is registered unless it says otherwise; the Event below makes every one a subscriber.
	 */
	protected boolean isBindEventBus() {
		return true;
	}

	protected boolean isStartLoadSir() {
		return false;
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void Event(BaseEventMessage message) {
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registering here pairs with unregistering in onDestroy. isBindEventBus must return the
		// same value both times, or the fragment is left registered or unregistered twice.
		if (isBindEventBus()) {
			EventBus.getDefault().register(this);
		}
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Passing false means the layout is not attached here. The fragment manager attaches
		// whatever view this method returns.
		View view = inflater.inflate(setContentView(), container, false);
		// Binding runs on the bare layout before any wrapping, so the bound fields point at the
		// real views inside it.
		unbinder = ButterKnife.bind(this, view);
		if (!isStartLoadSir()) {
			return view;
		}
		// Same reload rule as BaseActivity: taps are ignored while the loading page is shown.
		loadService = LoadSir.getDefault().register(view, new Callback.OnReloadListener() {
			@Override
			public void onReload(View v) {
				if (isLoading()) {
					return;
				}
				loadService.showCallback(AppOnLoadingPage.class);
				reloadInfo();
			}
		});
		// The LoadSir wrapper is what goes on screen, so the callbacks it shows replace the layout
		// in place.
		return loadService.getLoadLayout();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// initData runs only once the view exists, so subclasses may use their bound fields in it.
		initData();
	}

	/**
	 * A tab that its host shows again reloads as its load page's retry does, and like that retry
	 * starts none while its loading page shows.
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden && !isLoading()) {
			reloadInfo();
		}
	}

	/** Whether the load page shows its loading page, the first load or a retry still under way. */
	private boolean isLoading() {
		// This is false when there is no load page. For example, with LoadSir off a shown tab
		// always reloads.
		return loadService != null && loadService.getCurrentCallback().equals(AppOnLoadingPage.class);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The guard covers a destroy that happens before any view was created. The bound fields
		// are released before the next onCreateView binds them again.
		if (unbinder != null) {
			unbinder.unbind();
		}
	}

	@Override
	public void onDestroy() {
		if (isBindEventBus()) {
			EventBus.getDefault().unregister(this);
		}
		super.onDestroy();
	}

	public LoadService getLoadService() {
		return loadService;
	}

	/**
	 * This assumes the host is an EluBaseActivity. Any other host throws a ClassCastException on
	 * every delegated call.
	 */
	private EluBaseActivity host() {
		return (EluBaseActivity) getActivity();
	}

	public void showToast(String msg) {
		Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
	}

	public void startActivity(Class<?> cls) {
		host().startActivity(cls);
	}

	public void startActivity(Class<?> cls, Bundle bundle) {
		host().startActivity(cls, bundle);
	}

	/**
	 * The result comes back to this fragment's onActivityResult.
	 */
	public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
		Intent intent = new Intent(getActivity(), cls);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		// Calling the fragment's own startActivityForResult routes the result back to this
		// fragment's onActivityResult.
		startActivityForResult(intent, requestCode);
	}

	/**
	 * The tabs' 扫一扫 (request 17): the scanned card, read as CusActivity reads its scans, a JSON
	 * object of strings under "uuid"; its "userId" opens that person's profile, none does nothing.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 17 && resultCode == Activity.RESULT_OK) {
			try {
				// A missing intent, missing extras or JSON that is not valid makes this throw, and
				// the catch below absorbs it. For example, {"userId":"42"} opens
				// FriendMessageActivity with userId "42".
				Map<String, String> map = new Gson().fromJson(data.getExtras().getString("uuid"), new TypeToken<HashMap<String, String>>() {
				}.getType());
				if (StringUtils.isNotBlank(map.get("userId"))) {
					Bundle bundle = new Bundle();
					bundle.putString("userId", map.get("userId"));
					startActivity(FriendMessageActivity.class, bundle);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public boolean isHavePermission(String key) {
		return host().isHavePermission(key);
	}

	public UserInfobeans getActiveUser() {
		return host().getActiveUser();
	}

	/**
	 * This returns the same user as getActiveUser.
	 */
	public UserInfobeans getElActiveUser() {
		return host().getActiveUser();
	}

	public LoginBean getActiveUserLoginInfo() {
		return host().getActiveUserLoginInfo();
	}

	public void showConfirmHideCancleBtn(String title, String msg, String confirmText, View.OnClickListener cancelListener, View.OnClickListener confirmListener) {
		host().showConfirmHideCancleBtn(title, msg, confirmText, cancelListener, confirmListener);
	}

	/**
	 * A dialog with a cancel and a confirm button; each runs its listener, if any, and closes it.
	 */
	public void showConfirm(String title, String msg, String confirmText, final View.OnClickListener cancelListener, final View.OnClickListener confirmListener) {
		// With setCancelable false the back key and outside taps cannot close the dialog, so one
		// of the two buttons must be pressed. The listeners receive a null view.
		new AlertDialog.Builder(getActivity()).setTitle(title).setMessage(msg).setCancelable(false)
				.setNegativeButton("取消", (dialog, which) -> {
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
	 * Shows the view as a popup under the anchor; a touch outside it closes it.
	 */
	public void showTopDialog(View anchor, View content) {
		// The last argument makes the popup focusable, so it takes key and touch input while it is
		// shown.
		PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		// A background drawable is set so that outside touches can close the popup, and it is
		// transparent so only the content shows.
		popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		popup.setOutsideTouchable(true);
		popup.showAsDropDown(anchor);
	}
}
