// Stand-in for com.lzy.okgo.model.HttpParams (OkGo 3.0.x): request parameters and files.
// The boolean... isReplace argument of OkGo is accepted; a key keeps its last value; null values are skipped as in OkGo.
package com.lzy.okgo.model;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class HttpParams {

    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<File>> fileParamsMap = new LinkedHashMap<>();

    public void put(HttpParams params) {
        urlParamsMap.putAll(params.urlParamsMap);
        fileParamsMap.putAll(params.fileParamsMap);
    }

    public void put(String key, String value, boolean... isReplace) {
        if (value != null) {
            urlParamsMap.put(key, value);
        }
    }

    public void put(String key, int value, boolean... isReplace) {
        put(key, String.valueOf(value));
    }

    public void put(String key, long value, boolean... isReplace) {
        put(key, String.valueOf(value));
    }

    public void put(String key, float value, boolean... isReplace) {
        put(key, String.valueOf(value));
    }

    public void put(String key, double value, boolean... isReplace) {
        put(key, String.valueOf(value));
    }

    public void put(String key, boolean value, boolean... isReplace) {
        put(key, String.valueOf(value));
    }

    public void put(String key, File file) {
        // Replaces files already under the key, where OkGo appends to that key's list;
        // putFileParams replaces likewise.
        List<File> files = new ArrayList<>();
        files.add(file);
        fileParamsMap.put(key, files);
    }

    public void putFileParams(String key, List<File> files) {
        fileParamsMap.put(key, new ArrayList<>(files));
    }
}
