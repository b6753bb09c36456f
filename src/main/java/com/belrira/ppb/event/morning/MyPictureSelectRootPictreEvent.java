package com.belrira.ppb.event.morning;

import android.widget.CheckBox;

/**
 * Whether the original picture is to be sent, with the check box that set it.
 */
public class MyPictureSelectRootPictreEvent {

    private CheckBox checkBox;
    private boolean b;

    public MyPictureSelectRootPictreEvent(CheckBox checkBox, boolean b) {
        this.checkBox = checkBox;
        this.b = b;
    }

    public CheckBox getCheckBox() {
        return checkBox;
    }

    public boolean isB() {
        return b;
    }
}
