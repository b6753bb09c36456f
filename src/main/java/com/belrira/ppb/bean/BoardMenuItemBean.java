/*
 * Carries three ints, set only through its three-argument constructor because it has no
 * no-argument one, and changeable afterwards through setters.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The post a board menu is opened for: its id, its row, and its suggested weight (above 0 when it is on top).
 */
public class BoardMenuItemBean implements Serializable {

    private int suggested;
    private int position;
    private int id;

    /**
     * The arguments come as id, position, suggested, unlike the field order; all three are int, so
     * a call with two of them swapped still compiles.
     */
    public BoardMenuItemBean(int id, int position, int suggested) {
        this.id = id;
        this.position = position;
        this.suggested = suggested;
    }

    public int getSuggested() {
        return suggested;
    }

    public void setSuggested(int suggested) {
        this.suggested = suggested;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
