/*
 * Parses the server's weather JSON into one static object and reads text and temperature from it
 * with a key search that tolerates several response shapes. buildData must run first; until then,
 * or after a parse failure, both getters return "". The search tries top-level keys before
 * descending through "data", "now" and "result".
 */
package com.belrira.ppb.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * Today's weather as the server last sent it, kept for the publish menu.
 */
public class WeatherUtils {

    /** The last weather answer; null until one arrives (and after MainActivity is destroyed). */
    public static JSONObject weatherBean;

    /** Keeps json (the weather answer) as weatherBean; unreadable json leaves null. */
    public static void buildData(String json) {
        try {
            weatherBean = JSON.parseObject(json);
        } catch (RuntimeException e) {
            CineLog.e("天气数据解析失败 " + e.getMessage());
            weatherBean = null;
        }
    }

    /**
     * The weather text: the first of "weather", "text", "wea" found at the top or under
     * "data"/"now"/"result"; "" when unknown.
     */
    public static String getWeatherText() {
        return find(weatherBean, "weather", "text", "wea");
    }

    /** The temperature text, e.g. "23℃"; "" when unknown. */
    public static String getTemperature() {
        String t = find(weatherBean, "temperature", "temp", "tem");
        // A value already ending in ℃ is returned as is, so "23" and "23℃" both give "23℃".
        if (t.isEmpty() || t.endsWith("℃")) {
            return t;
        }
        return t + "℃";
    }

    private static String find(JSONObject object, String... keys) {
        if (object == null) {
            return "";
        }
        for (String key : keys) {
            Object v = object.get(key);
            // A nested object under a wanted key is passed over. Numbers and strings come back as
            // text, e.g. 23 gives "23".
            if (v != null && !(v instanceof JSONObject)) {
                return String.valueOf(v);
            }
        }
        // The search recurses into each child in turn, so a value at data.now.temp is also found.
        // The first non-empty hit wins.
        for (String child : new String[]{"data", "now", "result"}) {
            Object v = object.get(child);
            if (v instanceof JSONObject) {
                String s = find((JSONObject) v, keys);
                if (!s.isEmpty()) {
                    return s;
                }
            }
        }
        return "";
    }
}
