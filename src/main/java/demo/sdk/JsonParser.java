/*
 * Gives callers a string lookup on org.json objects that tolerates a null object instead of
 * throwing.
 */
package demo.sdk;

import org.json.JSONObject;

public class JsonParser {

    /**
     * The value under key as a string; "" where json is null or has no such key.
     */
    public static String getString(JSONObject json, String key) {
        return json == null ? "" : json.optString(key, "");
    }
}
