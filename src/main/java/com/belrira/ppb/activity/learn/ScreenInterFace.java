/*
 * Declares six no-argument callbacks for an implementer: back, play, pause, onSereen, hiding the
 * play controller and setting the play speed.
 */
package com.belrira.ppb.activity.learn;

public interface ScreenInterFace {

    void onBackController();

    void onPlay();

    void onPausePlay();

    void onSereen();

    void onHidePlayController();

    void setPlaySpeed();
}
