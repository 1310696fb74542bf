// Stand-in for the app's HTTP gateway: the work platform's figures (statistics, warning counts), the products
// a user has and the published notices.
package com.dalvovio.platform.backend;

import com.dalvovio.platform.backend.BackendStandIn.Call;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * products (see Discover): productMode 1 in-app, 2 web; productCharge 0 free, 1 paid (usable by the companies of
 * its groupIdList); productLabel 2 the work platform's tools. userProducts: the products each user has on the
 * work platform. notices: noticeIssueState 1 published.
 */
class Platform {

    private final Store store;
    private final Auth auth;

    Platform(Store store, Auth auth) {
        this.store = store;
        this.auth = auth;
    }

    /** This month's figures of the user's company, from its waybills, bills, partners, projects and staff. */
    Object statistics(Call c) {
        Object group = auth.user(c).get("groupId");
        BigDecimal budget = BigDecimal.ZERO, receivable = BigDecimal.ZERO, pay = BigDecimal.ZERO;
        Set<Object> orders = new HashSet<>();
        int dispatches = 0;
        for (Map<String, Object> t : of("truckings", "groupId", group)) {
            budget = budget.add(amount(t.get("budgetAmt")));
            orders.add(Store.text(t.get("orderId")));
            dispatches++;
        }
        for (Map<String, Object> b : store.all("bills")) {
            BigDecimal amount = amount(b.get("billAmt"));
            receivable = Store.same(b.get("billInGroupId"), group) ? receivable.add(amount) : receivable;
            pay = Store.same(b.get("billOutGroupId"), group) ? pay.add(amount) : pay;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("budgetAmount", budget.stripTrailingZeros().toPlainString());
        m.put("budgetFinishAmount", receivable.stripTrailingZeros().toPlainString());
        m.put("budgetFinishRate", budget.signum() == 0 ? 0 : receivable.doubleValue() / budget.doubleValue());
        m.put("receivable", receivable);
        m.put("pay", pay);
        m.put("profit", receivable.subtract(pay));
        m.put("orderNum", orders.size());
        m.put("dispatchNum", dispatches);
        m.put("exceptionOrderNum", of("exceptionRecords", "exceptionGroupId", group).size());
        m.put("partnersNum", of("serviceRelations", "groupId", group).size());
        m.put("projectNum", of("workorderProjects", "groupId", group).size());
        m.put("OperatorNum", of("users", "groupId", group).size());
        return m;
    }

    /** The company's pending warnings by their rule's level (2 urgent, else ordinary), its pending exceptions. */
    Object riskStatistics(Call c) {
        Object group = auth.user(c).get("groupId");
        int ordinary = 0, urgent = 0;
        List<Object> contents = new ArrayList<>();
        for (Map<String, Object> w : of("warningRecords", "warningGroupId", group)) {
            if (num(w.get("warningStatus")) == 0) {
                Map<String, Object> config = store.get("warningConfigs", Store.text(w.get("warningConfigId")));
                urgent += config != null && num(config.get("configWarningLevel")) == 2 ? 1 : 0;
                ordinary += config != null && num(config.get("configWarningLevel")) == 2 ? 0 : 1;
                contents.add(w.get("warningContent"));
            }
        }
        int exceptions = 0;
        for (Map<String, Object> e : of("exceptionRecords", "exceptionGroupId", group)) {
            exceptions += num(e.get("exceptionStatus")) == 0 ? 1 : 0;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ordinaryCount", ordinary);
        m.put("urgentCount", urgent);
        m.put("exceptionCount", exceptions);
        m.put("warningContentList", contents);
        return m;
    }

    /** The products the user has, each marked whether the company may use it (as the discover list marks it). */
    Object personalList(Call c) {
        Map<String, Object> me = auth.user(c);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> p : store.copy("products")) {
            if (store.first("userProducts", "userId", me.get("id"), "productId", p.get("id")) != null) {
                Discover.markAvailable(p, me);
                list.add(p);
            }
        }
        return list;
    }

    /** The notices in this issue state, latest first, one page of limit. */
    Object notices(Call c) {
        auth.user(c);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> n : store.all("notices")) {
            if (c.param("noticeIssueState") == null || Store.same(num(n.get("noticeIssueState")), num(c.param("noticeIssueState")))) {
                list.add(n);
            }
        }
        list.sort((a, b) -> String.valueOf(b.get("noticeIssueTime")).compareTo(String.valueOf(a.get("noticeIssueTime"))));
        return Store.page(list, c.param("page"), c.param("limit"));
    }

    private List<Map<String, Object>> of(String collection, String field, Object value) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> r : store.all(collection)) {
            if (Store.same(r.get(field), value)) {
                list.add(r);
            }
        }
        return list;
    }

    private static int num(Object v) {
        return amount(v).intValue();
    }

    private static BigDecimal amount(Object v) {
        return v == null ? BigDecimal.ZERO : new BigDecimal(Store.text(v));
    }
}
