/*
 * Screen for posting a video to a board: the user picks a video, which starts uploading to Qiniu
 * storage at once, and may add a cover image; then they choose a type in a picker, enter a title
 * and content, and submit. On submit, upLoadCover checks the input and then takes one of two
 * paths. If there is a cover, it gets an image token (tag 9002), uploads the cover through
 * cameraUtils and reaches createVideo through upLoadSuccess; if not, it calls createVideo
 * directly. Network replies come into succeed and are dispatched by tag. tvRight's clickability
 * acts as the in-flight flag: it is turned off on submit and turned back on by error, upLoadError,
 * a failed image token and createSuccess.
 */
package com.belrira.ppb.activity.board.create;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.belrira.ppb.R;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseCreatActivity;
import com.belrira.ppb.bean.BoardCreateVideoResultBean;
import com.belrira.ppb.bean.CreatArticleBean;
import com.belrira.ppb.bean.FilterFilmCatesBean;
import com.belrira.ppb.bean.QiNiuTokenBean;
import com.belrira.ppb.event.CareteContentEvent;
import com.belrira.ppb.intface.IQiNiuUpLoad;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.CineSnackbarUtils;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.util.CreateContentUtile;
import com.belrira.ppb.util.DataBeanUtils;
import com.belrira.ppb.util.QiNiuUtils;
import com.belrira.ppb.util.WheelUtils;
import com.belrira.ppb.view.CineEditText;
import com.belrira.ppb.view.CustomVideoView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.widget.SweetAlertsDialog;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.github.anzewei.parallaxbacklayout.ParallaxHelper;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.yalantis.ucrop.UCrop;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class CreateVideoActivity extends BaseCreatActivity implements IQiNiuUpLoad, SweetAlertsDialog.ISweetAlertsDialogOnClick, CustomVideoView.PlayPauseListener {

    @BindView(R.id.mToolbar)
    public ToolbarNorm toolbar;

    @BindView(R.id.frameLayoutvideoView)
    FrameLayout frameLayoutvideoView;
    @BindView(R.id.imgCover)
    FrescoImage imgCover;
    @BindView(R.id.videoView)
    CustomVideoView videoView;
    @BindView(R.id.layoutVideo)
    View layoutVideo;
    @BindView(R.id.tvPercent)
    TextViewIcon tvPercent;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.tvType)
    TextViewIcon tvType;

    @BindView(R.id.edTitle)
    EditText edTitle;
    @BindView(R.id.edContent)
    CineEditText edContent;

    /**
     * These tags tell the create and type-list replies apart in succeed. The token requests use
     * the literal tags 9001 (video) and 9002 (image), which are passed through
     * cameraUtils.getQiNiuToken.
     */
    private final int NET_DATA_CREATE = 1001;
    private final int NET_DATA_TYPE = 1002;

    /**
     * Video upload token. upLoadVideo requests one only while this is null, and its object id
     * becomes the medium id in buildData.
     */
    QiNiuTokenBean qiNiuTokenBeanVideo;
    /**
     * Image token. When it is non-null, createVideo switches from POST to a PUT on its object id.
     * It is reset to null when the token reply reports failure, so the next submit asks for a new
     * one.
     */
    QiNiuTokenBean qiNiuTokenBeanImg;

    WheelUtils wheelUtils = new WheelUtils();

    @Override
    public void init() {
        ParallaxHelper.disableParallaxBack(this);
        setToolbar(toolbar, R.string.create_video_title);
        setToolbarRightMenu(R.string.create_article_bt_create);
        initData();
        setVideoViewParams();
        getTypeData();
        initVideoView(videoView);
        // Results of uploads started through cameraUtils come back to this activity through
        // upLoadSuccess, upLoadError and progress.
        cameraUtils.setiQiNiuUpLoad(this);
        videoView.setPlayPauseListener(this);
    }

    @Override
    public void succeed(Object result, int tag) {
        switch (tag) {
            case NET_DATA_CREATE:
                // The success dialog appears only when the reply parses to a bean; a null parse
                // leaves the submit button disabled and the loading dialog showing.
                BoardCreateVideoResultBean boardCreateVideoResultBean = JSON.parseObject(result.toString(), BoardCreateVideoResultBean.class);
                if (boardCreateVideoResultBean != null) {
                    createSuccess();
                }
                break;
            case NET_DATA_TYPE:
                // The types are stored in shared DataBeanUtils, so a later getTypeData call skips
                // the request and builds the picker list straight away.
                DataBeanUtils.setBoardVideoType(JSON.parseArray(result.toString(), FilterFilmCatesBean.class));
                wheelUtils.buildVideoType();
                break;
            case 9001:
                qiNiuTokenBeanVideo = JSON.parseObject(result.toString(), QiNiuTokenBean.class);
                // Now that qiNiuTokenBeanVideo is set, upLoadVideo takes its upload branch and
                // does not request a token again.
                if (qiNiuTokenBeanVideo.isSuccess()) {
                    upLoadVideo();
                } else {
                    CineSnackbarUtils.showSnackBarLong(toolbar, qiNiuTokenBeanVideo.getMessage());
                }
                break;
            case 9002:
                qiNiuTokenBeanImg = JSON.parseObject(result.toString(), QiNiuTokenBean.class);
                if (qiNiuTokenBeanImg.isSuccess()) {
                    // A good token starts the cover upload; on completion upLoadSuccess calls
                    // createVideo.
                    cameraUtils.upLoadQiNiuImg(qiNiuTokenBeanImg);
                } else {
                    CineSnackbarUtils.showSnackBarLong(toolbar, qiNiuTokenBeanImg.getMessage());
                    qiNiuTokenBeanImg = null;
                    // The submit was already under way, so the button is turned back on and the
                    // loading dialog dismissed so the user can retry.
                    tvRight.setClickable(true);
                    loadingDialog.dismiss();
                }
                break;
        }
    }

    @Override
    public void error(Object result, int tag) {
        // Any failed request turns submit back on, including type-list and token requests that
        // were not started by a submit.
        tvRight.setClickable(true);
        loadingDialog.dismiss();
    }


    public void createSuccess() {
        tvRight.setClickable(true);
        loadingDialog.dismiss();
        // The dialog is created once and then reused; the isShowing check prevents showing it a
        // second time while it is already on screen.
        if (sweetAlertsDialog == null) {
            sweetAlertsDialog = new SweetAlertsDialog(this);
        }
        sweetAlertsDialog.setiSweetAlertsDialogOnClick(this);
        if (!sweetAlertsDialog.isShowing()) {
            sweetAlertsDialog.showSuccess(getString(R.string.create_article_bt_create_success), -1, 2L);
        }
        // Notifies EventBus subscribers that content was created.
        EventBus.getDefault().post(new CareteContentEvent(2));

    }

    @OnClick({R.id.layoutVideo, R.id.layoutType, R.id.btCreate, R.id.layoutCover, R.id.tvRight})
    public void onClicks(View view) {

        switch (view.getId()) {
            case R.id.layoutType:
                wheelUtils.showPickFilmType(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        onSelectData(options1, v);
                    }
                });
                break;
            case R.id.layoutCover:
                cameraUtils.showDialog();
                break;
            case R.id.btCreate:
            // Both submit controls share the same validation and upload path.
            case R.id.tvRight:
                upLoadCover();
                break;
            case R.id.layoutVideo:
                cameraUtils.openVideo();
                break;
        }
    }

    private void upLoadCover() {
        // A disabled tvRight means a submit is already in flight, so repeated taps are ignored.
        if (!tvRight.isClickable()) {
            return;
        }
        if (uriFile == null) {
            CineToast.showShort(R.string.create_article_select_video_toast);
            return;
        }
        // The video upload must have finished; isUpLoadSuccess is set only by the upload's
        // completion handler.
        if (!isUpLoadSuccess) {
            CineToast.showShort(R.string.create_article_select_video_progress_toast);
            return;
        }
        if (TextUtils.isEmpty(edTitle.getText().toString())) {
            CineToast.showShort(R.string.create_article_hint_title_toast);
            return;
        }
        // The tag is set only by onSelectData, so a null tag means no type has been picked yet.
        if (tvType.getTag() == null) {
            CineToast.showShort(R.string.create_video_tv_add_type_toast);
            return;
        }
        if (TextUtils.isEmpty(edContent.getText().toString())) {
            CineToast.showShort(R.string.create_article_hint_context_toast);
            return;
        }
        // A non-empty mUrl means a cover was chosen. The cover is uploaded before the post is
        // created, and an image token from an earlier attempt is reused.
        if (!TextUtils.isEmpty(imgCover.mUrl)) {
            if (qiNiuTokenBeanImg == null) {
                if (!loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
                getQiNiuTokenImg();
            } else {
                cameraUtils.upLoadQiNiuImg(qiNiuTokenBeanImg);
            }
        } else {
            createVideo();
        }
        // Reached only when validation passes, so the button is disabled for every path that sends
        // a request.
        tvRight.setClickable(false);
    }

    private void upLoadVideo() {
        if (qiNiuTokenBeanVideo == null) {
            getQiNiuTokenVedio();
        } else {
            if (uriFile != null) {
                // The completion handler only records the outcome and hides the percent label.
                // After a failure isUpLoadSuccess stays false, and submit is refused until another
                // video is picked and uploaded.
                cameraUtils.upLoadQiNiuFile(QiNiuUtils.getInstance(), qiNiuTokenBeanVideo, uriFile, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        if (info.isOK()) {
                            CineLog.e("上传视频成功" + info + "\n" + response);
                            isUpLoadSuccess = true;
                        } else {
                            CineLog.e("上传视频失败" + info);
                            isUpLoadSuccess = false;
                        }
                        tvPercent.setVisibility(View.GONE);
                    }
                });
            }
        }
    }

    private void createVideo() {
        // buildData reads qiNiuTokenBeanVideo's object id; this is non-null here because
        // validation required a finished upload, which in turn needed the token.
        String json = JSON.toJSONString(buildData());
        if(qiNiuTokenBeanImg == null){
            postLoad(HttpConfig.URL_BOARDS_CREATE_POSTS, null, json, NET_DATA_CREATE, false, HttpManage.POST);
        }else {
            postLoad(HttpConfig.URL_BOARDS_CREATE_POSTS + "/"+ qiNiuTokenBeanImg.getObject_id(), null, json, NET_DATA_CREATE, false, HttpManage.PUT);
        }
    }

    private void getQiNiuTokenVedio() {
        cameraUtils.getQiNiuToken(9001);
    }

    private void getQiNiuTokenImg() {
        // These form fields are sent with the image token request; title and content are fixed
        // single letters, while the real text goes later in buildData.
        cameraUtils.mapData.put("asset_column", "package");
        cameraUtils.mapData.put("post[publishable_type]", "Board");
        cameraUtils.mapData.put("post[title]", "T");
        cameraUtils.mapData.put("post[publishable_id]", String.valueOf(boardsBean.getId()));
        cameraUtils.mapData.put("post[type]", "Video");
        cameraUtils.mapData.put("post[content]", "C");
        cameraUtils.getQiNiuToken(9002);
    }

    private CreatArticleBean buildData() {
        CreatArticleBean createArtivleBean = new CreatArticleBean();
        CreatArticleBean.PostBean postBean = new CreatArticleBean.PostBean();
        CreatArticleBean.PostBean.MediumAttributes mediumAttributes = new CreatArticleBean.PostBean.MediumAttributes();
        postBean.setContent(edContent.getText().toString());
        postBean.setTitle(edTitle.getText().toString());
        postBean.setType(CreateContentUtile.VIDEO);
        postBean.setPublishable_id(boardsBean.getId());
        mediumAttributes.setKind((Integer) tvType.getTag());
        mediumAttributes.setId(qiNiuTokenBeanVideo.getObject_id());
        postBean.setMedium_attributes(mediumAttributes);
        createArtivleBean.setFilename(null);
        createArtivleBean.setPost(postBean);
        createArtivleBean.setToken(MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
        return createArtivleBean;
    }

    @SuppressWarnings(value = "all")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // cameraUtils turns the result into a Uri; null means there is nothing to use, and then
        // the method does nothing.
        Uri result = cameraUtils.onActivityResult(requestCode, resultCode, data);
        if (result != null) {
            // 3: picked video, 69: cropped cover image
            if (requestCode == 3) {
                uriFile = result;
                initVideo();
            }
            if (requestCode == UCrop.REQUEST_CROP) {
                imgCover.setImageURLFilePath(result);
            }

        }
    }

    /**
     * Shows the chosen video, takes a cover frame, hides the picker area and resizes the player.
     * It resets the upload flag before starting the new upload, so submit waits for the new video.
     */
    public void initVideo() {
        if (uriFile != null) {
            videoView.setVideoURI(uriFile);
            getVideoCover(videoView, imgCover);
            layoutVideo.setVisibility(View.GONE);
            setVideoViewParams();
            isUpLoadSuccess = false;
            upLoadVideo();
        }
    }


    public void onSelectData(int options1, View v) {
        // The tag comes from the stored type list at the same index as the picker label, so the
        // two lists must stay aligned.
        if (!TextUtils.isEmpty(wheelUtils.items_1.get(options1))) {
            tvType.setText(wheelUtils.items_1.get(options1));
            tvType.setTag(DataBeanUtils.getBoardVideoType().get(options1).getId());
        }
    }

    private void getTypeData() {
        if (DataBeanUtils.getBoardVideoType().size() > 0) {
            wheelUtils.buildVideoType();
        } else {
            getLoad(HttpConfig.URL_MEDIA_KINDS, new String[]{HttpConfig.ACCSEETOKEN}, new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()}, NET_DATA_TYPE, false);
        }
    }

    private void setVideoViewParams() {
        int width = AppUtils.getScreenWidth(this);
        // The height is a 16:9 ratio computed with integer division; for example, a width of 1080
        // gives 1080*9/16 = 607.
        int height = AppUtils.getScreenWidth(this) * 9 / 16;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        layoutParams.gravity = Gravity.CENTER;
        frameLayoutvideoView.setLayoutParams(layoutParams);
        FrameLayout.LayoutParams imgParams = new FrameLayout.LayoutParams(width, height);
        imgCover.setLayoutParams(imgParams);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoView.stopPlayback();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    public void upLoadSuccess() {
        createVideo();
    }

    @Override
    public void upLoadError() {
        tvRight.setClickable(true);
        loadingDialog.dismiss();
    }

    @Override
    public void progress(String key, double percent) {
        // The "#0%" pattern multiplies by 100 and rounds, while the bar truncates; for example,
        // percent 0.456 shows as "46%" with the bar at 45.
        DecimalFormat df = new DecimalFormat("#0%");
        progressBar.setProgress((int) (percent * 100));
        tvPercent.setText(df.format(percent));
    }

    @Override
    public void actExit() {
        // The screen closes without asking only when both title and content are empty; otherwise
        // exitDialog asks first.
        if (TextUtils.isEmpty(edTitle.getText().toString()) && TextUtils.isEmpty(edContent.getText().toString())) {
            finish();
        } else {
            exitDialog();
        }
    }

    @Override
    public void onCancelListener() {

    }

    @Override
    public void onConfirmlListener() {

    }

    /**
     * Closing the success dialog ends the screen.
     */
    @Override
    public void onClose() {
        finish();
    }

    @Override
    public void onPlay() {
        // The cover frame is hidden once playback starts, so the video is visible.
        imgCover.setVisibility(View.GONE);
    }

    @Override
    public void onPlayPause() {
        // This calls the superclass onPause directly, which skips this class's override and its
        // videoView.pause call.
        super.onPause();
    }

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_create_video;
    }
}
