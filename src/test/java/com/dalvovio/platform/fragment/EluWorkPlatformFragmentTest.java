/*
 * Checks the 工作台 tab shown after sign-in: its budget figures, app grid and counters, where each
 * app leads for the user's grant, and a section order stored by ConfigUtils and then restored
 * through PaiXuActivity. layOut forces the tab's list to 720x8000 so every section is bound before
 * screen() reads it. tap and find locate an app by its visible name and click the view that holds
 * it. started reads the next activity the screen launched. After the order changes, layOut must
 * run again before the screen is read.
 */
package com.dalvovio.platform.fragment;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvovio.platform.AppRun;
import com.dalvovio.platform.R;
import com.dalvovio.platform.activity.GongGaoActivity;
import com.dalvovio.platform.activity.MainActivity;
import com.dalvovio.platform.activity.PaiXuActivity;
import com.dalvovio.platform.activity.ProductDetailActivity;
import com.dalvovio.platform.activity.XunjiaBaojiaActivity;
import com.dalvovio.platform.base.PaixuBean;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import utils.ConfigUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 工作台 tab MainActivity opens on after sign-in. */
@RunWith(RobolectricTestRunner.class)
public class EluWorkPlatformFragmentTest extends AppRun {

    @Test
    public void showsTheCompanysFiguresAndRoutesTheAppsByGrant() {
        MainActivity main = workTab();
        String tab = screen(main);
        // Budget 6000 and achieved 2480.5 show next to their labels, in this order.
        assertTrue(tab, tab.contains("[6000] [预算（元）] [2480.5] [达成（元）]"));
        assertTrue(tab, tab.contains("[常用工具] [物流调度] [运费计算器] [系统应用]"));
        assertEquals("2", text(main, R.id.tv_jinji));
        assertEquals("1", text(main, R.id.tv_putong));
        assertEquals("1", text(main, R.id.tv_yichang));
        assertEquals("2", text(main, R.id.tv_wofaqide));

        // Each app routes differently: 询价报价 opens its own screen, 物流调度 the product detail, and
        // 客户管理 the no-permission dialog.
        tap(main, "询价报价");
        assertEquals(XunjiaBaojiaActivity.class.getName(), started(main));
        tap(main, "物流调度");
        assertEquals(ProductDetailActivity.class.getName(), started(main));
        tap(main, "客户管理");
        assertEquals("你还没有开通相关产品权限，请与管理员联系",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        click(main, R.id.rl_gonggao);
        assertEquals(GongGaoActivity.class.getName(), started(main));
    }

    @Test
    public void theSectionsFollowTheStoredOrderUntilItIsRestored() {
        List<PaixuBean> order = new ArrayList<>();
        // The stored order puts section 3 first, which brings 我的待办 before 任务预警.
        for (int id : new int[]{3, 1, 2, 4, 5}) {
            PaixuBean section = new PaixuBean();
            section.setPaixuId(id);
            order.add(section);
        }
        ConfigUtils.saveWorkPlatform(order);
        MainActivity main = workTab();
        assertTrue(screen(main).indexOf("[我的待办]") < screen(main).indexOf("[任务预警]"));

        click(main, R.id.tv_zidingyi);
        Activity sections = next(main);
        assertTrue(sections instanceof PaiXuActivity);
        // tv_huifu restores the default order and the title bar's right button confirms it. In the
        // default order 任务预警 comes first.
        click(sections, R.id.tv_huifu);
        click(sections, R.id.tvRight_title_bar);
        // The tab's list is laid out again so the new order is bound before the screen is read.
        layOut(main);
        assertTrue(screen(main).indexOf("[任务预警]") < screen(main).indexOf("[我的待办]"));
    }

    private static MainActivity workTab() {
        MainActivity main = (MainActivity) smsLogin(openLogin(), "13800000001");
        layOut(main);
        return main;
    }

    /** Lays the sections out on one tall page, so every row is bound. */
    public static void layOut(MainActivity main) {
        RecyclerView list = ((PullToRefreshRecyclerView) main.findViewById(R.id.rc_work)).getRefreshableView();
        // The list is 8000 high so all sections bind at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 8000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the app of this name in the apps grid. */
    public static void tap(MainActivity main, String name) {
        ((View) find(main.getWindow().getDecorView(), name).getParent()).performClick();
        // The click lands on the name's parent, the grid cell. The looper is drained so any start
        // happens before started() reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TextView find(View view, String text) {
        // Any TextView with the text matches, and the first one found depth-first wins, so the
        // name must be unique on screen.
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
        // Each call takes the next started intent off the queue, so calls must pair one to one
        // with taps that start something.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }
}
