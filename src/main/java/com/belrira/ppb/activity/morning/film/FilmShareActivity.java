/*
 * Builds a shareable poster card for one or more film items passed in the launching intent, then
 * renders it to a bitmap for sharing or saving. init reads the extras, picks a single-film or
 * multi-film layout, calls refreshView to fill in the text and layout sizes, and then generates a
 * QR code for a member. The share and save buttons both capture layoutFilmCard into the inherited
 * boardCover first. The back key and tvBack go through actExit, which finishes directly only after
 * a WxShraeSuccessEvent has set isClose; otherwise it shows a confirm dialog. EventBus
 * registration in init is paired with unregistration in onDestroy.
 */
package com.belrira.ppb.activity.morning.film;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.user.UserInfoActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseShareActivity;
import com.belrira.ppb.bean.BoardOwnerBean;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.bean.morning.FilmsUnClaimedBean;
import com.belrira.ppb.event.WxShraeSuccessEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CineBarUtils;
import com.belrira.ppb.util.TimeUtil;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.widget.dialog.DialogUtils;
import com.facebook.drawee.generic.RoundingParams;
import com.github.anzewei.parallaxbacklayout.ParallaxHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Writes the inherited fields boardCover, Qrcode_url and isClose, and relies on inherited
 * showSharDialog and downloadFilmCover.
 */
public class FilmShareActivity extends BaseShareActivity {

    @BindView(R.id.layoutFilmList)
    RelativeLayout layoutFilmList;
    @BindView(R.id.tvWhat)
    CineTextView tvWhat;
    @BindView(R.id.layoutWhat)
    View layoutWhat;
    @BindView(R.id.tvFilmName)
    CineTextView tvFilmName;
    @BindView(R.id.tvFilmDate)
    CineTextView tvFilmDate;
    @BindView(R.id.imgFilmCoverBg)
    FrescoImage imgFilmCoverBg;
    @BindView(R.id.imgHead39)
    FrescoImage imgHead;
    @BindView(R.id.tvName)
    CineTextView tvName;
    @BindView(R.id.imgLogoSquare)
    FrescoImage imgLogoSquare;
    @BindView(R.id.imgLogoTop)
    FrescoImage imgLogoTop;
    @BindView(R.id.tvDate)
    CineTextView tvDate;
    @BindView(R.id.tvAbout)
    CineTextView tvAbout;
    @BindView(R.id.tvLook)
    CineTextView tvLook;
    @BindView(R.id.layoutInfo)
    View layoutInfo;
    @BindView(R.id.imgCode)
    ImageView imgCode;
    @BindView(R.id.layoutFilmCard)
    View layoutFilmCard;
    /**
     * Extra keys for the caption text, the poster owner and the poster date; the film list itself
     * is stored under this class's name.
     */
    public static String KEY_SHARE_CONTENT = "KEY_SHARE_CONTENT";
    public static String KEY_SHARE_USER_INFO = "KEY_SHARE_USER_INFO";
    public static String KEY_SHARE_DATE = "KEY_SHARE_DATE";
    String shareConten;
    String shareDate;
    List<FilmsUnClaimedBean> filmsUnClaimedBeans;
    MemberBean memberInfo;
    BoardOwnerBean ownerBean;
    /**
     * 封面高宽比 1.4:1
     */
    float multiplier = 1.4f;
    /**
     * Acts as a divisor: the cover area's height is multiplier times the screen width divided by
     * this value, for example 1.4 × 1080 / 1.6 = 945 px.
     */
    float multiplierInfo = 1.6f;
    /**
     * Index of the last poster added by setMultiFilmCover; refreshView reads that item in the
     * multi-film case, and the value stays 0 otherwise.
     */
    int tempPos = 0;
    /**
     * Set only by setMultiFilmCover, and it holds the title of the film at tempPos.
     */
    String businessName;

