/*
 * Carries one circle id as a String, which is null until setCircleID is called.
 */
package com.belrira.ppb.bean.morning;

public class LearnWebViewCircleBean {
    private String circleID;

    public String getCircleID() {
        return circleID;
    }

    public void setCircleID(String circleID) {
        this.circleID = circleID;
    }
}
