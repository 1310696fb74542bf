// Stand-in for com.lzy.okgo.model.HttpHeaders (OkGo 3.0.x): request header names and values.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

public class HttpHeaders {

    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (value != null) {
            headersMap.put(key, value);
        }
    }

    public void put(HttpHeaders headers) {
        // A null argument throws here; OkGo skips it.
        headersMap.putAll(headers.headersMap);
    }

    public String get(String key) {
        return headersMap.get(key);
    }
}
