/*
 * Builds the body for sending one message: content text and a receiver_id. receiver_id is an
 * Integer, not an int, so leaving it unset keeps it null and fastjson by default omits it from the
 * written JSON rather than sending 0.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The message send request body; fastjson writes the fields under their names as the JSON keys.
 */
public class MessageSendBean implements Serializable {

    private String content;
    private Integer receiver_id;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getReceiver_id() {
        return receiver_id;
    }

    public void setReceiver_id(Integer receiver_id) {
        this.receiver_id = receiver_id;
    }
}
