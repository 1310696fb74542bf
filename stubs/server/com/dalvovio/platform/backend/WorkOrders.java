// Stand-in for the app's HTTP gateway: the work-order service (classes, projects, orders, their
// handler chain of "subs", process records, monitor tree and counts).
package com.dalvovio.platform.backend;

import com.dalvovio.platform.backend.BackendStandIn.Call;
import com.dalvovio.platform.backend.BackendStandIn.Fail;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Orders: workorderStatus 10 in progress, 20 completed (the creator closes or reopens it), 30 closed.
 * Subs (one per person on an order): workorderSubUserType 1 creator, 2 principal, 3 handler, 4 copy;
 * workorderSubStatus 10 pending, 20 done, 30 transferred. Records: recordType 1 create, 2 edit,
 * 3 process, 4 transfer, 5 complete, 6 close, 7 transfer (delayed), 8 reopen.
 */
class WorkOrders {

    private static final String[] USER_TYPES = {"", "发起人", "负责人", "处理人", "抄送人"};
    private static final String[] RELATIONS = {"", "同组织", "客户", "服务商", "好友"};
    private static final String[] SOURCES = {"", "手动创建", "预警", "异常", "消息", "运单结果"};
    private static final String[] RECORD_TYPES = {"", "创建工单", "编辑工单", "处理工单", "转派工单", "完成工单",
            "关闭工单", "延期转派", "重新打开"};

    private final Store store;
    private final Auth auth;

    WorkOrders(Store store, Auth auth) {
        this.store = store;
        this.auth = auth;
    }

    // ---- classes and projects

