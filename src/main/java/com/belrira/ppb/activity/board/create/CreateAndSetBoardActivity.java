/*
 * One screen serves both creating and editing a board. Whether a serialized BoardsBean is in the
 * extras picks the mode, which sets the title, prefills the fields, and later chooses between a
 * POST to the boards URL and a PUT to the board's own URL. The confirm click builds the form and
 * starts the request. succeed parses the reply as a BoardsBean and uses the request tag to decide
 * what happens next. boardsBean is the state that ties init to both later steps.
 */
package com.belrira.ppb.activity.board.create;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.detailed.BoardDetailedActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.PublicBoardsBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.view.widget.ToolbarNorm;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates a board, or edits one when opened with its BoardsBean (keyed by BoardDetailedActivity's
 * class name): name and introduction. A new board opens its detail page; an edited one is posted
 * as an event so the open detail page reloads, and this screen closes.
 */
public class CreateAndSetBoardActivity extends BaseActivity {

    /**
     * These request tags go to postLoad and come back in succeed, telling create replies from
     * update replies.
     */
    private final int NET_CREATE = 1001;
    private final int NET_UPDATE = 1002;

    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;
    @BindView(R.id.edBoardName)
    EditText edBoardName;
    @BindView(R.id.edBoardDescription)
    EditText edBoardDescription;

    PublicBoardsBean.BoardsBean boardsBean;

    @Override
    public int getLayoutContextView() {
        return R.layout.screens_activity_create_and_set_board;
    }

    @Override
    public void init() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, boardsBean stays null, which means create mode everywhere below.
        if (bundle != null) {
            boardsBean = (PublicBoardsBean.BoardsBean) bundle.getSerializable(BoardDetailedActivity.class.getName());
        }
        setToolbar(toolbar, boardsBean == null ? "创建圈子" : "圈子设置");
        setToolbarRightMenu(R.string.tv_ok);
        if (boardsBean != null) {
            edBoardName.setText(boardsBean.getName());
            edBoardDescription.setText(boardsBean.getDescription());
        }
    }

    @OnClick(R.id.tvRight)
    public void onClicks(View view) {
        String name = edBoardName.getText().toString().trim();
        // Only the name is required. An empty introduction is still sent, as an empty string.
        if (TextUtils.isEmpty(name)) {
            CineToast.showShort("请输入圈子名称");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The access token travels as a form field alongside the board fields.
        map.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
        map.put("board[name]", name);
        map.put("board[description]", edBoardDescription.getText().toString().trim());
        hideKeyboard();
        if (boardsBean == null) {
            postLoad(HttpConfig.URL_BOARDS_DEL, map, null, NET_CREATE, true, HttpManage.POST);
        } else {
            // The board id is appended directly to the host URL, so id 42 gives URL_HOST_BOARDS
            // followed by 42.
            postLoad(HttpConfig.URL_HOST_BOARDS + boardsBean.getId(), map, null, NET_UPDATE, true, HttpManage.PUT);
        }
    }

    @Override
    public void succeed(Object data, int tag) {
        PublicBoardsBean.BoardsBean result = JSON.parseObject(data.toString(), PublicBoardsBean.BoardsBean.class);
        // A reply that does not parse to a bean, or whose id is 0, counts as failure. The screen
        // stays open so the user can try again.
        if (result == null || result.getId() == 0) {
            CineToast.showShort("保存失败");
            return;
        }
        if (tag == NET_CREATE) {
            Bundle bundle = new Bundle();
            // The new board goes under the same key this screen reads in init.
            bundle.putSerializable(BoardDetailedActivity.class.getName(), result);
            openActivity(BoardDetailedActivity.class, bundle);
        } else {
            // The whole saved bean is posted, so a subscriber for BoardsBean gets the updated name
            // and description.
            EventBus.getDefault().post(result);
        }
        finish();
    }
}
