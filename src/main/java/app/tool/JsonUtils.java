/*
 * Small JSON helpers: append a string to a JSONArray, or serialize any object with a new Gson.
 */
package app.tool;

import com.google.gson.Gson;

import org.json.JSONArray;

public class JsonUtils {
    public static void add(JSONArray array, String value) {
        array.put(value);
    }

    public static String toJson(Object value) {
        return new Gson().toJson(value);
    }
}
