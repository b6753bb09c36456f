/*
 * Holds a display name and a QR code image URL as serializable strings, with one getter and setter
 * per field.
 */
package com.belrira.ppb.bean.community;

import java.io.Serializable;

public class AssistantBean implements Serializable {

    private String name;
    private String qrcode_url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQrcode_url() {
        return qrcode_url;
    }

    public void setQrcode_url(String qrcode_url) {
        this.qrcode_url = qrcode_url;
    }
}
