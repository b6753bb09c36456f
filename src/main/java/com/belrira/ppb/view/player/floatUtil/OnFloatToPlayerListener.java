package com.belrira.ppb.view.player.floatUtil;

import com.belrira.ppb.event.player.FloatPlayerEvent;

/**
 * The screen that started the floating player, told what the user does in it.
 */
public interface OnFloatToPlayerListener {

    /** The float was tapped while its screen is on top: play on in the screen. */
    void onResumePlayer(FloatPlayerEvent bean);

    /** The float was closed. */
    void onCloseFloatWindows(FloatPlayerEvent bean);

    /** The float asks for the next item. */
    void onNext(FloatPlayerEvent bean);

    /** The float asks for the previous item. */
    void onPrevious(FloatPlayerEvent bean);
}
