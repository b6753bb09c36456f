/*
 * Shows the detail page of one published job, need or lease and runs its bottom action bar: edit
 * or collect, message, follow or mark solved, order or refresh, share, and a list of related
 * entries. init reads an IntentDataBean extra and, once login is confirmed, loads the detail from
 * its data URL and the viewer's own member record. Every getLoad and postLoad response comes back
 * through succeed, keyed by an integer tag; succeed parses the JSON into beans, fills the shared
 * fields, renders through buildData and then asks for the viewer's order state. Most controls
 * change meaning by whether the viewer's member id equals the publisher's. The publisher is known
 * only after the detail response copies its member into intentDataBean. EventBus events for login,
 * publishing and mark-solved reload or update the page between init and onDestroy.
 */
package com.belrira.ppb.activity.needs;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.main.careerfairs.adapter.TalentUserListAdapter;
import com.belrira.ppb.activity.makeneeds.MarkSolveActivity;
import com.belrira.ppb.activity.morning.user.UserInfoActivity;
import com.belrira.ppb.activity.needs.adapter.NeedsAdapter;
import com.belrira.ppb.activity.pushneeds.SubmitNeedsActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseUserInfoActivity;
import com.belrira.ppb.bean.FollowerBean;
import com.belrira.ppb.bean.IntentDataBean;
import com.belrira.ppb.bean.LeasesDetailedBean;
import com.belrira.ppb.bean.LoginBean;
import com.belrira.ppb.bean.MarkSolveBean;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.bean.NeedIsOrderedBean;
import com.belrira.ppb.bean.NeedOrderBean;
import com.belrira.ppb.bean.NeedsBean;
import com.belrira.ppb.bean.NeedsDetailDataBean;
import com.belrira.ppb.bean.NeedsDetailedBean;
import com.belrira.ppb.bean.PubSuccessBean;
import com.belrira.ppb.bean.PutNeedsSecessBean;
import com.belrira.ppb.bean.morning.UserTalentListBean;
import com.belrira.ppb.event.CollectEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.util.AddPhotoListKt;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.CineSnackbarUtils;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.util.DataResultUtils;
import com.belrira.ppb.util.FollowUtils;
import com.belrira.ppb.util.GetDataUtils;
import com.belrira.ppb.util.TimeUtil;
import com.belrira.ppb.util.UserUtils;
import com.belrira.ppb.util.morning.OpenActivityUtils;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.LayoutLeftRightImg;
import com.belrira.ppb.view.layout.LayoutUserTag;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.SweetAlertsDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * getLoad, postLoad, openActivity, setHeadView, showSharDialog and boardCover are used here but
 * declared in BaseUserInfoActivity or above it.
 */
public class NeedsDetailedActivity extends BaseUserInfoActivity {

    @BindView(R.id.shareView)
    View shareView;
    @BindView(R.id.tvIsOpen)
    TextViewIcon tvIsOpen;
    @BindView(R.id.tvCollect)
    TextViewIcon tvCollect;
    @BindView(R.id.tvMessageFollow)
    TextViewIcon tvMessageFollow;
    @BindView(R.id.tvTitleLayer)
    TextViewIcon tvTitleLayer;
    @BindView(R.id.tvDateTime)
    TextViewIcon tvDate;
    @BindView(R.id.tvWhat)
    TextViewIcon tvWhat;
    @BindView(R.id.tvContext)
    TextView tvContext;
    @BindView(R.id.viewPicture)
    LinearLayout viewPicture;
    @BindView(R.id.frescoImgVip)
    FrescoImage frescoImgVip;
    /**
     * Carries the type, id, data URL and toolbar title given by the caller. succeed later stores
     * the publisher's member in it, and the owner checks use that member.
     */
    public IntentDataBean intentDataBean;
    MemberBean memberBean;
    LeasesDetailedBean leasesDetailedBean;
    /**
     * Job detail. buildNeeds also points it at the need detail, so the status checks and the job
     * rendering path read it for needs too.
     */
    NeedsDetailedBean needsDetailedBean;
    /**
     * Need detail parsed for NET_DATA_NEEDS; buildData uses it to choose buildNeeds.
     */
    NeedsDetailedBean needsBean;
    NeedOrderBean needOrderBean;
    /**
     * Last order state. setRedBt shows the disabled ordered button only when this is set and
     * reports is_ordered.
     */
    NeedIsOrderedBean needIsOrderedBean;
    /**
     * Follow relation with the lease publisher. Follow taps flip its is_follower flag, and the
     * next tap uses the flag to choose add or delete.
     */
    FollowerBean followerBean;
    /**
     * Seeded from the detail response and flipped only after a successful add or remove. A tap
     * sends a remove when it is true and an add when it is false.
     */
    boolean isFavorited;
    /**
     * Share link built by buildJob or buildLeases; it stays null until a detail has rendered.
     */
    String shreUrl;
    @BindView(R.id.layoutUserTag)
    LayoutUserTag layoutUserTag;
    @BindView(R.id.navigationBelow)
    LinearLayout navigationBelow;
    @BindView(R.id.shareViewOffY)
    View shareViewOffY;
    @BindView(R.id.btMoreNeed)
    LayoutLeftRightImg btMoreNeed;
    @BindView(R.id.recyclerView)
    CineRecyclerView recyclerView;
    NeedsAdapter needsAdapter;
    TalentUserListAdapter userListAdapter;

