/*
 * Full-screen cover page that shows the image of a CoversBean handed over by SplashActivity, plus
 * a skip label that counts down. After `time` ms the page moves on by itself. goNext() is reached
 * three ways: by the delayed runnable, by the skip button and by tapping the image. Only the image
 * tap keeps coversBean, so only that path forwards the cover's link to MainActivity as a deep
 * link. goNext() sends logged-in, activated users to MainActivity, sends everyone else through
 * isShoeIntro(), and then always finishes.
 */
package com.belrira.ppb.activity.splash;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.main.MainActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.CoversBean;
import com.belrira.ppb.bean.PublicArticleBean;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.morning.OpenPageUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

public class CoversActivity extends BaseActivity {
    @BindView(R.id.imageFresco)
    FrescoImage imageFresco;
    @BindView(R.id.tvSkip)
    TextViewIcon tvSkip;
    @BindView(R.id.tvAboutBottom)
    TextView tvAboutBottom;
    @BindView(R.id.tvAboutTop)
    CineTextView tvAboutTop;
    PublicArticleBean publicArticleBean;
    CoversBean coversBean;
    /**
     * Static, so it outlives this activity and carries the cover to later screens; goNext() fills
     * it from coversBean, which is already null after a skip or a timeout.
     */
    public static CoversBean coversBeanLogin;
    Bitmap decodedByte;
    /**
     * One value sets both the countdown length and the auto-advance delay, so the label reaches 0
     * about when the page moves on.
     */
    int time = 4000;
    Handler handler = new Handler();
    Runnable runnable;

    //倒计时计时器
    protected class MyCountdownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public MyCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long leftTime) {
            // Integer division truncates, so 2999 ms left shows as 2.
            tvSkip.setText("跳过(" + leftTime / 1000 + ")");
        }

        @Override
        public void onFinish() {
            tvSkip.setText("跳过(0)");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        // Fullscreen flags hide the status bar while the cover is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The extras are keyed by SplashActivity's class name. If the bundle or the bean is
            // missing, the image stays unset and coversBean stays null, so no exit path opens a
            // deep link.
            coversBean = (CoversBean) bundle.getSerializable(SplashActivity.class.getName());
            if (coversBean != null) {
                imageFresco.setImageURL(coversBean.getUrl());
            }
        }
        MyCountdownTimer myCountdownTimer = new MyCountdownTimer(time, 1000);
        myCountdownTimer.start();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Clearing coversBean before goNext() means a timeout never opens the cover's
                // link.
                coversBean = null;
                goNext();
                CineLog.e("自动跳转");
            }
        };
        // The runnable fires once after 4000 ms unless goNext() or onDestroy() removes it first.
        handler.postDelayed(runnable, time);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void succeed(Object response_data, int success_code) {

    }

    @Override
    public void error(Object error_data, int error_code) {

    }

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_covers;
    }

    @OnClick({R.id.tvSkip, R.id.imageFresco})
    public void onClicks(View v) {
        switch (v.getId()) {
            // The image tap leaves coversBean set, so goNext() can pass its link on as a deep
            // link.
            case R.id.imageFresco:
                goNext();
                CineLog.e("点击广告跳转");
                // Disabling both views after goNext() keeps a second tap from running goNext()
                // again while the activity finishes.
                imageFresco.setEnabled(false);
                tvSkip.setEnabled(false);
                break;
            case R.id.tvSkip:
                // The skip path clears coversBean the same way the timeout does.
                coversBean = null;
                goNext();
                CineLog.e("点击跳过跳转");
                tvSkip.setEnabled(false);
                imageFresco.setEnabled(false);
                break;
        }
    }

    private void goNext() {
        if (MyApplication.appConfigBean().isLogin()) {
            if (AppUtils.isUserActivation()) {
                // Without a cover, MainActivity opens with no extras.
                if (coversBean != null) {
                    Bundle bundle = new Bundle();
                    // The link is passed as the "KEY_DEEPLING" string together with a
                    // FromType.DEEP_LINK marker. The bean is copied to the static field and then
                    // cleared locally.
                    bundle.putString("KEY_DEEPLING", coversBean.getLink());
                    bundle.putSerializable("KEY_DEEPLING_TYPE", OpenPageUtils.FromType.DEEP_LINK);
                    coversBeanLogin = coversBean;
                    coversBean = null;
                    openActivity(MainActivity.class, bundle);
                } else {
                    openActivity(MainActivity.class);
                }
                // The pending auto-advance is removed only on this branch; on the other branches
                // onDestroy() removes it after finish().
                handler.removeCallbacks(runnable);
            } else {
                isShoeIntro();
            }
        } else {
            // A user who is not logged in gets the cover kept in the static field, which is null
            // if the user skipped or timed out.
            coversBeanLogin = coversBean;
            isShoeIntro();
        }
        // Every branch ends here, so the cover page never stays open after goNext().
        finish();
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the runnable keeps a delayed goNext() from opening another screen after this
        // one is gone.
        handler.removeCallbacks(runnable);
        if (decodedByte != null) {
            decodedByte.recycle();
        }
        coversBean = null;
    }
}
