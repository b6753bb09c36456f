/*
 * Sets up a screen whose layout holds a toolbar and a list fragment: it titles the toolbar, tints
 * the status bar with the accent color and keeps a reference to the fragment placed in that
 * layout.
 */
package com.belrira.ppb.activity.morning.my;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.main.home.HomeNewFragment;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.util.CineBarUtils;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class MyBoardActivity extends BaseActivity{

    HomeNewFragment homeNewFragment;

    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;

    @Override
    public void init() {
        setToolbar(toolbar,R.string.my_follow_titile);
        CineBarUtils.setStatusBarColor(this, ContextCompat.getColor(this,R.color.colorAccent));
        // The cast assumes the fragment_list slot holds a HomeNewFragment; findFragmentById gives
        // null if none is attached.
        homeNewFragment = (HomeNewFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_list);
    }

    @Override
    public void succeed(Object object, int REQUEST) {

    }

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_my_board;
    }
}
