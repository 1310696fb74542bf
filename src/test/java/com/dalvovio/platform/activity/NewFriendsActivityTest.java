package com.dalvovio.platform.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvovio.platform.AppRun;
import com.dalvovio.platform.R;
import com.dalvovio.platform.backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J15: the pending friend request is accepted in NewFriendsActivity, and both users are friends. */
@RunWith(RobolectricTestRunner.class)
public class NewFriendsActivityTest extends AppRun {

    @Test
    public void acceptPendingRequest() {
        assertTrue(smsLogin(openLogin(), "13800000001") instanceof MainActivity);
        NewFriendsActivity screen = launch(NewFriendsActivity.class, null);
        quiet();
        RecyclerView list = screen.findViewById(R.id.rv_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("待验证", ((TextView) list.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
        list.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        quiet();
        assertEquals("已添加", ((TextView) list.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
        boolean friends = false;
        for (Map<String, Object> f : BackendStandIn.records("friends")) {
            friends |= "1001".equals(f.get("userId")) && "2002".equals(f.get("friendId"));
        }
        assertTrue(friends);
    }
}
