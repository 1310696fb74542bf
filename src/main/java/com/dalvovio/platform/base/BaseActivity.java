/*
 * Base screen for activities that provide their own layout id. onCreate keeps the screen on, locks
 * portrait orientation, sets the layout, binds ButterKnife and styles the status bar. It can also
 * register a LoadSir loading page before calling initData. Dark status-bar text is set per vendor:
 * a static block detects MIUI once per process, and getStatusBarLightMode picks a mode code from 1
 * to 3 that setStatusBarDarkMode acts on. Other helpers handle immersive layout, the status-bar
 * color, and a density override that rescales display metrics to a 360dp-wide screen.
 */
package com.dalvovio.platform.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hyphenate.easeui.R;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadLayout;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.dalvovio.platform.utils.StatusBarCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import util.StatusBarUtily;

import widget.AppOnLoadingPage;

/**
 * 基类 Activity
 */
public abstract class BaseActivity extends EluBaseActivity {
	protected StatusLayoutManager mStatusLayoutManager;
	/**
	 * Holds the concrete subclass's simple name, so log tags differ for each screen.
	 */
	protected final String TAG = getClass().getSimpleName();
	public BaseActivity mContext;
	// 密度
	private static float sNonCompatDensity;
	private static float sNonCompatScale;
	private static boolean isMiUi = false;
	private LoadService loadService;

