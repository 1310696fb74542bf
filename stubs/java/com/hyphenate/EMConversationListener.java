// Stand-in for the Hyphenate (Easemob) IM SDK's com.hyphenate.EMConversationListener.
package com.hyphenate;

/**
 * Hears changes of the signed-in user's conversation list (the SDK's own spelling).
 */
public interface EMConversationListener {

    void onCoversationUpdate();
}