    @Override
    public void init() {
        // Registers with EventBus before anything else so that a share-success event can reach
        // onEvent while the card is shown.
        ParallaxHelper.disableParallaxBack(this);
        EventBus.getDefault().register(this);
        CineBarUtils.setStatusBarVisibility(this, false);
        Bundle bundle = getIntent().getExtras();

        ArrayList list;
        if (bundle != null) {
            // The first element of this parcelable list must itself be the List of
            // FilmsUnClaimedBean; it is cast unchecked below.
            list = bundle.getParcelableArrayList(getClass().getName());
            shareConten = bundle.getString(KEY_SHARE_CONTENT);
            ownerBean = (BoardOwnerBean) bundle.getSerializable(KEY_SHARE_USER_INFO);
            // With an owner extra, a MemberBean is assembled from the owner's fields and the date
            // comes from the extras; without one, the logged-in member and today's date are used.
            if (ownerBean != null) {
                memberInfo = new MemberBean();
                memberInfo.setId(ownerBean.getId());
                memberInfo.setSignature(ownerBean.getSignature());
                memberInfo.setAvatar_url(ownerBean.getAvatar_url());
                memberInfo.setNonblank_name(ownerBean.getNonblank_name());
                shareDate = bundle.getString(KEY_SHARE_DATE);
                // When an owner is present, this one fixed caption is cleared, so refreshView
                // hides tvWhat.
                if (!TextUtils.isEmpty(shareConten) && shareConten.equals("领取了认证作品经历")) {
                    shareConten = null;
                }
            } else {
                memberInfo = MyApplication.appConfigBean().getLoginBean().getMember();
            }

            filmsUnClaimedBeans = (List<FilmsUnClaimedBean>) list.get(0);
            // An empty list leaves the card unfilled and creates no QR code.
            if (filmsUnClaimedBeans.size() > 0) {
                // More than one item hides layoutWhat and stacks up to three covers; a single item
                // shows its title and cover directly.
                if (filmsUnClaimedBeans.size() > 1) {//多影片
                    layoutWhat.setVisibility(View.GONE);
                    setMultiFilmCover();
                } else {
                    tvFilmName.setText(filmsUnClaimedBeans.get(0).getFilm().getTitle());
                    // The release value is shown in brackets only when it is positive.
                    if (filmsUnClaimedBeans.get(0).getFilm().getRelease_at() > 0) {
                        tvFilmDate.setText(getString(R.string.tv_brackets, String.valueOf(filmsUnClaimedBeans.get(0).getFilm().getRelease_at())));
                    }

                    imgFilmCoverBg.setImageURL(filmsUnClaimedBeans.get(0).getFilm().getPackage_url());
                }
                // Runs after setMultiFilmCover because refreshView reads businessName, tempPos and
                // the deduplicated list size.
                refreshView();
                creatCode();
            }
        }
    }

    /**
     * Removes duplicates by film id through a HashMap, so a later bean replaces an earlier one
     * with the same id and the order becomes the map's order. The list is then reversed, and at
     * most three covers are drawn.
     */
    private void setMultiFilmCover() {
        Map<Object, FilmsUnClaimedBean> map = new HashMap<>();
        for (FilmsUnClaimedBean bean : filmsUnClaimedBeans) {
            map.put(bean.getFilm().getId(), bean);
        }
        // Mutates the shared list in place, so refreshView's size check sees the deduplicated
        // count; two beans with the same film id collapse to one and take the single-film text
        // branch.
        filmsUnClaimedBeans.clear();
        filmsUnClaimedBeans.addAll(map.values());
        int limit = filmsUnClaimedBeans.size();
        if (filmsUnClaimedBeans.size() > 3) {
            limit = 3;
        }
        int paddingRight = AppUtils.getScreenWidth(FilmShareActivity.this) / 6;
        // The container's height uses the same formula as refreshView, so the film stack and
        // layoutInfo's top margin line up.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (multiplier * AppUtils.getScreenWidth(this) / multiplierInfo));
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        RoundingParams roundingParams = RoundingParams.fromCornersRadius(7f);
        Collections.reverse(filmsUnClaimedBeans);
        for (int i = 0; i < filmsUnClaimedBeans.size(); i++) {
            FilmsUnClaimedBean filmsUnClaimedBean = filmsUnClaimedBeans.get(i);
            FrescoImage imgView = new FrescoImage(this);
            imgView.getHierarchy().setRoundingParams(roundingParams);
            imgView.setElevation(10);
            AppUtils.AutoImage(imgView, filmsUnClaimedBean.getFilm().getPackage_url());
            // On a 1080 px wide screen, width is 415/465/515 px and height is 581/651/721 px for i
            // = 0/1/2. With a limit of 3, the left margins are 400/200/0 and the top margins are
            // 180/110/40.
            int width = (int) (AppUtils.getScreenWidth(FilmShareActivity.this) / 2.6 + (i * 50));
            int height = (int) (width * multiplier);
            RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(width, height);
            params2.setMargins(200 * (limit - i - 1), (int) (AppUtils.getScreenWidth(FilmShareActivity.this) / 6 - (i * 50 * multiplier)), 0, 0);
            params2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            params2.addRule(RelativeLayout.ALIGN_BOTTOM);
            imgView.setLayoutParams(params2);

            layoutFilmList.setGravity(Gravity.CENTER);
            layoutFilmList.setLayoutParams(params);
            // Covers added later draw above earlier ones, so the largest cover sits on top at the
            // left edge.
            layoutFilmList.addView(imgView);
            tempPos = i;
            // Stops after the third cover, so tempPos ends at min(size, 3) − 1.
            if (i == 2) {
                break;
            }
        }
        // The caption title and the blurred background both come from the top-most cover, using a
        // 200×200 thumbnail of its package URL.
        businessName = filmsUnClaimedBeans.get(tempPos).getFilm().getTitle();
        imgFilmCoverBg.showUrlBlur(AppUtils.imgThumbnail(filmsUnClaimedBeans.get(tempPos).getFilm().getPackage_url(), AppUtils.imgFormW200H200), 5, 5);
    }

