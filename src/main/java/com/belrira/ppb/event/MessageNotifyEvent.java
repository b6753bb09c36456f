/*
 * Carries one flag set at construction; true shows the dot.
 */
package com.belrira.ppb.event;

/**
 * Tells whether there are unread messages, for the red dot of the message tab.
 */
public class MessageNotifyEvent {

    private boolean show;

    public MessageNotifyEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
