/*
 * Signs in, opens DrmActivity for one product code, and drives its dashboard tabs, paging, filter
 * panel, event popup, form and result screen. Each check reads either the screen, a toast or the
 * rows the backend stored. openProduct is the shared start for every test. The text-param test
 * edits a leftMenu record before calling it, so the screen loads the changed menu.
 */
package com.dalvovio.platform.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvovio.platform.AppRun;
import com.dalvovio.platform.R;
import com.dalvovio.platform.backend.BackendStandIn;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A DRM product's dashboards (also one whose param is text), filters, paging, an event form and the result of a row's event. */
@RunWith(RobolectricTestRunner.class)
public class DrmActivityTest extends AppRun {

    /**
     * quiet makes sure the menus are loaded before a test taps a tab.
     */
    private DrmActivity openProduct() {
        smsLogin(openLogin(), "13800000001");
        // As WorkPlatformAdapter.gotoDrm starts it for a DRM product.
        DrmActivity drm = launch(DrmActivity.class, new Intent().putExtra("ProductCode", "DRM_YUNYING"));
        quiet();
        return drm;
    }

    @Test
    public void switchFilterPageSubmitAndSeeResult() {
        DrmActivity drm = openProduct();
        RecyclerView tabs = drm.findViewById(R.id.rv_menu);
        // item lays the tab list out so tab 0 exists. The first dashboard's first page holds 20
        // rows.
        item(tabs, 0).performClick();
        quiet();
        assertEquals("运单", text(drm, R.id.tv_title_name));
        PullToRefreshRecyclerView list = drm.findViewById(R.id.rv_content);
        assertEquals(20, list.getRefreshableView().getAdapter().getItemCount());
        assertEquals("YD2026120025", text(item(list.getRefreshableView(), 0), R.id.tv_zhuquyu));

        // the next page comes with a pull from the end of the list
        list.getRefreshableView().scrollToPosition(19);
        // pullUp lays the list out at its last item and drags from y 800 to 300. The second page
        // adds 5 rows, so 20 + 5 = 25.
        pullUp(list);
        assertEquals(25, list.getRefreshableView().getAdapter().getItemCount());

        // the second dashboard is a table, one column per title
        item(tabs, 1).performClick();
        quiet();
        assertEquals(View.VISIBLE, drm.findViewById(R.id.rl_result).getVisibility());
        // The table gets one child per column title, which is 4 here.
        assertEquals(4, ((ViewGroup) drm.findViewById(R.id.box)).getChildCount());

        // back to the list: filter by cargo
        item(tabs, 0).performClick();
        quiet();
        // ll_seach opens the filter panel. The text goes into filter row 1, and bt_seach2 runs the
        // search, leaving the 5 matching rows.
        click(drm, R.id.ll_seach);
        RecyclerView filters = drm.findViewById(R.id.rv_filter);
        ((TextView) item(filters, 1).findViewById(R.id.et_check)).setText("水泥");
        click(drm, R.id.bt_seach2);
        quiet();
        assertEquals(5, list.getRefreshableView().getAdapter().getItemCount());
        // the dashboard opened afresh drops the filter, for its first page and the next
        item(tabs, 0).performClick();
        quiet();
        assertEquals(20, list.getRefreshableView().getAdapter().getItemCount());
        // This checks the pager too: the next page after reopening still ignores the filter,
        // giving 25 again rather than a filtered count.
        list.getRefreshableView().scrollToPosition(19);
        pullUp(list);
        assertEquals(25, list.getRefreshableView().getAdapter().getItemCount());
        // Scrolling back to the top lets later item(…, 0) calls read the list's first row.
        list.getRefreshableView().scrollToPosition(0);

        // the event form: a required field left empty is refused, then the row is added
        click(drm, R.id.iv_show_drawer_two);
        // The second drawer button shows a popup window. The first entry in its grid starts
        // CreateFormActivity, which follow waits for.
        PopupWindow popup = shadowOf(drm.getApplication()).getLatestPopupWindow();
        item(popup.getContentView().findViewById(R.id.rv_grid_menu), 0).performClick();
        Activity form = follow(drm);
        assertTrue(form instanceof CreateFormActivity);
        quiet();
        RecyclerView fields = form.findViewById(R.id.rv_list);
        ((TextView) item(fields, 0).findViewById(R.id.et_char_input_content)).setText("YD2026129999");
        // Only field 0 is filled, so submitting is refused with a toast that names the empty
        // required field. The toast is read right after click, with only the looper idled.
        click(form, R.id.tv_submit);
        assertEquals("请填写货物", lastToast());
        ((TextView) item(fields, 1).findViewById(R.id.et_char_input_content)).setText("水泥");
        click(form, R.id.tv_submit);
        quiet();
        // The accepted form finishes. The stored row's cell 1 holds the entered number, and the
        // list's first row shows it.
        assertTrue(form.isFinishing());
        List<Map<String, Object>> rows = BackendStandIn.records("drmRows");
        assertEquals("YD2026129999", ((List<?>) rows.get(rows.size() - 1).get("cells")).get(1));
        assertEquals("YD2026129999", text(item(list.getRefreshableView(), 0), R.id.tv_zhuquyu));

        // the row's event with a JS method shows the row's stored values
        item(item(list.getRefreshableView(), 0).findViewById(R.id.rc_drm_evnet), 0).performClick();
        // follow waits until the result screen starts. screen joins the visible texts in layout
        // order, so contains checks both labels together and in order.
        Activity result = follow(drm);
        assertTrue(result instanceof OrderResultActivity);
        quiet();
        assertTrue(screen(result), screen(result).contains("[运单号：YD2026129999] [货物：水泥]"));
    }

