/*
 * Carries one int kind, set once and read by getType.
 */
package com.belrira.ppb.event;

/**
 * Posted when content was created in a board; type 1 article, 2 video, 3 file.
 */
public class CareteContentEvent {

    private int type;

    public CareteContentEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
