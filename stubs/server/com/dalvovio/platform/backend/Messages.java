// Stand-in for the app's HTTP gateway: the message services. Pushed message records (tim msgPropellingRecord) are
// written by push() where the event they tell of is stored (a work order assigned, a warning raised, a friend
// request or a company invitation sent); the AI assistant's robot messages (oms omsRobotMessage) come from the start data.
package com.dalvovio.platform.backend;

import com.dalvovio.platform.backend.BackendStandIn.Call;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Pushed records: serviceNodeType 1 work orders, 2 warnings, 3 business notices (appSkipPageName names the
 * screen, e.g. RX0001 new friends). Robot messages: messageReadStatus 0 unread, 1 read.
 */
class Messages {

    private final Store store;
    private final Auth auth;

    Messages(Store store, Auth auth) {
        this.store = store;
        this.auth = auth;
    }

    /** Writes one pushed message to a user; params become recordParams' JSON text. */
    static void push(Store store, Object userId, int serviceNodeType, String title, String content,
                     Map<String, ?> params, String skipPage) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("userId", Store.text(userId));
        r.put("serviceNodeType", serviceNodeType);
        r.put("recordMsgTitle", title);
        r.put("recordMsgContent", content);
        r.put("recordParams", params == null ? null : BackendStandIn.GSON.toJson(params));
        r.put("appSkipPageName", skipPage);
        r.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        store.save("pushedMessages", r);
    }

    /** The risk monitor raises a warning: the record is stored and every user of its company is told. */
    Map<String, Object> raiseWarning(Map<String, Object> values) {
        Map<String, Object> w = store.save("warningRecords", values);
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("recordId", Long.parseLong(Store.text(w.get("id"))));
        pushToGroup(store, w.get("warningGroupId"), 2, "预警提醒", Store.text(w.get("warningContent")), params, null);
        return w;
    }

    /** push() to every user of a company. */
    static void pushToGroup(Store store, Object groupId, int serviceNodeType, String title, String content,
                            Map<String, ?> params, String skipPage) {
        for (Map<String, Object> u : store.all("users")) {
            if (Store.text(groupId).equals(Store.text(u.get("groupId")))) {
                push(store, u.get("id"), serviceNodeType, title, content, params, skipPage);
            }
        }
    }

    /** The user's pushed messages of one serviceNodeType, newest first, searched by content. */
    Object pushedList(Call c) {
        auth.user(c);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> r : store.all("pushedMessages")) {
            if (Store.text(r.get("userId")).equals(c.param("userId"))
                    && Store.text(r.get("serviceNodeType")).equals(c.param("serviceNodeType"))
                    && contains(r.get("recordMsgContent"), c.param("recordMsgContent"))) {
                rows.add(0, new LinkedHashMap<>(r));
            }
        }
        return Store.page(rows, c.param("page"), c.param("rows"));
    }

    /** The caller's robot messages, newest first, searched by content. */
    Object robotPage(Call c) {
        List<Map<String, Object>> rows = robotMessages(c);
        rows.removeIf(r -> !contains(r.get("messageContent"), c.param("messageContent")));
        return Store.page(rows, c.param("page"), c.param("rows"));
    }

    /** The newest robot message (null when none) and the count of unread ones. */
    Object robotLast(Call c) {
        List<Map<String, Object>> rows = robotMessages(c);
        int unread = 0;
        for (Map<String, Object> r : rows) {
            unread += "0".equals(Store.text(r.get("messageReadStatus"))) ? 1 : 0;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("lastMessage", rows.isEmpty() ? null : rows.get(0));
        out.put("unreadCount", unread);
        return out;
    }

    /** Marks all the caller's robot messages read; answers them as the robot messages' page. */
    Object robotReadAll(Call c) {
        for (Map<String, Object> r : robotMessages(c)) {
            r.put("messageReadStatus", 1);
            store.save("robotMessages", r);
        }
        return Store.page(robotMessages(c), null, null);
    }

    private List<Map<String, Object>> robotMessages(Call c) {
        Map<String, Object> me = auth.user(c);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> r : store.all("robotMessages")) {
            if (Store.text(r.get("userId")).equals(Store.text(me.get("id")))) {
                rows.add(0, new LinkedHashMap<>(r));
            }
        }
        return rows;
    }

    private static boolean contains(Object value, String keyword) {
        return keyword == null || keyword.isEmpty() || (value != null && value.toString().contains(keyword));
    }
}
