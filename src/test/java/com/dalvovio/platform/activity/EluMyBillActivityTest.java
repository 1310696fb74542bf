/*
 * Drives the bills screen as a signed-in user: each test opens the inner bills tab, narrows its
 * list through filter drop-downs, period wheels or a bill number search, and checks row counts
 * against the records BackendStandIn holds. The repay test goes from a filtered bill into its
 * detail screen, then to one of its lines and to the line search. It then presses repay on the
 * detail screen and reads the bill and line status back from the stored records. The pick and
 * wheels helpers read the latest popup window from the application shadow, so each must run right
 * after the button that opens it.
 */
package com.dalvovio.platform.activity;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvovio.platform.AppRun;
import com.dalvovio.platform.R;
import com.dalvovio.platform.backend.BackendStandIn;
import com.dalvovio.platform.fragment.MyInnerBillFragment;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;
import com.dalvovio.platform.widget.menu.WheelViewCustom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The company's bills, filtered, searched, opened and repaid. */
@RunWith(RobolectricTestRunner.class)
public class EluMyBillActivityTest extends AppRun {

    /** Signs in and opens the bills as Mine does; returns the inner bills tab. */
    private static MyInnerBillFragment openInnerBills() {
        smsLogin(openLogin(), "13800000001");
        Activity bills = launch(EluMyBillActivity.class, null);
        quiet();
        // The fragment manager is scanned rather than read at a fixed index, so the tab is found
        // whatever order the fragments were added in. The AssertionError makes a missing tab fail
        // here instead of as a null pointer later.
        for (Fragment f : ((FragmentActivity) bills).getSupportFragmentManager().getFragments()) {
            if (f instanceof MyInnerBillFragment) {
                return (MyInnerBillFragment) f;
            }
        }
        throw new AssertionError("no inner bills tab");
    }

    private static RecyclerView list(MyInnerBillFragment tab) {
        // getRefreshableView unwraps the pull-to-refresh container to the RecyclerView whose
        // adapter holds the bills.
        return ((PullToRefreshRecyclerView) tab.getView().findViewById(R.id.rc_bill)).getRefreshableView();
    }

    /** Picks an option of the drop-down that a filter button opens. */
    private static void pick(MyInnerBillFragment tab, int button, int option) {
        tab.getView().findViewById(button).performClick();
        // getLatestPopupWindow returns the most recently shown popup, so it must be read right
        // after the click above; any popup shown in between would be the one searched.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView options = popup.getContentView().findViewById(R.id.ListView);
        // With a null view, the option index is passed as both position and id; index 1 is the
        // drop-down's second entry.
        options.performItemClick(null, option, option);
        quiet();
    }

    @Test
    public void innerBillsFilterByProductAndStatusThenABillIsRepaid() {
        MyInnerBillFragment tab = openInnerBills();
        // Three bills before any filter. The product filter leaves two, and the status filter
        // applied on top leaves one, so each pick narrows the result of the one before.
        assertEquals(3, list(tab).getAdapter().getItemCount());
        pick(tab, R.id.menuBtn_filter_chanpin, 1);
        assertEquals(2, list(tab).getAdapter().getItemCount());
        pick(tab, R.id.menuBtn_filter_zhuangtai, 3);
        assertEquals(1, list(tab).getAdapter().getItemCount());

        // The list has no real window here, so it is measured and laid out by hand; without a
        // layout, findViewHolderForAdapterPosition finds no holder for row 0.
        list(tab).measure(0, 0);
        list(tab).layout(0, 0, 1000, 2000);
        list(tab).findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = follow(tab.getActivity());
        quiet();
        assertEquals("账单号ZD2026120001", text(detail, R.id.tv_bill_num));
        // The repay bar must show for this bill, because bt_bujiao on this same detail screen is
        // pressed at the end.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_daibujiao).getVisibility());
        RecyclerView lines = ((PullToRefreshRecyclerView) detail.findViewById(R.id.rc_bill_detail)).getRefreshableView();
        assertEquals(3, lines.getAdapter().getItemCount());
        lines.measure(0, 0);
        lines.layout(0, 0, 1000, 2000);
        // Position 1 is the second of the bill's three lines; its own detail screen shows the
        // line's number instead of the bill's.
        lines.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("账单号MX2026120001", text(follow(detail), R.id.tv_bill_num));
        // The line search opens from the detail screen's right title button; the detail screen
        // stays open underneath, so repay can still be pressed on it afterwards.
        click(detail, R.id.imgBtnTitleRight1);
        Activity lineSearch = follow(detail);
        type(lineSearch, R.id.et_contact_seach, "MX2026120002");
        click(lineSearch, R.id.iv_contact_seach);
        quiet();
        RecyclerView found = ((PullToRefreshRecyclerView) lineSearch.findViewById(R.id.rc_bill_detail)).getRefreshableView();
        assertEquals(1, found.getAdapter().getItemCount());
        click(detail, R.id.bt_bujiao);
        quiet();
        // Repaying sets status 40 on the first stored bill and on its first line; String.valueOf
        // compares the stored value as text, whatever type it has.
        assertEquals("40", String.valueOf(BackendStandIn.records("bills").get(0).get("billStatus")));
        assertEquals("40", String.valueOf(BackendStandIn.records("billDetails").get(0).get("billDetailStatus")));
    }

