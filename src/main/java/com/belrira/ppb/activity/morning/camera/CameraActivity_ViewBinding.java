/*
 * Binder that fills CameraActivity's camera view field from the activity's layout and clears it
 * again in unbind. The one-argument constructor searches the window's decor view, and unbind may
 * run only once.
 */
package com.belrira.ppb.activity.morning.camera;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.cjt2325.cameralibrary.JCameraView;

public class CameraActivity_ViewBinding implements Unbinder{
    private CameraActivity target;

    public CameraActivity_ViewBinding(CameraActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CameraActivity_ViewBinding(CameraActivity target, View source) {
        this.target = target;
        target.mJCameraView = Utils.findRequiredViewAsType(source, R.id.jcameraview,"field 'mJCameraView'", JCameraView.class);
    }

    @Override
    public void unbind() {
        CameraActivity target = this.target;
        // A second unbind finds the target already set to null and throws instead of silently
        // passing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mJCameraView = null;
    }
}
