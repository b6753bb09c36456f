/*
 * Screen for creating a film entry, editing an existing one, or completing one brought in from a
 * link; init picks the mode from the extras it receives. For a new film, the user picks a video,
 * which is shown at 16:9 with a cover and uploaded through cameraUtils once an upload token
 * arrives. Form fields and picker choices collect in cameraUtils.mapData, and submitData posts
 * them. Every network reply returns through succeed, keyed by a request tag, and the token,
 * create, detail and lookup-list replies each trigger the next step. After a successful create,
 * the detail is fetched again and that reply opens the share dialog.
 */
package com.belrira.ppb.activity.board.create;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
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
import com.belrira.ppb.activity.morning.film.AddLinkFilmActivity;
import com.belrira.ppb.activity.morning.post.PostLinkActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseCreatActivity;
import com.belrira.ppb.bean.BoardJobTypeBean;
import com.belrira.ppb.bean.FilmEditDataBean;
import com.belrira.ppb.bean.FilmTagBean;
import com.belrira.ppb.bean.FilterFilmCatesBean;
import com.belrira.ppb.bean.QiNiuTokenBean;
import com.belrira.ppb.bean.morning.FilmVideoCreateBean;
import com.belrira.ppb.bean.morning.FilmsBean;
import com.belrira.ppb.event.CareteFilmEvent;
import com.belrira.ppb.event.MorningPostImgAndVideoEvent;
import com.belrira.ppb.intface.IQiNiuUpLoad;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.CineSnackbarUtils;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.util.DataBeanUtils;
import com.belrira.ppb.util.GetDataUtils;
import com.belrira.ppb.util.QiNiuUtils;
import com.belrira.ppb.util.WebViewUtils;
import com.belrira.ppb.util.WheelUtils;
import com.belrira.ppb.view.CustomVideoView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.LayoutLeftRightEditText;
import com.belrira.ppb.view.layout.LayoutLeftRightImg;
import com.belrira.ppb.view.widget.SweetAlertsDialog;
import com.github.anzewei.parallaxbacklayout.ParallaxHelper;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.yalantis.ucrop.UCrop;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * 影视视频
 */

