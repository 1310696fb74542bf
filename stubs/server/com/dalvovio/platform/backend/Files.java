// Stand-in for the gateway's file service: stores uploaded files (a "files" record each, the bytes
// in memory) and serves them back at the record's fileUrl.
package com.dalvovio.platform.backend;

import com.dalvovio.platform.backend.BackendStandIn.Call;
import com.dalvovio.platform.backend.BackendStandIn.Fail;
import com.dalvovio.platform.backend.BackendStandIn.Upload;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Files {

    /** Stored files are served under http://<host>/uploads/<fileId>/<name>. */
    static final String PATH = "uploads/";

    private final Store store;
    private final Map<String, byte[]> contents = new HashMap<>();

    Files(Store store) {
        this.store = store;
    }

    /** Stores one uploaded file; the record {id, fileId, fileOriginalName, fileUrl, contentType, size} is the answer. */
    Map<String, Object> store(Call c, Upload u) throws IOException {
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("fileOriginalName", u.fileName);
        values.put("contentType", u.contentType);
        values.put("size", u.bytes.length);
        Map<String, Object> r = store.save("files", values);
        String id = Store.text(r.get("id"));
        r.put("fileId", Long.parseLong(id));
        r.put("fileUrl", "http://" + c.headers.getFirst("Host") + "/" + PATH + id + "/" + URLEncoder.encode(u.fileName, "UTF-8"));
        contents.put(id, u.bytes);
        return r;
    }

    /** file/api/v1/fileUpload/file: the single part "file". */
    Object file(Call c) throws IOException {
        List<Object> stored = storeAll(c, "file");
        return stored.get(0);
    }

    /** file/api/v1/fileUpload/fileList: every part "fileList", in order. */
    Object fileList(Call c) throws IOException {
        return storeAll(c, "fileList");
    }

    private List<Object> storeAll(Call c, String field) throws IOException {
        List<Object> stored = new ArrayList<>();
        for (Upload u : c.uploads) {
            if (u.field.equals(field)) {
                stored.add(store(c, u));
            }
        }
        if (stored.isEmpty()) {
            throw new Fail(400, "请选择上传文件");
        }
        return stored;
    }

    /** GET /uploads/<fileId>/<name>: the stored bytes, or 404. */
    void serve(HttpExchange ex) throws IOException {
        String rest = ex.getRequestURI().getPath().substring(PATH.length() + 1);
        String id = rest.contains("/") ? rest.substring(0, rest.indexOf('/')) : rest;
        byte[] bytes;
        String type;
        synchronized (BackendStandIn.class) {
            bytes = contents.get(id);
            type = bytes == null ? null : Store.text(store.get("files", id).get("contentType"));
        }
        if (bytes == null || !ex.getRequestMethod().equals("GET")) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
