/*
 * Holds a payment's type and room_id from the server, both as strings.
 */
package com.belrira.ppb.bean.learn;

import java.io.Serializable;

/**
 * The payment data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class PaymentBean implements Serializable {

    /**
     * Left null when the reply has no type key; nothing here supplies a default.
     */
    private String type;
    private String room_id;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }
}