    @Test
    public void aMenuWithoutSubMenusAndAStatementWithoutEventsSayWhy() {
        DrmActivity drm = openProduct();
        // Tapped before any tab is chosen, the first drawer button only shows a toast. Tab 1 has
        // no events, so the second drawer button shows its own toast.
        click(drm, R.id.iv_show_drawer);
        assertEquals("当前选项中无更多数据", lastToast());
        item(drm.findViewById(R.id.rv_menu), 1).performClick();
        quiet();
        click(drm, R.id.iv_show_drawer_two);
        assertEquals("当前选项暂无事件", lastToast());
    }

    @Test
    public void aDashboardAtAnAddressOpensInThePage() {
        DrmActivity drm = openProduct();
        // Tab 2 is a web dashboard: the web panel is shown, the list is hidden, and the page loads
        // the h5 path with a systemTime query.
        item(drm.findViewById(R.id.rv_menu), 2).performClick();
        quiet();
        assertEquals(View.VISIBLE, drm.findViewById(R.id.ll_drm_web).getVisibility());
        assertEquals(View.GONE, drm.findViewById(R.id.rl_drmlist).getVisibility());
        String url = shadowOf((android.webkit.WebView) drm.findViewById(R.id.wb_drm)).getLastLoadedUrl();
        // The base address comes from the api.base.url system property when it is set, with the
        // same default as the app run otherwise.
        assertTrue(url, url.startsWith(System.getProperty("api.base.url", "http://127.0.0.1:8090/") + "h5/drmBoard?systemTime="));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aDashboardWhoseParamIsTextOpensAsWell() {
        // Rewrites the first perm of leftMenu record 2 so its permRequest param is the text "1".
        // save stores it before openProduct loads the menus.
        Map<String, Object> menu = BackendStandIn.records("leftMenu").get(2);
        ((List<Map<String, Object>>) menu.get("perms")).get(0).put("permRequest", "{\"url\": \"local\", \"param\": \"1\"}");
        BackendStandIn.save("leftMenu", menu);
        DrmActivity drm = openProduct();
        item(drm.findViewById(R.id.rv_menu), 0).performClick();
        quiet();
        assertEquals("运单", text(drm, R.id.tv_title_name));
        PullToRefreshRecyclerView list = drm.findViewById(R.id.rv_content);
        assertEquals(20, list.getRefreshableView().getAdapter().getItemCount());
    }

    /**
     * This overload reads a TextView inside a row view, where AppRun's text reads one from an
     * activity.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