    private void refreshView() {
        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Pushes layoutInfo below the cover area by the same height used for the film stack.
        params2.setMargins(0, (int) (multiplier * AppUtils.getScreenWidth(this) / multiplierInfo), 0, 0);
        layoutInfo.setLayoutParams(params2);

        FrameLayout.LayoutParams params3 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (multiplier * AppUtils.getScreenWidth(this) / multiplierInfo));
        layoutWhat.setLayoutParams(params3);
        //Logo
        LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(AppUtils.getScreenWidth(this) / 4, ViewGroup.LayoutParams.WRAP_CONTENT);
        params4.gravity = Gravity.CENTER_HORIZONTAL;
        imgLogoTop.setLayoutParams(params4);
        //Logo
        AppUtils.AutoImage(imgLogoSquare, HttpConfig.LOGO_HERO_SQUARE_10X);
        AppUtils.AutoImage(imgLogoTop, HttpConfig.LOGO_HERO_RECTANGLE);

        imgHead.setImageURL(memberInfo.getAvatar_url());
        tvName.setText(memberInfo.getNonblank_name());
        // An owner's poster shows the passed date reformatted; otherwise it shows the current date
        // in the same format.
        if (ownerBean != null) {
            tvDate.setText(TimeUtil.strToString(shareDate, TimeUtil.TYPE_YY_MM_));
        } else {
            tvDate.setText(TimeUtil.getDateNow(TimeUtil.TYPE_YY_MM_));
        }
        // A single item uses element 0. Several items use the tempPos item and the full
        // deduplicated count, which can exceed the three covers drawn. An extra prefix is added
        // only when ownerBean is null.
        if (filmsUnClaimedBeans.size() == 1) {
            if (ownerBean == null) {
                tvAbout.setText(("我是《" + filmsUnClaimedBeans.get(0).getFilm().getTitle() + "》" + filmsUnClaimedBeans.get(0).getBusiness_name() + "\n" + getString(R.string.claimed_share_user_about_tv_m)));
            } else {
                tvAbout.setText(("《" + filmsUnClaimedBeans.get(0).getFilm().getTitle() + "》" + filmsUnClaimedBeans.get(0).getBusiness_name() + "\n" + getString(R.string.claimed_share_user_about_tv)));
            }
        } else {
            if (ownerBean == null) {
                tvAbout.setText(("我是《" + businessName + "》" + filmsUnClaimedBeans.get(tempPos).getBusiness_name() + "\n" + getString(R.string.claimed_share_user_about_list_tv_m, String.valueOf(filmsUnClaimedBeans.size()))));
            } else {
                tvAbout.setText(("《" + businessName + "》" + filmsUnClaimedBeans.get(tempPos).getBusiness_name() + "\n" + getString(R.string.claimed_share_user_about_list_tv, String.valueOf(filmsUnClaimedBeans.size()))));
            }
        }
        if (!TextUtils.isEmpty(shareConten)) {
            tvWhat.setText(shareConten);
        } else {
            tvWhat.setVisibility(View.GONE);
        }
        // The caption under the QR code switches string resource on whether an owner was passed.
        tvLook.setText(getString(ownerBean == null ? R.string.claimed_share_long_check_code_tv_m : R.string.claimed_share_long_check_code_tv));

    }

    @OnClick({R.id.tvBack, R.id.btShar, R.id.btSava})
    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.tvBack:
                actExit();
                break;
            case R.id.btShar:
                // Each action re-renders the card into boardCover right before sharing or saving.
                createBitmap(layoutFilmCard);
                showSharDialog("TYPE_SHARE_IMG_WX", -1, null, null, null, null);
                break;
            case R.id.btSava:
                createBitmap(layoutFilmCard);
                downloadFilmCover();
                break;
        }
    }

    private void createBitmap(View view) {
        boardCover = AppUtils.convertViewToBitmap(view);
    }

    private void creatCode() {
        // Links to the member's page with a fixed query parameter; memberInfo must already be set,
        // which init does before calling this.
        Qrcode_url = HttpConfig.URL_SHARE_MORNING_MEMBERS + memberInfo.getId() + "?etk=film.claim.poster.view";
        AppUtils.creatCode(Qrcode_url, imgCode);
    }

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_film_share;
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the closing transition with a slide-down animation on every finish.
        overridePendingTransition(0, R.anim.activity_close_up_to_bottom);
    }

    public void exitDialog() {
        DialogUtils dialogUtils = new DialogUtils();
        dialogUtils.checkBtDialog(this, getString(R.string.claimed_share_user_about_dialog_title), null, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirming with an owner simply closes. Otherwise it opens UserInfoActivity for
                // the logged-in member's id and then closes.
                if (ownerBean != null) {
                    finish();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString(UserInfoActivity.class.getName(), String.valueOf(MyApplication.appConfigBean().getLoginBean().getMember().getId()));
                    openActivity(UserInfoActivity.class, bundle);
                    finish();
                }
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The cancel button only dismisses, leaving the poster open.
                dialogUtils.getDialog().dismiss();
            }
        });
    }

    @Subscribe
    public void onEvent(WxShraeSuccessEvent event) {
        // Once a share has succeeded, the next exit through actExit skips the confirm dialog.
        isClose = true;
    }

    @Override
    public void succeed(Object object, int type) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, matching the registration made in init.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consumes the back key so it always goes through the same exit path as tvBack.
            actExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void actExit() {
        if (isClose) {
            finish();
        } else {
            exitDialog();
        }
    }
}
