// Stand-in for the app's HTTP gateway: contacts (the picker's user lists, friends and friend
// requests), the company's departments and its partner companies (customers and service providers).
package com.dalvovio.platform.backend;

import com.dalvovio.platform.backend.BackendStandIn.Call;
import com.dalvovio.platform.backend.BackendStandIn.Fail;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Contacts {

    private final Store store;
    private final Auth auth;

    Contacts(Store store, Auth auth) {
        this.store = store;
        this.auth = auth;
    }

    // ---- picker lists (List<ChooseUserBean>)

    /** Users of the caller's company, or of one of its departments. */
    Object groupUsers(Call c) {
        Map<String, Object> me = auth.user(c);
        String dept = c.param("departmentId");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : store.all("users")) {
            if (Store.same(u.get("groupId"), me.get("groupId")) && (blank(dept) || dept.equals(departmentOf(u)))) {
                add(out, u);
            }
        }
        return out;
    }

    /** Users of the caller's customers ("customer") or service providers ("service"), or of one of them. */
    Object partnerUsers(Call c, String relationType, String groupParam) {
        Map<String, Object> me = auth.user(c);
        String only = c.param(groupParam);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : partners(me, relationType)) {
            if (blank(only) || only.equals(Store.text(r.get("targetGroupId")))) {
                for (Map<String, Object> u : store.all("users")) {
                    if (Store.same(u.get("groupId"), r.get("targetGroupId"))) {
                        add(out, u);
                    }
                }
            }
        }
        return out;
    }

    Object friendUsers(Call c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : friendsOf(auth.user(c))) {
            add(out, u);
        }
        return out;
    }

    /** Everyone the caller can pick: the company, its partners and the friends, each once. */
    Object allUsers(Call c) {
        Map<String, Object> seen = new LinkedHashMap<>();
        for (Object list : new Object[]{groupUsers(c), partnerUsers(c, "customer", "-"),
                partnerUsers(c, "service", "-"), friendUsers(c)}) {
            for (Object o : (Collection<?>) list) {
                seen.putIfAbsent(Store.text(((Map<?, ?>) o).get("userId")), o);
            }
        }
        return new ArrayList<>(seen.values());
    }

    // ---- partner companies (CostomerListBean)

    Object partnerPage(Call c, String relationType, String nameParam) {
        String name = c.param(nameParam);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> r : partners(auth.user(c), relationType)) {
            Map<String, Object> g = store.get("groups", r.get("targetGroupId"));
            String company = g == null ? null : Store.text(g.get("groupCompany"));
            if (company != null && (blank(name) || company.contains(name))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("relationsId", r.get("id"));
                row.put("targetGroupId", r.get("targetGroupId"));
                row.put("targetGroupName", company);
                row.putAll(new Partners(store, auth).counts(r));
                rows.add(row);
            }
        }
        int page = number(c.param("page"), 1);
        int size = number(c.param("rows"), 10);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("pageNum", page);
        bean.put("total", rows.size());
        bean.put("hasNextPage", page * size < rows.size());
        bean.put("list", rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size)));
        return bean;
    }

    /** Adds users of either side as contacts of a partner relation. */
    Object addGroupContacter(Call c) {
        auth.user(c);
        Object relationsId = c.params.get("relationsId");
        if (store.get("serviceRelations", relationsId) == null) {
            throw new Fail(400, "合作关系不存在");
        }
        for (Object userId : (Collection<?>) c.params.get("relationsUserIds")) {
            if (store.first("groupContacters", "relationsId", relationsId, "userId", userId) == null) {
                Map<String, Object> v = new LinkedHashMap<>();
                v.put("relationsId", Store.text(relationsId));
                v.put("userId", Store.text(userId));
                store.save("groupContacters", v);
            }
        }
        return new LinkedHashMap<>();
    }

    // ---- departments

    /** The company as the root, its departments and the members in no department. */
    Object departmentList(Call c) {
        Map<String, Object> me = auth.user(c);
        Map<String, Object> group = store.get("groups", me.get("groupId"));
        List<Map<String, Object>> departments = new ArrayList<>();
        for (Map<String, Object> d : store.all("departments")) {
            if (Store.same(d.get("groupId"), me.get("groupId"))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("departmentId", d.get("id"));
                row.put("departmentName", d.get("departmentName"));
                row.put("departmentQrcodeImg", "http://" + c.headers.getFirst("Host") + "/" + Profile.QRCODE_PATH + "department-" + d.get("id") + ".png");
                row.put("departmentUserNum", members(d.get("id")).size());
                departments.add(row);
            }
        }
        List<Map<String, Object>> loose = new ArrayList<>();
        for (Map<String, Object> u : store.all("users")) {
            if (Store.same(u.get("groupId"), me.get("groupId")) && departmentOf(u) == null && u.get("realName") != null) {
                loose.add(member(u));
            }
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("departmentGroupId", me.get("groupId"));
        bean.put("departmentName", group == null ? null : group.get("groupCompany"));
        bean.put("departmentList", departments);
        bean.put("departmentUserList", loose);
        return bean;
    }

    Object departmentUsers(Call c) {
        department(c);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : members(c.param("departmentId"))) {
            out.add(member(u));
        }
        return out;
    }

    Object addDepartment(Call c) {
        Map<String, Object> me = auth.user(c);
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("groupId", me.get("groupId"));
        v.put("departmentName", departmentName(c, me, null));
        return store.save("departments", v).get("id");
    }

    Object editDepartment(Call c) {
        Map<String, Object> d = department(c);
        d.put("departmentName", departmentName(c, auth.user(c), d.get("id")));
        return d.get("id");
    }

    /** The members stay in the company, in no department. */
    Object removeDepartment(Call c) {
        Map<String, Object> d = department(c);
        store.all("departments").remove(d);
        store.all("departmentUsers").removeIf(r -> Store.same(r.get("departmentId"), d.get("id")));
        return d.get("id");
    }

    /** Takes users (comma separated) out of the caller's company. */
    Object deleteOrganizationUser(Call c) {
        Map<String, Object> me = auth.user(c);
        if (!Store.same(c.param("organiztionId"), me.get("groupId"))) {
            throw new Fail(400, "无权操作该组织");
        }
        for (String id : String.valueOf(c.param("users")).split(",")) {
            Map<String, Object> u = store.get("users", id.trim());
            if (u != null && Store.same(u.get("groupId"), me.get("groupId"))) {
                u.put("groupId", null);
                store.all("departmentUsers").removeIf(r -> Store.same(r.get("userId"), u.get("id")));
            }
        }
        return new LinkedHashMap<>();
    }

    // ---- friends

    Object userByMobile(Call c) {
        auth.user(c);
        Map<String, Object> u = store.first("users", "userMobile", c.param("mobile"));
        if (u == null || u.get("realName") == null) {
            throw new Fail(400, "该用户不存在");
        }
        return member(u);
    }

    /** A pending request (status 1) to the user of userMobile, replacing an earlier pending one. */
    Object applyFriend(Call c) {
        Map<String, Object> me = auth.user(c);
        Map<String, Object> to = store.first("users", "userMobile", c.param("userMobile"));
        if (to == null) {
            throw new Fail(400, "该用户不存在");
        }
        if (Store.same(to.get("id"), me.get("id"))) {
            throw new Fail(400, "不能添加自己为好友");
        }
        if (store.first("friends", "userId", me.get("id"), "friendId", to.get("id")) != null) {
            throw new Fail(400, "对方已是您的好友");
        }
        Map<String, Object> v = new LinkedHashMap<>();
        Map<String, Object> old = store.first("friendApplies", "createUserId", me.get("id"), "userId", to.get("id"), "applyStatus", 1);
        v.put("id", old == null ? null : old.get("id"));
        v.put("createUserId", me.get("id"));
        v.put("userId", to.get("id"));
        v.put("applyInfo", c.param("applyInfo"));
        v.put("applyStatus", 1);
        Messages.push(store, to.get("id"), 3, "好友申请", me.get("realName") + "申请添加您为好友", null, "RX0001");
        return store.save("friendApplies", v).get("id");
    }

    /** The requests to the caller, newest first (List<NewFriendsBean>). */
    Object newFriends(Call c) {
        Map<String, Object> me = auth.user(c);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : store.all("friendApplies")) {
            Map<String, Object> from = store.get("users", a.get("createUserId"));
            if (Store.same(a.get("userId"), me.get("id")) && from != null) {
                Map<String, Object> row = new LinkedHashMap<>(a);
                row.put("realName", from.get("realName"));
                row.put("userPortrait", portrait(from));
                row.put("applyStatusName", new String[]{"", "待验证", "已添加", "已拒绝"}[number(Store.text(a.get("applyStatus")), 1)]);
                out.add(0, row);
            }
        }
        return out;
    }

    /** Accepts (status 2, both become friends) or refuses (status 3) the pending request of userId. */
    Object answerApply(Call c, int status) {
        Map<String, Object> me = auth.user(c);
        Map<String, Object> a = store.first("friendApplies", "createUserId", c.param("userId"), "userId", me.get("id"), "applyStatus", 1);
        if (a == null) {
            throw new Fail(400, "好友申请已处理");
        }
        a.put("applyStatus", status);
        if (status == 2) {
            for (Object[] pair : new Object[][]{{me.get("id"), a.get("createUserId")}, {a.get("createUserId"), me.get("id")}}) {
                Map<String, Object> v = new LinkedHashMap<>();
                v.put("userId", Store.text(pair[0]));
                v.put("friendId", Store.text(pair[1]));
                store.save("friends", v);
            }
        }
        return a.get("id");
    }

    Object deleteFriend(Call c) {
        Map<String, Object> me = auth.user(c);
        String other = c.param("userId");
        if (!store.all("friends").removeIf(r -> Store.same(r.get("userId"), me.get("id")) && Store.same(r.get("friendId"), other)
                || Store.same(r.get("userId"), other) && Store.same(r.get("friendId"), me.get("id")))) {
            throw new Fail(400, "对方不是您的好友");
        }
        return other;
    }

    /** Answers a List<FriendListBean>. */
    Object myFriends(Call c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : friendsOf(auth.user(c))) {
            Map<String, Object> row = member(u);
            row.put("userMobile", u.get("userMobile"));
            row.put("groupCompany", company(u));
            row.put("organiztionName", u.get("organiztionName"));
            out.add(row);
        }
        return out;
    }

    // ---- helpers

    private List<Map<String, Object>> friendsOf(Map<String, Object> me) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> f : store.all("friends")) {
            Map<String, Object> u = store.get("users", f.get("friendId"));
            if (Store.same(f.get("userId"), me.get("id")) && u != null) {
                out.add(u);
            }
        }
        return out;
    }

    private List<Map<String, Object>> partners(Map<String, Object> me, String relationType) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : store.all("serviceRelations")) {
            if (Store.same(r.get("groupId"), me.get("groupId")) && relationType.equals(r.get("relationType"))) {
                out.add(r);
            }
        }
        return out;
    }

    private List<Map<String, Object>> members(Object departmentId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : store.all("departmentUsers")) {
            Map<String, Object> u = store.get("users", r.get("userId"));
            if (Store.same(r.get("departmentId"), departmentId) && u != null) {
                out.add(u);
            }
        }
        return out;
    }

    private String departmentOf(Map<String, Object> u) {
        Map<String, Object> r = store.first("departmentUsers", "userId", u.get("id"));
        return r == null ? null : Store.text(r.get("departmentId"));
    }

    /** The department of param departmentId in the caller's company. */
    private Map<String, Object> department(Call c) {
        Map<String, Object> d = store.get("departments", c.param("departmentId"));
        if (d == null || !Store.same(d.get("groupId"), auth.user(c).get("groupId"))) {
            throw new Fail(400, "部门不存在");
        }
        return d;
    }

    private String departmentName(Call c, Map<String, Object> me, Object exceptId) {
        String name = c.param("departmentName");
        if (blank(name)) {
            throw new Fail(400, "请输入部门名称");
        }
        Map<String, Object> same = store.first("departments", "groupId", me.get("groupId"), "departmentName", name.trim());
        if (same != null && !Store.same(same.get("id"), exceptId)) {
            throw new Fail(400, "部门名称已存在");
        }
        return name.trim();
    }

    /** Adds a user as a ChooseUserBean; users with no name yet (not registered through) are not listed. */
    private void add(List<Map<String, Object>> out, Map<String, Object> u) {
        if (u.get("realName") != null) {
            Map<String, Object> row = member(u);
            row.put("userMobile", u.get("userMobile"));
            row.put("groupId", u.get("groupId"));
            row.put("groupCompany", company(u));
            Map<String, Object> d = store.get("departments", departmentOf(u));
            row.put("departmentName", d == null ? null : d.get("departmentName"));
            out.add(row);
        }
    }

    private Map<String, Object> member(Map<String, Object> u) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("userId", u.get("id"));
        row.put("realName", u.get("realName"));
        row.put("userPortrait", portrait(u));
        return row;
    }

    private Object company(Map<String, Object> u) {
        Map<String, Object> g = store.get("groups", u.get("groupId"));
        return g == null ? null : g.get("groupCompany");
    }

    /** "1" when the user has uploaded a portrait, else "0". */
    static String portrait(Map<String, Object> u) {
        return "1".equals(Store.text(u.get("userPortrait"))) ? "1" : "0";
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty() || s.equals("-1");
    }

    private static int number(String s, int otherwise) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
