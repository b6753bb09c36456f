/*
 * Lets a user write an article for the current board, with a title, body, notice checkbox and
 * optional header image, and submits it in two stages. createArtcle posts the JSON from buildData;
 * succeed either finishes at once or, when an image was picked, passes the server's path, token
 * and key to cameraUtils for a Qiniu image upload, whose upLoadSuccess and upLoadError callbacks
 * end in createSuccess or createFailure. tvRight is disabled while a submission is in flight and
 * re-enabled on each ending path. A draft is kept in CineSpUtils under DATA_KEY: restored in init,
 * saved or removed by the exit dialog, and removed after a successful create.
 */
package com.belrira.ppb.activity.board.create;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseCreatActivity;
import com.belrira.ppb.bean.CreatArticleBean;
import com.belrira.ppb.bean.CreatArticleResultBean;
import com.belrira.ppb.bean.QiNiuTokenBean;
import com.belrira.ppb.event.CareteContentEvent;
import com.belrira.ppb.intface.IQiNiuUpLoad;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CameraUtils;
import com.belrira.ppb.util.CineSpUtils;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.util.CreateContentUtile;
import com.belrira.ppb.view.CineEditText;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.widget.SweetAlertsDialog;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.belrira.ppb.view.widget.dialog.DialogUtils;

import org.greenrobot.eventbus.EventBus;

public class CreateArticleActivity extends BaseCreatActivity implements IQiNiuUpLoad, SweetAlertsDialog.ISweetAlertsDialogOnClick{

    @BindView(R.id.imgHead)
    FrescoImage imgHead;
    @BindView(R.id.edTitle)
    CineEditText edTitle;
    @BindView(R.id.edContent)
    CineEditText edContent;
    @BindView(R.id.cb)
    CheckBox checkBox;
    @BindView(R.id.mToolbar)
    public ToolbarNorm toolbar;


    /**
     * Created on the first header-image tap and then kept for the screen, so the same instance
     * serves both the image result and the later image upload.
     */
    CameraUtils cameraUtils;
    /**
     * Request code that lets succeed tell the create-article response apart from any other
     * request.
     */
    private final int NET_DATA_CREATE = 1001;
    /**
     * One bean reused for every build: buildData overwrites its post and token each time, so the
     * submit and the saved draft serialize the same object.
     */
    CreatArticleBean creatArticleBean;
    /**
     * Preferences key for this board's draft: the class name joined to the board id, for example
     * board 42 gives the class name followed by "42". It stays null until init runs.
     */
    private String DATA_KEY;
    /**
     * Header image chosen by the user; null means the create response is treated as final and no
     * image upload follows.
     */
    Uri uriImg;

