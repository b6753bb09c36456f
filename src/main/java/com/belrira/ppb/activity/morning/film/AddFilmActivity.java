/*
 * Lets the user create or correct a film entry and attach their own work roles to it, then posts
 * it all to the filmography endpoint. init() loads any film passed in the intent into the form and
 * fills the category and work-type pickers, from the DataBeanUtils caches or from a request.
 * Replies come back through succeed(), routed by request code: they store picker data, trigger the
 * cover upload, or show the outcome of the submission. referedFilmography and films are shared
 * fields that hold the request body between steps. The cover upload writes film_id into
 * referedFilmography, and submitData() later overwrites it only when the passed-in film already
 * has a nonzero id.
 */
package com.belrira.ppb.activity.morning.film;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.belrira.ppb.R;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.BoardJobTypeBean;
import com.belrira.ppb.bean.FilterFilmCatesBean;
import com.belrira.ppb.bean.PubSuccessBean;
import com.belrira.ppb.bean.QiNiuTokenBean;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.bean.morning.AddFilmDoubanLinkUploadCoverBean;
import com.belrira.ppb.bean.morning.FilmReferedBean;
import com.belrira.ppb.bean.morning.FilmsBean;
import com.belrira.ppb.event.morning.AddFilmSuccressEvent;
import com.belrira.ppb.event.morning.AddFilmWorkTypeModeEvent;
import com.belrira.ppb.intface.IQiNiuUpLoad;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CameraMorningUtils;
import com.belrira.ppb.util.CameraUtils;
import com.belrira.ppb.util.CineBarUtils;
import com.belrira.ppb.util.CineSnackbarUtils;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.util.DataBeanUtils;
import com.belrira.ppb.util.GetDataUtils;
import com.belrira.ppb.util.QiNiuUtils;
import com.belrira.ppb.util.WebViewUtils;
import com.belrira.ppb.util.WheelUtils;
import com.belrira.ppb.view.CineEditText;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.widget.SweetAlertsDialog;
import com.belrira.ppb.view.widget.dialog.DialogUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class AddFilmActivity extends BaseActivity implements
        SweetAlertsDialog.ISweetAlertsDialogOnClick,
        WheelUtils.OnOptionsLeftListener,
        IQiNiuUpLoad,
        DialogUtils.DialogOnItemclick {

    @BindView(R.id.layoutTop)
    LinearLayout layoutTop;

    @BindView(R.id.frescoImageBg)
    FrescoImage frescoImageBg;

    @BindView(R.id.tvFilmStyleName)
    CineTextView tvFilmStyleName;
    @BindView(R.id.tvFilmStyle)
    CineTextView tvFilmStyle;

    @BindView(R.id.layoutToolbar)
    View layoutToolbar;

    @BindView(R.id.tvTopEdit)
    TextViewIcon tvTopEdit;
    @BindView(R.id.tvToobarRight)
    View tvToobarRight;

    @BindView(R.id.layoutAddWork)
    FlexboxLayout layoutAddWork;

    @BindView(R.id.edFilmTitle)
    CineEditText edFilmTitle;
    @BindView(R.id.edFilmDate)
    CineEditText edFilmDate;
    @BindView(R.id.edDirector)
    CineEditText edDirector;

    @BindView(R.id.edDirectorName)
    CineTextView edDirectorName;

    @BindView(R.id.edFilmAbout)
    CineEditText edFilmAbout;

    @BindView(R.id.frescoFilmCover)
    FrescoImage frescoFilmCover;

    @BindView(R.id.tvAddFilmWorkTitle)
    CineTextView tvAddFilmWorkTitle;

    @BindView(R.id.layoutImageBg)
    View layoutImageBg;
    @BindView(R.id.edFilmTag)
    CineTextView edFilmTag;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * The film passed in the intent extras under this class's name. It stays null when the screen
     * opens with no extras, and several methods check for that.
     */
    FilmsBean addFilmLinkDataBean;

    /**
     * Set from the reply to request 9005 and read by upLoadFile(), so it must be assigned before
     * the upload starts.
     */
    QiNiuTokenBean qiNiuTokenBean;

    /**
     * Request code for the create call in submitData(); succeed() matches on it.
     */
    private final int NET_DATA_CREATE = 1001;
    WheelUtils wheelUtilsFilm = new WheelUtils();
    WheelUtils wheelUtilsWork = new WheelUtils();
    /**
     * Maps each chosen work name to its type id. A name picked twice keeps the later id.
     */
    Map<String, Integer> filmWorkTypeMap = new HashMap<>();


    public CameraUtils cameraUtils = new CameraUtils(this);


    /**
     * Request body that is filled in step by step: the cover-token reply sets film_id, and
     * submitData() sets titles and the film.
     */
    FilmReferedBean.ReferedFilmography referedFilmography = new FilmReferedBean.ReferedFilmography();
    FilmReferedBean.ReferedFilmography.Films films = new FilmReferedBean.ReferedFilmography.Films();


    /**
     * Supplies the layout that BaseActivity inflates for this screen.
     */
    @Override
    public int getLayoutContextView() {
        return R.layout.activity_add_film;
    }

    /**
     * Registers with EventBus so onEvent receives AddFilmWorkTypeModeEvent; onDestroy()
     * unregisters. The form is pre-filled only when a FilmsBean arrives, while both pickers are
     * prepared in every case.
     */
    @Override
    public void init() {
        CineBarUtils.setStatusBarAlpha(this, 100);
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            addFilmLinkDataBean = (FilmsBean) bundle.getSerializable(AddFilmActivity.class.getName());
            if (null != addFilmLinkDataBean)
                initView();
        }
        getTypeData();
        getWorkType();
    }

    /**
     * Fills the form from addFilmLinkDataBean, which init() has already checked is non-null.
     */
    private void initView() {
        // Posted so it runs after layout; before that, layoutTop.getHeight() would still be 0 and
        // the two background views would get no height.
        layoutTop.post(new Runnable() {
            @Override
            public void run() {
                frescoImageBg.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, layoutTop.getHeight()));
                layoutImageBg.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, layoutTop.getHeight()));
            }
        });
        // Keeps the work-section heading in step with the title as the user types it.
        edFilmTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tvAddFilmWorkTitle.setText(getString(R.string.add_douban_link_add_work, charSequence));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The cover and the blurred header both come from the same package_url. The header uses a
        // small thumbnail with blur arguments 10 and 5, and both are skipped when the URL is
        // empty.
        if (!TextUtils.isEmpty(addFilmLinkDataBean.getPackage_url())) {
            frescoFilmCover.setImageURL(addFilmLinkDataBean.getPackage_url());
            frescoImageBg.showUrlBlur(AppUtils.imgThumbnail(addFilmLinkDataBean.getPackage_url(), AppUtils.imgFormW60H60), 10, 5);
        }
        edFilmTitle.setText(addFilmLinkDataBean.getTitle());
        edFilmDate.setText(addFilmLinkDataBean.getRelease_at());
        edFilmAbout.setText(addFilmLinkDataBean.getDescription());
        edDirector.setText(addFilmLinkDataBean.getDirector());
        if (null != addFilmLinkDataBean.getGenre_list() && addFilmLinkDataBean.getGenre_list().size() > 0) {
            // Joins the genres with two spaces after each one, so ["Drama","Crime"] shows as
            // "Drama  Crime  ".
            for (String tag : addFilmLinkDataBean.getGenre_list()) {
                edFilmTag.append(tag);
                edFilmTag.append("  ");
            }
        }


        // Without a title, the heading uses the string that has no title placeholder.
        if (TextUtils.isEmpty(addFilmLinkDataBean.getTitle())) {
            tvAddFilmWorkTitle.setText(getString(R.string.add_douban_link_add_work2));
        } else {
            tvAddFilmWorkTitle.setText(getString(R.string.add_douban_link_add_work, addFilmLinkDataBean.getTitle()));
        }
        // The edit button shows only for a film whose id is 0. Tapping it enables the input
        // fields.
        tvTopEdit.setVisibility(addFilmLinkDataBean.getId() == 0 ? View.VISIBLE : View.GONE);
    }


    /**
     * Single callback for every network reply; what is the request code given when the request was
     * made.
     */
    @Override
    public void succeed(Object obj, int what) {
        switch (what) {

            // Reply to submitData(). On success a dialog offers two buttons, handled by
            // onConfirmlListener and onCancelListener; otherwise the server message is shown as a
            // toast.
            case NET_DATA_CREATE: {
                PubSuccessBean dataBean = JSON.parseObject(obj.toString(), PubSuccessBean.class);
                if (dataBean.isSuccess()) {
                    SweetAlertsDialog sweetAlertsDialog = new SweetAlertsDialog(this);
                    sweetAlertsDialog.setiSweetAlertsDialogOnClick(this);
                    sweetAlertsDialog.showSuccess(getString(R.string.add_douban_link_add_film_work_succress),
                            R.string.add_douban_link_add_film_back, R.string.add_douban_link_add_film_cheak_load,
                            R.string.add_douban_link_add_film_work_succress_tag);
                } else {
                    CineToast.showShort(dataBean.getMessage());
                }
            }
            break;
            // film categories
            case GetDataUtils.NET_DATA_FILMTYPE: {
                // Stores the categories in the shared cache, so getTypeData() can skip the request
                // next time, then builds the picker from that cache.
                List<FilterFilmCatesBean> data = JSON.parseArray(obj.toString(), FilterFilmCatesBean.class);
                DataBeanUtils.setFilmCatesBeanList(data, false);
                wheelUtilsFilm.buildFilmType();
            }
            break;
            // work type tree
            case 9016:
                // Caches the tree for getWorkType() and builds the picker from the raw JSON
                // string.
                List<BoardJobTypeBean> dataBeanWorks = JSON.parseArray(obj.toString(), BoardJobTypeBean.class);
                DataBeanUtils.setBusinessesFilm(dataBeanWorks);
                wheelUtilsWork.buildJobTypeData(obj.toString(), null);
                break;
            // upload token for the cover image
            case 9005:
                // Reply to the token request made in onActivityResult(). The returned object_id
                // becomes the film_id of the pending submission before the file upload starts.
                qiNiuTokenBean = JSON.parseObject(obj.toString(), QiNiuTokenBean.class);
                if (qiNiuTokenBean.isSuccess()) {
                    referedFilmography.setFilm_id(String.valueOf(qiNiuTokenBean.getObject_id()));
                    upLoadFile();
                } else {
                    CineSnackbarUtils.showSnackBarLong(tvTopEdit, qiNiuTokenBean.getMessage());
                }
                break;
        }
    }


    /**
     * Single click handler for every view listed in the annotation, dispatched by view id.
     */
    @OnClick({R.id.edFilmTag, R.id.edDirectorName, R.id.tvBack, R.id.tvToobarRight, R.id.tvTopEdit, R.id.tvFilmStyleName, R.id.tvFilmStyle, R.id.frescoFilmCover, R.id.edFilmTagName, R.id.tvAddWork})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.edFilmTag:
            case R.id.edFilmTagName:
                // Opens the genre dialog seeded with the current tag text; the chosen text comes
                // back through onItemclick().
                DialogUtils dialogUtils = new DialogUtils();
                dialogUtils.setOnItemClickListener(this);
                dialogUtils.showFilmStyle(this, edFilmTag.getText().toString());
                // Schedules showKeyboard 200 ms after the dialog is requested.
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        showKeyboard();
                    }
                }, 200);
                break;
            // Tapping the director label moves focus to the director input.
            case R.id.edDirectorName:
                edDirector.setFocusable(true);
                edDirector.requestFocus();
                edDirector.setFocusableInTouchMode(true);
                break;
            case R.id.frescoFilmCover:
                // Opens the image picker only while the title field is enabled, so the cover
                // follows the same editable state that tvTopEdit switches on. The result comes
                // back to onActivityResult under request code 188.
                if (edFilmTitle.isEnabled()) {
                    CameraMorningUtils.openPhone(this, 8, PictureMimeType.ofImage(), false, 188, false);
                }
                break;
            case R.id.tvBack:
                finish();
                break;
            case R.id.tvToobarRight:
                // Two checks before submitting: the title must be non-empty and layoutAddWork must
                // have more than one child. submitData() reads work titles from index 1 onward, so
                // one child means no work has been added.
                if (TextUtils.isEmpty(edFilmTitle.getText().toString())) {
                    CineToast.showShort(R.string.add_douban_link_film_name_input);
                    return;
                }
                if (layoutAddWork.getChildCount() > 1) {
                    submitData();
                } else {
                    CineToast.showShort(R.string.add_douban_link_add_work_toast);
                }
                break;
            case R.id.tvFilmStyle:
            case R.id.tvFilmStyleName:
                hideKeyboard();
                // The picker reports only the first-level index, which onSelectData maps to a
                // category.
                wheelUtilsFilm.showPickFilmType(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        onSelectData(options1, v);
                    }
                });
                break;
            case R.id.tvTopEdit:
                tvTopEdit.setVisibility(View.GONE);
                edFilmTitle.setFocusable(true);
                edFilmTitle.requestFocus();
                showKeyboard();
                edFilmTitle.setEnabled(true);
                edFilmDate.setEnabled(true);
                edDirector.setEnabled(true);
                edDirectorName.setEnabled(true);
                edFilmTag.setEnabled(true);
                edFilmAbout.setEnabled(true);
                frescoFilmCover.setEnabled(true);
                tvFilmStyleName.setEnabled(true);
                tvFilmStyle.setEnabled(true);
                break;
            case R.id.tvAddWork:
                hideKeyboard();
                // The picker's left button calls onClickLeft, which opens the screen for choosing
                // a work type another way.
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

    /**
     * Also hides the keyboard whenever the screen closes, including from tvBack and onClose().
     */
    @Override
    public void finish() {
        super.finish();
        hideKeyboard();
    }

    /**
     * Uses the cached work-type tree when it has entries; otherwise requests it under code 9016,
     * which succeed() handles.
     */
    private void getWorkType() {
        if (DataBeanUtils.getBusinessesFilm().size() > 0) {
            wheelUtilsWork.buildJobTypeData(null, DataBeanUtils.getBusinessesFilm());
        } else {
            GetDataUtils.getBusinessesTree(this, 9016, "position");
        }
    }

    /**
     * Same cache-or-fetch pattern for film categories, answered under
     * GetDataUtils.NET_DATA_FILMTYPE.
     */
    private void getTypeData() {
        if (DataBeanUtils.filmCatesBeanList.size() > 0) {
            wheelUtilsFilm.buildFilmType();
        } else {
            GetDataUtils.getFilmType(this);
        }
    }

    /**
     * The same options1 indexes both the picker labels and filmCatesBeanList, so the two must stay
     * in the same order. A blank label leaves both the text and the category id unchanged.
     */
    public void onSelectData(int options1, View v) {
        if (!TextUtils.isEmpty(wheelUtilsFilm.items_1.get(options1))) {
            tvFilmStyle.setText(wheelUtilsFilm.items_1.get(options1));
            films.setFilm_cate_id(String.valueOf(DataBeanUtils.filmCatesBeanList.get(options1).getId()));
        }
    }


    /**
     * Resolves the picked work name and records its id. options2 of -1 means no second-level entry
     * was chosen, so the first-level name and id are used. For example, (2, 0) takes child 0 of
     * group 2, while (2, -1) takes group 2 itself.
     */
    public void onWorkTypesSelect(int options1, int options2, View v) {
        String str = null;
        if (null != wheelUtilsWork.boardJobTypeBeanList) {
            if (!TextUtils.isEmpty(wheelUtilsWork.job1Items.get(options1))) {
                if (options2 != -1) {
                    str = wheelUtilsWork.job2Items.get(options1).get(options2);
                    filmWorkTypeMap.put(str, wheelUtilsWork.boardJobTypeBeanList.get(options1).getChildren().get(options2).getId());
                } else {
                    str = wheelUtilsWork.job1Items.get(options1);
                    filmWorkTypeMap.put(str, wheelUtilsWork.boardJobTypeBeanList.get(options1).getId());
                }
            } else {
                str = wheelUtilsWork.job1Items.get(options1);
                filmWorkTypeMap.put(str, wheelUtilsWork.boardJobTypeBeanList.get(options1).getId());
            }
        }
        // Each child of layoutAddWork is cast to TextViewIcon and compared by text. A name already
        // present adds nothing, and a null or empty name is ignored.
        if (!TextUtils.isEmpty(str)) {
            if (layoutAddWork.getChildCount() > 0) {
                for (int i = 0; i < layoutAddWork.getChildCount(); i++) {
                    TextViewIcon icon = (TextViewIcon) layoutAddWork.getChildAt(i);
                    if (icon.getText().toString().equals(str)) {
                        return;
                    }
                }
                addLayoutFilmWork(str);
            } else {
                addLayoutFilmWork(str);
            }
        }
    }

    /**
     * Adds one chip for a work name. Tapping the chip removes it.
     */
    private void addLayoutFilmWork(String strType) {
        TextViewIcon textViewIcon = (TextViewIcon) View.inflate(this, R.layout.item_introduce_board_text, null);
        textViewIcon.setText(strType);
        textViewIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layoutAddWork.removeView(view);
                // Visibility is recomputed after each add and each remove. With one child plus a
                // new chip the count is 2 and the submit button shows; removing it drops back to 1
                // and hides it.
                tvToobarRight.setVisibility(layoutAddWork.getChildCount() > 1 ? View.VISIBLE : View.GONE);
            }
        });
        layoutAddWork.addView(textViewIcon);
        tvToobarRight.setVisibility(layoutAddWork.getChildCount() > 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds the create request from the form and the work chips and posts it under
     * NET_DATA_CREATE.
     */
    private void submitData() {
        FilmReferedBean addFilmDataBean = new FilmReferedBean();

        List<String> titleList = new ArrayList<>();
        // Starts at index 1, so child 0 is never sent as a work title.
        for (int i = 1; i < layoutAddWork.getChildCount(); i++) {
            TextViewIcon icon = (TextViewIcon) layoutAddWork.getChildAt(i);
            titleList.add(icon.getText().toString());
            referedFilmography.setTitle(titleList);
        }
        // An existing film id replaces any film_id the cover-upload reply set earlier.
        if (null != addFilmLinkDataBean && addFilmLinkDataBean.getId() != 0) {
            referedFilmography.setFilm_id(String.valueOf(addFilmLinkDataBean.getId()));
        }
        films.setTitle(edFilmTitle.getText().toString().trim());
        films.setRelease_at(edFilmDate.getText().toString().trim());
        films.setDirector(edDirector.getText().toString().trim());
        films.setDescription(edFilmAbout.getText().toString().trim());
        // genre_list is taken from the category picker text in tvFilmStyle, not from edFilmTag.
        films.setGenre_list(tvFilmStyle.getText().toString().trim());
        // Cover URL and douban_id come only from the passed-in film; they are left unset when none
        // was given.
        if (null != addFilmLinkDataBean) {
            films.setPackage_url(addFilmLinkDataBean.getPackage_url());
            films.setDouban_id(addFilmLinkDataBean.getDouban_id());
        }
        referedFilmography.setFilm(films);
        addFilmDataBean.setRefered_filmography(referedFilmography);
        String addFilmWorkJson = JSON.toJSONString(addFilmDataBean);
        postLoad(HttpConfig.URL_REFERED_FILMOGRAPHIES, null, addFilmWorkJson, NET_DATA_CREATE, true, null);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Adds a chip named after the person bean carried by the event.
     */
    @Subscribe
    public void onEvent(AddFilmWorkTypeModeEvent event) {
        addLayoutFilmWork(event.getBusinessesTreePersonBean().getName());
    }

    @Override
    public void onClose() {
        finish();
    }

    /**
     * Dialog confirm: tells listeners a film was added, opens the current member's
     * work-certification web page built from two URL parts around the member id, then closes.
     */
    @Override
    public void onConfirmlListener() {
        EventBus.getDefault().post(new AddFilmSuccressEvent());
        WebViewUtils.openCineWebView(this, new WebBean(HttpConfig.URL_WEB_MORNING_MEMBERS_WORK_CERT + MyApplication.appConfigBean().getLoginBean().getMember().getId() + HttpConfig.URL_WEB_WORK_CERT));
        onClose();
    }

    /**
     * Dialog cancel: posts the same success event and closes without opening the page.
     */
    @Override
    public void onCancelListener() {
        EventBus.getDefault().post(new AddFilmSuccressEvent());
        onClose();
    }

    @Override
    public void onClickLeft(View v) {
        openActivity(AddFilmWorkTypeModeActivity.class);
    }

    /**
     * Handles the picker result for request code 188. The first selected image is shown at once
     * and its path is kept on cameraUtils for upload. The token request (9005) is sent only when a
     * passed-in film exists.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 188 && data != null) {
            List<LocalMedia> selectList = new ArrayList<>();
            selectList.addAll(PictureSelector.obtainMultipleResult(data));
            frescoFilmCover.setImageFilePath2(selectList.get(0).getPath());
            cameraUtils.setiQiNiuUpLoad(this);
            cameraUtils.pathUri = Uri.parse(selectList.get(0).getPath());
            cameraUtils.handName = selectList.get(0).getPath();
            if (null != addFilmLinkDataBean) {
                // The token request carries the film, a fixed file name and the user's access
                // token, serialized as JSON on cameraUtils.httpJson.
                AddFilmDoubanLinkUploadCoverBean addFilmDoubanLinkUploadCoverBean = new AddFilmDoubanLinkUploadCoverBean();
                addFilmDoubanLinkUploadCoverBean.setFilm(addFilmLinkDataBean);
                addFilmDoubanLinkUploadCoverBean.setFilename("hehe.jpg");
                addFilmDoubanLinkUploadCoverBean.setToken(MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
                cameraUtils.httpJson = JSON.toJSONString(addFilmDoubanLinkUploadCoverBean);
                cameraUtils.getQiNiuToken(9005);
            }

        }
    }

    /**
     * Scales the upload fraction to the bar's range; 0.42 becomes 42.
     */
    @Override
    public void progress(String key, double percent) {
        progressBar.setProgress((int) (percent * 100));
    }

    /**
     * Uploads the file at cameraUtils.pathUri with the token from the 9005 reply. On completion,
     * success or not, the bar is reset and hidden and a toast reports the outcome.
     */
    private void upLoadFile() {
        cameraUtils.setiQiNiuUpLoad(this);
        cameraUtils.upLoadQiNiuFile(QiNiuUtils.getInstance(), qiNiuTokenBean, cameraUtils.pathUri, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                progressBar.setProgress(0);
                progressBar.setVisibility(View.GONE);
                if (info.isOK()) {
                    CineToast.showShort(R.string.morning_tv_updata_img_succeed_toast);
                } else {
                    CineToast.showShort(R.string.morning_tv_updata_img_error_toast);
                }
            }
        });
    }

    @Override
    public void upLoadError() {

    }

    @Override
    public void upLoadSuccess() {

    }

    /**
     * Result of the genre dialog. Empty text leaves the current tags unchanged.
     */
    @Override
    public void onItemclick(int position, String context) {
        if (!TextUtils.isEmpty(context)) {
            edFilmTag.setText(context);
        }
    }


}
