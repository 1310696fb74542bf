/*
 * Holds static helpers shared by the warning and exception tests. They lay out a list and get a
 * row by position, find a view in the newest shown dialog, and answer the contact and image
 * pickers. They also collect visible texts for assertions and look up a record by id.
 * nextPicture() must run before the tap that opens the image picker, and picked() after the tap
 * that started the contact picker.
 */
package com.dalvovio.platform.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvovio.platform.AppRun;
import com.dalvovio.platform.backend.BackendStandIn;
import com.dalvovio.platform.bean.ChooseUserBean;
import com.giftedcat.picture.lib.selector.MultiImageSelector;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/** What the warning and exception tests share: list rows, the open dialog, the pickers' answers, records. */
abstract class RiskRun extends AppRun {

    /** The row at this position, after the list has laid out its rows (a list in a dialog that lays out
     *  none gets the row bound anew). */
    @SuppressWarnings("unchecked")
    static View row(RecyclerView list, int position) {
        // Width is fixed at exactly 1080 and height is capped at 20000, so a long list can lay out
        // many rows. The layout then uses the measured height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // When the position has no holder, for example in a list inside a dialog that laid out
        // none, a holder is created and bound straight from the adapter. This method does not add
        // that holder's view to the list.
        if (holder == null) {
            RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
            holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
        }
        return holder.itemView;
    }

    /** The view of the latest dialog on show that has one with this id (loading dialogs come and go). */
    static View dialogView(int id) {
        // Idling the main looper first lets dialogs posted to it be shown before the search.
        shadowOf(Looper.getMainLooper()).idle();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Searches from newest to oldest and skips dismissed dialogs, so a loading dialog that has
        // closed, or that lacks the id, does not hide the form dialog.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(id) != null) {
                return dialogs.get(i).findViewById(id);
            }
        }
        return null;
    }

    /** Hands back to {@code from} what the contact picker it opened returns: one person ("person") or several ("checkPerson"). */
    static void picked(Activity from, String key, ChooseUserBean... users) {
        // Takes the next intent started for a result, so this must follow the tap that opened the
        // picker. Passing that intent back lets the result reach the matching request.
        ShadowActivity.IntentForResult opened = shadowOf(from).getNextStartedActivityForResult();
        // "person" gets only the first user and needs at least one. Any other key gets every user
        // as an ArrayList, so two users under "checkPerson" arrive as a two-element list.
        Serializable value = key.equals("person") ? users[0] : new ArrayList<>(Arrays.asList(users));
        shadowOf(from).receiveResult(opened.intent, Activity.RESULT_OK, new Intent().putExtra(key, value));
        quiet();
    }

    static ChooseUserBean user(int userId, String name) {
        ChooseUserBean user = new ChooseUserBean();
        user.setUserId(userId);
        user.setRealName(name);
        user.setUserType("同组织");
        return user;
    }

    /** The next image picker hands back a new picture file. */
    static void nextPicture() throws IOException {
        // The 8×8 PNG is written and its stream closed before the path is queued, so the picker
        // always hands out a complete file.
        File file = File.createTempFile("picture", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MultiImageSelector.setNextPicks(Arrays.asList(file.getPath()));
    }

    /** The texts of the visible views under {@code view}, in layout order. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // A view that isn't VISIBLE drops its whole subtree. Texts are gathered depth first, each
        // in brackets, for example " [a] [b]".
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                out.append(" [").append(((TextView) view).getText()).append(']');
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    static Map<String, Object> record(String collection, Object id) {
        for (Map<String, Object> r : BackendStandIn.records(collection)) {
            // Ids are compared as strings, so an Integer 3 matches a stored 3 or "3". Returns null
            // if no record matches.
            if (String.valueOf(id).equals(String.valueOf(r.get("id")))) {
                return r;
            }
        }
        return null;
    }
}
