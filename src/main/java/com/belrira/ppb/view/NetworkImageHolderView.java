/*
 * Builds each page of a five-page intro banner from an Integer page index. initView binds the view
 * fields through ButterKnife, so it must have run before updateUI touches them. updateUI swaps
 * between logos and a poster image, fills the title and subtitle from string arrays, and shows an
 * open button only on the last page. That button clears a flag keyed by the splash screen, opens
 * the main screen and finishes the activity.
 */
package com.belrira.ppb.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.holder.Holder;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.main.MainActivity;
import com.belrira.ppb.activity.splash.SplashActivity;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CineSpUtils;
import com.belrira.ppb.util.morning.OpenActivityUtils;

public class NetworkImageHolderView extends Holder<Integer> {

    /**
     * Supplies resources and screen height for layout, and is finished when the intro is left.
     */
    BaseActivity activity;

    @BindView(R.id.tvOpenApp)
    CineTextView tvOpenApp;
    @BindView(R.id.ivPost)
    FrescoImage ivPost;
    @BindView(R.id.imgBottomLogo)
    ImageView imgBottomLogo;
    @BindView(R.id.tvTitle)
    CineTextView tvTitle;
    @BindView(R.id.tvSubTitle)
    CineTextView tvSubTitle;
    @BindView(R.id.imHeroLogo)
    ImageView imHeroLogo;
    @BindView(R.id.tvOpenAppBg)
    FrescoImage tvOpenAppBg;

    public NetworkImageHolderView(BaseActivity activity, View itemView) {
        super(itemView);
        this.activity = activity;
    }

    @Override
    protected void initView(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void updateUI(Integer data) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Page 0 shows the logos and hides the poster with INVISIBLE, so it still takes space;
        // every other page drops the logos with GONE.
        if(data.intValue()== 0){
            imgBottomLogo.setVisibility(View.VISIBLE);
            imHeroLogo.setVisibility(View.VISIBLE);
            ivPost.setVisibility(View.INVISIBLE);
        }else{
            imgBottomLogo.setVisibility(View.GONE);
            imHeroLogo.setVisibility(View.GONE);
            ivPost.setVisibility(View.VISIBLE);
        }
        // Top margin is one tenth of the screen height, e.g. 1920 px gives a 192 px gap above the
        // title.
        layoutParams.setMargins(0, (AppUtils.getScreenHeight(activity) / 10), 0, 0);
        tvTitle.setLayoutParams(layoutParams);


        // The page index picks from this array and from both string arrays, so it must lie in
        // 0..4; any other value throws ArrayIndexOutOfBoundsException.
        String[] urls = new String[]{"http://images.example/app_intro_big_2.png",
                "http://images.example/app_intro_big_2.png",
                "http://images.example/app_intro_big_3.png",
                "http://images.example/app_intro_big_4.png",
                "http://images.example/app_intro_big_5.png"
        };
        tvTitle.setText(activity.getResources().getStringArray(R.array.intro_title)[data]);
        tvSubTitle.setText(activity.getResources().getStringArray(R.array.intro_subtitle)[data]);
        ivPost.setImageURL(AppUtils.imgThumbnail(urls[data], AppUtils.thumbnail50));

        // Index 4, the last page, is the only one where the open button and its background are
        // visible.
        tvOpenApp.setVisibility(data == 4 ? View.VISIBLE : View.INVISIBLE);

        tvOpenAppBg.setImageURL(AppUtils.imgThumbnail("http://images.example/app_intro_oval.png", AppUtils.thumbnail50));

        tvOpenAppBg.setVisibility(data == 4 ? View.VISIBLE : View.INVISIBLE);
        tvOpenApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is written before the main screen opens and the activity finishes.
                CineSpUtils.putData(activity, SplashActivity.class.getName(), false);
                OpenActivityUtils.openAct(activity, MainActivity.class);
                activity.finish();
            }
        });

    }
}
