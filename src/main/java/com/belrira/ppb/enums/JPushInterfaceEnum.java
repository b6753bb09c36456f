/*
 * An enum with one constant serves as the holder of a single mutable id bean.
 */
package com.belrira.ppb.enums;

import java.io.Serializable;

/**
 * Holds the one push registration of the app; its JSON is what the server is told.
 */
public enum JPushInterfaceEnum {
    INSTANCE;

    /**
     * Made once with the constant; getInstance always returns this same object, so an id set
     * anywhere is seen everywhere.
     */
    private final JPushIdBean instance = new JPushIdBean();

    public JPushIdBean getInstance() {
        return instance;
    }

    /**
     * The push registration id; null or empty after logout.
     */
    public static class JPushIdBean implements Serializable {

        private String jpush_id;

        public String getJpush_id() {
            return jpush_id;
        }

        public void setJpush_id(String jpush_id) {
            this.jpush_id = jpush_id;
        }
    }
}