	static {
		try {
			// 读取系统参数
			Class<?> systemProperties = Class.forName("android.os.SystemProperties");
			// Reads a system property through reflection. A missing class or method, or a null
			// result, throws and is caught, which leaves isMiUi false.
			String miui = (String) systemProperties.getDeclaredMethod("get", String.class).invoke(systemProperties, "ro.miui.ui.version.name");
			// Uses plain string ordering against "V6" and requires an API level below N; an empty
			// property string sorts before "V6" and gives false.
			isMiUi = (miui.compareTo("V6") >= 0) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.N);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private Unbinder unbinder;

	/**
	 * 获取状态栏字体颜色
	 */
	@SuppressLint("InlinedApi")
	private int getStatusBarLightMode() {
		// Returns 0 when no mode applies: below API 19, or on a non-MIUI device where the Meizu
		// call fails and the API level is below 23.
		int result = 0;
		if (Build.VERSION.SDK_INT >= 19) {
			if (isMiUi) {
				// MIUI 小米
				result = 1;
			} else if (setMeiZuDarkMode(getWindow(), true)) {
				//魅族6.0以上
				result = 2;
			} else if (Build.VERSION.SDK_INT >= 23) {
				// android 6.0 以上
				getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
				result = 3;
			}
		}
		return result;
	}

	/**
	 * 对系统字体进行修改
	 */
	private static void setCusDensity(@NonNull Activity activity, @NonNull final Application application) {
		// 获取当前app的屏幕显示信息
		final DisplayMetrics appDisplayMetrics = application.getResources().getDisplayMetrics();
		// Only the first call records the originals and registers the listener; later calls reuse
		// them, so the listener is added just once.
		if (sNonCompatDensity == 0) {
			sNonCompatDensity = appDisplayMetrics.density;
			sNonCompatScale = appDisplayMetrics.scaledDensity;
			// 添加字体变化的监听
			application.registerComponentCallbacks(new ComponentCallbacks() {
				@Override
				public void onConfigurationChanged(Configuration newConfig) {
					if (newConfig != null && newConfig.fontScale > 0) {
						// 字体发生变化的时候，重新赋值
						sNonCompatScale = application.getResources().getDisplayMetrics().scaledDensity;
					}
				}

				@Override
				public void onLowMemory() {

				}
			});
		}
		// 获取需要换算后的当前密度
		float targetDensity = appDisplayMetrics.widthPixels / 360;
		// 获取需要换算后的当前缩放比率
		float targetScale = targetDensity * (sNonCompatScale / sNonCompatDensity);
		// 获取需要换算后的当前dpi
		int targetDpi = (int) (160 * targetDensity);
		// 将换算后的数据赋值给App
		appDisplayMetrics.density = targetDensity;
		appDisplayMetrics.scaledDensity = targetScale;
		appDisplayMetrics.densityDpi = targetDpi;
		// 获取activity的显示信息进行赋值
		final DisplayMetrics activityDisplayMetrics = activity.getResources().getDisplayMetrics();
		// The activity's metrics are set as well as the application's, so views inflated by this
		// activity use the new density.
		activityDisplayMetrics.density = targetDensity;
		activityDisplayMetrics.scaledDensity = targetScale;
		activityDisplayMetrics.densityDpi = targetDpi;
	}

	/**
	 * 针对小米手机状态栏字体颜色设置
	 */
	@SuppressLint("PrivateApi")
	private void setMIUIStatusBarDarkMode() {
		if (isMiUi) {
			// 获取Window
			Window window = getWindow();
			Class<?> windowClass = window.getClass();

			try {
				// MIUI exposes the dark-mode flag on a vendor class; on other builds the class
				// lookup throws, and the exception is caught and printed.
				Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
				Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
				int darkModeFlag = field.getInt(layoutParams);

				Method extraFlag = windowClass.getMethod("setExtraFlags", int.class, int.class);
				// Passes the flag as both the value and the mask, which turns on only that bit.
				extraFlag.invoke(getWindow(), darkModeFlag, darkModeFlag);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 设置魅族状态栏darkMode
	 */
	public static boolean setMeiZuDarkMode (Window window, boolean dark) {
		boolean result = false;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			// Returns false at API N and above, so callers move on to the standard
			// light-status-bar flag.
			return result;
		}
		if (null != window) {
			try {
				WindowManager.LayoutParams lp = window.getAttributes();
				Field stubFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
				Field stubValue = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
				stubFlag.setAccessible(true);
				stubValue.setAccessible(true);
				int flagValue = stubFlag.getInt(null);
				int oldValue = stubValue.getInt(lp);
				if (dark) {
					// Sets or clears only the flag's bit. For example, with an old value of 0b0100
					// and a flag of 0b0010, dark gives 0b0110 and light gives 0b0100.
					stubValue.setInt(lp, (oldValue | flagValue));
				} else {
					stubValue.setInt(lp, (oldValue & (~flagValue)));
				}
				// The changed LayoutParams take effect only when they are applied back to the
				// window.
				window.setAttributes(lp);
				result = true;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	public LoadService getLoadService() {
		return loadService;
	}

	/**
	 * 隐藏ActionBar
	 */
	protected void hideBar() {
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.hide();
		}
	}

	/**
	 * 设置加载页
	 */
	public LoadLayout initLoadingPage() {
		loadService = LoadSir.getDefault().register(this, new Callback.OnReloadListener() {
			@Override
			public void onReload(View view) {
				// A tap while the loading callback is already showing is ignored, which prevents
				// overlapping reloads.
				if (loadService.getCurrentCallback().equals(AppOnLoadingPage.class)) {
					return;
				}
				// 加载loading页面
				loadService.showCallback(AppOnLoadingPage.class);
				// 重新加载数据
				reloadInfo();
			}
		});
		return loadService.getLoadLayout();
	}

	public <T extends View> T obtainView (@IdRes int id) {
		return findViewById(id);
	}

	/**
	 * 加载完成数据后切换网络错误界面
	 */
	protected abstract void reloadInfo();

	/**
	 * 是否开启错误界面
	 */
	protected abstract boolean isStartLoadSir();

	/**
	 * 解析资源文件
	 */
	public abstract int setView();

	/**
	 * 初始化数
	 */
	public abstract void initData();

	@Override
	protected void onCreate (@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (null != savedInstanceState) {
			// Restores isForceQuit from the saved state when the activity is recreated; on a fresh
			// start the field keeps its default, false.
			isForceQuit = savedInstanceState.getBoolean("isForceQuit");
		}
		// 屏幕常亮
		Window window = getWindow();
		window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		//设置竖屏
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// The layout must be set before ButterKnife.bind, or the bound views would not be found.
		setContentView(setView());
		// mContext is used by setStatusBarTextColor and setFitSystemForTheme, so those methods
		// work only after this assignment.
		mContext = this;
		// 注册
		unbinder = ButterKnife.bind(this);
		// 修改状态栏字体
		setStatusBar();
		// 控制加载页
		if (isStartLoadSir()) {
			// Registered before initData, so initData can already show the loading page's
			// callbacks.
			initLoadingPage();
		}
		initData();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (unbinder != null)
			unbinder.unbind();
	}

	public boolean isForceQuit;

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
	}

	/**
	 * 适配沉浸状态栏
	 * 当传入参数为true时，根布局为状态栏留出空间
	 */
	public void setFitSystem(boolean isFit) {
		// 状态栏全透明
		if (Build.VERSION.SDK_INT >= 19 && Build.VERSION.SDK_INT < 21) {
			// On API 19 and 20, the translucent flag is the only way to draw content under the
			// status bar.
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
		if (isFit) {
			// 为Activity根布局设置属性，占位状态栏
			ViewGroup decorView = findViewById(android.R.id.content);
			View child = decorView.getChildAt(0);
			if (child != null && Build.VERSION.SDK_INT >= 14) {
				// Makes the first child of the content frame pad itself for the status bar, so the
				// layout starts below it.
				child.setFitsSystemWindows(true);
			}
		}
		// 沉浸式
		if (Build.VERSION.SDK_INT >= 21) {
			Window window = getWindow();
			// 取消状态栏透明
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			// 布局将充满整个显示
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
			// 设置状态栏颜色透明
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		}
	}

	public void setFitSystemForTheme(boolean isFit) {
		// Uses the theme color, then asks for dark status-bar text.
		setFitSystemForTheme(isFit, R.color.color_theme);
		//设置字体颜色为黑色
		setStatusBarTextColor(false);
	}

	/**
	 * 配置错误界面
	 */
	public void setLoadService(LoadService loadService) {
		this.loadService = loadService;
	}

	/**
	 * 设置网络错误界面
	 */
	protected void setNetStatus(View view) {
		// The loading, empty and error states all show the same network-error layout.
		StatusLayoutManager.Builder builder = new StatusLayoutManager.Builder(view)
				.setLoadingLayout(R.layout.app_network_error)
				.setEmptyLayout(R.layout.app_network_error)
				.setErrorLayout(R.layout.app_network_error)
				.setLoadingLayout(R.layout.app_network_error)
				.setEmptyLayout(R.layout.app_network_error)
				.setErrorLayout(R.layout.app_network_error);
		mStatusLayoutManager = builder.build();
	}

	/**
	 * 设置状态栏颜色
	 */
	protected void setStatusBar() {
		// Hides the action bar first, so only the status bar styling applies above the content.
		hideBar();
		StatusBarUtily.setStatusBarColor(this, R.color.color_theme);
		//设置全屏
		StatusBarUtily.setTranslucentStatus(this);
		//将status字体设置成深色
		if(!StatusBarUtily.setStatusBarDarkTheme(this, true))
		{
			//不支持，使用黑色透明代替
			StatusBarUtily.setStatusBarColor(this, R.color.status_bar_fallback);
		}
	}

	/**
	 * 改变状态栏字体颜色
	 */
	@SuppressLint("InlinedApi")
	@Override
	protected void setStatusBarDarkMode() {
		// Mode 2 sets the Meizu flag again here, even though it was already set during detection.
		int result = getStatusBarLightMode();
		if (result == 1) {
			// MIUI 小米
			setMIUIStatusBarDarkMode();
		} else if (result == 2) {
			//魅族6.0以上
			setMeiZuDarkMode(getWindow(), true);
		} else if (result == 3) {
			// android 6.0 以上
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}
	}

	/**
	 * 设置状态栏字体颜色
	 *
	 * @param isLight true是 白色字体,false 黑色字体
	 */
	public void setStatusBarTextColor (boolean isLight) {
		// The argument is inverted: true, meaning white text, asks for a status bar that is not
		// light, which gives white icons.
		StatusBarCompat.setLightStatusBar(mContext, !isLight);
	}

	/**
	 * 设置沉浸状态栏及状态栏颜色
	 */
	public void setFitSystemForTheme (boolean fitsSystemWindows,@ColorRes int statusBarColor) {
		setFitSystem(fitsSystemWindows);
		// ContextCompat.getColor needs mContext, so this fails if it is called before onCreate
		// assigns that field.
		StatusBarCompat.compat(this, ContextCompat.getColor(mContext,statusBarColor));
	}

	// 设置为false时，页面内容视图填充状态栏;
	// 设置为true,即可实现Translucent bars全透明状态栏,且页面布局将出现在状态栏下方，
	// 但这会留出一个和状态栏大小相同的空白未使用空间
	public boolean hasFitsSystemWindows(){
		return true;
	}


	ArrayList<Activity> list = new ArrayList<Activity>();

}
