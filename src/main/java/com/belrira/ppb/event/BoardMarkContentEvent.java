/*
 * Carries three values fixed in the constructor and read through getters.
 */
package com.belrira.ppb.event;

/**
 * A favourite toggle of a board post: the post id, its list position and the new checked state.
 */
public class BoardMarkContentEvent {

    private int id;
    /**
     * An index into the list that showed the post, passed on as given with no range check.
     */
    private int position;
    private boolean checked;

    public BoardMarkContentEvent(int id, int position, boolean checked) {
        this.id = id;
        this.position = position;
        this.checked = checked;
    }

    public int getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }

    public boolean isChecked() {
        return checked;
    }
}
