// Stand-in for the Hyphenate (Easemob) IM SDK's com.hyphenate.chat.EMChatManager.
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMConversationListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMConversation.EMConversationType;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The signed-in user's messages: sends through the IM server stand-in, keeps the conversations,
 * and tells the listeners about messages that reach this user (on the main thread, as the SDK does).
 */
public class EMChatManager {

    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private final List<EMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();

    EMChatManager() {
    }

    private static String me() {
        return EMClient.getInstance().getCurrentUser();
    }

    /**
     * Delivery here is synchronous through ImServer and reports nothing back on the message,
     * unlike the SDK, which sends in the background and reports success or failure.
     */
    public void sendMessage(EMMessage message) {
        ImServer.send(message);
        for (EMConversationListener l : conversationListeners) {
            l.onCoversationUpdate();
        }
    }

    /** The recall of a message this user sent: receivers keep only a recall notice. */
    public void recallMessage(EMMessage message) {
        ImServer.recall(message);
    }

    public Map<String, EMConversation> getAllConversations() {
        return ImServer.conversationsOf(me());
    }

    public EMConversation getConversation(String id, EMConversationType type, boolean createIfNotExists) {
        EMConversation c = ImServer.conversationsOf(me()).get(id);
        return c != null || !createIfNotExists ? c : ImServer.conversation(me(), id, type);
    }

    /**
     * The deleteMessages flag is ignored in this stub and the whole conversation is always
     * dropped, unlike the SDK, where the flag decides whether local messages go too.
     */
    public boolean deleteConversation(String id, boolean deleteMessages) {
        return ImServer.deleteConversation(me(), id);
    }

    public int getUnreadMessageCount() {
        int n = 0;
        for (EMConversation c : getAllConversations().values()) {
            n += c.getUnreadMsgCount();
        }
        return n;
    }

    public void addMessageListener(EMMessageListener listener) {
        messageListeners.add(listener);
    }

    public void addConversationListener(EMConversationListener listener) {
        conversationListeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }

    public void removeConversationListener(EMConversationListener listener) {
        conversationListeners.remove(listener);
    }

    void received(List<EMMessage> messages) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (EMMessageListener l : messageListeners) {
                l.onMessageReceived(messages);
            }
        });
    }

    void recalled(List<EMMessage> messages) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (EMMessageListener l : messageListeners) {
                l.onMessageRecalled(messages);
            }
        });
    }
}
