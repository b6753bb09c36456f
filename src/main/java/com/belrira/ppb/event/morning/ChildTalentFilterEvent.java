/*
 * Carries a picked talent filter with its list position from the picking screen; both fields begin
 * unset, null and 0, until their setters run.
 */
package com.belrira.ppb.event.morning;

import com.belrira.ppb.bean.morning.ChildTalentFilterBean;

/**
 * A talent filter picked: the filter item and its position.
 */
public class ChildTalentFilterEvent {

    private ChildTalentFilterBean childTalentFilterBean;
    /**
     * Left at 0, the first item, when setPosition is never called.
     */
    private int position;

    public ChildTalentFilterBean getChildTalentFilterBean() {
        return childTalentFilterBean;
    }

    public void setChildTalentFilterBean(ChildTalentFilterBean childTalentFilterBean) {
        this.childTalentFilterBean = childTalentFilterBean;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
