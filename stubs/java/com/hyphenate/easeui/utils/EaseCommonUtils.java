// Stand-in for EaseIMKit's com.hyphenate.easeui.utils.EaseCommonUtils.
package com.hyphenate.easeui.utils;

import com.hyphenate.chat.EMConversation;

/**
 * EaseIMKit helpers.
 */
public class EaseCommonUtils {

    /** EaseIMKit's chat types: 1 single chat, 2 group chat, 3 chat room. */
    public static int getChatType(EMConversation conversation) {
        switch (conversation.getType()) {
            case GroupChat:
                return 2;
            case ChatRoom:
                return 3;
            default:
                return 1;
        }
    }
}
