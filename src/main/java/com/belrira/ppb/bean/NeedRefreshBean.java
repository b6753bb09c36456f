/*
 * Carries one puid as a String, whereas MarkSolveUpDataBean keeps puid as an int.
 */
package com.belrira.ppb.bean;

public class NeedRefreshBean {
    String puid;

    public String getPuid() {
        return puid;
    }

    public void setPuid(String puid) {
        this.puid = puid;
    }
}
