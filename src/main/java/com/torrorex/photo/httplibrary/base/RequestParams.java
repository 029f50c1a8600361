package com.torrorex.photo.httplibrary.base;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Form fields of one request, in insertion order. A second put of a key replaces its value.
 */
public class RequestParams {
    private final Map<String, String> params = new LinkedHashMap<String, String>();

    public void put(String key, String value) {
        params.put(key, value == null ? "" : value);
    }

    public void put(String key, int value) {
        params.put(key, String.valueOf(value));
    }

    Map<String, String> getAll() {
        return params;
    }
}
