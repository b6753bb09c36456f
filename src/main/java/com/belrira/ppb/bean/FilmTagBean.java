/*
 * One entry of a tag list built in code. The only constructor sets all three fields at once.
 * viewType marks whether the entry is a tag, a title or an add row. The setters let an entry be
 * toggled or renamed in place after it is created.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * A film style tag, or a title or add row of the tag list (viewType tells which).
 */
public class FilmTagBean implements Serializable {

    private boolean selected;
    private String name;
    private int viewType;

    /**
     * No field is checked here, so a title or add row may carry any name and selected value the
     * caller passes.
     */
    public FilmTagBean(int viewType, String name, boolean selected) {
        this.viewType = viewType;
        this.name = name;
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
