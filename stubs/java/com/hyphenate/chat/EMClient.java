// Stand-in for the Hyphenate (Easemob) IM SDK's com.hyphenate.chat.EMClient (native library and IM server not available).
package com.hyphenate.chat;

import android.text.TextUtils;

import com.hyphenate.EMCallBack;

/**
 * IM client singleton. The signed-in user is held in memory only; the IM server is the in-memory
 * {@link ImServer}, so login succeeds for any non-empty user name.
 */
public class EMClient {

    /** Hyphenate's error code for an empty or invalid user name. */
    private static final int INVALID_USER_NAME = 101;

    private static final EMClient instance = new EMClient();

    private String currentUser;
    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMContactManager contactManager = new EMContactManager();

    private EMClient() {
    }

    public static EMClient getInstance() {
        return instance;
    }

    /**
     * The password is ignored and the callback runs at once on the calling thread, unlike the SDK,
     * which checks the credentials with the server and answers from a background thread.
     */
    public void login(String userName, String password, EMCallBack callback) {
        if (TextUtils.isEmpty(userName)) {
            callback.onError(INVALID_USER_NAME, "invalid user name");
            return;
        }
        currentUser = userName;
        callback.onSuccess();
    }

    /**
     * @return 0, Hyphenate's "no error"
     */
    public int logout(boolean unbindToken) {
        currentUser = null;
        return 0;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }
}
