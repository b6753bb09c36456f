/*
 * Holds one position, fixed by the constructor; no range check is made on it.
 */
package com.belrira.ppb.event.morning;

/**
 * Asks the home list to remove the activity at a position.
 */
public class DelActivitiesEvent {

    private int position;

    public DelActivitiesEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
