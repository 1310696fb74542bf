/*
 * Base screen that wraps every subclass layout in a shared frame: a status-bar spacer, a toolbar
 * holding a custom title bar, and a container for the subclass view. onCreate builds this frame,
 * binds ButterKnife and styles the status bar. It can register a LoadSir loading page, then calls
 * initView, initData and initAction in that order. The title bar has two variants, the normal bar
 * and a search bar, and the isShowSeachlayout flag decides which back and right views receive
 * click listeners. The other public setters adjust title, right-side text and images, background
 * and visibility. They are usable only after onCreate has looked up the views.
 */
package com.dalvovio.platform.base;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadLayout;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.dalvovio.platform.R;
import com.dalvovio.platform.utils.AbScreenUtils;
import com.dalvovio.platform.utils.AppUtils;

import util.StatusBarUtily;

import widget.AppOnLoadingPage;

public abstract class AppBaseTitleActivity extends EluBaseActivity {
	/**
	 * Created in onCreate and released in onDestroy; it stays null if binding never ran, which is
	 * why onDestroy checks it first.
	 */
	private Unbinder unbinder;
	protected ImageView iv__seach, imgRight, imgRight2, imgBtnTitleLeft;
	protected TextView tvTitle, tvRight, tvTitleLeft;
	protected View viewLine, v_flag;
	protected RelativeLayout titleFrag;
	protected LinearLayout ll_edittext,ll_imgbtn_app_titlebar_left;
	protected EditText et_seach;
	public AppBaseTitleActivity mContext;
	/**
	 * These fields belong to the search variant of the title bar and are used only when
	 * isShowSeachlayout is true.
	 */
	private LinearLayout titleFrags;
	private ImageView imgBtnTitleLefts, imgRights;
	private TextView tvRights;
	private View viewLines;
	private LoadService loadService;
	private View vStatus;
	/**
	 * Defaults to false, so the back and right listeners go to the normal bar until
	 * setShowSeachlayoutEnable(true) is called.
	 */
	private boolean isShowSeachlayout;

	public LoadService getLoadService() {
		return loadService;
	}

	/**
	 * 设置加载页
	 */
	public LoadLayout initLoadingPage() {
		// The reload listener reads loadService from the field, so it works only after this
		// assignment has completed.
		loadService = LoadSir.getDefault().register(AppBaseTitleActivity.this, new Callback.OnReloadListener() {
			@Override
			public void onReload(View v) {
				// A tap on the page while the loading callback is already showing is ignored, so
				// repeated taps cannot start overlapping reloads.
				if (loadService.getCurrentCallback().equals(AppOnLoadingPage.class)) {
					return;
				}
				// 加载loading页面
				loadService.showCallback(AppOnLoadingPage.class);
				// 重新加载数据
				reloadInfo();
			}
		});
		// Returns the wrapper layout that LoadSir built around this activity's content.
		return loadService.getLoadLayout();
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
	 * Shows the text on the right button. A right image id of zero or less leaves the current
	 * drawable unchanged. A null listener leaves the click state unchanged.
	 */
	public void initRightBtn(String text, int rightImageId, View.OnClickListener listener) {
		tvRight.setText(text);
		if (rightImageId > 0) {
			Drawable sDrawable = getResources().getDrawable(rightImageId);
			tvRight.setCompoundDrawablesWithIntrinsicBounds(sDrawable, null, null, null);
		}
		if (listener != null) {
			tvRight.setOnClickListener(listener);
			tvRight.setClickable(true);
		}
	}

	protected void initTitleBar(int includeId) {
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.hide();
		}
		// These lookups succeed only after layout_app_title_bar has been inflated into the
		// toolbar, which onCreate does just before this call.
		titleFrag = findViewById(R.id.title_frag);
		ll_imgbtn_app_titlebar_left=findViewById(R.id.ll_imgbtn_app_titlebar_left);
		imgBtnTitleLeft = findViewById(R.id.imgBtnTitleLeft2);
		tvTitle = findViewById(R.id.tvTitle_title_bar);
		tvTitleLeft = findViewById(R.id.tvTitle_title_bar_left);
		tvRight = findViewById(R.id.tvRight_title_bar);
		imgRight = findViewById(R.id.imgBtnTitleRight1);
		imgRight2 = findViewById(R.id.imgBtnTitleRight2);
		viewLine = findViewById(R.id.view_line);
		v_flag = findViewById(R.id.v_flag);
		titleFrags = findViewById(R.id.title_frags);
		imgBtnTitleLefts = findViewById(R.id.imgBtnTitleLeft);
		tvRights = findViewById(R.id.tvRight_title_bars);
		viewLines = findViewById(R.id.view_line);
		ll_edittext = findViewById(R.id.ll_edittext);
		iv__seach = findViewById(R.id.iv__seach);
		et_seach = findViewById(R.id.et_seach);

	}

