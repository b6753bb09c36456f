/*
 * Full-screen intro carousel. init() fills a list with the indexes 0 to 4 and hands it to
 * CineBanner, which builds a NetworkImageHolderView for each page from item_localimage and shows
 * dot indicators. onCreate sets NotchTools up with this activity as its callback, and
 * onNotchPropertyCallback passes the reported notch data, together with the banner, to
 * setOnNotchPropertyCallback.
 */
package com.belrira.ppb.activity.splash;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.belrira.ppb.R;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.util.CineBarUtils;
import com.belrira.ppb.util.notchtools.NotchTools;
import com.belrira.ppb.util.notchtools.core.NotchProperty;
import com.belrira.ppb.util.notchtools.core.OnNotchCallBack;
import com.belrira.ppb.view.CineBanner;
import com.belrira.ppb.view.NetworkImageHolderView;

import java.util.ArrayList;

public class IntroActivity extends BaseActivity implements OnNotchCallBack {
    @BindView(R.id.cineBanner)
    CineBanner cineBanner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This activity is passed as the OnNotchCallBack, so the notch data arrives in
        // onNotchPropertyCallback.
        NotchTools.getFullScreenTools().fullScreenUseStatusForActivityOnCreate(this, this);
    }

    /**
     * Holds the page indexes handed to the banner, one entry per page.
     */
    private ArrayList<Integer> localImages = new ArrayList<>();

    @Override
    public void init() {
        CineBarUtils.setStatusBarVisibility(this, false);
        // Appends on every init() call, which leaves exactly five entries, 0 to 4, when init()
        // runs once.
        for (int i = 0; i < 5; i++)
            localImages.add(i);
        cineBanner.setPages(
                new CBViewHolderCreator() {
                    @Override
                    public Holder createHolder(View itemView) {
                        // A holder is created for each page's inflated view, with this activity as
                        // its context.
                        return new NetworkImageHolderView(IntroActivity.this, itemView);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_localimage;
                    }
                }, localImages).setPageIndicator(new int[]{R.drawable.intro_oval_active, R.drawable.intro_oval});
    }

    @Override
    public void succeed(Object response_data, int success_code) {

    }

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_intro;
    }

    @Override
    public void onNotchPropertyCallback(NotchProperty notchProperty) {
        // The banner is passed so the notch handling can apply to that view.
        setOnNotchPropertyCallback(notchProperty, cineBanner);
    }
}
