package ru.yandex.protector.sdk.json;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON object builder over org.json; put takes strings and nested values, putValue primitives.
 * A null string is written as JSON null.
 */
public final class JsonObject {

    public final JSONObject json = new JSONObject();

    public void put(String key, String value) {
        set(key, value == null ? JSONObject.NULL : value);
    }

    public void put(String key, JsonObject value) {
        set(key, value.json);
    }

    public void put(String key, JsonArray value) {
        set(key, value.json);
    }

    public void putValue(String key, boolean value) {
        set(key, value);
    }

    public void putValue(String key, int value) {
        set(key, value);
    }

    public void putValue(String key, long value) {
        set(key, value);
    }

    public void putValue(String key, double value) {
        set(key, value);
    }

    private void set(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            // Only a NaN or infinite number lands here; it is written as a string instead.
            try {
                json.put(key, String.valueOf(value));
            } catch (JSONException ignore) {
            }
        }
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
