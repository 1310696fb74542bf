// Stand-in for EaseIMKit's com.hyphenate.easeui.modules.chat.interfaces.OnChatLayoutListener.
package com.hyphenate.easeui.modules.chat.interfaces;

import android.view.View;

import com.hyphenate.chat.EMMessage;

/**
 * Hears what happens in the chat: taps on messages and avatars, typing, errors.
 */
public interface OnChatLayoutListener {

    void onChatError(int code, String errorMsg);

    default void onOtherTyping(String action) {
    }

    void onChatExtendMenuItemClick(View view, int itemId);

    boolean onBubbleClick(EMMessage message);

    boolean onBubbleLongClick(View view, EMMessage message);

    void onUserAvatarClick(String username);

    void onUserAvatarLongClick(String username);

    void onTextChanged(CharSequence s, int start, int before, int count);
}
