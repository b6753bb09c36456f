/*
 * Opens the camera scanner after a permission request and routes a scanned link to the matching
 * screen. openScanCodeAct asks for camera and storage access through XXPermissions and starts the
 * HMS scan with request code 2021 once both are granted. openAct keeps the last link and its t, id
 * and shareuid query values in public static fields, so each call overwrites what the previous
 * scan left there. The t value picks the destination: member, board, video, article or resource.
 * The id must parse as an int.
 */
package com.belrira.ppb.util;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.detailed.BoardDetailedActivity;
import com.belrira.ppb.activity.board.detailed.DocDetaileActivity;
import com.belrira.ppb.activity.morning.user.UserInfoActivity;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.BoardResourcesBean;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.bean.PublicBoardsBean;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.net.HttpConfig;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.huawei.hms.hmsscankit.ScanUtil;

import java.util.ArrayList;
import java.util.List;

public class CodeScanUtils {

    public static final int REQUEST_CODE_SCAN=1001;
    /**
     * Shared state written by openAct. url changes on every call, while key, id and shareuid
     * change only when the text contains cinehello and otherwise keep their old values.
     */
    public static  String url;
    public static  String key;
    public static  String id;
    public static  String type;
    public static  String shareuid;

    /**
     * Both permissions are requested together, so the scanner opens only when camera and storage
     * access are both granted.
     */
    public static void openScanCodeAct(final Activity activity){
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.CAMERA);
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        XXPermissions.with(activity).permission(permissions).request(new OnPermissionCallback() {
            // all is true only when every requested permission was granted; with a partial grant
            // nothing starts here.
            @Override
            public void onGranted(List<String> granted, boolean all) {
                // MainActivity.onActivityResult reads the scan under request 2021.
                if (all) {
                    ScanUtil.startScan(activity, 2021, null);
                }
            }

            // never is true when the user chose not to be asked again, so the app's permission
            // settings page is opened for the denied list.
            @Override
            public void onDenied(List<String> denied, boolean never) {
                CineToast.showShort(activity.getString(R.string.tv_permission_camera_error));
                if (never) {
                    XXPermissions.startPermissionActivity(activity, denied);
                }
            }
        });
    }

    /**
     * 跳转
     */
    public static void openAct(BaseActivity activity, String url){
        // The raw text is logged and stored before any check, so even an empty result replaces the
        // previous url.
        CineLog.e("扫描结果为："+url);
        CodeScanUtils.url=url;
        // An empty or null result returns silently, with no toast.
        if(!TextUtils.isEmpty(url)){
            // Only text containing cinehello is routed; any other text, such as a plain web link,
            // shows the content-error toast.
            if(url.contains("cinehello")){
                // getQueryParameter yields null for an absent parameter, so key, id and shareuid
                // can each be null here.
                key=Uri.parse(url).getQueryParameter("t");
                id=Uri.parse(url).getQueryParameter(DataTagUtils.KEY_DEEPLINK_ID);
                shareuid=Uri.parse(url).getQueryParameter("shareuid");
                // A missing or empty t ends the call silently, and a t outside the five cases
                // below also does nothing.
                if( !TextUtils.isEmpty(key)){
                    try{
                    switch (key){
                        case "member":
                            Bundle bundle=new Bundle();
                            MemberBean memberBean=new MemberBean();
                            // Integer.valueOf throws NumberFormatException for a null, non-numeric
                            // or out-of-range id, and the catch below turns that into a toast;
                            // id=12a fails, while id=42 opens profile 42.
                            memberBean.setId(Integer.valueOf(id));
                            // The id is parsed and turned back into a string, so id=007 is passed
                            // on as 7.
                            bundle.putString(UserInfoActivity.class.getName(), String.valueOf(memberBean.getId()));
                            activity.openActivity(UserInfoActivity.class,bundle);
                            break;
                        case "board":
                            Bundle b=new Bundle();
                            PublicBoardsBean.BoardsBean bd=new PublicBoardsBean.BoardsBean();
                            bd.setId(Integer.valueOf(id));
                            b.putSerializable(BoardDetailedActivity.class.getName(),bd);
                            activity.openActivity(BoardDetailedActivity.class,b);
                            break;
                        case "video":
                            WebViewUtils.openCineWebView(activity,new WebBean(Integer.valueOf(id), HttpConfig.URL_VIDEOS));
                            break;
                        case "article":
                            WebViewUtils.openCineWebView(activity,new WebBean(Integer.valueOf(id), HttpConfig.URL_ARTICLES));
                            break;
                        case "resource":
                            Bundle bd2=new Bundle();
                            BoardResourcesBean.ResourcesBean rs=new BoardResourcesBean.ResourcesBean();
                            rs.setId(Integer.valueOf(id));
                            // The codeScan flag marks the resource as reached through a scan; the
                            // member and board beans carry only the id.
                            rs.setCodeScan(true);
                            bd2.putSerializable(DocDetaileActivity.class.getName(),rs);
                            activity.openActivity(DocDetaileActivity.class,bd2);
                            break;
                    }
                    }catch (NumberFormatException e){
                        CineToast.showShort(activity.getString(R.string.tv_code_scan_content_error));
                    }
                }
            }else{
                CineToast.showShort(activity.getString(R.string.tv_code_scan_content_error));
            }
        }

    }

}
