/*
 * Builds one grey, horizontally centred TextView on inflate, and on each setup fills it with a
 * recall notice naming who recalled the message.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The row left in the chat where a message was recalled: who recalled it, centred in grey.
 */
public class ChatRowRecall extends EaseChatRow {

    private TextView contentView;

    public ChatRowRecall(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    protected void onInflateView() {
        setGravity(Gravity.CENTER_HORIZONTAL);
        contentView = new TextView(getContext());
        contentView.setTextColor(Color.GRAY);
        addView(contentView);
    }

    @Override
    protected void onSetUpView() {
        // Own messages use a fixed pronoun. Others take the message's "b" attribute, with a fixed
        // fallback word when that attribute is absent.
        contentView.setText((isSender ? "你" : message.getStringAttribute("b", "对方")) + "撤回了一条消息");
    }
}