public class CreateFilmActivity extends BaseCreatActivity
        implements IQiNiuUpLoad,
        CustomVideoView.PlayPauseListener,
        SweetAlertsDialog.ISweetAlertsDialogOnClick, WheelUtils.OnOptionsLeftListener {

    /**
     * Static list shared with other classes; this screen empties it in onDestroy, so its contents
     * last only while an instance of this screen lives.
     */
    public static List<FilmTagBean> filmTagBeanList = new ArrayList<>();
    @BindView(R.id.videoView)
    CustomVideoView videoView;
    /**
     * Stays null until the tag 9001 reply arrives; upLoadVideo checks for null to decide between
     * requesting a token and starting the upload.
     */
    QiNiuTokenBean qiNiuTokenBeanVideo;
    @BindView(R.id.tvPercent)
    TextViewIcon tvPercent;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.imgCover)
    FrescoImage imgCover;
    @BindView(R.id.frameLayoutvideoView)
    FrameLayout frameLayoutvideoView;
    @BindView(R.id.btVideoPlayTry)
    TextViewIcon btVideoPlayTry;
    @BindView(R.id.edVideoAbout)
    EditText edVideoAbout;
    @BindView(R.id.tvVideoLink)
    LayoutLeftRightEditText tvVideoLink;
    @BindView(R.id.tvFilmType)
    LayoutLeftRightImg tvFilmType;
    @BindView(R.id.tvName)
    LayoutLeftRightEditText tvName;
    @BindView(R.id.tvYear)
    LayoutLeftRightImg tvYear;
    @BindView(R.id.tvPrice)
    LayoutLeftRightEditText tvPrice;
    @BindView(R.id.tvWorksType)
    LayoutLeftRightImg tvWorksType;
    @BindView(R.id.tvDirector)
    LayoutLeftRightEditText tvDirector;
    @BindView(R.id.layoutVideo)
    View layoutVideo;
    @BindView(R.id.btVideoPlayTryIcon)
    TextViewIcon btVideoPlayTryIcon;
    /**
     * Request tags that succeed switches on; the token reply uses 9001 and the business tree uses
     * 9016 instead of named constants.
     */
    private final int NET_DATA_FILMTYPE = 1001;
    private final int NET_DATA_CREATE = 1002;
    private final int NET_DATA_DETAIED = 1003;
    /**
     * Non-null in edit mode or after a successful create, and then holds the server's copy of the
     * film; when it is null, saving posts a new film rather than updating one.
     */
    FilmEditDataBean filmsBean;
    /**
     * Non-null only when the screen was opened with a film from AddLinkFilmActivity; this selects
     * link mode, which needs no uploaded video.
     */
    FilmsBean addFilmLinkDataBean;
    WheelUtils wheelUtilsYear = new WheelUtils();
    WheelUtils wheelUtilsFilm = new WheelUtils();
    WheelUtils wheelUtilsWork = new WheelUtils();

    /**
     * Set when a create succeeds, so that the next detail reply shows the share dialog once and
     * then clears the flag.
     */
    boolean isShowShareDialog = false;

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_create_film;
    }

    @Override
    public void actExit() {
        finish();
    }


    @Override
    public void init() {
        ParallaxHelper.disableParallaxBack(this);
        setToolbar(toolbar,R.string.create_film_title);
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null){
            addFilmLinkDataBean= (FilmsBean) mBundle.getSerializable(AddLinkFilmActivity.class.getName());
            if (addFilmLinkDataBean==null){
                setToolbarRightMenu(R.string.tv_save);
                filmsBean = (FilmEditDataBean) mBundle.getSerializable(CreateFilmActivity.class.getName());
            }else{
                setToolbarRightMenu(R.string.tv_ok);
                initViewData();
            }
        }else{
            setToolbarRightMenu(R.string.create_article_bt_create);
        }
        initData();
        setVideoViewParams();
        initVideoView(videoView);
        getTypeData();
        cameraUtils.setiQiNiuUpLoad(this);
        videoView.setPlayPauseListener(this);
        wheelUtilsYear.buildYear();
        getFilmData();
        getWorkType();
    }

    /**
     * Dispatches every successful reply by its request tag; the 9001 and NET_DATA_CREATE branches
     * start further requests, so a create runs token → upload → create → detail.
     */
    @Override
    public void succeed(Object s, int tag) {
        switch (tag) {
            case NET_DATA_FILMTYPE:
                // Caches the categories in DataBeanUtils before the wheel is built, because
                // onSelectData later takes the category id from that same cached list by index.
                DataBeanUtils.setFilmCatesBeanList(JSON.parseArray(s.toString(), FilterFilmCatesBean.class), false);
                wheelUtilsFilm.buildFilmType();
                break;
            case 9001:
                // The second call to upLoadVideo now finds a token and starts the upload instead
                // of asking again.
                qiNiuTokenBeanVideo = JSON.parseObject(s.toString(), QiNiuTokenBean.class);
                if (qiNiuTokenBeanVideo.isSuccess()) {
                    upLoadVideo();
                } else {

                    CineSnackbarUtils.showSnackBarLong(toolbar,qiNiuTokenBeanVideo.getMessage());
                }
                break;
            case NET_DATA_CREATE:
                FilmVideoCreateBean filmVideoCreateBean = JSON.parseObject(s.toString(), FilmVideoCreateBean.class);
                if (filmVideoCreateBean.getSuccess()) {
                    // Keeps only the new id; getFilmData then loads the full record under tag
                    // NET_DATA_DETAIED.
                    filmsBean=new FilmEditDataBean();
                    filmsBean.setId(filmVideoCreateBean.getFilm().getId());
                    isShowShareDialog=true;
                    getFilmData();
                } else {
                    CineToast.showLong(filmVideoCreateBean.getMessage());
                    // Re-enables the save button, which createVideo disabled before sending.
                    tvRight.setClickable(true);
                }
                break;
            case NET_DATA_DETAIED:
                // Replaces filmsBean with the fresh copy before the share dialog and refreshView
                // read it.
                filmsBean = JSON.parseObject(s.toString(), FilmEditDataBean.class);
                if (isShowShareDialog){
                    createSuccess();
                    isShowShareDialog=false;
                }
                refreshView();
                break;
            case 9016:
                // Caches the business tree so getWorkType can skip the request next time.
                DataBeanUtils.setBusinessesFilm(JSON.parseArray(s.toString(),BoardJobTypeBean.class));
                wheelUtilsWork.buildJobTypeData(s.toString(),null);
                break;
        }
    }

    @Override
    public void error(Object o, int tag) {
        super.error(o, tag);
        tvRight.setClickable(true);
    }

    /**
     * Prefills the form from the linked film, and relabels the video area, since in link mode
     * tapping it opens the link rather than picking a video.
     */
    private void initViewData(){
        tvName.getEdRight().setText(addFilmLinkDataBean.getTitle());
        tvVideoLink.getEdRight().setText(addFilmLinkDataBean.getRootLink());
        tvDirector.getEdRight().setText(addFilmLinkDataBean.getDirector());
        tvYear.getTvRight().setText(addFilmLinkDataBean.getRelease_at());
        edVideoAbout.setText(addFilmLinkDataBean.getDescription());
        btVideoPlayTryIcon.setText(getString(R.string.tv_video_try_icon));
        btVideoPlayTry.setText(getString(R.string.create_film_video_play_try));
    }

    /**
     * Copies the server record into the form. The video path is set only when a local asset URL
     * exists, and the year only when it is positive.
     */
    private void refreshView() {
        if (filmsBean != null) {
            if (filmsBean.getMedium() != null) {
                if (!TextUtils.isEmpty(filmsBean.getMedium().getLocal_asset_url())) {
                    videoView.setVideoPath(filmsBean.getMedium().getLocal_asset_url());
                }
                tvVideoLink.getEdRight().setText(filmsBean.getMedium().getExternal_url());
            }
            imgCover.setImageURL(filmsBean.getPackage_url());
            tvName.getEdRight().setText(filmsBean.getTitle());
            tvDirector.getEdRight().setText(filmsBean.getDirector());
            if (filmsBean.getRelease_at()>0){
                tvYear.getTvRight().setText(String.valueOf(filmsBean.getRelease_at()));
            }
            // The works-type text is built by appending (a run of spaces, then names) and is not
            // cleared first.
            tvWorksType.getTvRight().append("                 ");
            if (filmsBean.getFilmographies() != null) {
                for (FilmEditDataBean.FilmographiesBean filmographiesBean : filmsBean.getFilmographies()) {
                    tvWorksType.getTvRight().append(filmographiesBean.getBusiness_name());
                    tvWorksType.getTvRight().append(" ");
                    // Fills workFilmMap only; the film[business_ids] entries in mapData are
                    // written on the next picker choice, which renumbers the whole map.
                    workFilmMap.put(filmographiesBean.getBusiness_name(), filmographiesBean.getBusiness_id());
                }
            }
            // Cleared first so a missing category leaves the field empty, which isContent then
            // reports.
            tvFilmType.getTvRight().setText("");
            if (filmsBean.getFilm_cate() != null) {
                tvFilmType.getTvRight().setText(filmsBean.getFilm_cate().getName());
            }
            edVideoAbout.setText(filmsBean.getDescription());
        }
    }

    /**
     * Sizes the video frame and the cover to the full screen width at 16:9, using integer
     * division; a 1080 px width gives (1080×9)/16 = 607 px height.
     */
    private void setVideoViewParams() {
        int w = AppUtils.getScreenWidth(this);
        int h = (AppUtils.getScreenWidth(this) * 9) / 16;
        LinearLayout.LayoutParams videoLayout = new LinearLayout.LayoutParams(w, h);
        videoLayout.gravity = Gravity.CENTER;
        frameLayoutvideoView.setLayoutParams(videoLayout);
        FrameLayout.LayoutParams imgCoverLayout = new FrameLayout.LayoutParams(w, h);
        imgCover.setLayoutParams(imgCoverLayout);
    }

    @OnClick({R.id.tvRight, R.id.layoutVideo, R.id.tvFilmType, R.id.tvVideoAboutTitle, R.id.tvYear, R.id.layoutCover, R.id.tvWorksType})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tvRight:
                createVideo();
                break;
            case R.id.layoutVideo:
                // With no saved film, the video area picks a video in create mode or opens the
                // linked page in link mode; for a saved film, it opens the medium's external URL
                // if there is one.
                if (filmsBean == null) {
                    if (addFilmLinkDataBean==null) {
                        cameraUtils.openVideo();
                    }else{
                        WebViewUtils.openWebView(this,addFilmLinkDataBean.getRootLink());
                    }
                } else {
                    if (filmsBean.getMedium() != null) {
                        if (!TextUtils.isEmpty(filmsBean.getMedium().getExternal_url())) {
                            WebViewUtils.openWebView(this,filmsBean.getMedium().getExternal_url());
                        }
                    }
                }
                break;
            case R.id.tvFilmType:
                hideKeyboard();
                wheelUtilsFilm.showPickFilmType(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        onSelectData(options1, v);
                    }
                });
                break;
            case R.id.tvYear:
                hideKeyboard();
                wheelUtilsYear.showPickYear(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        onYearSelect(options1, v);
                    }
                });
                break;
            case R.id.layoutCover:
                cameraUtils.showDialog();
                break;
            case R.id.tvVideoAboutTitle:
                // Focuses the description field, then waits 200 ms on a java.util.Timer before
                // asking for the keyboard.
                edVideoAbout.setFocusable(true);
                edVideoAbout.requestFocus();
                edVideoAbout.setFocusableInTouchMode(true);
                new java.util.Timer().schedule(new TimerTask() {

                    @Override
                    public void run() {
                        showKeyboard();
                    }
                }, 200);
                break;
            case R.id.tvWorksType:
                hideKeyboard();
                // The picker's left button becomes a reset button, handled by onClickLeft.
                wheelUtilsWork.btLeftTitle = getString(R.string.tv_resetting);
                wheelUtilsWork.setOnOptionsLeftListener(this);
                wheelUtilsWork.showFilmWorkType(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        onWorkTypesSelect(options1, options2, v);
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            uriFile = cameraUtils.onActivityResult(requestCode, resultCode, data);
            if (uriFile != null) {
                // 3: picked video, 69: cropped cover image
                if (requestCode == 3) {
                    initVideo();
                }
                if (requestCode == UCrop.REQUEST_CROP) {
                    imgCover.setImageURLFilePath(uriFile);
                    imgCover.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Shows the chosen video, takes a cover frame from it, hides the placeholder and starts the
     * upload right away, so it can finish while the form is filled in.
     */
    public void initVideo() {
        if (uriFile != null) {
            videoView.setVideoURI(uriFile);
            getVideoCover(videoView, imgCover);
            layoutVideo.setVisibility(View.GONE);
            setVideoViewParams();
            upLoadVideo();
        }
    }

    /**
     * Needs both a token and uriFile. Without a token it only requests one, and the 9001 reply
     * calls this method again.
     */
    private void upLoadVideo() {
        if (qiNiuTokenBeanVideo == null) {
            getQiNiuTokenVedio();
        } else {
            if (uriFile != null) {
                cameraUtils.upLoadQiNiuFile(QiNiuUtils.getInstance(), qiNiuTokenBeanVideo, uriFile, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        // isUpLoadSuccess is what createVideo checks before it lets a new film be
                        // submitted; the progress views are hidden and reset on both success and
                        // failure.
                        if (info.isOK()) {
                            CineLog.e("上传视频成功" + info + "\n" + response);
                            isUpLoadSuccess = true;
                        } else {
                            CineLog.e("上传视频失败" + info);
                            isUpLoadSuccess = false;
                        }
                        tvPercent.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                        progressBar.setProgress(0);
                    }
                });
            }
        }
    }

    private void getQiNiuTokenVedio() {
        cameraUtils.getQiNiuToken(9001);
    }

    /**
     * Validates, then sends and disables the save button until a reply re-enables it. Link mode
     * checks only the form. A new film also needs a picked, fully uploaded video. Edit mode skips
     * the video checks.
     */
    private void createVideo() {
        if (addFilmLinkDataBean!=null){
            if (!isContent()) {
                return;
            }
        }else{
            if (filmsBean == null) {
                if (uriFile == null) {
                    CineToast.showShort(R.string.create_article_select_video_toast);
                    return;
                }
                if (!isUpLoadSuccess) {
                    CineToast.showShort(R.string.create_article_select_video_progress_toast);
                    return;
                }
            }
            if (!isContent()) {
                return;
            }
        }
        submitData();
        tvRight.setClickable(false);
    }

    /**
     * Checks the required fields in order (name, type, director, year, works type), shows a toast
     * for the first empty one and returns false.
     */
    private boolean isContent(){
        if (TextUtils.isEmpty(tvName.getEdRight().getText().toString())) {
            CineToast.showShort(R.string.create_film_name_toast);
            return false;
        }

        if (TextUtils.isEmpty(tvFilmType.getTvRight().getText().toString())) {
            CineToast.showShort(R.string.create_film_type_toast);
            return false;
        }

        if (TextUtils.isEmpty(tvDirector.getEdRight().getText().toString())) {
            CineToast.showShort(getString(R.string.tv_nu_empty,tvDirector.getTvLeft().getText().toString()));
            return false;
        }

        if (TextUtils.isEmpty(tvYear.getTvRight().getText().toString())) {
            CineToast.showShort(getString(R.string.tv_nu_empty,tvYear.getTvLeft().getText().toString()));
            return false;
        }

        if (TextUtils.isEmpty(tvWorksType.getTvRight().getText().toString())) {
            CineToast.showShort(getString(R.string.tv_nu_empty,tvWorksType.getTvLeft().getText().toString()));
            return false;
        }
        return true;
    }

    /**
     * Writes the form into the shared cameraUtils.mapData, which already holds the category and
     * business ids from the pickers. Price and link are added only when filled in, and the cover
     * file is attached only when imgCover.mUrl is set.
     */
    private void submitData() {
        cameraUtils.mapData.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
        // Sent on every save, whatever the mode.
        cameraUtils.mapData.put("film[status_old]", "5");
        cameraUtils.mapData.put("film[title]", tvName.getEdRight().getText().toString().trim());
        cameraUtils.mapData.put("film[director]", tvDirector.getEdRight().getText().toString().trim());
        cameraUtils.mapData.put("film[release_at]", tvYear.getTvRight().getText().toString().trim());
        cameraUtils.mapData.put("film[description]", edVideoAbout.getText().toString().trim());
        if (!TextUtils.isEmpty(tvPrice.getEdRight().getText().toString())) {
            cameraUtils.mapData.put("film[price]", tvPrice.getEdRight().getText().toString().trim());
        }
        if (!TextUtils.isEmpty(tvVideoLink.getEdRight().getText().toString())) {
            cameraUtils.mapData.put("film[media_attributes][][external_url]", tvVideoLink.getEdRight().getText().toString().trim());
            cameraUtils.mapData.put("film[media_attributes][][is_default]", "true");
        }
        if (addFilmLinkDataBean != null) {
            if (TextUtils.isEmpty(imgCover.mUrl)) {
                postLoad(HttpConfig.URL_HOST_FILMS, cameraUtils.mapData, null, NET_DATA_CREATE, true, null);
            } else {
                postLoad(HttpConfig.URL_HOST_FILMS, cameraUtils.mapData, NET_DATA_CREATE, true, HttpManage.FILE, "film[package]", uriFile.getPath());
            }
        } else {
            if (filmsBean == null) {
                // A new film references its uploaded video by the object id from the upload
                // token's reply.
                cameraUtils.mapData.put("film[medium_ids][]", String.valueOf(qiNiuTokenBeanVideo.getObject_id()));
                if (TextUtils.isEmpty(imgCover.mUrl)) {
                    postLoad(HttpConfig.URL_HOST_FILMS, cameraUtils.mapData, null, NET_DATA_CREATE, true, null);
                } else {
                    postLoad(HttpConfig.URL_HOST_FILMS, cameraUtils.mapData, NET_DATA_CREATE, true, HttpManage.FILE, "film[package]", imgCover.mUrl);
                }
            } else {
                // Edit mode sends to the film's own URL; when a file was picked, the cover path is
                // attached using the PUT_EDIT method, otherwise the fields go with PUT.
                if (uriFile != null) {
                    postLoad(HttpConfig.URL_HOST_FILMS + "/" + filmsBean.getId(), cameraUtils.mapData, NET_DATA_CREATE, true, HttpManage.PUT_EDIT, "film[package]", imgCover.mUrl);
                } else {
                    postLoad(HttpConfig.URL_HOST_FILMS + "/" + filmsBean.getId(), cameraUtils.mapData, null, NET_DATA_CREATE, true, HttpManage.PUT);
                }
            }
        }
    }

    /**
     * Empty wheel entries are ignored, so the year field keeps its previous value.
     */
    public void onYearSelect(int options1, View v) {
        if (!TextUtils.isEmpty(wheelUtilsYear.items_1.get(options1))) {
            tvYear.setRightText(wheelUtilsYear.items_1.get(options1));
        }
    }

    public void onSelectData(int options1, View v) {
        if (!TextUtils.isEmpty(wheelUtilsFilm.items_1.get(options1))) {
            tvFilmType.setRightText(wheelUtilsFilm.items_1.get(options1));
            // The wheel's rows are assumed to match DataBeanUtils.filmCatesBeanList by position;
            // with rows [A, B], choosing index 1 sends B's id.
            cameraUtils.mapData.put("film[film_cate_id]", String.valueOf(DataBeanUtils.filmCatesBeanList.get(options1).getId()));
        }
    }


    @Override
    public void progress(String key, double percent) {
        DecimalFormat decimalFormat = new DecimalFormat("#0%");
        progressBar.setProgress((int) (percent * 100));
        tvPercent.setText(decimalFormat.format(percent));
    }

    @Override
    public void onPlay() {
        // The cover image sits over the video and is hidden once playback starts.
        imgCover.setVisibility(View.GONE);
    }

    @Override
    public void onPlayPause() {
        super.onPause();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        videoView.stopPlayback();
        filmTagBeanList.clear();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    /**
     * Uses the cached categories when there are any, and otherwise fetches them; the
     * NET_DATA_FILMTYPE reply builds the wheel.
     */
    private void getTypeData() {
        if (DataBeanUtils.filmCatesBeanList.size() > 0) {
            wheelUtilsFilm.buildFilmType();
        } else {
            getLoad(HttpConfig.URL_FILM_CATES, new String[]{HttpConfig.ACCSEETOKEN}, new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()}, NET_DATA_FILMTYPE, true);
        }
    }

    /**
     * Does nothing without filmsBean; the reply arrives under NET_DATA_DETAIED and fills the form.
     */
    private void getFilmData() {
        if (filmsBean != null) {
            getLoad(HttpConfig.URL_HOST_FILMS + "/" + filmsBean.getId() + "/edit", new String[]{HttpConfig.ACCSEETOKEN}, new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()}, NET_DATA_DETAIED, false);
        }
    }

    /**
     * Posts CareteFilmEvent and shows a success dialog whose buttons lead to onClose,
     * onConfirmlListener or onCancelListener; the dialog is reused and never shown twice at once.
     */
    public void createSuccess() {

        EventBus.getDefault().post(new CareteFilmEvent());
        if (sweetAlertsDialog == null) {
            sweetAlertsDialog = new SweetAlertsDialog(this);
        }
        sweetAlertsDialog.setiSweetAlertsDialogOnClick(this);
        if (!sweetAlertsDialog.isShowing()) {
            sweetAlertsDialog.showSuccess(filmsBean==null?getString(R.string.create_film_bt_create_success): getString(R.string.create_film_bt_create_success_edit), R.string.tv_skip, R.string.tv_shar, R.string.tv_activities_tv_shar_tag);
        }
        tvRight.setClickable(true);
    }

    @Override
    public void onClose() {
        finish();
    }

    @Override
    public void onConfirmlListener() {
        PostLinkActivity.filmEditDataBean=filmsBean;
        if (TextUtils.isEmpty(filmsBean.getPackage_url())){
            filmsBean.setPackage_url(HttpConfig.DEF_VIDEO_FILM_COVER);
        }
        FrescoImage defImgShar = new FrescoImage(CreateFilmActivity.this);
        downSharBitmap(defImgShar, AppUtils.imgThumbnail(filmsBean.getPackage_url(), AppUtils.imgFormW60H60));
    }

    @Override
    public void onDownloadSuccress(Bitmap bitmap) {
        showSharDialog(null, -1, filmsBean.getTitle(), filmsBean.getDescription(), filmsBean.getJump_url(), bitmap);
    }

    @Override
    public void onCancelListener() {
        finish();
    }

    @Override
    public void onClickLeft(View view) {
        tvWorksType.getTvRight().setText("");
        for (int i = 1; i <= workFilmMap.size(); i++) {
            cameraUtils.mapData.remove("film[business_ids][" + i + "]");
        }
        workFilmMap.clear();
    }

    /**
     * Reads a second-level choice when options2 is not -1 and otherwise the first-level item. The
     * result is added to the map, and then the label and the numbered ids are rebuilt from the
     * whole map.
     */
    public void onWorkTypesSelect(int options1, int options2, View v) {
        String tx = null;
        int job_id = 0;
        if (wheelUtilsWork.boardJobTypeBeanList != null) {
            if (!TextUtils.isEmpty(wheelUtilsWork.job1Items.get(options1))) {
                if (options2 != -1) {
                    tx = wheelUtilsWork.job2Items.get(options1).get(options2);
                    job_id = wheelUtilsWork.boardJobTypeBeanList.get(options1).getChildren().get(options2).getId();
                } else {
                    tx = wheelUtilsWork.job1Items.get(options1);
                    job_id = wheelUtilsWork.boardJobTypeBeanList.get(options1).getId();
                }
            } else {
                tx = wheelUtilsWork.job1Items.get(options1);
                job_id = wheelUtilsWork.boardJobTypeBeanList.get(options1).getId();
            }
        }
        if (!TextUtils.isEmpty(tx)) {
            // Keys are display names, so picking the same name again changes only its id and keeps
            // its place in the map.
            workFilmMap.put(tx,job_id);
            tvWorksType.getTvRight().setText("");
            tvWorksType.getTvRight().append("                 ");
            int i=0;
            // Numbering starts at 1 in insertion order: picking A (id 5) and then B (id 9) sends
            // [1]=5 and [2]=9.
            for (String name:workFilmMap.keySet()){
                i++;
                tvWorksType.getTvRight().append(" ");
                tvWorksType.getTvRight().append(name);
                cameraUtils.mapData.put("film[business_ids]["+i+"]",String.valueOf(workFilmMap.get(name)));
            }
        }
    }

    /**
     * Insertion-ordered map from display name to business id; it feeds both the works-type label
     * and the numbered ids in mapData.
     */
    LinkedHashMap<String,Integer> workFilmMap=new LinkedHashMap<String,Integer>();
    /**
     * Uses the cached business tree when there is one, and otherwise requests it with tag 9016.
     */
    private void getWorkType() {
        if (DataBeanUtils.getBusinessesFilm().size() > 0) {
            wheelUtilsWork.buildJobTypeData(null, DataBeanUtils.getBusinessesFilm());
        } else {
            GetDataUtils.getBusinessesTree(this, 9016, "position");
        }
    }
    @Subscribe
    public void onEvent(MorningPostImgAndVideoEvent morningPostImgAndVideoEvent) {
        finish();
    }

    @Override
    public void upLoadError() {

    }

    @Override
    public void upLoadSuccess() {

    }
}
