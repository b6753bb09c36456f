/*
 * Holds the caller's list itself, not a copy, so later changes to that list show through getList.
 */
package com.belrira.ppb.event.morning;

import java.util.ArrayList;

/**
 * The edited stage names of the profile.
 */
public class StageNameEditextEvent {

    private ArrayList<String> list;

    public StageNameEditextEvent(ArrayList<String> list) {
        this.list = list;
    }

    public ArrayList<String> getList() {
        return list;
    }
}
