/*
 * Prepares process-wide services when the app process starts. attachBaseContext installs MultiDex,
 * then onCreate sets up the loading and error pages, the Baidu map SDK in BD09LL coordinates, the
 * Hyphenate chat SDK with vendor push channels and a profile provider backed by the local account
 * store, the one-key login SDK, the OkGo HTTP client and the X5 web kernel. The running instance
 * and its context are kept in static fields that other classes read through getInstance and
 * getAppContext. getResources pins the font scale to 1, so the system font-size setting does not
 * rescale text.
 */
package com.dalvovio.platform;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.heytap.msp.push.HeytapPushManager;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.provider.EaseUserProfileProvider;
import com.hyphenate.easeui.widget.HeaderInfo;
import com.hyphenate.push.EMPushConfig;
import com.hyphenate.push.EMPushHelper;
import com.hyphenate.push.EMPushType;
import com.hyphenate.push.PushListener;
import com.kingja.loadsir.core.LoadSir;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.dalvovio.platform.model.Model;
import com.dalvovio.platform.model.bean.UserInfo;
import com.tencent.smtt.sdk.QbSdk;

import http.utils.Constant;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

import widget.AppLoadingErrorPage;
import widget.AppOnLoadingPage;

public class IMApplication extends MultiDexApplication {

    /**
     * Assigned only in onCreate, after EaseIM and Model are set up, so getInstance returns null
     * before that point.
     */
    private static IMApplication instance;
    /**
     * Set as the first step of onCreate, so later init steps and getAppContext callers see the
     * application context.
     */
    private static Context appContext;
    /**
     * Private and assigned only inside getVersionName.
     */
    private String versionName;

