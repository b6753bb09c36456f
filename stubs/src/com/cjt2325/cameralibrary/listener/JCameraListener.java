// Stand-in for CameraView (cjt2325): told what the camera captured.
package com.cjt2325.cameralibrary.listener;

import android.graphics.Bitmap;

/**
 * A photo was taken, or a video recorded (its file and first frame).
 */
public interface JCameraListener {
    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame);
}
