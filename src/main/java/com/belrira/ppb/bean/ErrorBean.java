/*
 * Holds an error reply: a code string, the id of the item it concerns, a top-level message, and a
 * nested details object with its own message.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The error data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class ErrorBean implements Serializable {

    /**
     * code is a String, so compare it with equals rather than ==, and not as a number.
     */
    private String code;
    private String source_id;
    /**
     * details is null when the key is absent. The top-level message and details.message are
     * separate fields, and nothing here picks one over the other or falls back between them.
     */
    private DetailsBean details;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSource_id() {
        return source_id;
    }

    public void setSource_id(String source_id) {
        this.source_id = source_id;
    }

    public DetailsBean getDetails() {
        return details;
    }

    public void setDetails(DetailsBean details) {
        this.details = details;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The details object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class DetailsBean implements Serializable {

        private String message;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
