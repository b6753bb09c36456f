/*
 * Carries a list of integer ids to send, and fastjson by default leaves the ids key out entirely
 * when the list is null.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The position auth request body; fastjson writes the fields under their names as the JSON keys.
 */
public class PositionAuthBean implements Serializable {

    private List<Integer> ids;

    public List<Integer> getIds() {
        return ids;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }
}
