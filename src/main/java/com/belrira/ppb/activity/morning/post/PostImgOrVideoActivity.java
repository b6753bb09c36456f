/*
 * Lets the user write text, pick images or one video into the static selection list held by
 * CameraMorningUtils, upload the files to Qiniu storage, and then post them as an album or a
 * video. Posting runs as a chain. The post button asks for upload tokens, and succeed receives
 * each token response by tag and starts the uploads. The upload callbacks call postImg or
 * postVideo, and the post response fires a MorningPostImgAndVideoEvent whose handler shows a toast
 * and closes the screen. mediaType, taken from the first selected item, decides which branch runs.
 * The selection list outlives the activity, so onDestroy empties it.
 */
package com.belrira.ppb.activity.morning.post;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.QiNiuTokenBean;
import com.belrira.ppb.bean.morning.PostImgGroupBean;
import com.belrira.ppb.event.MorningPostImgAndVideoEvent;
import com.belrira.ppb.intface.IQiNiuUpLoad;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CameraMorningUtils;
import com.belrira.ppb.util.CameraUtils;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.CineSnackbarUtils;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.util.QiNiuUtils;
import com.belrira.ppb.util.SoftHideKeyBoardUtil;
import com.belrira.ppb.view.CineEditText;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.LoadingDialog;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.belrira.ppb.view.widget.dialog.DialogUtils;
import com.github.anzewei.parallaxbacklayout.ParallaxHelper;
import com.luck.picture.lib.PictureVideoPlayActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class PostImgOrVideoActivity extends BaseActivity implements GridImageAdapter.OnItemClickListener , IQiNiuUpLoad,CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;
    @BindView(R.id.tvTitle)
    TextViewIcon tvTitle;
    @BindView(R.id.tvRight)
    TextViewIcon tvRight;
    @BindView(R.id.recyclerView)
    CineRecyclerView recyclerView;
    @BindView(R.id.edContent)
    CineEditText edContent;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tvRightToggleButton)
    ToggleButton tvRightToggleButton;
    @BindView(R.id.tvRightToggleButtonName)
    CineTextView tvRightToggleButtonName;

    /**
     * Tags passed to postLoad and handed back to succeed or error, so the album post response can
     * be told apart from the video post response.
     */
    private final int NET_DATA_ADD = 1001;
    private final int NET_DATA_POST_VIDEO = 1002;
    GridImageAdapter adapter;
    LoadingDialog loadingDialog;
    /**
     * The same instance is passed to the token request and used for the video upload, which
     * reports upload progress back to this activity.
     */
    CameraUtils cameraUtils = new CameraUtils(this);
    /**
     * Set only by setToolbarTitle from the first selected item; it stays 0 when nothing was
     * selected on entry.
     */
    int mediaType;
    /**
     * Mirrors the anonymous toggle and is sent as is_anonymous in both post bodies.
     */
    boolean btChecked;
    /**
     * Video token response; its object id becomes the medium id in postVideo, so it must be set
     * before the video upload completes.
     */
    QiNiuTokenBean qiNiuTokenBeanVideo;

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_post_img_or_video;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ParallaxHelper.disableParallaxBack(this);
        // Pairs with unregister in onDestroy; without it the post-success event would not reach
        // onEvent and the screen would stay open.
        EventBus.getDefault().register(this);
        // The adapter is built first so that it exists before init calls setOnItemClickListener
        // and setAdapter on it.
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the grid each time the screen comes back to the foreground, such as after the
        // picker closes.
        adapter.notifyDataSetChanged();
    }

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // In video mode the picker opens for videos with a limit argument of 8; otherwise the
            // limit is the adapter's item count minus one, so a grid reporting 4 items passes 3.
            if (mediaType == 2) {
                //选择视频
                CameraMorningUtils.openPhone(PostImgOrVideoActivity.this, 8, PictureMimeType.ofVideo(), false,188,false);
            } else {
                //进入相册
                CameraMorningUtils.openPhone(PostImgOrVideoActivity.this, adapter.getItemCount() - 1, PictureMimeType.ofImage(), false,188,false);
            }
        }

    };

    @Override
    public void init() {
        SoftHideKeyBoardUtil.assistActivity(this);
        setToolbar(toolbar, R.string.post_titlt);
        setToolbarRightMenu(R.string.tv_post_icon);
        //设置模式
        setToolbarTitle();


        loadingDialog = new LoadingDialog(this, R.style.loadingDialog);
        adapter.setOnItemClickListener(this);
        recyclerView
                .initCineRecyclerViewGrid10White(this, 4);
        recyclerView.setAdapter(adapter);
        tvRightToggleButton.setOnCheckedChangeListener(this);
        tvRightToggleButtonName.setTextColor(ContextCompat.getColor(this,R.color.color666666));
        tvRightToggleButton.setChecked(false);
    }

    @Override
    public void succeed(Object object, int tag) {
        // Token responses start the uploads, and post responses end the flow.
        switch (tag){
            case NET_DATA_ADD:
                CineLog.e("发布图片成功");
                // Posting the event calls onEvent in this activity, which shows the toast and
                // finishes.
                EventBus.getDefault().post(new MorningPostImgAndVideoEvent());
                loadingDialog.dismiss();
                break;
            case NET_DATA_POST_VIDEO:
                CineLog.e("发布视频成功");
                EventBus.getDefault().post(new MorningPostImgAndVideoEvent());
                break;
            case CameraMorningUtils.NET_DATA_QINIU_TOKEN:
                // A one-element array lets the anonymous handler increment the counter, because
                // captured locals must be effectively final. For example, three images give three
                // callbacks, and only the third success makes count[0] equal 3.
                final int[] count = {0};
                CameraMorningUtils.buildQiniuTokenBean(object.toString(), CameraMorningUtils.selectList, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        if(info.isOK()){
                            CineLog.e("上传成功" + info +"\n" + response);
                            count[0] ++;
                            // The album is posted only once every item in selectList has uploaded.
                            // A failed upload hides the loading dialog and enables the post button
                            // again, and nothing is posted.
                            if(count[0] == CameraMorningUtils.selectList.size()){
                                CineLog.e("上传完成");
                                // postImg reads object ids from qiNiuTokenBeans, so the clear must
                                // come after it.
                                postImg();
                                CameraMorningUtils.qiNiuTokenBeans.clear();
                            }
                        }else{
                            CineLog.e("上传失败" + info);
                            loadingDialog.dismiss();
                            tvRight.setEnabled(true);
                        }
                    }
                });
                break;
            case CameraUtils.NET_DATA_VIDEO_QINIU_TOKEN:
                // Kept in a field because upLoadVideo and postVideo both read it later.
                qiNiuTokenBeanVideo = JSON.parseObject(object.toString(),QiNiuTokenBean.class);
                if(qiNiuTokenBeanVideo.isSuccess()) {
                    upLoadVideo();
                } else {
                    // On a rejected token the server message is shown in a snackbar and no upload
                    // starts.
                    CineSnackbarUtils.showSnackBarLong(toolbar,qiNiuTokenBeanVideo.getMessage());
                }
                break;
        }
    }

    @Override
    public void upLoadError() {

    }

    @Override
    public void upLoadSuccess() {

    }

    @Override
    public void error(Object error, int tag) {
        super.error(error, tag);
        // The dialog is created in init, so the null check covers errors that arrive before it
        // exists.
        if(loadingDialog!=null){
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results go to CameraMorningUtils, which holds the static selection list.
        CameraMorningUtils.onActivityResult(this, requestCode, resultCode, data);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideKeyboard();
        EventBus.getDefault().unregister(this);
        // Empties the static list so the next opening of this screen starts with no selection;
        // setToolbarTitle and actExit both read it.
        if(CameraMorningUtils.selectList!=null){
            CameraMorningUtils.selectList.clear();
        }
        loadingDialog.dismiss();
    }

    /**
     * 根据已选媒体确定类型和最大选择数
     */
    private void setToolbarTitle() {
        // The loop breaks after the first item, so only that item sets mediaType and the maximum:
        // a video first gives a max of 1, an image gives 9. An empty list leaves both unchanged.
        for (LocalMedia media : CameraMorningUtils.selectList) {
            mediaType = PictureMimeType.pictureToVideo(media.getPictureType());
            if(mediaType ==PictureConfig.TYPE_VIDEO){
                adapter.setSelectMax(1);
            }else{
                adapter.setSelectMax(9);
            }
            break;
        }
    }

    @Override
    public void onItemClick(int position, View v) {
        LocalMedia media = CameraMorningUtils.selectList.get(position);
        String pictureType = media.getPictureType();
        // This local shadows the field, so tapping a preview never changes the posting mode.
        int mediaType = PictureMimeType.pictureToVideo(pictureType);
        switch (mediaType) {
            case PictureConfig.TYPE_IMAGE:
                //图片
                CineLog.e("图片" + media.getPath());
                if (media.isCompressed()) {
                    CineLog.e("图片" + media.getCompressPath());
                }
                // The browser receives every item's compressed path as a file URI, with the tapped
                // position as the start index, so list order must match the adapter positions.
                ArrayList<String> listImg = new ArrayList<>();
                for (LocalMedia media1 : CameraMorningUtils.selectList) {
                    listImg.add(Uri.parse("file://" + media1.getCompressPath()).toString());
                }
                AppUtils.openPhotoBrowseActivity(this,listImg,position,null);
                break;
            case PictureConfig.TYPE_VIDEO:
                // 预览视频
                CineLog.e("视频" + media.getPath());
                // Videos play from their original path in the picker library's player.
                Intent intent = new Intent(this, PictureVideoPlayActivity.class);
                intent.putExtra("video_path", media.getPath());
                startActivity(intent);
                break;
            case PictureConfig.TYPE_AUDIO:
                CineLog.e("音频" + media.getPath());
                break;
        }
    }

    @OnClick({R.id.tvRight})
    public void onClicks(View view) {
        if(view.getId() == R.id.tvRight){
            // Images use the loading dialog, while the video branch shows its state through the
            // progress bar instead.
            if(mediaType== PictureConfig.TYPE_IMAGE){
                loadingDialog.show();
            }
            // The button is disabled to block double submits. Only a failed upload enables it
            // again.
            tvRight.setEnabled(false);
            hideKeyboard();
            // The token response comes back through succeed under one of the two token tags.
            CameraMorningUtils.getQiNiuToken(this, mediaType, CameraMorningUtils.selectList,cameraUtils);
        }
    }


    /**
     * 上传视频
     */
    private void upLoadVideo() {
        // Only the first item is uploaded, matching the video limit of 1 set in setToolbarTitle.
        if (CameraMorningUtils.selectList.size() > 0) {
            Uri uri = Uri.parse(CameraMorningUtils.selectList.get(0).getPath());
            // Registers this activity so that upload progress reaches progress().
            cameraUtils.setiQiNiuUpLoad(PostImgOrVideoActivity.this);
            cameraUtils.upLoadQiNiuFile(QiNiuUtils.getInstance(),qiNiuTokenBeanVideo, uri, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject response) {
                    if(info.isOK()){
                        CineLog.e("上传视频成功" + info + "\n" + response);
                        postVideo();
                    } else {
                        CineLog.e("上传视频失败" + info);
                        // Enabling the button again lets the user retry after a failed video
                        // upload.
                        tvRight.setEnabled(true);
                    }
                }
            });
        }
    }

    @Override
    public void progress(String key, double percent) {
        // The fraction is scaled to whole percent; 0.375 becomes 37 because the int cast
        // truncates.
        progressBar.setProgress((int) (percent * 100));
    }

    /**
     * 发布图片
     */
    public void postImg() {
        PostImgGroupBean postImgGroupBean = new PostImgGroupBean();
        PostImgGroupBean.PostBean postBean = new PostImgGroupBean.PostBean();
        // Content is sent trimmed and only when not empty; otherwise the field is left unset.
        if(!TextUtils.isEmpty(edContent.getText().toString())) {
            postBean.setContent(edContent.getText().toString().trim());
        }
        List<Integer> list = new ArrayList<>();
        for (QiNiuTokenBean qiNiuTokenBean : CameraMorningUtils.qiNiuTokenBeans) {
            // Integer.valueOf throws NumberFormatException if an object id is not a decimal
            // integer.
            list.add(Integer.valueOf(qiNiuTokenBean.getObject_id()));
        }
        postBean.setResource_ids(list);
        postBean.setIs_anonymous(btChecked);
        postImgGroupBean.setPost(postBean);
        String json = JSON.toJSONString(postImgGroupBean);
        // The access token goes in the query string, and the response returns to succeed with
        // NET_DATA_ADD.
        postLoad(HttpConfig.URL_POST_ALBUMS + "?token=" + MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), null, json, NET_DATA_ADD, true, null);
    }

    /**
     * 发布视频
     */
    private void postVideo() {
        PostImgGroupBean postImgGroupBean = new PostImgGroupBean();
        PostImgGroupBean.PostBean postBean = new PostImgGroupBean.PostBean();
        if(!TextUtils.isEmpty(edContent.getText().toString())) {
            postBean.setContent(edContent.getText().toString());
        }
        PostImgGroupBean.PostBean.MediumAttributesbean mediumAttributesbean = new PostImgGroupBean.PostBean.MediumAttributesbean();
        // The object id from the video token response ties this post to the uploaded file.
        mediumAttributesbean.setId(qiNiuTokenBeanVideo.getObject_id());
        postBean.setMedium_attributes(mediumAttributesbean);
        postBean.setType("Video");
        postBean.setStatus("final");
        postBean.setIs_anonymous(btChecked);
        postImgGroupBean.setPost(postBean);
        String json = JSON.toJSONString(postImgGroupBean);
        // The response returns to succeed with NET_DATA_POST_VIDEO.
        postLoad(HttpConfig.URL_POST_VIDEOS + "?token=" + MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), null, json, NET_DATA_POST_VIDEO, false, HttpManage.POST);

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so it always goes through actExit instead of the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            actExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    public void onBackPressed() {
        actExit();
    }
    public void actExit() {
        // Leaves at once only when the text is empty and nothing is selected; otherwise the user
        // is asked to confirm.
        if(TextUtils.isEmpty(edContent.getText().toString())&&CameraMorningUtils.selectList.size()==0){
            finish();
        }else{
            exitDialog();
        }

    }

    public void exitDialog() {
        DialogUtils dialogUtils = new DialogUtils();
        // The first listener leaves the screen, and the second just closes the dialog.
        dialogUtils.checkBtDialog(this, getString(R.string.post_quie_title), getString(R.string.post_quie_context), new DialogInterface.OnClickListener() {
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

    @Subscribe
    public void onEvent(MorningPostImgAndVideoEvent event) {
        // Runs after either post succeeds, because both succeed branches post this event.
        CineToast.showShort(R.string.post_pop_succeed_toast);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Hiding the keyboard here covers every exit path, because each of them calls finish.
        hideKeyboard();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        btChecked = isChecked;
    }
}
