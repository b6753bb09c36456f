/*
 * Shows the user's network contacts through BaseAddressBooksActivity and adds a toolbar whose
 * right-hand search action opens SearchActivity.
 */
package com.belrira.ppb.activity.user;

import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.search.SearchActivity;
import com.belrira.ppb.base.view.BaseAddressBooksActivity;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class ContactsChanceActivity extends BaseAddressBooksActivity {
    @BindView(R.id.mToolbar)
    ToolbarNorm mToolbar;
    @BindView(R.id.layoutProgressBar)
    public LinearLayout layoutProgressBar;

    @Override
    public void init() {
        setToolbar(mToolbar, R.string.morning_my_userinfo_my_networking_title);
        // Puts the search label on the toolbar's right menu; its view is tvRight, which is bound
        // to onClicks.
        setToolbarRightMenu(R.string.tv_search);
    }

    @OnClick(R.id.tvRight)
    public void onClicks() {
        openActivity(SearchActivity.class);
    }

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_contacts_chance;
    }

    /**
     * Left empty: this screen handles no request responses itself.
     */
    @Override
    public void succeed(Object response, int requestCode) {

    }


}
