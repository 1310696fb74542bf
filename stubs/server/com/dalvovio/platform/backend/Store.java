// Stand-in for the app's HTTP gateway: the records behind it, one list per collection, loaded from
// /backend-data.json, and the generic operations the routing entries map onto.
package com.dalvovio.platform.backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

class Store {

    private final Map<String, List<Map<String, Object>>> data = new LinkedHashMap<>();

    /** Reads the start data; "${base}" in it becomes the base URL the server answers on. */
    @SuppressWarnings("unchecked")
    void load(String resource, String base) throws IOException {
        InputStream in = Store.class.getResourceAsStream(resource);
        if (in == null) {
            throw new IOException(resource + " is not on the class path");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        in.close();
        String json = new String(out.toByteArray(), StandardCharsets.UTF_8).replace("${base}", base);
        Map<String, List<Map<String, Object>>> read = BackendStandIn.GSON.fromJson(json, Map.class);
        data.putAll(read);
    }

    List<Map<String, Object>> all(String collection) {
        return data.computeIfAbsent(collection, k -> new ArrayList<>());
    }

    /** The first record whose fields equal these values exactly (key, value, key, value...), or null. */
    Map<String, Object> first(String collection, Object... keyValues) {
        for (Map<String, Object> r : all(collection)) {
            boolean match = true;
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                match &= Objects.equals(text(keyValues[i + 1]), text(r.get(keyValues[i].toString())));
            }
            if (match) {
                return r;
            }
        }
        return null;
    }

    Map<String, Object> get(String collection, Object id) {
        return id == null ? null : first(collection, "id", id);
    }

    /** Updates the record with values' id, or adds a new record with the next free id. */
    Map<String, Object> save(String collection, Map<String, ?> values) {
        Map<String, Object> r = get(collection, values.get("id"));
        if (r == null) {
            r = new LinkedHashMap<>();
            long next = 1;
            for (Map<String, Object> o : all(collection)) {
                try {
                    next = Math.max(next, Long.parseLong(text(o.get("id"))) + 1);
                } catch (NumberFormatException ignored) {
                    // ids that are not numbers do not count
                }
            }
            r.put("id", String.valueOf(next));
            all(collection).add(r);
        }
        for (Map.Entry<String, ?> e : values.entrySet()) {
            if (!e.getKey().equals("id")) {
                r.put(e.getKey(), e.getValue());
            }
        }
        return r;
    }

    List<Map<String, Object>> copy(String collection) {
        List<Map<String, Object>> c = new ArrayList<>();
        for (Map<String, Object> r : all(collection)) {
            c.add(new LinkedHashMap<>(r));
        }
        return c;
    }

    /** One page of rows as a PageHelper PageInfo (total, pageNum, pageSize, hasNextPage, list...);
     *  page and rows default to the first page of everything. */
    static Map<String, Object> page(List<Map<String, Object>> rows, Object page, Object size) {
        int pageNum = page == null || text(page).isEmpty() ? 1 : Integer.parseInt(text(page));
        int pageSize = size == null || text(size).isEmpty() ? Math.max(rows.size(), 1) : Integer.parseInt(text(size));
        int from = Math.min((pageNum - 1) * pageSize, rows.size());
        int to = Math.min(from + pageSize, rows.size());
        int pages = (rows.size() + pageSize - 1) / pageSize;
        // Only some PageHelper PageInfo fields are filled here; the library's PageInfo also
        // carries startRow, endRow, prePage, nextPage and the navigation fields, which this stub
        // leaves out.
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("total", rows.size());
        info.put("pageNum", pageNum);
        info.put("pageSize", pageSize);
        info.put("size", to - from);
        info.put("pages", pages);
        info.put("isFirstPage", pageNum == 1);
        info.put("isLastPage", pageNum >= pages);
        info.put("hasPreviousPage", pageNum > 1);
        info.put("hasNextPage", pageNum < pages);
        info.put("list", new ArrayList<>(rows.subList(from, to)));
        return info;
    }

    /** Whether a field value is set and equals another, compared as text (ids stored as numbers or strings). */
    static boolean same(Object a, Object b) {
        return a != null && Objects.equals(text(a), text(b));
    }

    static String text(Object v) {
        return v == null ? null : v.toString();
    }
}
