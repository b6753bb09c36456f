/*
 * Runs the "morning" post flow. It gets camera, storage and audio permissions, opens the in-app
 * camera or a multi-select gallery, gathers the chosen media in the static selectList, and opens
 * the post screen. The host BaseActivity is expected to forward its onActivityResult and
 * onRequestPermissionsResult callbacks here. For upload, getQiNiuToken posts one token request per
 * media item. Each response goes through buildQiniuTokenBean, which counts responses in the static
 * makeCount and hands the tokens and items to upLoadQiNiu once every item has a token. All state
 * is static, so it is shared by every caller and outlives any single screen.
 */
package com.belrira.ppb.util;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.camera.CameraActivity;
import com.belrira.ppb.activity.morning.film.FilmVideoDetailsActivity;
import com.belrira.ppb.activity.morning.post.PostImgOrVideoActivity;
import com.belrira.ppb.activity.photo.MyPictureSelector;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.QiNiuTokenBean;
import com.belrira.ppb.bean.morning.ResourceQiNiuTokenBean;
import com.belrira.ppb.net.HttpConfig;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CameraMorningUtils {


    /**
     * Request code used both for the permission request and for starting CameraActivity, so
     * onRequestPermissionsResult can recognise its own answer.
     */
    public static final int GET_PERMISSION_REQUEST = 8001;

    /**
     * Matched against resultCode, not requestCode, in onActivityResult: the camera returned a
     * still photo.
     */
    public static final int CAMERA_IMG = 8002;

    /**
     * Matched against resultCode: the camera returned a video.
     */
    public static final int CAMERA_VIDEO = 8003;

    /**
     * Matched against resultCode: the camera failed, and the user is sent to the app settings
     * page.
     */
    public static final int CAMERA_ERROR = 8004;

    /**
     * Tag passed to postLoad with each per-item token request in getQiNiuToken type 1.
     */
    public static final int NET_DATA_QINIU_TOKEN = 8005;

    public static final int CHOOSE_REQUEST_VIDEO = 8006;
    /**
     * Media picked for the post, filled by both camera and gallery results. Nothing in this class
     * clears it, so entries build up across calls until a caller clears it.
     */
    public static List<LocalMedia> selectList = new ArrayList<>();

    /**
     * Upper bound on items per post. openPhone subtracts the items already chosen, so 3 chosen
     * leaves 6 selectable.
     */
    public static final int maxSelectNum = 9;

    /**
     * Column count of the picker grid.
     */
    public static final int selectNum = 4;


    /**
     * If storage, audio and camera are all granted, this starts CameraActivity at once. Otherwise
     * it asks for all three together, and onRequestPermissionsResult continues the flow. Below API
     * 23 permissions come with installation, so it starts the camera directly, with request code
     * 100 instead of GET_PERMISSION_REQUEST.
     */
    public static void getPermissions(BaseActivity context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
                            == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(context, CameraActivity.class);
                context.startActivityForResult(intent, GET_PERMISSION_REQUEST);
            } else {
                String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.CAMERA};
                ActivityCompat.requestPermissions(context, permissions, GET_PERMISSION_REQUEST);
            }
        } else {
            Intent intent = new Intent(context, CameraActivity.class);
            context.startActivityForResult(intent, 100);
        }
    }


    /**
     * Camera results are routed by resultCode and picker results by requestCode. The checks are
     * separate ifs, so a call can match more than one. The photo and video branches read the
     * "path" extra from data, so those results need a non-null Intent that carries it.
     */
    public static void onActivityResult(BaseActivity activity, int requestCode, int resultCode, Intent data) {

        if (resultCode == CAMERA_IMG) {
            Log.i("CJT", "picture");
            String path = data.getStringExtra("path");
            CineLog.e("图片路径=" + path);
            buildLocalMedia(activity, path,true);
        }
        if (resultCode == CAMERA_VIDEO) {
            Log.i("CJT", "video");
            String videoPath = data.getStringExtra("path");
            CineLog.e("视频路径=" + videoPath);
            buildLocalMedia(activity, videoPath, false);
        }
        if (resultCode == CAMERA_ERROR) {
            // A camera failure sends the user to the app's system settings, where the missing
            // permission can be granted.
            openSet(activity);
        }
        // Picker results are appended to selectList rather than replacing it, so earlier camera
        // shots stay in the post.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && data != null) {
            selectList.addAll(PictureSelector.obtainMultipleResult(data));
            activity.openActivity(PostImgOrVideoActivity.class);
        }
    }


    /**
     * Wraps one camera file as a LocalMedia with a fixed MIME type, image/jpeg or video/mp4. For
     * images the compress path is also set to the same file. The item is added to selectList
     * before the post screen opens.
     */
    private static void buildLocalMedia(BaseActivity activity, String path, boolean isImg) {
        LocalMedia localMedia = new LocalMedia();
        if (isImg) {
            localMedia.setCompressPath(path);
            localMedia.setPath(path);
            localMedia.setPictureType("image/jpeg");
        } else {
            localMedia.setPath(path);
            localMedia.setPictureType("video/mp4");
        }
        selectList.add(localMedia);
        activity.openActivity(PostImgOrVideoActivity.class);
    }


    /**
     * Counts denials among the first three results, in the order getPermissions asked for them:
     * storage, audio, camera. With zero denials it starts the camera; with any denial it shows the
     * error and opens settings.
     */
    public static void onRequestPermissionsResult(BaseActivity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == GET_PERMISSION_REQUEST) {
            if (grantResults.length >= 1) {
                int grantResult5 = grantResults[0];
                boolean granted5 = grantResult5 == PackageManager.PERMISSION_GRANTED;
                int grantResult6 = grantResults[1];
                boolean granted6 = grantResult6 == PackageManager.PERMISSION_GRANTED;
                int grantResult7 = grantResults[2];
                boolean granted7 = grantResult7 == PackageManager.PERMISSION_GRANTED;

                int PERMISSION = 0;
                if (!granted5) PERMISSION++;
                if (!granted6) PERMISSION++;
                if (!granted7) PERMISSION++;

                if (PERMISSION == 0) {
                    Intent intent = new Intent(activity, CameraActivity.class);
                    activity.startActivityForResult(intent, GET_PERMISSION_REQUEST);
                } else {
                    openSet(activity);
                }
            }
        }
    }

    /**
     * Shows the permission error toast, then opens the system details page for this package.
     * NEW_TASK lets the settings screen start from any context.
     */
    public static void openSet(BaseActivity activity) {
        CineToast.showShort(R.string.tv_permission_error);
        Uri packageURI = Uri.parse("package:" + activity.getPackageName());
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }


    /**
     * Opens the gallery only when the storage/camera permission helper reports access. With
     * selectedCount items already held, the limit is maxSelectNum minus that count.
     * isCheckRootPicture both goes to openGallery and turns compression off. The picks return
     * under requestCode to the activity's onActivityResult.
     */
    public static void openPhone(BaseActivity baseActivity, int selectedCount, int type,
                                 boolean isCamera, int requestCode, boolean isCheckRootPicture) {
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.CAMERA);
        boolean havePermission = CineUtilsKtKt.getPermissionStorage(baseActivity, permissions, R.string.tv_permission_camera_error);
        if (havePermission) {
            MyPictureSelector.create(baseActivity)
                    .openGallery(type,isCheckRootPicture)
                    .isGif(true)
                    .maxSelectNum(maxSelectNum - selectedCount)
                    .minSelectNum(1)
                    .imageSpanCount(selectNum)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .previewImage(true)
                    .previewVideo(true)
                    .enablePreviewAudio(false)
                    .isCamera(isCamera)
                    .isZoomAnim(false)
                    .enableCrop(false)
                    .compress(!isCheckRootPicture)
                    .synOrAsy(false)
                    .glideOverride(100, 100)
                    .minimumCompressSize(100)
                    .forResult(requestCode);
        }
    }


    /**
     * Type 1 posts one JSON token request per item, named after the last path segment:
     * "/sdcard/DCIM/a.jpg" gives filename "a.jpg". Type 2 hands off to CameraUtils for a single
     * video token, and any other type sends nothing. Tokens later line up with items by position
     * in the list.
     */
    public static void getQiNiuToken(BaseActivity baseActivity, int type, List<LocalMedia> localMedias, CameraUtils cameraUtils) {
        if (type == 1) {
            for (LocalMedia localMedia : localMedias) {
                ResourceQiNiuTokenBean resourceQiNiuTokenBean = new ResourceQiNiuTokenBean();
                String[] str = localMedia.getPath().split("/");
                resourceQiNiuTokenBean.setFilename(str[str.length -1]);
                ResourceQiNiuTokenBean.ResourceBean resourceBean = new ResourceQiNiuTokenBean.ResourceBean();
                // Uploads from the film video details screen are tagged as a Reply; on other
                // screens imageable_type stays unset.
                if (baseActivity instanceof FilmVideoDetailsActivity){
                    resourceBean.setImageable_type("Reply");
                }
                resourceQiNiuTokenBean.setResource(resourceBean);
                String body = JSON.toJSONString(resourceQiNiuTokenBean);
                baseActivity.postLoad(HttpConfig.URL_BOARDS_RESOURCES_QINIU_UPLOAD_TOKEN, null, body, NET_DATA_QINIU_TOKEN, true, null);
            }
        }else if (type == 2){
            cameraUtils.getQiNiuToken(CameraUtils.NET_DATA_VIDEO_QINIU_TOKEN);
        }
    }

    /**
     * Successful tokens in the order their responses arrived. It shares static state with
     * makeCount, so only one batch of requests should be in flight at a time.
     */
    public static List<QiNiuTokenBean> qiNiuTokenBeans = new ArrayList<>();
    static int makeCount = 0;

    /**
     * Counts every token response; only successful ones are added. Once the count equals
     * localMedias.size(), all uploads start if every response succeeded, otherwise the tokens are
     * dropped, and the counter resets to 0.
     */
    public static void buildQiniuTokenBean(String responData, List<LocalMedia> localMedias, UpCompletionHandler upCompletionHandler) {
        // Example with 3 items: responses OK, failed, OK bring makeCount to 3 with only 2 tokens,
        // so the tokens are dropped and nothing is uploaded.
        QiNiuTokenBean tokenBean = JSON.parseObject(responData, QiNiuTokenBean.class);
        if (tokenBean.isSuccess()){
            qiNiuTokenBeans.add(tokenBean);
        }
        makeCount++;
        if (makeCount == localMedias.size()){
            if (qiNiuTokenBeans.size() == localMedias.size()) {
                upLoadQiNiu(QiNiuUtils.getInstance(), qiNiuTokenBeans, localMedias,upCompletionHandler);
            } else {
                qiNiuTokenBeans.clear();
            }
            makeCount = 0;
        }
    }

    /**
     * Uploads item i with token i under the key "path/key" taken from that token, so the token
     * list needs at least localMedias.size() entries. Every completion goes to the one handler,
     * which tells items apart by the key it receives. Progress is only logged.
     */
    public static void upLoadQiNiu(UploadManager uploadManager, List<QiNiuTokenBean> qiNiuTokenBeans,
                                   final List<LocalMedia> localMedias, UpCompletionHandler handler) {
        final DecimalFormat decimalFormat = new DecimalFormat("#0%");
        for (int i = 0; i < localMedias.size(); i++) {
            String name = qiNiuTokenBeans.get(i).getPath() + "/" + qiNiuTokenBeans.get(i).getKey();
            CineLog.e("传给七牛的name = " + name+"");
            uploadManager.put(localMedias.get(i).getPath(), name, qiNiuTokenBeans.get(i).getToken(), handler, new UploadOptions(null, null, false, new UpProgressHandler() {
                @Override
                public void progress(String s, double v) {
                    CineLog.e("上传ing");
                }
            }, null));
        }
    }


}
