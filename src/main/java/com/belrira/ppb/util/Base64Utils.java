/*
 * Decodes Base64 text in either the standard or the URL-safe alphabet into a UTF-8 string,
 * returning "" instead of throwing.
 */
package com.belrira.ppb.util;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 of UTF-8 text (URL-safe or standard alphabet).
 */
public class Base64Utils {

    /** The UTF-8 text that base64 encodes; "" for empty or unreadable input. */
    public static String decodeToString(String base64) {
        if (TextUtils.isEmpty(base64)) {
            return "";
        }
        try {
            // Mapping '-' to '+' and '_' to '/' turns URL-safe input into the standard alphabet,
            // so one DEFAULT decode handles both.
            String s = base64.trim().replace('-', '+').replace('_', '/');
            // Bytes that are not valid UTF-8 become replacement characters rather than an error.
            return new String(Base64.decode(s, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }
}
