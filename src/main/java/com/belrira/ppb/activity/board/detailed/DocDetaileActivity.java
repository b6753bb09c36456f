/*
 * Shows one board document resource, loads its latest details by id, and lets the user download,
 * share, or copy the file. init reads the resource from the intent extras and computes a local
 * download path from its name. It then shows the known fields and requests details. succeed merges
 * the fetched name, description and url and redraws. The tvLook button either shares the already
 * downloaded file or asks for storage permission and then downloads it to path, updating tvPercent
 * as bytes arrive. path is the state shared by init, succeed, refreshView, onClicks and
 * downloadFile; while it is null no download starts.
 */
package com.belrira.ppb.activity.board.detailed;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseShareActivity;
import com.belrira.ppb.bean.BoardResourcesBean;
import com.belrira.ppb.bean.DocDetaiedBean;
import com.belrira.ppb.bean.PublicBoardsBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.CineSpUtils;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.util.SDCardUtils;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.belrira.ppb.wxapi.WXConfig;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class DocDetaileActivity extends BaseShareActivity {

    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvContent)
    TextViewIcon tvContent;

    @BindView(R.id.tvPercent)
    TextViewIcon tvPercent;

    @BindView(R.id.tvLook)
    TextViewIcon tvLook;

    /**
     * Request tag passed by getData and matched in succeed, so the detail response is handled
     * there.
     */
    private final int NET_DATA = 1001;

    /**
     * Set once in init from the intent extras; later methods dereference it, so they rely on init
     * having found it.
     */
    BoardResourcesBean.ResourcesBean resourcesBean;

    private boolean isTrackData = true;
    /**
     * Static, so it outlives this instance; onDestroy resets it to null.
     */
    public static PublicBoardsBean.BoardsBean boardsBean;

    /**
     * Absolute target file under the app's download folder, or null when no name is known yet or
     * resolveDownloadPath rejected the name.
     */
    String path;

    @Override
    public void init() {
        AppUtils.initPhotoError();
        setToolbar(toolbar, R.string.doc_detiaile_title);
        setToolbarRightMenu(R.string.userinfo_toolbar_share);
        Bundle bundle = this.getIntent().getExtras();
        if (bundle == null) return;
        // The extra is keyed by this class's name; if the bundle or the bean is missing, init
        // returns and nothing is shown or fetched.
        resourcesBean = (BoardResourcesBean.ResourcesBean) bundle.getSerializable(DocDetaileActivity.class.getName());
        if (resourcesBean == null) return;
        // path stays null on this branch until succeed sets it from the fetched name.
        if (resourcesBean.isCodeScan()) {
            getData();
        } else {
            if (!TextUtils.isEmpty(resourcesBean.getName())) {
                // The name sent in the extras is shown at once, before the network request
                // completes.
                path = resolveDownloadPath(resourcesBean.getName());
            }
            refreshView();
            getData();
        }
    }

    /**
     * Joins the app's external storage folder with name and returns that path only if its
     * canonical form lies strictly inside the folder's canonical form. Example: "report.pdf" gives
     * base/report.pdf and is returned. "../x" canonicalises outside base and yields null. A
     * resolution failure is logged and yields null.
     */
    private static String resolveDownloadPath(String name) {
        String baseDir = SDCardUtils.getSDCardBaseDir() + CineSpUtils.PATH;
        String filePath = baseDir + "/" + name;
        try {
            String basePath = new File(baseDir).getCanonicalPath();
            String targetPath = new File(filePath).getCanonicalPath();
            // Appending File.separator keeps a sibling folder whose name merely starts with the
            // base folder's name from passing the prefix test.
            if (targetPath.startsWith(basePath + File.separator)) {
                return filePath;
            }
        } catch (IOException e) {
            CineLog.e("文件地址无效=" + e.getMessage());
        }
        return null;
    }

    @Override
    public void succeed(Object o, int type) {
        switch (type) {
            case NET_DATA:
                // Only name, description and url are replaced. path is computed from the new name
                // only when it is still unset.
                DocDetaiedBean docDetaiedBean = JSON.parseObject(o.toString(), DocDetaiedBean.class);
                if (docDetaiedBean != null) {
                    resourcesBean.setName(docDetaiedBean.getName());
                    if (TextUtils.isEmpty(path) && !TextUtils.isEmpty(docDetaiedBean.getName())) {
                        path = resolveDownloadPath(docDetaiedBean.getName());
                    }
                    resourcesBean.setDescription(docDetaiedBean.getDescription());
                    resourcesBean.setUrl(docDetaiedBean.getUrl());
                    refreshView();
                }
                break;
        }
    }

    /**
     * Shows the current name and hides the description view when the description is empty. The
     * button label changes to "open" only when a file already exists at path; nothing here resets
     * it back.
     */
    private void refreshView() {
        tvName.setText(resourcesBean.getName());
        if (TextUtils.isEmpty(resourcesBean.getDescription())) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(resourcesBean.getDescription());
        }
        if (SDCardUtils.isFileExist(path)) {
            tvLook.setText(getString(R.string.doc_detiaile_bt_open));
        }
    }

    @Override
    public void error(Object errorStr, int type) {

    }

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_doc_detaile;
    }

    /**
     * Only the three ids below are wired to this method; any other id falls through the switch and
     * nothing happens.
     */
    @OnClick({R.id.tvLook, R.id.tvCopy, R.id.tvRight})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tvLook:
                //打开
                if (SDCardUtils.isFileExist(path)) {
                    shareFiles(new File(path));
                } else {
                    saveFile();
                }
                break;
            case R.id.tvCopy:
                AppUtils.copy(resourcesBean.getUrl(), DocDetaileActivity.this);
                break;
            case R.id.tvRight:
                // The share dialog is given the resource id and name plus fixed page constants; no
                // local file is involved.
                showSharDialog(HttpConfig.URL_SHARE_RESOURCES, resourcesBean.getId(), resourcesBean.getName(), null, WXConfig.PAGE_DOC, null);
                break;
        }
    }

    /**
     * Sends the file through the system chooser as a file Uri with a MIME type read from the file
     * itself. If the file is null or missing, a toast is shown instead.
     */
    public void shareFiles(File file) {
        if (file != null && file.exists()) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            Uri path = Uri.fromFile(file);
            intent.putExtra(Intent.EXTRA_STREAM, path);

            String type = getMimeType(file.getAbsolutePath());
            intent.setType(type);

            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //intent 支持输入内容类型为 URI 的 ClipData，则你还可以设置此标志来授予对该
            // ClipData 中内容的读取权限。此标志可用于所有可设置 ClipData 的方式，但通常与
            // setClipData(ClipData) 搭配使用
            startActivity(Intent.createChooser(intent, "分享文件"));

        } else {
            CineToast.showShort("分享文件不存在");
        }

    }

    /**
     * 根据文件路径获取MimeType
     *
     * @param filePath 文件的路径
     * @return 返回MimeType
     */
    private static String getMimeType(String filePath) {
        String mimeType = "*/*";//MimeType默认值:所有文件类型 内容-->type/subtype
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        if (filePath != null) {
            try {
                mmr.setDataSource(filePath);
                mimeType = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            } catch (RuntimeException e) {

            }
        }
        return mimeType;
    }

    /**
     * Requests WRITE_EXTERNAL_STORAGE at runtime. A grant starts downloadFile; a denial shows a
     * toast and opens this app's system settings page so the user can enable it.
     */
    private void saveFile()
    {
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        downloadFile();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // Storage permission are not allowed.
                        CineToast.showLong(R.string.tv_permission_error);
                        Uri packageURI = Uri.parse("package:" + getPackageName());
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                })
                .start();
    }

    private void downloadFile() {
        // Without a url or a valid path the method returns silently, so a rejected name means the
        // button does nothing.
        if (TextUtils.isEmpty(resourcesBean.getUrl()) || TextUtils.isEmpty(path))return;
        // The downloader must be set up with a context before getImpl is used.
        FileDownloader.setup(this);

        CineLog.e("文件地址="+path);
        FileDownloader.getImpl().create(resourcesBean.getUrl())
                .setPath(path)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // Percentage of bytes received. Example: 512 of 2048 gives 0.25 × 100 =
                        // 25, shown as "25%". The cast truncates, so 99.9 shows as 99.
                        tvPercent.setText((int)(((double) soFarBytes / totalBytes) * 100) + "%");
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        Toast.makeText(DocDetaileActivity.this, "下载完成!", Toast.LENGTH_SHORT).show();
                        tvPercent.setText("100%");
                        // With the file now at path, the next tvLook tap takes the share branch in
                        // onClicks.
                        tvLook.setText(getString(R.string.doc_detiaile_bt_open));
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        CineLog.e("上传失败" + e.getMessage());
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        continueDownLoad(task);
                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {

                    }


                }).start();
    }

    private void continueDownLoad(BaseDownloadTask task) {
        // Refreshes the percentage once while the small-file counters are not yet equal.
        if (task.getSmallFileSoFarBytes() != task.getSmallFileTotalBytes()) {
            setPercent(task);
        }
    }

    /**
     * Same formula as the progress callback but with the small-file counters and wrapped in
     * parentheses. Example: 300 of 1200 gives "(25%)".
     */
    private void setPercent(BaseDownloadTask task) {
        int total = (int) (((double) task.getSmallFileSoFarBytes() / task.getSmallFileTotalBytes()) * 100);
        tvPercent.setText("(" + total + "%)");
    }

    private void getData() {
        // The resource id is appended to the resource URL, and the current access token is sent
        // under the access-token key.
        getLoad(HttpConfig.URL_DOC_RESOUBRCES+"/"+resourcesBean.getId(), new String[]{HttpConfig.ACCSEETOKEN}, new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()}, NET_DATA,true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        boardsBean = null;
    }
}
