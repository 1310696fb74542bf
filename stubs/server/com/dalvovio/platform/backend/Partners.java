// Stand-in for the app's HTTP gateway: partner companies (customers and service providers), their
// contacts on both sides, cooperation invitations, and the news feed of the contacts tab.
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

/**
 * Keeps partner companies in the Store, with each cooperation held as two serviceRelations
 * records, one per company, of opposite customer and service types: link() creates the missing
 * ones, mirror() finds the partner's record, and drop() deletes a record along with its contacts.
 * Invitations in serviceInvites move from status 1 to 2 through consent(), which links the two
 * companies, or to 0 through refuse(). News posts are listed newest first by reversing the store's
 * order.
 */
class Partners {

    private final Store store;
    private final Auth auth;

    Partners(Store store, Auth auth) {
        this.store = store;
        this.auth = auth;
    }

    // ---- partner companies

    /** The other companies whose name holds the text. */
    Object groupNames(Call c) {
        Map<String, Object> me = auth.user(c);
        String name = c.param("groupCompany");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : store.all("groups")) {
            String company = Store.text(g.get("groupCompany"));
            if (!Store.same(g.get("id"), me.get("groupId")) && company != null && name != null && company.contains(name.trim())) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("groupCompany", company);
                row.put("groupId", g.get("id"));
                row.put("groupLegal", g.get("groupLegal"));
                out.add(row);
            }
        }
        return out;
    }

    /** The unread mark and the contact counts of one of the caller's relations (rows of the relation lists). */
    Map<String, Object> counts(Map<String, Object> relation) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("readStatus", "1".equals(Store.text(relation.get("readStatus"))) ? 1 : 0);
        row.put("currentContacterNum", contacters(relation, relation.get("groupId")).size());
        row.put("targetContacterNum", contacters(relation, relation.get("targetGroupId")).size());
        return row;
    }

    /** The contacts of both sides of the caller's relation. */
    Object contacterList(Call c) {
        Map<String, Object> me = auth.user(c);
        Map<String, Object> r = relation(me, c.param("relationsId"));
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("relationsId", Integer.valueOf(Store.text(r.get("id"))));
        bean.put("currentContacterList", contacterRows(contacters(r, me.get("groupId"))));
        bean.put("targetContacterList", contacterRows(contacters(r, r.get("targetGroupId"))));
        return bean;
    }

    /** The partner company's contacts as DepartmentAllListBean rows. */
    Object targetContacters(Call c) {
        Map<String, Object> r = relation(auth.user(c), c.param("relationsId"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : contacterRows(contacters(r, r.get("targetGroupId")))) {
            row.put("infoType", 2);
            out.add(row);
        }
        return out;
    }

    /** Marks a contact of the caller's side as director (1) or not (0). */
    Object director(Call c, int flag) {
        Map<String, Object> k = ownContacter(c);
        k.put("relationsUserFlag", flag);
        return new LinkedHashMap<>();
    }

    Object removeContacter(Call c) {
        store.all("groupContacters").remove(ownContacter(c));
        return new LinkedHashMap<>();
    }

    /** The partner becomes also (move false) or instead (move true) one of the other kind. */
    Object copyOrMove(Call c, String from, String to, String param, boolean move) {
        Map<String, Object> me = auth.user(c);
        Object target = c.param(param);
        Map<String, Object> mine = store.first("serviceRelations", "groupId", me.get("groupId"), "targetGroupId", target, "relationType", from);
        if (mine == null) {
            throw new Fail(400, "合作关系不存在");
        }
        if (store.first("serviceRelations", "groupId", me.get("groupId"), "targetGroupId", target, "relationType", to) != null) {
            if (!move) {
                throw new Fail(400, "该企业已存在");
            }
            drop(mine);
        } else if (move) {
            mine.put("relationType", to);
            Map<String, Object> mirror = mirror(mine, from);
            if (mirror != null) {
                mirror.put("relationType", from);
            }
        } else {
            link(me.get("groupId"), target, to);
        }
        return new LinkedHashMap<>();
    }

    Object read(Call c) {
        relation(auth.user(c), c.param("relationsId")).put("readStatus", "1");
        return new LinkedHashMap<>();
    }

    /** Ends the relation for both companies. */
    Object removeRelation(Call c) {
        Map<String, Object> r = relation(auth.user(c), c.param("relationsId"));
        Map<String, Object> mirror = mirror(r, r.get("relationType"));
        drop(r);
        if (mirror != null) {
            drop(mirror);
        }
        return new LinkedHashMap<>();
    }

    /** Unread customers and providers, open invitations. */
    Object waitTasks(Call c) {
        Map<String, Object> me = auth.user(c);
        int customers = 0;
        int services = 0;
        for (Map<String, Object> r : store.all("serviceRelations")) {
            if (Store.same(r.get("groupId"), me.get("groupId")) && !"1".equals(Store.text(r.get("readStatus")))) {
                if ("customer".equals(r.get("relationType"))) {
                    customers++;
                } else {
                    services++;
                }
            }
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("customerNum", customers);
        bean.put("serviceNum", services);
        bean.put("inviteNum", invites(me, "1").size());
        return bean;
    }

    // ---- invitations

    /** inviteFlag 1 invites the company as customer, 2 as service provider. */
    Object sendInvite(Call c) {
        Map<String, Object> me = auth.user(c);
        Object target = c.param("targetGroupId");
        if (store.get("groups", target) == null || Store.same(target, me.get("groupId"))) {
            throw new Fail(400, "企业不存在");
        }
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("groupId", Store.text(target));
        v.put("inviteGroupId", me.get("groupId"));
        v.put("inviteFlag", c.param("inviteFlag"));
        v.put("inviteDesc", c.param("inviteDesc"));
        v.put("inviteStatus", "1");
        v.put("createUserId", me.get("id"));
        v.put("createTime", now());
        store.save("serviceInvites", v);
        Messages.pushToGroup(store, target, 3, "合作邀请", c.param("inviteDesc"), null, "GK0001");
        return new LinkedHashMap<>();
    }

    /** The invitations the caller's company received, open ones (1) before refused ones (0). */
    Object inviteList(Call c) {
        Map<String, Object> me = auth.user(c);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String status : new String[]{"1", "0"}) {
            for (Map<String, Object> i : invites(me, status)) {
                Map<String, Object> from = store.get("users", i.get("createUserId"));
                Map<String, Object> group = store.get("groups", i.get("inviteGroupId"));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("inviteId", Integer.valueOf(Store.text(i.get("id"))));
                row.put("inviteStatus", Integer.valueOf(status));
                row.put("inviteFlag", Integer.valueOf(Store.text(i.get("inviteFlag"))));
                row.put("inviteDesc", i.get("inviteDesc"));
                row.put("createTime", i.get("createTime"));
                row.put("createUserRealname", from == null ? null : from.get("realName"));
                row.put("createGroupCompany", group == null ? null : group.get("groupCompany"));
                rows.add(row);
            }
        }
        return Store.page(rows, c.param("page"), c.param("rows"));
    }

    /** The inviter gets the company as customer (flag 1) or provider (flag 2), and the other way round. */
    Object consent(Call c) {
        Map<String, Object> i = openInvite(c);
        i.put("inviteStatus", "2");
        boolean customer = "1".equals(Store.text(i.get("inviteFlag")));
        link(i.get("inviteGroupId"), i.get("groupId"), customer ? "customer" : "service");
        return new LinkedHashMap<>();
    }

    Object refuse(Call c) {
        openInvite(c).put("inviteStatus", "0");
        return new LinkedHashMap<>();
    }

    // ---- news feed

    /** Everybody's posts, newest first. */
    Object newsPage(Call c) {
        auth.user(c);
        return Store.page(news(null), c.param("page"), c.param("rows"));
    }

    /** One user's posts (the caller's without a userId). */
    Object personalPage(Call c) {
        Map<String, Object> me = auth.user(c);
        String userId = c.param("userId");
        return Store.page(news(userId == null || userId.isEmpty() ? Store.text(me.get("id")) : userId), c.param("page"), c.param("rows"));
    }

    /** ReleaseTrendsActivity: a text with the URLs of the pictures uploaded before. */
    Object addNews(Call c) {
        Map<String, Object> me = auth.user(c);
        String content = c.param("newsContent");
        Object paths = c.params.get("mediaPaths");
        if ((content == null || content.trim().isEmpty()) && !(paths instanceof Collection && !((Collection<?>) paths).isEmpty())) {
            throw new Fail(400, "请输入动态内容");
        }
        List<Map<String, Object>> medias = new ArrayList<>();
        if (paths instanceof Collection) {
            for (Object p : (Collection<?>) paths) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("mediaPath", p);
                medias.add(m);
            }
        }
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("userId", me.get("id"));
        v.put("newsContent", content);
        v.put("newsMediaType", medias.isEmpty() ? 0 : 1);
        v.put("createTime", now());
        v.put("medias", medias);
        return store.save("news", v).get("id");
    }

    /** Only the author deletes a post. */
    Object deleteNews(Call c) {
        Map<String, Object> me = auth.user(c);
        Map<String, Object> n = store.get("news", c.param("newsId"));
        if (n == null || !Store.same(n.get("userId"), me.get("id"))) {
            throw new Fail(400, "动态不存在");
        }
        store.all("news").remove(n);
        return new LinkedHashMap<>();
    }

    // ---- helpers

    private List<Map<String, Object>> news(String userId) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> n : store.all("news")) {
            if (userId != null && !Store.same(n.get("userId"), userId)) {
                continue;
            }
            Map<String, Object> u = store.get("users", n.get("userId"));
            Map<String, Object> g = u == null ? null : store.get("groups", u.get("groupId"));
            Map<String, Object> row = new LinkedHashMap<>(n);
            row.remove("id");
            row.put("newsId", Integer.valueOf(Store.text(n.get("id"))));
            row.put("realName", u == null ? null : u.get("realName"));
            row.put("userPortrait", u == null ? "0" : Contacts.portrait(u));
            row.put("groupCompany", g == null ? null : g.get("groupCompany"));
            rows.add(row);
        }
        Collections.reverse(rows);
        return rows;
    }

    private List<Map<String, Object>> invites(Map<String, Object> me, String status) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> i : store.all("serviceInvites")) {
            if (Store.same(i.get("groupId"), me.get("groupId")) && status.equals(Store.text(i.get("inviteStatus")))) {
                out.add(i);
            }
        }
        Collections.reverse(out);
        return out;
    }

    private Map<String, Object> openInvite(Call c) {
        Map<String, Object> me = auth.user(c);
        Map<String, Object> i = store.get("serviceInvites", c.param("inviteId"));
        if (i == null || !Store.same(i.get("groupId"), me.get("groupId")) || !"1".equals(Store.text(i.get("inviteStatus")))) {
            throw new Fail(400, "邀请不存在或已处理");
        }
        return i;
    }

    /** Makes target a partner of the given kind for group, and group the other kind for target. */
    private void link(Object group, Object target, String type) {
        String other = type.equals("customer") ? "service" : "customer";
        for (Object[] side : new Object[][]{{group, target, type}, {target, group, other}}) {
            if (store.first("serviceRelations", "groupId", side[0], "targetGroupId", side[1], "relationType", side[2]) == null) {
                Map<String, Object> v = new LinkedHashMap<>();
                v.put("groupId", Store.text(side[0]));
                v.put("targetGroupId", Store.text(side[1]));
                v.put("relationType", side[2]);
                v.put("readStatus", "0");
                store.save("serviceRelations", v);
            }
        }
    }

    /** The partner's record of the same relation: for a customer relation, its provider relation. */
    private Map<String, Object> mirror(Map<String, Object> r, Object type) {
        return store.first("serviceRelations", "groupId", r.get("targetGroupId"), "targetGroupId", r.get("groupId"),
                "relationType", "customer".equals(type) ? "service" : "customer");
    }

    private void drop(Map<String, Object> r) {
        store.all("serviceRelations").remove(r);
        store.all("groupContacters").removeIf(k -> Store.same(k.get("relationsId"), r.get("id")));
    }

    private Map<String, Object> relation(Map<String, Object> me, Object id) {
        Map<String, Object> r = store.get("serviceRelations", id);
        if (r == null || !Store.same(r.get("groupId"), me.get("groupId"))) {
            throw new Fail(400, "合作关系不存在");
        }
        return r;
    }

    /** The contacts of one company in a relation, kept on the relation or on the partner's record of it. */
    private List<Map<String, Object>> contacters(Map<String, Object> r, Object groupId) {
        Map<String, Object> mirror = mirror(r, r.get("relationType"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> k : store.all("groupContacters")) {
            Map<String, Object> u = store.get("users", k.get("userId"));
            if ((Store.same(k.get("relationsId"), r.get("id")) || mirror != null && Store.same(k.get("relationsId"), mirror.get("id")))
                    && u != null && Store.same(u.get("groupId"), groupId)) {
                out.add(k);
            }
        }
        return out;
    }

    private List<Map<String, Object>> contacterRows(List<Map<String, Object>> contacters) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> k : contacters) {
            Map<String, Object> u = store.get("users", k.get("userId"));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", Integer.valueOf(Store.text(k.get("id"))));
            row.put("userId", Integer.valueOf(Store.text(u.get("id"))));
            row.put("realName", u.get("realName"));
            row.put("userPortrait", Integer.valueOf(Contacts.portrait(u)));
            row.put("relationsUserFlag", "1".equals(Store.text(k.get("relationsUserFlag"))) ? 1 : 0);
            out.add(row);
        }
        return out;
    }

    /** A contact of the caller's own company in one of its relations. */
    private Map<String, Object> ownContacter(Call c) {
        Map<String, Object> me = auth.user(c);
        Map<String, Object> k = store.get("groupContacters", c.param("serviceContacterId"));
        Map<String, Object> u = k == null ? null : store.get("users", k.get("userId"));
        if (u == null || !Store.same(u.get("groupId"), me.get("groupId"))) {
            throw new Fail(400, "联系人不存在");
        }
        return k;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