    @Test
    public void aPullUpShowsTheLastPageOfABillsLines() {
        // Twenty copies of the second stored line are saved, with billDetailId 301 to 320 and
        // their id removed, so no two copies share an id.
        for (int i = 1; i <= 20; i++) {
            Map<String, Object> line = BackendStandIn.records("billDetails").get(1);
            line.remove("id");
            line.put("billDetailId", 300 + i);
            BackendStandIn.save("billDetails", line);
        }
        MyInnerBillFragment tab = openInnerBills();
        list(tab).measure(0, 0);
        list(tab).layout(0, 0, 1000, 2000);
        list(tab).findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = follow(tab.getActivity());
        quiet();
        PullToRefreshRecyclerView lines = detail.findViewById(R.id.rc_bill_detail);
        // The first load shows 21 rows; scrolling to row 20, the last shown, and pulling up adds
        // the remaining two, for 23.
        assertEquals(21, lines.getRefreshableView().getAdapter().getItemCount());
        lines.getRefreshableView().scrollToPosition(20);
        pullUp(lines);
        assertEquals(23, lines.getRefreshableView().getAdapter().getItemCount());
    }

    @Test
    public void periodEndingBeforeItsStartIsRefusedAndARangeFilters() {
        MyInnerBillFragment tab = openInnerBills();
        // The end year index (24) is below the start's (25), so confirming is refused with a
        // toast. The second call keeps both years at index 25 with the end month one later, and
        // that range leaves two bills.
        View popup = wheels(tab, 25, 10, 24, 11);
        popup.findViewById(R.id.tv_bill_text).performClick();
        assertEquals("时间段选择有误，结束时间应大于开始时间", lastToast());
        wheels(tab, 25, 10, 25, 11).findViewById(R.id.tv_bill_text).performClick();
        quiet();
        assertEquals(2, list(tab).getAdapter().getItemCount());
    }

    /** Opens the period picker and sets its wheels: start year, start month, end year, end month (indexes). */
    private static View wheels(MyInnerBillFragment tab, int... items) {
        tab.getView().findViewById(R.id.menuBtn_filter_zhangqi).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The first three wheel ids come from the easeui library's R and the fourth from the app's
        // own R. Their order matches the items order, so items needs at least four values or the
        // loop throws.
        int[] ids = {com.hyphenate.easeui.R.id.options1, com.hyphenate.easeui.R.id.options2, com.hyphenate.easeui.R.id.options3, R.id.options4};
        for (int i = 0; i < 4; i++) {
            ((WheelViewCustom) popup.findViewById(ids[i])).setCurrentItem(items[i]);
        }
        return popup;
    }

    @Test
    public void searchByBillNumber() {
        // This test needs the activity itself rather than the inner tab, so it signs in and
        // launches without openInnerBills.
        smsLogin(openLogin(), "13800000001");
        Activity bills = launch(EluMyBillActivity.class, null);
        quiet();
        click(bills, R.id.iv_bill_seach);
        Activity search = follow(bills);
        // An empty field is refused before any search; a number with no match gives a no-results
        // toast, and a full bill number gives exactly one row.
        click(search, R.id.iv__seach);
        assertEquals("请输入账单号", lastToast());
        type(search, R.id.et_seach, "ZD1999");
        click(search, R.id.iv__seach);
        quiet();
        assertEquals("搜索无结果", lastToast());
        type(search, R.id.et_seach, "ZD2026110002");
        click(search, R.id.iv__seach);
        quiet();
        RecyclerView found = ((PullToRefreshRecyclerView) search.findViewById(R.id.rc_bill)).getRefreshableView();
        assertEquals(1, found.getAdapter().getItemCount());
    }
}
