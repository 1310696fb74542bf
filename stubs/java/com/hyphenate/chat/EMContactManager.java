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

    public void setContactListener(EMContactListener listener) {
    }
}
