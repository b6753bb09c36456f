/*
 * Carries a list that is set after construction through setList.
 */
package com.belrira.ppb.event;

import com.belrira.ppb.bean.AddPositionManageBean;
import java.util.List;

/**
 * Posted when the positions of a work have been chosen; carries the chosen list.
 */
public class AddPositionManageEvent {

    /**
     * Null until setList runs, since no constructor sets it.
     */
    private List<AddPositionManageBean> list;

    public List<AddPositionManageBean> getList() {
        return list;
    }

    public void setList(List<AddPositionManageBean> list) {
        this.list = list;
    }
}
