// Stand-in for the app's HTTP gateway: the risk-control service (warnings: items, rules ("configs") and the
// records they raise; exceptions: items, configs, types, projects and reported records).
package com.dalvovio.platform.backend;

import com.dalvovio.platform.backend.BackendStandIn.Call;
import com.dalvovio.platform.backend.BackendStandIn.Fail;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Warning records: warningStatus 0 pending, 1 handled. Rules and exception configs: status 0 on, 1 off;
 * deleteFlag 1 deleted. Exception records: exceptionStatus 0 pending, 1 handled; exceptionSource 1 reported
 * by hand, 2 raised automatically; usersConfigList userFlag 1 responsible, 2 copied; fileConfigList
 * recordType 0 the report's files, 1 the processing's. A record is the business (warningBusinessId,
 * exceptionBusinessId) of the work orders made from its detail.
 */
class Risk {

    private static final String[] LEVELS = {"", "普通", "紧急"};
    private static final String[] STATES = {"开启", "关闭"};
    private static final String[] SOURCES = {"", "手动上报", "自动上报"};

    private final Store store;
    private final Auth auth;
    private final WorkOrders workOrders;

    Risk(Store store, Auth auth, WorkOrders workOrders) {
        this.store = store;
        this.auth = auth;
        this.workOrders = workOrders;
    }

    // ---- warnings: query and processing

    Object warningConditions(Call c) {
        Map<String, Object> me = auth.user(c);
        Map<String, Map<String, Object>> products = new LinkedHashMap<>();
        Map<String, Map<String, Object>> items = new LinkedHashMap<>();
        for (Map<String, Object> item : store.all("warningItems")) {
            products.putIfAbsent(id(item.get("itemProductId")), map("productId", item.get("itemProductId"), "productName", item.get("itemProductName")));
            items.put(id(item.get("id")), map("itemId", item.get("id"), "itemName", item.get("itemName")));
        }
        Map<String, Map<String, Object>> projects = new LinkedHashMap<>();
        for (Map<String, Object> r : store.all("warningRecords")) {
            if (same(r.get("warningGroupId"), me.get("groupId"))) {
                projects.putIfAbsent(id(r.get("warningProjectId")), map("projectId", r.get("warningProjectId"), "projectName", r.get("warningProjectName")));
            }
        }
        return map("productList", new ArrayList<>(products.values()), "projectList", new ArrayList<>(projects.values()),
                "itemList", new ArrayList<>(items.values()));
    }

