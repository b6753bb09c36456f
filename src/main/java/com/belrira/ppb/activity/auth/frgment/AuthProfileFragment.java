/*
 * Shows the logged-in member's intro text as one line, or hides that line when there is no intro.
 */
package com.belrira.ppb.activity.auth.frgment;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseFragment;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.view.TextViewIcon;

public class AuthProfileFragment extends BaseFragment{

    @BindView(R.id.tvAbout)
    TextViewIcon tvAbout;

    @Override
    public void onCreate() {

    }

    @Override
    public int getLayoutContextView() {
        return R.layout.fragment_auth_profile;
    }

    @Override
    public void init() {
        // The member is fetched afresh from the application config rather than passed in.
        MemberBean memberBean =  MyApplication.appConfigBean().getLoginBean().getMember();
        // `TextUtils.isEmpty` treats both null and "" as empty, so either case hides the view.
        if(!TextUtils.isEmpty(memberBean.getIntro())) {
            tvAbout.setText(getActivity().getString(R.string.userinfo_jj,memberBean.getIntro()));
        }else{
            tvAbout.setVisibility(View.GONE);
        }
    }

    @Override
    public void firstLoadDate() {

    }

    @Override
    public void error(Object e, int requestCode) {

    }

    @Override
    public void succeed(Object object, int requestCode) {

    }
}
