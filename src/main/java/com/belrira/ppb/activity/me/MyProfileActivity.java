/*
 * Loads one member's profile by id, shows it in editable rows, collects the user's edits and sends
 * them back in a single PUT request. The flow starts in init, which asks for the member homepage.
 * When the reply reaches succeed, memberBean is set and initView fills the rows and starts loading
 * the picker data. Pickers, chip taps and EventBus events from sub-screens write into
 * upDataMemberBean, upDataUserInfoBean and businessIds, and putProfile serializes these to JSON. A
 * successful save, or a successful avatar upload through the Qiniu SDK, posts a UserInfoMemberBean
 * event that this activity also receives, which closes the screen. The isUpdata flag decides
 * whether leaving the screen asks to save first.
 */
package com.belrira.ppb.activity.me;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.user.UserAuthActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.AreaPubBean;
import com.belrira.ppb.bean.BoardCityBean;
import com.belrira.ppb.bean.BoardJobTypeBean;
import com.belrira.ppb.bean.BusinessesBean;
import com.belrira.ppb.bean.LanguagesBean;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.bean.QiNiuTokenBean;
import com.belrira.ppb.bean.UpDataUserInfoBean;
import com.belrira.ppb.bean.UserAboutBean;
import com.belrira.ppb.bean.UserInfoMemberBean;
import com.belrira.ppb.bean.morning.EducationsBean;
import com.belrira.ppb.event.morning.EducationsEvent;
import com.belrira.ppb.event.morning.ShowNameSelectEvent;
import com.belrira.ppb.event.morning.SignatureEditEvent;
import com.belrira.ppb.event.morning.StageNameEditextEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CameraUtils;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.CineSnackbarUtils;
import com.belrira.ppb.util.CineSpUtils;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.util.CineUtilsKtKt;
import com.belrira.ppb.util.DataBeanUtils;
import com.belrira.ppb.util.GetDataUtils;
import com.belrira.ppb.util.UserUtils;
import com.belrira.ppb.util.WheelUtils;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.LayoutLeftRightEditText;
import com.belrira.ppb.view.layout.LayoutLeftRightImg;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.belrira.ppb.view.widget.dialog.DialogUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class MyProfileActivity extends BaseActivity implements DialogUtils.DialogOnItemclick,TextWatcher {

    /**
     * Request tags passed to postLoad and getLoad and matched in succeed, where they share one
     * switch with the GetDataUtils tags; a duplicate value there would not compile.
     */
    private final int NET_DATA_UPDATA = 1002;
    private final int NET_DATA_QINIU_TOKEN = 1004;
    private final int NET_DATA_LANGUAGES = 1006;
    private final int NET_DATA_EDUCATIONS = 1007;

    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;
    @BindView(R.id.imgHead)
    FrescoImage imgHead;
    @BindView(R.id.edCompany)
    LayoutLeftRightEditText edCompany;
    @BindView(R.id.tvYear)
    LayoutLeftRightImg tvYear;
    @BindView(R.id.tvWork)
    LayoutLeftRightImg tvWork;
    @BindView(R.id.tvCity)
    LayoutLeftRightImg tvCity;
    @BindView(R.id.tvNickname)
    LayoutLeftRightEditText tvNickname;
    @BindView(R.id.tvUserName)
    LayoutLeftRightEditText tvUserName;
    @BindView(R.id.layoutProfile)
    LayoutLeftRightImg layoutProfile;
    @BindView(R.id.edCollege)
    LayoutLeftRightImg edCollege;
    @BindView(R.id.edSignature)
    LayoutLeftRightImg edSignature;
    @BindView(R.id.tvLanguage)
    LayoutLeftRightImg tvLanguage;
    @BindView(R.id.tvSex)
    LayoutLeftRightImg tvSex;
    @BindView(R.id.tvShowName)
    LayoutLeftRightImg tvShowName;
    @BindView(R.id.tvShowNameLine)
    View tvShowNameLine;
    @BindView(R.id.tvStageName)
    LayoutLeftRightImg tvStageName;
    /**
     * Stays null until the homepage reply arrives in succeed; refreshView, putProfile's callees
     * and the click handlers read it without a null check.
     */
    MemberBean memberBean;
    /**
     * Holds the member-level fields: real name, area, languages, career years and default name.
     * putProfile nests it into upDataUserInfoBean only when it actually sends a request.
     */
    UpDataUserInfoBean.MemberBean upDataMemberBean = new UpDataUserInfoBean.MemberBean();
    /**
     * Top-level update body. It carries id, career, intro, signature, sex, member_business and
     * member, and is serialized with fastjson in putProfile.
     */
    UpDataUserInfoBean upDataUserInfoBean = new UpDataUserInfoBean();
    /**
     * Ids of the chosen business items. Being a set, the ids re-added on each addWork rebuild
     * never repeat, and putProfile refuses to save while it is empty.
     */
    Set<Integer> businessIds = new HashSet<>();
    DialogUtils dialogUtils = new DialogUtils();
    /**
     * Set by any bound click and any text change in the watched fields, and never cleared.
     * showExit uses it to decide whether to offer saving.
     */
    boolean isUpdata;
    /**
     * Each picker gets its own WheelUtils because the callbacks below index into that instance's
     * own item lists.
     */
    WheelUtils wheelUtilsSex = new WheelUtils();
    WheelUtils wheelUtilsYear = new WheelUtils();
    WheelUtils wheelUtilsWork = new WheelUtils();
    WheelUtils wheelUtilsCity = new WheelUtils();
    WheelUtils wheelUtilsLanguage = new WheelUtils();
    /**
     * Its handName names the cropped avatar file, which getQiNiuToken and upLoadQiNiu both reuse.
     */
    CameraUtils cameraUtils = new CameraUtils(this);

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_my_profile;
    }

    @Override
    public void init() {
        // Registered before any sub-screen can post a result event. onDestroy unregisters it.
        EventBus.getDefault().register(this);
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            // The member id is read from the extras under this class's name. A missing key gives
            // 0, which closes the screen. With no extras at all, nothing is requested and the rows
            // stay empty.
            int id=bundle.getInt(MyProfileActivity.class.getName());
            if(id>0){
                GetDataUtils.getUserInfoHomePage(this,String.valueOf(id));
            }else {
                finish();
                CineToast.showShort("抱歉，暂时无法编辑资料");
            }
        }
    }

    private void initView() {
        // The toolbar, the rows and the picker data are only set up when the member has a kind.
        // Otherwise only the text watchers are attached.
        if(!TextUtils.isEmpty(memberBean.getKind())){
            // A Person kind gets the personal title; any other kind gets the organisation title.
            setToolbar(toolbar,getString(memberBean.getKind().equals(UserUtils.Person)?R.string.my_profile_title:R.string.my_profile_profile_org));
            setToolbarRightMenu(R.string.tv_save);
            refreshView();
            AppUtils.initPhotoError();
            // These three loads may finish later. Their replies come back through succeed, which
            // builds the matching wheel data.
            getLanguagesData();
            getCityType();
            GetDataUtils.getWorkType(this,wheelUtilsWork);
            wheelUtilsYear.buildYear();
            wheelUtilsSex.buildSex();
        }
        // The watchers are attached after refreshView has filled the fields, so the initial fill
        // does not mark the screen as changed.
        tvNickname.getEdRight().addTextChangedListener(this);
        edCompany.getEdRight().addTextChangedListener(this);
    }

    private void refreshView() {
        layoutProfile.setLeftText(getString(R.string.my_profile_profile));
        // With no signature, the placeholder is shown instead. putProfile reads the displayed
        // text, so a shown placeholder is sent as the signature.
        if(TextUtils.isEmpty(memberBean.getSignature())){
            if(!TextUtils.isEmpty(memberBean.getPlaceholder())){
                edSignature.setRightText(memberBean.getPlaceholder());
            }
        }else {
            edSignature.setRightText(memberBean.getSignature());
        }

        imgHead.setImageURL(AppUtils.imgThumbnail(memberBean.getAvatar_url(), AppUtils.imgFormW200H200));
        tvUserName.setEdRight(memberBean.getUsername());
        // The username is shown but cannot be edited.
        tvUserName.getEdRight().setEnabled(false);
        if(!TextUtils.isEmpty(memberBean.getReal_name())){
            tvNickname.setEdRight(memberBean.getReal_name().trim());
        }
        if(memberBean.getCareer_year()>0){
            tvYear.setRightText(String.valueOf(memberBean.getCareer_year()));
        }
        // When both fields are positive, career_years wins because it is written second. For
        // example, career_year 3 and career_years 5 show "5".
        if (memberBean.getCareer_years() > 0) {
            tvYear.setRightText(String.valueOf(memberBean.getCareer_years()));
        }
        // Besides drawing the chips, addWork fills businessIds. That is what lets an unchanged
        // profile pass putProfile's at-least-one check.
        if(memberBean.getBusiness_items()!=null&&memberBean.getBusiness_items().size()>0){
            addWork();
        }
        if(!TextUtils.isEmpty(memberBean.getArea())){
            // The area comes as a JSON string. Its id is copied into the request so that saving
            // without touching the city keeps the same area.
            AreaPubBean bean=JSON.parseObject(memberBean.getArea(),AreaPubBean.class);
            tvCity.setRightText(bean.getName_zh());
            upDataMemberBean.setArea_id(bean.getId());
        }
        if(memberBean.getEducations_count()>0){
            edCollege.setRightText(getString(R.string.my_profile_education_count,String.valueOf(memberBean.getEducations_count())));
        }
        if(memberBean.getCareer() != null){
            edCompany.setEdRight(memberBean.getCareer().getCompany());
        }
        layoutProfile.setRightText(memberBean.getIntro());
        if(!TextUtils.isEmpty(memberBean.getSex())){
            // The sex row shows one label for Male and the other label for any other non-empty
            // value.
            tvSex.setRightText(memberBean.getSex().equals(UserUtils.Male)?"男":"女");
        }
        setLanguage();
        setStageNameList();
        setShowName();
    }

    /**
     * Joins the alias names with "、". For example, ["A","B","C"] shows "A、B、C" and ["A"] shows
     * "A". A null list leaves the row as it is, and an empty list clears it.
     */
    private void setStageNameList() {
        if (memberBean.getAlias_names() == null) {
            return;
        }
        // This method runs again after StageNameEditextEvent, so the row is cleared before
        // appending to avoid doubling the text.
        tvStageName.setRightText("");
        if (memberBean.getAlias_names().size() > 0) {
            if (memberBean.getAlias_names().size() > 1) {
                for (int i = 0; i < memberBean.getAlias_names().size(); i++) {
                    tvStageName.getTvRight().append(memberBean.getAlias_names().get(i));
                    if (i != memberBean.getAlias_names().size() - 1) {
                        tvStageName.getTvRight().append("、");
                    }
                }
            } else {
                tvStageName.setRightText(memberBean.getAlias_names().get(0));
            }
        }
    }

    private void setShowName() {
        // The show-name row and its divider are only made visible when aliases exist. It shows
        // default_name, or real_name when default_name is empty.
        if (memberBean.getAlias_names()!=null&&memberBean.getAlias_names().size() > 0){
            tvShowName.setVisibility(View.VISIBLE);
            tvShowNameLine.setVisibility(View.VISIBLE);
            if(TextUtils.isEmpty(memberBean.getDefault_name())){
                tvShowName.setRightText(memberBean.getReal_name());
            }else {
                tvShowName.setRightText(memberBean.getDefault_name());
            }
        }


    }

    @OnClick({R.id.tvSex,R.id.tvLanguage,R.id.tvCity,R.id.edSignature,R.id.tvRight,R.id.tvWork,R.id.layoutProfile,R.id.imgHead,
            R.id.edCollege, R.id.tvYear, R.id.tvShowName,R.id.tvStageName})
    public void onClickBn(View view) {
        // This is set before dispatch, so opening a picker and cancelling, or tapping save, still
        // counts as a change for showExit.
        isUpdata = true;
        switch (view.getId()) {
            case R.id.tvRight:
                putProfile();
                break;
            case R.id.layoutProfile:
                Bundle bundleProfile = new Bundle();
                // The current intro goes under UserAboutActivity's class name, together with the
                // whole member. The edited text comes back as a UserAboutBean event.
                bundleProfile.putString(UserAboutActivity.class.getName(), layoutProfile.getTvRight().getText().toString());
                bundleProfile.putSerializable("MEMBER_KEY",memberBean);
                openActivity(UserAboutActivity.class, bundleProfile);
                break;
            case R.id.edSignature:
                Bundle bundleSignature = new Bundle();
                // The edited signature comes back as a SignatureEditEvent.
                bundleSignature.putString(SignatureEditActivity.class.getName(), edSignature.getTvRight().getText().toString());
                openActivity(SignatureEditActivity.class, bundleSignature);
                break;
            case R.id.edCollege:
                // Changes made there come back as an EducationsEvent, which makes this screen
                // re-fetch the education count.
                openActivity(EducationListActivity.class);
                break;
            case R.id.imgHead:
                // This activity is the item listener. In onItemclick, index 0 opens the gallery
                // and index 1 opens the camera.
                dialogUtils.setOnItemClickListener(this);
                dialogUtils.showTypeDialog(MyProfileActivity.this, getResources().getStringArray(R.array.select_img));

                break;
            case R.id.tvLanguage:
                // The picker returns only indexes. Each callback below maps them back to items in
                // the same WheelUtils instance.
                wheelUtilsLanguage.showPickLanguage(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        onLanguageSelect(options1,v);
                    }
                });
                break;
            case R.id.tvYear:
                //返回的分别是三个级别的选中位置
                wheelUtilsYear.showPickYear(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        onYearSelect(options1,v);
                    }
                });
                break;
            case R.id.tvSex:
                //返回的分别是三个级别的选中位置
                wheelUtilsSex.showPickSex(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        onSexSelect(options1,v);
                    }
                });
                break;
            case R.id.tvWork:
                wheelUtilsWork.showPickJobType(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        onWorkTypesSelect(options1,option2,v);
                    }
                });
                break;
            case R.id.tvCity:
                wheelUtilsCity.showPickCity(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        onCitysSelect(options1,option2,options3,v);
                    }
                });
                break;
            case R.id.tvShowName:
                openActivity(ShowNameSelectAvtivity.class,tvShowName.getTvRight().getText().toString());
                break;
            case R.id.tvStageName:
                // Editing stage names needs an authenticated member. Anyone else gets the dialog
                // that leads to UserAuthActivity.
                if(!memberBean.isIs_authed()){
                    showAuthDialog();
                    return;
                }
                if(memberBean.isIs_authing() && !memberBean.isIs_authed()){
                    CineToast.showShort(R.string.claimed_film_dialog_title);
                    return;
                }
                Bundle bundle = new Bundle();
                // The current aliases are passed along, and the edited list returns as a
                // StageNameEditextEvent.
                bundle.putStringArrayList(StageNameEditextActivity.class.getName(),memberBean.getAlias_names());
                openActivity(StageNameEditextActivity.class, bundle);
                break;
        }
    }

    @Subscribe
    public void onEvent(UserInfoMemberBean userInfoMemberBean) {
        hideKeyboard();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideKeyboard();
        // Unregistering here stops later events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
    /**
     * Builds the request from what the rows display, not from memberBean. It does nothing while
     * the member has not loaded.
     */
    private void putProfile() {
        if(memberBean!=null){
            upDataUserInfoBean.setId(memberBean.getId());
            // The real name is always sent, even when the field is empty.
            upDataMemberBean.setReal_name(tvNickname.getEdRight().getText().toString());
            // Career is only sent when a company is typed. The existing career id is reused so the
            // server sees the same record.
            if(!TextUtils.isEmpty(edCompany.getEdRight().getText())){
                MemberBean.Career career = new MemberBean.Career();
                if(memberBean.getCareer()!=null){
                    career.setId(memberBean.getCareer().getId());
                }
                career.setCompany(edCompany.getEdRight().getText().toString());
                upDataUserInfoBean.setCareer(career);
            }
            if(!TextUtils.isEmpty(layoutProfile.getTvRight().getText())){
                upDataUserInfoBean.setIntro(layoutProfile.getTvRight().getText().toString());
            }
            if(!TextUtils.isEmpty(edSignature.getTvRight().getText())){
                upDataUserInfoBean.setSignature(edSignature.getTvRight().getText().toString());
            }

            if(!TextUtils.isEmpty(tvShowName.getTvRight().getText())){
                upDataMemberBean.setDefault_name(tvShowName.getTvRight().getText().toString());
            }
            // Nothing is sent without at least one business. The member part is only attached
            // here, right before serializing.
            if(businessIds.size()>0){
                UpDataUserInfoBean.MemberBusiness memberBusiness=new UpDataUserInfoBean.MemberBusiness();
                memberBusiness.setBusiness_ids(businessIds);
                upDataUserInfoBean.setMember_business(memberBusiness);
                upDataUserInfoBean.setMember(upDataMemberBean);
                String pares= JSON.toJSONString(upDataUserInfoBean);
                // The URL uses the logged-in member's id and the access token as a query
                // parameter, while the body id comes from memberBean. The result arrives in
                // succeed as NET_DATA_UPDATA.
                postLoad(HttpConfig.URL_HOST_BOARDS_INTROS_HOMEPAGES+ MyApplication.appConfigBean().getLoginBean().getMember().getId()+"/?"+HttpConfig.ACCSEETOKEN+"="+ MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(),null,pares,NET_DATA_UPDATA,true,HttpManage.PUT);
            }else {
                CineSnackbarUtils.showSnackBarShort(tvWork,"当前职业至少选择一项");
            }
        }
    }

    @Override
    public void onItemclick(final int id, String item) {
        List<String> permissionsList = new ArrayList<>();
        permissionsList.add("android.permission.MANAGE_EXTERNAL_STORAGE");
        permissionsList.add("android.permission.CAMERA");
        // The picker only proceeds when the storage and camera check returns true. Request code 1
        // for the gallery and 2 for the camera are matched in onActivityResult.
        boolean isCheck = CineUtilsKtKt.getPermissionStorage(MyProfileActivity.this, permissionsList, R.string.tv_permission_camera_error);
        if (isCheck) {
            switch (id) {
                case 0:
                    Intent intent = new Intent(Intent.ACTION_PICK, null);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    startActivityForResult(intent, 1);
                    break;
                case 1:
                    openCanera();
                    break;
            }
        }
    }

    /**
     * 打开相机
     */
    private void openCanera() {
        //跳转到系统自带的相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The photo is written to a fixed head.jpg in the external storage root. With EXTRA_OUTPUT
        // set, the result intent may carry no data, so onActivityResult rebuilds this same path.
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "head.jpg")));
        startActivityForResult(intent, 2);//采用ForResult打开
    }

    //在onActivityResult()方法中回调照片。
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent dataIntent) {
        // Gallery and camera results both go into cropping. The crop result then shows the preview
        // and starts the upload.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    Uri uri = dataIntent.getData();
                    cameraUtils.beginCrop(uri);
                }
                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    // This path must stay identical to the one in openCanera, or cropping would
                    // read the wrong file.
                    Uri originalUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "head.jpg"));
                    cameraUtils.beginCrop(originalUri);
                }
                break;
            case UCrop.REQUEST_CROP:
                if (resultCode == RESULT_OK) {
                    Uri resultUri = UCrop.getOutput(dataIntent);
                    // The cropped image is shown locally before uploading. If the upload fails,
                    // the preview stays.
                    imgHead.setImageURLFilePath(resultUri);
                    getQiNiuToken();
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    final Throwable cropError = UCrop.getError(dataIntent);
                    Toast.makeText(this, cropError.getMessage(), Toast.LENGTH_SHORT).show();
                }
                 break;
        }
        // super is called for every request code, including ones this switch does not handle.
        super.onActivityResult(requestCode, resultCode, dataIntent);
    }

    private void getQiNiuToken() {
        Map<String, String> map = new HashMap<>();
        // The filename is handName with CineSpUtils.PATH removed, plus ".jpg". For example, if
        // handName were PATH followed by "abc", the filename would be "abc.jpg".
        map.put("filename", cameraUtils.handName.replace(CineSpUtils.PATH, "") + ".jpg");
        // The token reply is handled under NET_DATA_QINIU_TOKEN in succeed, which calls
        // upLoadQiNiu.
        postLoad(HttpConfig.URL_HOST_MEMBERS_QINIU_UPLOAD_TOKEN_MEMBERS, map, null, NET_DATA_QINIU_TOKEN, true, null);
    }

    private void upLoadQiNiu(QiNiuTokenBean qiNiuTokenBean) {
        UploadManager uploadManager = new UploadManager();
        // The remote key joins the token's path and key with a slash. For example, path "a" and
        // key "b" give "a/b".
        String upFileName = qiNiuTokenBean.getPath() + "/" + qiNiuTokenBean.getKey();
        // The local file path is the cache directory string followed directly by handName.
        uploadManager.put(getCacheDir() + cameraUtils.handName, upFileName, qiNiuTokenBean.getToken(), new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                if (info.isOK()) {
                    CineLog.e("上传成功" + info + "\n" + res);
                    // The posted event is handled by the onEvent above, which finishes the screen.
                    // Any field edits not yet saved are therefore not sent.
                    EventBus.getDefault().post(new UserInfoMemberBean());
                } else {
                    CineLog.e("上传失败" + info);
                    CineSnackbarUtils.showSnackBarShort(toolbar, R.string.tv_upload_imghead_error);
                }
            }
        }, null);
    }


    @Subscribe
    public void onEvent(UserAboutBean userAboutBean) {
        layoutProfile.setRightText(userAboutBean.getContent());
    }

    public void onLanguageSelect(int options1, View v) {
        // The same index is used in both wheelUtilsLanguage.items_1 and
        // DataBeanUtils.getLanguagesBeanList(), so those two lists must keep the same order.
        if (!TextUtils.isEmpty(wheelUtilsLanguage.items_1.get(options1))) {
            tvLanguage.getTvRight().append(wheelUtilsLanguage.items_1.get(options1));
            tvLanguage.getTvRight().append(" ");
            languaeList.add(DataBeanUtils.getLanguagesBeanList().get(options1).getId());
            // The whole list is set each time, including the ids seeded by setLanguage. Picking
            // the same language twice adds its id twice. Without any pick, no language ids are set
            // on the request.
            upDataMemberBean.setLanguage_ids(languaeList);
        }
    }

    List<Integer> languaeList = new ArrayList<>();

    /**
     * Seeds the row and languaeList from the member's language JSON string. It runs inside
     * refreshView, before any pick can append to the list.
     */
    private void setLanguage() {
        if (TextUtils.isEmpty(memberBean.getLanguages())) {
            return;
        }
        List<LanguagesBean> languageLs = JSON.parseArray(memberBean.getLanguages(), LanguagesBean.class);
        for (LanguagesBean bean : languageLs) {
            tvLanguage.getTvRight().append(bean.getName());
            tvLanguage.getTvRight().append(" ");
            languaeList.add(bean.getId());
        }
    }


    public void onYearSelect(int options1, View v) {
        if (!TextUtils.isEmpty(wheelUtilsYear.items_1.get(options1))) {
            tvYear.setRightText(wheelUtilsYear.items_1.get(options1));
            // Career years are sent as the displayed picker string.
            upDataMemberBean.setCareer_years(String.valueOf(wheelUtilsYear.items_1.get(options1)));
        }

    }

    public void onSexSelect(int options1, View v) {
        // This returns early when the sex wheel has no items, so the index lookup below is never
        // reached on an empty list.
        if (wheelUtilsSex.items_1.size() <= 0) return;
        if (!TextUtils.isEmpty(wheelUtilsSex.items_1.get(options1))) {
            tvSex.setRightText(wheelUtilsSex.items_1.get(options1));
            // The display text comes from the picker, but the value sent depends only on the
            // index: 0 becomes "male" and anything else becomes "female".
            upDataUserInfoBean.setSex(options1 == 0 ? "male" : "female");
        }

    }

    /**
     * This does nothing until the job types have loaded. An options2 of -1 means no second level
     * was chosen, so the top-level type is used. For example, options1=2 and options2=0 select
     * job2Items[2][0] with children[0]'s id.
     */
    public void onWorkTypesSelect(int options1, int options2, View v) {
        String typeName = "";
        int id;
        if (wheelUtilsWork.boardJobTypeBeanList != null) {
            if (!TextUtils.isEmpty(wheelUtilsWork.job1Items.get(options1))) {
                if (options2 != -1) {
                    typeName = wheelUtilsWork.job2Items.get(options1).get(options2);
                    id = wheelUtilsWork.boardJobTypeBeanList.get(options1).getChildren().get(options2).getId();
                    setBusiness(typeName, id);
                } else {
                    typeName = wheelUtilsWork.job1Items.get(options1);
                    id = wheelUtilsWork.boardJobTypeBeanList.get(options1).getId();
                    setBusiness(typeName, id);
                }
            } else {
                // When the top-level name is empty, the top-level entry is still used, the same as
                // the -1 case.
                typeName = wheelUtilsWork.job1Items.get(options1);
                id = wheelUtilsWork.boardJobTypeBeanList.get(options1).getId();
                setBusiness(typeName, id);
            }
        }
    }

    /**
     * Items are compared by name, not id. A name already in the list is ignored. A new name is
     * appended and the chips are redrawn.
     */
    private void setBusiness(String name, int id) {
        boolean isOne = false;
        for (BusinessesBean businessesBean : memberBean.getBusiness_items()) {
            if (businessesBean.getName().equals(name)) {
                isOne = true;
            }
        }
        if (!isOne) {
            BusinessesBean businessesBean = new BusinessesBean();
            businessesBean.setName(name);
            businessesBean.setId(id);
            memberBean.getBusiness_items().add(businessesBean);
            addWork();
        }
    }

    private void addWork() {
        // Every chip is rebuilt from the list, and each id is added to businessIds again.
        tvWork.getLayoutRight().removeAllViews();
        for (final BusinessesBean bean : memberBean.getBusiness_items()) {
            businessIds.add(bean.getId());
            final RelativeLayout view = (RelativeLayout) View.inflate(this, R.layout.layout_text_close, null);
            TextViewIcon textViewIcon = (TextViewIcon) view.getChildAt(0);
            textViewIcon.setText(bean.getName() + "  ");
            // The tag holds the bean, so a tap removes that exact item from the list. The tap also
            // removes the chip and its id.
            view.setTag(bean);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvWork.getLayoutRight().removeView(v);
                    businessIds.remove(bean.getId());
                    if (view.getTag() != null) {
                        memberBean.getBusiness_items().remove(view.getTag());
                    }
                }
            });
            tvWork.getLayoutRight().addView(view);
        }
    }

    /**
     * Uses the deepest level with a non-empty name. For example, a non-empty province and city
     * with an empty district show the city and use its id. The tag keeps the chosen id.
     */
    public void onCitysSelect(final int options1, int option2, int options3, View v) {
        if (!TextUtils.isEmpty(wheelUtilsCity.city1Items.get(options1).getName_zh())) {
            if (!TextUtils.isEmpty(wheelUtilsCity.city2Items.get(options1).get(option2).getName_zh())) {
                if (!TextUtils.isEmpty(wheelUtilsCity.city3Items.get(options1).get(option2).get(options3).getName_zh())) {
                    tvCity.setRightText(wheelUtilsCity.city3Items.get(options1).get(option2).get(options3).getName_zh());
                    tvCity.setTag(wheelUtilsCity.city3Items.get(options1).get(option2).get(options3).getId());
                } else {
                    tvCity.setRightText(wheelUtilsCity.city2Items.get(options1).get(option2).getName_zh());
                    tvCity.setTag(wheelUtilsCity.city2Items.get(options1).get(option2).getId());
                }
            } else {
                tvCity.setRightText(wheelUtilsCity.city1Items.get(options1).getName_zh());
                tvCity.setTag(wheelUtilsCity.city1Items.get(options1).getId());
            }
        }
        // When the top-level name is empty, the tag keeps whatever id was stored before, and that
        // id is what gets sent.
        upDataMemberBean.setArea_id((Integer) tvCity.getTag());

    }

    private void getCityType() {
        // The city JSON is cached in CineSpUtils under BoardCityBean's class name. When the cache
        // is empty, the network reply lands in succeed as NET_CITY, which writes the cache.
        String cache = CineSpUtils.getData(this, BoardCityBean.class.getName(), "");
        if (TextUtils.isEmpty(cache)) {
            GetDataUtils.getCityType(this);
        } else {
            wheelUtilsCity.buildCityData(cache);
        }
    }

    private void getLanguagesData() {
        // The in-memory language list is reused when it is present. Otherwise the fetched list is
        // stored in DataBeanUtils by succeed.
        if (DataBeanUtils.getLanguagesBeanList().size() > 0) {
            wheelUtilsLanguage.buildLanguage();
        } else {
            getLoad(HttpConfig.URL_LANGUAGES, new String[]{HttpConfig.ACCSEETOKEN}, new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()}, NET_DATA_LANGUAGES, false);
        }
    }


    @Override
    public void succeed(Object data, int tag) {
        switch (tag) {
            // A successful save posts the event that finishes this screen.
            case NET_DATA_UPDATA:
                EventBus.getDefault().post(new UserInfoMemberBean());
                break;
            case NET_DATA_QINIU_TOKEN:
                QiNiuTokenBean qiNiuTokenBean = JSON.parseObject(data.toString(), QiNiuTokenBean.class);
                // The upload only starts when the token reply reports success. Otherwise the
                // server's message is shown.
                if (qiNiuTokenBean.isSuccess()) {
                    upLoadQiNiu(qiNiuTokenBean);
                } else {
                    CineSnackbarUtils.showSnackBarLong(toolbar, qiNiuTokenBean.getMessage());
                }
                break;

            case NET_DATA_LANGUAGES:
                List<LanguagesBean> languagesBeanList = JSONArray.parseArray(data.toString(), LanguagesBean.class);
                if (languagesBeanList != null) {
                    DataBeanUtils.setLanguagesBeanList(languagesBeanList);
                    wheelUtilsLanguage.buildLanguage();
                }
                break;
            case GetDataUtils.NET_CITY: // city list
                CineSpUtils.putData(this, BoardCityBean.class.getName(), data.toString());
                wheelUtilsCity.buildCityData(data.toString());
                break;
            case GetDataUtils.NET_JOB_TYPE: // job type list
                // Job types are cached under BoardJobTypeBean's class name before the wheel is
                // built.
                CineSpUtils.putData(this, BoardJobTypeBean.class.getName(), data.toString());
                wheelUtilsWork.buildJobTypeData(data.toString(), null);
                break;
            case NET_DATA_EDUCATIONS:
                List<EducationsBean> list = JSON.parseArray(data.toString(), EducationsBean.class);
                if (list != null) {
                    if (list.size() > 0) {
                        edCollege.setRightText(getString(R.string.my_profile_education_count,String.valueOf(list.size())));
                    } else {
                        edCollege.setRightText("");
                    }
                    // Besides updating the row, this writes the new count back to the logged-in
                    // member in MyApplication. An empty list clears the row.
                    MyApplication.appConfigBean().getLoginBean().getMember().setEducations_count(list.size());
                }
                break;
            case GetDataUtils.NET_DATA_USERINFO_HOMEPAGE: // user home page
                // A null reply or a reply without a member closes the screen with a toast.
                // Otherwise initView runs once with the loaded member.
                UserInfoMemberBean bean=JSON.parseObject(data.toString(),UserInfoMemberBean.class);
                if(bean!=null){
                    if(bean.getMember()!=null){
                        memberBean=bean.getMember();
                        initView();
                    }else {
                        finish();
                        CineToast.showShort("抱歉，暂时无法编辑资料");
                    }

                }else {
                    finish();
                    CineToast.showShort("抱歉，暂时无法编辑资料");
                }
                break;
        }
    }

    @Override
    public void error(Object data, int tag) {
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        showExit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here, so leaving the screen always goes through showExit.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showExit() {
        hideKeyboard();
        // After any change, leaving asks to save or give up. Save calls putProfile, which only
        // closes the screen through the success event. If the business check fails, the screen
        // stays open.
        if (isUpdata) {
            final DialogUtils dialogUtils=new DialogUtils();
            dialogUtils.btOk = getString(R.string.tv_save);
            dialogUtils.btNo = getString(R.string.tv_give_up);
            dialogUtils.checkBtDialog(this, null, getResources().getString(R.string.my_profile_content_update), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    putProfile();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialogUtils.getDialog().dismiss();
                    finish();
                }
            });
        } else {
            finish();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Fires for both the nickname and company fields.
        isUpdata = true;
    }
    @Subscribe
    public void onEvent(SignatureEditEvent signatureEditEvent){
        edSignature.getTvRight().setText(signatureEditEvent.getEdSignature());
    }

    @Subscribe
    public void onEvent(StageNameEditextEvent stageNameEditextEvent) {
        // The new list is stored on memberBean, so reopening the stage-name screen passes the
        // edited names.
        memberBean.setAlias_names(stageNameEditextEvent.getList());
        setStageNameList();
    }

    private void showAuthDialog() {
        final DialogUtils dialogUtils = new DialogUtils();
        // OK opens UserAuthActivity; the other button only dismisses the dialog.
        dialogUtils.btOk = getString(R.string.my_profile_go_quth_name_dialog);
        dialogUtils.checkBtDialog(this, null, getResources().getString(R.string.my_profile_name_stage_dialog), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openActivity(UserAuthActivity.class);
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialogUtils.getDialog().dismiss();
            }
        });
    }

    @Subscribe
    public void onEvent(ShowNameSelectEvent showNameSelectEvent){
        tvShowName.setRightText(showNameSelectEvent.getName());
    }
    @Subscribe
    public void onEvent(EducationsEvent educationsEvent){
        // Education changes trigger a fresh fetch, and succeed updates the count row from it.
        getDataEducations();
    }

    private void getDataEducations() {
        // The educations are fetched for the logged-in member's id, not memberBean's id.
        getLoad(HttpConfig.URL_MEMBERS_V3 + "/" + MyApplication.appConfigBean().getLoginBean().getMember().getId() + HttpConfig.URL_HOST_EDUCATIONS, new String[]{HttpConfig.ACCSEETOKEN}, new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()}, NET_DATA_EDUCATIONS, true);
    }
}
