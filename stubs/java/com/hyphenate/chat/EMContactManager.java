// Stand-in for the Hyphenate (Easemob) IM SDK's com.hyphenate.chat.EMContactManager.
package com.hyphenate.chat;

import com.hyphenate.EMContactListener;

/**
 * Contacts of the signed-in user. No contact events reach this stand-in, so the listener is not
 * called.
 */
public class EMContactManager {

    EMContactManager() {
    }

    /**
     * Asks username to become a contact. The app keeps its friend requests in its own backend
     * (userApply/applyFriend), so this IM server holds no invitations and nothing else happens.
     */
    public void addContact(String username, String reason) {
    }

    public void setContactListener(EMContactListener listener) {
    }

    public void removeContactListener(EMContactListener listener) {
    }
}
