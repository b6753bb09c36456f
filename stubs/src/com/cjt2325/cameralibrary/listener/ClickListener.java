// Stand-in for CameraView (cjt2325): a click on one of the camera view's side buttons.
package com.cjt2325.cameralibrary.listener;

/**
 * The button was clicked.
 */
public interface ClickListener {
    void onClick();
}
