/*
 * Lists the logged-in member's collection by hosting UserInfoChildFrgment for the current member
 * with the value 5 in the frame layout. The toolbar's add button opens AddMyCollectionActivity.
 */
package com.belrira.ppb.activity.me;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.user.frgment.UserInfoChildFrgment;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class MyCollectionActivity extends BaseActivity {

    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;


    @Override
    public int getLayoutContextView() {
        return R.layout.activity_my_collection;
    }

    @Override
    public void init() {
        setToolbar(toolbar, R.string.my_collection_title);
        setToolbarRightMenu(R.string.tv_add);

        // replace rather than add, so the frame never holds more than one of these fragments.
        getSupportFragmentManager().beginTransaction().replace(
                R.id.frameLayout,
                new UserInfoChildFrgment(MyApplication.appConfigBean().getLoginBean().getMember(), 5)).commit();
    }


    @OnClick(R.id.tvRight)
    public void onClickAdd() {
        openActivity(AddMyCollectionActivity.class);
    }

    /**
     * Left empty because this activity sends no requests of its own.
     */
    @Override
    public void succeed(Object o, int tag) {

    }

    @Override
    public void error(Object o, int tag) {

    }


}
