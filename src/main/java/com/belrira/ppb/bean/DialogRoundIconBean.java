/*
 * Pairs a content string with an icon string. Either is null when not set, and nothing checks that
 * both are present.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The dialog round icon data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class DialogRoundIconBean implements Serializable {

    private String content;
    private String icon;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
