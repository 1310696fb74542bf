// Stand-in for the app's HTTP gateway: the app market (discover). Products on sale ("products", productStatus 1)
// grouped by label, each marked whether the signed-in user has added it ("userProducts") and whether the user's
// company may use it (free, or its groupIdList holds the company); the adverts of a banner position ("adverts").
package com.dalvovio.platform.backend;

import com.dalvovio.platform.backend.BackendStandIn.Call;
import com.dalvovio.platform.backend.BackendStandIn.Fail;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Discover {

    private final Store store;
    private final Auth auth;

    Discover(Store store, Auth auth) {
        this.store = store;
        this.auth = auth;
    }

    /** [{labelName, productList}] in the order the labels first appear. */
    @SuppressWarnings("unchecked")
    Object listForB(Call c) {
        Map<String, Object> me = auth.user(c);
        Map<Object, Map<String, Object>> labels = new LinkedHashMap<>();
        for (Map<String, Object> p : store.copy("products")) {
            if (number(p.get("productStatus")) != 1) {
                continue;
            }
            Map<String, Object> label = labels.computeIfAbsent(p.get("productLabel"), k -> new LinkedHashMap<>());
            label.put("labelName", p.get("productLabelName"));
            List<Object> products = (List<Object>) label.computeIfAbsent("productList", k -> new ArrayList<>());
            markAvailable(p, me);
            p.put("productAdd", store.first("userProducts", "userId", me.get("id"), "productId", p.get("id")) == null ? 0 : 1);
            products.add(p);
        }
        return new ArrayList<>(labels.values());
    }

    /** The user adds the product to the work platform; answers the user's product record. */
    Object save(Call c) {
        Map<String, Object> me = auth.user(c);
        Map<String, Object> p = product(c);
        Map<String, Object> r = store.first("userProducts", "userId", me.get("id"), "productId", p.get("id"));
        if (r == null) {
            r = new LinkedHashMap<>();
            r.put("userId", me.get("id"));
            r.put("productId", p.get("id"));
            r = store.save("userProducts", r);
        }
        return r;
    }

    /** The user removes the product from the work platform; answers the removed record. */
    Object delete(Call c) {
        Map<String, Object> me = auth.user(c);
        Map<String, Object> r = store.first("userProducts", "userId", me.get("id"), "productId", product(c).get("id"));
        if (r == null) {
            throw new Fail(400, "未添加该产品");
        }
        store.all("userProducts").remove(r);
        return r;
    }

    /** A page of the adverts on show (advertiseTopCarriage 1) at advertisePosition, by advertiseSort. */
    Object adverts(Call c) {
        auth.user(c);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> a : store.copy("adverts")) {
            if (number(a.get("advertiseTopCarriage")) == 1 && number(a.get("advertisePosition")) == number(c.param("advertisePosition"))) {
                rows.add(a);
            }
        }
        rows.sort(Comparator.comparingInt(a -> number(a.get("advertiseSort"))));
        return Store.page(rows, c.param("page"), c.param("limit"));
    }

    /** Gives a product copy its numeric productId and isAvailable: 1 when it is free or the user's company bought it. */
    static void markAvailable(Map<String, Object> p, Map<String, Object> me) {
        Object groups = p.get("groupIdList");
        boolean bought = groups instanceof Collection && ((Collection<?>) groups).contains(me.get("groupId"));
        p.put("productId", Integer.parseInt(Store.text(p.get("id"))));
        p.put("isAvailable", number(p.get("productCharge")) == 0 || bought ? 1 : 0);
    }

    private Map<String, Object> product(Call c) {
        Map<String, Object> p = store.get("products", c.param("productId"));
        if (p == null) {
            throw new Fail(400, "产品不存在");
        }
        return p;
    }

    private static int number(Object v) {
        return v == null ? -1 : v instanceof Number ? ((Number) v).intValue() : (int) Double.parseDouble(v.toString());
    }
}
