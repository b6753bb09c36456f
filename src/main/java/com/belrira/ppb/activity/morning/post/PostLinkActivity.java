/*
 * Lets the user post a shared link or, when the static filmEditDataBean is set before launch, a
 * film item. In link mode the URL typed in edContext, taken from the clipboard bubble or passed in
 * the extras goes first to the capture endpoint. The parsed CaptureLinkBean fills the post form,
 * and a later submitData call, made once layoutLinkView is no longer visible, sends the post. If a
 * cover was picked and cropped, the right menu first fetches an upload token through cameraUtils;
 * upLoadSuccess then calls submitData, which sends a PUT to the cover object. Every network reply
 * comes back through succeed by request tag, and a successful post is announced on EventBus, which
 * this same activity receives to show a toast and close.
 */
package com.belrira.ppb.activity.morning.post;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.FilmEditDataBean;
import com.belrira.ppb.bean.QiNiuTokenBean;
import com.belrira.ppb.bean.morning.CaptureLinkBean;
import com.belrira.ppb.bean.morning.PostLinksBean;
import com.belrira.ppb.event.MorningPostImgAndVideoEvent;
import com.belrira.ppb.intface.IQiNiuUpLoad;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.util.AnimationUtils;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.ApringAnimationUtils;
import com.belrira.ppb.util.CameraMorningUtils;
import com.belrira.ppb.util.CameraUtils;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.CineSnackbarUtils;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.view.CineEditText;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.widget.BubbleLayout;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements IQiNiuUpLoad so cameraUtils can report upload progress, success and failure back
 * here, and OnCheckedChangeListener for the anonymity toggle.
 */
