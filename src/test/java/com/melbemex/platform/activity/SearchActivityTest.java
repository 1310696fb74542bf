/*
 * Logs in, searches reservations in SearchActivity opened with type 1 and the term 沪A, and reads
 * the whole screen's text to check which reservations appear. The search must also add one entry
 * to the history FlowLayout. Clearing the field and searching again must bring only the prompt
 * toast.
 */
package com.melbemex.platform.activity;

import android.content.Intent;

import com.dalvovio.platform.AppRun;
import com.dalvovio.platform.activity.MainActivity;
import com.melbemex.platform.R;
import com.melbemex.platform.widget.FlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The reservation search: the warehouse company's reservations by code or vehicle; the term joins the history. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends AppRun {

    @Test
    public void searchReservationsAndKeepTheTerm() {
        assertTrue(smsLogin(openLogin(), "13800000001") instanceof MainActivity);
        SearchActivity search = launch(SearchActivity.class, new Intent().putExtra("type", 1));
        type(search, R.id.et_search, "沪A");
        click(search, R.id.tv_search);
        quiet();
        String found = screen(search);
        // The found text is the assertion message, so a failure prints what the screen showed.
        assertTrue(found, found.contains("YY20261214001") && found.contains("沪A12345") && found.contains("嘉定一号库"));
        // 沪B67890 doesn't match; 沪A55555 is another company's warehouse
        assertFalse(found, found.contains("YY20261214002") || found.contains("YY20261214003"));
        assertEquals(1, ((FlowLayout) search.findViewById(R.id.fl_history)).getChildCount());

        click(search, R.id.iv_clear);
        click(search, R.id.tv_search);
        // An empty field gets the prompt toast instead of a search.
        assertEquals("请输入搜索词", lastToast());
    }
}
