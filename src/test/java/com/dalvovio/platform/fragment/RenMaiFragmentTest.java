/*
 * Drives MainActivity under Robolectric after an SMS login as 13800000001. It goes from screen to
 * screen with next() and reads lists through rows() and author(). The first test follows one post
 * from the feed to the user's homepage and checks that deleting it reaches both the list and the
 * backend's news records. The second opens the scanner from the tab's popup and feeds it one code
 * frame.
 */
package com.dalvovio.platform.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvovio.platform.AppRun;
import com.dalvovio.platform.R;
import com.dalvovio.platform.activity.CaptureActivity;
import com.dalvovio.platform.activity.FriendMessageActivity;
import com.dalvovio.platform.activity.MainActivity;
import com.dalvovio.platform.activity.PersonHomepageActivity;
import com.dalvovio.platform.activity.ReleaseTrendsActivity;
import com.dalvovio.platform.backend.BackendStandIn;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.dalvovio.platform.activity.CaptureActivityTest.frame;

/** The 人脉 tab of MainActivity shows the feed; a new post comes first; an own post is deleted on the homepage;
 *  a scanned card opens that person's profile. */
@RunWith(RobolectricTestRunner.class)
public class RenMaiFragmentTest extends AppRun {

    /**
     * The inner RecyclerView of the pull-to-refresh wrapper is laid out by hand at 1080 by 6000
     * px. Without a layout it has no view holders, and the tall height gives every row of these
     * short lists one. Call it again after the data changes.
     */
    private static RecyclerView rows(Activity screen, int id) {
        RecyclerView rows = ((PullToRefreshRecyclerView) screen.findViewById(id)).getRefreshableView();
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 6000);
        return rows;
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row with no holder, so a position past the
     * laid-out rows ends in a NullPointerException here.
     */
    private static String author(RecyclerView rows, int position) {
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_userName)).getText().toString();
    }

    @Test
    public void feedPostAndDelete() {
        MainActivity main = (MainActivity) smsLogin(openLogin(), "13800000001");
        click(main, R.id.rb_mailList);
        quiet();
        RecyclerView feed = rows(main, R.id.rc_dongtai);
        // Position 0 carries the post and avatar buttons, so authors are read from position 1 on.
        assertEquals(4, feed.getAdapter().getItemCount());
        assertEquals("陈刚", author(feed, 1));

        feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_fabu).performClick();
        ReleaseTrendsActivity post = (ReleaseTrendsActivity) next(main);
        ((EditText) post.findViewById(R.id.et_release_content)).setText("周五例会取消");
        click(post, R.id.tvRight_title_bar);
        quiet();
        // Laid out again so the added row gets a holder; one more row and a new name at position 1
        // mean the post went first.
        feed = rows(main, R.id.rc_dongtai);
        assertEquals(5, feed.getAdapter().getItemCount());
        assertEquals("张伟", author(feed, 1));

        // The avatar button in the same top row opens the user's homepage.
        feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_icon).performClick();
        PersonHomepageActivity home = (PersonHomepageActivity) next(main);
        quiet();
        RecyclerView mine = rows(home, R.id.rc_homepage);
        assertEquals(3, mine.getAdapter().getItemCount());
        // Position 1 must be the post just made, since the backend check below expects it gone;
        // the delete only goes through after the confirmation dialog's positive button, and
        // getLatestDialog gives the dialog shown last.
        mine.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_delete).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        quiet();
        assertEquals(2, rows(home, R.id.rc_homepage).getAdapter().getItemCount());
        // The stored news records are checked too, so a row only dropped from the list fails.
        for (Map<String, Object> n : BackendStandIn.records("news")) {
            assertTrue(!"周五例会取消".equals(n.get("newsContent")));
        }
    }

    @Test
    public void aScannedCardOpensThatPersonsProfile() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = (MainActivity) smsLogin(openLogin(), "13800000001");
        click(main, R.id.rb_mailList);
        quiet();
        rows(main, R.id.rc_dongtai);
        // the shown tab's own button: 工作台, hidden under it, has one of that id too
        main.getSupportFragmentManager().findFragmentById(R.id.main_content).getView().findViewById(R.id.iv_add_friend).performClick();
        // The add-friend button shows a popup window whose scan item starts CaptureActivity.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popup_item_scan).performClick();
        CaptureActivity capture = (CaptureActivity) next(main);
        // The scanned content is JSON naming user 2001, whose profile must be the screen that
        // opens next.
        frame(capture, "{\"userId\":\"2001\",\"p\":\"13900000001\"}");
        answer(main, capture);
        Activity profile = next(main);
        quiet();
        assertTrue(profile instanceof FriendMessageActivity);
        assertEquals("孙丽", text(profile, R.id.tv_name));
    }
}
