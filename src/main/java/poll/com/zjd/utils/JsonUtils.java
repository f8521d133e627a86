/*
 * Wraps a map of string parameters as a JSONObject to send.
 */
package poll.com.zjd.utils;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * Builds request bodies.
 */
public class JsonUtils {

    /** A JSON object with one string member per map entry. */
    public static JSONObject convertJSONObject(HashMap<String, String> map) {
        return new JSONObject(map);
    }
}
