package com.dalvovio.platform.activity.customer;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvovio.platform.AppRun;
import com.dalvovio.platform.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J38 records: the customer's shippings taken by drivers, found by waybill code. */
@RunWith(RobolectricTestRunner.class)
public class CusDispatRecordActivityTest extends AppRun {

    @Test
    public void searchFindsTheShippingByItsCode() {
        Activity cus = CusActivityTest.openCus();
        click(cus, R.id.rl_dispatching_record);
        Activity records = follow(cus);
        quiet();
        assertEquals(2, rows(records));
        type(records, R.id.et_search, "YD20261201022");
        click(records, R.id.tv_cus_search);
        quiet();
        assertEquals(1, rows(records));
        assertTrue(screen(records).contains("运单号：YD20261201022"));

        EditText search = records.findViewById(R.id.et_search);
        search.setText("  ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("搜索内容不能为空", lastToast());
        type(records, R.id.et_search, "YD404");
        click(records, R.id.tv_cus_search);
        quiet();
        assertEquals("暂无数据", lastToast());
    }

    private static int rows(Activity records) {
        return ((RecyclerView) records.findViewById(R.id.rlv_cus)).getAdapter().getItemCount();
    }
}
