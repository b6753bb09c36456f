/*
 * Carries one WebBean fixed at construction; the object itself is shared, not copied.
 */
package com.belrira.ppb.event;

import com.belrira.ppb.bean.WebBean;

/**
 * Posted when an article was liked or followed in the web view; carries its WebBean.
 */
public class ZanEvent {

    private WebBean webBean;

    public ZanEvent(WebBean webBean) {
        this.webBean = webBean;
    }

    public WebBean getWebBean() {
        return webBean;
    }
}
