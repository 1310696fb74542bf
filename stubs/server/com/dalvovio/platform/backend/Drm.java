// Stand-in for the app's HTTP gateway: the data reports (DRM) side. Statements ("drmStatements":
// columns, filters, event buttons), their rows ("drmRows") and event forms ("drmEvents"). A form
// submit stores the values as a new row of the event's statement; no SQL runs.
package com.dalvovio.platform.backend;

import com.dalvovio.platform.backend.BackendStandIn.Call;
import com.dalvovio.platform.backend.BackendStandIn.Fail;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Drm {

    private final Store store;

    Drm(Store store) {
        this.store = store;
    }

    /** The search fields and event buttons of a statement. */
    Object head(Call c) {
        Map<String, Object> s = statement(c.param("dashId"));
        Map<String, Object> head = new LinkedHashMap<>();
        head.put("previewQuery", s.get("previewQuery"));
        head.put("previewEventButton", s.get("previewEventButton"));
        return head;
    }

    /** A page of the statement's rows that hold each filter's value in its column. */
    @SuppressWarnings("unchecked")
    Object body(Call c) {
        Map<String, Object> s = statement(c.param("dashId"));
        List<List<String>> rows = rows(s.get("id"), (List<Map<String, Object>>) c.params.get("body"));
        return listBean(s, rows, c);
    }

    /** An event's form; with ?pk= each field carries the value of that row. */
    @SuppressWarnings("unchecked")
    Object eventForm(Call c) {
        Map<String, Object> e = event(c);
        List<Map<String, Object>> forms = new ArrayList<>();
        Map<String, Object> row = c.param("pk") == null ? null : store.get("drmRows", c.param("pk"));
        for (Map<String, Object> f : (List<Map<String, Object>>) e.get("formList")) {
            Map<String, Object> form = new LinkedHashMap<>(f);
            if (row != null) {
                List<Object> cells = (List<Object>) row.get("cells");
                int col = ((Number) f.get("columnSerialNo")).intValue();
                form.put("updateResult", col < cells.size() ? cells.get(col) : null);
            }
            forms.add(form);
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("formList", forms);
        return bean;
    }

    /** The search fields of an event's table picker. */
    Object tableHead(Call c) {
        return event(c).get("tableHead");
    }

    /** A page of the table the event picks rows from (a GET answers its first page). */
    @SuppressWarnings("unchecked")
    Object tableBody(Call c) {
        Map<String, Object> e = event(c);
        Map<String, Object> s = statement(String.valueOf(e.get("tableStatementId")));
        List<List<String>> rows = rows(s.get("id"), (List<Map<String, Object>>) c.params.get("body"));
        return listBean(s, rows, c);
    }

    /** Stores the submitted values as a new row of the event's statement and answers it. */
    @SuppressWarnings("unchecked")
    Object submit(Call c) {
        Map<String, Object> e = store.get("drmEvents", number(c.param("eventId")));
        if (e == null) {
            throw new Fail(400, "事件不存在");
        }
        Map<String, Object> s = statement(String.valueOf(e.get("statementId")));
        List<Object> cells = new ArrayList<>();
        for (int i = 0; i < ((List<?>) s.get("titles")).size(); i++) {
            cells.add("");
        }
        for (Map<String, Object> g : (List<Map<String, Object>>) c.params.get("generates")) {
            int col = ((Number) ((Map<String, Object>) g.get("modelColumn")).get("columnSerialNo")).intValue();
            List<Object> value = (List<Object>) g.get("value");
            cells.set(col, value == null ? "" : String.join(",", (List) value));
        }
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("statementId", s.get("id"));
        values.put("cells", cells);
        Map<String, Object> row = store.save("drmRows", values);
        cells.set(0, row.get("id"));
        return row;
    }

    // ---- helpers

    private Map<String, Object> statement(String id) {
        Map<String, Object> s = store.get("drmStatements", id);
        if (s == null) {
            throw new Fail(400, "报表不存在");
        }
        return s;
    }

    private Map<String, Object> event(Call c) {
        Map<String, Object> e = store.first("drmEvents", "id", c.param("eventId"), "statementId", c.param("statementId"));
        if (e == null) {
            throw new Fail(400, "事件不存在");
        }
        return e;
    }

    /** The statement's rows (cells as text, newest first) holding every filter's defValue in its column. */
    @SuppressWarnings("unchecked")
    private List<List<String>> rows(Object statementId, List<Map<String, Object>> filters) {
        List<List<String>> out = new ArrayList<>();
        for (Map<String, Object> r : store.all("drmRows")) {
            if (!String.valueOf(statementId).equals(Store.text(r.get("statementId")))) {
                continue;
            }
            List<String> cells = new ArrayList<>();
            for (Object v : (List<Object>) r.get("cells")) {
                cells.add(v == null ? "" : v instanceof Double && (Double) v % 1 == 0 ? String.valueOf(((Double) v).longValue()) : v.toString());
            }
            boolean match = true;
            for (Map<String, Object> f : filters == null ? new ArrayList<Map<String, Object>>() : filters) {
                int col = ((Number) f.get("columnSerialNo")).intValue();
                String want = Store.text(f.get("defValue"));
                match &= want == null || want.isEmpty() || col < cells.size() && cells.get(col).contains(want);
            }
            if (match) {
                out.add(0, cells);
            }
        }
        return out;
    }

    /** DrmListBean: the page's rows with the statement's template, titles, widths and show types. */
    private Map<String, Object> listBean(Map<String, Object> s, List<List<String>> rows, Call c) {
        int page = Math.max(1, (int) number(c.param("page")));
        int size = c.param("rows") == null ? 20 : (int) number(c.param("rows"));
        int from = Math.min(rows.size(), (page - 1) * size);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("body", rows.subList(from, Math.min(rows.size(), from + size)));
        body.put("title", s.get("titles"));
        body.put("width", s.get("widths"));
        body.put("total", rows.size());
        body.put("success", "true");
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("previewAppTemplate", s.get("previewAppTemplate"));
        bean.put("previewAppShowType", s.get("showTypes"));
        bean.put("previewBody", body);
        return bean;
    }

    private static long number(String v) {
        try {
            return v == null ? 0 : (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new Fail(400, "参数错误: " + v);
        }
    }
}
