/*
 * Wraps a single String content, null until setContent stores one.
 */
package com.belrira.ppb.bean;

public class UserAboutBean {
    String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
