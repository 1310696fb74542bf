package com.dalvovio.platform.activity.customer;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvovio.platform.AppRun;
import com.dalvovio.platform.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J38 dispatch: the ticked carriers' mobiles go back to the dispatch screen. */
@RunWith(RobolectricTestRunner.class)
public class TransportActivityTest extends AppRun {

    @Test
    public void theTickedDriversMobilesAreAnswered() {
        smsLogin(openLogin(), "13800001301");
        Activity transport = launch(TransportActivity.class, new Intent().putExtra("sendCarKey", 501L));
        quiet();
        click(transport, R.id.btn_confirm);
        assertEquals("请选择运力", lastToast());
        RecyclerView list = transport.findViewById(R.id.rlv_transport);
        assertTrue(screen(transport).contains("苏C24680"));
        list.getChildAt(0).performClick();
        click(transport, R.id.btn_confirm);
        assertEquals(Activity.RESULT_OK, shadowOf(transport).getResultCode());
        assertEquals("13900001303,", shadowOf(transport).getResultIntent().getStringExtra("phones"));
    }
}
