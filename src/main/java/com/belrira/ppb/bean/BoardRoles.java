/*
 * Holds three independent yes/no flags about the current user's standing on one board, read from a
 * server reply. A key missing from the JSON leaves its flag false, so false can mean either "no"
 * or "not sent".
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The board roles data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class BoardRoles implements Serializable {

    private boolean is_owner;
    private boolean is_joined;
    private boolean is_contributor;

    public boolean isIs_owner() {
        return is_owner;
    }

    public void setIs_owner(boolean is_owner) {
        this.is_owner = is_owner;
    }

    public boolean isIs_joined() {
        return is_joined;
    }

    public void setIs_joined(boolean is_joined) {
        this.is_joined = is_joined;
    }

    public boolean isIs_contributor() {
        return is_contributor;
    }

    public void setIs_contributor(boolean is_contributor) {
        this.is_contributor = is_contributor;
    }
}
