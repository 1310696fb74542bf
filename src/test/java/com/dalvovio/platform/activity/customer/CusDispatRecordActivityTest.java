/*
 * Stores a shipping for driver 1304, whose record carries no name, then opens the dispatch records
 * from the on-site screen and searches them by waybill code. rows() counts the adapter's items
 * rather than laid-out views, so the counts do not depend on screen size. Blank input is refused
 * both from the search button and from the keyboard's search action.
 */
package com.dalvovio.platform.activity.customer;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvovio.platform.AppRun;
import com.dalvovio.platform.R;
import com.dalvovio.platform.backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Records: the customer's shippings taken by drivers, found by waybill code. */
@RunWith(RobolectricTestRunner.class)
public class CusDispatRecordActivityTest extends AppRun {

    @Test
    public void searchFindsTheShippingByItsCode() {
        Map<String, Object> nameless = new HashMap<>(); // taken by a registered driver without a name
        nameless.put("shippingCode", "YD20261201033");
        nameless.put("truckingId", 501);
        nameless.put("groupId", "10");
        nameless.put("driverId", "1304");
        nameless.put("driverMobile", "13900001304");
        nameless.put("shippingDriverStatus", 1);
        nameless.put("createTime", "2026-12-03 09:00:00");
        // The shipping has no driver name, only an id and a mobile, so its row must render without
        // a driver line.
        BackendStandIn.save("shippings", nameless);
        Activity cus = CusActivityTest.openCus();
        click(cus, R.id.rl_dispatching_record);
        Activity records = follow(cus);
        quiet();
        // All three shippings are listed before any search.
        assertEquals(3, rows(records));
        type(records, R.id.et_search, "YD20261201022");
        click(records, R.id.tv_cus_search);
        quiet();
        // An exact code narrows the list to its one shipping.
        assertEquals(1, rows(records));
        assertTrue(screen(records).contains("运单号：YD20261201022"));
        // the row that showed 孙涛 now shows the nameless driver's shipping, without a driver line
        type(records, R.id.et_search, "YD20261201033");
        click(records, R.id.tv_cus_search);
        quiet();
        assertTrue(screen(records).contains("运单号：YD20261201033"));
        // The row reused for this result must drop the driver-name line that the earlier result
        // had.
        assertFalse(screen(records).contains("司机姓名"));

        // Two spaces count as empty input, so the text is trimmed before the check and the refusal
        // comes without a request.
        type(records, R.id.et_search, "  ");
        click(records, R.id.tv_cus_search);
        assertEquals("搜索内容不能为空", lastToast());
        type(records, R.id.et_search, "YD404");
        click(records, R.id.tv_cus_search);
        quiet();
        // A code that matches nothing gives the no-data toast.
        assertEquals("暂无数据", lastToast());
        EditText search = records.findViewById(R.id.et_search);
        search.setText("  ");
        // The keyboard's search action runs the same blank check as the search button.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("搜索内容不能为空", lastToast());
    }

    private static int rows(Activity records) {
        return ((RecyclerView) records.findViewById(R.id.rlv_cus)).getAdapter().getItemCount();
    }
}
