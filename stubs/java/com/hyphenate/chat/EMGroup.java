// Stand-in for the Hyphenate (Easemob) IM SDK's com.hyphenate.chat.EMGroup.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

/**
 * A group chat: id, name, owner and members (the owner among them).
 */
public class EMGroup {

    private final String groupId;
    String groupName;
    private final String owner;
    final List<String> members = new ArrayList<>();

    EMGroup(String groupId, String groupName, String owner) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.owner = owner;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getOwner() {
        return owner;
    }

    /**
     * The owner is among the members here, unlike the SDK, whose member list leaves out the owner
     * and admins.
     */
    public List<String> getMembers() {
        return new ArrayList<>(members);
    }
}
