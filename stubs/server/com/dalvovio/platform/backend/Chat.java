// Stand-in for the app's HTTP gateway: its IM side (group chats, message history, invitation cards).
// The group records are kept here and every change is passed on to the IM server stand-in, as the
// real backend calls the IM server's REST API.
package com.dalvovio.platform.backend;

import com.dalvovio.platform.backend.BackendStandIn.Call;
import com.dalvovio.platform.backend.BackendStandIn.Fail;
import com.hyphenate.chat.ImServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Chat {

    private final Store store;
    private final Auth auth;

    /** Starts the IM server anew with the stored groups. */
    Chat(Store store, Auth auth) {
        this.store = store;
        this.auth = auth;
        ImServer.reset();
        for (Map<String, Object> g : store.all("imGroups")) {
            ImServer.createGroup(Store.text(g.get("id")), Store.text(g.get("owner")), Store.text(g.get("name")), members(g));
        }
    }

    /** The group with its members, the owner first, as a list of at most one entry. */
    Object searchGroup(Call c) {
        auth.user(c);
        Map<String, Object> g = store.get("imGroups", c.param("imGroupId"));
        if (g == null) {
            return Collections.emptyList();
        }
        List<Map<String, Object>> affiliations = new ArrayList<>();
        for (String id : members(g)) {
            Map<String, Object> u = user(id);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userId", id);
            m.put("realName", u.get("realName"));
            m.put("userName", u.get("userMobile"));
            m.put("userPortrait", u.get("userPortrait") == null ? "0" : u.get("userPortrait"));
            affiliations.add(m);
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", g.get("id"));
        bean.put("name", g.get("name"));
        bean.put("owner", g.get("owner"));
        bean.put("affiliations", affiliations);
        return Collections.singletonList(bean);
    }

    /** A group of the owner and the members; answers the group id. */
    Object createGroup(Call c) {
        Map<String, Object> me = auth.user(c);
        String name = c.param("groupname");
        if (name == null || name.trim().isEmpty()) {
            throw new Fail(400, "请输入群名称");
        }
        List<String> members = new ArrayList<>();
        members.add(Store.text(me.get("id")));
        for (String id : ids(c.params.get("members"))) {
            if (!members.contains(user(id).get("id").toString())) {
                members.add(id);
            }
        }
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("name", name.trim());
        values.put("owner", me.get("id"));
        values.put("members", members);
        String id = Store.text(store.save("imGroups", values).get("id"));
        ImServer.createGroup(id, Store.text(me.get("id")), name.trim(), members);
        return id;
    }

    /** A new name, by the owner. */
    Object renameGroup(Call c) {
        Map<String, Object> g = ownGroup(c);
        String name = c.param("groupname");
        if (name == null || name.trim().isEmpty()) {
            throw new Fail(400, "请输入群名称");
        }
        g.put("name", name.trim());
        ImServer.renameGroup(Store.text(g.get("id")), name.trim());
        return result(g, "groupname", g.get("name"));
    }

    /** Adds users to the group, by a member; answers who was new. */
    Object addMembers(Call c) {
        Map<String, Object> me = auth.user(c);
        Map<String, Object> g = group(c.param("groupId"));
        List<String> members = members(g);
        if (!members.contains(Store.text(me.get("id")))) {
            throw new Fail(403, "您不在该群聊中");
        }
        List<String> added = new ArrayList<>();
        for (String id : ids(c.params.get("usernames"))) {
            if (!members.contains(user(id).get("id").toString())) {
                members.add(id);
                added.add(id);
            }
        }
        g.put("members", members);
        ImServer.addMembers(Store.text(g.get("id")), added);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("action", "add_member");
        bean.put("groupid", g.get("id"));
        bean.put("newmembers", added);
        return bean;
    }

    /** The owner removes a member, or a member leaves: the owner stays. */
    Object removeMember(Call c) {
        Map<String, Object> me = auth.user(c);
        Map<String, Object> g = group(c.param("groupId"));
        String userId = c.param("userId");
        boolean owner = Store.text(me.get("id")).equals(Store.text(g.get("owner")));
        if (!owner && !Store.text(me.get("id")).equals(userId)) {
            throw new Fail(403, "只有群主可以移除成员");
        }
        if (Store.text(g.get("owner")).equals(userId)) {
            throw new Fail(400, "群主不能退出群聊，请解散群聊");
        }
        List<String> members = members(g);
        if (!members.remove(userId)) {
            throw new Fail(400, "该用户不在群聊中");
        }
        g.put("members", members);
        ImServer.removeMember(Store.text(g.get("id")), userId);
        return result(g, "user", userId);
    }

    /** The owner disbands the group. */
    Object destroyGroup(Call c) {
        Map<String, Object> g = ownGroup(c);
        store.all("imGroups").remove(g);
        ImServer.destroyGroup(Store.text(g.get("id")));
        return result(g, "disbanded", true);
    }

    /** Deletes the server's copy of a recalled message. */
    Object deleteMessage(Call c) {
        auth.user(c);
        if (!ImServer.deleteMessage(c.param("msgId"))) {
            throw new Fail(400, "消息不存在");
        }
        return c.param("msgId");
    }

    /** Deletes the server's history of the user's conversation with a user or group. */
    Object clearHistory(Call c) {
        Map<String, Object> me = auth.user(c);
        if (!Store.text(me.get("id")).equals(c.param("from"))) {
            throw new Fail(403, "只能清空自己的聊天记录");
        }
        return String.valueOf(ImServer.deleteHistory(c.param("from"), c.param("to")));
    }

    /** The user accepts an invitation card and joins the company in the given department. */
    Object acceptInvite(Call c) {
        Map<String, Object> me = auth.user(c);
        Map<String, Object> company = store.get("groups", c.param("departmentGroupId"));
        if (company == null) {
            throw new Fail(400, "该组织不存在");
        }
        me.put("groupId", company.get("id"));
        me.put("departmentId", c.param("departmentId"));
        return company.get("groupCompany");
    }

    /** What a group change answers: the group id and the changed value. */
    private static Map<String, Object> result(Map<String, Object> g, String key, Object value) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("groupid", g.get("id"));
        bean.put(key, value);
        return bean;
    }

    private Map<String, Object> group(String id) {
        Map<String, Object> g = store.get("imGroups", id);
        if (g == null) {
            throw new Fail(400, "群聊不存在");
        }
        return g;
    }

    private Map<String, Object> ownGroup(Call c) {
        Map<String, Object> g = group(c.param("groupId"));
        if (!Store.text(auth.user(c).get("id")).equals(Store.text(g.get("owner")))) {
            throw new Fail(403, "只有群主可以操作");
        }
        return g;
    }

    private Map<String, Object> user(String id) {
        Map<String, Object> u = store.get("users", id);
        if (u == null) {
            throw new Fail(400, "用户不存在: " + id);
        }
        return u;
    }

    private static List<String> members(Map<String, Object> g) {
        return ids(g.get("members"));
    }

    private static List<String> ids(Object list) {
        List<String> ids = new ArrayList<>();
        if (list instanceof List) {
            for (Object o : (List<?>) list) {
                ids.add(o instanceof Number ? String.valueOf(((Number) o).longValue()) : String.valueOf(o));
            }
        }
        return ids;
    }
}
