// Stand-in for the Hyphenate (Easemob) IM SDK's com.hyphenate.EMContactListener.
package com.hyphenate;

/**
 * Hears contact (friend) changes of the signed-in user.
 */
public interface EMContactListener {

    void onContactAdded(String username);

    void onContactDeleted(String username);

    void onContactInvited(String username, String reason);

    void onFriendRequestAccepted(String username);

    void onFriendRequestDeclined(String username);
}
