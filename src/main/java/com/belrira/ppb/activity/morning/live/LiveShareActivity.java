/*
 * Shows an invitation poster for a live and lets the user save it or share it as an image. init
 * reads the live bean from the extras. For a logged-in user with at least one poster, it fills the
 * texts from the first poster, sets the QR link and asks for the background's image info, and
 * succeed then sizes and loads the background. Save and share both first render layoutCover into
 * boardCover, so the image matches the screen at that moment. Back, from the button or the key,
 * either finishes at once or asks for confirmation, depending on isClose.
 */
package com.belrira.ppb.activity.morning.live;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseShareActivity;
import com.belrira.ppb.bean.community.CommunityLiveBean;
import com.belrira.ppb.bean.morning.ImgInfoBean;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CineBarUtils;
import com.belrira.ppb.util.GetDataUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.widget.dialog.DialogUtils;
import com.github.anzewei.parallaxbacklayout.ParallaxHelper;

public class LiveShareActivity extends BaseShareActivity {
    /**
     * Read under this class's name, the key that LiveBelowTabFragment and LiveBillActivity write.
     */
    CommunityLiveBean communityLiveBean;
    @BindView(R.id.tvBottom)
    CineTextView tvBottom;
    @BindView(R.id.tvTitle)
    CineTextView tvTitle;
    @BindView(R.id.tvSubTitle)
    CineTextView tvSubTitle;
    @BindView(R.id.imgCoverBg)
    FrescoImage imgCoverBg;
    @BindView(R.id.tvRightToggleButton)
    ToggleButton tvRightToggleButton;
    @BindView(R.id.layoutCover)
    View layoutCover;

    @Override
    public void init() {
        ParallaxHelper.disableParallaxBack(this);
        CineBarUtils.setStatusBarVisibility(this, false);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            communityLiveBean = (CommunityLiveBean) bundle.getSerializable(getClass().getName());
            setView();
        }
    }

    private void setView() {
        // imgCode and Qrcode_url are inherited from BaseShareActivity.
        imgCode = findViewById(R.id.imgCode);
        // A user who is not logged in sees the bare layout, and no request is sent.
        if (MyApplication.appConfigBean().isLogin()) {
            if (communityLiveBean.getCast_posters() != null && communityLiveBean.getCast_posters().size() > 0) {
                GetDataUtils.getImgInfo(this, communityLiveBean.getCast_posters().get(0).getBackground_url() + AppUtils.imageInfo);
                tvTitle.setText(MyApplication.appConfigBean().getLoginBean().getMember().getNonblank_name() + "  邀请你");
                tvSubTitle.setText("一起加入" + communityLiveBean.getCast_posters().get(0).getContainer_name() + "\n畅享全年干货内容");
                // The bottom line appears only for a positive reward, which the text gives as a
                // number of days.
                if (communityLiveBean.getCast_posters().get(0).getReward() > 0) {
                    tvBottom.setText("成功邀请好友加入" + communityLiveBean.getCast_posters().get(0).getContainer_name() + "!\n你会获得" + communityLiveBean.getCast_posters().get(0).getReward() + "天社群加赠权限，好友也获赠。");
                    tvBottom.setVisibility(View.VISIBLE);
                }
                // The listener is attached before setChecked(false), so if the toggle was checked,
                // the change also runs onCheckedChanged.
                tvRightToggleButton.setOnCheckedChangeListener(this);
                //二维码链接
                Qrcode_url = communityLiveBean.getCast_posters().get(0).getRaw_url()+"&chn=live_poster";
                //进入页面关闭switch
                tvRightToggleButton.setChecked(false);
            }
        }
    }

    @Override
    public void succeed(Object obj, int tag) {
        switch (tag) {
            case GetDataUtils.NET_DATA_IMG_INFO: {
                ImgInfoBean imgInfoBean = JSON.parseObject(obj.toString(), ImgInfoBean.class);
                if (imgInfoBean != null) {
                    // Twice the item side margin, covering both sides, is passed as padding to
                    // setImgInfo.
                    int padding = getResources().getDimensionPixelOffset(R.dimen.item_head_and_foot_left_right) * 2;
                    GetDataUtils.setImgInfo(this, imgCoverBg, imgInfoBean, padding);
                    // Poster 0 is read without a size check. This holds because the request is
                    // sent only from setView, and only when the poster list is non-empty.
                    imgCoverBg.setImageURL(communityLiveBean.getCast_posters().get(0).getBackground_url());
                }
                break;
            }
        }
    }

    @OnClick({
            R.id.tvBack,
            R.id.btSava,
            R.id.btShar
    })
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.btSava: {
                // The bitmap is taken right before use, so it reflects the current toggle state
                // and title.
                createBitmap(layoutCover);
                downloadFilmCover();
                break;
            }
            case R.id.btShar: {
                createBitmap(layoutCover);
                // Only the type and boardCover are filled here; the id is -1 and the text and link
                // arguments are null.
                showSharDialog("TYPE_SHARE_IMG_WX", -1, null, null, null, null);
                break;
            }
            case R.id.tvBack: {
                actExit();
                break;
            }
        }
    }

    private void createBitmap(View view) {
        boardCover = AppUtils.convertViewToBitmap(view);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through actExit and is consumed, so the system does not also finish
        // the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            actExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void actExit() {
        // isClose comes from the base class; when it is false, the user must confirm before
        // leaving.
        if (isClose) {
            finish();
        } else {
            exitDialog();
        }
    }

    public void exitDialog() {
        final DialogUtils dialogUtils = new DialogUtils();
        // The first listener finishes the activity and the second only dismisses the dialog.
        dialogUtils.checkBtDialog(this, getString(R.string.claimed_share_user_about_dialog_title), null, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialogUtils.getDialog().dismiss();
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // super runs first so the base class can handle the toggle. Checked drops the member name
        // from the title, and unchecked puts it back.
        super.onCheckedChanged(buttonView, isChecked);
        if (isChecked) {
            tvTitle.setText("邀请你");
        } else {
            tvTitle.setText(MyApplication.appConfigBean().getLoginBean().getMember().getNonblank_name() + "  邀请你");
        }
    }

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_live_share;
    }


}
