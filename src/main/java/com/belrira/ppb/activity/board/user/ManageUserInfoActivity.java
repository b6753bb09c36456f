/*
 * Shows one member's profile inside this activity. init reads a serialized MemberBean from the
 * intent extras, titles the toolbar from the KEY_TITLE extra and adds a UserInfoChildFrgment into
 * the layoutFragment container. The activity registers with EventBus in init and unregisters in
 * onDestroy. Its String subscriber and the succeed/error callbacks have empty bodies.
 */
package com.belrira.ppb.activity.board.user;

import android.os.Bundle;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.user.frgment.UserInfoChildFrgment;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.view.widget.ToolbarNorm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ManageUserInfoActivity extends BaseActivity {

    /**
     * Extras key for the toolbar title; it is read only when a member bean is also present.
     */
    public static final String KEY_TITLE="KEY_TITLE";

    UserInfoChildFrgment userInfoChildFrgment;

    MemberBean memberBean;

    @BindView(R.id.mToolbar)
    ToolbarNorm mToolbar;

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_manage_user_info;
    }

    @Override
    public void init() {
        EventBus.getDefault().register(this);
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            // The caller must store the member under this activity's fully qualified class name.
            // Without it, neither a title nor a fragment is set up.
            memberBean= (MemberBean) bundle.getSerializable(ManageUserInfoActivity.class.getName());
            if(memberBean!=null){
                setToolbar(mToolbar,bundle.getString(KEY_TITLE));
                // The fragment gets this member and the fixed second argument 7.
                userInfoChildFrgment=new UserInfoChildFrgment(memberBean, 7);

                getSupportFragmentManager().beginTransaction()
                        .add(R.id.layoutFragment, userInfoChildFrgment)
                        .commit();
            }
        }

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
        // Pairs with the register call in init, so the bus drops its reference to this activity
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
    @Subscribe
    public void onEvent(String string){

    }
}
