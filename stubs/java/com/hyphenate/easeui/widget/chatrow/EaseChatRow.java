// Stand-in for EaseIMKit's com.hyphenate.easeui.widget.chatrow.EaseChatRow.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.widget.LinearLayout;

import com.hyphenate.chat.EMMessage;

/**
 * One row of the message list; subclasses build their views and fill them for a message.
 */
public abstract class EaseChatRow extends LinearLayout {

    protected final boolean isSender;
    protected EMMessage message;
    protected int position;

    public EaseChatRow(Context context, boolean isSender) {
        super(context);
        this.isSender = isSender;
        onInflateView();
    }

    public void setUpView(EMMessage message, int position) {
        this.message = message;
        this.position = position;
        onSetUpView();
    }

    protected abstract void onInflateView();

    protected abstract void onSetUpView();
}
