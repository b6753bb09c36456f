/*
 * Reports a send permission flag and a message text; can_send defaults to false and message to
 * null when either is unset.
 */
package com.belrira.ppb.bean.morning;

public class CanSendMsgBean {
    private boolean can_send;
    private String  message;
    public boolean isCan_send() {
        return can_send;
    }

    public void setCan_send(boolean can_send) {
        this.can_send = can_send;
    }




    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