	public abstract int setView();

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		Bundle bundle = new Bundle();
		bundle.putInt("type", 1);
		super.onCreate(bundle);
		mContext = this;
		// The base frame must be in place before the title bar and the subclass layout are
		// inflated into its toolbar and flContainer.
		setContentView(R.layout.app_activity_title_base);
		Toolbar toolbar = findViewById(R.id.toolbar_baseutil);
		FrameLayout flContainer = findViewById(R.id.flContainer);
		vStatus = findViewById(R.id.vStatus);
		//将EmptyView的高度重新设置为状态栏的高度
		LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,StatusBarUtily.getStatusBarHeight(this));
		vStatus.setLayoutParams(linearParams);
		getLayoutInflater().inflate(R.layout.layout_app_title_bar, toolbar);
		initTitleBar(R.layout.layout_app_title_bar);
		// The subclass layout goes into flContainer. ButterKnife is bound only after this, because
		// binding needs the subclass views to already exist.
		LayoutInflater.from(this).inflate(setView(), flContainer);
		unbinder = ButterKnife.bind(this);
		//设置status背景颜色
		StatusBarUtily.setStatusBarColor(this, R.color.color_title_bar_bg);
		//设置全屏
		StatusBarUtily.setTranslucentStatus(this);
		//将ContentView样式进行相应的调整
		StatusBarUtily.setRootViewFitsSystemWindows(this, hasFitsSystemWindows());
		//将status字体设置成深色
		if(!StatusBarUtily.setStatusBarDarkTheme(this, true))
		{
			//不支持，使用黑色透明代替
			StatusBarUtily.setStatusBarColor(this, R.color.color_title_bar_bg);
		}

		// 控制加载页
		if (isStartLoadSir()) {
			// Registration comes before initView and initData, so those methods can already switch
			// between the loading page's callbacks.
			initLoadingPage();
		}
		initView();
		// 给空间赋值
		initData();
		// 控件的点击事件等
		initAction();
		addActivity(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (unbinder != null)
			unbinder.unbind();
	}

	/**
	 * 初始化控件点击等
	 */
	public abstract void initAction();

	/**
	 * 给可变化的空间赋值 例如
	 * {@link TextView#setText(CharSequence)},{@link EditText#setText(CharSequence)}
	 */
	public abstract void initData();

	/**
	 * 初始化控件 例如{@link View#findViewById(int)}
	 */
	public abstract void initView();

	/**
	 * Changes only the normal bar's back icon; the search bar's back button keeps its own image.
	 */
	public void setBackIcon(int resId) {
		imgBtnTitleLeft.setImageResource(resId);
	}

	/**
	 * 设置背景色
	 */
	public void setBackground(int resId) {
		titleFrag.setBackgroundResource(resId);
		// Both views get the same background, so the status-bar spacer matches the title bar.
		vStatus.setBackgroundResource(resId);
	}

	/**
	 * 标题下方线是否可见
	 */
	public void setBottomLineVisible(boolean isVisible) {
		// Only hides the line; passing true does not make a hidden line visible again.
		if (!isVisible) {
			viewLine.setVisibility(View.GONE);
		}
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
	}


	/**
	 * 左图是否可见
	 */
	public void setLeftVisible(boolean isVisible) {
		// Only hides the left button area; passing true leaves its visibility as it is.
		if (!isVisible) {
			ll_imgbtn_app_titlebar_left.setVisibility(View.GONE);
		}
	}

	/**
	 * BACK动作
	 */
	public void setLeftAction(View.OnClickListener listener) {
		// Call setShowSeachlayoutEnable before this method, because the listener goes to whichever
		// bar the flag selects at the time of the call.
		if(isShowSeachlayout){
			imgBtnTitleLefts.setOnClickListener(listener);
		}else {
			imgBtnTitleLeft.setOnClickListener(listener);
		}

	}


	/**
	 * 点击事件
	 */
	public void setRightAction(View.OnClickListener listener) {
		if(isShowSeachlayout){
			tvRights.setOnClickListener(listener);
		}else{
			tvRight.setOnClickListener(listener);
		}
	}

	/**
	 * 右边图片功能
	 */
	public void setRightImageBtn(int imageId) {
		// Also makes the image visible, so one call both sets the icon and shows it.
		imgRight.setImageResource(imageId);
		imgRight.setVisibility(View.VISIBLE);
	}

	public void setRightImgAction(View.OnClickListener listener) {
		imgRight.setOnClickListener(listener);
	}

	public void setRightImageBtn2(int imageId) {
		imgRight2.setImageResource(imageId);
		imgRight2.setVisibility(View.VISIBLE);
	}

	public void setRightImgAction2(View.OnClickListener listener) {
		imgRight2.setOnClickListener(listener);
	}

	public void setRightImageBtnVisible(boolean isVisible) {
		if (isVisible) {
			imgRight.setVisibility(View.VISIBLE);
		} else {
			imgRight.setVisibility(View.GONE);
		}
	}

	/**
	 * 设置右sheng键样式
	 */
	public void setRightStyle(int style) {
		// Uses the Context-taking overload of setTextAppearance and styles only the normal bar's
		// right text.
		tvRight.setTextAppearance(this, style);
	}

	/**
	 * 设置右Text
	 */
	public void setRightText(String value) {
		tvRight.setText(value);
		// Writes the same text to both bars, so the right label matches whichever bar is showing.
		tvRights.setText(value);
	}

	/**
	 * 设置按钮为背景
	 */
	public void setRightTextBJ() {
		tvRight.setBackgroundResource(R.drawable.selector_btn_blue_orange);
		// Gives both right labels the same button background, with 15dp of horizontal padding and
		// 4dp of vertical padding.
		tvRight.setPadding(AppUtils.dp2px(this, 15), AppUtils.dp2px(this, 4),
				AppUtils.dp2px(this, 15), AppUtils.dp2px(this, 4));
		tvRights.setBackgroundResource(R.drawable.selector_btn_blue_orange);
		tvRights.setPadding(AppUtils.dp2px(this, 15), AppUtils.dp2px(this, 4),
				AppUtils.dp2px(this, 15), AppUtils.dp2px(this, 4));
	}

	/**
	 * 设置右Text(drawable)
	 */
	public void setRightText(String value, int drawable) {
		tvRight.setText(value);
		tvRights.setText(value);
		// The drawable is attached only to the normal bar's right text; the search bar gets the
		// text alone.
		AbScreenUtils.setTextViewDrawable(tvRight, drawable, 3);
	}

	public void setRightText(int value) {
		tvRight.setText(value);
		tvRights.setText(value);
	}

	/**
	 * 设置右侧TextView颜色
	 */
	public void setRightTextColor(int color) {
		// Only the normal bar's right text changes color.
		tvRight.setTextColor(color);
	}

	/**
	 * 右Text是否可见
	 */
	public void setRightVisible(boolean isVisible) {
		if (!isVisible) {
			tvRight.setVisibility(View.GONE);
		} else {
			tvRight.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 是否显示输入框布局
	 */
	public void setShowSeachlayoutEnable(boolean showSeachlayoutEnable) {
		// Passing true swaps the normal bar for the search bar. Passing false only clears the flag
		// and does not restore the normal bar's visibility.
		isShowSeachlayout = showSeachlayoutEnable;
		if (isShowSeachlayout) {
			titleFrags.setVisibility(View.VISIBLE);
			titleFrag.setVisibility(View.GONE);
		}
	}

	public void setEditTextOnEditorAction (TextView.OnEditorActionListener listener) {
		et_seach.setOnEditorActionListener(listener);
	}

	/**
	 * 搜索动作
	 */
	public void setSeachAction(View.OnClickListener listener) {
		iv__seach.setOnClickListener(listener);
	}

	// 设置为false时，页面内容视图填充状态栏;
	// 设置为true,即可实现Translucent bars全透明状态栏,且页面布局将出现在状态栏下方，
	// 但这会留出一个和状态栏大小相同的空白未使用空间
	public boolean hasFitsSystemWindows(){
		// Returns false, so content extends under the status bar and vStatus provides the space
		// above the title bar.
		return false;
	}

	/**
	 * 状态栏是否可见
	 */
	public void setStatusVisible(boolean isVisible) {
		if (isVisible) {
			vStatus.setVisibility(View.VISIBLE);
		} else {
			vStatus.setVisibility(View.GONE);
		}
	}

	/**
	 * 设置标题
	 */
	public void setTitle(String title) {
		tvTitle.setText(title);
	}

	@Override
	public void setTitle(int title) {
		// Overrides Activity.setTitle, so a string resource shows in the custom title bar instead
		// of the hidden action bar.
		tvTitle.setText(title);
	}


}
