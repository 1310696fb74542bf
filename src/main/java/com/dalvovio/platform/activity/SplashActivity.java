/*
 * Launch screen that picks the next screen and may show a branded start page first. For a
 * logged-in user, onResume shows a cached start page and refreshes it in the background, or
 * fetches it before showing it. Otherwise, and when the fetch fails, it shows the default logo and
 * posts a handler message 500 ms later. A shown page runs a 3-second countdown; its end or a tap
 * on skip goes to main or login. The handler message routes to the greeting screen on a new app
 * version, or else to main or login. onDestroy cancels the countdown and pending messages and
 * nulls the handler, which late network callbacks check.
 */
package com.dalvovio.platform.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.hyphenate.easeui.R;
import com.jaeger.library.StatusBarUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.dalvovio.platform.bean.SplashBean;
import com.dalvovio.platform.utils.AppSPUtil;
import com.dalvovio.platform.utils.AppUtils;
import com.dalvovio.platform.utils.StringUtils;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.lang.ref.WeakReference;

import util.TimeUtil;

import utils.ConfigUtils;

public class SplashActivity extends AppCompatActivity {
    /**
     * Runs for 3 s in 1 s ticks. The label shows whole seconds left plus one, so 2999 ms reads 3s
     * and 1000 ms reads 2s.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(3 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            skipText.setText("跳过 " + (millisUntilFinished / 1000 + 1) + "s");
        }

        @Override
        public void onFinish() {
            // Main is chosen only when both the token and the user name are non-blank; otherwise
            // login is opened.
            if (StringUtils.isNotBlank(ConfigUtils.getToken()) && StringUtils.isNotBlank(ConfigUtils.getUserName())) {
                gotoMain();
            } else {
                gotoLogin();
            }
        }
    };
    /**
     * Last start-page data received from the server.
     */
    private SplashBean splashBean;

    /**
     * The greeting screen receives this activity's launch intent, and the splash then finishes.
     */
    private void openGreeting(SplashActivity activity) {
        AppGreetingActivity.start(activity, getIntent());
        finish();
    }

    private TextView skipText;
    LinearLayout logoLayout;
    LinearLayout adLayout;
    ImageView adImage;
    ImageView defaultImage;
    ImageView logoImage;
    TextView logoText;
    TextView adText;

