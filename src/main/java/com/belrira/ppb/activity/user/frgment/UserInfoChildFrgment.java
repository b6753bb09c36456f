/*
 * Shows one tab of a member's profile, with the int typeAct choosing which data is fetched, which
 * adapter fills the shared recycler and which layout manager it uses. Pulling to refresh, or
 * firstLoadDate setting the layout to refreshing, reaches getData, which sends a GET tagged with
 * one of the NET_* request codes. Replies come back through succeed, which routes them by that
 * code and by typeAct to a build method; the build method parses the JSON into beans, fills the
 * matching adapter and sets it on the recycler. Item clicks open confirmation dialogs whose
 * requests return through succeed as well. The fragment registers on the EventBus in onCreate and
 * unregisters in onDestroy, and re-fetches its tab when any of three event types arrives.
 */
package com.belrira.ppb.activity.user.frgment;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.user.adapter.FeedsAdapter;
import com.belrira.ppb.activity.user.adapter.InterviewsAdapter;
import com.belrira.ppb.activity.user.adapter.IntroduceAdapter;
import com.belrira.ppb.activity.user.adapter.NewWorksAdapter;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.base.view.BaseFragment;
import com.belrira.ppb.bean.AddLookGroupBean;
import com.belrira.ppb.bean.AddMyCollectionBean;
import com.belrira.ppb.bean.FilmEditDataBean;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.bean.PositionAuthBean;
import com.belrira.ppb.bean.PubSuccessArrayBean;
import com.belrira.ppb.bean.PubSuccessBean;
import com.belrira.ppb.bean.PublicBoardsBean;
import com.belrira.ppb.bean.UserAuditBean;
import com.belrira.ppb.bean.UserInfoFeedsBean;
import com.belrira.ppb.bean.UserInfoProfileBean;
import com.belrira.ppb.bean.UserInfoWorksBean;
import com.belrira.ppb.bean.UserinfoInterviewsBean;
import com.belrira.ppb.bean.UserinfoInterviewsDataBean;
import com.belrira.ppb.event.CareteFilmEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CineSnackbarUtils;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.SweetAlertsDialog;
import com.belrira.ppb.view.widget.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UserInfoChildFrgment extends BaseFragment implements OnRefreshListener, OnItemClickListener, SweetAlertsDialog.ISweetAlertsDialogOnClick {

    /**
     * Request codes are passed to getLoad and postLoad and come back as the type argument of
     * succeed and error, which is how a reply is matched to its request. NET_ADD_BOARD_PASS is
     * handled before the typeAct switch; the build method of the current tab handles every other
     * code.
     */
    private final int NET_ABOUT = 1001;
    private final int NET_WORKS = 1002;
    private final int NET_INTERVIEWS = 1003;
    private final int NET_FEED = 1004;
    private final int NET_DEL_VIDEO = 1005;
    private final int NET_DEL_FILM = 1006;
    private final int NET_ADD_AUTH_FILM = 1007;
    private final int NET_ADD_BOARD = 1008;
    private final int NET_ADD_BOARD_PASS = 1009;

    /**
     * Pull-to-refresh container; its refresh callback is onRefresh, and closeRecycler stops the
     * spinner after every reply or error.
     */
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    CineRecyclerView recyclerView;

    /**
     * One adapter per kind of tab, all built in onCreate; only the adapter set by the build method
     * that handled the last reply is shown.
     */
    IntroduceAdapter introduceAdapter;
    NewWorksAdapter worksAdapter;
    InterviewsAdapter interviewsAdapter;
    FeedsAdapter feedsAdapter;


    /**
     * Member whose profile is shown; its id goes into every URL built in getData and getBoardList,
     * so it must be set before a refresh runs, and firstLoadDate starts refreshing only when it is
     * non-null.
     */
    MemberBean memberBean;
    /**
     * Tab selector, fixed at construction: 0 and 7 show profile and boards (7 adds audit buttons),
     * 1, 5 and 6 show works, 2 and 4 show interviews (2 with pictures in a grid, 4 videos only),
     * and 3 shows feeds.
     */
    int typeAct;
    /**
     * Set only when typeAct is 7; it is the applicant whose board application gets accepted or
     * rejected, and putBoardAudit sends nothing while it is null.
     */
    MemberBean memberBeanAudit;
    PublicBoardsBean boardIntros;

    /**
     * Created only for typeAct 2; on other tabs it stays null and is passed that way to the photo
     * browser.
     */
    GridLayoutManager gridLayoutManager;

    /**
     * Set once a rejection succeeds, so that buildAuditUserBt stops re-adding the audit buttons
     * row on later refreshes.
     */
    boolean isHideAuditBtLayout = false;

    public UserInfoChildFrgment(MemberBean memberBean, int typeAct) {
        this.memberBean = memberBean;
        this.typeAct = typeAct;
        // Only the audit tab keeps the member as the applicant; on other tabs memberBeanAudit
        // stays null, which turns putBoardAudit into a no-op.
        if (typeAct == 7) {
            memberBeanAudit = memberBean;
        }
    }

    @Override
    public void init() {
        swipeToLoadLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is enabled; each refresh reloads and replaces the whole list
        // instead of appending pages.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        // The layout manager depends on the tab: cases 0, 3, 4 and the default use the same list
        // setup, 1 uses the variant setup, and 2 uses a three-column grid.
        switch (typeAct) {
            case 0:
            case 3:
                recyclerView.initCineRecyclerView(getActivity());
                break;
            case 1:
                recyclerView.initCineRecyclerView10(getActivity());
                break;
            case 2:
                // Three spans per row: the lookup gives 3 to titles and videos and 1 to each
                // picture. For a pictures title, four pictures, a videos title and two videos, the
                // rows are title; three pictures; one picture; videos title; video; video.
                gridLayoutManager = new GridLayoutManager(getActivity(), 3);
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int i) {
                        // Section headers and video rows take the full width, pictures one column
                        if (interviewsAdapter.getItemViewType(i)
                                != InterviewsAdapter.TYPE_VIDEOS_TITLE
                                && interviewsAdapter.getItemViewType(i)
                                != InterviewsAdapter.TYPE_VIDEO
                                && interviewsAdapter.getItemViewType(i)
                                != InterviewsAdapter.TYPE_VIDEOS_TITLE_ONLY
                                && interviewsAdapter.getItemViewType(i)
                                != InterviewsAdapter.TYPE_PICS_TITLE) {
                            return 1;
                        }
                        return 3;
                    }
                });
                recyclerView.setLayoutManager(gridLayoutManager);
                break;
            case 4:
                recyclerView.initCineRecyclerView(getActivity());
                break;
            default:
                recyclerView.initCineRecyclerView(getActivity());
                break;
        }
    }

    /**
     * On tabs 0 and 7, appends an about item for a member with a non-empty intro; a member with no
     * intro adds nothing. It uses introduceAdapter, so it can only run after onCreate.
     */
    public void initViewData(MemberBean memberBean) {
        if (typeAct == 0
                ||typeAct == 7) {
            if (memberBean != null) {
                // Keeps the passed member, so later URLs and ownership checks use the newer bean.
                this.memberBean = memberBean;
                if (!TextUtils.isEmpty(memberBean.getIntro())) {
                    UserInfoProfileBean userInfoProfileBean = new UserInfoProfileBean();
                    userInfoProfileBean.setViewType(introduceAdapter.VIEW_TYPE_ABOUT);
                    userInfoProfileBean.setMember(memberBean);
                    introduceAdapter.addItem(userInfoProfileBean);
                }
            }
        }
    }

    @Override
    public void onCreate() {
        // Registration must happen before any event can be delivered; the matching unregister is
        // in onDestroy.
        EventBus.getDefault().register(this);
        introduceAdapter = new IntroduceAdapter(getActivity());
        // Introduce, works and interviews adapters report clicks to onItemClick; the feeds adapter
        // gets no click listener here.
        introduceAdapter.setOnItemClickListener(this);
        worksAdapter = new NewWorksAdapter(getActivity(), typeAct);
        feedsAdapter = new FeedsAdapter(getActivity());
        interviewsAdapter = new InterviewsAdapter(getActivity(), typeAct);
        interviewsAdapter.setOnItemClickListener(this);
        worksAdapter.setOnItemClickListener(this);
    }

    @Override
    public void firstLoadDate() {
        // Starting the refresh animation is what triggers onRefresh and so the first getData;
        // without a member no URL can be built, so nothing is loaded.
        if (memberBean != null) {
            swipeToLoadLayout.setRefreshing(true);
        }
    }

    @Override
    public int getLayoutContextView() {
        return R.layout.swipe_to_load_layout_new;
    }

    @Override
    public void succeed(Object object, int type) {
        // Audit replies are handled whatever the tab is, before the typeAct dispatch.
        if (type == NET_ADD_BOARD_PASS) {
            UserAuditBean.MemberApplicationsBean memberApplicationsBean = JSON.parseObject(object.toString(), UserAuditBean.MemberApplicationsBean.class);
            if (memberApplicationsBean != null) {
                // On acceptance a success dialog is shown with this fragment as its listener, so
                // its onClose finishes the activity; the parsed bean is posted on the EventBus for
                // other subscribers.
                if (memberApplicationsBean.getStatus().equals("accepted")) {
                    SweetAlertsDialog sweetAlertsDialog = new SweetAlertsDialog(getActivity());
                    sweetAlertsDialog.setiSweetAlertsDialogOnClick(this);
                    sweetAlertsDialog.showSuccess(getString(R.string.board_audit_pass_toast, memberBeanAudit.getNonblank_name()), -1, 2L);
                    EventBus.getDefault().post(memberApplicationsBean);
                }
                // On rejection the last introduce item is removed; buildAuditUserBt appends the
                // buttons row last, so that item is the row. The flag keeps later refreshes from
                // adding it back.
                if (memberApplicationsBean.getStatus().equals("rejected")) {
                    isHideAuditBtLayout = true;
                    introduceAdapter.removeItem(introduceAdapter.getItemCount()-1);
                    CineSnackbarUtils.showSnackBarLong(recyclerView, getString(R.string.board_audit_pass_up_toast, memberBeanAudit.getNonblank_name()));
                    EventBus.getDefault().post(memberApplicationsBean);
                }

            }
        } else {
            // Each tab type goes to one build method; a build method ignores request codes it does
            // not handle, but still sets its adapter on the recycler.
            switch (typeAct) {
                case 0:
                    buildFollower(type, object.toString());
                    break;
                case 1:
                    buildWorks(type, object.toString());
                    break;
                case 2:
                    buildInterviews(type, object.toString());
                    break;
                case 3:
                    buildFeeds(type, object.toString());
                    break;
                case 4:
                    buildInterviews(type, object.toString());
                    break;
                case 5:
                    buildWorks(type, object.toString());
                    break;
                case 6:
                    buildWorks(type, object.toString());
                    break;
                case 7:
                    buildFollower(type, object.toString());
                    break;
            }
        }
        // Runs after every successful reply, including audit replies, so the refresh spinner
        // always stops.
        closeRecycler(swipeToLoadLayout);
    }

    @Override
    public void error(Object object, int type) {
        // On failure only the spinner is stopped; the lists keep their current items and no
        // message is shown.
        closeRecycler(swipeToLoadLayout);
    }

    /**
     * Handles the profile tabs in two chained steps: the NET_ABOUT reply adds the profile item and
     * then starts the boards request, whose NET_ADD_BOARD reply appends the boards row and audit
     * buttons.
     */
    private void buildFollower(int type, String object) {
        if (type == NET_ABOUT) {
            UserInfoProfileBean userInfoProfileBean = JSON.parseObject(object, UserInfoProfileBean.class);
            if (userInfoProfileBean != null) {
                // Tab 0 uses the plain profile view type; tab 7 uses the profile view with the
                // add-board layout.
                userInfoProfileBean.setViewType(typeAct == 0 ? introduceAdapter.VIEW_TYPE : introduceAdapter.VIEW_ADD_BOARD);
                // A non-empty adapter means an earlier load, so everything is cleared and rebuilt
                // in order: profile first, then about through initViewData. On an empty adapter
                // only the profile item is added.
                if (introduceAdapter.getDataList().size() > 0) {
                    introduceAdapter.clearItems();
                    introduceAdapter.addItem(userInfoProfileBean);
                    initViewData(memberBean);
                } else {
                    introduceAdapter.addItem(userInfoProfileBean);
                }
            }
            // Sent even when the profile reply parsed to null, so the boards row and buttons still
            // load.
            getBoardList();
        }
        if (type == NET_ADD_BOARD) {
            boardIntros = JSON.parseObject(object, PublicBoardsBean.class);
            buildAddBoard(boardIntros);
        }

        // Runs for every reply on these tabs, binding the adapter to the recycler again after each
        // change.
        recyclerView.setAdapter(introduceAdapter);
    }

    /*
    * 添加公开合集展示
    * */
    private void buildAddBoard(PublicBoardsBean boardMemberIntros) {
        // A boards row follows an about item even when the member has no boards; after any other
        // item it is added only when there is at least one board. For example, a profile with no
        // intro and 0 boards gets no boards row. An empty adapter always gets the row.
        if (boardMemberIntros != null) {
            UserInfoProfileBean userInfoProfileBean = new UserInfoProfileBean();
            userInfoProfileBean.setViewType(introduceAdapter.VIEW_BOARD);
            userInfoProfileBean.setBoardIntrosBeanList(boardMemberIntros.getBoards());
            if (introduceAdapter.getDataList().size() > 0) {
                if (introduceAdapter.getDataList().get(introduceAdapter.getDataList().size() - 1).getViewType() == introduceAdapter.VIEW_TYPE_ABOUT) {
                    introduceAdapter.addItem(userInfoProfileBean);
                } else {
                    if (boardMemberIntros.getBoards().size() > 0) {
                        introduceAdapter.addItem(userInfoProfileBean);
                    }
                }
            } else {
                introduceAdapter.addItem(userInfoProfileBean);
            }
        }
        // Called even when the boards reply parsed to null, so the buttons row always ends up last
        // on the audit tab; the rejection branch in succeed depends on that.
        buildAuditUserBt();
    }

    /**
     * 展示审核不通过等按钮
     */
    private void buildAuditUserBt() {
        if (typeAct == 7) {
            if(!isHideAuditBtLayout){
                UserInfoProfileBean userInfoProfileBean = new UserInfoProfileBean();
                userInfoProfileBean.setViewType(introduceAdapter.VIEW_MANNGE_BT);
                userInfoProfileBean.setMember(memberBeanAudit);
                introduceAdapter.addItem(userInfoProfileBean);
            }
        }
    }

    /**
     * 电影作品数据
     */
    private void buildWorks(int type, String object) {
        // Handles the works tabs: NET_WORKS rebuilds the film list, NET_DEL_FILM removes a deleted
        // film, and NET_ADD_AUTH_FILM reacts to an authorization request.
        if (type == NET_WORKS) {
            UserInfoWorksBean userInfoWorksBean = JSON.parseObject(object, UserInfoWorksBean.class);
            if (userInfoWorksBean != null) {
                if (userInfoWorksBean.getFilms().size() > 0) {
                    if (worksAdapter.getDataList().size() > 0) {
                        worksAdapter.clearItems();
                    }
                    // A member viewing their own profile sees every film; anyone else sees only
                    // films whose status is "normal", and films with an empty or null status are
                    // skipped.
                    if (memberBean.getId() == MyApplication.appConfigBean().getLoginBean().getMember().getId()) {
                        worksAdapter.addItems(userInfoWorksBean.getFilms());
                    } else {
                        for (FilmEditDataBean filmEditDataBean : userInfoWorksBean.getFilms()) {
                            if (!TextUtils.isEmpty(filmEditDataBean.getStatus())) {
                                if (filmEditDataBean.getStatus().equals("normal")) {
                                    worksAdapter.addItem(filmEditDataBean);
                                }
                            }
                        }
                    }
                    // When filtering left no films, for example when all three returned films are
                    // drafts, a placeholder with view type -1 is shown instead.
                    if (worksAdapter.getDataList().size() == 0) {
                        FilmEditDataBean filmEditDataBean = new FilmEditDataBean();
                        filmEditDataBean.setViewType(-1);
                        addEmptyView(worksAdapter, filmEditDataBean);
                    }
                } else {
                    // An empty films array also shows the -1 placeholder; the previous items are
                    // not cleared on this branch.
                    FilmEditDataBean filmEditDataBean = new FilmEditDataBean();
                    filmEditDataBean.setViewType(-1);
                    addEmptyView(worksAdapter, filmEditDataBean);
                }
            }
        }
        if (type == NET_DEL_FILM) {
            PubSuccessBean pubSuccessBean = JSON.parseObject(object, PubSuccessBean.class);
            if (pubSuccessBean.isSuccess()) {
                // The row removed is the adapter's checkPosition, not a position carried in the
                // reply; on failure the server message is shown and the list is unchanged.
                worksAdapter.removeItem(worksAdapter.checkPosition);
            } else {
                CineSnackbarUtils.showSnackBarShort(swipeToLoadLayout, pubSuccessBean.getMessage());
            }
        }
        recyclerView.setAdapter(worksAdapter);
        // This branch runs after the adapter is set. On success the works list is fetched again to
        // show the new state; on failure the same reply is parsed again with the array-message
        // bean and only its first message is shown.
        if (type == NET_ADD_AUTH_FILM) {
            PubSuccessBean pubSuccessBean = JSON.parseObject(object, PubSuccessBean.class);
            if (pubSuccessBean.isSuccess()) {
                getData();
            } else {
                PubSuccessArrayBean pubSuccessArrayBean = JSON.parseObject(object, PubSuccessArrayBean.class);
                CineSnackbarUtils.showSnackBarLong(swipeToLoadLayout, pubSuccessArrayBean.getMessage().get(0));
            }

        }
    }

    /**
     * Returns a new item whose view type is the works adapter's tip row.
     */
    private FilmEditDataBean buildWorksUpLoadTip() {
        FilmEditDataBean filmEditDataBean = new FilmEditDataBean();
        filmEditDataBean.setViewType(worksAdapter.TYPE_TIP);
        return filmEditDataBean;
    }

    /**
     * Handles the interview tabs. A NET_INTERVIEWS reply replaces the whole list: a pictures title
     * and pictures on tab 2 only, then a videos title and the videos.
     */
    private void buildInterviews(int type, String object) {
        if (type == NET_INTERVIEWS) {
            UserinfoInterviewsBean userinfoInterviewsBean = JSON.parseObject(object, UserinfoInterviewsBean.class);
            if (userinfoInterviewsBean != null) {
                if (interviewsAdapter.getDataList().size() > 0) {
                    interviewsAdapter.clearItems();
                }
                // With neither pictures nor videos, the recycler switches to a linear layout so
                // the -1 placeholder fills the width, and the grid is no longer in use.
                if (userinfoInterviewsBean.getPics().size() <= 0
                        && userinfoInterviewsBean.getVideos().size() <= 0) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    UserinfoInterviewsDataBean userinfoInterviewsDataBean = new UserinfoInterviewsDataBean();
                    userinfoInterviewsDataBean.setViewType(-1);
                    addEmptyView(interviewsAdapter, userinfoInterviewsDataBean);
                } else {
                    // Only tab 2 shows pictures; tab 4 skips them even when the reply contains
                    // some.
                    if (typeAct == 2) {
                        if (userinfoInterviewsBean.getPics().size() > 0) {
                            UserinfoInterviewsDataBean userinfoInterviewsDataBean0 = new UserinfoInterviewsDataBean();
                            userinfoInterviewsDataBean0.setViewType(InterviewsAdapter.TYPE_PICS_TITLE);
                            interviewsAdapter.addItem(userinfoInterviewsDataBean0);
                            for (UserinfoInterviewsBean.PicsBean picsBean : userinfoInterviewsBean.getPics()) {
                                UserinfoInterviewsDataBean userinfoInterviewsDataBean1 = new UserinfoInterviewsDataBean();
                                userinfoInterviewsDataBean1.setViewType(InterviewsAdapter.TYPE_PIC);
                                userinfoInterviewsDataBean1.setPicsBean(picsBean);
                                interviewsAdapter.addItem(userinfoInterviewsDataBean1);
                            }
                        }
                    }
                    if (userinfoInterviewsBean.getVideos().size() > 0) {
                        // Tab 2 uses the videos title that sits below the pictures, and tab 4 uses
                        // the title-only variant; both span the full grid width.
                        if (typeAct == 2) {
                            UserinfoInterviewsDataBean userinfoInterviewsDataBean0 = new UserinfoInterviewsDataBean();
                            userinfoInterviewsDataBean0.setViewType(InterviewsAdapter.TYPE_VIDEOS_TITLE);
                            interviewsAdapter.addItem(userinfoInterviewsDataBean0);
                        }
                        if (typeAct == 4) {
                            UserinfoInterviewsDataBean userinfoInterviewsDataBean0 = new UserinfoInterviewsDataBean();
                            userinfoInterviewsDataBean0.setViewType(InterviewsAdapter.TYPE_VIDEOS_TITLE_ONLY);
                            interviewsAdapter.addItem(userinfoInterviewsDataBean0);
                        }
                        for (UserinfoInterviewsBean.VideosBean videosBean : userinfoInterviewsBean.getVideos()) {
                            UserinfoInterviewsDataBean userinfoInterviewsDataBean2 = new UserinfoInterviewsDataBean();
                            userinfoInterviewsDataBean2.setViewType(InterviewsAdapter.TYPE_VIDEO);
                            userinfoInterviewsDataBean2.setVideosBean(videosBean);
                            interviewsAdapter.addItem(userinfoInterviewsDataBean2);
                        }
                    } else {
                        // On tab 4, a reply that has pictures but no videos still shows the -1
                        // placeholder, added directly instead of through addEmptyView.
                        if (typeAct == 4) {
                            UserinfoInterviewsDataBean userinfoInterviewsDataBean0 = new UserinfoInterviewsDataBean();
                            userinfoInterviewsDataBean0.setViewType(-1);
                            interviewsAdapter.addItem(userinfoInterviewsDataBean0);
                        }
                    }
                }
            }
        }
        if (type == NET_DEL_VIDEO) {
            PubSuccessBean pubSuccessBean = JSON.parseObject(object, PubSuccessBean.class);
            if (pubSuccessBean.isSuccess()) {
                // A deleted video is removed at the interviews adapter's checkPosition; a failed
                // delete shows the server message instead.
                interviewsAdapter.removeItem(interviewsAdapter.checkPosition);
            } else {
                CineSnackbarUtils.showSnackBarShort(swipeToLoadLayout, pubSuccessBean.getMessage());
            }
        }
        // Film deletions can also arrive on the interview tabs; they change the works adapter, not
        // the one shown here.
        if (type == NET_DEL_FILM) {
            PubSuccessBean pubSuccessBean = JSON.parseObject(object, PubSuccessBean.class);
            if (pubSuccessBean.isSuccess()) {
                worksAdapter.removeItem(worksAdapter.checkPosition);
            } else {
                CineSnackbarUtils.showSnackBarShort(swipeToLoadLayout, pubSuccessBean.getMessage());
            }
        }
        recyclerView.setAdapter(interviewsAdapter);
    }

    /**
     * Handles the feeds tab: a non-empty publications array replaces the list, and an empty one
     * shows a -1 placeholder without clearing the old items.
     */
    private void buildFeeds(int type, String object) {
        if (type == NET_FEED) {
            UserInfoFeedsBean userInfoFeedsBean = JSON.parseObject(object, UserInfoFeedsBean.class);
            if (userInfoFeedsBean != null) {
                if (userInfoFeedsBean.getPublications().size() > 0) {
                    if (feedsAdapter.getDataList().size() > 0) {
                        feedsAdapter.clearItems();
                    }
                    feedsAdapter.addItems(userInfoFeedsBean.getPublications());
                } else {
                    UserInfoFeedsBean.PublicationsBean publicationsBean = new UserInfoFeedsBean.PublicationsBean();
                    publicationsBean.setViewType(-1);
                    addEmptyView(feedsAdapter, publicationsBean);
                }
            }
        }
        recyclerView.setAdapter(feedsAdapter);
    }

    @Override
    public void onRefresh() {
        getData();
    }

    /**
     * Maps the tab to its URL and request code; a typeAct outside 0 to 7 leaves the URL null and
     * the code 0, so no request is sent.
     */
    private void getData() {
        int type = 0;
        String url = null;
        switch (typeAct) {
            case 0:
                url = HttpConfig.URL_HOST_BOARDS_INTROS_HOMEPAGES + memberBean.getId();
                type = NET_ABOUT;
                break;
            case 1:
                url = HttpConfig.URL_MEMBERS + "/" + memberBean.getId() + HttpConfig.URL_MEMBER_FILMOGRAPHIES;
                type = NET_WORKS;
                break;
            case 2:
                url = HttpConfig.URL_MEMBERS + "/" + memberBean.getId() + HttpConfig.URL_MEMBER_INTERVIEWS;
                type = NET_INTERVIEWS;
                break;
            case 3:
                url = HttpConfig.URL_MEMBER_NEED;
                type = NET_FEED;
                break;
            case 4:
                url = HttpConfig.URL_MEMBERS + "/" + memberBean.getId() + HttpConfig.URL_MEMBER_INTERVIEWS;
                type = NET_INTERVIEWS;
                break;
            case 5:
                url = HttpConfig.URL_MEMBERS + "/" + memberBean.getId() + HttpConfig.URL_MEMBER_FILMOGRAPHIES;
                type = NET_WORKS;
                break;
            case 6:
                url = HttpConfig.URL_MEMBERS + "/" + memberBean.getId() + HttpConfig.URL_MEMBER_FILMOGRAPHIES;
                type = NET_WORKS;
                break;
            case 7:
                url = HttpConfig.URL_HOST_BOARDS_INTROS_HOMEPAGES + memberBean.getId();
                type = NET_ABOUT;
                break;
        }

        String[] keyValue = null;
        String[] value = null;
        if (!TextUtils.isEmpty(url) && type != 0) {
            // The feeds tab uses a shared endpoint filtered by the publisher id query key, with
            // the member id as its value; the other tabs put the member id into the path and send
            // only the token.
            if (typeAct == 3) {
                keyValue = new String[]{HttpConfig.ACCSEETOKEN, "q[publisher_id_eq]"};
                value = new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), String.valueOf(memberBean.getId())};
            } else {
                keyValue = new String[]{HttpConfig.ACCSEETOKEN};
                value = new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()};
            }
            getLoad(url, keyValue, value, type, false);
        }
    }

    /**
     * 获取所有合集列表
     */
    private void getBoardList() {
        // Asks for page 1 with a page size of Integer.MAX_VALUE, so every board of the member
        // comes back in one reply.
        String[] keyValue = new String[]{HttpConfig.ACCSEETOKEN, HttpConfig.KEY_PAGE, HttpConfig.KEY_PAGE_PER};
        String[] value = new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), "1", String.valueOf(Integer.MAX_VALUE)};
        getLoad(HttpConfig.URL_HOST_BOARDS_MEMBERS_HOME + memberBean.getId() + HttpConfig.URL_BOARDS, keyValue, value, NET_ADD_BOARD, false);
    }


    /**
     * Dispatches on the id of the clicked child view, not the row, because several adapters report
     * clicks here.
     */
    @Override
    public void onItemClick(View v, int position) {
        switch (v.getId()) {
            case R.id.tvVideoDel:
                delVideo(position);
                break;
            case R.id.tvDel:
                delFilm(position);
                break;
            case R.id.btAuth:
                positionAuth(position);
                break;
            case R.id.btPass:
                putBoardAudit(true,position);
                break;
            case R.id.btPassUp:
                putBoardAudit(false,position);
                break;
            case R.id.frescoImage:
                // Collects thumbnail URLs of all picture items in adapter order. The pictures
                // title sits at adapter index 0 on tab 2, so position - 1 turns the adapter
                // position into a picture index; for example, position 3 opens picture index 2.
                ArrayList<String> imageUrls = new ArrayList<>();
                for (int i = 0; i < interviewsAdapter.getDataList().size(); i++) {
                    if (interviewsAdapter.getDataList().get(i).getViewType()
                            == InterviewsAdapter.TYPE_PIC) {
                        imageUrls.add(AppUtils.imgThumbnail(interviewsAdapter.getDataList().get(i).getPicsBean().getUrl(), AppUtils.thumbnail80));
                    }
                }
                AppUtils.openPhotoBrowseActivity(getActivity(), imageUrls, position - 1, gridLayoutManager);
                break;
        }
    }

    /**
     * Accepting sends the request at once; rejecting first asks for confirmation, naming the
     * member of the clicked introduce item.
     */
    private void putBoardAudit(boolean isPass,int position) {
        if(isPass){
            putBoardAudit(isPass);
        }else {
            DialogUtils dialogUtils = new DialogUtils();
            dialogUtils.checkBtDialog(getActivity(), null,
                    getString(R.string.board_audit_pass_up_dialog_title,introduceAdapter.getItemData(position).getMember().getNonblank_name())
                    , new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            putBoardAudit(false);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialogUtils.getDialog().dismiss();
                        }
                    });
        }


    }

    /**
     * Sends a PUT setting the application status to accepted or rejected for the applicant's audit
     * id; the reply returns to succeed as NET_ADD_BOARD_PASS.
     */
    private void putBoardAudit(boolean isPass) {
        if (memberBeanAudit != null) {
            Map<String, String> map = new HashMap<>();
            map.put("application[status]", isPass ? "accepted" : "rejected");
            map.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
            map.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
            postLoad(HttpConfig.URL_HOST_BOARDS_MEMBERS_APPLICATIONS + "/" + memberBeanAudit.getAuditId(), map, null, NET_ADD_BOARD_PASS, true, HttpManage.PUT);
        }
    }

    /**
     * Asks for confirmation with the video title and sends a DELETE for that video only on
     * confirm; the position is read again when the dialog is confirmed, so the item must still be
     * at that index.
     */
    private void delVideo(int position) {
        DialogUtils dialogUtils = new DialogUtils();
        dialogUtils.checkBtDialog(getActivity(), null, "确定删除" + interviewsAdapter.getItemData(position).getVideosBean().getTitle() + "?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Map<String, String> map = new HashMap<>();
                map.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
                postLoad(HttpConfig.URL_MEMBER_INTERVIEWS_LIST + "/" + interviewsAdapter.getItemData(position).getVideosBean().getId(), map, null, NET_DEL_VIDEO, true, HttpManage.DELETE);
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialogUtils.getDialog().dismiss();
            }
        });
    }

    /**
     * Same confirm-then-DELETE flow as for videos, for the film at this works position; the reply
     * arrives as NET_DEL_FILM.
     */
    private void delFilm(int position) {
        DialogUtils dialogUtils = new DialogUtils();
        dialogUtils.checkBtDialog(getActivity(), null, getString(R.string.create_film_del_dialog, worksAdapter.getItemData(position).getTitle()), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Map<String, String> map = new HashMap<>();
                map.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
                postLoad(HttpConfig.URL_HOST_FIMOGRAPHIES + "/" + worksAdapter.getItemData(position).getId(), map, null, NET_DEL_FILM, true, HttpManage.DELETE);
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialogUtils.getDialog().dismiss();
            }
        });

    }

    /**
     * On confirm, collects ids of the film member's filmographies that have no authority or an
     * authority with an empty status, and posts them as a JSON body with the token in the query
     * string. Nothing is sent when the member has no filmographies.
     */
    private void positionAuth(int position) {
        DialogUtils dialogUtils = new DialogUtils();
        dialogUtils.checkBtDialog(getActivity(), getString(R.string.auth_bt_dialog_context_titile), getString(R.string.auth_bt_dialog_context), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                PositionAuthBean positionAuthBean = new PositionAuthBean();
                FilmEditDataBean filmEditDataBean = worksAdapter.getItemData(position);
                if (filmEditDataBean.getMember().getFilmographies().size() > 0) {
                    List<Integer> ids = new ArrayList<>();
                    for (MemberBean.FilmographiesBean filmographiesBean : filmEditDataBean.getMember().getFilmographies()) {
                        if (filmographiesBean.getAuthority() != null) {
                            if (TextUtils.isEmpty(filmographiesBean.getAuthority().getStatus())) {
                                ids.add(filmographiesBean.getId());
                            }
                        } else {
                            ids.add(filmographiesBean.getId());
                        }
                    }
                    positionAuthBean.setIds(ids);
                    postLoad(HttpConfig.URL_HOST_AUTHORITIES_FILMOGRAPHY + "?token=" + MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), null, JSON.toJSONString(positionAuthBean), NET_ADD_AUTH_FILM, true, HttpManage.POST);
                }
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialogUtils.getDialog().dismiss();
            }
        });
    }

    /**
     * Confirm callback of the success dialog; nothing extra happens on confirm.
     */
    @Override
    public void onConfirmlListener() {
    }

    /**
     * Cancel callback of the success dialog; nothing extra happens on cancel.
     */
    @Override
    public void onCancelListener() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so that events posted after the fragment is gone no longer reach it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each of these three events re-fetches the current tab through getData, so the shown list
     * picks up changes made elsewhere.
     */
    @Subscribe
    public void onEvent(AddLookGroupBean eventData) {
        getData();
    }

    @Subscribe
    public void onEvent(AddMyCollectionBean eventData) {
        getData();
    }

    @Subscribe
    public void onEvent(CareteFilmEvent eventData) {
        getData();
    }

    /**
     * Called by the success dialog shown after an accepted application, and closes the hosting
     * activity.
     */
    @Override
    public void onClose() {
        getActivity().finish();
    }
}
