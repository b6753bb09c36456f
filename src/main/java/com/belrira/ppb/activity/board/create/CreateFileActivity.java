/*
 * Adds a file to the current board. The user picks a file through cameraUtils.openFile, and its
 * name fills the name field. Submitting checks the inputs, puts the resource fields into
 * cameraUtils.mapData and requests an upload token with code 9003. A good token starts a Qiniu
 * upload whose completion handler reports the outcome in tvPercent, and a success shows a dialog
 * and posts a content event. Progress arrives through the IQiNiuUpLoad callback as a percentage,
 * and tvRight stays disabled from the token request until the token or the upload fails or
 * completes.
 */
package com.belrira.ppb.activity.board.create;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.base.view.BaseCreatActivity;
import com.belrira.ppb.bean.QiNiuTokenBean;
import com.belrira.ppb.event.CareteContentEvent;
import com.belrira.ppb.intface.IQiNiuUpLoad;
import com.belrira.ppb.util.CineSnackbarUtils;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.util.CreateContentUtile;
import com.belrira.ppb.util.GetPathFromUriUtils;
import com.belrira.ppb.util.QiNiuUtils;
import com.belrira.ppb.view.CineEditText;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.widget.SweetAlertsDialog;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class CreateFileActivity extends BaseCreatActivity implements
        IQiNiuUpLoad, SweetAlertsDialog.ISweetAlertsDialogOnClick {
    @BindView(R.id.edName)    CineEditText edName;
    @BindView(R.id.edAbout)    CineEditText edAbout;
    @BindView(R.id.tvPercent)    CineTextView tvPercent;

    /**
     * File chosen by the user; upLoadData refuses to submit while it is null.
     */
    Uri uriFile;


    @Override
    public int getLayoutContextView() {
        return R.layout.activity_create_file;
    }

    @Override
    public void actExit() {
        // Closes at once when both fields are empty, otherwise asks through the base exitDialog.
        if (TextUtils.isEmpty(edName.getText().toString()) &&
                TextUtils.isEmpty(edAbout.getText().toString())) {
            finish();
        } else {
            exitDialog();
        }

    }

    @Override
    public void init() {
        setToolbar(toolbar, R.string.create_file_title);
        setToolbarRightMenu(R.string.create_file_bt);
        // Registers this screen for upload callbacks before initData so progress reaches
        // tvPercent.
        cameraUtils.setiQiNiuUpLoad(this);
        initData();
    }

    @Override
    public void succeed(Object datas, int requestCode) {
        // 9003: upload token request
        if (requestCode == 9003) {
            QiNiuTokenBean bean = JSON.parseObject(datas.toString(), QiNiuTokenBean.class);
            // A rejected token shows the server message and re-enables the action so the user can
            // retry.
            if (bean.isSuccess()) {
                upLoadFile(bean);
            } else {
                CineSnackbarUtils.showSnackBarLong(toolbar, bean.getMessage());
                tvRight.setClickable(true);
            }
        }
    }

    private void upLoadFile(QiNiuTokenBean qiNiuTokenBean) {
        // The completion handler decides the outcome here, which is why upLoadSuccess and
        // upLoadError are left empty.
        cameraUtils.upLoadQiNiuFile(QiNiuUtils.getInstance(), qiNiuTokenBean, uriFile, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                // Only a successful response leads to the success dialog; a failure just updates
                // the status text.
                if (info.isOK()) {
                    tvPercent.setText(R.string.create_file_upload_success);
                    createSuccess();
                    tvRight.setClickable(true);
                } else {
                    tvPercent.setText(R.string.create_file_upload_error);
                    tvRight.setClickable(true);
                }
            }
        });
    }

    @Override
    public void error(Object datas, int requestCode) {
        // A failed token request is shown in the status line and the action is re-enabled.
        if (requestCode == 9003) {
            tvPercent.setText(R.string.create_file_upload_error);
            tvRight.setClickable(true);
        }
    }

    @OnClick({R.id.btCreate, R.id.layoutFile, R.id.tvRight})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.layoutFile:
                cameraUtils.openFile();
                break;
            case R.id.btCreate:
                upLoadData();
                break;
            case R.id.tvRight:
                upLoadData();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Assigned even when the result is null, so a null result clears the earlier choice and
        // refreshView is skipped.
        uriFile = cameraUtils.onActivityResult(requestCode, resultCode, data);
        if (uriFile != null) {
            refreshView();
        }
    }

    private void refreshView() {
        // The file name overwrites whatever is in the name field and doubles as the status text.
        String fileName = GetPathFromUriUtils.getFileName(this, uriFile);
        edName.setText(fileName);
        tvPercent.setText(fileName);
    }

    private void upLoadData() {
        // File, then name, then description are checked in that order; the first missing one shows
        // a toast and stops the submission.
        if (uriFile == null) {
            CineToast.showLong(R.string.create_file_select_file_toast);
            return;
        }
        if (TextUtils.isEmpty(edName.getText().toString())) {
            CineToast.showLong(R.string.create_file_select_file_name_toast);
            return;
        }
        if (TextUtils.isEmpty(edAbout.getText().toString())) {
            CineToast.showLong(R.string.create_file_select_file_about_toast);
            return;
        }
        // These form-style keys describe the new resource and are set in mapData before the token
        // is requested.
        cameraUtils.mapData.put("resource[imageable_type]", CreateContentUtile.BOARD);
        cameraUtils.mapData.put("resource[imageable_id]", String.valueOf(boardsBean.getId()));
        cameraUtils.mapData.put("resource[name]", edName.getText().toString());
        cameraUtils.mapData.put("resource[description]", edAbout.getText().toString());

        cameraUtils.getQiNiuToken(9003);
        // Disabled until the token response, a token error or the upload's completion re-enables
        // it.
        tvRight.setClickable(false);
    }

    @Override
    public void progress(String key, double percent) {
        // The "#0%" pattern multiplies by 100, so 0.42 shows as "42%" and 1.0 as "100%".
        DecimalFormat df = new DecimalFormat("#0%");
        String p = df.format(percent);
        tvPercent.setText(p);
    }

    @Override
    public void upLoadSuccess() {

    }

    @Override
    public void upLoadError() {

    }

    public void createSuccess() {
        loadingDialog.dismiss();
        SweetAlertsDialog sweetAlertsDialog = new SweetAlertsDialog(this);
        sweetAlertsDialog.setiSweetAlertsDialogOnClick(this);
        sweetAlertsDialog.showSuccess(getString(R.string.create_file_upload_success), -1, 2L);
        // Event code 3 marks a created file, where the article screen posts 1.
        EventBus.getDefault().post(new CareteContentEvent(3));
    }

    @Override
    public void onCancelListener() {

    }

    @Override
    public void onConfirmlListener() {

    }

    /**
     * Closing the success dialog also finishes the screen.
     */
    @Override
    public void onClose() {
        finish();
    }
}
