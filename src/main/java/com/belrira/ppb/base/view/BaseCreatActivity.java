/*
 * Base activity for upload screens. initData registers on EventBus, turns off parallax swipe-back,
 * reads an optional board from the intent extras and creates the loading dialog, and onDestroy
 * unregisters. Both the back key and onBackPressed go to the subclass's actExit, which can call
 * exitDialog to confirm before finishing. getVideoCover and initVideoView prepare a preview of the
 * picked media in uriFile.
 */
package com.belrira.ppb.base.view;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.MediaController;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.bean.PublicBoardsBean;
import com.belrira.ppb.event.CareteContentEvent;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CameraUtils;
import com.belrira.ppb.util.GetPathFromUriUtils;
import com.belrira.ppb.view.CustomVideoView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.LoadingDialog;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.widget.SweetAlertsDialog;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.belrira.ppb.view.widget.dialog.DialogUtils;
import com.github.anzewei.parallaxbacklayout.ParallaxHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 上传作品
 */

public abstract class BaseCreatActivity extends BaseShareActivity {


    @BindView(R.id.mToolbar)
    public ToolbarNorm toolbar;
    @BindView(R.id.tvRight)
    public TextViewIcon tvRight;
    /**
     * Content URI of the picked media. When it is null, getVideoCover does nothing.
     */
    public Uri uriFile;
    public CameraUtils cameraUtils;
    public PublicBoardsBean.BoardsBean boardsBean;
    public LoadingDialog loadingDialog;
    public boolean isUpLoadSuccess;
    public SweetAlertsDialog sweetAlertsDialog;

    /**
     * cameraUtils is built from this instance at construction, so it exists before any lifecycle
     * callback runs.
     */
    public BaseCreatActivity() {
        cameraUtils = new CameraUtils(this);
    }

    public void initData() {
        EventBus.getDefault().register(this);
        ParallaxHelper.disableParallaxBack(this);
        AppUtils.initPhotoError();
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // The key is always BaseCreatActivity's class name, whatever the subclass is, so
            // callers must store the board under that exact key.
            boardsBean = (PublicBoardsBean.BoardsBean) bundle.getSerializable(BaseCreatActivity.class.getName());

        }
        loadingDialog = new LoadingDialog(this, R.style.loadingDialog);
    }


    public abstract void actExit();

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            actExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onBackPressed() {
        actExit();
    }

    /**
     * Shows a confirm dialog with the exit message. The first listener finishes the activity, and
     * the second only dismisses the dialog.
     */
    public void exitDialog() {

        final DialogUtils dialogUtils = new DialogUtils();
        dialogUtils.checkBtDialog(this,null, getString(R.string.create_article_bt_create_dialog_exit), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialogUtils.getDialog().dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(CareteContentEvent event) {

    }

    /**
     * Resolves uriFile to a file path, grabs a representative frame with
     * MediaMetadataRetriever.getFrameAtTime() and sets it as the image's background. It skips
     * silently when there is no URI or no path.
     */
    public void getVideoCover(CustomVideoView videoView, FrescoImage frescoImage){
        if (null != uriFile) {
            String path = GetPathFromUriUtils.getPath(this, uriFile);
            if (!TextUtils.isEmpty(path)) {
                /*使用MediaMetadataRetriever获取帧*/
                MediaMetadataRetriever retr = new MediaMetadataRetriever();
                retr.setDataSource(path);
                Bitmap bitmap = retr.getFrameAtTime();
                frescoImage.setBackground(new BitmapDrawable(getResources(), bitmap));
            }
        }
    }

    /**
     * Attaches a standard MediaController, so the video view shows play, pause and seek controls.
     */
    public void initVideoView(CustomVideoView videoView){
        MediaController mediaController = new MediaController(this);
        videoView.setMediaController(mediaController);

    }
}
