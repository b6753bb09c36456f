/*
 * Reads and writes one private SharedPreferences file, picking the typed put or get from the
 * runtime class of the value or the default. It also holds folder-name constants that callers join
 * to the storage base. Writes use apply. A key must be read back with the type it was written
 * with, because the file keeps each value's stored type.
 */
package com.belrira.ppb.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences file, and the folder names the app keeps its files under
 * (relative to SDCardUtils.getSDCardBaseDir()).
 */
public class CineSpUtils {

    /** The preferences file name. */
    public static final String FILE_NAME = "cine_share_data";

    /**
     * Name prefix of the pictures the app makes (crops, shares), with its leading separator: a
     * folder under the storage base (base + PATH), and a file-name prefix in the cache folder.
     */
    public static final String PATH = "/ppb";
    /** Folder (one level, under the storage base) for downloaded files. */
    public static final String PATH_PHOTO = "ppb";
    /** Sub-folder of PATH_PHOTO for files kept out of the gallery. */
    public static final String PATH_SECRET = "/.secret/";
    /** Folder (under the storage base) for downloaded videos (m3u8 and their pieces). */
    public static final String PATH_Video = "ppb_video";
    /** Folder for downloaded film videos. */
    public static final String PATH_VIDEO_FILM = "ppb_film";

    /**
     * Any Context works, since only its application context is used, and every helper below shares
     * this one file.
     */
    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores a String, Integer, Boolean, Float or Long under key; any other object is stored as
     * its toString().
     */
    public static void putData(Context context, String key, Object object) {
        SharedPreferences.Editor editor = sp(context).edit();
        // Branch order picks the typed put. A Double or a custom object falls to the last branch,
        // so 1.5d is stored as the String "1.5" and has to be read back as a String.
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object == null) {
            editor.remove(key);
        } else {
            editor.putString(key, object.toString());
        }
        editor.apply();
    }

    /** The String under key, or defaultObject when there is none. */
    public static String getData(Context context, String key, String defaultObject) {
        // Java picks this overload whenever the default's static type is String. The value stored
        // under key must be a String, or getString throws ClassCastException.
        return sp(context).getString(key, defaultObject);
    }

    /**
     * The value under key, read with the type of defaultObject (String, Integer, Boolean, Float,
     * Long), or defaultObject when there is none.
     */
    public static Object getData(Context context, String key, Object defaultObject) {
        SharedPreferences sp = sp(context);
        // The default's runtime class chooses the getter, so an Integer default returns an
        // Integer.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A null default, or a default of another type, falls back to the raw map. It returns
        // whatever type is stored, or the default when the key is absent.
        Object value = sp.getAll().get(key);
        return value == null ? defaultObject : value;
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    public static boolean contains(Context context, String key) {
        return sp(context).contains(key);
    }

    public static void clear(Context context) {
        // Removes every key in the file, including those written by other callers.
        sp(context).edit().clear().apply();
    }
}
