package com.dalvovio.platform.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvovio.platform.AppRun;
import com.dalvovio.platform.R;
import com.dalvovio.platform.activity.EluWorkGonggaoDetailActivity;
import com.dalvovio.platform.activity.GongGaoActivity;
import com.dalvovio.platform.activity.MainActivity;
import com.dalvovio.platform.activity.ProductDetailActivity;
import com.dalvovio.platform.activity.XunjiaBaojiaActivity;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;
import com.melbemex.platform.activity.MainGuardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J9, J10: the 工作台 tab MainActivity opens on after sign-in. */
@RunWith(RobolectricTestRunner.class)
public class EluWorkPlatformFragmentTest extends AppRun {

    @Test
    public void showsTheCompanysFiguresAndRoutesTheAppsByGrant() {
        MainActivity main = (MainActivity) smsLogin(openLogin(), "13800000001");
        quiet();
        layOut(main, R.id.rc_work);
        assertEquals("2", text(main, R.id.tv_jinji));
        assertEquals("1", text(main, R.id.tv_putong));
        assertEquals("1", text(main, R.id.tv_yichang));
        assertEquals("2", text(main, R.id.tv_wofaqide));
        assertTrue(screen(main).contains("[6000] [预算（元）] [2480.5] [达成（元）]"));
        assertTrue(screen(main).contains("[常用工具] [运费计算器] [系统应用]"));

        tap(main, "询价报价");
        assertEquals(XunjiaBaojiaActivity.class.getName(), started(main));
        tap(main, "现场客服");
        assertEquals(ProductDetailActivity.class.getName(), started(main));
        tap(main, "财务报表");
        assertEquals("你还没有开通相关产品权限，请与管理员联系",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        tap(main, "预约派车");
        Activity guard = next(main);
        assertTrue(guard instanceof MainGuardActivity);
        assertEquals(R.id.tab_entry_check, ((RadioGroup) guard.findViewById(R.id.rg_bottom_bar)).getCheckedRadioButtonId());
    }

    @Test
    public void theNoticeRowListsThePublishedNoticesAndOpensOne() {
        MainActivity main = (MainActivity) smsLogin(openLogin(), "13800000001");
        quiet();
        layOut(main, R.id.rc_work);
        click(main, R.id.rl_gonggao);
        Activity notices = next(main);
        assertTrue(notices instanceof GongGaoActivity);
        quiet();
        layOut(notices, R.id.rcv_gonggaolist_work);
        assertTrue(screen(notices).contains("[平台春节期间服务安排] [春节期间客服值班时间调整] [2026-12-12] [电子账单功能上线]"));
        assertFalse(screen(notices).contains("系统维护通知"));
        ((View) views(notices, "电子账单功能上线").getParent()).performClick();
        Activity detail = next(notices);
        assertTrue(detail instanceof EluWorkGonggaoDetailActivity);
        assertEquals("电子账单功能上线", text(detail, R.id.tv_gonggao_title_work));
    }

    /** Lays the list out on one tall page, so every row is bound. */
    private static void layOut(Activity activity, int id) {
        RecyclerView list = ((PullToRefreshRecyclerView) activity.findViewById(id)).getRefreshableView();
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 8000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the app of this name in the apps grid. */
    private static void tap(MainActivity main, String name) {
        ((View) views(main, name).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TextView views(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String started(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }
}
