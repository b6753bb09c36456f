/*
 * Shows one board's detail screen to a logged-in user, starting from a board bean passed in the
 * launching intent. The header is filled from that bean, and four DiscoverFragment pages sit under
 * a tab strip. On start it sends four GET requests, and every response comes back through
 * succeed(), which uses the action-id constants to decide whether to refresh the header, the
 * member avatars, the caller's roles or the notice banner. The caller's roles sit in a static
 * field that controls the floating button and the join button's three actions (settings, leave,
 * join), and onDestroy clears it. EventBus events from other screens reload the board, close this
 * screen or refresh a content tab.
 */
package com.belrira.ppb.activity.board.detailed;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.apply.ApplyActivity;
import com.belrira.ppb.activity.board.create.CreateAndSetBoardActivity;
import com.belrira.ppb.activity.board.create.CreateArticleActivity;
import com.belrira.ppb.activity.board.create.CreateFileActivity;
import com.belrira.ppb.activity.board.create.CreateVideoActivity;
import com.belrira.ppb.activity.board.notice.NoticeAllActivity;
import com.belrira.ppb.activity.board.user.UserListActivity;
import com.belrira.ppb.activity.main.discover.DiscoverFragment;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseCreatActivity;
import com.belrira.ppb.base.view.BaseShareActivity;
import com.belrira.ppb.bean.BoardNoticesBean;
import com.belrira.ppb.bean.BoardRoles;
import com.belrira.ppb.bean.FollowBean;
import com.belrira.ppb.bean.PubSuccessBean;
import com.belrira.ppb.bean.PublicBoardsBean;
import com.belrira.ppb.event.BoardCloseEvent;
import com.belrira.ppb.event.BoardUpdataEvent;
import com.belrira.ppb.event.CareteContentEvent;
import com.belrira.ppb.intface.AppBarStateChangeListener;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.util.morning.OpenActivityUtils;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.widget.SweetAlertsDialog;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.belrira.ppb.view.widget.dialog.CineDialogFragment;
import com.belrira.ppb.view.widget.dialog.DialogUtils;
import com.belrira.ppb.wxapi.WXConfig;
import com.gigamole.navigationtabstrip.NavigationTabStrip;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BoardDetailedActivity extends BaseShareActivity {
    /**
     * Static, so it is shared by every instance and readable from other classes. It is filled from
     * the roles response and is null until that arrives. refreshRoles and the tvAddBoard click
     * both do nothing while it is null, and onDestroy sets it back to null.
     */
    public static BoardRoles boardRoles;
    /**
     * Request action ids passed to getLoad/postLoad and matched in succeed(); each request kind
     * needs its own value or its response would go to the wrong branch.
     */
    public final int NET_DATA = 1001;
    public final int NET_DATA_BOARD_DETAILED = 1002;
    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;
    @BindView(R.id.imgHeadBg)
    FrescoImage imgHeadBg;
    @BindView(R.id.tvHeadBg)
    TextView tvHeadBg;
    @BindView(R.id.navigationTab)
    NavigationTabStrip navigationTab;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.cLayout)
    CollapsingToolbarLayout cLayout;
    @BindView(R.id.imgHead)
    FrescoImage imgHead;
    @BindView(R.id.tvName)
    TextViewIcon tvName;
    @BindView(R.id.fab)
    public FloatingActionButton fab;
    @BindView(R.id.imgHead24)
    FrescoImage imgHead24;
    @BindView(R.id.tvNameAuth)
    TextViewIcon tvNameAuth;
    @BindView(R.id.tvHot)
    TextViewIcon tvHot;
    @BindView(R.id.layoutHead)
    LinearLayout layoutHead;
    @BindView(R.id.tvCount)
    TextViewIcon tvCount;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.layoutNotice)
    View layoutNotice;
    @BindView(R.id.tvContent)
    TextViewIcon tvContent;
    @BindView(R.id.tvAddBoard)
    TextViewIcon tvAddBoard;
    /**
     * Holds the four pages in tab order, and the list index is the ViewPager position.
     */
    List<Fragment> fragmentList;
    /**
     * Three of the tabs are kept in fields so the CareteContentEvent handler can call onRefresh on
     * them directly; the fourth tab is only reachable through fragmentList.
     */
    DiscoverFragment newsFragment, videoFragment, docFragment;
    private final int NET_DATA_ROLES = 1003;
    private final int NET_DATA_ADD = 1004;
    private final int NET_BOARDS_NOTICES = 1005;
    /**
     * Starts as the intent's bean and is replaced by the board-detail response. Every request URL
     * is built from its id, so all the network methods need it non-null.
     */
    public PublicBoardsBean.BoardsBean boardsBean;
    /**
     * True until the first successful board-detail response, then false for the rest of this
     * instance.
     */
    private boolean isTrackData = true;
    private final int NET_BOARDS_UNFOLLOWS = 1006;
    @Override
    public int getLayoutContextView() {
        return R.layout.activity_board_detailed;
    }

    @Override
    public void init() {
        EventBus.getDefault().register(this);
        if(MyApplication.appConfigBean().isLogin()) {
            setToolbar(toolbar);
            setToolbarRightMenu(R.string.userinfo_toolbar_share);
            updateStatusBar(toolbar, Color.TRANSPARENT);
            navigationTab.setTitles(getResources().getStringArray(R.array.boardInfoTab));
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // The extra key is this class's fully qualified name, so callers must put the
                // board under the same key. A missing value gives null, which initView checks for.
                boardsBean = (PublicBoardsBean.BoardsBean) bundle.getSerializable(BoardDetailedActivity.class.getName());
                initView();
            }
        }else {
            OpenActivityUtils.openLoginAct(this);
            finish();
        }
    }

    /**
     * The pages and header are built from the intent's bean first, then four requests go out. Each
     * response is handled on its own branch in succeed(), and none depends on another having
     * arrived.
     */
    private void initView() {
        if (boardsBean != null) {
            initFragment();
            initCLayout();
            refreshView();
            getRoles();
            getData();
            getDataBoard();
            getDataNotices();
        }
    }

    /**
     * Each page is a DiscoverFragment told apart only by an int argument stored under
     * DiscoverFragment's class name: 1, 2, 3 and 4 in tab order.
     */
    private void initFragment() {
        newsFragment = new DiscoverFragment();
        Bundle bundleNews = new Bundle();
        bundleNews.putInt(DiscoverFragment.class.getName(), 1);
        newsFragment.setArguments(bundleNews);

        videoFragment = new DiscoverFragment();
        Bundle bundleVideo = new Bundle();
        bundleVideo.putInt(DiscoverFragment.class.getName(), 2);
        videoFragment.setArguments(bundleVideo);

        docFragment = new DiscoverFragment();
        Bundle bundleDoc = new Bundle();
        bundleDoc.putInt(DiscoverFragment.class.getName(), 3);
        docFragment.setArguments(bundleDoc);

        fragmentList = new ArrayList<>();
        fragmentList.add(newsFragment);
        fragmentList.add(videoFragment);
        fragmentList.add(docFragment);

        DiscoverFragment bumpFragment = new DiscoverFragment();
        Bundle bundleBump = new Bundle();
        bundleBump.putInt(DiscoverFragment.class.getName(), 4);
        bumpFragment.setArguments(bundleBump);
        fragmentList.add(bumpFragment);

        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        };
        viewPager.setAdapter(adapter);
        // The offscreen limit equals the page count (4), so no page is destroyed when the user
        // swipes away from it.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        // The strip's titles were set in init from boardInfoTab; linking it after setAdapter lets
        // it follow page changes.
        navigationTab.setViewPager(viewPager);
    }

    /**
     * Fills the header only when the board has an owner. It runs once with the intent's bean and
     * again after each board-detail response.
     */
    private void refreshView() {
        if (boardsBean.getOwner() != null) {
            // One 200x200 thumbnail URL of the board's foreground image serves as the avatar, the
            // blurred header background and the share bitmap.
            String imgUrl = AppUtils.imgThumbnail(boardsBean.getForeground_url(), AppUtils.imgFormW200H200);
            imgHead.setImageURL(imgUrl);
            tvName.setTexts(boardsBean.getName());
            // The owner avatar is loaded only when its URL is non-empty; otherwise imgHead24 keeps
            // whatever it showed before.
            if (!TextUtils.isEmpty(boardsBean.getOwner().getAvatar_url()))
                imgHead24.setImageURL(AppUtils.imgThumbnail(boardsBean.getOwner().getAvatar_url(), AppUtils.imgFormW60H60));
            tvNameAuth.setTexts(getString(R.string.board_detailed_board_user_auth, boardsBean.getOwner().getNonblank_name()));
            tvHot.setText(getString(R.string.board_detailed_board_user_hot, String.valueOf(boardsBean.getViewed_count())));
            imgHeadBg.showUrlBlur(imgUrl, 10, 5);
            imgHeadBg.setiDownloadOnClick(this);
            downSharBitmap(imgHeadBg, imgUrl);
            // Drawable alpha runs from 0 to 255, so 85 makes the overlay about one third opaque.
            tvHeadBg.getBackground().setAlpha(85);
        }
    }

    /**
     * The floating create button is shown only to the owner. An owner who has joined sees the
     * settings label. A member who has joined but is not the owner sees the already-joined label
     * on a blue background. Anyone who has not joined sees the join label.
     */
    private void refreshRoles() {
        if (boardRoles != null) {
            fab.setVisibility(boardRoles.isIs_owner()?View.VISIBLE:View.GONE);
            if (boardRoles.isIs_joined()) {
                if (boardRoles.isIs_owner()) {
                    tvAddBoard.setText(getResources().getString(R.string.create_set_board_title));
                    tvAddBoard.setTextColor(ContextCompat.getColor(this, R.color.color_tab_bottom_navigation_bar_active_n));
                    tvAddBoard.setBackground(ContextCompat.getDrawable(this, R.drawable.bt_round_10_bg));
                } else {
                    tvAddBoard.setText(getString(R.string.board_detailed_add_board_already));
                    tvAddBoard.setTextColor(ContextCompat.getColor(this, R.color.color_tab_bottom_navigation_bar_active_n));
                    tvAddBoard.setBackground(ContextCompat.getDrawable(this, R.drawable.bt_round_10_blue_bg));
                }
            }else {
                if (!boardRoles.isIs_joined())
                    tvAddBoard.setText(getString(R.string.board_detailed_add_board));
                tvAddBoard.setTextColor(ContextCompat.getColor(this, R.color.color_tab_bottom_navigation_bar_active_n));
                tvAddBoard.setBackground(ContextCompat.getDrawable(this, R.drawable.bt_round_10_bg));
            }
        }
    }

    private void initCLayout() {
        // The collapsing title is set to an empty string in every state, so no title ever appears;
        // only the collapsed title colour changes, to white.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    //展开状态
                    cLayout.setTitle("");
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    cLayout.setCollapsedTitleTextColor(ContextCompat.getColor(BoardDetailedActivity.this,android.R.color.white));
                    cLayout.setTitle("");
                } else {
                    //中间状态
                    cLayout.setTitle("");
                }
            }
        });
    }

    @Override
    public void succeed(Object success, int actionId) {
        switch (actionId) {
            case NET_DATA:
                // The footprints response gives the member list used to build the avatar row.
                FollowBean bean = JSON.parseObject(success.toString(), FollowBean.class);
                if (bean != null) {
                    buildDataUser(bean);
                }
                break;
            case NET_BOARDS_UNFOLLOWS:
                PubSuccessBean successBean = JSON.parseObject(success.toString(), PubSuccessBean.class);
                // After leaving, the roles are fetched again so the button goes back to the join
                // label. BoardUpdataEvent tells other subscribers that membership changed.
                if (successBean.isSuccess()) {
                    getRoles();
                    EventBus.getDefault().post(new BoardUpdataEvent());
                }
                break;
            case NET_DATA_ADD:
                PubSuccessBean addSuccess = JSON.parseObject(success.toString(), PubSuccessBean.class);
                // A successful join fetches the roles and the member avatars again, shows a
                // success dialog with the board name, and broadcasts the change. A failure shows
                // the server's message instead.
                if (addSuccess.isSuccess()) {
                    getRoles();
                    getData();
                    new SweetAlertsDialog(this)
                            .showSuccess(getString(R.string.create_board_add_success, boardsBean.getName()), -1, 2L);
                    EventBus.getDefault().post(new BoardUpdataEvent());
                } else {
                    CineToast.showLong(addSuccess.getMessage());
                }
                break;
            case NET_DATA_ROLES:
                // Replaces the shared static roles; if parsing gives null, refreshRoles leaves the
                // views as they were.
                boardRoles = JSON.parseObject(success.toString(), BoardRoles.class);
                refreshRoles();
                break;
            case NET_DATA_BOARD_DETAILED:
                PublicBoardsBean.BoardsBean bean1 = JSON.parseObject(success.toString(), PublicBoardsBean.BoardsBean.class);
                if (bean1 != null) {
                    boardsBean = bean1;
                    refreshView();
                    // Also puts the fresh bean in DocDetaileActivity's static field, so that class
                    // sees the latest board data.
                    DocDetaileActivity.boardsBean = boardsBean;
                    if (isTrackData) {
                        String.valueOf(boardsBean.getId());
                        boardsBean.getName();
                        if (boardsBean.getOwner() != null) {
                            String.valueOf(boardsBean.getOwner().getId());
                            boardsBean.getOwner().getNonblank_name();
                        }
                        String.valueOf(MyApplication.appConfigBean().getLoginBean().getMember().getId());
                        MyApplication.appConfigBean().getLoginBean().getMember().getNonblank_name();
                        String.valueOf(MyApplication.appConfigBean().getLoginBean().getMember().getId());
                        // Cleared here, so the block above runs only for the first detail response
                        // of this instance.
                        isTrackData = false;
                    }
                }
                break;
            case NET_BOARDS_NOTICES:
                BoardNoticesBean noticesBean = JSON.parseObject(success.toString(), BoardNoticesBean.class);
                // The request asks for page 1 with one post per page, so the banner shows the
                // newest post's title. An empty list hides the banner, and a null body or a null
                // post list leaves its visibility unchanged.
                if (noticesBean != null && noticesBean.getPosts() != null) {
                    if (noticesBean.getPosts().size() > 0) {
                        layoutNotice.setVisibility(View.VISIBLE);
                        tvContent.setText(getString(R.string.board_detailed_board_new_job, noticesBean.getPosts().get(0).getTitle()));
                    }else {
                        layoutNotice.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    @Override
    public void error(Object error, int actionId) {

    }

    @OnClick({R.id.fab,R.id.imgHead, R.id.layoutHead, R.id.tvCount, R.id.tvRight, R.id.tvAddBoard, R.id.layoutNotice, 2131363390})
    public void onClicks(View view) {
        // Taps on clickable views that no case handles are ignored.
        switch (view.getId()) {
            case R.id.fab:
                showFunctionDialog();
                break;
            case R.id.imgHead:
                ArrayList<String> listPhoto = new ArrayList<>();
                // Opens the photo browser with a single-item list, starting at index 0.
                listPhoto.add(AppUtils.imgThumbnail(boardsBean.getForeground_url(), AppUtils.thumbnail80));
                AppUtils.openPhotoBrowseActivity(this, listPhoto, 0, null);
                break;
            case R.id.layoutHead:
            case R.id.tvCount:
                openUserList();
                break;
            case R.id.tvRight:
                showSharDialog("TYPE_SHARE_BOARD_MAIN", boardsBean.getId(), boardsBean.getName(), null, WXConfig.PAGE_DETAIL,null);
                break;
            case R.id.tvAddBoard:
                // Nothing happens until the roles have arrived. An owner or contributor opens
                // board settings, even if the label says already joined. Any other joined member
                // gets the leave confirmation, and everyone else goes through addBoard.
                if (boardRoles != null) {
                    if (boardRoles.isIs_owner() || boardRoles.isIs_contributor()) {
                        Bundle bundleSetBoard = new Bundle();
                        bundleSetBoard.putSerializable(BoardDetailedActivity.class.getName(), boardsBean);
                        openActivity(CreateAndSetBoardActivity.class, bundleSetBoard);
                    } else if (boardRoles.isIs_joined()){
                        setShowUnfollowDel();
                    }else {
                        addBoard();
                    }
                }
                break;
            case R.id.layoutNotice:
                Bundle bundleAll = new Bundle();
                bundleAll.putSerializable(NoticeAllActivity.class.getName(), boardsBean);
                openActivity(NoticeAllActivity.class, bundleAll);
                break;
        }
    }

    private void openUserList() {
        Bundle bundle = new Bundle();
        bundle.putSerializable(UserListActivity.class.getName(), boardsBean);
        openActivity(UserListActivity.class, bundle);
    }

    /**
     * Fetches the board's footprints; the NET_DATA response refills the avatar row.
     */
    private void getData() {
        String[] keys = new String[]{HttpConfig.ACCSEETOKEN, "board_id"};
        String[] values = new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), String.valueOf(boardsBean.getId())};
        getLoad(HttpConfig.URL_HOST_BOARDS_FOOTPRINTS, keys, values, NET_DATA, false);
    }

    private void getDataBoard() {
        String[] keys = new String[]{HttpConfig.ACCSEETOKEN};
        String[] values = new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()};
        getLoad(HttpConfig.URL_HOST_BOARDS + boardsBean.getId(), keys, values, NET_DATA_BOARD_DETAILED, false);
    }

    /**
     * Asks for the caller's identity on this board; the answer becomes boardRoles.
     */
    private void getRoles() {
        String[] keys = new String[]{HttpConfig.ACCSEETOKEN};
        String[] values = new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()};
        getLoad(HttpConfig.URL_HOST_BOARDS + boardsBean.getId() + HttpConfig.URL_BUSINESSES_IDENTITY, keys, values, NET_DATA_ROLES, false);
    }

    /**
     * A board whose setting requires censoring sends the user to ApplyActivity instead of joining
     * at once. A board with no setting object is treated as uncensored and joined directly.
     */
    private void addBoard() {
        if (boardsBean != null) {
            if (boardsBean.getSetting() != null) {
                if (boardsBean.getSetting().isNeed_censor()) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(BoardDetailedActivity.class.getName(), boardsBean);
                    openActivity(ApplyActivity.class, bundle);
                } else {
                    addBoardNet();
                }
            } else {
                addBoardNet();
            }
        }
    }

    private void addBoardNet() {
        Map<String, String> map = new HashMap<>();
        map.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
        // Joins by POSTing the access token to the board's join path; the NET_DATA_ADD branch in
        // succeed handles the result.
        postLoad(HttpConfig.URL_HOST_BOARDS + boardsBean.getId() + HttpConfig.URL_BOARDS_JOIN, map, null, NET_DATA_ADD, true, null);

    }

    /**
     * Asks for page 1 with one item per page, which is all the notice banner needs.
     */
    public void getDataNotices() {
        String[] keysHome = new String[]{HttpConfig.ACCSEETOKEN, HttpConfig.KEY_PAGE, HttpConfig.KEY_PAGE_PER};
        String[] valuesHome = new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), "1", "1"};
        getLoad(HttpConfig.URL_HOST_BOARDS + boardsBean.getId() + HttpConfig.URL_HOST_BOARDS_NOTICES, keysHome, valuesHome, NET_BOARDS_NOTICES, false);
    }

    /**
     * The count text comes from the board bean's visitors_count, not from the member response.
     */
    private void buildDataUser(FollowBean boardMembersBean) {
        if (boardsBean != null) {
            String userCount = String.valueOf(boardsBean.getVisitors_count());
            tvCount.setText(getString(R.string.board_detailed_board_user_count, userCount));
        }
        // The old avatars are removed first, so a re-fetch after joining does not add a second
        // set.
        layoutHead.removeAllViews();
        AppUtils.addHead(this, layoutHead, boardMembersBean.getMembers());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        boardRoles = null;
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(PublicBoardsBean.BoardsBean boardsBean) {
        getDataBoard();
    }

    @Subscribe
    public void onEvent(BoardCloseEvent boardsBean) {
        finish();
    }

    @Subscribe
    public void onEvent(CareteContentEvent careteContentEvent) {
        switch (careteContentEvent.getType()) {
            case 3:
                docFragment.onRefresh();
                break;
            case 2:
                videoFragment.onRefresh();
                viewPager.setCurrentItem(0);
                break;
            case 1:
                viewPager.setCurrentItem(0);
                break;
        }
        newsFragment.onRefresh();
    }

    /**
     * Builds a bottom dialog sized to the number of items, with labels and icons taken from two
     * parallel string arrays. A tapped item's position goes to onItemClickFunction.
     */
    public void showFunctionDialog(){
        String[] stringItems = MyApplication.getInstance().getResources().getStringArray(R.array.board_add_data);
        String[] stringItemsIcon = MyApplication.getInstance().getResources().getStringArray(R.array.board_add_data_icon);
        final CineDialogFragment fragment = new CineDialogFragment(this,stringItems.length);
        fragment.setDialogViewListener(new CineDialogFragment.DialogViewListener() {
            @Override
            public void onItemClick(View viewId, int position) {
                onItemClickFunction(viewId, position);
            }
        });
        fragment.buildFunctionDialog(stringItems,stringItemsIcon);
        fragment.show(getSupportFragmentManager(),"BottomDialog");
    }

    /**
     * Positions 0, 1 and 2 open the article, video and file creation screens. Each gets the board
     * under BaseCreatActivity's class name as key, and any other position is ignored.
     */
    public void onItemClickFunction(View view, int position) {
        switch (position) {
            case 0:
                Bundle bundleArticle = new Bundle();
                bundleArticle.putSerializable(BaseCreatActivity.class.getName(),boardsBean);
                openActivity(CreateArticleActivity.class,bundleArticle);
                break;
            case 1:
                Bundle bundleVideo = new Bundle();
                bundleVideo.putSerializable(BaseCreatActivity.class.getName(),boardsBean);
                openActivity(CreateVideoActivity.class,bundleVideo);
                break;
            case 2:
                Bundle bundleFile = new Bundle();
                bundleFile.putSerializable(BaseCreatActivity.class.getName(),boardsBean);
                openActivity(CreateFileActivity.class,bundleFile);
                break;
        }
    }

    /**
     * Asks before leaving the board; only the confirm button calls unfollowData, and the cancel
     * listener does nothing.
     */
    public void setShowUnfollowDel() {
        DialogUtils dialog = new DialogUtils();
        dialog.checkBtDialog(this, null, getString(R.string.board_detailed_board_del_dialog_title), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                unfollowData();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
    }

    private void unfollowData() {
        Map<String, String> mapUnfollow = new HashMap<>();
        mapUnfollow.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
        mapUnfollow.put("board_id", String.valueOf(boardsBean.getId()));
        // The board id is both in the path and in the body map, and the request goes out with
        // HttpManage.DELETE as its method.
        postLoad(HttpConfig.URL_HOST_BOARDS + boardsBean.getId() + HttpConfig.URL_BOARDS_QUIT, mapUnfollow, null, NET_BOARDS_UNFOLLOWS, false, HttpManage.DELETE);
    }
}