    public CreateArticleActivity(){
        creatArticleBean = new CreatArticleBean();
        DATA_KEY = null;
    }

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_create_article;
    }

    @Override
    public void init() {
        setToolbar(toolbar,R.string.create_article_title);
        setToolbarRightMenu(R.string.create_video_bt_create);
        initData();
        // restore a draft saved for this board on exit
        DATA_KEY = this.getClass().getName()+boardsBean.getId();
        // An empty default means no draft exists, so only non-empty JSON is parsed and copied into
        // the fields.
        String dataJson = CineSpUtils.getData(this, DATA_KEY,"");
        if(!TextUtils.isEmpty(dataJson)) {
            CreatArticleBean bean = JSON.parseObject(dataJson, CreatArticleBean.class);
            edTitle.setText(bean.getPost().getTitle());
            edContent.setText(bean.getPost().getContent());
            // The draft's publishable type decides the checkbox: equal to ARTICLE makes it
            // unclickable, anything else leaves it clickable.
            checkBox.setClickable(!CreateContentUtile.ARTICLE.equals(bean.getPost().getPublishable_type()));
        }
        // Gives the body editor half the screen height, for example 960 px on a 1920 px screen.
        edContent.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,(AppUtils.getScreenHeight(this)/2)));
    }

    @Override
    public void succeed(Object datas, int requestCode) {
        // Only the create-article request is handled; responses with other codes are ignored.
        if(requestCode == NET_DATA_CREATE){
            CreatArticleResultBean bean = JSON.parseObject(datas.toString(),CreatArticleResultBean.class);
            if(bean.isSuccess()){
                // Without an image the article is already complete; with one, the create response
                // supplies the upload target, and the flow ends later in upLoadSuccess or
                // upLoadError.
                if(uriImg==null){
                    createSuccess();
                }else {
                    QiNiuTokenBean qiNiuTokenBean = new QiNiuTokenBean();
                    qiNiuTokenBean.setPath(bean.getPath());
                    qiNiuTokenBean.setToken(bean.getToken());
                    qiNiuTokenBean.setKey(bean.getKey());
                    cameraUtils.upLoadQiNiuImg(qiNiuTokenBean);
                }
            }else{
                createFailure();
            }
        }
    }

    @Override
    public void error(Object datas, int requestCode) {
        // Re-enables the toolbar action and hides the loading dialog so the user can retry; the
        // draft is left untouched.
        tvRight.setClickable(true);
        loadingDialog.dismiss();
    }


    @OnClick({R.id.imgHead,R.id.btCreate,R.id.tvRight})
    public void onClicks(View view){
        switch (view.getId()){
            case R.id.imgHead:
                // One CameraUtils for the screen, so onActivityResult and the image upload keep
                // the last picked image when a later pick is cancelled.
                if (cameraUtils == null) cameraUtils = new CameraUtils(this);
                cameraUtils.setiQiNiuUpLoad(this);
                cameraUtils.showDialog();
                break;
            case R.id.btCreate:
                createArtcle();
                break;
            case R.id.tvRight:
                createArtcle();
                break;
        }
    }

    private void createArtcle(){
        // Title is checked before content; the first empty field shows its toast and stops before
        // any request is sent.
        if(TextUtils.isEmpty(edTitle.getText().toString())){
            CineToast.showShort(R.string.create_article_hint_title_toast);
            return;
        }
        if(TextUtils.isEmpty(edContent.getText().toString())){
            CineToast.showShort(R.string.create_article_hint_context_toast);
            return;
        }
        // The JSON is built before the request is posted; tvRight stays disabled until error,
        // createSuccess or createFailure turns it back on.
        String json = JSON.toJSONString(buildData());
        loadingDialog.show();
        postLoad(HttpConfig.URL_BOARDS_CREATE_IMG,null,json,NET_DATA_CREATE,false,HttpManage.POST);
        tvRight.setClickable(false);
    }

    private CreatArticleBean buildData(){
        CreatArticleBean.PostBean postBean = new CreatArticleBean.PostBean();
        postBean.setContent(edContent.getText().toString());
        postBean.setTitle(edTitle.getText().toString());
        postBean.setType(checkBox.isChecked()?CreateContentUtile.NOTICE:CreateContentUtile.ARTICLE);
        postBean.setPublishable_id(boardsBean.getId());
        creatArticleBean.setPost(postBean);
        creatArticleBean.setToken(MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
        return creatArticleBean;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked image replaces the preview only when a non-null Uri comes back.
        Uri mUri = cameraUtils.onActivityResult(requestCode,resultCode,data);
        // A cancelled pick returns the image picked before, so the upload and the preview agree.
        uriImg = mUri;
        if(mUri!=null){
            imgHead.setImageURLFilePath(mUri);
        }
    }

    /**
     * Upload progress is not shown on this screen.
     */
    @Override
    public void progress(String key, double percent) {

    }

    /**
     * Image upload finished, so the article counts as created.
     */
    @Override
    public void upLoadSuccess() {
        createSuccess();
    }

    @Override
    public void upLoadError() {
        createFailure();
    }

    /**
     * Ends a failed create: restores the submit action and shows a failure dialog that closes the
     * screen through onClose, while the saved draft is kept.
     */
    public void createFailure(){
        tvRight.setClickable(true);
        loadingDialog.dismiss();
        SweetAlertsDialog sweetAlertsDialog = new SweetAlertsDialog(this);
        sweetAlertsDialog.setiSweetAlertsDialogOnClick(this);
        sweetAlertsDialog.showSuccess(getString(R.string.create_article_bt_create_faulure),-1, 2L);
    }

    /**
     * Ends a successful create: clears this board's draft so the next visit starts blank, and
     * posts a content event with 1 (the file screen posts 3) for listeners elsewhere.
     */
    public void createSuccess(){
        tvRight.setClickable(true);
        loadingDialog.dismiss();
        CineSpUtils.remove(this, DATA_KEY);
        SweetAlertsDialog sweetAlertsDialog = new SweetAlertsDialog(this);
        sweetAlertsDialog.setiSweetAlertsDialogOnClick(this);
        sweetAlertsDialog.showSuccess(getString(R.string.create_article_bt_create_success),-1, 2L);
        EventBus.getDefault().post(new CareteContentEvent(1));
    }

    @Override
    public void onCancelListener() {

    }

    @Override
    public void onConfirmlListener() {

    }

    /**
     * Both result dialogs report closing here, so the screen finishes after either outcome.
     */
    @Override
    public void onClose() {
        finish();
    }

    /**
     * With both fields empty the screen closes with no prompt and any earlier draft stays stored;
     * otherwise a dialog asks whether to keep the text.
     */
    @Override
    public void actExit() {
        if(TextUtils.isEmpty(edTitle.getText().toString())&&
                TextUtils.isEmpty(edContent.getText().toString())){
            finish();
        }else {
            DialogUtils dialogUtils = new DialogUtils();
            dialogUtils.checkCheckBoxDialog(this, getString(R.string.create_article_bt_create_dialog_exit),
                    getString(R.string.create_article_bt_create_dialog_exit_checkbox),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Confirming with the box ticked stores the current fields as the
                            // draft; unticked deletes any stored draft. Both then close the
                            // screen.
                            if(dialogUtils.checkBox.isChecked()){
                                String json = JSON.toJSONString(buildData());
                                CineSpUtils.putData(CreateArticleActivity.this,DATA_KEY,json);
                            }else {
                                CineSpUtils.remove(CreateArticleActivity.this, DATA_KEY);
                            }
                            finish();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancelling only dismisses the dialog and leaves the user editing.
                            dialogUtils.getDialog().dismiss();
                        }
                    });
        }
    }


}
