/*
 * Wraps one string key, given at construction and changeable through the setter; nothing else is
 * stored.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The key under which the first opening of a screen is remembered.
 */
public class FirstDataBean implements Serializable {

    private String key;

    public FirstDataBean(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
