/*
 * Carries one name string, fixed by the constructor; it is neither checked nor trimmed.
 */
package com.belrira.ppb.event.morning;

/**
 * The name chosen to show on the profile.
 */
public class ShowNameSelectEvent {

    private String name;

    public ShowNameSelectEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
