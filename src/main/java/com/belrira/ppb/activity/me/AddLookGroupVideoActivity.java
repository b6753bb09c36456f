/*
 * A form that adds a video, by name and URL, to the member's interview list. Submit checks both
 * fields, then posts the entry as JSON with the access token in the query string. On a successful
 * reply it posts an AddLookGroupBean on EventBus, which this activity also subscribes to, so
 * onEvent shows a toast and closes the screen. The EventBus registration in init is paired with
 * unregister in onDestroy. A reply that reports failure shows its message in a snackbar.
 */
package com.belrira.ppb.activity.me;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.AddLookGroupBean;
import com.belrira.ppb.bean.PubSuccessBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CineSnackbarUtils;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.LayoutLeftRightEditText;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.belrira.ppb.view.widget.dialog.DialogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddLookGroupVideoActivity extends BaseActivity{


    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;
    @BindView(R.id.tvHeadTitle)
    TextViewIcon tvTitle;
    @BindView(R.id.tvHeadContent)
    TextViewIcon tvContent;

    @BindView(R.id.myVideoName)
    LayoutLeftRightEditText myVideoName;

    @BindView(R.id.myVideoUrl)
    LayoutLeftRightEditText myVideoUrl;

    /**添加视频请求*/
    private final int NET_DATA_ADD=1001;

    @Override
    public void init() {
        // Registering here lets onEvent receive the AddLookGroupBean this activity posts after a
        // successful add.
        EventBus.getDefault().register(this);
        setToolbar(toolbar,R.string.add_look_group_title);
        tvTitle.setText(R.string.userinfo_video_head_titile);
        tvContent.setText(R.string.userinfo_video_head_content);
        myVideoUrl.getImgRight().setText(R.string.tv_help_icon);
        // The right-hand icon of the URL row opens a help dialog.
        myVideoUrl.getImgRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DialogUtils().imgDialog(AddLookGroupVideoActivity.this);
            }
        });

    }

    @Override
    public void succeed(Object o, int tag) {
        // Only NET_DATA_ADD is ever sent, so every reply is parsed as a PubSuccessBean without
        // checking the tag.
        PubSuccessBean succes = JSON.parseObject(o.toString(), PubSuccessBean.class);
        if(succes!=null){
            if(succes.isSuccess()){
                // The screen closes through the bus rather than directly: onEvent below receives
                // this post.
                EventBus.getDefault().post(new AddLookGroupBean());
            }else{
                CineSnackbarUtils.showSnackBarShort(toolbar,succes.getMessage());
            }
        }
    }

    /**
     * A network failure shows nothing and leaves the form open for another try.
     */
    @Override
    public void error(Object o, int tag) {

    }

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_add_look_group_video;
    }

    @OnClick({R.id.tvSubmit})
    public void onClicks(View v){
        addData();
    }

    private void addData(){
        // The checks run in order and stop at the first failure: empty name, then empty URL, then
        // a URL that AppUtils.isUrl rejects after passing through isUrlHttp.
        if(TextUtils.isEmpty(myVideoName.getEdRight().getText().toString())){
            CineToast.showShort(R.string.look_group_name_toast);
            return;
        }
        if(TextUtils.isEmpty(myVideoUrl.getEdRight().getText().toString())){
            CineToast.showShort(R.string.look_group_url_toast);
            return;
        }
        if(!AppUtils.isUrl(AppUtils.isUrlHttp(myVideoUrl.getEdRight().getText().toString()))){
            CineToast.showShort(R.string.look_group_url_un_toast);
            return;
        }
        AddLookGroupBean addLookGroupBean=new AddLookGroupBean();
        AddLookGroupBean.InterviewBean interviewBean=new AddLookGroupBean.InterviewBean();
        interviewBean.setTitle(myVideoName.getEdRight().getText().toString());
        // The URL is stored exactly as typed, not the isUrlHttp result used in the check above.
        interviewBean.setVideo_path(myVideoUrl.getEdRight().getText().toString());
        addLookGroupBean.setInterview(interviewBean);
        // The request body is the JSON of interviewBean alone, holding the title and video path.
        String json=JSON.toJSONString(interviewBean);
        postLoad(HttpConfig.URL_MEMBER_INTERVIEWS_LIST+"/?"+HttpConfig.ACCSEETOKEN+"="
                + MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), null,json, NET_DATA_ADD, true,null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides any soft keyboard left open by the two text fields.
        hideKeyboard();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(AddLookGroupBean event) {
        CineToast.showShort(R.string.tv_add_success);
        finish();
    }

}
