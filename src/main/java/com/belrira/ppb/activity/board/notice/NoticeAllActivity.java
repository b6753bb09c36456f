/*
 * Shows one DiscoverFragment, created with the int 7 under its class-name key, inside
 * R.id.layoutFragment below a toolbar. The fragment is added only when the launching intent
 * carries extras. The same bundle supplies a serialized BoardsBean, kept in the public
 * boardNoticesBean field.
 */
package com.belrira.ppb.activity.board.notice;

import android.os.Bundle;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.main.discover.DiscoverFragment;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.PublicBoardsBean;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class NoticeAllActivity extends BaseActivity {

    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;

    /**
     * Stays null when there are no extras or the extra is missing under this activity's class
     * name.
     */
    public PublicBoardsBean.BoardsBean boardNoticesBean;

    @Override
    public void init() {
        initToolbar();
        initData();
    }

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_notice_all;
    }

    private void initToolbar() {
        setToolbar(toolbar, R.string.board_notice_title);
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        // With no extras nothing is added, and the screen shows only the toolbar.
        if (bundle != null) {
            boardNoticesBean = (PublicBoardsBean.BoardsBean) bundle.getSerializable(NoticeAllActivity.class.getName());

            DiscoverFragment noticeFragment = new DiscoverFragment();
            Bundle bundle1 = new Bundle();
            bundle1.putInt(DiscoverFragment.class.getName(), 7);
            noticeFragment.setArguments(bundle1);

            // commit is asynchronous, so the fragment attaches after initData returns.
            getSupportFragmentManager().beginTransaction().add(R.id.layoutFragment, noticeFragment).commit();
        }
    }

    @Override
    public void succeed(Object data, int tag) {

    }

    @Override
    public void error(Object data, int tag) {

    }

}