    /**
     * Request tags. Each request passes one, and succeed matches it to pick the parser for the
     * response.
     */
    private final int NET_DATA_INFO = 1001;
    private final int NET_DATA_LEASES = 1002;
    private final int NET_DATA_NEEDS = 1003;
    private final int NET_DATA_ADD_COLLECT = 2000;
    private final int NET_DATA_COLLECT_REMOVE = 2001;
    private final int NET_FOLLOW = 2002;
    private final int NET_FOLLOW_ADD = 2003;
    private final int NET_FOLLOW_DELETE = 2004;
    private final int NET_ORDER = 2005;
    private final int NET_ORDER_VOLUNTEER = 2006;
    private final int NET_NEED_REFRESH = 2007;
    private final int NET_DATA_NEEDS_DETAIL = 2008;
    private final int NET_DATA_NEEDS_DETAIL_CANDIDATES = 2009;
    private final int NET_USER_INFO = 2010;

    /**
     * Display model last handed to refreshView; tag 9014 in succeed replaces its member.
     */
    public NeedsDetailDataBean needsDetailDataBean;

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_needs_detailed;
    }


    /**
     * Every action needs a logged-in user; otherwise the login screen opens instead. Most cases
     * branch on whether the viewer owns the publication. The owner id comes from the member that
     * succeed copies into intentDataBean, so a tap before that does nothing.
     */
    @OnClick({R.id.tvMessageFollow, R.id.tvRight, R.id.tvCollect, R.id.tvIsOpen, R.id.layoutUserInfoHeand, R.id.btMoreNeed})
    public void onClick(View view) {
        if (MyApplication.appConfigBean().isLogin()) {
            // Every branch below reads the publisher's member, which succeed sets only after a
            // detail response has parsed, so earlier taps are ignored.
            if (intentDataBean.getMemberBean() == null) return;
            switch (view.getId()) {
                case R.id.layoutUserInfoHeand:
                    if (memberBean != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString(UserInfoActivity.class.getName(), String.valueOf(memberBean.getId()));
                        openActivity(UserInfoActivity.class, bundle);
                    }
                    break;
                case R.id.tvCollect:
                    // The publisher edits instead of collecting. Type Job is rewritten to jobs and
                    // any other type to needs before the bean goes to SubmitNeedsActivity.
                    if (intentDataBean.getMemberBean().getId() == MyApplication.appConfigBean().getLoginBean().getMember().getId()) {
                        Bundle bundle = new Bundle();
                        if (needsDetailedBean != null) {
                            if (intentDataBean.getType().equals(UserUtils.Job)) {
                                needsDetailedBean.setType(UserUtils.jobs);
                            } else {
                                needsDetailedBean.setType(UserUtils.needs);
                            }
                            bundle.putSerializable(NeedsDetailedBean.class.getName(), needsDetailedBean);
                            openActivity(SubmitNeedsActivity.class, bundle);
                        }
                    } else {
                        if (isFavorited) {
                            getDataCollect(true);
                        } else {
                            getDataCollect(false);
                        }
                    }
                    break;
                case R.id.tvMessageFollow:
                    if (intentDataBean.getMemberBean().getId() == MyApplication.appConfigBean().getLoginBean().getMember().getId()) {
                        // Stores the type on the static publicationsBean shared with
                        // MyNeedsActivity (initMyNavigationBelow sets its id) before opening
                        // MarkSolveActivity.
                        MyNeedsActivity.publicationsBean.setType(intentDataBean.getType());
                        openActivity(MarkSolveActivity.class);
                    } else {
                        if (needsDetailedBean != null) {
                            // A job or need viewer first asks whether a message may be sent to the
                            // publisher. The answer returns to succeed under tag 9017.
                            GetDataUtils.getCanSendTo(this, String.valueOf(needsDetailedBean.getMember().getId()), 9017);
                        } else {
                            // Only lease pages leave needsDetailedBean null, so this toggles
                            // following the publisher, passing the current state from
                            // followerBean.
                            if (memberBean != null) {
                                setFollowed(followerBean.getRelations().isIs_follower());
                            }
                        }
                    }
                    break;
                case R.id.tvRight:
                    if (intentDataBean.getType().equals(UserUtils.jobs) || intentDataBean.getType().equals(UserUtils.Job)) {
                        if (needsDetailedBean != null) {
                            // Share title falls back to text built from the publisher's nonblank
                            // name, the title shown in tvWhat and fixed wording.
                            String titile;
                            if (!TextUtils.isEmpty(needsDetailedBean.getTitle())) {
                                titile = needsDetailedBean.getTitle();
                            } else {
                                titile = memberBean.getNonblank_name() + "正在" + tvWhat.getText().toString() + "欢迎大家推荐";
                            }
                            // Posted to the view's queue so the crop runs after layout. The bitmap
                            // spans from shareViewOffY's y to the full share view height.
                            shareView.post(new Runnable() {
                                @Override
                                public void run() {
                                    CineLog.e("tvTitleLayer.getY()=" + shareViewOffY.getY());
                                    boardCover = AppUtils.cropBitmapTop(shareView, (int) shareViewOffY.getY(), shareView.getHeight(), true);
                                    showSharDialog("TYPE_SHARE_PPB_NEED", needsDetailedBean.getId()
                                            , titile
                                            , tvContext.getText().toString()
                                            , shreUrl, null);
                                }
                            });
                        }
                    } else {
                        // Leases share with the shown title text and no cropped cover.
                        if (leasesDetailedBean != null) {
                            showSharDialog("TYPE_SHARE_PPB_LEASES", leasesDetailedBean.getId()
                                    , tvWhat.getText().toString()
                                    , tvContext.getText().toString()
                                    , shreUrl, null);
                        }
                    }

                    break;
                case R.id.tvIsOpen:
                    if (intentDataBean.getMemberBean().getId() == MyApplication.appConfigBean().getLoginBean().getMember().getId()) {
                        // The publisher's refresh is a PUT with the access token in the query
                        // string; its result arrives as NET_NEED_REFRESH.
                        postLoad(HttpConfig.URL_PUBLICATION_UPDATA + "/" + intentDataBean.getId() + HttpConfig.URL_PUBLICATION_REFERESH + "?" + HttpConfig.ACCSEETOKEN + "=" + MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), null, NET_NEED_REFRESH, true, HttpManage.PUT);
                    } else {
                        // For other viewers the current label picks the action. The open label
                        // places an order for the publication; the message label asks for send
                        // permission under tag 9018.
                        if (tvIsOpen.getText().equals(getString(R.string.needs_detailed_open)) && null != intentDataBean) {
                            Map<String, String> pars = new HashMap<>();
                            pars.put("order[publication_id]", String.valueOf(intentDataBean.getId()));
                            pars.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
                            postLoad(HttpConfig.URL_ORDER, pars, null, NET_ORDER, true, null);
                        }
                        if (tvIsOpen.getText().equals(getString(R.string.needs_detailed_message))) {
                            GetDataUtils.getCanSendTo(this, String.valueOf(memberBean.getId()), 9018);
                        }
                    }
                    break;
                case R.id.btMoreNeed:
                    // The publisher opens the recommend list for this publication; others open the
                    // general needs list.
                    if (intentDataBean.getMemberBean().getId() == MyApplication.appConfigBean().getLoginBean().getMember().getId()) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(RecommendNeedsActivity.class.getName(), intentDataBean);
                        openActivity(RecommendNeedsActivity.class, bundle);
                    } else {
                        openActivity(NeedsActivity.class);
                    }
                    break;
            }
        } else {
            OpenActivityUtils.openLoginAct(this);
        }
    }


    /**
     * Loads the publisher's other job entries only when the type is Job and the viewer is someone
     * else; the result arrives as NET_DATA_NEEDS_DETAIL. The caller must have set
     * needsDetailedBean first.
     */
    private void initMoreNeed() {
        recyclerView.initCineRecyclerViewNoDecoration(this);
        recyclerView.setNestedScrollingEnabled(false);
        if (!TextUtils.isEmpty(needsDetailedBean.getType())) {
            if (needsDetailedBean.getType().equals(UserUtils.Job)) {
                if (needsDetailedBean.getMember().getId() != MyApplication.appConfigBean().getLoginBean().getMember().getId()) {
                    getLoad(HttpConfig.URL_JOBS + needsDetailedBean.getId() + HttpConfig.URL_MEMBER_NEED_JOBS, new String[]{HttpConfig.ACCSEETOKEN, "id"}, new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(),
                            String.valueOf(needsDetailedBean.getId())}, NET_DATA_NEEDS_DETAIL, false);
                }
            }
        }
    }

    @Override
    public void init() {
        // Registered for the life of the screen; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // The caller puts the bean under this class's name; a launch without extras fails here.
        intentDataBean = (IntentDataBean) getIntent().getExtras().get(NeedsDetailedActivity.class.getName());
        if (intentDataBean != null) {
            setToolbar(intentDataBean.getToolbarTitle());
        }
        // Without a login or an access token the screen hands off to login and finishes instead of
        // loading.
        if (MyApplication.appConfigBean().isLogin()) {
            if (MyApplication.appConfigBean().getAccessTokenBean().getAccess_token() != null) {
                getData();
            } else {
                OpenActivityUtils.openLoginAct(this);
                finish();
            }
        } else {
            OpenActivityUtils.openLoginAct(this);
            finish();
        }
        // Runs even after a finish above; getUserInfo checks the login itself.
        getUserInfo();
    }

    @Override
    public void error(Object object, int tag) {
    }

    @Override
    public void succeed(Object object, int tag) {

        if (NET_DATA_INFO == tag) {
            needsDetailedBean = JSON.parseObject(object.toString(), NeedsDetailedBean.class);
            if (null != needsDetailedBean) {
                // initMoreNeed reads the member straight from the parsed bean, so it can run
                // before memberBean is set.
                initMoreNeed();
                isFavorited = needsDetailedBean.isFavorited();
                memberBean = needsDetailedBean.getMember();
                // Must come before buildData: buildJob calls initMyNavigationBelow, which chooses
                // owner or viewer labels from this member.
                intentDataBean.setMemberBean(memberBean);
                buildData();
                getIsVolunteer(intentDataBean.getId());
            }
        }

        if (NET_DATA_LEASES == tag) {
            leasesDetailedBean = JSON.parseObject(object.toString(), LeasesDetailedBean.class);
            if (null != leasesDetailedBean) {
                // Lease pages load the follow relation, because their message button acts as
                // follow.
                getFollowData(leasesDetailedBean.getMember().getId());
                isFavorited = leasesDetailedBean.isFavorited();
                memberBean = leasesDetailedBean.getMember();
                buildData();
                intentDataBean.setMemberBean(memberBean);
                getIsVolunteer(intentDataBean.getId());
            }
        }

        if (NET_DATA_NEEDS == tag) {
            // Parsed into its own field. buildData then calls buildNeeds, which aliases it into
            // needsDetailedBean and renders it like a job.
            needsBean = JSON.parseObject(object.toString(), NeedsDetailedBean.class);
            if (null != needsBean) {
                isFavorited = needsBean.isFavorited();
                memberBean = needsBean.getMember();
                intentDataBean.setMemberBean(memberBean);
                buildData();
                getIsVolunteer(intentDataBean.getId());
            }
        }

        // A successful collect shows a dialog, marks the entry favorited and relabels the bar; a
        // failure shows the server message.
        if (NET_DATA_ADD_COLLECT == tag) {
            PubSuccessBean pubSuccessBean = JSON.parseObject(object.toString(), PubSuccessBean.class);
            if (pubSuccessBean.isSuccess()) {
                new SweetAlertsDialog(this)
                        .showSuccess(getString(R.string.needs_detailed_collect_ok), R.string.needs_detailed_collect_content, 2);
                isFavorited = true;
                initMyNavigationBelow();
            } else {
                CineSnackbarUtils.showSnackBarShort(tvCollect, pubSuccessBean.getMessage());
            }
        }

        if (NET_DATA_COLLECT_REMOVE == tag) {
            PubSuccessBean pubSuccessBean = JSON.parseObject(object.toString(), PubSuccessBean.class);
            if (pubSuccessBean.isSuccess()) {
                new SweetAlertsDialog(this)
                        .showSuccess(getString(R.string.needs_detailed_collect_un_ok), -1, 2);
                isFavorited = false;
                initMyNavigationBelow();
                // Lets other EventBus subscribers know a collected entry was removed.
                EventBus.getDefault().post(new CollectEvent());
            } else {
                CineSnackbarUtils.showSnackBarShort(tvCollect, pubSuccessBean.getMessage());
            }
        }

        if (NET_FOLLOW == tag) {
            followerBean = JSON.parseObject(object.toString(), FollowerBean.class);
            if (followerBean != null) {
                FollowUtils.setInitFollowView(tvMessageFollow, followerBean, true);
            }
        }

        if (NET_FOLLOW_ADD == tag) {
            PubSuccessBean pubSuccessBean = JSON.parseObject(object.toString(), PubSuccessBean.class);
            if (pubSuccessBean.isSuccess()) {
                // The local flag is updated by hand so the next tap sends a delete without
                // reloading relations.
                followerBean.getRelations().setIs_follower(true);
                FollowUtils.setFollower(tvMessageFollow, true, followerBean, true);
                CineSnackbarUtils.showSnackBarShort(tvMessageFollow, "关注成功");
            } else {
                CineSnackbarUtils.showSnackBarShort(tvMessageFollow, pubSuccessBean.getMessage());
            }
        }

        if (NET_FOLLOW_DELETE == tag) {
            PubSuccessBean pubSuccessBean = JSON.parseObject(object.toString(), PubSuccessBean.class);
            if (pubSuccessBean.isSuccess()) {
                followerBean.getRelations().setIs_follower(false);
                FollowUtils.setFollower(tvMessageFollow, false, followerBean, true);
                CineSnackbarUtils.showSnackBarShort(tvMessageFollow, "取消关注成功");
            } else {
                CineSnackbarUtils.showSnackBarShort(tvMessageFollow, pubSuccessBean.getMessage());
            }
        }

        // Stores the order state and relabels the bar. setRedBt(null) changes the button only when
        // is_ordered is true, because refreshRedBt ignores a null bean.
        if (NET_ORDER_VOLUNTEER == tag) {
            needIsOrderedBean = JSON.parseObject(object.toString(), NeedIsOrderedBean.class);
            initMyNavigationBelow();
            if (needIsOrderedBean.isSuccess()) {
                setRedBt(null);
            } else {
                CineSnackbarUtils.showSnackBarLong(tvDate, needIsOrderedBean.getMessage());
            }
        }

        if (NET_ORDER == tag) {
            needOrderBean = JSON.parseObject(object.toString(), NeedOrderBean.class);
            if (needOrderBean.isSuccess()) {
                // After a successful order, the state is fetched again so the button turns to
                // ordered. Send permission is requested under 9030, and that result carries
                // needOrderBean.
                getIsVolunteer(intentDataBean.getId());
                GetDataUtils.getCanSendTo(this, String.valueOf(memberBean.getId()), 9030);
            } else {
                CineSnackbarUtils.showSnackBarLong(tvDate, needOrderBean.getMessage());
            }
        }

        if (NET_NEED_REFRESH == tag) {
            PubSuccessBean pubSuccessBean = JSON.parseObject(object.toString(), PubSuccessBean.class);
            if (pubSuccessBean.isSuccess()) {
                new SweetAlertsDialog(this)
                        .showSuccess(getString(R.string.tv_refresh_success), -1, 1);
            } else {
                CineToast.showLong(pubSuccessBean.getMessage());
            }
        }

        // Send-permission results. Each passes the target member's id and name with the raw
        // response to DataResultUtils; 9017 and 9030 use the job or need publisher, 9018 the lease
        // or stored member.
        if (9017 == tag)
            DataResultUtils.buildIsSendMsg(this, needsDetailedBean.getMember().getId(), needsDetailedBean.getMember().getNonblank_name(), object.toString(), new NeedOrderBean());
        if (9018 == tag)
            DataResultUtils.buildIsSendMsg(this, memberBean.getId(), memberBean.getNonblank_name(), object.toString());
        if (9030 == tag)
            DataResultUtils.buildIsSendMsg(this, needsDetailedBean.getMember().getId(), needsDetailedBean.getMember().getNonblank_name(), object.toString(), needOrderBean);
        // A non-empty list gets a new NeedsAdapter and reveals the more button; an empty or
        // missing list leaves the recycler and button as they were.
        if (NET_DATA_NEEDS_DETAIL == tag) {
            List<NeedsBean.PublicationsBean> needsBeans = JSON.parseArray(object.toString(), NeedsBean.PublicationsBean.class);
            if (needsBeans != null && needsBeans.size() > 0) {
                needsAdapter = new NeedsAdapter(this);
                recyclerView.setAdapter(needsAdapter);
                btMoreNeed.setVisibility(View.VISIBLE);
                if (needsAdapter.getDataList().size() > 0) {
                    needsAdapter.clearItems();
                }
                needsAdapter.addItems(needsBeans);
            }
        }

        // Swaps the member inside the current display model; nothing is done if nothing has
        // rendered yet.
        if (9014 == tag) {
            MemberBean newMemberBean = JSON.parseObject(object.toString(), MemberBean.class);
            if (newMemberBean != null) {
                if (needsDetailDataBean != null) {
                    needsDetailDataBean.setMemberBean(newMemberBean);
                }
            }
        }

        // Requested only for the publisher, from initMyNavigationBelow. A non-empty candidate list
        // retitles the more button and replaces the recycler's adapter with the talent list.
        if (NET_DATA_NEEDS_DETAIL_CANDIDATES == tag) {
            UserTalentListBean talentList = JSON.parseObject(object.toString(), UserTalentListBean.class);
            if (talentList != null) {
                if (talentList.getMembers() != null && talentList.getMembers().size() > 0) {
                    userListAdapter = new TalentUserListAdapter(this);
                    btMoreNeed.getTvLeft().setText(getString(R.string.needs_detailed_item_right_more_refer_title));
                    btMoreNeed.getTvRight().setText(getString(R.string.tv_more));
                    btMoreNeed.setVisibility(View.VISIBLE);
                    recyclerView.setAdapter(userListAdapter);
                    userListAdapter.addItems(talentList.getMembers());
                }
            }
        }

        if (NET_USER_INFO == tag) {
            // This local shadows the field, so the publisher's member is not replaced by the
            // viewer's own record.
            MemberBean memberBean = JSON.parseObject(object.toString(), MemberBean.class);
            if (memberBean != null) {
                setBuildVip(memberBean);
            }
        }
    }


    /**
     * Sends a viewer without community membership to the purchase flow when the entry is
     * VIP-restricted. All four checks must pass: detail loaded, VIP flag set, viewer is not the
     * publisher, zero communities. The screen finishes only when openCommunityBuy returns true. If
     * the user-info response arrives before the detail, needsDetailedBean is still null and
     * nothing happens.
     */
    private void setBuildVip(MemberBean memberBean) {
        if (needsDetailedBean != null) {
            if (needsDetailedBean.isVip_restriction()) {
                if (needsDetailedBean.getMember().getId() != MyApplication.appConfigBean().getLoginBean().getMember().getId()) {
                    if (memberBean.getCommunities().size() == 0) {
                        if (OpenActivityUtils.openCommunityBuy(this, memberBean)) {
                            this.overridePendingTransition(R.anim.activity_open_bottom_to_up, R.anim.activity_stay);
                            CineToast.showLong("开启社群会员权限获得更多专属服务");
                            finish();
                        }
                    }
                }
            }
        }
    }

    private void getData() {
        // Maps the type to a tag: jobs or Job to NET_DATA_INFO, Leases or Lease to
        // NET_DATA_LEASES, Need to NET_DATA_NEEDS. Any other type leaves 0 and sends no request.
        int netTag = 0;
        if (intentDataBean != null) {
            if (intentDataBean.getType().equals(UserUtils.jobs) || intentDataBean.getType().equals(UserUtils.Job)) {
                netTag = NET_DATA_INFO;
            }
            if (intentDataBean.getType().equals(UserUtils.Leases) || intentDataBean.getType().equals(UserUtils.Lease)) {
                netTag = NET_DATA_LEASES;
            }
            if (intentDataBean.getType().equals(UserUtils.Need)) {
                netTag = NET_DATA_NEEDS;
            }

            if (netTag != 0) {
                getLoad(intentDataBean.getDataUrl(), new String[]{HttpConfig.ACCSEETOKEN}, new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()}, netTag, true);
            }
        }
    }


    /**
     * GETs the follow relation with the given member; the reply arrives as NET_FOLLOW.
     */
    private void getFollowData(int id) {
        getLoad(HttpConfig.URL_FOLLOWS + id + "/relations", new String[]{HttpConfig.ACCSEETOKEN}, new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()}, NET_FOLLOW, false);
    }


    /**
     * The argument is the current state, so this toggles. Example: true sends a DELETE to the
     * follows URL plus the member id. false POSTs the id to the follows URL.
     */
    private void setFollowed(boolean ar_followed) {
        if (ar_followed) {
            Map<String, String> pars = new HashMap<>();
            pars.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
            postLoad(HttpConfig.URL_FOLLOWS + memberBean.getId(), pars, null, NET_FOLLOW_DELETE, false, HttpManage.DELETE);
        } else {
            Map<String, String> pars = new HashMap<>();
            pars.put("id", String.valueOf(memberBean.getId()));
            pars.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
            postLoad(HttpConfig.URL_FOLLOWS, pars, null, NET_FOLLOW_ADD, false, null);
        }
    }

    /**
     * The argument is whether the entry is already collected. true DELETEs at the remove path;
     * false posts at the add path with a null request type. Both URLs are URL_API, then the user
     * type for the lowercased type, then the id, with the token in the query under the key token.
     */
    private void getDataCollect(boolean collect) {
        if (intentDataBean != null) {
            String url;
            int RECOLLECT;
            String requestType;
            if (collect) {
                url = HttpConfig.URL_REMOVE_FAVORITE;
                RECOLLECT = NET_DATA_COLLECT_REMOVE;
                requestType = HttpManage.DELETE;
            } else {
                url = HttpConfig.URL_ADD_FAVORITE;
                RECOLLECT = NET_DATA_ADD_COLLECT;
                requestType = null;
            }
            postLoad(HttpConfig.URL_API + "/" + UserUtils.getUserType(intentDataBean.getType().toLowerCase())
                    + "/" + intentDataBean.getId() + url + "?token=" + MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()
                    , new HashMap(), null, RECOLLECT, true, requestType);
        }
    }


    /**
     * Skipped until the publisher is known and for the publisher's own page, because only other
     * viewers can order; the reply arrives as NET_ORDER_VOLUNTEER.
     */
    private void getIsVolunteer(int id) {
        if (MyApplication.appConfigBean().isLogin()) {
            if (intentDataBean.getMemberBean() != null) {
                if (intentDataBean.getMemberBean().getId() != MyApplication.appConfigBean().getLoginBean().getMember().getId()) {
                    getLoad(HttpConfig.URL_HOST_PUBLICATION + id + "/volunteer", new String[]{HttpConfig.ACCSEETOKEN}, new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()}, NET_ORDER_VOLUNTEER, true);
                }
            }
        }
    }

    /**
     * Candidate list for the publisher's own entry; the reply arrives as
     * NET_DATA_NEEDS_DETAIL_CANDIDATES.
     */
    private void getCandidates(int id) {
        getLoad(HttpConfig.URL_JOBS_CONDIDATES + id + HttpConfig.URL_CONDIDATES, new String[]{HttpConfig.ACCSEETOKEN}, new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()}, NET_DATA_NEEDS_DETAIL_CANDIDATES, false);
    }

    /**
     * Fills the header from memberBean, then renders every detail field that is non-null. A need
     * sets both needsBean and, through buildNeeds, needsDetailedBean.
     */
    private void buildData() {
        setHeadView(memberBean);
        if (needsDetailedBean != null) {
            buildJob();
        }
        if (leasesDetailedBean != null) {
            buildLeases();
        }
        if (needsBean != null) {
            buildNeeds();
        }
    }

    public void buildJob() {
        NeedsDetailDataBean dateBean = new NeedsDetailDataBean();

        // A need's title falls back to the find-format string with its lease category; a job's
        // falls back to the same string with its business. If both parts are empty, the title
        // stays unset and tvWhat keeps its earlier state.
        if (needsBean != null) {

            if (!TextUtils.isEmpty(needsBean.getTitle())) {
                dateBean.setTitle(needsBean.getTitle());
            } else {
                if (!TextUtils.isEmpty(needsBean.getLease_cate()))
                    dateBean.setTitle(getString(R.string.needs_title_tab_need_find, needsBean.getLease_cate()));
            }
        } else {
            if (!TextUtils.isEmpty(needsDetailedBean.getTitle())) {
                dateBean.setTitle(needsDetailedBean.getTitle());
            } else {
                if (!TextUtils.isEmpty(needsDetailedBean.getBusiness()))
                    dateBean.setTitle(getString(R.string.needs_title_tab_need_find, needsDetailedBean.getBusiness()));
            }
        }

        dateBean.setUpdataTime(TimeUtil.pubDate(needsDetailedBean.getUpdated_at()));
        dateBean.setRefreshTime(needsDetailedBean.getUpdated_at());

        // Each present field appends one formatted row. Example: film category set, area and
        // business empty, price 0 gives only the work-type row. Dates are added only when both
        // ends exist, formatted with TYPE_YY_MM_2 and joined by a dash and a newline.
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(needsDetailedBean.getFilm_cate()))
            sb.append(getString(R.string.needs_detailed_work_type, needsDetailedBean.getFilm_cate()));
        if (!TextUtils.isEmpty(needsDetailedBean.getArea()))
            sb.append(getString(R.string.needs_detailed_area, needsDetailedBean.getArea()));
        if (!TextUtils.isEmpty(needsDetailedBean.getBusiness()))
            sb.append(getString(R.string.needs_detailed_position, needsDetailedBean.getBusiness()));
        String began_date;
        String ended_date;
        if (!TextUtils.isEmpty(needsDetailedBean.getBegan_at()) && !TextUtils.isEmpty(needsDetailedBean.getEnded_at())) {
            began_date = TimeUtil.strToString(needsDetailedBean.getBegan_at(), TimeUtil.TYPE_YY_MM_2);
            ended_date = TimeUtil.strToString(needsDetailedBean.getEnded_at(), TimeUtil.TYPE_YY_MM_2);

            sb.append(getString(R.string.needs_detailed_date, began_date) + "-" + ended_date + "\n");
        }
        if (!TextUtils.isEmpty(needsDetailedBean.getLanguage()))
            sb.append(getString(R.string.needs_detailed_language, needsDetailedBean.getLanguage()));
        if (needsDetailedBean.getPrice() > 0)
            sb.append(getString(R.string.needs_detailed_price, String.valueOf(needsDetailedBean.getPrice())));
        if (!TextUtils.isEmpty(needsDetailedBean.getMobile()))
            sb.append(getString(R.string.needs_detailed_mobile, needsDetailedBean.getMobile()));

        // The package image is shown only when a URL exists and it is not the default one.
        if (!TextUtils.isEmpty(needsDetailedBean.getPackage_url()) && !needsDetailedBean.isPackage_is_default()) {
            ArrayList<String> list = new ArrayList<>();
            list.add(needsDetailedBean.getPackage_url());
            setPicture(list);
        }

        if (needsDetailedBean.isVip_restriction()) {
            frescoImgVip.setVisibility(View.VISIBLE);
            frescoImgVip.setImageURL(HttpConfig.DEF_PPB_LIST_VIP_TAG);
        }

        dateBean.setLayer(sb.toString());
        dateBean.setContext(needsDetailedBean.getContent());
        // refreshView runs before initMyNavigationBelow, so the owner labels set there overwrite
        // the tvIsOpen text from setRedBt.
        refreshView(dateBean);
        initMyNavigationBelow();
        shreUrl = HttpConfig.URL_HOST + HttpConfig.jobs + needsDetailedBean.getId();
    }

    public void buildNeeds() {
        // From here needsDetailedBean and needsBean are the same object, so status checks on
        // either see the need's status.
        needsDetailedBean = needsBean;
        buildJob();
    }

    public void buildLeases() {
        NeedsDetailDataBean dateBean = new NeedsDetailDataBean();
        dateBean.setTitle(leasesDetailedBean.getName());
        dateBean.setArea(leasesDetailedBean.getCity());

        StringBuffer sb = new StringBuffer();
        // Rows depend on the category kind: equipment, recording, film and shoot each pick a
        // different field set. Any other kind or a missing category leaves the layer empty, so
        // tvTitleLayer is not shown.
        if (leasesDetailedBean.getCate() != null) {
            LeasesDetailedBean.CateBean cate = leasesDetailedBean.getCate();
            if (cate.getKind().equals("equipment")) {
                sb.append(getString(R.string.needs_detailed_leases_city, leasesDetailedBean.getCity()));
                sb.append(getString(R.string.needs_detailed_leases_price, String.valueOf(leasesDetailedBean.getPrice())));
            }
            if (cate.getKind().equals("recording")) {
                sb.append(getString(R.string.needs_detailed_leases_city, leasesDetailedBean.getCity()));
                sb.append(getString(R.string.needs_detailed_leases_type, leasesDetailedBean.getCate().getName()));
                sb.append(getString(R.string.needs_detailed_leases_peng_h, leasesDetailedBean.getHeight()));
                sb.append(getString(R.string.needs_detailed_leases_peng_m, leasesDetailedBean.getSquare()));
                sb.append(getString(R.string.needs_detailed_leases_address, leasesDetailedBean.getAddress()));
            }
            if (cate.getKind().equals("film")) {
                sb.append(getString(R.string.needs_detailed_leases_city, leasesDetailedBean.getCity()));
                sb.append(getString(R.string.needs_detailed_leases_peng_h, leasesDetailedBean.getHeight()));
                sb.append(getString(R.string.needs_detailed_leases_peng_m, leasesDetailedBean.getSquare()));
                sb.append(getString(R.string.needs_detailed_leases_address, leasesDetailedBean.getAddress()));
                sb.append(getString(R.string.needs_detailed_leases_price, String.valueOf(leasesDetailedBean.getPrice())));
            }
            if (cate.getKind().equals("shoot")) {
                sb.append(getString(R.string.needs_detailed_leases_city, leasesDetailedBean.getCity()));
                sb.append(getString(R.string.needs_detailed_leases_type, leasesDetailedBean.getCate().getName()));
                sb.append(getString(R.string.needs_detailed_leases_price, String.valueOf(leasesDetailedBean.getPrice())));
            }
        }
        dateBean.setLayer(sb.toString());
        // All photo URLs are shown in order; a null or empty list adds none.
        if (leasesDetailedBean.getPhotos() != null) {
            if (leasesDetailedBean.getPhotos().size() > 0) {
                ArrayList<String> list = new ArrayList<>();
                for (LeasesDetailedBean.PhotosBean photosBean : leasesDetailedBean.getPhotos()) {
                    list.add(photosBean.getUrl());
                }
                setPicture(list);
            }
        }
        dateBean.setContext(leasesDetailedBean.getDescription());
        refreshView(dateBean);
        // No update time is set here, so tvDate is shown only if an earlier render made it
        // visible.
        tvMessageFollow.setText(R.string.needs_detailed_follow);
        shreUrl = HttpConfig.URL_HOST + HttpConfig.leases + leasesDetailedBean.getId();
    }

    private void refreshView(NeedsDetailDataBean needsDetailedDataBean) {
        this.needsDetailDataBean = needsDetailedDataBean;
        // Binds the publisher to the model so a later 9014 response can replace the member.
        this.needsDetailDataBean.setMemberBean(memberBean);
        // Each view is revealed only for a non-empty value. An empty value leaves the view's
        // visibility and text from any earlier render.
        if (!TextUtils.isEmpty(needsDetailDataBean.getTitle())) {
            tvWhat.setVisibility(View.VISIBLE);
            tvWhat.setText(needsDetailDataBean.getTitle());
        }
        if (!TextUtils.isEmpty(needsDetailDataBean.getUpdataTime())) {
            tvDate.setVisibility(View.VISIBLE);
            tvDate.setText(needsDetailDataBean.getUpdataTime());
        }
        if (!TextUtils.isEmpty(needsDetailDataBean.getLayer())) {
            tvTitleLayer.setVisibility(View.VISIBLE);
            tvTitleLayer.setText(needsDetailDataBean.getLayer());
        }
        if (!TextUtils.isEmpty(needsDetailDataBean.getContext())) {
            // The plain text is replaced at once by the HTML-parsed Spanned. Compact mode is used
            // on API 24 and up; older devices take the single-argument overload.
            tvContext.setText(needsDetailDataBean.getContext());
            Spanned spanned;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                spanned = Html.fromHtml(needsDetailDataBean.getContext(), Html.FROM_HTML_MODE_COMPACT);
            } else {
                spanned = Html.fromHtml(needsDetailDataBean.getContext());
            }
            tvContext.setText(spanned);
        }
        setRedBt(needsDetailDataBean);
    }

    /**
     * An ordered entry locks the button with the ordered label and red background whatever the
     * status; otherwise the label comes from the status.
     */
    private void setRedBt(NeedsDetailDataBean needsDetailedDataBean) {
        if (needIsOrderedBean != null) {
            if (needIsOrderedBean.isIs_ordered()) {
                tvIsOpen.setText(getString(R.string.needs_detailed_ordered));
                tvIsOpen.setEnabled(false);
                tvIsOpen.setBackground(ContextCompat.getDrawable(this, R.drawable.bt_select_red_bg));
            } else {
                refreshRedBt(needsDetailedDataBean);
            }
        } else {
            refreshRedBt(needsDetailedDataBean);
        }
    }

    /**
     * Status mapping: open gives the open label on the red drawable. Any other status gives the
     * not-open label on the accent color. Example: pending first gets the not-open label, then the
     * pending label replaces it. A lease always ends with the message label. A null model changes
     * nothing.
     */
    private void refreshRedBt(NeedsDetailDataBean needsDetailedDataBean) {
        if (needsDetailedDataBean != null) {
            if (needsDetailedBean != null) {
                if (needsDetailedBean.getStatus().equals("open")) {
                    needsDetailedDataBean.setStatus(getString(R.string.needs_detailed_open));
                } else {
                    needsDetailedDataBean.setStatus(getString(R.string.needs_detailed_open_un));
                }

                if (needsDetailedBean.getStatus().equals("open")) {
                    tvIsOpen.setBackground(ContextCompat.getDrawable(this, R.drawable.bt_select_red_bg));
                } else {
                    tvIsOpen.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent));
                }
                if (needsDetailedBean.getStatus().equals("pending")) {
                    needsDetailedDataBean.setStatus(getString(R.string.needs_detailed_open_hz));
                }
            }
            if (leasesDetailedBean != null) {
                needsDetailedDataBean.setStatus(getString(R.string.needs_detailed_message));
            }
            tvIsOpen.setText(needsDetailedDataBean.getStatus());
        }
    }


    private void setPicture(ArrayList<String> bean) {
        AddPhotoListKt.AddPhotoListData(this, bean, viewPicture);
    }

    /**
     * The publisher gets edit, mark-solved and refresh controls and a candidate request each time
     * this runs. A solved job or need also locks the bar. Other viewers see message for Job types,
     * follow otherwise, and a collect label from isFavorited.
     */
    private void initMyNavigationBelow() {
        if (MyApplication.appConfigBean().isLogin()) {
            if (intentDataBean.getMemberBean() != null) {
                if (intentDataBean.getMemberBean().getId() == MyApplication.appConfigBean().getLoginBean().getMember().getId()) {
                    getCandidates(intentDataBean.getId());
                    tvCollect.setText(R.string.tv_updata_icon);
                    tvMessageFollow.setText(R.string.my_needs_tag_solve);
                    tvIsOpen.setText(R.string.tv_refresh);
                    tvIsOpen.setBackground(ContextCompat.getDrawable(this, R.drawable.bt_select_red_bg));
                    // Keeps the static publicationsBean's id in step with this entry for the
                    // mark-solved flow started from tvMessageFollow.
                    MyNeedsActivity.publicationsBean.setId(intentDataBean.getId());
                    if (needsDetailedBean != null) {
                        if (needsDetailedBean.getStatus().equals("solved")) {
                            setMarkView(true);
                        } else {
                            setMarkView(false);
                        }
                    }
                    if (needsBean != null) {
                        if (needsBean.getStatus().equals("solved")) {
                            setMarkView(true);
                        } else {
                            setMarkView(false);
                        }
                    }
                } else {
                    if (intentDataBean.getType().contains(UserUtils.Job)) {
                        tvMessageFollow.setText(R.string.needs_detailed_message);
                    } else {
                        tvMessageFollow.setText(R.string.needs_detailed_follow);
                    }
                    tvCollect.setText(isFavorited ? getString(R.string.needs_detailed_collect_already) : getString(R.string.needs_detailed_collect));
                }
            }
        } else {
            tvMessageFollow.setText(R.string.needs_detailed_message);
            tvCollect.setText(isFavorited ? getString(R.string.needs_detailed_collect_already) : getString(R.string.needs_detailed_collect));
        }

        if (tvIsOpen.equals("已解决")) {
            tvMessageFollow.setText(R.string.needs_detailed_message);
        }
    }

    @Subscribe
    public void onEventLogin(LoginBean loginBean) {
        // A new login or a new publication reloads the detail with the current token.
        getData();
    }

    @Subscribe
    public void onEventLogin(PutNeedsSecessBean putNeedsSecessBean) {
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Marking solved elsewhere updates the local status, so later status checks see solved, and
     * locks the bar at once.
     */
    @Subscribe
    public void onEventMark(MarkSolveBean markSolveBean) {
        if (needsDetailedBean != null) {
            needsDetailedBean.setStatus("solved");
        }
        setMarkView(true);
    }

    /**
     * Only true changes anything; false leaves the controls as they are.
     */
    public void setMarkView(boolean isSolve) {
        if (isSolve) {
            tvMessageFollow.setText(getString(R.string.needs_detailed_open_un));
            tvMessageFollow.setEnabled(false);
            tvCollect.setEnabled(false);
            tvIsOpen.setEnabled(false);
            tvIsOpen.setBackground(ContextCompat.getDrawable(this, R.color.color999999));
        }
    }

    /**
     * Loads the viewer's own member record by the logged-in id; the reply arrives as NET_USER_INFO
     * and goes to setBuildVip.
     */
    public void getUserInfo() {
        if (MyApplication.appConfigBean().isLogin()) {
            String[] name = {HttpConfig.ACCSEETOKEN, "id"};
            String[] param = {MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), String.valueOf(MyApplication.appConfigBean().getLoginBean().getMember().getId())};
            getLoad(HttpConfig.URL_MORNING_MEMBERS_INFOS, name, param, NET_USER_INFO, false);
        }
    }
}
