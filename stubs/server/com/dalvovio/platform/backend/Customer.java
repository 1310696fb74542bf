// Stand-in for the gateway's customer on-site service (现场客服): the signed-in customer's and a scanned driver's
// info, dispatching a car on a trucking (派车单), the drivers' shippings and the records, and helping a driver register
// his ID card, licences and car. OCR is an outside service: an upload is stored and recognises nothing.
package com.dalvovio.platform.backend;

import com.dalvovio.platform.backend.BackendStandIn.Call;
import com.dalvovio.platform.backend.BackendStandIn.Fail;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Customer {

    private final Store store;
    private final Auth auth;
    private final Files files;

    Customer(Store store, Auth auth, Files files) {
        this.store = store;
        this.auth = auth;
        this.files = files;
    }

    // ---- people

    /** The signed-in user. */
    Object myInfo(Call c) {
        return userInfo(auth.user(c));
    }

    /** A scanned driver, by userId. */
    Object userInfo(Call c) {
        auth.user(c);
        Map<String, Object> u = store.get("users", c.param("userId"));
        if (u == null) {
            throw new Fail(400, "用户不存在");
        }
        return userInfo(u);
    }

    private static Map<String, Object> userInfo(Map<String, Object> u) {
        Map<String, Object> bean = new LinkedHashMap<>(u);
        bean.remove("password");
        bean.put("userId", u.get("id"));
        bean.putIfAbsent("userName", u.get("realName"));
        return bean;
    }

    /** The helped driver's ID card and driving licence; his status becomes 2 (under review). */
    Object assistAuth(Call c) {
        auth.user(c);
        Map<String, Object> u = store.get("users", c.param("userId"));
        if (u == null) {
            throw new Fail(400, "用户不存在");
        }
        for (String k : new String[]{"idcardFront", "idcardReverse", "driverLicenceImage", "driverCertificationImage"}) {
            if (blank(c.param(k))) {
                throw new Fail(400, "请上传证件照片");
            }
        }
        for (String k : new String[]{"idcardRealname", "idcardCode", "idcardAddress", "idcardFront", "idcardReverse", "driverName",
                "driverLicence", "driverModel", "driverIssuedBy", "driverStartDate", "driverEndDate", "driverCertification",
                "driverLicenceImage", "driverCertificationImage"}) {
            u.put(k, c.param(k));
        }
        u.put("userStatus", "2");
        return null;
    }

    /** The helped driver's car (all the form's fields as sent); answers the car's id. */
    Object saveCar(Call c) {
        auth.user(c);
        if (store.get("users", c.param("userId")) == null) {
            throw new Fail(400, "用户不存在");
        }
        if (blank(c.param("carEnergyType")) || blank(c.param("motCarClassCode"))) {
            throw new Fail(400, "请选择车辆类型和能源类型");
        }
        return store.save("cars", c.params).get("id");
    }

    /** An ID card, licence or car photo: stored; the answer carries its URL in the field of its type. */
    Object upload(Call c) throws Exception {
        auth.user(c);
        String field = IMAGE_FIELDS.get(c.param("type"));
        if (field == null) {
            throw new Fail(400, "图片类型错误");
        }
        List<Object> stored = new ArrayList<>();
        for (BackendStandIn.Upload u : c.uploads) {
            if (u.field.equals("file")) {
                stored.add(files.store(c, u).get("fileUrl"));
            }
        }
        if (stored.isEmpty()) {
            throw new Fail(400, "请选择上传文件");
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put(field, stored.get(0));
        if ("18".equals(c.param("type"))) {
            bean.put("carIsAffiliated", "0");
        }
        return bean;
    }

    /** upload type -> the answer's image field (types of the ID-card screen and of the car screen). */
    private static final Map<String, String> IMAGE_FIELDS = new LinkedHashMap<>();

    static {
        String[] pairs = {"1", "idcardFront", "22", "idcardReverse", "3", "driverLicenceImage", "16", "driverCertificationImage",
                "8", "carImage", "9", "carOwnerStatement", "10", "carCompanyStatement", "13", "businessLicenseImg",
                "17", "transportBusinessLicense", "15", "transportLicenseImg", "18", "drivingLicenseFront",
                "19", "drivingLicenseAttache", "20", "trailerLicenseFront", "21", "trailerLicenseAttached"};
        for (int i = 0; i < pairs.length; i += 2) {
            IMAGE_FIELDS.put(pairs[i], pairs[i + 1]);
        }
    }

    // ---- dispatching a car

    /** The caller's company's truckings: order code -> (truckingId -> trucking code). */
    Object ownerCodes(Call c) {
        Map<String, Object> me = auth.user(c);
        Map<String, Map<String, Object>> codes = new LinkedHashMap<>();
        for (Map<String, Object> t : store.all("truckings")) {
            if (Store.text(t.get("groupId")).equals(Store.text(me.get("groupId")))) {
                codes.computeIfAbsent(Store.text(t.get("orderCode")), k -> new LinkedHashMap<>())
                        .put(Store.text(t.get("truckingId")), t.get("truckingCode"));
            }
        }
        return codes;
    }

    /** One trucking of the caller's company. */
    Object truckingInfo(Call c) {
        return trucking(auth.user(c), c.param("truckingId"));
    }

    private Map<String, Object> trucking(Map<String, Object> me, String truckingId) {
        Map<String, Object> t = store.first("truckings", "truckingId", truckingId, "groupId", me.get("groupId"));
        if (t == null) {
            throw new Fail(400, "派车单不存在");
        }
        return t;
    }

    /** The company's cards of this status. */
    Object cards(Call c) {
        Map<String, Object> me = auth.user(c);
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> card : store.all("cards")) {
            if (Store.text(card.get("groupId")).equals(Store.text(me.get("groupId")))
                    && Store.text(card.get("masterCardStatus")).equals(c.param("masterCardStatus"))) {
                list.add(card);
            }
        }
        return list;
    }

    /** The management-fee modes of a settlement way. */
    Object managementTypes(Call c) {
        auth.user(c);
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> m : store.all("managementTypes")) {
            if (Store.text(m.get("managementSettlementWay")).equals(c.param("managementSettlementWay"))) {
                list.add(m);
            }
        }
        return list;
    }

    /** "0" when the company may dispatch; a frozen one gets "1" and the message with its help phone. */
    Object isFrozen(Call c) {
        Map<String, Object> group = store.get("groups", auth.user(c).get("groupId"));
        if (group != null && "1".equals(Store.text(group.get("groupFrozen")))) {
            throw new Fail(400, "您的企业账户已冻结，请联系客服" + group.get("helpPhone"));
        }
        return "0";
    }

    /** The unit price must be above 0 and a ratio fee (way 2) between 0 and 100; an empty fee is no fee. */
    Object checkManagement(Call c) {
        Map<String, Object> t = trucking(auth.user(c), c.param("truckingId"));
        if (number(c.param("unitPrice"), "运单单价") <= 0) {
            throw new Fail(400, "运单单价金额必须大于0");
        }
        String fee = c.param("truckingCaptainManagementValue");
        double value = fee == null || fee.trim().isEmpty() ? 0 : number(fee, "运单管理费");
        if ("2".equals(c.param("truckingCaptainManagementWay")) && (value < 0 || value > 100)) {
            throw new Fail(400, "管理费比例须在0到100之间");
        }
        return null;
    }

    /** One shipping per driver mobile on the trucking; answers mobile -> result. */
    Object addShippings(Call c) {
        Map<String, Object> me = auth.user(c);
        Map<String, Object> t = trucking(me, c.param("truckingId"));
        Map<String, String> result = new LinkedHashMap<>();
        for (String mobile : String.valueOf(c.param("mobiles")).split(",")) {
            mobile = mobile.trim();
            if (mobile.isEmpty()) {
                continue;
            }
            Map<String, Object> driver = store.first("users", "userMobile", mobile);
            if (driver == null) {
                result.put(mobile, "该手机号未注册");
            } else if (!runList(Store.text(driver.get("id"))).isEmpty()) {
                result.put(mobile, "该司机有未完成运单");
            } else {
                Map<String, Object> s = new LinkedHashMap<>();
                for (String k : new String[]{"advanceAmt", "shippingAdvanceModeId", "advanceCard", "truckingReceiptAmt",
                        "shippingReceiptModeId", "shippingReceiptCard", "truckingCaptainManagementWay",
                        "truckingCaptainManagementValue", "shippingSettlementUnitprice"}) {
                    s.put(k, c.param(k));
                }
                s.put("truckingId", t.get("truckingId"));
                s.put("groupId", t.get("groupId"));
                s.put("driverId", driver.get("id"));
                s.put("driverName", driver.get("realName"));
                s.put("driverMobile", mobile);
                Map<String, Object> car = store.first("cars", "userId", driver.get("id"));
                s.put("carCode", car == null ? null : car.get("carCode"));
                s.put("shippingDriverStatus", 0);
                s.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                s = store.save("shippings", s);
                s.put("shippingCode", "YD" + t.get("truckingCode").toString().replaceAll("\\D", "") + s.get("id"));
                result.put(mobile, "派车成功");
            }
        }
        if (result.isEmpty()) {
            throw new Fail(400, "请输入司机手机号");
        }
        return result;
    }

    /** The registered cars with their drivers, to dispatch a trucking to (TransportActivity). */
    Object transports(Call c) {
        trucking(auth.user(c), c.param("truckingId"));
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> car : store.all("cars")) {
            Map<String, Object> driver = store.get("users", car.get("userId"));
            Map<String, Object> carClass = store.first("carClassTypes", "key", car.get("motCarClassCode"));
            if (driver != null) {
                Map<String, Object> bean = new LinkedHashMap<>(car);
                bean.put("driverContacter", driver.get("realName"));
                bean.put("driverContacterMobile", driver.get("userMobile"));
                bean.put("motCarClassCodeName", carClass == null ? null : carClass.get("value"));
                list.add(bean);
            }
        }
        return list;
    }

    // ---- shippings

    /** The driver's shippings not yet signed off at unloading (status below 4), newest first. */
    Object driverShippings(Call c) {
        auth.user(c);
        return runList(c.param("driverId"));
    }

    private List<Map<String, Object>> runList(String driverId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> s : store.all("shippings")) {
            if (Store.text(s.get("driverId")).equals(driverId) && ((Number) s.get("shippingDriverStatus")).intValue() < 4) {
                list.add(0, shipping(s));
            }
        }
        return list;
    }

    /** The company's shippings, type 1 taken by a driver, 2 not yet, with the search fields; a page of rows. */
    Object receivedShippings(Call c) {
        Map<String, Object> me = auth.user(c);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> s : store.all("shippings")) {
            Map<String, Object> bean = shipping(s);
            boolean taken = ((Number) s.get("shippingDriverStatus")).intValue() >= 1;
            String day = Store.text(s.get("createTime")).substring(0, 10);
            if (Store.text(s.get("groupId")).equals(Store.text(me.get("groupId")))
                    && taken == "1".equals(c.param("type"))
                    && contains(s.get("shippingCode"), c.param("shippingCode"))
                    && contains(address(bean, "truckingLoadAddress"), c.param("loadAddress"))
                    && contains(address(bean, "truckingUnLoadAddress"), c.param("unloadAddress"))
                    && (blank(c.param("startTime")) || day.compareTo(c.param("startTime").substring(0, 10)) >= 0)
                    && (blank(c.param("endTime")) || day.compareTo(c.param("endTime").substring(0, 10)) <= 0)) {
                found.add(0, bean);
            }
        }
        int rows = Integer.parseInt(c.param("rows"));
        int from = Math.min(found.size(), (Integer.parseInt(c.param("page")) - 1) * rows);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("list", found.subList(from, Math.min(found.size(), from + rows)));
        page.put("total", found.size());
        return page;
    }

    /** A shipping with its id and its trucking's addresses, goods and price. */
    private Map<String, Object> shipping(Map<String, Object> s) {
        Map<String, Object> bean = new LinkedHashMap<>(s);
        bean.put("shippingId", s.get("id"));
        Map<String, Object> t = store.first("truckings", "truckingId", s.get("truckingId"));
        if (t != null) {
            for (String k : new String[]{"orderCode", "orderId", "orderProject", "truckingLoadAddress", "truckingUnLoadAddress", "truckingPrice"}) {
                bean.put(k, t.get(k));
            }
            bean.put("shippingGoodsList", t.get("truckingGoodsList"));
        }
        return bean;
    }

    @SuppressWarnings("unchecked")
    private static Object address(Map<String, Object> bean, String key) {
        Map<String, Object> a = (Map<String, Object>) bean.get(key);
        return a == null ? null : a.get("addressDetail");
    }

    // ---- car lists

    Object carClassTypes(Call c) {
        auth.user(c);
        return store.all("carClassTypes");
    }

    Object carEnergyTypes(Call c) {
        auth.user(c);
        return store.all("carEnergyTypes");
    }

    // ---- helpers

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static boolean contains(Object value, String part) {
        return blank(part) || value != null && value.toString().contains(part.trim());
    }

    private static double number(String s, String name) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            throw new Fail(400, name + "格式错误");
        }
    }
}
