/*
 * Pulls a readable reason out of an error body's JSON and returns null whenever there is nothing
 * usable.
 */
package com.belrira.ppb.base.view;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Reads the reason out of a failed answer's body.
 */
final class BaseErrors {

    private BaseErrors() {
    }

    /**
     * The "message" of an error body (its first line when it is a list), or null when the body
     * has none.
     */
    static String message(String body) {
        if (TextUtils.isEmpty(body)) {
            return null;
        }
        try {
            Object parsed = JSON.parse(body);
            if (!(parsed instanceof JSONObject)) {
                return null;
            }
            Object message = ((JSONObject) parsed).get("message");
            if (message instanceof JSONArray) {
                JSONArray lines = (JSONArray) message;
                // Example: a message listing two lines returns the first line, and an empty list
                // returns null.
                return lines.isEmpty() ? null : String.valueOf(lines.get(0));
            }
            return message == null ? null : String.valueOf(message);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
