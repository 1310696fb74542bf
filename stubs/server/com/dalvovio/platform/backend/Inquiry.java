// Stand-in for the app's HTTP gateway: the inquiry/quotation side. Inquiries ("inquiries") are sent
// by a user to the picked suppliers (userIdList); a supplier answers with an offer ("offers").
// Status 1 = open, 3 = finished, 4 = terminated.
package com.dalvovio.platform.backend;

import com.dalvovio.platform.backend.BackendStandIn.Call;
import com.dalvovio.platform.backend.BackendStandIn.Fail;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

class Inquiry {

    private static final String[] TYPE_NAMES = {"", "运输", "仓储", "货代", "其他"};

    private final Store store;
    private final Auth auth;

    Inquiry(Store store, Auth auth) {
        this.store = store;
        this.auth = auth;
    }

    /** The other companies, to filter the lists by. */
    Object companies(Call c) {
        Map<String, Object> me = auth.user(c);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : store.all("groups")) {
            if (!g.get("id").equals(me.get("groupId"))) {
                Map<String, Object> company = new LinkedHashMap<>();
                company.put("groupId", Integer.valueOf(Store.text(g.get("id"))));
                company.put("groupCompany", g.get("groupCompany"));
                out.add(company);
            }
        }
        return out;
    }

    /** The next inquiry code of the day. */
    Object code(Call c) {
        auth.user(c);
        String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
        int n = 1;
        for (Map<String, Object> r : store.all("inquiries")) {
            n += Store.text(r.get("toolInquiryCode")).startsWith("XJ" + day) ? 1 : 0;
        }
        return String.format("XJ%s%03d", day, n);
    }

    /** Saves a new inquiry of the user, or the user's own inquiry toolInquiryId. */
    @SuppressWarnings("unchecked")
    Object save(Call c) {
        Map<String, Object> me = auth.user(c);
        Map<String, Object> values = new LinkedHashMap<>();
        if (c.path.endsWith("update")) {
            Map<String, Object> old = own(c, me);
            values.put("id", old.get("id"));
        } else {
            values.put("createUserId", me.get("id"));
            values.put("createUserName", me.get("realName"));
            values.put("groupId", me.get("groupId"));
            values.put("groupCompany", store.get("groups", me.get("groupId")).get("groupCompany"));
            values.put("createTime", now());
            values.put("toolInquiryStatus", 1);
        }
        for (String k : Arrays.asList("toolInquiryName", "toolInquiryCode", "toolInquiryType", "toolInquiryContent",
                "toolInquiryTime", "fileList", "userIdList", "userMobileList")) {
            values.put(k, c.params.get(k));
        }
        values.put("toolInquiryType", (int) number(c.param("toolInquiryType")));
        values.put("toolInquiryTypeName", TYPE_NAMES[(int) number(c.param("toolInquiryType")) % TYPE_NAMES.length]);
        List<Map<String, Object>> users = new ArrayList<>();
        for (Object id : (List<Object>) c.params.get("userIdList")) {
            Map<String, Object> u = store.get("users", (long) number(Store.text(id)));
            if (u != null) {
                Map<String, Object> user = new LinkedHashMap<>();
                user.put("userId", Integer.valueOf(Store.text(u.get("id"))));
                user.put("realName", u.get("realName"));
                users.add(user);
            }
        }
        values.put("userList", users);
        values.put("updateTime", now());
        return bean(store.save("inquiries", values));
    }

    /** The user's own open inquiries. */
    Object mine(Call c) {
        Map<String, Object> me = auth.user(c);
        return page(c, r -> me.get("id").equals(r.get("createUserId")) && open(r));
    }

    /** Open inquiries sent to the user that the user has not quoted yet. */
    Object waiting(Call c) {
        Map<String, Object> me = auth.user(c);
        return page(c, r -> invited(r, me) && open(r) && offers(r, me).isEmpty());
    }

    /** Open inquiries the user has quoted. */
    Object quoted(Call c) {
        Map<String, Object> me = auth.user(c);
        return page(c, r -> open(r) && !offers(r, me).isEmpty());
    }

    /** The user's or the user's suppliers' inquiries in the statuses of statusList. */
    Object finished(Call c) {
        Map<String, Object> me = auth.user(c);
        List<String> statuses = Arrays.asList(String.valueOf(c.param("statusList")).split(","));
        return page(c, r -> (me.get("id").equals(r.get("createUserId")) || invited(r, me))
                && statuses.contains(String.valueOf((int) number(Store.text(r.get("toolInquiryStatus"))))));
    }

    /** The inquiry with its offers (all of them for its author, the user's own for a supplier). */
    Object detail(Call c) {
        Map<String, Object> me = auth.user(c);
        Map<String, Object> r = inquiry(c.param("toolInquiryId"));
        Map<String, Object> bean = bean(r);
        List<Map<String, Object>> offers = new ArrayList<>();
        for (Map<String, Object> o : me.get("id").equals(r.get("createUserId")) ? offers(r, null) : offers(r, me)) {
            Map<String, Object> offer = new LinkedHashMap<>(o);
            offer.put("toolOfferId", Integer.valueOf(Store.text(o.get("id"))));
            offers.add(offer);
        }
        bean.put("offerList", offers);
        return bean;
    }

    /** The author finishes (3) or terminates (4) the inquiry. */
    Object status(Call c) {
        Map<String, Object> me = auth.user(c);
        Map<String, Object> r = own(c, me);
        r.put("toolInquiryStatus", (int) number(c.param("toolInquiryStatus")));
        r.put("updateTime", now());
        return bean(r);
    }

    /** A supplier's offer on an open inquiry (PUT edits the supplier's offer toolOfferId). */
    Object offer(Call c) {
        Map<String, Object> me = auth.user(c);
        Map<String, Object> r = inquiry(c.param("toolInquiryId"));
        if (!invited(r, me) || !open(r)) {
            throw new Fail(400, "该询价单不可报价");
        }
        Map<String, Object> values = new LinkedHashMap<>();
        if (c.method.equals("PUT")) {
            Map<String, Object> old = store.get("offers", (long) number(c.param("toolOfferId")));
            if (old == null || !me.get("id").equals(old.get("createUserId"))) {
                throw new Fail(400, "报价不存在");
            }
            values.put("id", old.get("id"));
        } else {
            values.put("toolInquiryId", r.get("id"));
            values.put("createUserId", me.get("id"));
            values.put("realName", me.get("realName"));
            values.put("toolOfferGroupId", Integer.valueOf(Store.text(me.get("groupId"))));
            values.put("offerGroupCompany", store.get("groups", me.get("groupId")).get("groupCompany"));
            values.put("createTime", now());
        }
        values.put("toolOfferName", c.params.get("toolOfferName"));
        values.put("toolOfferContent", c.params.get("toolOfferContent"));
        values.put("fileEntities", c.params.get("bidFileEntities"));
        values.put("updateTime", now());
        return store.save("offers", values);
    }

    // ---- helpers

    private Map<String, Object> inquiry(String id) {
        Map<String, Object> r = store.get("inquiries", (long) number(id));
        if (r == null) {
            throw new Fail(400, "询价单不存在");
        }
        return r;
    }

    private Map<String, Object> own(Call c, Map<String, Object> me) {
        Map<String, Object> r = inquiry(c.param("toolInquiryId"));
        if (!me.get("id").equals(r.get("createUserId"))) {
            throw new Fail(400, "只有询价人可以操作");
        }
        return r;
    }

    private static boolean open(Map<String, Object> r) {
        return number(Store.text(r.get("toolInquiryStatus"))) == 1;
    }

    private static boolean invited(Map<String, Object> r, Map<String, Object> me) {
        for (Object id : (List<?>) r.get("userIdList")) {
            if (Store.text(me.get("id")).equals(String.valueOf((long) number(Store.text(id))))) {
                return true;
            }
        }
        return false;
    }

    /** The offers on the inquiry, of one user or (null) of all. */
    private List<Map<String, Object>> offers(Map<String, Object> r, Map<String, Object> by) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : store.all("offers")) {
            if (o.get("toolInquiryId").equals(r.get("id")) && (by == null || by.get("id").equals(o.get("createUserId")))) {
                out.add(o);
            }
        }
        return out;
    }

    /** XunjiaBaojiaListBean: the matching inquiries after the list filters, in the asked order, one page. */
    private Object page(Call c, Predicate<Map<String, Object>> which) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> r : store.all("inquiries")) {
            String created = Store.text(r.get("createTime"));
            if (which.test(r)
                    && (c.param("groupId") == null || number(c.param("groupId")) == 0 || number(c.param("groupId")) == number(Store.text(r.get("groupId"))))
                    && (c.param("toolInquiryType") == null || number(c.param("toolInquiryType")) == number(Store.text(r.get("toolInquiryType"))))
                    && (c.param("beginTime") == null || created.compareTo(c.param("beginTime")) >= 0)
                    && (c.param("endTime") == null || created.substring(0, 10).compareTo(c.param("endTime")) <= 0)) {
                found.add(0, bean(r));
            }
        }
        String by = c.param("orderByType") == null ? "" : c.param("orderByType");
        if (by.equals("1") || by.equals("2")) {
            found.sort(Comparator.comparingDouble(r -> number(Store.text(r.get(by.equals("1") ? "toolInquiryType" : "toolInquiryStatus")))));
        }
        int page = Math.max(1, (int) number(c.param("page")));
        int rows = c.param("rows") == null ? 20 : (int) number(c.param("rows"));
        int from = Math.min(found.size(), (page - 1) * rows);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("list", found.subList(from, Math.min(found.size(), from + rows)));
        bean.put("total", found.size());
        bean.put("hasNextPage", from + rows < found.size());
        return bean;
    }

    /** The record as the app reads it: toolInquiryId and the numbers as numbers. */
    private static Map<String, Object> bean(Map<String, Object> r) {
        Map<String, Object> bean = new LinkedHashMap<>(r);
        bean.put("toolInquiryId", Integer.valueOf(Store.text(r.get("id"))));
        bean.put("createUserId", Integer.valueOf(Store.text(r.get("createUserId"))));
        bean.put("groupId", Integer.valueOf(Store.text(r.get("groupId"))));
        bean.put("toolInquiryStatus", (int) number(Store.text(r.get("toolInquiryStatus"))));
        return bean;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static double number(String v) {
        try {
            return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new Fail(400, "参数错误: " + v);
        }
    }
}
