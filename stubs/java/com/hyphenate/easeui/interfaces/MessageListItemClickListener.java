// Stand-in for EaseIMKit's com.hyphenate.easeui.interfaces.MessageListItemClickListener.
package com.hyphenate.easeui.interfaces;

import android.view.View;

import com.hyphenate.chat.EMMessage;

/**
 * Hears taps on the rows of the message list.
 */
public interface MessageListItemClickListener {

    boolean onBubbleClick(EMMessage message);

    boolean onBubbleLongClick(View view, EMMessage message);
}
