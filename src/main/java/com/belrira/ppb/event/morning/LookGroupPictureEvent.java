/*
 * Carries one flag, fixed at construction; false means the group changed without being deleted.
 */
package com.belrira.ppb.event.morning;

/**
 * Posted when the picture group has changed; true when it was deleted.
 */
public class LookGroupPictureEvent {

    private boolean delete;

    public LookGroupPictureEvent(boolean delete) {
        this.delete = delete;
    }

    public boolean isDelete() {
        return delete;
    }
}
