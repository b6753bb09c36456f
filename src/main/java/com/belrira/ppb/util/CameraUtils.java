/*
 * Lets one BaseActivity pick an image from the gallery or camera, a video or any file, crops
 * images with uCrop, and uploads the result to Qiniu. The usual path is showDialog, then
 * onItemclick, then showSymDialog, which launches an intent. The host forwards onActivityResult
 * here: image picks start a crop, and crop, video and file results are stored in pathUri.
 * getQiNiuToken then posts a token request through activity.postLoad. Once the host has the token,
 * upLoadQiNiuImg or upLoadQiNiuFile uploads pathUri and reports through IQiNiuUpLoad. handName,
 * mapData and httpJson carry state between these steps.
 */
package com.belrira.ppb.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.belrira.ppb.R;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.QiNiuTokenBean;
import com.belrira.ppb.intface.IQiNiuUpLoad;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.view.widget.dialog.DialogUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.yalantis.ucrop.UCrop;
import com.yanzhenjie.permission.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CameraUtils implements DialogUtils.DialogOnItemclick {

    DialogUtils dialogUtils;
    BaseActivity activity;
    /**
     * Last chosen file. Only video, file and successful crop results set it, and it is kept
     * between calls.
     */
    public Uri pathUri = null;
    /**
     * Form fields for the token request. They are reused across calls and not cleared here, so
     * keys from an earlier request type stay in the map.
     */
    public Map<String, String> mapData = new HashMap<>();
    /**
     * When non-empty, this is sent as the raw request body in place of mapData and the access
     * token.
     */
    public String httpJson;
    /**
     * Crop output name relative to the cache directory, set by beginCrop. The image token types
     * build their upload filename from it, so a crop must have run first.
     */
    public String handName;
    public String homepageId;
    /**
     * Upload callbacks call this directly, so it must be set before any upload starts.
     */
    IQiNiuUpLoad iQiNiuUpLoad;

    /**
     * Tags passed to postLoad so the host can tell which token request a response answers.
     */
    public static final int NET_DATA_VIDEO_QINIU_TOKEN = 9001;
    public static final int NET_DATA_IMG_QINIU_TOKEN = 9002;
    public static final int NET_DATA_FILE_QINIU_TOKEN = 9003;
    public static final int NET_DATA_IMG_QINIU_CREAT_BOARD = 9004;
    public static final int NET_DATA_IMG_QINIU_TOKEN_FILM = 9005;
    public static final int NET_DATA_IMG_WEBVIEW = 9006;
    public static final int NET_DATA_USERINFO_BG = 9007;
    public static final int NET_DATA_USERINFO_AUTH = 9008;
    public static final int NET_DATA_POST_LINK = 9009;

    /**
     * Intent request codes. As final fields with constant values they are compile-time constants,
     * which lets onActivityResult use them as switch labels.
     */
    public final int TYPE_PHOTO = 1, TYPE_CAMERA = 2,  TYPE_VIDEO = 3,TYPE_FILE = 4;


    public CameraUtils(BaseActivity context) {
        dialogUtils = new DialogUtils();
        activity = context;
    }

    public void setiQiNiuUpLoad(IQiNiuUpLoad iQiNiuUpLoad) {
        this.iQiNiuUpLoad = iQiNiuUpLoad;
    }

    /**
     * Lists the R.array.select_img options. The chosen index returns through onItemclick to
     * showSymDialog, so entry 0 must be the gallery and entry 1 the camera.
     */
    public void showDialog() {
        dialogUtils.setOnItemClickListener(this);
        dialogUtils.showTypeDialog(activity, activity.getResources().getStringArray(R.array.select_img));
    }


    /**
     * 0 打开图库
     * 1 启动相机
     *
     * @param select
     */
    public void showSymDialog(int select) {
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.CAMERA);
        // If the helper reports no storage/camera access, neither option opens.
        boolean havePermission = CineUtilsKtKt.getPermissionStorage(activity, permissions, R.string.tv_permission_camera_error);
        if (havePermission) {
            switch (select) {
                case 0:
                    openPhoto();
                    break;
                case 1:
                    // On API 23 and up, camera permission is checked again. If it is missing, the
                    // code requests it with code 222 instead of opening the camera, and the user
                    // has to choose again.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                                != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 222);
                        } else {
                            openCamera();
                        }
                    } else {
                        openCamera();
                    }
                    break;
            }
        }
    }

    /**
     * The photo is written to a fixed "head.jpg" in external storage, overwriting the last one.
     * The TYPE_CAMERA case of onActivityResult reads the same file, so both names must match. A
     * failed launch shows a toast.
     */
    public void openCamera() {
        try {
            // 激活相机
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera app gets a content URI from FileProvider under the authority package name
            // plus ".provider", so the manifest must declare a provider with that authority. The
            // write grant lets the camera app write the file.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity,
                    activity.getPackageName() + ".provider", new File(Environment
                    .getExternalStorageDirectory(), "head.jpg")));
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            activity.startActivityForResult(intent, TYPE_CAMERA);
        } catch (Exception e) {
            CineToast.showLong(activity.getString(R.string.tv_camera_error_toast));
        }
    }

    /**
     * Images-only picker. The result returns as TYPE_PHOTO and goes on to cropping.
     */
    public void openPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, TYPE_PHOTO);
    }

    /**
     * Asks for storage permission and opens the video chooser in the same call, without waiting
     * for the permission answer.
     */
    public void openVideo() {
        getPermissions();
        Intent intent = new Intent();
        intent.setType("video/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, TYPE_VIDEO);
    }

    /**
     * Accepts any MIME type. The result is stored as it is, with no crop.
     */
    public void openFile() {
        Intent intent = new Intent();
        intent.setType("*/*");
        intent.setAction(Intent.ACTION_GET_CONTENT); //android.intent.action.GET_CONTENT
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, TYPE_FILE);
    }

    /**
     * handName is CineSpUtils.PATH followed by the current time text, so each crop writes a new
     * cache file, and the name is kept for getQiNiuToken. The output is capped at the screen size
     * and returns under UCrop.REQUEST_CROP.
     */
    public void beginCrop(Uri source) {
        handName = CineSpUtils.PATH + TimeUtil.getDateNow();
        Uri destination = Uri.fromFile(new File(activity.getCacheDir() + handName));
        UCrop.of(source, destination)
                .withMaxResultSize(AppUtils.getScreenWidth(activity), AppUtils.getScreenHeight(activity))
                .start(activity);
    }


    /**
     * The dialog position maps straight onto the cases in showSymDialog.
     */
    @Override
    public void onItemclick(int position, String tag) {
        showSymDialog(position);
    }

    /**
     * Returns pathUri. It changes only for video, file and crop results, so after a gallery or
     * camera result the previous value comes back while the crop is still pending. TYPE_FILE looks
     * only at whether data is present, not at resultCode.
     */
    public Uri onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case TYPE_PHOTO:
                if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                    beginCrop(data.getData());
                }
                break;
            case TYPE_CAMERA:
                if (resultCode == Activity.RESULT_OK) {
                    // Reads the same head.jpg file that openCamera told the camera app to write.
                    beginCrop(Uri.fromFile(new File(Environment
                            .getExternalStorageDirectory(), "head.jpg")));
                }
                break;
            case TYPE_VIDEO:
                if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                    pathUri = data.getData();
                }
                break;
            case TYPE_FILE:
                if (data != null && data.getData() != null) {
                    pathUri = data.getData();
                }
                break;
            case UCrop.REQUEST_CROP:
                if (resultCode == Activity.RESULT_OK) {
                    pathUri = UCrop.getOutput(data);
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    // On a crop error, the error message from uCrop is shown as a toast.
                    final Throwable cropError = UCrop.getError(data);
                    Toast.makeText(activity, cropError.getMessage(), Toast.LENGTH_SHORT).show();
                }
                break;
        }
        return pathUri;
    }

    /**
     * Fills mapData for netType and posts to the matching endpoint. The image types strip
     * CineSpUtils.PATH from handName, so PATH followed by "X" becomes "X.jpg". An unknown netType
     * leaves path null, and nothing is sent.
     */
    public void getQiNiuToken(int netType, String... link) {
        String path = null;
        switch (netType) {
            case NET_DATA_VIDEO_QINIU_TOKEN:
                mapData.put("filename", "xxx.mp4");
                mapData.put("medium[is_default]", "true");
                path = HttpConfig.URL_HOST_MEDIA_QINIU_UPLOAD_TOKEN;
                break;
            case NET_DATA_IMG_QINIU_TOKEN:
                String fileName = handName.replace(CineSpUtils.PATH, "") + ".jpg";
                mapData.put("filename", fileName);
                path = HttpConfig.URL_BOARDS_CREATE_IMG;
                break;
            case NET_DATA_USERINFO_AUTH:
                mapData.put("filename", "hehe.jpg");
                mapData.put("resource[imageable_type]", "Authority");
                path = HttpConfig.URL_BOARDS_RESOURCES_QINIU_UPLOAD_TOKEN;
                break;
            case NET_DATA_FILE_QINIU_TOKEN:
                mapData.put("filename", ".file");
                path = HttpConfig.URL_BOARDS_RESOURCES_QINIU_UPLOAD_TOKEN;
                break;
            case NET_DATA_USERINFO_BG:
                mapData.put("filename", "hehe.jpg");
                mapData.put("resource[imageable_type]", "Homepage");
                mapData.put("resource[imageable_id]", homepageId);
                path = HttpConfig.URL_BOARDS_RESOURCES_QINIU_UPLOAD_TOKEN;
                break;
            case NET_DATA_IMG_QINIU_CREAT_BOARD:
                String fileName1 = handName.replace(CineSpUtils.PATH, "") + ".jpg";
                mapData.put("filename", fileName1);
                path = HttpConfig.URL_BOARDS_CREATE_ARTICLE;
                break;
            case NET_DATA_IMG_QINIU_TOKEN_FILM:
                String fileName2 = handName.replace(CineSpUtils.PATH, "") + ".jpg";
                mapData.put("filename", fileName2);
                path = HttpConfig.URL_HOST_FILMS_QINIU_UPLOAD_TOKEN;
                break;
            case NET_DATA_POST_LINK:
                mapData.put("filename", "hehe.jpg");
                // Every link is written to the same key, so only the last one is sent.
                for (int i = 0; i < link.length; i++) {
                    mapData.put("link[url]", link[i]);
                }
                path = HttpConfig.URL_LINKS_QINIU_UPLOAD_TOKEN;
                break;
        }
        if (!TextUtils.isEmpty(path)) {
            if (TextUtils.isEmpty(httpJson)) {
                // The access token goes only into form requests; the httpJson branch sends the
                // body alone.
                mapData.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
                activity.postLoad(path, mapData, null, netType, false, null);
            } else {
                activity.postLoad(path, null, httpJson, netType, false, null);
            }

        }
    }

    /**
     * Uploads the file behind pathUri under "path/key" with a new UploadManager each call.
     * pathUri.getPath() must be a real file path, as it is for crop output made with Uri.fromFile.
     * The outcome goes to iQiNiuUpLoad, and a failure also shows a toast.
     */
    public void upLoadQiNiuImg(QiNiuTokenBean qiNiuTokenBean) {
        UploadManager uploadManager = new UploadManager();
        String name = qiNiuTokenBean.getPath() + "/" + qiNiuTokenBean.getKey();
        uploadManager.put(pathUri.getPath(), name, qiNiuTokenBean.getToken(), new UpCompletionHandler() {
            @Override
            public void complete(String s1, ResponseInfo responseInfo, JSONObject jsonObject) {
                if (responseInfo.isOK()) {
                    CineLog.e("上传图片成功" + responseInfo + "\n" + jsonObject);
                    iQiNiuUpLoad.upLoadSuccess();
                } else {
                    CineLog.e("上传图片失败" + responseInfo);
                    CineToast.showLong(R.string.tv_upload_img_error);
                    iQiNiuUpLoad.upLoadError();
                }
            }
        }, new UploadOptions(null, null, false, new UpProgressHandler() {
            @Override
            public void progress(String s, final double v) {
                iQiNiuUpLoad.progress(s, v);
            }
        }, null));
    }


    /**
     * Resolves the URI to a file path with GetPathFromUriUtils and falls back to uri.getPath()
     * when that is empty. Completion goes to the caller's handler; progress goes to iQiNiuUpLoad.
     */
    public void upLoadQiNiuFile(UploadManager uploadManager, QiNiuTokenBean qiNiuTokenBean, final Uri uri, UpCompletionHandler handler) {
        CineLog.e("文件路径=" + uri);
        String name = qiNiuTokenBean.getPath() + "/" + qiNiuTokenBean.getKey();
        String path = GetPathFromUriUtils.getPath(activity, uri);
        uploadManager.put(TextUtils.isEmpty(path) ? uri.getPath() : GetPathFromUriUtils.getPath(activity, uri), name, qiNiuTokenBean.getToken(), handler, new UploadOptions(null, null, false, new UpProgressHandler() {
            @Override
            public void progress(String s, final double v) {
                iQiNiuUpLoad.progress(s, v);
            }
        }, null));

    }

    private  volatile boolean isCancelled = false;
    public void stopUpload(UploadManager uploadManager, QiNiuTokenBean qiNiuTokenBean, final Uri uri, UpCompletionHandler handler){
        qiNiuTokenBean.getPath();
        qiNiuTokenBean.getKey();
    }

    /**
     * Requests WRITE_EXTERNAL_STORAGE under code 101 if it is not granted. The loop returns at the
     * first missing permission.
     */
    private void getPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            for (String str : permissions) {
                if (activity.checkSelfPermission(str) != PackageManager.PERMISSION_GRANTED) {
                    activity.requestPermissions(permissions, 101);
                    return;
                }
            }
        }
    }
}
