/*
 * Carries one int set through its setter; it stays 0, which is neither 1 nor 2, until
 * setIsPlayStatus is called.
 */
package com.belrira.ppb.event.player;

/**
 * Tells the player screen what the float window did: 1 next, 2 previous.
 */
public class PostFloatToVideoEvent {

    private int isPlayStatus;

    public int getIsPlayStatus() {
        return isPlayStatus;
    }

    public void setIsPlayStatus(int isPlayStatus) {
        this.isPlayStatus = isPlayStatus;
    }
}
