/*
 * Confirms and submits the member's availability listing. On start it loads the member's homepage
 * data and the job-type catalogue, then lets the user pick job-type chips, enter a daily rate and
 * set two notification toggles before sending everything with a PUT. Every network reply comes
 * back through succeed and is routed by its request tag. A member who is not authenticated, or
 * whose integrity is below 70, gets a dialog that leads to profile editing and closes the screen.
 * A successful submit posts MyHaveTalentConfirmEvent, which this same registered instance receives
 * and finishes on after opening the success page.
 */
package com.belrira.ppb.activity.main.careerfairs;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.main.careerfairs.adapter.TalentUserListAdapter;
import com.belrira.ppb.activity.morning.user.UserInfoActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.BoardJobTypeBean;
import com.belrira.ppb.bean.BusinessesBean;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.bean.PubSuccessBean;
import com.belrira.ppb.bean.RefreshHomepagesBean;
import com.belrira.ppb.bean.UserInfoMemberBean;
import com.belrira.ppb.event.morning.MyHaveTalentConfirmEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CineSnackbarUtils;
import com.belrira.ppb.util.CineSpUtils;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.util.GetDataUtils;
import com.belrira.ppb.util.SoftHideKeyBoardUtil;
import com.belrira.ppb.util.WheelUtils;
import com.belrira.ppb.util.morning.OpenActivityUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.LayoutLeftTextRightTogglebutton;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.belrira.ppb.view.widget.dialog.DialogUtils;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyHaveTalentConfirmActivity extends BaseActivity implements LayoutLeftTextRightTogglebutton.ICheckedChangeListener {

    public static final int MY_TEST = 0x01;
    /**
     * Request tags that are passed to getLoad and postLoad and matched again in succeed; they must
     * differ from the GetDataUtils tags handled in the same switch.
     */
    private final int NET_REFRESH_DATA = 1001;
    private final int NET_USER_DATA = 1002;
    @BindView(R.id.mToolbar)
    ToolbarNorm mToolbar;
    @BindView(R.id.recyclerView)
    CineRecyclerView recyclerView;
    @BindView(R.id.tvEditPop)
    CineTextView tvEditPop;
    @BindView(R.id.layoutAddWork)
    FlexboxLayout layoutAddWork;
    @BindView(R.id.toggle1)
    LayoutLeftTextRightTogglebutton toggle1;
    @BindView(R.id.toggle2)
    LayoutLeftTextRightTogglebutton toggle2;
    @BindView(R.id.edPrice)
    EditText edPrice;

    TalentUserListAdapter userListAdapter;
    /**
     * isClick mirrors the stored flag that hides the tvEditPop hint. isEventData becomes true
     * after a UserInfoMemberBean event and stays true, so later reloads skip re-adding business
     * chips.
     */
    boolean isClick, isEventData;
    WheelUtils wheelUtilsWork = new WheelUtils();
    /**
     * Records each picked job-type name with its id; a repeated pick still rewrites its entry even
     * though no second chip is added.
     */
    Map<String, Integer> filmWorkTypeMap = new HashMap<>();
    /**
     * Set from the NET_USER_DATA reply. onCheckedChanged ignores toggles until it is set, and
     * refrshFree reads and updates its blacklist.
     */
    MemberBean memberBean;

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_my_have_talent_confirm;
    }

    @Override
    public void init() {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        setToolbar(mToolbar, R.string.talent_user_have_auction_title);
        recyclerView.initCineRecyclerViewNoDecoration(this);
        recyclerView.setNestedScrollingEnabled(false);
        userListAdapter = new TalentUserListAdapter(this);
        recyclerView.setAdapter(userListAdapter);

        toggle1.setiCheckedChangeListener(this);
        toggle2.setiCheckedChangeListener(this);
        getData();
        // The flag is keyed by this class's name and defaults to false, so the hint shows until
        // the user taps tvEditPop or tvEdit, or submits successfully once.
        isClick = (boolean) CineSpUtils.getData(this, MyHaveTalentConfirmActivity.class.getName(), false);
        if (isClick) {
            tvEditPop.setVisibility(View.GONE);
        } else {
            tvEditPop.setVisibility(View.VISIBLE);
        }
        getWorkType();
    }

    @Override
    public void succeed(Object response, int tag) {
        // Handles both this screen's own requests and the GetDataUtils requests, each identified
        // by its tag.
        switch (tag) {
            case NET_REFRESH_DATA:
                PubSuccessBean successBean = JSON.parseObject(response.toString(), PubSuccessBean.class);
                if (successBean.isSuccess()) {
                    EventBus.getDefault().post(new MyHaveTalentConfirmEvent());
                    CineSpUtils.putData(this, MyHaveTalentConfirmActivity.class.getName(), true);
                    openActivity(MyPostTalentSucceedActivity.class);
                    overridePendingTransition(R.anim.activity_open_bottom_to_up, R.anim.activity_stay);
                } else {
                    CineToast.showLong(successBean.getMessage());
                }
                break;
            case NET_USER_DATA:
                // Clearing first means a reload triggered by onEvent shows a single member card
                // instead of stacking a second one.
                if (userListAdapter.getItemCount() > 0) {
                    userListAdapter.clearItems();
                }
                memberBean = JSON.parseObject(response.toString(), MemberBean.class);
                if (memberBean != null) {
                    // On failure checkAuth has already shown the blocking dialog, so nothing below
                    // runs and the list stays empty.
                    if (checkAuth()) {
                        // toggle1 starts on and is switched off below if the blacklist holds
                        // new_job_by_business. The user-info request replies under
                        // NET_DATA_USERINFO and may turn toggle2 on.
                        toggle1.setOnCheckedChangeListeners(true);
                        GetDataUtils.getUserInfo(this, String.valueOf(memberBean.getId()), false);
                        memberBean.setViewType(1);
                        memberBean.setHas_freetime(true);
                        // Business chips are added only on the first load, and only when
                        // layoutAddWork already has a child to insert them before. After an
                        // event-driven reload the chips the user has edited are kept.
                        if (!isEventData && layoutAddWork.getChildCount() > 0) {
                            for (BusinessesBean bean : memberBean.getBusiness_items()) {
                                addLayoutFilmWork(bean.getName(), bean.getId());
                            }
                        }
                        if (memberBean.getNotify_type_black_list() != null) {
                            for (String type : memberBean.getNotify_type_black_list()) {
                                if (type.equals("new_job_by_business")) {
                                    toggle1.setOnCheckedChangeListeners(false);
                                }
                            }
                        }
                        userListAdapter.addItem(memberBean);
                    }
                }

                break;
            case GetDataUtils.NET_JOB_TYPE:
                // The raw JSON is cached in shared preferences under BoardJobTypeBean's class
                // name, and the picker data is then built from it.
                CineSpUtils.putData(this, BoardJobTypeBean.class.getName(), response.toString());
                wheelUtilsWork.buildJobTypeData(response.toString(), null);
                break;

            case GetDataUtils.NET_DATA_USERINFO:
                MemberBean communityBean = JSON.parseObject(response.toString(), MemberBean.class);
                // toggle2 turns on only when the member belongs to at least one community;
                // otherwise it keeps its current state.
                if (communityBean != null && communityBean.getCommunities() != null && communityBean.getCommunities().size() > 0)
                    toggle2.setOnCheckedChangeListeners(true);
                break;

        }


    }


    @OnClick({R.id.tvEditPop, R.id.tvEdit, R.id.btSubmit, R.id.tvAddWork})
    public void onClicks(View view) {
        switch (view.getId()) {
            // Opening the profile editor also dismisses the hint permanently.
            case R.id.tvEdit:
                CineSpUtils.putData(this, MyHaveTalentConfirmActivity.class.getName(), true);
                tvEditPop.setVisibility(View.GONE);
                openActivity(UserInfoActivity.class);
                break;
            case R.id.tvEditPop:
                CineSpUtils.putData(this, MyHaveTalentConfirmActivity.class.getName(), true);
                tvEditPop.setVisibility(View.GONE);
                break;

            case R.id.btSubmit:
                refrshFree();
                break;
            case R.id.tvAddWork:
                // Only the first two wheel positions are used; options3 is ignored.
                wheelUtilsWork.showPickJobType(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        onWorkTypesSelect(options1, options2, v);
                    }
                });
                break;
        }
    }

    private void refrshFree() {
        // layoutAddWork keeps one fixed child at the end, and chips are inserted before it, so
        // fewer than two children means no job type was picked.
        if (layoutAddWork.getChildCount() < 2) {
            CineSnackbarUtils.showSnackBarLong(tvEditPop, "请添加职业类型");

        } else if (TextUtils.isEmpty(edPrice.getText())) {
            CineSnackbarUtils.showSnackBarLong(tvEditPop, "请输入每日薪酬");
        } else {
            List<Integer> list = new ArrayList<>();

            // Job-type ids are read from the tag that addLayoutFilmWork sets on each chip's first
            // child. Only FrameLayout children are treated as chips, and untagged ones are
            // skipped.
            for (int i = 0; i < layoutAddWork.getChildCount(); i++) {
                if (layoutAddWork.getChildAt(i) instanceof FrameLayout) {
                    if (((FrameLayout) layoutAddWork.getChildAt(i)).getChildAt(0).getTag() != null) {
                        list.add((Integer) ((FrameLayout) layoutAddWork.getChildAt(i)).getChildAt(0).getTag());
                    }
                }
            }

            // The blacklist is created when missing so the toggle states below can be written into
            // it.
            if (memberBean.getNotify_type_black_list() == null) {
                memberBean.setNotify_type_black_list(new HashSet<>());
            }
            // An enabled toggle removes its notification type from the blacklist and a disabled
            // one adds it. For example, toggle1 on and toggle2 off give a set holding
            // new_job_by_community but not new_job_by_business.
            if (toggle1.getOnCheckedChangeListeners()) {
                memberBean.getNotify_type_black_list().remove("new_job_by_business");
            } else {
                memberBean.getNotify_type_black_list().add("new_job_by_business");
            }

            if (toggle2.getOnCheckedChangeListeners()) {
                memberBean.getNotify_type_black_list().remove("new_job_by_community");
            } else {
                memberBean.getNotify_type_black_list().add("new_job_by_community");

            }
            RefreshHomepagesBean refreshHomepagesBean = new RefreshHomepagesBean(memberBean.getNotify_type_black_list(), list, edPrice.getText());

            // Sent as a JSON body with PUT; the reply comes back under NET_REFRESH_DATA.
            postLoad(HttpConfig.URL_HOST_HOMEPAGES_REFRESH, JSON.toJSONString(refreshHomepagesBean), NET_REFRESH_DATA, true, HttpManage.PUT);

        }
    }

    /**
     * Builds the homepage URL from the logged-in member's id and sends the access token as a
     * parameter, so the login and token beans must be present.
     */
    private void getData() {
        String[] keyArr = new String[]{HttpConfig.ACCSEETOKEN};
        String[] valueArr = new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()};
        getLoad(HttpConfig.URL_HOST_HOMEPAGES_V3 + MyApplication.appConfigBean().getLoginBean().getMember().getId() + HttpConfig.URL_HOST_HOMEPAGES_TOOLTIP, keyArr, valueArr, NET_USER_DATA, false);
    }

    private void getWorkType() {
        //职业类型
        GetDataUtils.getWorkType(this, wheelUtilsWork);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives the event this screen posts after a successful submit, so it closes itself while
     * the success page opens.
     */
    @Subscribe
    public void onEventMyFreeSuccess(MyHaveTalentConfirmEvent event) {
        finish();
    }

    /**
     * Reloads the member card when profile data arrives. Because isEventData is now true, the chip
     * row stays as the user left it.
     */
    @Subscribe
    public void onEvent(UserInfoMemberBean bean) {
        isEventData = true;
        getData();

    }

    /**
     * Turns the picked wheel position into a display name and id, then adds a chip unless one with
     * the same text already exists.
     */
    public void onWorkTypesSelect(int options1, int options2, View v) {
        String tx = null;
        int id = 0;
        // With no catalogue loaded, tx stays null and nothing is added.
        if (wheelUtilsWork.boardJobTypeBeanList == null) {

        } else if (!TextUtils.isEmpty(wheelUtilsWork.job1Items.get(options1))) {
            // A second-level pick uses the child's name and id. An options2 of -1 means only the
            // first level was chosen: for example, options1 2 with options2 -1 takes job1Items[2]
            // and the id of boardJobTypeBeanList[2].
            if (options2 != -1) {
                tx = wheelUtilsWork.job2Items.get(options1).get(options2);
                id = wheelUtilsWork.boardJobTypeBeanList.get(options1).getChildren().get(options2).getId();
                filmWorkTypeMap.put(tx, id);
            } else {
                tx = wheelUtilsWork.job1Items.get(options1);
                id = wheelUtilsWork.boardJobTypeBeanList.get(options1).getId();
                filmWorkTypeMap.put(tx, id);

            }

        } else {
            // An empty first-level name still reaches this branch, but the empty tx then adds no
            // chip.
            tx = wheelUtilsWork.job1Items.get(options1);
            id = wheelUtilsWork.boardJobTypeBeanList.get(options1).getId();
            filmWorkTypeMap.put(tx, id);
        }
        if (!TextUtils.isEmpty(tx)) {
            if (layoutAddWork.getChildCount() > 0) {
                // Duplicates are detected by comparing displayed chip text, not ids.
                for (int i = 0; i < layoutAddWork.getChildCount(); i++) {
                    if (layoutAddWork.getChildAt(i) instanceof FrameLayout) {
                        CineTextView tvRole = (CineTextView) ((FrameLayout) layoutAddWork.getChildAt(i)).getChildAt(0);
                        if (!TextUtils.isEmpty(tvRole.getText()) && tvRole.getText().toString().equals(tx))
                            return;
                    }
                }

                addLayoutFilmWork(tx, id);


            } else {
                addLayoutFilmWork(tx, id);
            }
        }
    }

    /**
     * Inflates one removable chip. Its text view carries the job-type id as a tag for refrshFree,
     * and its close icon, with a touch area widened by 50, removes the whole chip.
     */
    private void addLayoutFilmWork(String strType, int id) {
        View rootView = View.inflate(this, R.layout.item_tag_text_and_close, null);
        CineTextView cineTextView = rootView.findViewById(R.id.tvName);
        TextViewIcon tvClose = rootView.findViewById(R.id.tvClose);
        AppUtils.expandTouchArea(tvClose, 50);
        cineTextView.setText(strType);
        cineTextView.setTag(id);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutAddWork.removeView(rootView);
            }
        });
        // Inserting at the child count minus one keeps the fixed last child at the end. With an
        // empty layout the index is -1, which ViewGroup treats as appending.
        layoutAddWork.addView(rootView, layoutAddWork.getChildCount() - 1);
    }

    /**
     * Only the toggle labelled talent_user_hvae_group_child2 is handled. When openCommunityBuy
     * returns true, toggle2 is switched back off.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked, String isCheckedTx) {
        if (memberBean == null) {
            return;
        }
        if (isCheckedTx.equals(getString(R.string.talent_user_hvae_group_child2))) {
            if (OpenActivityUtils.openCommunityBuy(this, memberBean))
                toggle2.setOnCheckedChangeListeners(false);
        }
    }

    /**
     * Fails when the member is not authenticated, or when the logged-in member's integrity is
     * under 70. An integrity of 65 shows the dialog and returns false, while 70 passes.
     */
    private boolean checkAuth() {
        if (!memberBean.isIs_authed()) {
            showPopMenuDialog();
            return false;
        } else if (MyApplication.appConfigBean().getLoginBean().getMember().getIntegrity() < 70) {
            showPopMenuDialog();

            return false;

        }

        return true;
    }

    /**
     * Both buttons close this screen, and the confirm button opens the profile editor first.
     * Dismissal is skipped once the activity is destroyed.
     */
    private void showPopMenuDialog() {

        final DialogUtils dialogUtils = new DialogUtils();
        dialogUtils.btOk = getString(R.string.talent_user_have_auction_success_go);
        dialogUtils.userInfoDialog(MyHaveTalentConfirmActivity.this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openActivity(UserInfoActivity.class);
                if (!MyHaveTalentConfirmActivity.this.isDestroyed()) {
                    dialogUtils.getDialog().dismiss();
                }
                finish();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (!MyHaveTalentConfirmActivity.this.isDestroyed()) {
                    dialogUtils.getDialog().dismiss();
                }
                finish();
            }
        });
    }

}
