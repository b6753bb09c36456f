/*
 * Lets the user share an article to a board with an optional note. init registers with EventBus
 * and starts a GET for the article whose id is BoardListActivity.articleId; it then reads the
 * target board from the intent extras. The NET_DATA response fills the title and cover. Pressing
 * btSave, once both the article and the board are known, POSTs a link. The NET_DATA_CREATE
 * response then shows a success dialog and posts ShareArticleEvent, and closing that dialog
 * finishes the activity.
 */
package com.belrira.ppb.activity.board.save;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.boardlist.BoardListActivity;
import com.belrira.ppb.activity.board.detailed.BoardDetailedActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.PubArticleBean;
import com.belrira.ppb.bean.PublicBoardsBean;
import com.belrira.ppb.event.ShareArticleEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.view.CineEditText;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.widget.SweetAlertsDialog;
import com.belrira.ppb.view.widget.ToolbarNorm;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SaveArticleActivity extends BaseActivity implements SweetAlertsDialog.ISweetAlertsDialogOnClick {

    @BindView(R.id.mToolbar)
    public ToolbarNorm toolbar;

    @BindView(R.id.tvName)
    TextViewIcon tvName;
    @BindView(R.id.tvContent)
    TextViewIcon tvContent;
    @BindView(R.id.imgCover)
    FrescoImage imgCover;
    @BindView(R.id.edContent)
    CineEditText edContent;

    /**
     * Request tags go to getLoad and postLoad, and succeed switches on them to tell the article
     * fetch from the link creation.
     */
    private final int NET_DATA = 1001;
    private final int NET_DATA_CREATE = 1002;

    /**
     * Null until the NET_DATA response parses; the save click is guarded on it.
     */
    PubArticleBean activitiesBean;

    PublicBoardsBean.BoardsBean boardsBean;

    @Override
    public void init() {
        EventBus.getDefault().register(this);
        getArticleData();
        initToolbar();
        initData();
    }

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_save_article;
    }

    private void initToolbar() {
        setToolbar(toolbar, R.string.save_article_title);
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The board arrives under BoardDetailedActivity's class name as key, not this
            // activity's.
            boardsBean = (PublicBoardsBean.BoardsBean) bundle.getSerializable(BoardDetailedActivity.class.getName());
            if (boardsBean != null) {
                tvName.setText(getString(R.string.save_article_board_name, boardsBean.getName()));
            }
        }
    }

    @Override
    public void succeed(Object data, int tag) {
        switch (tag) {
            case NET_DATA:
                // If parsing yields null, refreshView leaves the views unchanged and saving stays
                // disabled.
                activitiesBean = JSON.parseObject(data.toString(), PubArticleBean.class);
                refreshView();
                break;
            case NET_DATA_CREATE:
                // This local shadows the field, so the article loaded for display is not replaced
                // by the create response.
                PubArticleBean activitiesBean = JSON.parseObject(data.toString(), PubArticleBean.class);
                if (activitiesBean != null) {
                    SweetAlertsDialog sweetAlertsDialog = new SweetAlertsDialog(this);
                    // With this activity as the listener, closing the dialog reaches onClose and
                    // ends the screen.
                    sweetAlertsDialog.setiSweetAlertsDialogOnClick(this);
                    sweetAlertsDialog.showSuccess(getString(R.string.save_article_succress), -1, 2);
                    // Posted on the default bus so other registered screens can react to the new
                    // share.
                    EventBus.getDefault().post(new ShareArticleEvent());
                }
                break;
        }
    }

    private void refreshView() {
        if (activitiesBean != null) {
            tvContent.setText(activitiesBean.getTitle());
            // An empty or null package_url leaves whatever image the view already shows.
            if (!TextUtils.isEmpty(activitiesBean.getPackage_url())) {
                imgCover.setImageURL(activitiesBean.getPackage_url());
            }

        }
    }

    private void getArticleData() {
        getLoad(HttpConfig.URL_BOARDS_POSTS + BoardListActivity.articleId, new String[]{HttpConfig.ACCSEETOKEN},
                new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()}, NET_DATA, true);
    }

    @Override
    public void error(Object data, int tag) {

    }

    @OnClick({R.id.btSave})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.btSave:
                // Clicks are ignored until the article has loaded and the board extra was present,
                // so saveData never dereferences either as null.
                if (activitiesBean != null && boardsBean != null) {
                    saveData();
                }
                break;
        }
    }

    private void saveData() {
        Map<String, String> parameters = new HashMap<String, String>();
        // Keys use the bracketed link[...] form; for example, article 42 on board 7 sends
        // link[sharable_id]=42 and link[board_id]=7, plus the access token.
        parameters.put("link[sharable_type]", activitiesBean.getType());
        parameters.put("link[sharable_id]", String.valueOf(activitiesBean.getId()));
        // The emptiness test uses the untrimmed text: an empty note omits link[description], while
        // "  " passes and sends an empty string after trim.
        if (!TextUtils.isEmpty(edContent.getText().toString())) {
            parameters.put("link[description]", edContent.getText().toString().trim());
        }
        parameters.put("link[board_id]", String.valueOf(boardsBean.getId()));
        parameters.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
        postLoad(HttpConfig.URL_LINKS, parameters, null, NET_DATA_CREATE, true, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(String json) {

    }

    @Override
    public void onConfirmlListener() {

    }

    @Override
    public void onCancelListener() {

    }

    @Override
    public void onClose() {
        // Reached when the success dialog closes, so a successful save ends this screen.
        finish();
    }
}
