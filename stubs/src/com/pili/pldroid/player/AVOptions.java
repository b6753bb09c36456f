// Stand-in for PLDroidPlayer 2.1.x: the options of a player.
package com.pili.pldroid.player;

import java.util.HashMap;
import java.util.Map;

/**
 * Named integer, string and byte-array options ("live-streaming", "fast-open", ...).
 */
public class AVOptions {
    public static final String KEY_LIVE_STREAMING = "live-streaming";
    public static final String KEY_FAST_OPEN = "fast-open";

    private final Map<String, Object> options = new HashMap<>();

    public void setInteger(String key, int value) {
        options.put(key, value);
    }

    public int getInteger(String key, int defaultValue) {
        Object value = options.get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public void setString(String key, String value) {
        options.put(key, value);
    }

    public String getString(String key) {
        Object value = options.get(key);
        return value instanceof String ? (String) value : null;
    }

    public void setByteArray(String key, byte[] value) {
        options.put(key, value);
    }

    public byte[] getByteArray(String key) {
        Object value = options.get(key);
        return value instanceof byte[] ? (byte[]) value : null;
    }

    public boolean containsKey(String key) {
        return options.containsKey(key);
    }
}
