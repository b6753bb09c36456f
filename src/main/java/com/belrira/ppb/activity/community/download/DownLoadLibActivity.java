/*
 * Shows one downloadable community resource and lets the user download or open it. init reads an
 * ItemsBean from the launch extras and requests the resource info by its sid with the access
 * token. succeed parses the reply into a DownLoadLibBean, and refreshView fills the views, builds
 * a local path and checks whether that file exists, which sets isDword and the button state. A tap
 * either enqueues a DownLoadService job or shares the existing file. Progress returns through
 * EventBus, so the activity registers in init and unregisters in onDestroy.
 */
package com.belrira.ppb.activity.community.download;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.community.aboutuser.CommunityUserActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.DownloadFileBean;
import com.belrira.ppb.bean.community.CommunityItemsBean;
import com.belrira.ppb.bean.community.DownLoadLibBean;
import com.belrira.ppb.bean.community.ItemsBean;
import com.belrira.ppb.enums.DownLoadLibTypeEnum;
import com.belrira.ppb.event.DelDownLoadFileEvent;
import com.belrira.ppb.event.morning.DownLoadFileProgressEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.service.DownLoadService;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.CineSnackbarUtils;
import com.belrira.ppb.util.CineSpUtils;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.util.CineUtilsKtKt;
import com.belrira.ppb.util.FileUtils;
import com.belrira.ppb.util.SDCardUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DownLoadLibActivity extends BaseActivity {

    /**
     * Request tag passed to getLoad and compared in succeed, errorBody and error, so only the info
     * request's responses are handled here.
     */
    private final int NET_DATA_INFO = 1001;

    @BindView(R.id.rootToobarView)
    RelativeLayout rootToobarView;

    @BindView(R.id.imgHead39)
    FrescoImage imgHead39;
    @BindView(R.id.imgCover)
    FrescoImage imgCover;
    @BindView(R.id.imgIcon)
    FrescoImage imgIcon;

    @BindView(R.id.tvLibTitle)
    CineTextView tvLibTitle;
    @BindView(R.id.tvLibSize)
    TextViewIcon tvLibSize;
    @BindView(R.id.tvOpenOrDownload)
    CineTextView tvOpenOrDownload;
    @BindView(R.id.viewOpenOrDownload)
    RelativeLayout viewOpenOrDownload;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tvLibInfoName)
    CineTextView tvLibInfoName;
    @BindView(R.id.tvLibInfoAbout)
    CineTextView tvLibInfoAbout;
    @BindView(R.id.tvLibSdPath)
    CineTextView tvLibSdPath;

    @BindView(R.id.viewCommuntiy)
    View viewCommuntiy;

    /**
     * Resource summary from the launch extras; only its title and sid are read.
     */
    ItemsBean itemsBean;

    /**
     * Parsed server reply; null until succeed runs, which is why onEvent and onDestroy check it
     * before use.
     */
    DownLoadLibBean downLoadLibBean;

    /**
     * True when the file at path exists; it decides whether the button downloads or opens, and
     * becomes true when a progress event reports 100.
     */
    boolean isDword;

    /**
     * Local file path built in refreshView; null before then, which TextUtils.isEmpty treats as
     * empty in refreshDownloadBt and onDestroy.
     */
    String path;

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_down_load_lib;
    }

    @Override
    public void init() {
        AppUtils.initPhotoError();
        // Registered before any download can start so onEvent receives progress; onDestroy undoes
        // this.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            // The extra is keyed by this class's name, so the launching code must use the same
            // key.
            itemsBean = (ItemsBean) bundle.getSerializable(DownLoadLibActivity.class.getName());
            if (null != itemsBean) {
                if(!TextUtils.isEmpty(itemsBean.getTitle())){
                    // Provisional title; refreshView replaces it with the server's title.
                    setToolbar(rootToobarView, itemsBean.getTitle());
                }
                // With no bundle or no bean, no request is made and the screen stays unfilled.
                getDownloadInfo(String.valueOf(itemsBean.getSid()));
            }
        }
    }

    @Override
    public void succeed(Object baseMode, int mTag) {
        if (mTag == NET_DATA_INFO) {
            downLoadLibBean = JSON.parseObject(baseMode.toString(), DownLoadLibBean.class);
            if (null != downLoadLibBean) {
                // refreshView runs only when the payload parses into a non-null bean.
                refreshView();
            }
        }
    }

    @Override
    public void errorBody(String msg, int code, int mTag) {
        if (mTag == NET_DATA_INFO) {
            setCommunityAuthError(msg,code);
        }
    }

    @Override
    public void error(Object baseMode, final int mTag) {
        // finish is posted to a Handler on the current thread's looper, so it runs after this
        // callback returns; isFinishing keeps it from finishing twice.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (mTag == NET_DATA_INFO) {
                    if (!isFinishing())
                        finish();
                }
            }
        });
    }

    private void refreshView() {
        setToolbar(rootToobarView, downLoadLibBean.getTitle());
        // Without a linked container the community row is hidden, so its click case is not
        // reached.
        if(downLoadLibBean.getLinked_container()==null){
            viewCommuntiy.setVisibility(View.GONE);
        }else{
            viewCommuntiy.setVisibility(View.VISIBLE);
            tvLibTitle.setText(downLoadLibBean.getLinked_container().getTitle());
            // Falls back to the package image when the container has no icon.
            if(TextUtils.isEmpty(downLoadLibBean.getLinked_container().getIcon_url())) {
                imgHead39.setImageURL(downLoadLibBean.getPackage_url());
            }else{
                imgHead39.setImageURL(downLoadLibBean.getLinked_container().getIcon_url());
            }
        }
        imgCover.setImageURL(AppUtils.imgThumbnail(downLoadLibBean.getPackage_url(), null));
        tvLibSize.setText(downLoadLibBean.getResource_size());
        if (!TextUtils.isEmpty(downLoadLibBean.getResource_name())) {
            tvLibInfoName.setVisibility(View.VISIBLE);
            tvLibInfoName.setText(downLoadLibBean.getResource_name());
        }
        if (!TextUtils.isEmpty(downLoadLibBean.getResource_description())) {
            tvLibInfoAbout.setVisibility(View.VISIBLE);
            tvLibInfoAbout.setText(downLoadLibBean.getResource_description());
        }
        imgIcon.setImageURL(downLoadLibBean.getResource_icon());
        try {
            // A missing name is replaced by the resource id so the path and the download request
            // both have a file name; id 42 with no name gives the name "42".
            if(TextUtils.isEmpty(downLoadLibBean.getResource_name())){
                downLoadLibBean.setResource_name(String.valueOf(downLoadLibBean.getResource_id()));
            }
            // Forbid-download resources go under PATH_SECRET with the name appended directly;
            // others go under PATH_PHOTO, a slash and the name.
            if (downLoadLibBean.getResource_forbid_download()) {
                path = SDCardUtils.getSDCardBaseDir() + File.separator + CineSpUtils.PATH_PHOTO + CineSpUtils.PATH_SECRET + downLoadLibBean.getResource_name();
            } else {
                path = SDCardUtils.getSDCardBaseDir() + File.separator + CineSpUtils.PATH_PHOTO + "/" + downLoadLibBean.getResource_name();
            }
            // At load, whether the file exists on disk is the only source of the download state.
            isDword = SDCardUtils.isFileExist(path);
            refreshDownloadBt();
            // For forbid-download resources the label is forced to the open text even when the
            // file is absent; the click still follows isDword.
            if(downLoadLibBean.getResource_forbid_download()){
                tvOpenOrDownload.setText(getString(R.string.tv_download_bt_open));
            }
        } catch (Exception e) {
            // Any failure while building the path or checking the file shows a toast and skips
            // refreshDownloadBt.
            CineToast.showShort("读取文件错误" + e.getMessage());
        }
    }

    /**
     * Sets the button's text, colours and background and the progress bar's visibility from
     * isDword, then shows the button; called after the path check and when a download completes.
     */
    private void refreshDownloadBt() {
        if (isDword) {//已下载
            tvOpenOrDownload.setText(getString(R.string.tv_download_bt_open));
            tvOpenOrDownload.setTextColor(ContextCompat.getColor(this, R.color.colorFFFFFF));
            progressBar.setVisibility(View.GONE);
            viewOpenOrDownload.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rectangle_d14222_to_bd2200));
            // The saved path is shown only for ordinary downloads, never for forbid-download ones.
            if (!downLoadLibBean.getResource_forbid_download() && !TextUtils.isEmpty(path)) {
                tvLibSdPath.setVisibility(View.VISIBLE);
                tvLibSdPath.setText("文件路径：" + path);
            }
        } else {
            tvOpenOrDownload.setText(getString(R.string.tv_download_bt_download));
            tvOpenOrDownload.setTextColor(ContextCompat.getColor(this, R.color.colorD14222));
            progressBar.setVisibility(View.VISIBLE);
            viewOpenOrDownload.setBackground(ContextCompat.getDrawable(this, R.drawable.a_bt_box_d14222_n));
        }
        viewOpenOrDownload.setVisibility(View.VISIBLE);
    }


    /**
     * 获取资料下载信息
     */

    public void getDownloadInfo(String id) {
        // The access token is sent under the HttpConfig.ACCSEETOKEN key; the URL is the info
        // endpoint with the id appended, and the reply comes back through succeed or errorBody
        // with tag NET_DATA_INFO.
        String[] keys = new String[]{HttpConfig.ACCSEETOKEN};
        String[] values = new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()};
        getLoad(HttpConfig.URL_HOST_CONTAINERS_DOWNLOAD_LIB_INFO + id, keys, values, NET_DATA_INFO, true);
    }

    @OnClick({R.id.viewCommuntiy, R.id.viewOpenOrDownload})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.viewCommuntiy:
                Bundle bundle = new Bundle();
                CommunityItemsBean bean = new CommunityItemsBean();
                bean.setSid(downLoadLibBean.getLinked_container().getSid());
                bundle.putSerializable(CommunityUserActivity.class.getName(),bean);
                openActivity(CommunityUserActivity.class,bundle);
                break;
            case R.id.viewOpenOrDownload:
                if (!isDword) {//下载
                    List<String> permissionList = new ArrayList<>();
                    permissionList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                    if (CineUtilsKtKt.getPermissionStorage(this, permissionList, R.string.tv_permission_error)) {
                        // Progress strictly between 0 and 100 means a download is running, so a
                        // second tap is refused; 0 and 100 fall through and start a new job.
                        if(progressBar.getProgress()>0&&progressBar.getProgress()<100){
                            CineToast.showShort("加载中，请稍后");
                            return;
                        }
                        if(TextUtils.isEmpty(downLoadLibBean.getResource_url())){
                            CineToast.showShort("文件地址有误");
                            return;
                        }
                        progressBar.setVisibility(View.VISIBLE);
                        Intent intent = new Intent(this, DownLoadService.class);
                        Bundle b = new Bundle();
                        // The bean carries the id, URL, name, COMMUNITY_LIB type and forbid flag;
                        // onEvent matches progress events on that type and id.
                        DownloadFileBean downloadFileBean = new DownloadFileBean(downLoadLibBean.getResource_id(),
                                downLoadLibBean.getResource_url(),
                                downLoadLibBean.getResource_name(),
                                DownLoadLibTypeEnum.COMMUNITY_LIB,
                                downLoadLibBean.getResource_forbid_download());
                        b.putSerializable(DownLoadService.class.getName(), downloadFileBean);
                        intent.putExtras(b);
                        DownLoadService.enqueueWork(this, intent);
                        // No snackbar for forbid-download resources, whose completion opens the
                        // file automatically instead.
                        if(!downLoadLibBean.getResource_forbid_download()){
                            CineSnackbarUtils.showSnackBarShort(viewOpenOrDownload, "连接服务器，准备开始下载");
                        }
                    }
                } else {//打开
                    // Opens the file at the path built in refreshView through
                    // FileUtils.shareFiles.
                    FileUtils.shareFiles(this, new File(path),false);
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != downLoadLibBean) {
            // A downloaded forbid-download file has its path posted in DelDownLoadFileEvent when
            // the screen closes, so it is kept only while this screen is open.
            if (downLoadLibBean.getResource_forbid_download()) {//禁止下载
                if (!TextUtils.isEmpty(path)&&isDword) {//已下载
                    EventBus.getDefault().post(new DelDownLoadFileEvent(path));
                }
            }
        }
        // Stops progress events reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 接收下载进度
     */
    @Subscribe
    public void onEvent(DownLoadFileProgressEvent loadFileProgress) {
        // Keeps only COMMUNITY_LIB events whose id is positive and equals this resource's id; an
        // event for id 7 is dropped on a screen showing id 9.
        if (null != downLoadLibBean &&
                loadFileProgress.getDownloadFileBean().getDownLoadLibTypeEnum() == DownLoadLibTypeEnum.COMMUNITY_LIB &&
                loadFileProgress.getDownloadFileBean().getId() > 0 &&
                loadFileProgress.getDownloadFileBean().getId() == downLoadLibBean.getResource_id()) {
            CineLog.d("收到下载广播");
            // On 100 the bar is filled and the state switches to open; for forbid-download
            // resources performClick then opens the file at once because isDword is already true.
            if (loadFileProgress.getProgress() == 100) {//下载完成
                progressBar.setProgress(100);
                isDword = true;
                refreshDownloadBt();
                if(downLoadLibBean.getResource_forbid_download()){
                    viewOpenOrDownload.performClick();
                }
            } else {
                CineLog.d("下载进度" + loadFileProgress.getProgress() + "/n" + progressBar.getVisibility());
                progressBar.setProgress(loadFileProgress.getProgress());
            }
        }
    }

}
