/*
 * A popup that inflates the three-entry menu layout, registers itself as the click handler of each
 * entry, and shows below an anchor view. Any click first dismisses the popup, then calls the
 * listener method chosen by the clicked view's id.
 */
package com.dalvovio.platform.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dalvovio.platform.R;

/**
 * The "+" menu of the chat list: start a group chat, add a friend, scan; each entry dismisses the
 * menu and calls the listener.
 */
public class ChatPlusMenu extends PopupWindow implements View.OnClickListener {

    private ChatPlusMenuListener listener;

    public ChatPlusMenu(Activity activity) {
        super(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_msg_oper_t, null, false);
        view.findViewById(R.id.ll_start_chat).setOnClickListener(this);
        view.findViewById(R.id.ll_add).setOnClickListener(this);
        view.findViewById(R.id.ll_picture).setOnClickListener(this);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable together with outside-touchable and a background drawable lets a touch outside
        // the popup or the back key dismiss it; ColorDrawable(0) is fully transparent.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setMenuListener(ChatPlusMenuListener listener) {
        this.listener = listener;
    }

    public void show(View anchor) {
        showAsDropDown(anchor);
    }

    @Override
    public void onClick(View v) {
        // The popup closes before the listener runs, so it is already gone when another screen
        // opens.
        dismiss();
        if (v.getId() == R.id.ll_start_chat) {
            // setMenuListener must be called before any entry is clicked, because the listener is
            // used here without a null check.
            listener.openNewGroup();
        } else if (v.getId() == R.id.ll_add) {
            listener.openAddFriend();
        } else {
            // Any other id, which among the registered views can only be ll_picture, goes to
            // openScan.
            listener.openScan();
        }
    }

    public interface ChatPlusMenuListener {

        void openNewGroup();

        void openAddFriend();

        void openScan();
    }
}
