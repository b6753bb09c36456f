// Stand-in for CameraView (cjt2325): told when the camera or microphone cannot be used.
package com.cjt2325.cameralibrary.listener;

/**
 * The camera failed, or recording has no audio permission.
 */
public interface ErrorListener {
    void onError();

    void AudioPermissionError();
}