    /**
     * 一键登录SDK授权
     */
    private void initOneKeyLogin(Context context) {

        // The init result code and message are only logged under the tag VVV, and no branch
        // depends on them.
        OneKeyLoginManager.getInstance().init(context, "YOUR_SHANYAN_APP_ID", new InitListener() {
            @Override
            public void getInitStatus(int code, String result) {
                Log.e("VVV", "初始化： code==" + code + "   result==" + result);

            }
        });
        // The number prefetch is requested right after init is called, not from the init callback,
        // and its outcome is also only logged.
        OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
            @Override
            public void getPhoneInfoStatus(int code, String result) {
                Log.e("VVV", "预取号： code==" + code + "   result==" + result);
            }
        });
    }

    /**
     * The first block only looks up the String constructor of PackageParser$Package and marks it
     * accessible. The second fetches the current ActivityThread and sets its
     * mHiddenApiWarningShown field to true. Each block catches and prints its own exception, so a
     * failure in the first does not skip the second.
     */
    private void disableHiddenApiWarning() {
        try {
            Class pkgParserCls = Class.forName("android.content.pm.PackageParser$Package");
            Constructor constructor = pkgParserCls.getDeclaredConstructor(String.class);
            constructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    public static IMApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return appContext;
    }


    /**
     * Builds the global OkHttpClient with 30 000 ms read, write and connect timeouts and installs
     * it into OkGo, so every OkGo request uses this client.
     */
    private void initHttp() {
        //okhttp3
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //log拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");
        //log打印级别，决定了log显示的详细程度
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
        //log颜色级别，决定了log在控制台显示的颜色
        loggingInterceptor.setColorLevel(Level.INFO);
        // The body-level logging interceptor is added only when the FLAG_DEBUGGABLE bit is set in
        // the application flags, so non-debuggable builds do not log request and response bodies.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            builder.addInterceptor(loggingInterceptor);
        }
        //全局的读取超时时间
        builder.readTimeout(30000, TimeUnit.MILLISECONDS);
        //全局的写入超时时间
        builder.writeTimeout(30000, TimeUnit.MILLISECONDS);
        //全局的连接超时时间
        builder.connectTimeout(30000, TimeUnit.MILLISECONDS);

        //okgo
        OkGo.getInstance()
                .init(this)   //必须调用初始化
                .setOkHttpClient(builder.build());
        // Reads the static instance, which onCreate assigns before calling initHttp; calling
        // initHttp before that assignment would pass null.
        MultiDex.install(instance);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed here, ahead of onCreate, so classes from secondary dex files can
        // be loaded during start-up.
        MultiDex.install(this);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        // For example, a system fontScale of 1.15 is reset to 1 and the configuration is
        // reapplied; when it is already 1 nothing is updated.
        if (config.fontScale != 1) {//非默认值
            config.fontScale = 1;

            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return res;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();

        // Registers the loading and error pages globally with LoadSir, and the loading page is
        // shown by default.
        LoadSir.Builder loadService = LoadSir.beginBuilder();
        loadService.addCallback(new AppOnLoadingPage());
        loadService.addCallback(new AppLoadingErrorPage());
        loadService.setDefaultCallback(AppOnLoadingPage.class);
        loadService.commit();

        // 在使用 SDK 各组间之前初始化 context 信息，传入 ApplicationContext
        SDKInitializer.initialize(getApplicationContext());
        // 设置坐标类型为BD09LL
        SDKInitializer.setCoordType(CoordType.BD09LL);

        // Enables the vendor push channels; the built config is attached to the chat options below
        // and is also rebuilt inside the push listener.
        EMPushConfig.Builder builder = new EMPushConfig.Builder(appContext);
        builder.enableVivoPush()
                .enableMeiZuPush("YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY")
                .enableMiPush("YOUR_MI_APP_ID", "YOUR_MI_APP_KEY")
                .enableOppoPush("YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET")
                .enableHWPush();
        EMOptions options = new EMOptions();
        // 设置EMPushConfig
        options.setPushConfig(builder.build());
        EMPushHelper.getInstance().setPushListener(new PushListener() {

            // Delegates to the default support check but passes a config built again from the same
            // builder instead of the pushConfig argument.
            @Override
            public boolean isSupportPush(EMPushType pushType, EMPushConfig pushConfig) {
                // 是否使用内部提供的push初始化方法
                return super.isSupportPush(pushType, builder.build());
            }

            @Override
            public void onError(EMPushType pushType, long errorCode) {

            }
        });
        options.setAcceptInvitationAlways(false);//不自动同意加好友
        options.setAutoDownloadThumbnail(true);//设置自动下载缩略图
        options.setAutoTransferMessageAttachments(true);//设置自动上传附件
        options.setAutoAcceptGroupInvitation(false);//设置自动接受群组邀请

        // All options are set above, before they are handed to the chat SDK here.
        EaseIM.getInstance().init(this, options);
        HeytapPushManager.init(appContext, true);

        //设置用户资料提供者（EaseUserProfileProvider：返回包括用户昵称、头像的EaseUser实体）
        EaseIM.getInstance().setUserProvider(new EaseUserProfileProvider() {

            // Each chat username is resolved through getEaseUser, which reads the account store
            // that Model sets up below; an unknown name yields null.
            @Override
            public EaseUser getUser(String username) {
                return getEaseUser(username);
            }

            @Override
            public List<HeaderInfo> getGroupHead(String groupId) {
                return null;
            }
        });
        // getEaseUser reads Model's account DAO, so profile lookups from the chat SDK depend on
        // this init.
        Model.getInstance().init(this);
        instance = this;
        Constant.mContext = this;
        OneKeyLoginManager.getInstance().setDebug(false);
        initOneKeyLogin(getApplicationContext());
        initHttp();

        // The X5 callback only logs whether the view part of the kernel loaded, and the end of
        // core init is ignored.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean arg0) {
                // true表示x5内核加载成功
                Log.e("print", "加载内核是否成功:" + arg0);
            }

            @Override
            public void onCoreInitFinished() {

            }
        };
        //x5内核初始化接口
        QbSdk.initX5Environment(getApplicationContext(), cb);
        //兼容隐藏api
        if (Build.VERSION.SDK_INT > 29) {
            disableHiddenApiWarning();
        }
    }


    /**
     * 根据环信id获取用户资料
     */
    public EaseUser getEaseUser(String username) {
        // Maps the local account record for a chat id to an EaseUser with username, avatar and
        // nickname, and returns null when the store has no record.
        EaseUser user = null;
        UserInfo contacts = Model.getInstance().getUserAccountDao().getAccountByHxId(username);
        if (contacts != null) {
            user = new EaseUser();
            user.setUsername(contacts.getHxid());
            user.setAvatar(contacts.getPhoto());
            user.setNickname(contacts.getName());
        }
        return user;
    }

    /**
     * Because versionName is set nowhere else, this always returns "2.5.0".
     */
    public String getVersionName() {
        if (TextUtils.isEmpty(versionName)) {
            versionName = "2.5.0";
        }
        return versionName;
    }

}
