/*
 * Builds a tabbed screen of three UserListFragment pages, one for each audit list type: waiting,
 * passed and rejected. Each page's arguments come from UserUtils.buildBundle with its list type
 * and a null member. Tab headers are set from a string array before the fragment list is handed to
 * setViewPager. The board bean in the extras, stored under this class's name, supplies a toolbar
 * title. EventBus registration spans init to onDestroy.
 */
package com.belrira.ppb.activity.board.user;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.base.view.BaseTabActivity;
import com.belrira.ppb.bean.PublicBoardsBean;
import com.belrira.ppb.util.UserUtils;
import com.belrira.ppb.view.widget.ToolbarNorm;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ManageUserListActivity extends BaseTabActivity {
    @BindView(R.id.mToolbar)
    public ToolbarNorm toolbar;
    /**
     * The board read from the extras; in this code it is used only for its name.
     */
    PublicBoardsBean.BoardsBean boardsBean;
    @Override
    public int getLayoutContextView() {
        return R.layout.activity_manage_user;
    }

    @Override
    public void init() {
        EventBus.getDefault().register(this);
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            boardsBean= (PublicBoardsBean.BoardsBean) bundle.getSerializable(ManageUserListActivity.class.getName());
            setToolbar(toolbar,boardsBean.getName());
        }
        // This call runs whether or not extras were present, after any board-name title has been
        // set.
        setToolbar(toolbar,R.string.board_audit_title);
        setHeadView(R.array.my_board_audit_tab);
        // The order of adds below is the order in which the pages are passed to setViewPager:
        // waiting, passed, rejected.
        List<Fragment> fragmentList=new ArrayList<>();

        UserListFragment userListFragment1 = new UserListFragment();
        userListFragment1.setArguments(
                UserUtils.buildBundle(UserListType.AUDIT_WAIT, null));

        UserListFragment userListFragment2 = new UserListFragment();
        userListFragment2.setArguments(
                UserUtils.buildBundle(UserListType.AUDIT_PASSED, null));
        UserListFragment userListFragment3 = new UserListFragment();
        userListFragment3.setArguments(
                UserUtils.buildBundle(UserListType.AUDIT_REJECT, null));


        fragmentList.add(userListFragment1);
        fragmentList.add(userListFragment2);
        fragmentList.add(userListFragment3);

        setViewPager(fragmentList);

    }
    @Override
    public void succeed(Object object, int requestCode) {

    }

    @Override
    public void error(Object object, int requestCode) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(String string){

    }
}
