/*
 * Lesson screen that hosts a video fragment above a contents fragment, both found by id in its
 * layout. init hands the lesson id from the intent to the contents fragment. The back key is
 * routed to the video fragment instead of closing the screen directly.
 */
package com.belrira.ppb.activity.learn;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;

import com.belrira.ppb.R;
import com.belrira.ppb.base.view.BaseLearnActivity;
import com.belrira.ppb.bean.LearnBean;
import com.belrira.ppb.util.AppUtils;
import com.github.anzewei.parallaxbacklayout.ParallaxHelper;

public class LearnDetailedActivity extends BaseLearnActivity {

    public ContentsFragment contentsFragment;

    public VideoFragment videoFragment;

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_learn_detailed;
    }

    @Override
    public void init() {
        videoFragment = (VideoFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentVideo);
        contentsFragment = (ContentsFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContents);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The lesson record is read from the extras under this class's fully qualified name,
            // so the launching code must store it under that key.
            LearnBean.DataBean dataBean = (LearnBean.DataBean) bundle.getSerializable(getClass().getName());
            contentsFragment.getData(dataBean.getId());
        }
        AppUtils.hideBottomUIMenuAlways(this);
    }

    @Override
    public void succeed(Object object, int TYPE) {

    }

    @Override
    public void error(Object object, int TYPE) {

    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ParallaxHelper.disableParallaxBack(LearnDetailedActivity.this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        // Portrait is requested last, so it is the orientation that stays; VideoFragment fakes
        // landscape by rotating its own views.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is always consumed here. setScreen(true) first leaves simulated landscape, and
            // calls the activity's back handling only when the video is not playing.
            videoFragment.setScreen(true);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
