/*
 * Creates a work order through its form, checks what the backend recorded, then reopens the form
 * in edit mode. Submit validates in a fixed order: name first, then class, then principal, each
 * refusal shown as a toast. The class comes from AddGroupManagerActivity. Principal and copy-to
 * users come back from CheckPersonActivity results built by pickPeople, and the image goes through
 * MultiImageSelector with a picture written in advance. On a 360x640dp screen the deadline
 * dialog's 确定 must sit inside the dialog's window. The detail screen must then show the deadline
 * exactly as the form did.
 */
package com.dalvovio.platform.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvovio.platform.AppRun;
import com.dalvovio.platform.R;
import com.dalvovio.platform.backend.BackendStandIn;
import com.dalvovio.platform.bean.ChooseUserBean;
import com.giftedcat.picture.lib.selector.MultiImageSelector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Create a work order (class, principal, copy-to user, image), then edit its name. */
@RunWith(RobolectricTestRunner.class)
public class CreateWorkOrderActivityTest extends AppRun {

    /**
     * Builds one entry shaped like the picker's output: id, display name and user type "同组织".
     */
    static ChooseUserBean user(int id, String name) {
        ChooseUserBean user = new ChooseUserBean();
        user.setUserId(id);
        user.setRealName(name);
        user.setUserType("同组织");
        return user;
    }

    /** Hands {@code data} back as the person picker (CheckPersonActivity) returns it to {@code from}. */
    static void pickPeople(Activity from, Intent data) {
        // getNextStartedActivity consumes the started intent, so every pickPeople call needs its
        // own tap first; the class check makes a wrong screen fail here.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(CheckPersonActivity.class.getName(), started.getComponent().getClassName());
        shadowOf(from).receiveResult(started, Activity.RESULT_OK, data);
        quiet();
    }

    /**
     * The most recent record of a collection; an empty collection throws.
     */
    static Map<String, Object> last(String collection) {
        List<Map<String, Object>> records = BackendStandIn.records(collection);
        return records.get(records.size() - 1);
    }

    /**
     * A real 40x30 PNG is written to the cache so the upload has a readable file.
     */
    private static String picture() throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "broken-forklift.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void createsAnOrderThenEditsItsName() throws IOException {
        smsLogin(openLogin(), "13800000001");
        Activity create = launch(CreateWorkOrderActivity.class, new Intent().putExtra("source", 1));
        click(create, R.id.tvRight_title_bar);
        // With nothing filled in, the name is the first thing submit asks for.
        assertEquals("请填写任务名称", lastToast());
        type(create, R.id.et_workorderName, "冷库温控报警");
        type(create, R.id.et_workorderDesc, "夜间两次超温");

        // class: the first row of AddGroupManagerActivity's class tab
        tapShown(create.findViewById(R.id.ll_manager));
        Activity groups = next(create);
        quiet();
        RecyclerView classes = ((com.dalvovio.platform.widget.PullToRefreshRecyclerView) groups.findViewById(R.id.rc_detail)).getRefreshableView();
        // The class list needs a layout pass before its first row exists to be clicked.
        classes.measure(0, 0);
        classes.layout(0, 0, 320, 400);
        classes.getChildAt(0).performClick();
        answer(create, groups);
        // The chosen class appears on the form once the groups screen's answer is delivered.
        assertEquals("设备维修", text(create, R.id.tv_manager));

        click(create, R.id.tvRight_title_bar);
        // With a name and class set, the principal becomes the next refusal.
        assertEquals("请选择负责人", lastToast());
        tapShown(create.findViewById(R.id.ll_fuZeRen));
        pickPeople(create, new Intent().putExtra("person", user(1003, "李娜")));
        tapShown(create.findViewById(R.id.ll_chaoSongRen));
        // The principal comes back as one bean under "person" and copy-to users as a list under
        // "checkPerson"; the cast picks the Serializable putExtra overload.
        pickPeople(create, new Intent().putExtra("checkPerson", (Serializable) new ArrayList<>(Collections.singletonList(user(1002, "王芳")))));
        assertEquals("李娜", text(create, R.id.tv_fuzerenName));
        assertEquals("王芳", text(create, R.id.tv_chaoSongRen));

        // one picture, uploaded as soon as it is picked
        RecyclerView images = create.findViewById(R.id.rv_images);
        images.measure(0, 0);
        images.layout(0, 0, 320, 200);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // The selector is told in advance which path to return, since no real gallery exists.
        MultiImageSelector.setNextPicks(Collections.singletonList(picture()));
        // The first cell of the image list is the add tile.
        tapShown(images.getChildAt(0).findViewById(R.id.iv_add));
        answer(create, next(create));
        // The picture uploads as soon as it is picked, so the wait must come before submitting.
        quiet();

        click(create, R.id.tvRight_title_bar);
        quiet();
        assertTrue(create.isFinishing());
        Map<String, Object> order = last("workorders");
        assertEquals("冷库温控报警", order.get("workorderName"));
        String id = String.valueOf(order.get("id"));
        // Each order user gets a sub-record: the principal 1003 with status "10", the copy-to user
        // 1002 with user type "4"; String.valueOf tolerates numbers or strings.
        boolean principalPending = false, copied = false;
        for (Map<String, Object> sub : BackendStandIn.records("workorderSubs")) {
            if (id.equals(String.valueOf(sub.get("workorderId")))) {
                principalPending |= "1003".equals(String.valueOf(sub.get("workorderSubUserId"))) && "10".equals(String.valueOf(sub.get("workorderSubStatus")));
                copied |= "1002".equals(String.valueOf(sub.get("workorderSubUserId"))) && "4".equals(String.valueOf(sub.get("workorderSubUserType")));
            }
        }
        assertTrue(principalPending && copied);
        assertNotNull(last("workorderFiles").get("filePath"));

        // edit, as the detail screen's menu opens it
        Activity edit = launch(CreateWorkOrderActivity.class, new Intent().putExtra("isEdit", true).putExtra("workorderId", id));
        quiet();
        assertEquals("冷库温控报警", text(edit, R.id.et_workorderName));
        assertEquals("李娜", text(edit, R.id.tv_fuzerenName));
        type(edit, R.id.et_workorderName, "冷库温控报警（复查）");
        tapShown(edit.findViewById(R.id.ll_time));
        // on a 360x640dp phone, 确定 lies inside the date-time dialog's window
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        quiet();
        View ok = picker.getButton(AlertDialog.BUTTON_POSITIVE);
        int[] at = new int[2];
        ok.getLocationInWindow(at);
        // The positive button must be shown and its bottom must not pass the dialog window's
        // height, or it would be out of reach on this screen.
        assertTrue(ok.isShown() && at[1] + ok.getHeight() <= picker.getWindow().getDecorView().getHeight());
        pickDate(2027, 1, 15);
        // The deadline is read from the form so the detail is compared with exactly what the form
        // showed.
        String deadline = text(edit, R.id.tv_time);
        click(edit, R.id.tvRight_title_bar);
        quiet();
        assertEquals("冷库温控报警（复查）", last("workorders").get("workorderName"));
        // the detail shows the new deadline as the form showed it
        Activity detail = launch(WorkOrderDetailActivity.class, new Intent().putExtra("workorderId", Long.parseLong(id)));
        quiet();
        assertEquals(deadline, text(detail, R.id.tv_workorderEndTime));
    }
}
