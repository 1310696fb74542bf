// Stand-in for the Easemob IM server behind the Hyphenate SDK (not reachable here): every user's
// conversations, the groups and the server's copy of each message, in memory. The SDK stand-in
// delivers through it; the backend stand-in's IM endpoints (tim/...) call it as the app's backend
// calls the IM server's REST API.
package com.hyphenate.chat;

import com.hyphenate.chat.EMConversation.EMConversationType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ImServer {

    /** The attribute that marks the notice left in place of a recalled message. */
    public static final String RECALL = "message_recall";

    /** user -> conversation id -> conversation, oldest first. */
    private static final Map<String, Map<String, EMConversation>> conversations = new HashMap<>();
    private static final Map<String, EMGroup> groups = new LinkedHashMap<>();
    /** The server's copy of every sent message, by message id. */
    private static final Map<String, EMMessage> history = new LinkedHashMap<>();

    private ImServer() {
    }

    /** Empties the server (a new start of the backend). */
    public static synchronized void reset() {
        conversations.clear();
        groups.clear();
        history.clear();
    }

    static synchronized Map<String, EMConversation> conversationsOf(String user) {
        return new LinkedHashMap<>(conversations.computeIfAbsent(String.valueOf(user), k -> new LinkedHashMap<>()));
    }

    static synchronized EMConversation conversation(String user, String id, EMConversationType type) {
        return conversations.computeIfAbsent(String.valueOf(user), k -> new LinkedHashMap<>())
                .computeIfAbsent(id, k -> new EMConversation(id, type));
    }

    static synchronized boolean deleteConversation(String user, String id) {
        Map<String, EMConversation> own = conversations.get(String.valueOf(user));
        return own != null && own.remove(id) != null;
    }

    /** Stores a sent message with its sender and hands a copy to each receiver. */
    static void send(EMMessage message) {
        EMClient client = EMClient.getInstance();
        boolean group = message.getChatType() != EMMessage.ChatType.Chat;
        EMConversationType type = group ? EMConversationType.GroupChat : EMConversationType.Chat;
        List<String> receivers = new ArrayList<>();
        EMMessage mine = null;
        synchronized (ImServer.class) {
            // Here any sender reaches the group's members, and an unknown group just gives no
            // receivers, unlike the Easemob server, which refuses messages from non-members or to
            // missing groups.
            if (group) {
                EMGroup g = groups.get(message.getTo());
                if (g != null) {
                    receivers.addAll(g.members);
                }
            } else {
                receivers.add(message.getTo());
            }
            receivers.remove(message.getFrom());
            history.put(message.getMsgId(), message);
            conversation(message.getFrom(), message.getTo(), type).messages.add(message);
            for (String receiver : receivers) {
                EMMessage copy = message.received();
                EMConversation c = conversation(receiver, copy.conversationId(), type);
                c.messages.add(copy);
                c.unread++;
                if (receiver.equals(client.getCurrentUser())) {
                    mine = copy;
                }
            }
        }
        if (mine != null) {
            client.chatManager().received(Collections.singletonList(mine));
        }
    }

    /** Puts a recall notice in place of the message in every holder's conversation. */
    static void recall(EMMessage message) {
        List<EMMessage> mine = new ArrayList<>();
        String me = EMClient.getInstance().getCurrentUser();
        synchronized (ImServer.class) {
            for (Map.Entry<String, Map<String, EMConversation>> user : conversations.entrySet()) {
                for (EMConversation c : user.getValue().values()) {
                    for (int i = 0; i < c.messages.size(); i++) {
                        EMMessage m = c.messages.get(i);
                        if (m.getMsgId().equals(message.getMsgId())) {
                            c.messages.set(i, m.recallNotice());
                            if (user.getKey().equals(me) && m.direct() == EMMessage.Direct.RECEIVE) {
                                mine.add(m);
                            }
                        }
                    }
                }
            }
        }
        if (!mine.isEmpty()) {
            EMClient.getInstance().chatManager().recalled(mine);
        }
    }

    // ---- the server side that the app's backend calls

    public static synchronized void createGroup(String groupId, String owner, String name, List<String> members) {
        groups.put(groupId, new EMGroup(groupId, name, owner));
        addMembers(groupId, Collections.singletonList(owner));
        addMembers(groupId, members);
    }

    public static synchronized EMGroup group(String groupId) {
        return groups.get(groupId);
    }

    static synchronized List<EMGroup> groupsOf(String user) {
        List<EMGroup> own = new ArrayList<>();
        for (EMGroup g : groups.values()) {
            if (g.members.contains(user)) {
                own.add(g);
            }
        }
        return own;
    }

    public static synchronized void renameGroup(String groupId, String name) {
        groups.get(groupId).groupName = name;
    }

    public static synchronized void addMembers(String groupId, List<String> users) {
        List<String> members = groups.get(groupId).members;
        for (String user : users) {
            if (!members.contains(user)) {
                members.add(user);
            }
        }
    }

    public static synchronized boolean removeMember(String groupId, String user) {
        EMGroup g = groups.get(groupId);
        return g != null && g.members.remove(user);
    }

    /** Removes the group; its members that are signed in hear of it. */
    public static void destroyGroup(String groupId) {
        EMGroup g;
        synchronized (ImServer.class) {
            g = groups.remove(groupId);
        }
        if (g != null && g.members.contains(EMClient.getInstance().getCurrentUser())) {
            EMClient.getInstance().groupManager().destroyed(g);
        }
    }

    /** Deletes the server's copy of a message; false when there is none. */
    public static synchronized boolean deleteMessage(String msgId) {
        return history.remove(msgId) != null;
    }

    /** Deletes the server's copies of a conversation: all of a group's messages, or those between two users. */
    public static synchronized int deleteHistory(String from, String to) {
        int n = 0;
        for (EMMessage m : new ArrayList<>(history.values())) {
            boolean group = m.getChatType() != EMMessage.ChatType.Chat;
            if (group ? m.getTo().equals(to) : m.getFrom().equals(from) && m.getTo().equals(to) || m.getFrom().equals(to) && m.getTo().equals(from)) {
                history.remove(m.getMsgId());
                n++;
            }
        }
        return n;
    }
}
