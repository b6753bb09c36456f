/*
 * Hosts a JCameraView screen that takes a photo or records a video, hands the outcome back to the
 * calling activity through setResult, and then closes. init configures the view and registers this
 * activity as both its capture listener and its error listener. onResume and onPause pass the
 * lifecycle on to the view. Each outcome maps to one CameraMorningUtils result code: a photo
 * returns its saved file path, a video returns its recorded URL, and an error returns no extra
 * data.
 */
package com.belrira.ppb.activity.morning.camera;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CameraMorningUtils;
import com.belrira.ppb.util.CineBarUtils;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.CineSpUtils;
import com.belrira.ppb.util.CineToast;
import com.cjt2325.cameralibrary.JCameraView;
import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.cjt2325.cameralibrary.util.FileUtil;

import java.io.File;

public class CameraActivity extends BaseActivity implements JCameraListener, ErrorListener {

    @BindView(R.id.jcameraview)
    JCameraView mJCameraView;

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_camera_aativity;
    }



    @Override
    public void init() {
        // Locks the screen to portrait, hides the bottom system UI and makes the status bar fully
        // transparent (alpha 0) before the camera view is configured.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        AppUtils.hideBottomUIMenuAlways(this);
        CineBarUtils.setStatusBarAlpha(this,0);
        //设置视频保存路径
        mJCameraView.setSaveVideoPath(Environment.getExternalStorageDirectory().getPath() + File.separator + CineSpUtils.PATH_PHOTO);
        mJCameraView.setFeatures(259);
        mJCameraView.setTip(getResources().getString(R.string.camera_tip));
        mJCameraView.setMediaQuality(1600000);
        // Both listeners point back to this activity, so the view calls onError, captureSuccess,
        // recordSuccess and AudioPermissionError below.
        mJCameraView.setErrorLisenter(this);
        mJCameraView.setJCameraLisenter(this);
        // The left button closes the screen without calling setResult, so the caller gets
        // RESULT_CANCELED and no data.
        mJCameraView.setLeftClickListener(new ClickListener() {
            @Override
            public void onClick() {
                CameraActivity.this.finish();
                CineLog.e("左");
            }
        });
        // The right button only logs; it neither closes the screen nor sets a result.
        mJCameraView.setRightClickListener(new ClickListener() {
            @Override
            public void onClick() {
                CineLog.e("右");
            }
        });
    }

    @Override
    public void succeed(Object result, int requestId) {

    }


    @Override
    protected void onResume() {
        super.onResume();
        // The view's lifecycle follows the activity's: it resumes after super.onResume and pauses
        // after super.onPause.
        mJCameraView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mJCameraView.onPause();
    }

    @Override
    public void onError() {
        //错误监听
        Log.i("CJT", "camera error");
        // An empty intent is still passed, so the caller receives the CAMERA_ERROR code with a
        // non-null data intent.
        Intent intent = new Intent();
        setResult(CameraMorningUtils.CAMERA_ERROR, intent);
        finish();
    }

    @Override
    public void AudioPermissionError() {
        CineToast.showShort("给点录音权限可以?");
    }

    @Override
    public void captureSuccess(Bitmap bitmap) {
        //获取图片bitmap
        String path = FileUtil.saveBitmap("JCamera", bitmap);
        Intent intent = new Intent();
        intent.putExtra("path", path);
        setResult(CameraMorningUtils.CAMERA_IMG, intent);
        finish();
    }

    @Override
    public void recordSuccess(String url, Bitmap firstFrame) {
        //获取视频路径
        String path = FileUtil.saveBitmap("JCamera", firstFrame);
        CineLog.e("CJT", "url = " + url + ", Bitmap = " + path);
        Intent intent = new Intent();
        intent.putExtra("path", url);
        setResult(CameraMorningUtils.CAMERA_VIDEO, intent);
        finish();
    }
}