    /**
     * Used when no usable cached start page exists. Navigation waits for this response, then comes
     * from showSplash's countdown or from the fallback handler message.
     */
    private void loadStartPage() {
        HttpParams params = new HttpParams();
        GetRequest getRequest = OkGo.<QueryVoLzyResponse<SplashBean>>get(ApiConfig.baseUrl + "user/api/v1/tmsGroupMainstay/getStartPage").params(params);
        getRequest.execute(new QueryVoDialogCallback<QueryVoLzyResponse<SplashBean>>(this, false) {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                // onDestroy sets handler to null, so a response arriving after destroy returns
                // before touching views or scheduling navigation.
                if (handler == null) {
                    return;
                }
                // Fallback path: the default logo and product text are shown, and the handler
                // navigates 500 ms later.
                handler.sendEmptyMessageDelayed(0, 500);
                defaultImage.setBackgroundResource(R.mipmap.ic_splash_logo);
                logoText.setText("智慧供应链协同平台");
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                if (handler == null) {
                    return;
                }
                handler.sendEmptyMessageDelayed(0, 500);
                defaultImage.setBackgroundResource(R.mipmap.ic_splash_logo);
                logoText.setText("智慧供应链协同平台");
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<SplashBean>> response, String msg) {
                if (handler == null) {
                    return;
                }
                splashBean = response.body().getData();
                // Only when getMainstay equals "1" is the page cached and shown. Any other value
                // falls back to the default image and the delayed handler message.
                if (splashBean.getMainstay().equals("1")) {
                    AppSPUtil.addToSP("PRODUCT_NAME", splashBean.getProductLogin());
                    AppSPUtil.addSpData("MAINSTAY_BEAN", splashBean);
                    showSplash(splashBean);
                } else {
                    handler.sendEmptyMessageDelayed(0, 500);
                    defaultImage.setBackgroundResource(R.mipmap.ic_default_image);
                    logoText.setText("智慧供应链协同平台");
                }
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<SplashBean>> response, String msg) {
                super.onSuccessNotData(response, msg);
                if (handler == null) {
                    return;
                }
                handler.sendEmptyMessageDelayed(0, 500);
                defaultImage.setBackgroundResource(R.mipmap.ic_splash_logo);
                logoText.setText("智慧供应链协同平台");
            }
        });
    }

    /**
     * Background refresh used after a cached page is already on screen. It only updates storage
     * and never touches views or navigation.
     */
    private void refreshStartPage() {
        HttpParams params = new HttpParams();
        GetRequest getRequest = OkGo.<QueryVoLzyResponse<SplashBean>>get(ApiConfig.baseUrl + "user/api/v1/tmsGroupMainstay/getStartPage").params(params);
        getRequest.execute(new QueryVoDialogCallback<QueryVoLzyResponse<SplashBean>>(this, false) {
            @Override
            public void onError(String msg) {
                super.onError(msg);

            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);

            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<SplashBean>> response, String msg) {
                splashBean = response.body().getData();
                if (splashBean.getMainstay().equals("1")) {
                    AppSPUtil.addToSP("PRODUCT_NAME", splashBean.getProductLogin());
                    AppSPUtil.addSpData("MAINSTAY_BEAN", splashBean);
                } else {
                    // A non-"1" response replaces the cache with an empty SplashBean, so the saved
                    // page from the earlier response is no longer kept.
                    AppSPUtil.addSpData("MAINSTAY_BEAN", new SplashBean());
                }
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<SplashBean>> response, String msg) {
                super.onSuccessNotData(response, msg);
            }
        });
    }

    /**
     * 判断是否是新版本
     */
    private boolean isNewVersion() {
        // Defaults to -1 when no version is stored. The new-version branch in the handler stores
        // the current version, so a relaunch of the same version takes the normal path.
        int intSP = AppSPUtil.getIntSP("SP_APP_INT_VERSION", -1);
        return intSP < AppUtils.getCurrentVersion();
    }

    /**
     * 登录
     */
    private void gotoLogin() {
        Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * 进入主页
     */
    private void gotoMain() {
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        // The launch extras are forwarded to MainActivity when present.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            intent.putExtras(extras);
        }
        startActivity(intent);
        finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        View decor = window.getDecorView();
        // Lets the layout draw behind the status bar; on API 21 and above the bar is also made
        // transparent.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 设置状态栏背景色透明
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        //设置屏幕始终按竖屏显示
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_splash);
        skipText = (TextView) findViewById(R.id.tv_time);
        logoLayout = (LinearLayout) findViewById(R.id.ll_splash_logo);
        adLayout = (LinearLayout) findViewById(R.id.ll_ad_splash_logo);
        adImage = (ImageView) findViewById(R.id.iv_ad);
        defaultImage = (ImageView) findViewById(R.id.iv_logo);
        logoImage = (ImageView) findViewById(R.id.iv_ad_logo);
        logoText = (TextView) findViewById(R.id.tv_product);
        adText = (TextView) findViewById(R.id.tv_ad_product);
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        // Skip cancels the countdown first so onFinish cannot navigate a second time, then applies
        // the same token and user-name check.
        skipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countDownTimer.cancel();
                if (StringUtils.isNotBlank(ConfigUtils.getToken()) && StringUtils.isNotBlank(ConfigUtils.getUserName())) {
                    gotoMain();
                } else {
                    gotoLogin();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Pending delayed messages and the countdown are removed so they cannot navigate after destroy.
        countDownTimer.cancel();
        // Passing null removes every pending message, including the delayed navigation from the
        // fallback paths.
        handler.removeCallbacksAndMessages(null);
        // Nulling the handler is what the network callbacks' null checks rely on.
        handler = null;
        super.onDestroy();
    }

    private SplashHandler handler = new SplashHandler(SplashActivity.this);

    private class SplashHandler extends Handler {
        //持有弱引用HandlerActivity,GC回收时会被回收掉.
        private WeakReference<SplashActivity> activityRef;

        public SplashHandler(SplashActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The activity is only used for openGreeting in the new-version branch.
            SplashActivity activity = activityRef.get();
            // On the first run of a new version, the stored version is updated, the ad count and
            // timestamp are reset, and the product name and first-launch flag are set. The
            // greeting screen then opens instead of main or login.
            if (isNewVersion()) {
                AppSPUtil.addToSP("SP_APP_INT_VERSION", AppUtils.getCurrentVersion());
                //清空广告显示次数
                AppSPUtil.addToSP("SPLASH_AD_NUM", 0);
                //清空广告显示时间
                AppSPUtil.addSpData("SPLASH_AD_CURRENT_DATA", System.currentTimeMillis());
                AppSPUtil.addToSP("PRODUCT_NAME", "云桥");
                AppSPUtil.addToSP("SP_APP_BOOLEAN_ISFIRST", true);
                openGreeting(activity);
            } else {
                if (StringUtils.isNotBlank(ConfigUtils.getToken()) && StringUtils.isNotBlank(ConfigUtils.getUserName())) {
                    gotoMain();
                } else {
                    gotoLogin();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only a non-blank token is checked here, while navigation to main also requires a user
        // name.
        if (StringUtils.isNotBlank(ConfigUtils.getToken())) {
            SplashBean mainstayBean = AppSPUtil.getSpData("MAINSTAY_BEAN", SplashBean.class);
            // A cached page with an image is shown at once and refreshed in the background;
            // otherwise the page is fetched before anything is shown.
            if (mainstayBean != null && mainstayBean.getImgApp() != null) {
                showSplash(mainstayBean);
                refreshStartPage();
            } else {
                loadStartPage();
            }
        } else {
            handler.sendEmptyMessageDelayed(0, 500);
            defaultImage.setBackgroundResource(R.mipmap.ic_splash_logo);
            logoText.setText("智慧供应链协同平台");
        }
    }

    /**
     * Swaps the logo layout for the ad layout, loads both images through Glide and starts the
     * countdown. Navigation is left to the countdown end or the skip tap.
     */
    private void showAd(SplashBean splashBean) {
        adLayout.setVisibility(View.VISIBLE);
        logoLayout.setVisibility(View.GONE);
        skipText.setVisibility(View.VISIBLE);
        Glide.with(this)
                .load(splashBean.getImgApp())
                .into(adImage);
        Glide.with(this)
                .load(splashBean.getLogo())
                .into(logoImage);
        adText.setText(splashBean.getProduct());
        countDownTimer.start();
    }

    private void showSplash(SplashBean splashBean) {
        // Compares the current time with the stored ad timestamp to decide whether this launch is
        // on the same calendar day.
        boolean sameDayOfMillis = TimeUtil.isSameDayOfMillis(System.currentTimeMillis(), AppSPUtil.getSpData("SPLASH_AD_CURRENT_DATA", long.class));
        int intSP = AppSPUtil.getIntSP("SPLASH_AD_NUM", 0);
        if (sameDayOfMillis) {
            // On the same day the ad is shown and the stored count goes up by one, e.g. from 2 to
            // 3 on the third launch of the day, and the timestamp is renewed.
            showAd(splashBean);
            AppSPUtil.addToSP("SPLASH_AD_NUM", intSP + 1);
            AppSPUtil.addSpData("SPLASH_AD_CURRENT_DATA", System.currentTimeMillis());
        } else {
            if (sameDayOfMillis) {
                adLayout.setVisibility(View.GONE);
                logoLayout.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load(splashBean.getLogo())
                        .into(defaultImage);
                logoText.setText(splashBean.getProduct());
                handler.sendEmptyMessageDelayed(0, 500);
            } else {
                // On a different day the count restarts at 1 and the timestamp is renewed before
                // the ad is shown.
                AppSPUtil.addToSP("SPLASH_AD_NUM", 1);
                AppSPUtil.addSpData("SPLASH_AD_CURRENT_DATA", System.currentTimeMillis());
                showAd(splashBean);
            }
        }
    }
}
