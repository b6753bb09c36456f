/*
 * Lets the logged-in member view, add and delete up to nine pictures in a three-column grid. On
 * start it loads the member's pictures from the server. Adding checks permissions, opens a
 * multi-image picker, shows the chosen local files at once as placeholder items and requests one
 * upload token per file. When a token reply has come back for every chosen file and all succeeded,
 * each file is sent to Qiniu with its progress drawn on its cell, and each finished upload is
 * registered with the server. All network replies return through succeed, routed by request tag.
 */
package com.belrira.ppb.activity.me;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.me.adapter.LookGroupPictureAdapter;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.AddLookGroupBean;
import com.belrira.ppb.bean.PubSuccessBean;
import com.belrira.ppb.bean.QiNiuTokenBean;
import com.belrira.ppb.bean.UserinfoInterviewsBean;
import com.belrira.ppb.event.morning.LookGroupPictureEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.CineSnackbarUtils;
import com.belrira.ppb.util.QiNiuUtils;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.belrira.ppb.view.widget.dialog.DialogUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the adapter's item-click listener, so taps on a picture or on its delete button both
 * arrive in onItemClick.
 */
public class LookGroupPictureActivity extends BaseActivity implements OnItemClickListener {

    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;
    @BindView(R.id.tvHeadTitle)
    TextViewIcon tvTitle;
    @BindView(R.id.tvHeadContent)
    TextViewIcon tvContent;
    @BindView(R.id.cineRecyclerView)
    CineRecyclerView cineRecyclerView;

