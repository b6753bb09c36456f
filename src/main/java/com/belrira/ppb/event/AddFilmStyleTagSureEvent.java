/*
 * Carries a list of positions fixed at construction.
 */
package com.belrira.ppb.event;

import java.util.List;

/**
 * Posted when the film style choice is confirmed; carries the selected positions.
 */
public class AddFilmStyleTagSureEvent {

    /**
     * The caller's list itself is kept, not a copy.
     */
    private List<Integer> positions;

    public AddFilmStyleTagSureEvent(List<Integer> positions) {
        this.positions = positions;
    }

    public List<Integer> getPositions() {
        return positions;
    }
}
