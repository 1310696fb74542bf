// Stand-in for the yard platform's server (BaseUrl.YT_Base): the signed-in user, reservations of warehouse time
// slots, and the parking fee payment, whose WeChat side is a stand-in too: a payment stays unpaid unless a test's own call sets it paid.
package com.dalvovio.platform.backend;

import com.dalvovio.platform.backend.BackendStandIn.Call;
import com.dalvovio.platform.backend.BackendStandIn.Fail;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * reservations: reserveCode, carCode, warehouseName, warehouseGroupId (the warehouse's company), fleetId.
 * payRecords: businessId (a reservation's id), attachType, payStatus (0 unpaid, 2 paid), prepayid.
 */
class Yard {

    private final Store store;
    private final Auth auth;

    Yard(Store store, Auth auth) {
        this.store = store;
        this.auth = auth;
    }

    /** The signed-in user: name, mobile, status and, with a company, its id and abbreviation (tmsUserExt). */
    Object myInfo(Call c) {
        Map<String, Object> me = auth.user(c);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userName", me.get("realName"));
        m.put("userMobile", me.get("userMobile"));
        m.put("userStatus", me.get("userStatus"));
        Map<String, Object> group = store.get("groups", me.get("groupId"));
        if (group != null) {
            Map<String, Object> ext = new LinkedHashMap<>();
            ext.put("groupId", group.get("id"));
            ext.put("groupAbbr", group.get("groupAbbr"));
            m.put("tmsUserExt", ext);
        }
        return m;
    }

    /** A fleet's (fleetId) or a warehouse company's (warehouseGroupId) reservations whose code or vehicle holds searchText. */
    Object reservationList(Call c) {
        auth.user(c);
        String key = c.param("fleetId") != null ? "fleetId" : "warehouseGroupId";
        String text = c.param("searchText") == null ? "" : c.param("searchText");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> r : store.copy("reservations")) {
            if (Objects.equals(c.param(key), Store.text(r.get(key)))
                    && (Store.text(r.get("reserveCode")).contains(text) || Store.text(r.get("carCode")).contains(text))) {
                rows.add(r);
            }
        }
        Map<String, Object> page = Store.page(rows, c.param("page"), c.param("rows"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", rows.size());
        m.put("reservationList", page.get("list"));
        return m;
    }

    /** The parking fee's WeChat prepay order of a reservation: stored unpaid, handed back for the app to send to WeChat. */
    Object parkingFeePay(Call c) {
        auth.user(c);
        if (store.get("reservations", c.param("reserveId")) == null) {
            throw new Fail(500, "预约单不存在");
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("businessId", c.param("reserveId"));
        r.put("attachType", "parking_fee_pay");
        r.put("payStatus", 0);
        r.put("prepayid", "wx" + UUID.randomUUID().toString().replace("-", ""));
        r.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        r.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        r.put("packageValue", "Sign=WXPay");
        return store.save("payRecords", r);
    }

    /** The state of the latest payment of a business (payStatus). */
    Object polling(Call c) {
        auth.user(c);
        Map<String, Object> found = null;
        for (Map<String, Object> r : store.all("payRecords")) {
            if (Objects.equals(c.param("businessId"), Store.text(r.get("businessId"))) && Objects.equals(c.param("attachType"), r.get("attachType"))) {
                found = r;
            }
        }
        if (found == null) {
            throw new Fail(500, "支付记录不存在");
        }
        return found;
    }
}
