/*
 * Carries a push kind and its text, both fixed at construction.
 */
package com.belrira.ppb.event;

/**
 * A push message: its type (0 message, 1 need, 2 order) and its text.
 */
public class JPushEvent {

    /**
     * Any int is kept; values outside the three named ones are not rejected.
     */
    private int type;
    private String content;

    public JPushEvent(int type, String content) {
        this.type = type;
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
