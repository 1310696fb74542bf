/*
 * Opens the department card with the four string extras DepartmentDetailActivity passes and checks
 * the company and department texts. It then follows the title bar's right view into the invite
 * screen. Inviting with nobody picked shows a toast and leaves the screen open. After one friend
 * row is tapped, inviting shows the sent toast and finishes the screen.
 */
package com.dalvovio.platform.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvovio.platform.AppRun;
import com.dalvovio.platform.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A department's card, as DepartmentDetailActivity opens it, and inviting friends from it. */
@RunWith(RobolectricTestRunner.class)
public class OrganizationCardActivityTest extends AppRun {

    @Test
    public void cardShowsDepartmentAndInvitesAPickedFriend() {
        assertTrue(smsLogin(openLogin(), "13800000001") instanceof MainActivity);
        // The department id is passed as a string, like the other extras.
        Intent intent = new Intent().putExtra("organizationId", "101").putExtra("organizationName", "运营部")
                .putExtra("groupCompany", "华东智运供应链有限公司")
                .putExtra("organizationQrcodeImg", "http://127.0.0.1/department-101.png");
        OrganizationCardActivity card = launch(OrganizationCardActivity.class, intent);
        assertEquals("华东智运供应链有限公司", text(card, R.id.tv_name));
        assertEquals("运营部", text(card, R.id.tv_partment));

        card.findViewById(R.id.tvRight_title_bar).performClick();
        Activity invite = next(card);
        quiet();
        click(invite, R.id.btn_invite);
        assertEquals("至少选择一位好友", lastToast());
        assertFalse(invite.isFinishing());
        // Tapping a friend's row in check_list is what selects them; no checkbox is touched
        // directly.
        Rows.row((RecyclerView) invite.findViewById(R.id.check_list), "孙丽").performClick();
        click(invite, R.id.btn_invite);
        assertEquals("邀请已发送", lastToast());
        assertTrue(invite.isFinishing());
    }
}
