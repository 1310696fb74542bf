package com.dalvovio.platform;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.contrarywind.view.WheelView;
import com.dalvovio.platform.activity.LoginActivity;
import com.dalvovio.platform.activity.SplashActivity;
import com.dalvovio.platform.backend.BackendStandIn;
import com.dalvovio.platform.utils.AppSPUtil;
import com.dalvovio.platform.utils.AppUtils;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;
import com.lzy.okgo.OkGo;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app's screens the way Android would under Robolectric: a fresh backend stand-in for
 * each test, activities launched and followed as the screens open them, timers and HTTP callbacks
 * run on the main looper.
 */
public class AppRun {

    private static final List<ActivityController<?>> screens = new ArrayList<>();

    /** Each test starts with the stand-in's start data and the carrier stand-in off the network. */
    @Before
    public void startServer() {
        BackendStandIn.stop();
        BackendStandIn.start();
    }

    /** Lets the answers under way arrive, then closes the screens a test opened, so none of them
     *  receives a later test's answers or events. */
    @After
    public void closeScreens() {
        quiet();
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        screens.clear();
        OneKeyLoginManager.setTestPhoneNumber(null);
    }

    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(cls, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /** Opens the activity that {@code from} started last, as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return launch(cls, intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Hands the result that {@code opened} finished with back to {@code from}, which started it for a result. */
    public static void answer(Activity from, Activity opened) {
        shadowOf(from).receiveResult(opened.getIntent(), shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Turns the wheels of the options picker on show (in a dialog or over the activity's content) to these
     *  positions, in layout order, and presses its confirm button ("确定"). */
    public static void pick(Activity activity, int... positions) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup content = activity.findViewById(android.R.id.content);
        View root = dialog != null && dialog.isShowing() && !views(dialog.getWindow().getDecorView(), WheelView.class, null).isEmpty()
                ? dialog.getWindow().getDecorView() : content.getChildAt(content.getChildCount() - 1);
        List<View> wheels = views(root, WheelView.class, null);
        for (int i = 0; i < positions.length; i++) {
            ((WheelView) wheels.get(i)).setCurrentItem(positions[i]);
        }
        views(root, TextView.class, "确定").get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The views of this class (with this text, if given) under {@code view}, in layout order. */
    private static List<View> views(View view, Class<?> cls, String text) {
        List<View> found = new ArrayList<>();
        if (cls.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) {
            found.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) view).getChildAt(i), cls, text));
            }
        }
        return found;
    }

    /** Lets the main looper run for the given time of the app's clock. */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds while HTTP answers arrive, five seconds at most. */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits until no HTTP call is under way and the answers have been handled on the main looper
     *  (also one that arrived while the looper ran). */
    public static void quiet() {
        do {
            waitFor(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
            shadowOf(Looper.getMainLooper()).idle();
        } while (OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() > 0 || !shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Lays the list out on a phone-sized screen and returns the item view at the position. */
    public static View item(View recycler, int position) {
        RecyclerView rv = (RecyclerView) recycler;
        View root = rv.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return rv.getLayoutManager().findViewByPosition(position);
    }

    /** A finger pull from low on the list upwards, as at the list's end. */
    public static void pullUp(PullToRefreshRecyclerView list) {
        item(list.getRefreshableView(), list.getRefreshableView().getAdapter().getItemCount() - 1);
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 800, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 300, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 300, 0));
        quiet();
    }

    /** Recreates the screen as the system does on a rotation (its fragments come back from saved
     *  state), lets the answers arrive and returns the new instance. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T recreate(T activity) {
        activity.recreate();
        quiet();
        return (T) ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).stream()
                .filter(activity.getClass()::isInstance).findFirst().get();
    }

    /** Waits until {@code from} starts another activity and opens it. */
    public static Activity follow(Activity from) {
        final Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).peekNextStartedActivity()) != null);
        return started[0] == null ? null : next(from);
    }

    /** Opens the login screen as a returning user does: the launcher, a known version, no session. */
    public static LoginActivity openLogin() {
        AppSPUtil.addToSP("SP_APP_INT_VERSION", AppUtils.getCurrentVersion());
        Activity splash = launch(SplashActivity.class, null);
        advance(600);
        LoginActivity login = (LoginActivity) next(splash);
        quiet();
        return login;
    }

    /** SMS login as the user does it: captcha, SMS code, agreement, login; returns the next screen once
     *  its loads are answered. */
    public static Activity smsLogin(LoginActivity login, String mobile) {
        quiet();
        type(login, R.id.et_phone, mobile);
        type(login, R.id.et_captcha_img, BackendStandIn.lastCaptchaCode());
        click(login, R.id.btn_getCode);
        quiet();
        type(login, R.id.et_smsCode, BackendStandIn.lastSmsCode(mobile));
        ((CheckBox) login.findViewById(R.id.cbx_account_login_gopwd_principal)).setChecked(true);
        click(login, R.id.btn_login);
        Activity next = follow(login);
        quiet();
        return next;
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view as a user can: laid out on a phone-sized screen, it must show with a non-zero size. */
    public static void tapShown(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        assertTrue(view + " is not shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a date on the date-time dialog that is showing and confirms it. */
    public static void pickDate(int year, int month, int day) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup root = (ViewGroup) dialog.findViewById(android.R.id.content);
        DatePicker picker = find(root, DatePicker.class, null);
        picker.updateDate(year, month - 1, day);
        find(root, TextView.class, "确定").performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view of the type (and text, when given) under the view. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View view, Class<T> cls, String text) {
        if (cls.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), cls, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The activity's name and the texts of its visible views, one line. */
    public static String screen(Activity activity) {
        StringBuilder out = new StringBuilder(activity.getClass().getSimpleName()).append(':');
        texts(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }
}