public class PostLinkActivity extends BaseActivity implements IQiNiuUpLoad, CompoundButton.OnCheckedChangeListener {
    @Override
    public int getLayoutContextView() {
        return R.layout.activity_post_link;
    }

    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;
    @BindView(R.id.tvTitle)
    TextViewIcon tvTitle;
    @BindView(R.id.edContext)
    CineEditText edContext;
    @BindView(R.id.layoutLinkView)
    View layoutLinkView;
    @BindView(R.id.layoutPostView)
    View layoutPostView;
    @BindView(R.id.edPostContext)
    CineEditText edPostContext;
    @BindView(R.id.tvNameV)
    CineTextView tvNameV;
    @BindView(R.id.btClose)
    TextViewIcon btClose;
    @BindView(R.id.bubbleLayout)
    BubbleLayout bubbleLayout;
    @BindView(R.id.tvCopyContext)
    CineTextView tvCopyContext;
    ApringAnimationUtils apringAnimationUtils = new ApringAnimationUtils();
    @BindView(R.id.tvAddCoverIcon)
    FrescoImage tvAddCoverIcon;
    /**
     * Holds the cropped cover in pathUri; a non-null pathUri is what switches posting to the
     * token, upload and PUT path.
     */
    public CameraUtils cameraUtils = new CameraUtils(this);
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tvRight)
    TextViewIcon tvRight;
    /**
     * Set from the tag 9009 reply; its object id forms the PUT path when a cover was uploaded, and
     * without it the cover branch sends nothing.
     */
    QiNiuTokenBean qiNiuTokenBean;
    /**
     * Result of the capture request; submitPostLink sends nothing while this is null.
     */
    CaptureLinkBean captureLinkBean;
    @BindView(R.id.imgHead40)
    FrescoImage imgHead40;
    @BindView(R.id.layoutContext)
    LinearLayout layoutContext;
    @BindView(R.id.tvNameIcon)
    TextViewIcon tvNameIcon;
    @BindView(R.id.viewAnonymity)
    View viewAnonymity;

    @BindView(R.id.tvRightToggleButton)
    ToggleButton tvRightToggleButton;
    @BindView(R.id.tvRightToggleButtonName)
    CineTextView tvRightToggleButtonName;

    @BindView(R.id.filmCover)
    FrescoImage filmCover;
    @BindView(R.id.layoutFilmVideo)
    View layoutFilmVideo;
    @BindView(R.id.edFilmVideo)
    CineEditText edFilmVideo;
    /**
     * Request body shared by every post path; it is a field so the anonymity toggle can add or
     * remove its key at any time before sending, and entries stay in it across attempts.
     */
    Map<String, String> subDataMap = new HashMap<>();

    @BindView(R.id.rootView)
    LinearLayout rootView;
    public final int NET_DATA_CAPTURE_SHARE_INFO = 1001;
    public final int NET_POST_SUBMIT = 1002;
    /**
     * Link passed in the extras under this class's name; when set, the screen fetches it at once,
     * and the user's text is sent as a description instead of a title.
     */
    String openLink;
    String copyStr;
    /**
     * Static, so callers set it before starting the activity to pick film mode; onDestroy clears
     * it so the next launch defaults to link mode.
     */
    public static FilmEditDataBean filmEditDataBean;

    @Override
    public void init() {
        CineLog.e("****************" + this.getClass().getName());
        EventBus.getDefault().register(this);
        setToolbar(toolbar);
        setToolbarRightMenu(R.string.post_titlt_right);
        // Film mode shows the film cover and description field and skips all link, clipboard and
        // cover-upload setup.
        if (filmEditDataBean != null) {
            tvTitle.setText("新动态");
            filmCover.setImageURL(AppUtils.imgThumbnail(filmEditDataBean.getPackage_url(), AppUtils.imgFormImageslim));
            filmCover.setVisibility(View.VISIBLE);
            layoutLinkView.setVisibility(View.GONE);
            layoutFilmVideo.setVisibility(View.VISIBLE);
            rootView.setBackgroundColor(ContextCompat.getColor(this, R.color.colorfffafafa));
        } else {
            toolbar.setNavigationIcon(R.drawable.close);
            tvTitle.setText(R.string.post_link_titlt);
            // Registers this activity for upload callbacks, which only the link mode uses.
            cameraUtils.setiQiNiuUpLoad(this);
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                openLink = bundle.getString(PostLinkActivity.class.getName());
                if (!TextUtils.isEmpty(openLink)) {
                    edContext.setText(openLink);
                    // A passed link is fetched immediately; custom covers and anonymity are hidden
                    // because refreshView shows the captured image and title for it.
                    submitData();
                    tvAddCoverIcon.setVisibility(View.GONE);
                    viewAnonymity.setVisibility(View.GONE);
                }
            }
            tvRightToggleButton.setOnCheckedChangeListener(this);
            tvRightToggleButtonName.setTextColor(ContextCompat.getColor(this, R.color.color666666));
            tvRightToggleButton.setChecked(false);
            edContext.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    btClose.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // The clipboard suggestion is offered only when no link was passed in.
            if (TextUtils.isEmpty(openLink)) {
                copyStr = AppUtils.getCopyData(this);
                bubbleLayout.setVisibility(TextUtils.isEmpty(copyStr) ? View.GONE : View.VISIBLE);
                // Moves the bubble's pointer left by a quarter of the screen width, for example
                // -270 on a 1080 pixel wide screen.
                bubbleLayout.setTriangleOffset(-AppUtils.getScreenWidth(this) / 4);
                if (!TextUtils.isEmpty(copyStr)) {
                    AnimationUtils.setAlpha0to1(bubbleLayout);
                    tvCopyContext.setText(copyStr);
                }
            }
        }
    }

    /**
     * Routes replies by the tag given to the request: the capture reply fills the form, the post
     * reply triggers the success event, and 9009 carries the upload token.
     */
    @Override
    public void succeed(Object returnObj, int tag) {
        switch (tag) {
            case NET_DATA_CAPTURE_SHARE_INFO:
                captureLinkBean = JSON.parseObject(returnObj.toString(), CaptureLinkBean.class);
                if (captureLinkBean != null) {
                    apringAnimationUtils.showDownToUp(layoutLinkView, true);
                    apringAnimationUtils.showDownToUp(layoutPostView, false);
                    refreshView();
                }
                break;
            case NET_POST_SUBMIT:
                PostLinksBean postLinksBean = JSON.parseObject(returnObj.toString(), PostLinksBean.class);
                if (postLinksBean != null) {
                    EventBus.getDefault().post(new MorningPostImgAndVideoEvent());
                }
                break;
            // 9009 is the tag postQiniuToken passes to getQiNiuToken; a valid token starts the
            // cover upload, whose outcome arrives in upLoadSuccess or upLoadError.
            case 9009:
                qiNiuTokenBean = JSON.parseObject(returnObj.toString(), QiNiuTokenBean.class);
                if (qiNiuTokenBean != null) {
                    if (qiNiuTokenBean.isSuccess()) {
                        cameraUtils.upLoadQiNiuImg(qiNiuTokenBean);
                    } else {
                        CineSnackbarUtils.showSnackBarLong(tvAddCoverIcon, qiNiuTokenBean.getMessage());
                    }
                }
                break;

        }
    }

    @OnClick({R.id.tvRight, R.id.btClose, R.id.bubbleLayout, R.id.tvAddCoverIcon})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.btClose:
                hideKeyboard();
                edContext.setText("");
                break;
            case R.id.bubbleLayout:
                // Guards against a second tap while the bubble is fading out, which would fetch
                // the clipboard link twice.
                if (bubbleLayout.getVisibility() == View.VISIBLE) {
                    bubbleLayout.setVisibility(View.GONE);
                    AnimationUtils.setAlpha1to0(bubbleLayout);
                    edContext.setText(tvCopyContext.getText());
                    submitData();
                }
                break;
            case R.id.tvAddCoverIcon:
                // The picker result comes back to onActivityResult under request code 188, which
                // starts the crop.
                CameraMorningUtils.openPhone(this, 8, PictureMimeType.ofImage(), true, 188, false);
                break;
            case R.id.tvRight:
                // Film mode posts directly; link mode uploads the cover first only when one was
                // cropped.
                if (filmEditDataBean != null) {
                    submitVideoFilm();
                } else {
                    // When a cropped cover exists, it is uploaded before posting. The button stays
                    // disabled until upLoadError or a rejected title enables it again.
                    if (cameraUtils.pathUri != null) {
                        progressBar.setVisibility(View.VISIBLE);
                        postQiniuToken();
                        tvRight.setEnabled(false);
                    } else {
                        submitData();
                    }
                }
                break;
        }
    }

    /**
     * Works in two phases keyed on layoutLinkView: while it is visible the URL is sent for
     * capture, and afterwards the same call validates and sends the post.
     */
    private void submitData() {
        if (layoutLinkView.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(edContext.getText().toString())) {
                hideKeyboard();
                Map<String, String> postData = new HashMap<>();
                postData.put("app_name", "unsung_hero");
                postData.put("link[url]", edContext.getText().toString());
                postLoad(HttpConfig.URL_CAPTURE_SHARE_INFO, postData, null, NET_DATA_CAPTURE_SHARE_INFO, true, null);
            } else {
                CineToast.showShort(R.string.post_link_ed_empty_toast);
            }
        } else {
            submitPostLink();

        }
    }

    private void refreshView() {
        bubbleLayout.setVisibility(View.GONE);
        //判断标题来自那里
        if (!TextUtils.isEmpty(openLink)) {
            tvNameV.setText(captureLinkBean.getTitle());
            edPostContext.setHint(getString(R.string.post_link_ed_post_hint2));
            imgHead40.setImageURL(TextUtils.isEmpty(captureLinkBean.getPackage_url()) ?
                    "https://media-cdn.example/default/newsfeed_link.png" : captureLinkBean.getPackage_url()
            );
            imgHead40.setVisibility(View.VISIBLE);
            tvNameIcon.setVisibility(View.GONE);
            layoutContext.setBackgroundColor(ContextCompat.getColor(this, R.color.colorfff0f0f0));
        } else {
            if (!TextUtils.isEmpty(captureLinkBean.getTitle())) {
                edPostContext.setText(captureLinkBean.getTitle());
            }
            // Falls back to the full URL when the capture reply has no domain.
            if (TextUtils.isEmpty(captureLinkBean.getDomain())) {
                tvNameV.setText(captureLinkBean.getUrl());
            } else {
                tvNameV.setText(captureLinkBean.getDomain());
            }
            edPostContext.setFocusable(true);
            edPostContext.requestFocus();
            if (!TextUtils.isEmpty(captureLinkBean.getPackage_url())) {
                tvAddCoverIcon.setImageURL(captureLinkBean.getPackage_url());
            }
        }
        showKeyboard();
    }

    /**
     * Checks the text before sending: it may be empty only for a passed link, and 140 characters
     * pass while 141 are rejected; each rejection enables tvRight again.
     */
    private void submitPostLink() {
        if (TextUtils.isEmpty(edPostContext.getText().toString()) && TextUtils.isEmpty(openLink)) {
            CineToast.showLong("标题不能为空");
            tvRight.setEnabled(true);
        } else if (edPostContext.getText().toString().length() > 140) {
            CineToast.showLong("请输入小于140个字的标题");
            tvRight.setEnabled(true);
        } else {
            if (captureLinkBean != null) {
                // Without a cropped cover the link is created with a POST, adding optional fields
                // only when the capture reply has them.
                if (cameraUtils.pathUri == null) {
                    subDataMap.put("app_name", "app_name");
                    subDataMap.put("link[url]", edContext.getText().toString());
                    if (!TextUtils.isEmpty(captureLinkBean.getSharable_type())) {
                        subDataMap.put("link[sharable_type]", captureLinkBean.getSharable_type());
                    }
                    if (!TextUtils.isEmpty(captureLinkBean.getSharable_id())) {
                        subDataMap.put("link[sharable_id]", captureLinkBean.getSharable_id());
                    }
                    if (TextUtils.isEmpty(openLink)) {
                        subDataMap.put("link[title]", edPostContext.getText().toString());
                    } else {
                        subDataMap.put("link[description]", edPostContext.getText().toString());
                    }
                    if (!TextUtils.isEmpty(captureLinkBean.getPackage_url())) {
                        subDataMap.put("link[package_url]", captureLinkBean.getPackage_url());
                    }
                    postLoad(HttpConfig.URL_POST_LINKS, subDataMap, null, NET_POST_SUBMIT, true, HttpManage.POST);
                } else {
                    // With a cropped cover the already created cover object is finished by a PUT
                    // to its id, carrying the title and a final status.
                    if (qiNiuTokenBean != null) {
                        subDataMap.put("link[title]", edPostContext.getText().toString());
                        subDataMap.put("link[status]", "final");
                        postLoad(HttpConfig.URL_POST_LINKS_COVERS + "/" + qiNiuTokenBean.getObject_id(), subDataMap, null, NET_POST_SUBMIT, true, HttpManage.PUT);
                    }
                }
            }
        }
    }

    //发布视频链接
    private void submitVideoFilm() {
        // Sends the film's jump URL as the link, adding the description only when one was typed.
        subDataMap.put("app_name", "app_name");
        if (!TextUtils.isEmpty(edFilmVideo.getText())) {
            subDataMap.put("link[description]", edFilmVideo.getText().toString());
        }
        subDataMap.put("link[url]", filmEditDataBean.getJump_url());
        postLoad(HttpConfig.URL_POST_LINKS, subDataMap, null, NET_POST_SUBMIT, true, HttpManage.POST);
    }

    /**
     * Receives the event this activity posts itself in succeed after a successful submit.
     */
    @Subscribe
    public void onEvent(MorningPostImgAndVideoEvent morningPostImgAndVideoEvent) {
        CineToast.showShort(R.string.post_pop_succeed_toast);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        filmEditDataBean = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void finish() {
        super.finish();
        hideKeyboard();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Request code 188 is the picker opened from tvAddCoverIcon; only its first selection
            // is resolved to a content Uri and passed to cropping.
            if (requestCode == 188) {
                List<LocalMedia> mSelectList = new ArrayList<>();
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                mSelectList.addAll(selectList);
                cameraUtils.beginCrop(getMediaUriFromPath(this, mSelectList.get(0).getPath()));
            } else if (requestCode == 69) {
                if (resultCode == RESULT_OK) {
                    cameraUtils.pathUri = UCrop.getOutput(data);
                    tvAddCoverIcon.setImageURLFilePath(cameraUtils.pathUri);
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    CineToast.showLong(UCrop.getError(data).getMessage());
                    CineLog.e(UCrop.getError(data).getMessage());
                }
            }
        }
    }

    /**
     * Finds an image's content Uri by matching the path's file name against DISPLAY_NAME, so for a
     * path ending in /a.jpg it looks for a.jpg. It takes the first matching row and returns null
     * when none matches.
     */
    public static Uri getMediaUriFromPath(Context context, String path) {

        Uri mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String name = path.substring(path.lastIndexOf("/") + 1);
        Cursor cursor = context.getContentResolver().query(mediaUri,
                null,
                MediaStore.Images.Media.DISPLAY_NAME + "= ?",
                new String[]{name},
                null);

        Uri uri = null;

        if (cursor.moveToFirst()) {
            uri = ContentUris
                    .withAppendedId(mediaUri,
                            cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID)));
        }

        cursor.close();

        return uri;
    }

    private void postQiniuToken() {
        if (captureLinkBean != null) {
            // The captured URL is handed to the token request together with tag 9009.
            cameraUtils.getQiNiuToken(9009, captureLinkBean.getUrl());
        }
    }

    /**
     * submitData now finds the post form showing and pathUri set, so it reaches the PUT branch of
     * submitPostLink.
     */
    @Override
    public void upLoadSuccess() {
        submitData();
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void upLoadError() {
        CineToast.showLong(getString(R.string.create_article_bt_create_faulure));
        progressBar.setVisibility(View.GONE);
        tvRight.setEnabled(true);
    }

    @Override
    public void progress(String key, double percent) {
        // Scales the upload fraction to the bar's range, so 0.42 becomes 42.
        progressBar.setProgress((int) (percent * 100));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the presence of the key marks a post anonymous, so unchecking removes it instead of
        // storing false.
        if (isChecked) {
            subDataMap.put("link[is_anonymous]", "true");
        } else {
            subDataMap.remove("link[is_anonymous]");
        }
    }
}
