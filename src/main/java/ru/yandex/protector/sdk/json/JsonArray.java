/*
 * Wraps one org.json JSONArray and appends to it in call order. A null string is stored as
 * JSONObject.NULL, so toString writes JSON null.
 */
package ru.yandex.protector.sdk.json;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * JSON array builder over org.json.
 */
public final class JsonArray {

    public final JSONArray json = new JSONArray();

    public void add(String value) {
        json.put(value == null ? JSONObject.NULL : value);
    }

    public void add(JsonObject value) {
        // The inner JSONObject is appended, not a copy; a null value throws NullPointerException
        // here.
        json.put(value.json);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
