/*
 * Wraps one shared Gson, which is thread-safe, to turn JSON text into an object of the given
 * class.
 */
package jsonhelper;

import com.google.gson.Gson;

/**
 * Parses JSON text (e.g. the stored "userInfo" account) into a bean of the given class.
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
