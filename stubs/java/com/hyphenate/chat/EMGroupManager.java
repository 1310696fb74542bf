// Stand-in for the Hyphenate (Easemob) IM SDK's com.hyphenate.chat.EMGroupManager.
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMGroupChangeListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The groups as the IM server stand-in holds them, and the listeners of their changes.
 */
public class EMGroupManager {

    private final List<EMGroupChangeListener> listeners = new CopyOnWriteArrayList<>();

    EMGroupManager() {
    }

    /** The group, or null when the server has none with this id. */
    public EMGroup getGroup(String groupId) {
        return ImServer.group(groupId);
    }

    /** The groups the signed-in user belongs to. */
    public List<EMGroup> getAllGroups() {
        return ImServer.groupsOf(EMClient.getInstance().getCurrentUser());
    }

    public void addGroupChangeListener(EMGroupChangeListener listener) {
        listeners.add(listener);
    }

    public void removeGroupChangeListener(EMGroupChangeListener listener) {
        listeners.remove(listener);
    }

    void destroyed(EMGroup group) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (EMGroupChangeListener l : listeners) {
                l.onGroupDestroyed(group.getGroupId(), group.getGroupName());
            }
        });
    }
}
