/*
 * Shows the detail screen for one film whose id comes from the launching intent's extras. It loads
 * the film's JSON and fills the header, hosts three tab fragments in a pager, lets the user follow
 * or unfollow the film, opens the claim-related screens, and shares the film. Every request
 * carries a request code, and succeed routes each response by that code. Follow changes are not
 * applied locally: they trigger a re-fetch whose response redraws only the follow views. Sharing
 * needs the boardCover bitmap; when it is missing, the bitmap is downloaded first and
 * onDownloadSuccress resumes either the share or the invite path, chosen by isInvite. EventBus
 * registration in init is paired with unregistering in onDestroy.
 */
package com.belrira.ppb.activity.morning.film;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.user.UserListActivity;
import com.belrira.ppb.activity.board.user.UserListFragment;
import com.belrira.ppb.activity.board.user.UserListType;
import com.belrira.ppb.activity.morning.film.fragment.FilmArticlesFragment;
import com.belrira.ppb.activity.morning.film.fragment.FilmInfoFragment;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseTabActivity;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.bean.PubSuccessBean;
import com.belrira.ppb.bean.morning.FilmsBean;
import com.belrira.ppb.bean.morning.PostFilmsClaimedBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.ApringAnimationUtils;
import com.belrira.ppb.util.CineBarUtils;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.util.morning.OpenActivityUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.widget.AppBarStateChangeListener;
import com.belrira.ppb.wxapi.WXConfig;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FilmDetailsActivity extends BaseTabActivity implements OnTabSelectListener {
    /**
     * Request codes passed to getLoad or postLoad and handed back to succeed as requestType. They
     * must stay distinct because succeed dispatches on their values.
     */
    public final int NET_DATA_FILM_INFO = 1001;
    public final int NET_DATA_ADD_FAVORITE = 1002;
    public final int NET_DATA_REMOVE_FAVORITE = 1003;
    /**
     * Fetches the same URL as NET_DATA_FILM_INFO, but succeed then redraws only the follow button
     * and count, not the whole header.
     */
    public final int NET_DATA_FILM_INFO_REFRESH = 1004;
    /**
     * Read from the extras in init; it stays null when there are no extras, and getFilmInfo then
     * sends nothing.
     */
    public String filmId;
    @BindView(R.id.segmentTabLayout)
    public SegmentTabLayout segmentTabLayout;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tvFollow)
    TextViewIcon tvFollow;
    @BindView(R.id.tvRl)
    TextViewIcon tvRl;
    @BindView(R.id.tvFollowCount)
    CineTextView tvFollowCount;
    @BindView(R.id.tvRlCount)
    CineTextView tvRlCount;
    @BindView(R.id.tvFilmTitle)
    CineTextView tvFilmTitle;
    @BindView(R.id.tvFilmAbout)
    CineTextView tvFilmAbout;
    @BindView(R.id.tvFilmStyle)
    CineTextView tvFilmStyle;
    @BindView(R.id.tvNameToolbar)
    CineTextView tvNameToolbar;
    @BindView(R.id.tvDirector)
    CineTextView tvDirector;
    @BindView(R.id.frescoFilmCover)
    FrescoImage frescoFilmCover;
    @BindView(R.id.frescoImageBg)
    FrescoImage frescoImageBg;
    @BindView(R.id.viewUserListcount)
    RelativeLayout viewUserListcount;
    @BindView(R.id.layoutToolbar)
    RelativeLayout layoutToolbar;
    @BindView(R.id.tvUserListcount)
    public CineTextView tvUserListcount;
    /**
     * Null until the first info response is parsed; each click action other than back checks it
     * before use.
     */
    FilmsBean filmsBean;
    UserListFragment userListFragment;
    FilmInfoFragment filmInfoFragment;
    FilmArticlesFragment filmArticlesFragment;
    AppBarStateChangeListener.State state;
    /**
     * Set to true by inviteUser just before a cover download, so that onDownloadSuccress takes the
     * invite path instead of the plain share.
     */
    boolean isInvite;
    ApringAnimationUtils apringAnimationUtils = new ApringAnimationUtils();

    @Override
    public void init() {
        // Registration is required for onEvent to receive PostFilmsClaimedBean posts; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        CineBarUtils.setStatusBarVisibility(this, false);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The key is this class's name, so callers must put the film id under
            // FilmDetailsActivity.class.getName().
            filmId = (String) bundle.get(FilmDetailsActivity.class.getName());
        }
        segmentTabLayout.setTabData(getResources().getStringArray(R.array.morning_film_info_user_list_tab));
        segmentTabLayout.setOnTabSelectListener(this);
        // The app bar is sized to the full screen width and half the screen height; for example, a
        // 1080x1920 screen gives 1080x960.
        CoordinatorLayout.LayoutParams p = new CoordinatorLayout.LayoutParams(AppUtils.getScreenWidth(this), AppUtils.getScreenHeight(this) / 2);
        appBarLayout.setLayoutParams(p);
        List<Fragment> fragments = new ArrayList<>();
        //tab
        navigationTab.setTitles(getResources().getStringArray(R.array.morning_film_info_tab));
        userListFragment = new UserListFragment();
        Bundle bundleUser = new Bundle();
        // HERO_LIST is passed through the arguments bundle, which is set before the fragment is
        // handed to the pager.
        bundleUser.putSerializable(UserListActivity.TYPE_KEY, UserListType.HERO_LIST);
        userListFragment.setArguments(bundleUser);
        filmInfoFragment = new FilmInfoFragment();
        filmArticlesFragment = new FilmArticlesFragment();

        // Page order matters: index 0 must be the user list, because setViewPag shows
        // viewUserListcount only on page 0. The titles from morning_film_info_tab are matched to
        // the pages by the same index.
        fragments.add(userListFragment);
        fragments.add(filmInfoFragment);
        fragments.add(filmArticlesFragment);
        setViewPager(fragments);
        // Attaches the page listener to the viewPager that setViewPager has just been given the
        // fragments for.
        setViewPag();
        // The first load uses the full-info code, so succeed calls refreshView.
        getFilmInfo(NET_DATA_FILM_INFO);

        // Tracks the collapse state of the app bar. Pull-to-refresh on the user list is enabled
        // only when the bar is fully expanded. In COLLAPSED the toolbar is animated with
        // showDownToUp(false), and in IDLE with showDownToUp(true).
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                FilmDetailsActivity.this.state = state;
                switch (FilmDetailsActivity.this.state) {
                    case EXPANDED:
                        if (userListFragment != null && filmArticlesFragment != null) {
                            userListFragment.swipeToLoadLayout.setRefreshEnabled(true);
                            filmArticlesFragment.swipeToLoadLayout.setRefreshing(true);
                        }
                        break;
                    case COLLAPSED:
                        if (userListFragment != null && filmArticlesFragment != null) {
                            userListFragment.swipeToLoadLayout.setRefreshEnabled(false);
                            filmArticlesFragment.swipeToLoadLayout.setRefreshing(false);
                            apringAnimationUtils.showDownToUp(layoutToolbar, false);
                        }
                        break;
                    case IDLE:
                        if (userListFragment != null && filmArticlesFragment != null) {
                            userListFragment.swipeToLoadLayout.setRefreshEnabled(false);
                            filmArticlesFragment.swipeToLoadLayout.setRefreshing(false);
                            apringAnimationUtils.showDownToUp(layoutToolbar, true);
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onOffsetChanged(AppBarStateChangeListener.State state, float fraction) {

            }

            @Override
            public void onOffsetChanged(int verticalOffset) {

            }
        });
    }

    @Override
    public void succeed(Object data, int requestType) {
        switch (requestType) {
            case NET_DATA_FILM_INFO:
                // The response is parsed with fastjson from data.toString() and replaces
                // filmsBean; the whole header is then redrawn.
                filmsBean = JSON.parseObject(data.toString(), FilmsBean.class);
                refreshView();
                break;
            case NET_DATA_ADD_FAVORITE: {
                PubSuccessBean successBean = JSON.parseObject(data.toString(), PubSuccessBean.class);
                // On success the film is re-fetched with the refresh code, so the follow state and
                // count come from the server. On failure the server's message is toasted and the
                // views are left unchanged.
                if (successBean.isSuccess()) {
                    getFilmInfo(NET_DATA_FILM_INFO_REFRESH);
                } else {
                    CineToast.showLong(successBean.getMessage());
                }
            }
            break;
            case NET_DATA_REMOVE_FAVORITE: {
                PubSuccessBean successBean = JSON.parseObject(data.toString(), PubSuccessBean.class);
                if (successBean.isSuccess()) {
                    getFilmInfo(NET_DATA_FILM_INFO_REFRESH);
                } else {
                    CineToast.showLong(successBean.getMessage());
                }
            }
            break;
            case NET_DATA_FILM_INFO_REFRESH:
                // Replaces the whole filmsBean but redraws only the follow views; the other header
                // text keeps the values from the last full refresh.
                filmsBean = JSON.parseObject(data.toString(), FilmsBean.class);
                refreshFollowd();
                break;
        }
    }


    private void refreshView() {
        if (filmsBean != null) {
            // One package_url feeds two images: a thumbnail50 version for the cover, and an
            // imgFormW60H60 version shown blurred as the background. Both are skipped when the URL
            // is empty.
            if (!TextUtils.isEmpty(filmsBean.getPackage_url())) {
                frescoFilmCover.setImageURL(AppUtils.imgThumbnail(filmsBean.getPackage_url(), AppUtils.thumbnail50));
                frescoImageBg.showUrlBlur(AppUtils.imgThumbnail(filmsBean.getPackage_url(), AppUtils.imgFormW60H60), 10, 5);
            }
            tvFilmTitle.setText(filmsBean.getTitle());

            // Cleared first because the text is built with append. For example, release_at "R" and
            // cate_name "C" give "R C"; with release_at empty, only "C" is shown.
            tvFilmAbout.setText("");
            if (!TextUtils.isEmpty(filmsBean.getRelease_at())) {
                tvFilmAbout.append(filmsBean.getRelease_at() + " ");
            }
            if (!TextUtils.isEmpty(filmsBean.getCate_name())) {
                tvFilmAbout.append(filmsBean.getCate_name());
            }

            // Hidden when director is empty, but the formatted string is still set with that empty
            // value.
            tvDirector.setVisibility(TextUtils.isEmpty(filmsBean.getDirector()) ? View.GONE : View.VISIBLE);
            tvDirector.setText(getString(R.string.film_info_director, filmsBean.getDirector()));
            // Both branches set the same icon; only the count label differs between claimed and
            // unclaimed.
            if (filmsBean.isIs_claimed()) {
                tvRlCount.setText(R.string.film_info_bt_rl_already);
                tvRl.setText(R.string.tv_rl_icon);
            } else {
                tvRlCount.setText(R.string.film_info_bt_rl);
                tvRl.setText(R.string.tv_rl_icon);
            }
            // Cleared, then two formatted strings are appended: the claimed filmography count
            // followed by the unclaimed count.
            tvUserListcount.setText("");
            tvUserListcount.append(getString(R.string.film_info_tv_user_list_count, String.valueOf(filmsBean.getClaimed_filmographies_count())));
            tvUserListcount.append(getString(R.string.film_info_tv_user_list_count_un, String.valueOf(filmsBean.getUnclaimed_filmographies_count())));
            tvNameToolbar.setText(filmsBean.getTitle());

            refreshFollowd();
            // When genre_list is null, tvFilmStyle keeps its previous text and visibility. An
            // empty list hides it, and a non-empty list is joined with "/", for example [A, B, C]
            // gives "A/B/C".
            if (filmsBean.getGenre_list() != null) {
                if (filmsBean.getGenre_list().size() > 0) {
                    tvFilmStyle.setText("");
                    tvFilmStyle.setVisibility(View.VISIBLE);
                    for (int i = 0; i < filmsBean.getGenre_list().size(); i++) {
                        tvFilmStyle.append(filmsBean.getGenre_list().get(i));
                        if (i != filmsBean.getGenre_list().size() - 1) {
                            tvFilmStyle.append("/");
                        }
                    }
                } else {
                    tvFilmStyle.setVisibility(View.GONE);
                }
            }

        }
    }

    /**
     * Requires filmsBean to be non-null; it is called only right after a response has been parsed.
     * A followed film gets the filled icon and the active color, an unfollowed one the outline
     * icon and white.
     */
    private void refreshFollowd() {
        tvFollow.setText(filmsBean.isIs_followed() ? R.string.tv_zan_d_icon : R.string.tv_zan_icon);
        tvFollow.setTextColor(ContextCompat.getColor(this, filmsBean.isIs_followed() ? R.color.color_tab_bottom_navigation_bar_active_n : R.color.colorFFFFFF));
        tvFollowCount.setText(String.valueOf(filmsBean.getFollows_count()));
    }


    /**
     * Sends nothing when filmId is null or empty. The access token goes as a single key/value
     * pair, and the film id is appended directly to the info URL. The tag chooses how succeed
     * handles the reply.
     */
    private void getFilmInfo(int tag) {
        if (!TextUtils.isEmpty(filmId)) {
            String[] keys = {HttpConfig.ACCSEETOKEN};
            String[] values = {MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()};
            String url = HttpConfig.URL_MORNING_FILMS_INFO + filmId;
            getLoad(url, keys, values, tag, true);
        }
    }


    private void setViewPag() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The user-count bar belongs to the user list, so it is visible only while page 0
                // is selected.
                if (position == 0) {
                    viewUserListcount.setVisibility(View.VISIBLE);
                } else {
                    viewUserListcount.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onTabSelect(int position) {
        // Selecting any segment, whatever its position, enables pull-to-refresh on the user list
        // and starts a refresh there.
        userListFragment.swipeToLoadLayout.setRefreshEnabled(true);
        userListFragment.swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Back and share each have one id in the header and one in the collapsed toolbar, and both ids
     * of a pair lead to the same action.
     */
    @OnClick({R.id.tvBack, R.id.tvShar, R.id.tvRl, R.id.tvRlCount, R.id.tvFollow, R.id.tvFollowCount, R.id.tvBackToolbar, R.id.tvShareToobar})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tvBackToolbar:
            case R.id.tvBack:
                finish();
                break;
            case R.id.tvShar:
            case R.id.tvShareToobar:
                if (filmsBean == null) {
                    break;
                }
                // boardCover is reused if it exists and has not been recycled. Otherwise it is
                // downloaded from the same blurred-background URL, and onDownloadSuccress
                // continues with showShare.
                if (boardCover != null && !boardCover.isRecycled()) {
                    showShare();
                } else {
                    downSharBitmap(frescoImageBg, AppUtils.imgThumbnail(filmsBean.getPackage_url(), AppUtils.imgFormW60H60));
                }
                break;
            case R.id.tvRl:
            case R.id.tvRlCount:
                if (filmsBean == null) {
                    break;
                }
                // The branch below runs only when openLoginAct returns true.
                if (OpenActivityUtils.openLoginAct(this)) {
                    // A claimed film opens the claimed job list with the film. An unclaimed film
                    // that can be claimed opens the claim screen with the logged-in member rather
                    // than the film. Otherwise, if can_submit is set, the add-film screen opens
                    // with the film. If none of these applies, nothing happens.
                    if (filmsBean.isIs_claimed()) {
                        //已经rl
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(FilmClaimedJobListActivity.class.getName(), filmsBean);
                        openActivity(FilmClaimedJobListActivity.class, bundle);
                    } else {
                        if (filmsBean.isCan_claim()) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(FilmclaimedActivity.class.getName(), MyApplication.appConfigBean().getLoginBean().getMember());
                            openActivity(FilmclaimedActivity.class, bundle);
                        } else if (filmsBean.isCan_submit()) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(AddFilmActivity.class.getName(), filmsBean);
                            openActivity(AddFilmActivity.class, bundle);
                        }
                    }
                }
                break;
            case R.id.tvFollow:
            case R.id.tvFollowCount:
                if (filmsBean == null) {
                    break;
                }
                postFilmFollow();
                break;
        }
    }

    private void showShare() {
        // Wraps the title in 《》 unless either mark is already present, e.g. "T" becomes "《T》".
        // Because this changes filmsBean itself, repeated shares do not wrap the title twice.
        if (!filmsBean.getTitle().contains("《") && !filmsBean.getTitle().contains("》")) {
            filmsBean.setTitle("《" + filmsBean.getTitle() + "》");
        }
        // The share title is formatted from the category name directly followed by the wrapped
        // title.
        String shareTitle = getString(R.string.film_info_tv_share_title, filmsBean.getCate_name() + filmsBean.getTitle());
        showSharDialog(HttpConfig.URL_SHARE_MORNING_FILMS, filmsBean.getId(), shareTitle, null, HttpConfig.URL_SHARE_MORNING_FILMS + filmsBean.getId(), boardCover);
    }

    @Override
    public void onDownloadSuccress(Bitmap resource) {
        super.onDownloadSuccress(resource);
        // The base handling runs first; then isInvite decides whether this download was started by
        // inviteUser or by a share click.
        if (isInvite) {
            shreInviteUser();
        } else {
            showShare();
        }
    }

    /**
     * Neither mContext nor mMember is read. Like the share click, this reuses a live boardCover or
     * starts a download first.
     */
    public void inviteUser(Context mContext, MemberBean mMember) {
        if (filmsBean == null) {
            return;
        }
        if (boardCover != null && !boardCover.isRecycled()) {
            shreInviteUser();
        } else {
            isInvite = true;
            downSharBitmap(frescoImageBg, AppUtils.imgThumbnail(filmsBean.getPackage_url(), AppUtils.imgFormW60H60));
        }
    }

    private void shreInviteUser() {
        // Runs only when logged in, because the title includes the logged-in member's nonblank
        // name.
        if (MyApplication.appConfigBean().isLogin() && filmsBean != null) {
            String url = HttpConfig.URL_SHARE_MORNING_FILMS + filmsBean.getId();
            if (!filmsBean.getTitle().contains("《") && !filmsBean.getTitle().contains("》")) {
                filmsBean.setTitle("《" + filmsBean.getTitle() + "》");
            }
            String title = getString(R.string.film_info_invite_user_title, MyApplication.appConfigBean().getLoginBean().getMember().getNonblank_name()) + filmsBean.getCate_name() + filmsBean.getTitle();
            StringBuffer buffer = new StringBuffer();
            if (filmsBean.getGenre_list() != null) {
                // Each genre is followed by "/", so the trailing slash is cut below.
                for (String cate : filmsBean.getGenre_list()
                        ) {
                    buffer.append(cate);
                    buffer.append("/");
                }
            }
            // Drops the last character, e.g. "A/B/" becomes "A/B"; a null or empty genre list
            // gives "".
            String style = !TextUtils.isEmpty(buffer.toString()) ? buffer.toString().substring(0, buffer.toString().length() - 1) : "";
            // The description is the formatted director string, the release date and the joined
            // genres, separated by spaces.
            String desc = getString(R.string.film_info_director, filmsBean.getDirector()) + " " + filmsBean.getRelease_at() + " " + style;
            // Sent as a web page to a WeChat chat session, with boardCover as the thumbnail.
            WXConfig.shareWebPage(this, url, WXConfig.WXSceneSession, title, desc, boardCover);
        }
    }


    /**
     * 关注操作
     */

    private void postFilmFollow() {
        // The current follow flag chooses all three values together: a followed film gets DELETE
        // on the remove URL with the remove code, and an unfollowed film gets POST on the add URL
        // with the add code.
        int netWorkType = filmsBean.isIs_followed() ? NET_DATA_REMOVE_FAVORITE : NET_DATA_ADD_FAVORITE;
        String httpType = filmsBean.isIs_followed() ? HttpManage.DELETE : HttpManage.POST;
        String apiNews = filmsBean.isIs_followed() ? HttpConfig.URL_API_FILES_REMOVE_FAVORITE : HttpConfig.URL_API_FILES_ADD_FAVORITE;
        Map<String, Object> params = new HashMap<>();
        params.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
        // The URL is the filmographies host, then "/", then the film id, then the chosen suffix.
        String url = HttpConfig.URL_HOST_FIMOGRAPHIES + "/" + filmId + apiNews;
        postLoad(url, params, null, netWorkType, false, httpType);
    }


    @Override
    public int getLayoutContextView() {
        return R.layout.activity_film_details;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any posted PostFilmsClaimedBean triggers a full reload, so the claim state and counts are
     * updated after a claim made on another screen.
     */
    @Subscribe
    public void onEvent(PostFilmsClaimedBean b) {
        getFilmInfo(NET_DATA_FILM_INFO);
    }

}
