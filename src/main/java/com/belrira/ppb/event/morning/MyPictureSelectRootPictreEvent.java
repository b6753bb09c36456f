/*
 * Carries the check box together with the choice it made, both fixed by the constructor, so a
 * handler can read the choice and also reach the same box.
 */
package com.belrira.ppb.event.morning;

import android.widget.CheckBox;

/**
 * Whether the original picture is to be sent, with the check box that set it.
 */
public class MyPictureSelectRootPictreEvent {

    private CheckBox checkBox;
    private boolean sendRootPicture;

    public MyPictureSelectRootPictreEvent(CheckBox checkBox, boolean sendRootPicture) {
        this.checkBox = checkBox;
        this.sendRootPicture = sendRootPicture;
    }

    public CheckBox getCheckBox() {
        return checkBox;
    }

    public boolean isSendRootPicture() {
        return sendRootPicture;
    }
}
