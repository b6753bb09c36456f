/*
 * Lets the user paste or type a film link, sends it to the server, and forwards the parsed film to
 * the next step. The isDoubanLink extra is read once in init and picks between two modes. The mode
 * sets the screen texts in refreshLinkView, adds a site parameter in submitData, and picks the
 * target screen and bundle key in succeed. onResume re-reads the clipboard each time the screen
 * shows and offers it in a bubble; tapping the bubble fills the field and submits at once. The
 * activity registers with EventBus in init, unregisters in onDestroy, and closes itself when
 * either film event is posted.
 */
package com.belrira.ppb.activity.morning.film;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.create.CreateFilmActivity;
import com.belrira.ppb.activity.me.StageNameEditextActivity;
import com.belrira.ppb.activity.morning.user.UserAuthActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.bean.morning.FilmsBean;
import com.belrira.ppb.event.CareteFilmEvent;
import com.belrira.ppb.event.morning.AddFilmSuccressEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AnimationUtils;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.util.WebViewUtils;
import com.belrira.ppb.view.CineEditText;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.widget.BubbleLayout;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.belrira.ppb.view.widget.dialog.DialogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddLinkFilmActivity extends BaseActivity {


    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;

    @BindView(R.id.imgHead40)
    FrescoImage imgHead40;

    @BindView(R.id.bubbleLayout)
    BubbleLayout bubbleLayout;

    @BindView(R.id.tvCopyContext)
    CineTextView tvCopyContext;

    @BindView(R.id.edContext)
    CineEditText edContext;

    @BindView(R.id.btClose)
    TextViewIcon btClose;

    @BindView(R.id.tvLinkWhat)
    TextViewIcon tvLinkWhat;

    @BindView(R.id.tvTitleMain)
    CineTextView tvTitleMain;

    @BindView(R.id.tvSubtitle)
    CineTextView tvSubtitle;

    @BindView(R.id.imgUpload)
    FrescoImage imgUpload;
    @BindView(R.id.imgUploadPc)
    FrescoImage imgUploadPc;

    @BindView(R.id.layoutMore)
    View layoutMore;

    @BindView(R.id.tvShgz)
    View tvShgz;

    @BindView(R.id.tvNickNameRl)
    View tvNickNameRl;

    /**
     * Request flag passed to getLoad by submitData and matched in succeed to pick out the link
     * lookup response.
     */
    public final int NET_DATA_DOUBAN_LINK_INFO = 1001;

    /**
     * Defaults to true, so a start without extras gets the mode with the site parameter;
     * AddLinkVideoActivity passes false under this class's name.
     */
    boolean isDoubanLink = true;

    /**
     * Last clipboard text read by initCopyView; empty or null hides the bubble.
     */
    String copyStr;

    @Override
    public void init() {
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null) {
            // The key is this class's full name, matching the putBoolean in AddLinkVideoActivity.
            isDoubanLink = (boolean) bundle.get(AddLinkFilmActivity.class.getName());
        }

        // Must stay paired with the unregister in onDestroy, or the bus keeps holding and
        // delivering to a destroyed activity.
        EventBus.getDefault().register(this);

        setToolbar(toolbar);

        // Runs after the mode is read, since every text it sets depends on isDoubanLink.
        refreshLinkView();

        edContext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // With empty text the clear button is gone and the right menu gets an empty label;
                // any text shows both.
                btClose.setVisibility(TextUtils.isEmpty(s)?View.GONE:View.VISIBLE);
                setToolbarRightMenu(TextUtils.isEmpty(s)?"":getString(R.string.tv_next));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void succeed(Object obj,int flag) {
        if (flag == NET_DATA_DOUBAN_LINK_INFO) {
            // Only the link lookup flag is handled; a null parse result opens no screen.
            FilmsBean filmsBean =JSON.parseObject(obj.toString(),FilmsBean.class);
            if(filmsBean!=null) {
                filmsBean.setRootLink(edContext.getText().toString());
                Bundle bundle = new Bundle();
                // Each mode uses a different bundle key: AddFilmActivity's name in the first case
                // and this class's name in the other, so the receiving screen must read the
                // matching key.
                if(isDoubanLink) {
                    bundle.putSerializable(AddFilmActivity.class.getName(), filmsBean);
                    openActivity(AddFilmActivity.class, bundle);
                }else{
                    bundle.putSerializable(AddLinkFilmActivity.class.getName(), filmsBean);
                    openActivity(CreateFilmActivity.class, bundle);
                }
            }
        }
    }


    /**
     * One handler for every bound click; the switch dispatches on the view id, and each case
     * either edits the field, submits, or opens another screen.
     */
    @OnClick({R.id.btClose,R.id.bubbleLayout,R.id.tvRight,R.id.layoutUpLoadPc,R.id.layoutUpLoad,R.id.tvLinkWhat,R.id.tvNickNameRl,R.id.tvShgz})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.btClose:
                // Emptying the field also hides the clear button and the Next label through the
                // text watcher.
                hideKeyboard();
                edContext.setText("");
                break;
            case R.id.bubbleLayout:
                bubbleLayout.setVisibility(View.GONE);
                AnimationUtils.setAlpha1to0(bubbleLayout);
                // The bubble text, not copyStr, goes into the field, so only the part picked out
                // in initCopyView is submitted.
                edContext.setText(tvCopyContext.getText());
                submitData();
                break;
            case R.id.tvRight:
                submitData();
                break;
            case R.id.layoutUpLoadPc:
                WebViewUtils.openWebView(this,HttpConfig.URL_ADD_FILM_LINK_UPLOAD_PC_HELP);
                break;
            case R.id.layoutUpLoad:
                openActivity(CreateFilmActivity.class);
                break;
            case R.id.tvLinkWhat:
                // The help page follows the current mode.
                if(isDoubanLink) {
                    WebViewUtils.openWebView(this, HttpConfig.URL_ADD_FILM_LINK_UPLOAD_DOUBAN_HELP);
                }else{
                    WebViewUtils.openWebView(this, HttpConfig.URL_ADD_FILM_LINK_UPLOAD_VIDEO_HELP);
                }
                break;
            case R.id.tvNickNameRl:
                // Order matters: a member who is not authed gets the dialog even when is_authing
                // is true. Only an authed member with is_authing true gets the toast. Every other
                // member gets the stage name editor with the current alias list.
                if(!MyApplication.appConfigBean().getLoginBean().getMember().isIs_authed()){
                    showAuthDialog();
                    return;
                }
                if(MyApplication.appConfigBean().getLoginBean().getMember().isIs_authing()){
                    CineToast.showShort(R.string.claimed_film_dialog_title);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putStringArrayList(StageNameEditextActivity.class.getName(),MyApplication.appConfigBean().getLoginBean().getMember().getAlias_names());
                openActivity(StageNameEditextActivity.class,bundle);
                break;
            case R.id.tvShgz:
                WebViewUtils.openCineWebView(this,new WebBean(HttpConfig.URL_WEB_ARTICLES_20892));
                break;
        }
    }

    /**
     * Only the first branch shows tvNickNameRl, and only the second loads the two upload icons;
     * views a branch does not touch keep their layout defaults.
     */
    private void refreshLinkView() {
        if(isDoubanLink) {
            tvTitleMain.setText(getString(R.string.add_douban_link_title));
            tvSubtitle.setText(getString(R.string.add_douban_link_subtitle));
            imgHead40.setImageURL("https://dns3.film.example/douban_logo.png");
            imgHead40.setVisibility(View.VISIBLE);
            edContext.setHint(getString(R.string.add_douban_link_ed_hint));
            tvLinkWhat.setText(getString(R.string.add_douban_link_ed_tip));
            tvNickNameRl.setVisibility(View.VISIBLE);
        }else{
            tvTitleMain.setText(getString(R.string.add_douban_link_title_all));
            tvSubtitle.setText(getString(R.string.add_douban_link_ed_hint_all));
            imgHead40.setVisibility(View.GONE);
            edContext.setHint(getString(R.string.add_douban_link_ed_video_link));
            tvLinkWhat.setText(getString(R.string.add_douban_link_ed_tip_all));
            imgUploadPc.setImageURL("https://dns3.film.example/add_film_link_upload_pc_icon.png");
            imgUpload.setImageURL("https://dns3.film.example/add_film_link_upload_icon.png");
        }
    }

    private void submitData() {
        // Empty text shows a toast and sends nothing; text of only spaces passes this check and is
        // sent trimmed to an empty url.
        if(!TextUtils.isEmpty(edContext.getText().toString())) {
            hideKeyboard();
            // keys and values are parallel, so the value at each index belongs to the key at the
            // same index and the two arrays must change together; the first mode adds a fixed site
            // entry.
            String[] keys;
            String[] values;
            if(isDoubanLink) {
                keys = new String[]{HttpConfig.ACCSEETOKEN, "url", "site"};
                values = new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), edContext.getText().toString().trim(), "douban"};
            }else{
                keys = new String[]{HttpConfig.ACCSEETOKEN, "url"};
                values = new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), edContext.getText().toString().trim()};
            }
            // The flag is what lets succeed recognise this response.
            getLoad(HttpConfig.URL_V3_DOUBAN_LINK_NEW, keys, values, NET_DATA_DOUBAN_LINK_INFO, true);
        }else{
            CineToast.showShort(R.string.add_douban_link_ed_empty);
        }
    }

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_add_link_film;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reading on each resume picks up text copied elsewhere while this screen was in the
        // background.
        initCopyView();
    }

    private void initCopyView() {
        copyStr = AppUtils.getCopyData(this);
        bubbleLayout.setVisibility(TextUtils.isEmpty(copyStr)?View.GONE:View.VISIBLE);
        // The triangle offset is minus a quarter of the screen width, for example -270 on a screen
        // 1080 pixels wide.
        bubbleLayout.setTriangleOffset(-AppUtils.getScreenWidth(this)/4);
        if(!TextUtils.isEmpty(copyStr)) {
            AnimationUtils.setAlpha0to1(bubbleLayout);
            // Show only the link part when the clipboard text contains one
            String[] copys = copyStr.split("http");
            if(copys.length==2) {
                tvCopyContext.setText("http" + copys[1]);
            }else{
                tvCopyContext.setText(copys[0]);
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Either event closes this screen, removing it from the back stack.
     */
    @Subscribe
    public void onEvents(AddFilmSuccressEvent addFilmSuccressEvent) {
        finish();
    }

    @Subscribe
    public void onEvents(CareteFilmEvent careteFilmEvent  ) {
        finish();
    }

    /**
     * btOk is set before the dialog is built. The first listener opens UserAuthActivity and the
     * second only dismisses. dialogUtils is final so that second listener can reach its dialog.
     */
    private void showAuthDialog(){
        final DialogUtils dialogUtils = new DialogUtils();
        dialogUtils.btOk = getString(R.string.my_profile_go_quth_name_dialog);
        dialogUtils.checkBtDialog(this, null, getResources().getString(R.string.my_profile_name_stage_dialog), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                openActivity(UserAuthActivity.class);
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogUtils.getDialog().dismiss();
            }
        });
    }
}