    /** The caller's company's records, newest first, by status and the given filters. */
    Object warningList(Call c) {
        Map<String, Object> me = auth.user(c);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> r : store.all("warningRecords")) {
            if (same(r.get("warningGroupId"), me.get("groupId")) && matches(c.params.get("warningStatus"), r.get("warningStatus"))
                    && matches(c.params.get("warningConfigId"), r.get("warningConfigId"))
                    && in(c.params.get("productIdList"), r.get("warningProductId")) && in(c.params.get("projectIdList"), r.get("warningProjectId"))
                    && in(c.params.get("itemIdList"), r.get("warningItemId"))) {
                rows.add(0, warningRecord(r));
            }
        }
        return Store.page(rows, c.param("page"), c.param("rows"));
    }

    Object warningInfo(Call c) {
        return warningRecord(warningRecord(c, auth.user(c)));
    }

    Object processWarning(Call c) {
        Map<String, Object> me = auth.user(c);
        Map<String, Object> r = warningRecord(c, me);
        if (blank(c.param("warningProcessContent"))) {
            throw new Fail(400, "请输入处理内容");
        }
        if (num(r.get("warningStatus")) == 1) {
            throw new Fail(400, "该预警已处理");
        }
        r.put("warningStatus", 1);
        r.put("warningProcessContent", c.param("warningProcessContent").trim());
        r.put("warningProcessId", me.get("id"));
        r.put("warningProcessName", me.get("realName"));
        r.put("warningProcessTime", now());
        r.put("warningRecordFileList", c.params.get("recordFileList") == null ? new ArrayList<>() : c.params.get("recordFileList"));
        return warningRecord(r);
    }

    private Map<String, Object> warningRecord(Call c, Map<String, Object> me) {
        Map<String, Object> r = store.get("warningRecords", id(c.params.get("recordId")));
        if (r == null || !same(r.get("warningGroupId"), me.get("groupId"))) {
            throw new Fail(400, "预警记录不存在");
        }
        return r;
    }

    private Map<String, Object> warningRecord(Map<String, Object> r) {
        Map<String, Object> o = new LinkedHashMap<>(r);
        o.put("recordId", r.get("id"));
        int status = num(r.get("warningStatus"));
        o.put("warningStatusName", status == 1 ? "已处理" : "待处理");
        Map<String, Object> item = store.get("warningItems", id(r.get("warningItemId")));
        o.put("itemName", item == null ? null : item.get("itemName"));
        Map<String, Object> config = store.get("warningConfigs", id(r.get("warningConfigId")));
        int level = config == null ? 1 : num(config.get("configWarningLevel"));
        o.put("configWarningLevel", level);
        o.put("configWarningLevelName", LEVELS[level]);
        o.putIfAbsent("warningRecordFileList", new ArrayList<>());
        o.put("warningBusinessId", num(r.get("id")));
        o.put("warningWorkorderList", workOrders.fromRecord(2, r.get("id")));
        return o;
    }

    // ---- warning rules and their editor (WarningCreateActivity)

    Object products(Call c, String items) {
        auth.user(c);
        Map<String, Map<String, Object>> products = new LinkedHashMap<>();
        for (Map<String, Object> item : store.all(items)) {
            products.putIfAbsent(id(item.get("itemProductId")), map("itemProductId", item.get("itemProductId"), "itemProductName", item.get("itemProductName")));
        }
        return new ArrayList<>(products.values());
    }

    Object items(Call c, String items) {
        auth.user(c);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> item : store.all(items)) {
            if (same(item.get("itemProductId"), c.params.get("itemProductId"))) {
                Map<String, Object> o = new LinkedHashMap<>(item);
                o.put("itemId", item.get("id"));
                list.add(o);
            }
        }
        return list;
    }

    Object warningConfigs(Call c) {
        Map<String, Object> me = auth.user(c);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> config : configs("warningConfigs", me, "warningItems", "warningItemId", c.params.get("itemProductId"))) {
            if (all(c.params.get("configWarningStatus")) || same(c.params.get("configWarningStatus"), config.get("configWarningStatus"))) {
                rows.add(warningConfig(config));
            }
        }
        return Store.page(rows, c.param("page"), c.param("rows"));
    }

    Object warningConfig(Call c) {
        return warningConfig(config(c, "warningConfigs", auth.user(c)));
    }

    Object stopOrDeleteWarning(Call c) {
        return stopOrDelete(c, "warningConfigs", "configWarningStatus");
    }

    Object saveWarningConfig(Call c) {
        Map<String, Object> me = auth.user(c);
        if (store.get("warningItems", id(c.params.get("warningItemId"))) == null) {
            throw new Fail(400, "请选择预警指标");
        }
        if (blank(c.param("configWarningRule"))) {
            throw new Fail(400, "请输入预警规则");
        }
        Map<String, Object> values = configValues(c, me, "warningConfigs");
        for (String key : new String[]{"warningItemId", "configWarningLevel", "configWarningRule", "configWarningStatus", "configWorkorderFlag",
                "usersConfigList", "workorderUsersConfigList"}) {
            values.put(key, c.params.get(key));
        }
        return warningConfig(store.save("warningConfigs", values));
    }

    private Map<String, Object> warningConfig(Map<String, Object> config) {
        Map<String, Object> o = configView(config, "warningItems", "warningItemId");
        int level = num(config.get("configWarningLevel"));
        o.put("configWarningLevelName", LEVELS[level == 2 ? 2 : 1]);
        o.put("configWarningStatusName", STATES[num(config.get("configWarningStatus"))]);
        o.put("configWorkorderFlagName", num(config.get("configWorkorderFlag")) == 0 ? "是" : "否");
        List<Map<String, Object>> workorderList = new ArrayList<>();
        for (Map<String, Object> u : list(config.get("workorderUsersConfigList"))) {
            workorderList.add(map("wordorderUserId", u.get("userId"), "wordorderUserName", u.get("userName"), "wordorderUserFlag", u.get("userFlag"),
                    "principalRelations", u.get("principalRelations"), "warningConfigId", config.get("id")));
        }
        o.put("workorderList", workorderList);
        return o;
    }

    // ---- exceptions: projects, types, list, report or process, info

    Object exceptionProjects(Call c) {
        Map<String, Object> me = auth.user(c);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> p : store.all("exceptionProjects")) {
            if (same(p.get("groupId"), me.get("groupId"))) {
                list.add(map("exceptionProjectId", p.get("id"), "exceptionProjectName", p.get("projectName")));
            }
        }
        return list;
    }

    Object exceptionTypes(Call c) {
        auth.user(c);
        return store.copy("exceptionTypes");
    }

    /**
     * sourceType 0: the records the caller is on (userFlag 1 responsible, 2 copied, else either); 1: the
     * caller's own reports. Then by status, source and projects; newest first.
     */
    Object exceptionList(Call c) {
        Map<String, Object> me = auth.user(c);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> r : store.all("exceptionRecords")) {
            boolean mine = num(c.params.get("sourceType")) == 1 ? same(r.get("createUserId"), me.get("id"))
                    : flag(r, me) != 0 && (num(c.params.get("userFlag")) == 0 || flag(r, me) == num(c.params.get("userFlag")));
            if (mine && matches(c.params.get("exceptionStatus"), r.get("exceptionStatus")) && (num(c.params.get("exceptionSource")) == 0
                    || same(c.params.get("exceptionSource"), r.get("exceptionSource"))) && in(c.params.get("exceptionProjectIdList"), r.get("exceptionProjectId"))) {
                rows.add(0, exceptionRecord(r, me));
            }
        }
        return Store.page(rows, c.param("page"), c.param("rows"));
    }

    Object exceptionInfo(Call c) {
        Map<String, Object> me = auth.user(c);
        return exceptionRecord(exceptionRecord(c, me), me);
    }

    /** With recordId the responsible user processes the record, else the caller reports a new one. */
    Object saveException(Call c) {
        Map<String, Object> me = auth.user(c);
        if (!blank(c.param("recordId"))) {
            Map<String, Object> r = exceptionRecord(c, me);
            if (flag(r, me) != 1) {
                throw new Fail(400, "您不是该异常的负责人");
            }
            if (blank(c.param("exceptionProcessContent"))) {
                throw new Fail(400, "请输入处理内容");
            }
            r.put("exceptionStatus", 1);
            r.put("exceptionProcessContent", c.param("exceptionProcessContent").trim());
            r.put("exceptionProcessId", me.get("id"));
            r.put("exceptionProcessName", me.get("realName"));
            r.put("exceptionProcessTime", now());
            List<Map<String, Object>> files = new ArrayList<>(list(r.get("fileConfigList")));
            files.addAll(files(c.params.get("fileConfigList"), 1));
            r.put("fileConfigList", files);
            return exceptionRecord(r, me);
        }
        if (blank(c.param("exceptionTitle"))) {
            throw new Fail(400, "请填写异常标题");
        }
        Map<String, Object> type = store.first("exceptionTypes", "key", id(c.params.get("exceptionType")));
        if (type == null) {
            throw new Fail(400, "请选择异常类型");
        }
        boolean responsible = false;
        for (Map<String, Object> u : list(c.params.get("usersConfigList"))) {
            responsible |= num(u.get("userFlag")) == 1 && store.get("users", id(u.get("userId"))) != null;
        }
        if (!responsible) {
            throw new Fail(400, "请选择负责人");
        }
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("exceptionGroupId", me.get("groupId"));
        values.put("exceptionSource", blank(c.param("exceptionSource")) ? 1 : num(c.params.get("exceptionSource")));
        values.put("exceptionType", num(type.get("key")));
        values.put("exceptionTypeName", type.get("value"));
        values.put("exceptionTitle", c.param("exceptionTitle").trim());
        values.put("exceptionContent", c.param("exceptionContent"));
        values.put("exceptionProjectId", c.params.get("exceptionProjectId"));
        values.put("exceptionProjectName", c.param("exceptionProjectName"));
        values.put("exceptionStatus", 0);
        values.put("usersConfigList", c.params.get("usersConfigList"));
        values.put("fileConfigList", files(c.params.get("fileConfigList"), 0));
        values.put("createUserId", me.get("id"));
        values.put("createUserName", me.get("realName"));
        values.put("createTime", now());
        return exceptionRecord(store.save("exceptionRecords", values), me);
    }

    private Map<String, Object> exceptionRecord(Call c, Map<String, Object> me) {
        Map<String, Object> r = store.get("exceptionRecords", id(c.params.get("recordId")));
        if (r == null || !same(r.get("exceptionGroupId"), me.get("groupId"))) {
            throw new Fail(400, "异常记录不存在");
        }
        return r;
    }

    /** The record as the caller sees it: processStatus 1 when the caller is responsible for it and it is pending. */
    private Map<String, Object> exceptionRecord(Map<String, Object> r, Map<String, Object> me) {
        Map<String, Object> o = new LinkedHashMap<>(r);
        o.put("recordId", r.get("id"));
        int status = num(r.get("exceptionStatus"));
        o.put("exceptionStatusName", status == 1 ? "已处理" : "待处理");
        o.put("exceptionSourceName", SOURCES[num(r.get("exceptionSource")) == 2 ? 2 : 1]);
        o.put("exceptionSourceTitle", SOURCES[num(r.get("exceptionSource")) == 2 ? 2 : 1]);
        o.put("processStatus", status == 0 && flag(r, me) == 1 ? 1 : 0);
        List<String> answer = new ArrayList<>();
        List<String> copied = new ArrayList<>();
        for (Map<String, Object> u : list(r.get("usersConfigList"))) {
            (num(u.get("userFlag")) == 1 ? answer : copied).add(String.valueOf(u.get("userName")));
        }
        o.put("exceptionAnswerName", String.join("、", answer));
        o.put("exceptionToName", String.join("、", copied));
        o.putIfAbsent("fileConfigList", new ArrayList<>());
        o.put("exceptionBusinessId", num(r.get("id")));
        o.put("exceptionWorkorderList", workOrders.fromRecord(3, r.get("id")));
        return o;
    }

    /** 1 when the user is responsible for the record, 2 when copied, else 0. */
    private static int flag(Map<String, Object> r, Map<String, Object> user) {
        int flag = 0;
        for (Map<String, Object> u : list(r.get("usersConfigList"))) {
            if (same(u.get("userId"), user.get("id"))) {
                flag = flag == 1 ? 1 : num(u.get("userFlag"));
            }
        }
        return flag;
    }

    private static List<Map<String, Object>> files(Object given, int recordType) {
        List<Map<String, Object>> files = new ArrayList<>();
        for (Map<String, Object> f : list(given)) {
            Map<String, Object> o = new LinkedHashMap<>(f);
            o.put("recordType", recordType);
            files.add(o);
        }
        return files;
    }

    // ---- exception configs

    Object exceptionConfigs(Call c) {
        Map<String, Object> me = auth.user(c);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> config : configs("exceptionConfigs", me, "exceptionItems", "exceptionItemId", c.params.get("itemProductId"))) {
            if (all(c.params.get("configExceptionStatus")) || same(c.params.get("configExceptionStatus"), config.get("configExceptionStatus"))) {
                list.add(exceptionConfig(config));
            }
        }
        return list;
    }

    Object exceptionConfig(Call c) {
        return exceptionConfig(config(c, "exceptionConfigs", auth.user(c)));
    }

    Object stopOrDeleteException(Call c) {
        return stopOrDelete(c, "exceptionConfigs", "configExceptionStatus");
    }

    Object saveExceptionConfig(Call c) {
        Map<String, Object> me = auth.user(c);
        if (store.get("exceptionItems", id(c.params.get("exceptionItemId"))) == null) {
            throw new Fail(400, "请选择异常模块");
        }
        Map<String, Object> values = configValues(c, me, "exceptionConfigs");
        for (String key : new String[]{"exceptionItemId", "configExceptionStatus", "usersConfigList"}) {
            values.put(key, c.params.get(key));
        }
        return exceptionConfig(store.save("exceptionConfigs", values));
    }

    private Map<String, Object> exceptionConfig(Map<String, Object> config) {
        Map<String, Object> o = configView(config, "exceptionItems", "exceptionItemId");
        o.put("configExceptionStatusName", STATES[num(config.get("configExceptionStatus"))]);
        return o;
    }

    // ---- what warning rules and exception configs share

    /** The company's configs that are not deleted, of the items of this product (all when -1 or none). */
    private List<Map<String, Object>> configs(String configs, Map<String, Object> me, String items, String itemKey, Object productId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> config : store.all(configs)) {
            Map<String, Object> item = store.get(items, id(config.get(itemKey)));
            if (same(config.get("configGroupId"), me.get("groupId")) && num(config.get("deleteFlag")) != 1 && item != null
                    && (all(productId) || same(productId, item.get("itemProductId")))) {
                list.add(config);
            }
        }
        return list;
    }

    private Map<String, Object> config(Call c, String configs, Map<String, Object> me) {
        Map<String, Object> config = store.get(configs, id(c.params.get("configId")));
        if (config == null || num(config.get("deleteFlag")) == 1 || !same(config.get("configGroupId"), me.get("groupId"))) {
            throw new Fail(400, "配置不存在");
        }
        return config;
    }

    /** deleteFlag 1 deletes the config, else the status (0 on, 1 off) is set. */
    private Object stopOrDelete(Call c, String configs, String statusKey) {
        Map<String, Object> me = auth.user(c);
        Map<String, Object> config = config(c, configs, me);
        if (num(c.params.get("deleteFlag")) == 1) {
            config.put("deleteFlag", 1);
        } else {
            int status = num(c.params.get(statusKey));
            if (status != 0 && status != 1) {
                throw new Fail(400, "状态不正确");
            }
            config.put(statusKey, status);
        }
        config.put("updateTime", now());
        config.put("updateUserId", me.get("id"));
        config.put("updateUserName", me.get("realName"));
        return configView(config, configs.startsWith("warning") ? "warningItems" : "exceptionItems",
                configs.startsWith("warning") ? "warningItemId" : "exceptionItemId");
    }

    /** The values of a new config, or of the caller's company's config given as configId. */
    private Map<String, Object> configValues(Call c, Map<String, Object> me, String configs) {
        Map<String, Object> values = new LinkedHashMap<>();
        if (num(c.params.get("configId")) > 0) {
            values.put("id", config(c, configs, me).get("id"));
        } else {
            values.put("configGroupId", me.get("groupId"));
            values.put("createUserId", me.get("id"));
            values.put("createTime", now());
            values.put("deleteFlag", 0);
        }
        values.put("updateTime", now());
        values.put("updateUserId", me.get("id"));
        values.put("updateUserName", me.get("realName"));
        return values;
    }

    private Map<String, Object> configView(Map<String, Object> config, String items, String itemKey) {
        Map<String, Object> o = new LinkedHashMap<>(config);
        o.put("configId", config.get("id"));
        Map<String, Object> item = store.get(items, id(config.get(itemKey)));
        for (String key : new String[]{"itemProductId", "itemProductName", "itemName", "itemCode", "itemDesc", "itemContent", "itemRuleDesc", "itemRuleUnit"}) {
            o.put(key, item.get(key));
        }
        o.put("itemId", item.get("id"));
        o.putIfAbsent("usersConfigList", new ArrayList<>());
        return o;
    }

    // ---- values as JSON gives them (numbers as doubles, lists of maps)

    private static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            m.put(keyValues[i].toString(), keyValues[i + 1]);
        }
        return m;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Object v) {
        return v instanceof List ? (List<Map<String, Object>>) v : new ArrayList<>();
    }

    /** An id or number as text without a fraction ("3.0" gives "3"), or null. */
    private static String id(Object v) {
        if (v == null || v.toString().trim().isEmpty()) {
            return null;
        }
        try {
            double d = Double.parseDouble(v.toString().trim());
            return d == Math.rint(d) ? String.valueOf((long) d) : v.toString().trim();
        } catch (NumberFormatException e) {
            return v.toString().trim();
        }
    }

    private static int num(Object v) {
        String id = id(v);
        try {
            return id == null ? 0 : Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean same(Object a, Object b) {
        return id(a) != null && id(a).equals(id(b));
    }

    /** No filter: absent, empty or -1 ("全部"). */
    private static boolean all(Object filter) {
        return id(filter) == null || "-1".equals(id(filter));
    }

    /** An exact filter that may be absent. */
    private static boolean matches(Object filter, Object value) {
        return id(filter) == null || id(filter).equals(id(value));
    }

    /** A list filter that may be absent or empty. */
    private static boolean in(Object filter, Object value) {
        if (!(filter instanceof Collection) || ((Collection<?>) filter).isEmpty()) {
            return true;
        }
        for (Object f : (Collection<?>) filter) {
            if (same(f, value)) {
                return true;
            }
        }
        return false;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