    /**
     * Request tags passed to getLoad/postLoad and handed back to succeed to tell replies apart;
     * NET_DATA_ADD has no case there, so the reply to registering an upload falls to default.
     */
    private final int NET_DATA = 1001;
    private final int NET_DATA_DEL = 1002;
    private final int NET_DATA_QINIU_TOKEN = 1003;
    private final int NET_DATA_ADD = 1004;
    LookGroupPictureAdapter adapter;

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_look_group_picture;
    }

    @Override
    public void init() {
        // Paired with the unregister in onDestroy, which keeps this activity from receiving events
        // after it is gone.
        EventBus.getDefault().register(this);

        setToolbar(toolbar, R.string.add_look_group_picture_title);

        setToolbarRightMenu(R.string.tv_add);

        tvTitle.setText(R.string.add_look_group_picture_head_titile);

        tvContent.setText(R.string.add_look_group_picture_head_content);

        // Three columns; the empty state switches the view to a plain list, so later code
        // re-applies this grid before adding real items.
        cineRecyclerView.initCineRecyclerViewGrid(this,3);

        adapter = new LookGroupPictureAdapter(this);

        adapter.setOnItemClickListener(this);

        cineRecyclerView.setAdapter(adapter);

        getData();

        AppUtils.initPhotoError();

        // Starts empty; each picker selection replaces it with a fresh list in getQiNiuToken.
        nitiveBean = new ArrayList<>();
    }

    /**
     * This activity itself posts these events, true after an upload and false after a delete; the
     * empty body means receiving them changes nothing here.
     */
    @Subscribe
    public void onEvent(LookGroupPictureEvent eventBean) {

    }

    /**
     * REQUEST_IMAGE is matched in onActivityResult and CODE_FOR_WRITE_PERMISSION in
     * onRequestPermissionsResult; the camera request below uses code 1, which that handler does
     * not match, so after granting the camera the user taps add again.
     */
    int REQUEST_IMAGE = 2001;
    int CODE_FOR_WRITE_PERMISSION = 2002;

    @OnClick(R.id.tvRight)
    public void onClickAdd() {
        // Nine pictures at most; the picker is later told how many more fit, e.g. 6 shown allows 3
        // more.
        if (adapter.getDataList().size() < 9) {
            // From API 23 permissions are granted at runtime; older versions grant them at
            // install, so the picker opens directly.
            if (Build.VERSION.SDK_INT >= 23) {
                int checkCallPhonePermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                    // Returns here; if the user grants storage, onRequestPermissionsResult opens
                    // the picker.
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, CODE_FOR_WRITE_PERMISSION);
                    return;
                } else {
                    if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA}, 1);
                        return;
                    } else {
                        openMultiImageSelectorActivity();
                    }
                }
            } else {
                openMultiImageSelectorActivity();
            }
        }else {
            CineSnackbarUtils.showSnackBarShort(toolbar,R.string.add_look_group_picture_max);
        }
    }

    @Override
    public void succeed(Object o, int tag) {

        switch (tag) {
            case NET_DATA:
                UserinfoInterviewsBean userinfoInterviewsBean = JSON.parseObject(o.toString(), UserinfoInterviewsBean.class);
                if (userinfoInterviewsBean != null) {
                    // A non-empty reply replaces whatever the adapter holds, including the empty
                    // placeholder; an empty one shows the empty state instead.
                    if (userinfoInterviewsBean.getPics().size() > 0) {
                        if(adapter.getItemCount() > 0){
                            adapter.clearItems();
                        }
                        cineRecyclerView.initCineRecyclerViewGrid(this,3);
                        adapter.addItems(userinfoInterviewsBean.getPics());
                    } else {
                        addEmptyData();
                    }
                }

                break;

            case NET_DATA_DEL:

                PubSuccessBean pubSuccessBean = JSON.parseObject(o.toString(), PubSuccessBean.class);

                if (pubSuccessBean.isSuccess()) {
                    // Removes the item at the adapter's checkPosition, so that position has to
                    // point at the picture whose delete was confirmed.
                    adapter.removeItem(adapter.checkPosition);
                    if (adapter.getItemCount() == 0) {
                        addEmptyData();
                    }
                    EventBus.getDefault().post(new LookGroupPictureEvent(false));
                }else{
                    CineSnackbarUtils.showSnackBarShort(toolbar,pubSuccessBean.getMessage());
                }

                break;

            case NET_DATA_QINIU_TOKEN:

                // One reply arrives per chosen file, and makeCount counts replies whether or not
                // they succeed. With 3 files and 1 failed token, the third reply makes makeCount 3
                // while only 2 tokens are stored, so the list is cleared and nothing is uploaded.
                QiNiuTokenBean qiNiuTokenBean = JSON.parseObject(o.toString(), QiNiuTokenBean.class);

                if (qiNiuTokenBean.isSuccess()) {
                    qiNiuTokenBeans.add(qiNiuTokenBean);
                    makeCount++;
                    if (makeCount == path.size()) {
                        if (qiNiuTokenBeans.size() == path.size()) {
                            // upLoadQiNiu pairs tokens with paths by list index, so the token at
                            // position i is used for the file at position i.
                            upLoadQiNiu(QiNiuUtils.getInstance(), qiNiuTokenBeans, path, new UpCompletionHandler() {
                                @Override
                                public void complete(String key, ResponseInfo info, JSONObject response) {
                                    // The same handler is called once per uploaded file; only a
                                    // successful upload is registered with the server.
                                    if (info.isOK()) {
                                        CineLog.e("上传成功" + info + "\n" + response);
                                        EventBus.getDefault().post(new LookGroupPictureEvent(true));
                                        responseUpLoadQiniu(info, response);
                                    } else {
                                        CineLog.e("上传失败" + info);
                                        CineSnackbarUtils.showSnackBarShort(toolbar, R.string.add_look_group_picture_add_error);
                                    }
                                    // One token is dropped per finished upload, success or
                                    // failure, so the list is empty again once every upload has
                                    // ended.
                                    qiNiuTokenBeans.remove(0);

                                }
                            });
                        }else{
                            qiNiuTokenBeans.clear();
                        }
                        // Reset so the next selection counts its replies from zero.
                        makeCount = 0;
                    }
                }else{
                    CineSnackbarUtils.showSnackBarLong(toolbar, qiNiuTokenBean.getMessage());
                    makeCount++;
                    if (makeCount == path.size()) {
                        qiNiuTokenBeans.clear();
                        makeCount = 0;
                    }
                }

                break;

            default:
                break;
        }
    }

    @Override
    public void error(Object o, int tag) {

    }

    private void getData() {
        // GET on the member's interviews endpoint, with the access token passed as a parameter.
        getLoad(HttpConfig.URL_MEMBERS + "/" + MyApplication.appConfigBean().getLoginBean().getMember().getId() + HttpConfig.URL_MEMBER_INTERVIEWS,
                new String[ ]{HttpConfig.ACCSEETOKEN},
                new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()},
                NET_DATA,
                true);
    }

    @Override
    public void onItemClick(View view, int position) {
        switch (view.getId()) {
            case R.id.frescoImage:
                // Items still being uploaded from local files do not open the photo browser.
                if(adapter.getItemViewType(position) != adapter.VIEW_ADD_NATIVE) {
                    if (TextUtils.isEmpty(adapter.getItemData(position).getUrl())) {
                        return;
                    }
                    if (!TextUtils.isEmpty(adapter.getItemData(position).getUrl())) {
                        ArrayList<String> allUrl = new ArrayList<>();
                        // Collects a thumbnail URL for every item so the tapped position also
                        // indexes the browser's list.
                        for (int i = 0; i < adapter.getItemCount(); i++) {
                            allUrl.add(AppUtils.imgThumbnail(adapter.getItemData(i).getUrl(), AppUtils.thumbnail80));
                        }
                        AppUtils.openPhotoBrowseActivity(this, allUrl, position, null);
                    }
                }
                break;
            case R.id.delItem:
                delPicture(position);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
        if (requestCode ==  CODE_FOR_WRITE_PERMISSION) {
            // an interrupted request delivers empty arrays
            if(permissions.length > 0 && grantResults.length > 0
                    && permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                openMultiImageSelectorActivity();
            }else{
                // A refusal or interrupted request closes the screen rather than leaving the add
                // button without a picker.
                finish();
            }
        }
    }

    private void openMultiImageSelectorActivity() {
        ArrayList<String> list = new ArrayList<>();
        // The picker allows only as many as still fit, e.g. 7 shown gives max_select_count 2; the
        // empty default list means nothing starts selected.
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        // 是否显示相机
        intent.putExtra("show_camera", true);
        // 最大图片选择数量
        intent.putExtra("max_select_count", 9 - adapter.getDataList().size());
        // 多选模式
        intent.putExtra("select_count_mode", 1);
        // 默认选择图片
        intent.putStringArrayListExtra("default_list", list);
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    List<String> path;
    List<UserinfoInterviewsBean.PicsBean> nitiveBean;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker returns another result code and is ignored.
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            // 获取返回的图片列表
            path = data.getStringArrayListExtra("select_result");

            // Kept in a field because succeed compares the token-reply count and list size against
            // it.
            getQiNiuToken(path);
        }
    }

    private void getQiNiuToken(List<String> path) {
        // An empty selection sends no requests and changes nothing.
        if (path.size() > 0) {
            nitiveBean = new ArrayList<>();

            for (String s : path) {
                UserinfoInterviewsBean.PicsBean picsBean = new UserinfoInterviewsBean.PicsBean();
                picsBean.setViewType(adapter.VIEW_ADD_NATIVE);
                picsBean.setUrl(s);
                nitiveBean.add(picsBean);
                // The server gets only the file name, e.g. "/sdcard/DCIM/a.jpg" sends "a.jpg".
                String[] S = s.split("/");
                Map<String, String> paramsQINIU = new HashMap<>();
                paramsQINIU.put("filename", S[S.length - 1]);
                // All token requests are sent before any reply is handled; succeed waits until one
                // reply per file has arrived.
                postLoad(HttpConfig.URL_HOST_MEMBERS_QINIU_UPLOAD_TOKEN, paramsQINIU, null, NET_DATA_QINIU_TOKEN, true, null);
            }
            // If the adapter flags itself empty, its items are cleared first so the new
            // placeholders do not sit beside the empty-state entry.
            if(adapter.isEmpty){
                adapter.clearItems();
            }
            cineRecyclerView.initCineRecyclerViewGrid(this,3);
            // New items go to the end of the list, which the progress handler in upLoadQiNiu
            // relies on to find each file's cell.
            adapter.addItems(nitiveBean);
        }
    }

    /**
     * Filled in reply order by succeed and read by index in upLoadQiNiu.
     */
    List<QiNiuTokenBean> qiNiuTokenBeans = new ArrayList<>();

    /**
     * Counts token replies for the current selection; reset to 0 once it reaches the selection
     * size.
     */
    int makeCount;

    /**
     * Registers an uploaded file by the last segment of its storage key, e.g. key "pics/abc.jpg"
     * gives pic_path "abc.jpg". The JSON body is the serialized InterviewBean with kind "pic", and
     * the access token goes in the query string.
     */
    public void responseUpLoadQiniu(ResponseInfo info, JSONObject jsonStr) {
        try {

            String[] jsonKeyS = jsonStr.getString("key").split("/");
            AddLookGroupBean addLookGroupBean = new AddLookGroupBean();
            AddLookGroupBean.InterviewBean interviewBean = new AddLookGroupBean.InterviewBean();
            interviewBean.setPic_path(jsonKeyS[jsonKeyS.length - 1]);
            interviewBean.setKind("pic");
            addLookGroupBean.setInterview(interviewBean);
            String json = JSON.toJSONString(interviewBean);
            postLoad(HttpConfig.URL_MEMBER_INTERVIEWS_LIST + "/?" + HttpConfig.ACCSEETOKEN + "=" + MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(),
                    null,
                    json,
                    NET_DATA_ADD,
                    true,
                    null);

        } catch (JSONException e) {
            // Thrown when the upload response has no "key"; it is printed and no register request
            // is sent.
            e.printStackTrace();
        }
    }

    private void delPicture(final int position) {
        final DialogUtils dialogUtils = new DialogUtils();
        //弹出对话框
        dialogUtils.checkBtDialog(this, null, "确定删除这张图片？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                    Map<String, String> params = new HashMap<>();
                    params.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
                    // HTTP DELETE on the interviews endpoint for the id of the item at the
                    // position captured when the dialog opened.
                    postLoad(HttpConfig.URL_MEMBER_INTERVIEWS_LIST + "/" + adapter.getItemData(position).getId(), params, null, NET_DATA_DEL, true, HttpManage.DELETE);

            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialogUtils.getDialog().dismiss();
            }
        });
    }

    /**
     * Starts one Qiniu upload per local path, stored under the token's path plus "/" plus its key
     * and authorized by that token.
     */
    public void upLoadQiNiu(UploadManager uploadManager, List<QiNiuTokenBean> qiNiuTokenBeans, final List<String> path, UpCompletionHandler upCompletionHandler) {
        // Formats a fraction as a whole percentage, e.g. 0.456 becomes "46%".
        final DecimalFormat df = new DecimalFormat("#0%");
        for (int i = 0; i < path.size(); i++) {
            final int index = i;
            String name = qiNiuTokenBeans.get(i).getPath() + "/" + qiNiuTokenBeans.get(i).getKey();
            CineLog.e("传给七牛的name = " + name);
            uploadManager.put(path.get(i),
                    name,
                    qiNiuTokenBeans.get(i).getToken(),
                    upCompletionHandler,
                    new UploadOptions(null, null, false,
                            new UpProgressHandler() {
                                @Override
                                public void progress(String key, double percent) {
                                    // newly selected pictures sit at the end of the list
                                    int realPosition = adapter.getItemCount() - path.size() + index;
                                    CineLog.e(key + ": " + percent + "\n" + "第" + realPosition + "个");
                                    // With 5 items after picking 3 files, the second upload (index
                                    // 1) updates position 5 - 3 + 1 = 3.
                                    adapter.getItemData(realPosition).setPercent(df.format(percent));
                                    adapter.getItemData(realPosition).setRefresh(true);
                                    // A payload lets the adapter refresh just the progress instead
                                    // of rebinding the whole cell.
                                    adapter.notifyItemChanged(realPosition, 1);
                                }
                            }, null));
        }
    }

    /**
     * Switches to a single-column list and adds one placeholder with view type -1 for the empty
     * state.
     */
    private void addEmptyData() {
        cineRecyclerView.initCineRecyclerView(this);
        UserinfoInterviewsBean.PicsBean picsBean = new UserinfoInterviewsBean.PicsBean();
        picsBean.setViewType(-1);
        addEmptyView(adapter, picsBean);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        /**反注册EventBus*/
        EventBus.getDefault().unregister(this);
    }
}
