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

    /** Records whose fields equal every non-empty filter value (compared as text). */
    List<Map<String, Object>> list(String collection, Map<String, ?> filters) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> r : all(collection)) {
            boolean match = true;
            for (Map.Entry<String, ?> f : filters.entrySet()) {
                String want = f.getValue() == null ? "" : f.getValue().toString();
                if (!want.isEmpty() && !want.equals(text(r.get(f.getKey())))) {
                    match = false;
                }
            }
            if (match) {
                found.add(r);
            }
        }
        return found;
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

    int count(String collection, Map<String, ?> filters) {
        return list(collection, filters).size();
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

    boolean delete(String collection, Object id) {
        return all(collection).remove(get(collection, id));
    }

    /** One page of records as PageHelper's PageInfo; the page number is "page", its size "rows" or "limit". */
    Map<String, Object> page(List<Map<String, Object>> records, Map<String, ?> params) {
        int pageNum = number(params.get("page"), 1);
        int pageSize = number(params.get("rows") != null ? params.get("rows") : params.get("limit"), 10);
        int total = records.size();
        int pages = (total + pageSize - 1) / pageSize;
        int from = Math.min((pageNum - 1) * pageSize, total);
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("pageNum", pageNum);
        p.put("pageSize", pageSize);
        p.put("total", total);
        p.put("pages", pages);
        p.put("list", new ArrayList<>(records.subList(from, Math.min(from + pageSize, total))));
        p.put("hasNextPage", pageNum < pages);
        p.put("isLastPage", pageNum >= pages);
        return p;
    }

    List<Map<String, Object>> copy(String collection) {
        List<Map<String, Object>> c = new ArrayList<>();
        for (Map<String, Object> r : all(collection)) {
            c.add(new LinkedHashMap<>(r));
        }
        return c;
    }

    static String text(Object v) {
        return v == null ? null : v.toString();
    }

    private static int number(Object v, int otherwise) {
        return v == null || v.toString().isEmpty() ? otherwise : (int) Double.parseDouble(v.toString());
    }
}
