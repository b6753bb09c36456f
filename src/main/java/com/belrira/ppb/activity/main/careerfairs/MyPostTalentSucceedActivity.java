/*
 * Shows the screen that follows a successful availability post. It searches for up to three
 * publications matching the member's business name and lists them, or shows an empty view when the
 * member has no business name. getData must run before refreshView, because refreshView reads the
 * businessName that getData sets. The buttons lead to the needs list, the member's profile or a
 * share dialog, or close the screen, and every finish plays a slide-down animation.
 */
package com.belrira.ppb.activity.main.careerfairs;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.me.MyProfileActivity;
import com.belrira.ppb.activity.needs.NeedsActivity;
import com.belrira.ppb.activity.needs.adapter.NeedsAdapter;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseShareActivity;
import com.belrira.ppb.bean.NeedsBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.ApringAnimationUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.recycler.CineRecyclerView;

import java.util.HashMap;
import java.util.Map;

public class MyPostTalentSucceedActivity extends BaseShareActivity {
    private final int NET_USER_DATA = 1001;
    @BindView(R.id.layoutLine)
    View layoutLine;

    @BindView(R.id.tvCenter)
    TextViewIcon tvCenter;
    @BindView(R.id.tvClose)
    CineTextView tvClose;
    @BindView(R.id.cineRecyclerView)
    CineRecyclerView cineRecyclerView;
    @BindView(R.id.viewWorkEmpty)
    View viewWorkEmpty;
    @BindView(R.id.btMore)
    View btMore;
    ApringAnimationUtils apringAnimationUtils = new ApringAnimationUtils();
    String businessName;

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_my_post_talent_succress;
    }

    @Override
    public void init() {
        updateStatusBar(tvClose, Color.WHITE);
        needsAdapter = new NeedsAdapter(this);
        cineRecyclerView.initCineRecyclerViewNoDecoration(this);
        cineRecyclerView.setNestedScrollingEnabled(false);
        cineRecyclerView.setAdapter(needsAdapter);
        getData();
        refreshView();
    }

    @Override
    public void succeed(Object response, int tag) {
        if (tag == NET_USER_DATA) {
            NeedsBean needsBean = JSON.parseObject(response.toString(), NeedsBean.class);
            // Publications are appended to the adapter; a null parse leaves the list unchanged.
            if (needsBean != null) {
                needsAdapter.addItems(needsBean.getPublications());
            }

        }

    }

    NeedsAdapter needsAdapter;

    private void getData() {
        // The name on member_business wins when that object exists; otherwise the member's own
        // business_name is used. When neither yields a name, the search is skipped.
        if (MyApplication.appConfigBean().getLoginBean().getMember().getMember_business() != null) {
            businessName = MyApplication.appConfigBean().getLoginBean().getMember().getMember_business().getBusiness_name();
        } else {
            businessName = MyApplication.appConfigBean().getLoginBean().getMember().getBusiness_name();
        }
        if (!TextUtils.isEmpty(businessName)) {
            Map<String, String> data = new HashMap<>();
            // Asks the search endpoint for at most three results matching the business name.
            data.put("partial_name", "relevant_job");
            data.put("per_page", "3");
            data.put("keyword", businessName);
            postLoad(HttpConfig.URL_HOST_SEARCH_PUBLICATION, data, null, NET_USER_DATA, false, null);
        }
    }


    @OnClick({R.id.tvClose, R.id.tvShare, R.id.tvGoEdit, R.id.btMore})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.btMore:
                openActivity(NeedsActivity.class);
                finish();
                break;
            case R.id.tvGoEdit:
                Bundle bundle = new Bundle();
                bundle.putInt(MyProfileActivity.class.getName(), MyApplication.appConfigBean().getLoginBean().getMember().getId());
                openActivity(MyProfileActivity.class, bundle);
                finish();
                break;
            case R.id.tvClose:
                finish();
                break;
            case R.id.tvShare:
                // A cached share bitmap that is not recycled is shared at once. Otherwise the
                // avatar's 60x60 thumbnail is downloaded, and onDownloadSuccress opens the share
                // dialog.
                if (boardCover != null && !boardCover.isRecycled()) {
                    showShare();
                } else {
                    FrescoImage frescoImage = new FrescoImage(this);
                    downSharBitmap(frescoImage, AppUtils.imgThumbnail(MyApplication.appConfigBean().getLoginBean().getMember().getAvatar_url(), AppUtils.imgFormW60H60));
                }
                break;
        }
    }

    private void showShare() {
        showSharDialog("TYPE_SHARE_MORNING_INFO", MyApplication.appConfigBean().getLoginBean().getMember().getId(), getString(R.string.morning_tv_share_title, MyApplication.appConfigBean().getLoginBean().getMember().getNonblank_name()), null, HttpConfig.URL_SHARE_MORNING_MEMBERS + MyApplication.appConfigBean().getLoginBean().getMember().getId(), boardCover);

    }

    @Override
    public void onDownloadSuccress(Bitmap loadedImage) {
        super.onDownloadSuccress(loadedImage);
        showShare();
    }


    private void refreshView() {
        tvCenter.setText(getString(R.string.talent_user_have_auction_succress_line_tv));
        // With no business name there is nothing to list, so the empty view slides in and the
        // divider line is hidden.
        if (TextUtils.isEmpty(businessName)) {
            apringAnimationUtils.showDownToUp(viewWorkEmpty, false);
            layoutLine.setVisibility(View.GONE);
        } else {
            btMore.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every exit, including the button paths above, slides this screen down instead of using the
     * default animation, matching the bottom-to-up animation it opens with.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.activity_close_up_to_bottom);
    }

}
