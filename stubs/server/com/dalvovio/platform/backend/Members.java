// Stand-in for the app's HTTP gateway: a company's members and their product roles (roles, userRoles),
// the organisation permission roles (permissionRoles), the hub's pending partner tasks and the
// online support contact.
package com.dalvovio.platform.backend;

import com.dalvovio.platform.backend.BackendStandIn.Call;
import com.dalvovio.platform.backend.BackendStandIn.Fail;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Members {

    private static final SecureRandom RANDOM = new SecureRandom();

    private final Store store;
    private final Auth auth;

    Members(Store store, Auth auth) {
        this.store = store;
        this.auth = auth;
    }

    /** The roles of the caller's company, each with its product and identity. */
    Object rolesByProduct(Call c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : roles(auth.user(c))) {
            out.add(role(r));
        }
        return out;
    }

    /** The enabled roles grouped by product name ({product: {roleId: roleName}}) and the default role. */
    Object productRoleSelect(Call c) {
        Map<String, Map<String, Object>> roleData = new LinkedHashMap<>();
        Object defaultId = null;
        for (Map<String, Object> r : roles(auth.user(c))) {
            if ("1".equals(Store.text(r.get("roleStatus")))) {
                roleData.computeIfAbsent(Store.text(r.get("productName")), k -> new LinkedHashMap<>()).put(Store.text(r.get("id")), r.get("roleName"));
                if (Boolean.TRUE.equals(r.get("defaultRole"))) {
                    defaultId = r.get("id");
                }
            }
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("defaultId", defaultId);
        bean.put("roleData", roleData);
        return bean;
    }

    /** The named members of the caller's company, of one role when roleId is given. */
    Object list(Call c) {
        Map<String, Object> me = auth.user(c);
        String roleId = c.param("roleId");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : store.all("users")) {
            if (Store.same(u.get("groupId"), me.get("groupId")) && u.get("realName") != null
                    && (roleId == null || roleId.isEmpty() || store.first("userRoles", "userId", u.get("id"), "roleId", roleId) != null)) {
                out.add(member(u));
            }
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("empty", out.isEmpty());
        bean.put("list", out);
        return bean;
    }

    Object getUser(Call c) {
        Map<String, Object> u = colleague(c, c.param("userId"));
        Map<String, Object> bean = member(u);
        bean.put("email", u.get("email"));
        List<Map<String, Object>> identityRole = new ArrayList<>();
        for (Map<String, Object> ur : store.all("userRoles")) {
            Map<String, Object> r = store.get("roles", ur.get("roleId"));
            if (Store.same(ur.get("userId"), u.get("id")) && r != null) {
                identityRole.add(role(r));
            }
        }
        bean.put("identityRole", identityRole);
        return bean;
    }

    /** Adds a member; a mobile that has no account yet gets one, with an initial password. */
    Object addUser(Call c) {
        Map<String, Object> me = auth.user(c);
        String mobile = c.param("userMobile");
        Map<String, Object> u = store.first("users", "userMobile", mobile);
        if (u != null && u.get("groupId") != null) {
            throw new Fail(-1, Store.same(u.get("groupId"), me.get("groupId")) ? "该手机号已是本企业成员" : "该手机号已加入其他企业");
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("register", u == null ? 1 : 0);
        Map<String, Object> values = new LinkedHashMap<>();
        if (u == null) {
            String password = String.format("%06d", RANDOM.nextInt(1000000));
            values.put("userMobile", mobile);
            values.put("password", password);
            values.put("userStatus", "0");
            bean.put("password", password);
        } else {
            values.put("id", u.get("id"));
        }
        values.put("groupId", me.get("groupId"));
        saveMember(c, store.save("users", values));
        return bean;
    }

    Object updateUser(Call c) {
        saveMember(c, colleague(c, c.param("userId")));
        return new LinkedHashMap<>();
    }

    /** The member leaves the company with their department and roles. */
    Object relieveUser(Call c) {
        Map<String, Object> u = colleague(c, c.param("userId"));
        if (Store.same(u.get("id"), auth.user(c).get("id"))) {
            throw new Fail(400, "不能删除自己");
        }
        u.remove("groupId");
        store.all("departmentUsers").removeIf(r -> Store.same(r.get("userId"), u.get("id")));
        store.all("userRoles").removeIf(r -> Store.same(r.get("userId"), u.get("id")));
        return new LinkedHashMap<>();
    }

    /** Renames, describes and switches a role of the caller's company. */
    Object updateRole(Call c) {
        Map<String, Object> r = store.get("roles", c.param("roleId"));
        if (r == null || !Store.same(r.get("groupId"), auth.user(c).get("groupId"))) {
            throw new Fail(400, "角色不存在");
        }
        if (c.param("roleName") == null || c.param("roleName").trim().isEmpty()) {
            throw new Fail(400, "请输入角色名称");
        }
        r.put("roleName", c.param("roleName").trim());
        r.put("roleDesc", c.param("roleDesc"));
        r.put("roleStatus", Long.parseLong(c.param("roleStatus")));
        return new LinkedHashMap<>();
    }

    /** The permission roles, the member's own marked currRole "1". */
    Object permissions(Call c) {
        Map<String, Object> u = colleague(c, c.param("userId"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : store.all("permissionRoles")) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("roleId", p.get("id"));
            row.put("roleName", p.get("roleName"));
            row.put("roleDesc", p.get("roleDesc"));
            row.put("currRole", Store.same(p.get("id"), u.get("permissionRoleId")) ? "1" : null);
            out.add(row);
        }
        return out;
    }

    Object setPermission(Call c) {
        Map<String, Object> u = colleague(c, c.param("userId"));
        if (store.get("permissionRoles", c.param("roleId")) == null) {
            throw new Fail(400, "角色不存在");
        }
        u.put("permissionRoleId", c.param("roleId"));
        return permissions(c);
    }

    /** The support agent who takes the caller's chat. */
    Object supportAgent(Call c) {
        auth.user(c);
        Map<String, Object> agent = store.first("users", "supportAgent", true);
        if (agent == null) {
            return null;
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("userId", Store.text(agent.get("id")));
        bean.put("nickName", agent.get("realName"));
        return bean;
    }

    /** Name, email, department and roles of a member form (SaveUserBean / UpdateUserBean). */
    private void saveMember(Call c, Map<String, Object> u) {
        Map<String, Object> me = auth.user(c);
        Map<String, Object> d = store.get("departments", c.param("departmentId"));
        if (d == null || !Store.same(d.get("groupId"), me.get("groupId"))) {
            throw new Fail(400, "请选择部门");
        }
        Collection<?> roles = c.params.get("identityRole") instanceof Collection ? (Collection<?>) c.params.get("identityRole") : new ArrayList<>();
        if (roles.isEmpty()) {
            throw new Fail(400, "请选择产品角色");
        }
        u.put("realName", c.param("realName"));
        u.put("email", c.param("email"));
        store.all("departmentUsers").removeIf(r -> Store.same(r.get("userId"), u.get("id")));
        Map<String, Object> du = new LinkedHashMap<>();
        du.put("departmentId", d.get("id"));
        du.put("userId", u.get("id"));
        store.save("departmentUsers", du);
        store.all("userRoles").removeIf(r -> Store.same(r.get("userId"), u.get("id")));
        for (Object role : roles) {
            Map<String, Object> ur = new LinkedHashMap<>();
            ur.put("userId", u.get("id"));
            ur.put("roleId", Store.text(((Map<?, ?>) role).get("roleId")));
            store.save("userRoles", ur);
        }
    }

    private List<Map<String, Object>> roles(Map<String, Object> me) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : store.all("roles")) {
            if (Store.same(r.get("groupId"), me.get("groupId"))) {
                out.add(r);
            }
        }
        return out;
    }

    private static Map<String, Object> role(Map<String, Object> r) {
        Map<String, Object> row = new LinkedHashMap<>(r);
        row.remove("id");
        row.put("roleId", r.get("id"));
        return row;
    }

    /** A member of the caller's company. */
    private Map<String, Object> colleague(Call c, String userId) {
        Map<String, Object> u = store.get("users", userId);
        if (u == null || !Store.same(u.get("groupId"), auth.user(c).get("groupId"))) {
            throw new Fail(400, "成员不存在");
        }
        return u;
    }

    private Map<String, Object> member(Map<String, Object> u) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("userId", u.get("id"));
        row.put("realName", u.get("realName"));
        row.put("userMobile", u.get("userMobile"));
        row.put("userPortrait", Contacts.portrait(u));
        Map<String, Object> du = store.first("departmentUsers", "userId", u.get("id"));
        Map<String, Object> d = du == null ? null : store.get("departments", du.get("departmentId"));
        row.put("departmentId", d == null ? 0 : d.get("id"));
        row.put("departmentName", d == null ? null : d.get("departmentName"));
        return row;
    }
}
