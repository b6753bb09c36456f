/*
 * Lets a member pick an image, upload it to cloud storage and submit it as an authorization
 * record. Picking through cardView comes back in onActivityResult and fills selectList. btWrrl
 * then requests an upload token under tag 9008, and succeed starts the file upload from that
 * response. A successful upload calls postAuthData, whose reply arrives under NET_DATA_AUTH.
 * btWrrl is disabled while the upload and submit run and re-enabled on each failure path. On
 * success, the dialog's confirm button posts a UserAuthEvent, and this activity, registered with
 * EventBus from init to onDestroy, finishes when it receives it.
 */
package com.belrira.ppb.activity.morning.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.PubSuccessBean;
import com.belrira.ppb.bean.QiNiuTokenBean;
import com.belrira.ppb.event.morning.UserAuthEvent;
import com.belrira.ppb.intface.IQiNiuUpLoad;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CameraMorningUtils;
import com.belrira.ppb.util.CameraUtils;
import com.belrira.ppb.util.CineBarUtils;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.CineSnackbarUtils;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.util.QiNiuUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.widget.dialog.DialogUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class UserAuthActivity extends BaseActivity implements IQiNiuUpLoad {

    /**
     * Request tag that marks the authorization submit, so succeed and error can tell its reply
     * apart from the token request under tag 9008.
     */
    private final int NET_DATA_AUTH = 0x03E9;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.frescoImage)
    FrescoImage frescoImage;
    @BindView(R.id.tvSubTitle)
    CineTextView tvSubTitle;
    @BindView(R.id.btWrrl)
    CineTextView btWrrl;

    @BindView(R.id.iv_header)
    FrescoImage ivHeader;

    CameraUtils cameraUtils;
    /**
     * Token response kept once tag 9008 succeeds; upLoadVideo uploads with it and postAuthData
     * reads its object id as the resource id.
     */
    QiNiuTokenBean qiNiuTokenBean;
    /**
     * 上传的图片
     */
    List<LocalMedia> selectList;

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_user_auth;
    }

    @Override
    public void init() {
        CineBarUtils.setStatusBarAlpha(this, 0);
        EventBus.getDefault().register(this);
        cameraUtils = new CameraUtils(this);
        cameraUtils.setiQiNiuUpLoad(this);

        ivHeader.setImageURL(AppUtils.imgThumbnail(HttpConfig.DEF_IMG_JOB_BLUR,AppUtils.thumbnail80));
    }

    @Override
    public void succeed(Object obj, int tag) {
        switch (tag) {
            case NET_DATA_AUTH:
                PubSuccessBean pubSuccessBean = JSON.parseObject(obj.toString(), PubSuccessBean.class);
                // A failed submit re-enables btWrrl so the user can retry; a successful one leaves
                // it disabled.
                if (pubSuccessBean.isSuccess()){
                    showDialog();
                }else {
                    btWrrl.setEnabled(true);
                    CineToast.showShort(pubSuccessBean.getMessage());
                }
                CineLog.e("提交成功"+pubSuccessBean.isSuccess());
                break;
            case 9008:
                qiNiuTokenBean = JSON.parseObject(obj.toString(), QiNiuTokenBean.class);
                // Only a successful token response starts the upload; otherwise the server message
                // is shown and btWrrl stays enabled, since nothing disabled it on this path.
                if (qiNiuTokenBean.isSuccess()) {
                    upLoadVideo();
                } else {
                    CineSnackbarUtils.showSnackBarLong(frescoImage, qiNiuTokenBean.getMessage());
                }
                break;
        }
    }


    @Override
    public void error(Object obj, int tag) {
        if (tag == NET_DATA_AUTH){
            btWrrl.setEnabled(true);
            CineLog.e("提交失败");
        }
        // The base handling still runs for every tag, after the submit case has restored the
        // button.
        super.error(obj, tag);
    }

    @OnClick({R.id.btBack,R.id.btWrrl,R.id.cardView})
    public void onClicks(View view){
        switch (view.getId()){
            case R.id.btBack:
                finish();
                break;
            case R.id.cardView:
                // Request code 188 must match the check in onActivityResult, which is where the
                // picked images arrive.
                CameraMorningUtils.openPhone(this, 3, PictureMimeType.ofImage(),true,188,false);
                break;
            case R.id.btWrrl:
                upLoadImg();
                break;

        }
    }

    private void showDialog(){
        DialogUtils dialogUtils = new DialogUtils();
        dialogUtils.checkBtDialog(this, getString(R.string.morning_user_auth_post_data_dialog_title),
                getString(R.string.morning_user_auth_post_data_dialog),
                new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                EventBus.getDefault().post(new UserAuthEvent());
            }
        }, null);
    }

    //上传到七牛
    private void upLoadVideo() {
        // Disabled before uploading so repeat taps cannot start a second upload; the completion
        // handler, the failed submit reply and error each re-enable it.
        btWrrl.setEnabled(false);
        cameraUtils.setiQiNiuUpLoad(this);
        cameraUtils.upLoadQiNiuFile(QiNiuUtils.getInstance(), qiNiuTokenBean, cameraUtils.pathUri, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                // The bar is reset on completion either way, and a successful upload chains
                // straight into the submit.
                progressBar.setProgress(0);
                if (info.isOK()){
                    postAuthData();
                }else {
                    CineToast.showLong(R.string.morning_user_auth_error);
                    btWrrl.setEnabled(true);
                }
            }
        });
    }

    @Override
    public void upLoadSuccess() {

    }

    @Override
    public void upLoadError() {
        CineLog.e("上传失败");
    }

    @Override
    public void progress(String s, double v) {
        // The reported fraction is scaled by 100 and truncated, e.g. 0.379 becomes 37.
        progressBar.setProgress((int) (v * 100));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 188) {
            // 图片选择结果回调
            if (data != null) {
                // Each result builds a fresh list that replaces any earlier selection; only the
                // first entry is previewed.
                selectList = new ArrayList<>();
                selectList.addAll(PictureSelector.obtainMultipleResult(data));
                frescoImage.setImageFilePath(selectList.get(0).getPath());
                progressBar.setProgress(0);
            }
        }
    }

    private void upLoadImg(){
        // selectList stays null until a picker result with data arrives, so submitting before that
        // only shows a hint.
        if (selectList==null){
            CineSnackbarUtils.showSnackBarLong(progressBar, R.string.morning_user_auth_img_empty);
        }else {
            cameraUtils.setiQiNiuUpLoad(this);
            // The upload path is parsed from the preview view's mUrl rather than from selectList;
            // the token reply then resumes the flow in succeed.
            cameraUtils.pathUri = Uri.parse(frescoImage.mUrl);
            cameraUtils.getQiNiuToken(9008);
        }
    }

    private void postAuthData(){
        Map<String, String> paramsMap = new HashMap<>();
        // The access token and the logged-in member's id come from the app-wide config; the member
        // is sent as the authable record, and the object id from the token response is sent as its
        // resource.
        paramsMap.put("token", MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
        paramsMap.put("authority[authable_id]", String.valueOf(MyApplication.appConfigBean().getLoginBean().getMember().getId()));
        paramsMap.put("authority[authable_type]", "Member");
        paramsMap.put("authority[resource_id]", String.valueOf(qiNiuTokenBean.getObject_id()));
        postLoad(HttpConfig.URL_HOST_AUTHORITIES,paramsMap,null,NET_DATA_AUTH,true,null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(UserAuthEvent userAuthEvent){
        finish();
    }
}