    /** The caller's company's classes; paged ({list, hasNextPage...}) when the request has page. */
    Object classes(Call c) {
        Map<String, Object> me = auth.user(c);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> r : store.all("workorderClasses")) {
            if (same(r.get("classGroupId"), me.get("groupId"))) {
                Map<String, Object> o = new LinkedHashMap<>(r);
                o.put("classId", r.get("id"));
                list.add(o);
            }
        }
        return c.param("page") == null ? list : page(list, c);
    }

    Object saveClass(Call c) {
        Map<String, Object> me = auth.user(c);
        if (blank(c.param("className"))) {
            throw new Fail(400, "分组名称不能为空");
        }
        Map<String, Object> values = new LinkedHashMap<>();
        if (!blank(c.param("classId"))) {
            Map<String, Object> old = store.get("workorderClasses", num(c.param("classId")));
            if (old == null || !same(old.get("classGroupId"), me.get("groupId"))) {
                throw new Fail(400, "分组不存在");
            }
            values.put("id", old.get("id"));
        } else {
            values.put("classGroupId", me.get("groupId"));
            values.put("createUserId", me.get("id"));
            values.put("createTime", now());
            values.put("deleteFlag", 0);
        }
        values.put("className", c.param("className").trim());
        values.put("classDesc", c.param("classDesc"));
        values.put("updateTime", now());
        values.put("updateUserName", me.get("realName"));
        return store.save("workorderClasses", values);
    }

    Object projects(Call c) {
        Map<String, Object> me = auth.user(c);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> r : store.all("workorderProjects")) {
            if (same(r.get("groupId"), me.get("groupId"))) {
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("workorderProjectId", r.get("id"));
                o.put("workorderProjectName", r.get("projectName"));
                list.add(o);
            }
        }
        return list;
    }

    // ---- create, update, info

    Object create(Call c) {
        Map<String, Object> me = auth.user(c);
        if (blank(c.param("workorderName"))) {
            throw new Fail(400, "请填写任务名称");
        }
        if (blank(c.param("workorderPrincipalId"))) {
            throw new Fail(400, "请选择负责人");
        }
        Map<String, Object> o = new LinkedHashMap<>();
        for (String k : new String[]{"workorderSource", "workorderName", "workorderDesc", "workorderBusinessId",
                "workorderBusinessCode", "workorderPrincipalId", "workorderPrincipalName", "workorderPrincipalRelations",
                "workorderEndTime", "workorderEndTimeStr", "workorderOrderFlag"}) {
            o.put(k, c.params.get(k));
        }
        if (num(c.param("workorderClassId")) > 0) {
            o.put("workorderClassId", num(c.param("workorderClassId")));
        } else if (num(c.param("workorderProjectId")) > 0) {
            o.put("workorderProjectId", num(c.param("workorderProjectId")));
            o.put("workorderProjectName", c.param("workorderProjectName"));
        } else {
            throw new Fail(400, "请选择项目或分组");
        }
        o.put("workorderStatus", 10);
        o.put("groupId", me.get("groupId"));
        o.put("createUserId", num(me.get("id")));
        o.put("createUserName", me.get("realName"));
        o.put("createTime", now());
        o = store.save("workorders", o);
        Object id = o.get("id");
        Map<String, Object> root = addSub(id, null, me.get("id"), me.get("realName"), 1, 20, 1);
        addSub(id, root.get("id"), c.param("workorderPrincipalId"), c.param("workorderPrincipalName"), 2, 10,
                c.params.get("workorderPrincipalRelations"));
        addCopies(id, root.get("id"), items(c.params.get("workorderCopyUserList")));
        Map<String, Object> rec = addRecord(id, root.get("id"), me, 1, 1, null);
        addFiles(id, null, rec.get("id"), items(c.params.get("workorderFileList")), me);
        return num(id);
    }

    /** The creator edits name, description, time limit, priority, files and adds copy users. */
    Object update(Call c) {
        Map<String, Object> me = auth.user(c);
        Map<String, Object> o = order(c.param("workorderId"));
        if (!same(o.get("createUserId"), me.get("id"))) {
            throw new Fail(403, "只有发起人可以编辑工单");
        }
        if (blank(c.param("workorderName"))) {
            throw new Fail(400, "请填写任务名称");
        }
        for (String k : new String[]{"workorderName", "workorderDesc", "workorderEndTime", "workorderOrderFlag"}) {
            if (c.params.get(k) != null) {
                o.put(k, c.params.get(k));
            }
        }
        if (c.params.get("workorderEndTime") != null) {
            o.put("workorderEndTimeStr", endTimeStr(c.param("workorderEndTime")));
        }
        for (Object fileId : items(c.params.get("deleteFileIdList"))) {
            Map<String, Object> f = store.get("workorderFiles", num(fileId));
            if (f != null && same(f.get("workorderId"), o.get("id"))) {
                f.put("deleteFlag", 1);
            }
        }
        Map<String, Object> root = store.first("workorderSubs", "workorderId", o.get("id"), "workorderSubUserType", 1);
        addCopies(o.get("id"), root.get("id"), items(c.params.get("workorderCopyUserList")));
        Map<String, Object> rec = addRecord(o.get("id"), root.get("id"), me, 2, 1, null);
        addFiles(o.get("id"), null, rec.get("id"), items(c.params.get("workorderFileList")), me);
        return num(o.get("id"));
    }

    Object info(Call c) {
        Map<String, Object> me = auth.user(c);
        Map<String, Object> o = order(c.param("workorderId"));
        Map<String, Object> ext = ext(o, mySub(o.get("id"), me.get("id")));
        if (ext == null) {
            throw new Fail(403, "无权查看此工单");
        }
        List<Map<String, Object>> records = new ArrayList<>();
        for (Map<String, Object> r : store.all("workorderRecords")) {
            if (same(r.get("workorderId"), o.get("id"))) {
                Map<String, Object> rec = new LinkedHashMap<>(r);
                rec.put("recordId", num(r.get("id")));
                rec.put("recordTypeName", name(RECORD_TYPES, r.get("recordType")));
                rec.put("recordOperatorTypeName", name(USER_TYPES, r.get("recordOperatorType")));
                rec.put("recordOperatorTimeStr", r.get("recordOperatorTime"));
                rec.put("workorderFileList", files(o.get("id"), r.get("id")));
                records.add(0, rec);
            }
        }
        ext.put("workorderRecordList", records);
        ext.put("workorderFileList", files(o.get("id"), null));
        return ext;
    }

    // ---- lists, process, monitor, counts

    /**
     * queryType 1 pending for operatorId, 2 copied to operatorId, 3 started by workorderCreateUserId, 4 handled by
     * workorderSubUserId; orderByType 2 oldest first, 3 by time limit, else newest first.
     */
    Object list(Call c) {
        Map<String, Object> me = auth.user(c);
        int type = (int) num(c.param("queryType"));
        List<Map<String, Object>> list = new ArrayList<>();
        List<Map<String, Object>> orders = new ArrayList<>(store.all("workorders"));
        if ("3".equals(c.param("orderByType"))) {
            orders.sort((a, b) -> String.valueOf(a.get("workorderEndTime")).compareTo(String.valueOf(b.get("workorderEndTime"))));
        } else if (!"2".equals(c.param("orderByType"))) {
            java.util.Collections.reverse(orders);
        }
        for (Map<String, Object> o : orders) {
            Map<String, Object> sub = null;
            for (Map<String, Object> s : subs(o.get("id"))) {
                boolean hit;
                if (type == 1 || type == 2) {
                    hit = same(s.get("workorderSubUserId"), c.param("operatorId"))
                            && same(s.get("workorderSubStatus"), c.param("workorderSubStatus"))
                            && (c.param("workorderSubUserType") == null ? num(s.get("workorderSubUserType")) != 4
                            : same(s.get("workorderSubUserType"), c.param("workorderSubUserType")));
                } else if (type == 3) {
                    hit = num(s.get("workorderSubUserType")) == 1 && same(s.get("workorderSubUserId"), c.param("workorderCreateUserId"));
                } else {
                    long t = num(s.get("workorderSubUserType"));
                    hit = (t == 2 || t == 3) && num(s.get("workorderSubStatus")) != 10
                            && same(s.get("workorderSubUserId"), c.param("workorderSubUserId"));
                }
                if (hit) {
                    sub = s;
                    break;
                }
            }
            if (sub == null || !same(o.get("groupId"), me.get("groupId")) && !same(sub.get("workorderSubUserId"), me.get("id"))) {
                continue;
            }
            if (matches(o, "workorderSource", c.param("workorderSource")) && matches(o, "workorderStatus", c.param("workorderStatus"))
                    && matches(o, "workorderPrincipalRelations", c.param("designateUserRelations"))
                    && in(o.get("workorderClassId"), c.params.get("classIdList"))
                    && in(o.get("workorderProjectId"), c.params.get("projectIdList"))) {
                list.add(ext(o, sub));
            }
        }
        return page(list, c);
    }

    Object process(Call c) {
        Map<String, Object> me = auth.user(c);
        Map<String, Object> o = order(c.param("workorderId"));
        Map<String, Object> sub = store.get("workorderSubs", num(c.param("workorderSubId")));
        if (sub == null || !same(sub.get("workorderId"), o.get("id")) || !same(sub.get("workorderSubUserId"), me.get("id"))) {
            throw new Fail(403, "无权处理此工单");
        }
        if (blank(c.param("recordContent"))) {
            throw new Fail(400, "请输入处理内容");
        }
        int type = (int) num(c.param("recordType"));
        long status = num(o.get("workorderStatus"));
        boolean pending = num(sub.get("workorderSubStatus")) == 10;
        List<Object> operators = items(c.params.get("operatorList"));
        if ((type == 4 || type == 5 || type == 7) && (!pending || status != 10)
                || (type == 6 || type == 8) && (num(sub.get("workorderSubUserType")) != 1 || status != 20)) {
            throw new Fail(400, "工单当前状态不可" + name(RECORD_TYPES, type));
        }
        if ((type == 4 || type == 7 || type == 8) && operators.isEmpty()) {
            throw new Fail(400, "请选择处理人");
        }
        Map<String, Object> rec = addRecord(o.get("id"), sub.get("id"), me, type, sub.get("workorderSubUserType"), c.param("recordContent"));
        addFiles(o.get("id"), sub.get("id"), rec.get("id"), items(c.params.get("workorderFileList")), me);
        for (Object u : operators) {
            Map<?, ?> m = (Map<?, ?>) u;
            addSub(o.get("id"), sub.get("id"), m.get("userId"), m.get("username"), type == 8 ? 2 : 3, 10,
                    m.get("workorderSubUserRelations"));
        }
        addCopies(o.get("id"), sub.get("id"), items(c.params.get("copyUserList")));
        if (type == 4 || type == 7) {
            sub.put("workorderSubStatus", 30);
        } else if (type == 5) {
            sub.put("workorderSubStatus", 20);
            boolean open = false;
            for (Map<String, Object> s : subs(o.get("id"))) {
                open |= num(s.get("workorderSubStatus")) == 10;
            }
            if (!open) {
                o.put("workorderStatus", 20);
            }
        } else if (type == 6) {
            o.put("workorderStatus", 30);
        } else if (type == 8) {
            o.put("workorderStatus", 10);
        }
        return num(rec.get("id"));
    }

    /** The handler tree: the creator's sub with each sub's handlers under operatorList and copies under copyUserList. */
    Object monitor(Call c) {
        auth.user(c);
        Map<String, Object> o = order(c.param("workorderId"));
        List<Object> tree = new ArrayList<>();
        for (Map<String, Object> s : subs(o.get("id"))) {
            if (s.get("workorderSubPid") == null) {
                tree.add(node(s));
            }
        }
        return tree;
    }

    /** Per class or project: the orders in the date range that a user of userIdList created or handles. */
    Object count(Call c) {
        Map<String, Object> me = auth.user(c);
        List<Object> users = items(c.params.get("userIdList"));
        Map<String, Map<String, Object>> rows = new LinkedHashMap<>();
        Map<String, Object> total = counts(null);
        for (Map<String, Object> o : store.all("workorders")) {
            String day = String.valueOf(o.get("createTime")).substring(0, 10);
            boolean mine = false;
            for (Map<String, Object> s : subs(o.get("id"))) {
                mine |= num(s.get("workorderSubUserType")) != 4 && (users.isEmpty() ? same(o.get("groupId"), me.get("groupId"))
                        : in(s.get("workorderSubUserId"), users));
            }
            if (!mine || !blank(c.param("startDate")) && day.compareTo(c.param("startDate").substring(0, 10)) < 0
                    || !blank(c.param("endDate")) && day.compareTo(c.param("endDate").substring(0, 10)) > 0) {
                continue;
            }
            Object classId = o.get("workorderClassId");
            String key = classId != null ? "c" + classId : "p" + o.get("workorderProjectId");
            Map<String, Object> row = rows.get(key);
            if (row == null) {
                row = counts(className(o));
                row.put("classId", classId == null ? null : num(classId));
                row.put("projectId", classId == null ? num(o.get("workorderProjectId")) : null);
                rows.put(key, row);
            }
            add(row, o);
            add(total, o);
        }
        List<Map<String, Object>> list = new ArrayList<>(rows.values());
        if ("1".equals(c.param("orderByType")) || "2".equals(c.param("orderByType"))) {
            String by = "1".equals(c.param("orderByType")) ? "taskTotal" : "completionRate";
            list.sort((a, b) -> Double.compare(((Number) b.get(by)).doubleValue(), ((Number) a.get(by)).doubleValue()));
        }
        total.put("classTotal", list.size());
        total.put("list", list);
        return total;
    }

    Object countStatus(Call c) {
        Map<String, Object> me = auth.user(c);
        int pending = 0, copy = 0, created = 0, urgent = 0;
        for (Map<String, Object> s : store.all("workorderSubs")) {
            if (same(s.get("workorderSubUserId"), me.get("id"))) {
                long t = num(s.get("workorderSubUserType"));
                boolean open = num(s.get("workorderSubStatus")) == 10 && t != 4;
                pending += open ? 1 : 0;
                urgent += open && num(order(s.get("workorderId")).get("workorderOrderFlag")) == 2 ? 1 : 0;
                copy += t == 4 ? 1 : 0;
                created += t == 1 ? 1 : 0;
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("pendingTotal", pending);
        m.put("copyTotal", copy);
        m.put("createTotal", created);
        m.put("urgency", urgent);
        return m;
    }

    // ---- helpers

    private Map<String, Object> order(Object id) {
        Map<String, Object> o = store.get("workorders", num(id));
        if (o == null) {
            throw new Fail(400, "工单不存在");
        }
        return o;
    }

    private List<Map<String, Object>> subs(Object workorderId) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> s : store.all("workorderSubs")) {
            if (same(s.get("workorderId"), workorderId)) {
                l.add(s);
            }
        }
        return l;
    }

    /** The caller's sub that acts: a pending handler sub first, else the creator's, else any (copy). */
    private Map<String, Object> mySub(Object workorderId, Object userId) {
        Map<String, Object> best = null;
        for (Map<String, Object> s : subs(workorderId)) {
            if (same(s.get("workorderSubUserId"), userId)) {
                long t = num(s.get("workorderSubUserType"));
                if (num(s.get("workorderSubStatus")) == 10 && t != 4) {
                    return s;
                }
                if (best == null || t < num(best.get("workorderSubUserType"))) {
                    best = s;
                }
            }
        }
        return best;
    }

    /** The work orders made from a record (source 2 a warning, 3 an exception; the record is their business), as their creator sees them. */
    List<Map<String, Object>> fromRecord(int source, Object recordId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> o : store.all("workorders")) {
            if (num(o.get("workorderSource")) == source && same(o.get("workorderBusinessId"), recordId)) {
                list.add(ext(o, mySub(o.get("id"), o.get("createUserId"))));
            }
        }
        return list;
    }

    /** A WorkorderExt of the order as seen through sub (null when the caller has no sub). */
    private Map<String, Object> ext(Map<String, Object> o, Map<String, Object> sub) {
        if (sub == null) {
            return null;
        }
        Map<String, Object> e = new LinkedHashMap<>(o);
        e.remove("id");
        e.put("workorderId", num(o.get("id")));
        e.put("workorderClassName", className(o));
        e.put("workorderSourceName", name(SOURCES, o.get("workorderSource")));
        long status = num(o.get("workorderStatus"));
        e.put("workorderStatusName", status == 10 ? "进行中" : status == 20 ? "已完成" : "已关闭");
        e.put("workorderOrderFlagName", num(o.get("workorderOrderFlag")) == 2 ? "紧急" : "普通");
        e.put("workorderUserType", num(sub.get("workorderSubUserType")));
        e.put("workorderUserTypeName", name(USER_TYPES, sub.get("workorderSubUserType")));
        e.put("workorderSubId", num(sub.get("id")));
        e.put("workorderSubStatus", num(sub.get("workorderSubStatus")));
        String end = String.valueOf(o.get("workorderEndTime"));
        e.put("timeOutFlag", o.get("workorderEndTime") != null && status == 10 && end.compareTo(now()) < 0 ? 1 : 0);
        List<Map<String, Object>> copies = new ArrayList<>();
        StringBuilder names = new StringBuilder();
        for (Map<String, Object> s : subs(o.get("id"))) {
            if (num(s.get("workorderSubUserType")) == 4) {
                copies.add(subExt(s));
                names.append(names.length() > 0 ? "、" : "").append(s.get("workorderSubUserName"));
            }
        }
        e.put("copyUserList", copies);
        e.put("copyUserName", names.toString());
        Map<String, Object> last = null;
        for (Map<String, Object> r : store.all("workorderRecords")) {
            if (same(r.get("workorderId"), o.get("id"))) {
                last = r;
            }
        }
        if (last != null) {
            e.put("recordOperatorName", last.get("recordOperatorName"));
            e.put("recordType", last.get("recordType"));
            e.put("recordTypeName", name(RECORD_TYPES, last.get("recordType")));
        }
        return e;
    }

    private Map<String, Object> subExt(Map<String, Object> s) {
        Map<String, Object> e = new LinkedHashMap<>(s);
        e.remove("id");
        e.put("workorderSubId", num(s.get("id")));
        long status = num(s.get("workorderSubStatus"));
        e.put("workorderSubStatusName", status == 10 ? "待处理" : status == 20 ? "已处理" : "已转派");
        e.put("workorderSubUserTypeName", name(USER_TYPES, s.get("workorderSubUserType")));
        e.put("workorderSubUserRelationsName", name(RELATIONS, s.get("workorderSubUserRelations")));
        return e;
    }

    private Map<String, Object> node(Map<String, Object> s) {
        Map<String, Object> n = subExt(s);
        List<Object> operators = new ArrayList<>();
        List<Object> copies = new ArrayList<>();
        for (Map<String, Object> child : subs(s.get("workorderId"))) {
            if (same(child.get("workorderSubPid"), s.get("id"))) {
                if (num(child.get("workorderSubUserType")) == 4) {
                    copies.add(subExt(child));
                } else {
                    operators.add(node(child));
                }
            }
        }
        n.put("operatorList", operators);
        n.put("copyUserList", copies);
        return n;
    }

    private Map<String, Object> addSub(Object workorderId, Object pid, Object userId, Object userName, int type, int status,
                                       Object relations) {
        if (userName == null) {
            Map<String, Object> u = store.get("users", num(userId));
            userName = u == null ? null : u.get("realName");
        }
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("workorderId", num(workorderId));
        s.put("workorderSubPid", pid == null ? null : num(pid));
        s.put("workorderSubUserId", num(userId));
        s.put("workorderSubUserName", userName);
        s.put("workorderSubUserType", type);
        s.put("workorderSubStatus", status);
        s.put("workorderSubUserRelations", relations == null ? 0 : num(relations));
        s.put("createTime", now());
        if (type == 2) {
            Messages.push(store, userId, 1, "工单待处理", "您有新的工单：" + store.get("workorders", workorderId).get("workorderName"),
                    Collections.singletonMap("workorderId", num(workorderId)), null);
        }
        return store.save("workorderSubs", s);
    }

    /** Adds copy subs under pid for the users not yet copied on the order. */
    private void addCopies(Object workorderId, Object pid, List<Object> users) {
        for (Object u : users) {
            Map<?, ?> m = (Map<?, ?>) u;
            if (store.first("workorderSubs", "workorderId", num(workorderId), "workorderSubUserType", 4,
                    "workorderSubUserId", num(m.get("userId"))) == null) {
                addSub(workorderId, pid, m.get("userId"), m.get("username"), 4, 20, m.get("workorderSubUserRelations"));
            }
        }
    }

    private Map<String, Object> addRecord(Object workorderId, Object subId, Map<String, Object> me, int type, Object operatorType,
                                          String content) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("workorderId", num(workorderId));
        r.put("workorderSubId", num(subId));
        r.put("recordType", type);
        r.put("recordContent", content);
        r.put("recordOperatorId", num(me.get("id")));
        r.put("recordOperatorName", me.get("realName"));
        r.put("recordOperatorType", num(operatorType));
        r.put("recordOperatorTime", now());
        return store.save("workorderRecords", r);
    }

    private void addFiles(Object workorderId, Object subId, Object recordId, List<Object> files, Map<String, Object> me) {
        for (Object f : files) {
            Map<?, ?> m = (Map<?, ?>) f;
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("workorderId", num(workorderId));
            r.put("workorderSubId", subId == null ? null : num(subId));
            r.put("workorderRecordId", num(recordId));
            r.put("filePath", m.get("filePath"));
            r.put("fileName", m.get("fileName"));
            r.put("fileType", m.get("fileType"));
            r.put("deleteFlag", 0);
            r.put("createUserId", num(me.get("id")));
            r.put("createTime", now());
            store.save("workorderFiles", r);
        }
    }

    /** The files of one record, or (recordId null) the order's own: those of its create and edit records; not deleted. */
    private List<Map<String, Object>> files(Object workorderId, Object recordId) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> f : store.all("workorderFiles")) {
            Map<String, Object> rec = store.get("workorderRecords", f.get("workorderRecordId"));
            boolean hit = recordId == null ? num(rec.get("recordType")) <= 2 : same(f.get("workorderRecordId"), recordId);
            if (hit && same(f.get("workorderId"), workorderId) && num(f.get("deleteFlag")) == 0) {
                Map<String, Object> m = new LinkedHashMap<>(f);
                m.put("fileId", num(m.remove("id")));
                l.add(m);
            }
        }
        return l;
    }

    private String className(Map<String, Object> o) {
        Map<String, Object> cl = store.get("workorderClasses", o.get("workorderClassId"));
        return cl != null ? (String) cl.get("className") : (String) o.get("workorderProjectName");
    }

    private static Map<String, Object> counts(String name) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("className", name);
        m.put("taskTotal", 0);
        m.put("processingTotal", 0);
        m.put("finishedTotal", 0);
        m.put("timeOutTotal", 0);
        m.put("completionRate", 0.0);
        return m;
    }

    private static void add(Map<String, Object> row, Map<String, Object> o) {
        long status = num(o.get("workorderStatus"));
        row.put("taskTotal", (int) row.get("taskTotal") + 1);
        String k = status == 10 ? "processingTotal" : "finishedTotal";
        row.put(k, (int) row.get(k) + 1);
        if (status == 10 && o.get("workorderEndTime") != null && String.valueOf(o.get("workorderEndTime")).compareTo(now()) < 0) {
            row.put("timeOutTotal", (int) row.get("timeOutTotal") + 1);
        }
        row.put("completionRate", Math.round((int) row.get("finishedTotal") * 10000.0 / (int) row.get("taskTotal")) / 10000.0);
    }

    /** A page of list by the request's page and rows (PageInfo fields the app reads). */
    private static Map<String, Object> page(List<?> list, Call c) {
        int page = Math.max(1, (int) num(c.param("page") == null ? 1 : c.param("page")));
        int rows = Math.max(1, (int) num(c.param("rows") == null ? 20 : c.param("rows")));
        int from = Math.min(list.size(), (page - 1) * rows);
        int to = Math.min(list.size(), from + rows);
        // Fewer PageInfo fields than Store.page gives: size, isFirstPage and hasPreviousPage are
        // left out, as are PageHelper's startRow, endRow, prePage, nextPage and navigation fields.
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("pageNum", page);
        m.put("pageSize", rows);
        m.put("total", list.size());
        m.put("pages", (list.size() + rows - 1) / rows);
        m.put("hasNextPage", to < list.size());
        m.put("isLastPage", to >= list.size());
        m.put("list", new ArrayList<>(list.subList(from, to)));
        return m;
    }

    private static boolean matches(Map<String, Object> o, String field, String wanted) {
        return blank(wanted) || num(wanted) == 0 || same(o.get(field), wanted);
    }

    /** True when ids is no list or empty, or holds id. */
    private static boolean in(Object id, Object ids) {
        if (!(ids instanceof Collection) || ((Collection<?>) ids).isEmpty()) {
            return true;
        }
        for (Object i : (Collection<?>) ids) {
            if (same(i, id)) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> items(Object v) {
        return v instanceof List ? (List<Object>) v : new ArrayList<>();
    }

    private static String name(String[] names, Object code) {
        int i = (int) num(code);
        return i > 0 && i < names.length ? names[i] : "";
    }

    static boolean same(Object a, Object b) {
        return a != null && b != null && (Objects.equals(a.toString(), b.toString()) || num(a) != 0 && num(a) == num(b));
    }

    static long num(Object v) {
        if (v instanceof Number) {
            return ((Number) v).longValue();
        }
        try {
            return v == null ? 0 : (long) Double.parseDouble(v.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** "2026-12-25 12:00" as the create form shows it: "12-25（周五）12:00". */
    private static String endTimeStr(String endTime) {
        try {
            Date at = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(endTime);
            return new SimpleDateFormat("MM-dd").format(at) + "（周" + "日一二三四五六".charAt(at.getDay()) + "）"
                    + new SimpleDateFormat("HH:mm").format(at);
        } catch (java.text.ParseException e) {
            throw new Fail(400, "任务期限格式错误");
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
