/*
 * Logs in and drives ParkingPayOrderActivity and ParkingPayLoadingActivity for reservation 1,
 * while on() collects every BaseEventMessage string from the default EventBus into events. The pay
 * check reads the record BackendStandIn keeps in payRecords. A second loading screen runs after
 * that record is saved again with payStatus 2, so the first poll meets an unpaid order and the
 * second a paid one.
 */
package com.melbemex.platform.activity;

import android.content.Intent;

import com.dalvovio.platform.AppRun;
import com.dalvovio.platform.activity.MainActivity;
import com.dalvovio.platform.backend.BackendStandIn;
import com.dalvovio.platform.base.BaseEventMessage;
import com.melbemex.platform.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The parking fee: the reservation's WeChat order is made; the loading screen asks once after 3 s and tells
 *  the app only of a paid one (the payment stand-in answers unpaid unless the test sets it). */
@RunWith(RobolectricTestRunner.class)
public class ParkingPayOrderActivityTest extends AppRun {

    private final List<String> events = new ArrayList<>();

    /**
     * With no thread mode given, EventBus delivers on the posting thread, so events is filled
     * before the assertions read it.
     */
    @Subscribe
    public void on(BaseEventMessage message) {
        events.add(message.getStr());
    }

    @Test
    public void payOrderThenPollUnpaidAndPaid() {
        assertTrue(smsLogin(openLogin(), "13800000001") instanceof MainActivity);
        ParkingPayOrderActivity order = launch(ParkingPayOrderActivity.class, new Intent().putExtra("reserveId", "1"));
        click(order, R.id.tv_pay);
        quiet();
        // get(0) takes the record the pay just made; its businessId ties it to reservation 1.
        Map<String, Object> record = BackendStandIn.records("payRecords").get(0);
        assertEquals("1", record.get("businessId"));
        // The pay button must be clickable again once the order is made.
        assertTrue(order.findViewById(R.id.tv_pay).isClickable());

        EventBus.getDefault().register(this);
        try {
            ParkingPayLoadingActivity loading = launch(ParkingPayLoadingActivity.class, new Intent().putExtra("reserveId", "1"));
            advance(3000);
            quiet();
            // One answer is enough to finish the loading screen, paid or not.
            assertTrue(loading.isFinishing());
            assertFalse(events.contains("payParking"));

            // A copy, so only the saved version carries payStatus 2.
            Map<String, Object> paid = new HashMap<>(record);
            paid.put("payStatus", 2);
            BackendStandIn.save("payRecords", paid);
            launch(ParkingPayLoadingActivity.class, new Intent().putExtra("reserveId", "1"));
            advance(3000);
            quiet();
            assertTrue(events.contains("payParking"));
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void unknownReservationIsRefused() {
        assertTrue(smsLogin(openLogin(), "13800000001") instanceof MainActivity);
        ParkingPayOrderActivity order = launch(ParkingPayOrderActivity.class, new Intent().putExtra("reserveId", "99"));
        click(order, R.id.tv_pay);
        quiet();
        assertEquals("预约单不存在", lastToast());
        assertTrue(BackendStandIn.records("payRecords").isEmpty());
    }
}
