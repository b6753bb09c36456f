/*
 * Shows the films awaiting a member's claim in a three-column grid, with new films first and, when
 * there are any, a full-width divider followed by already-seen films. init reads the MemberBean
 * from the intent, builds the adapter and requests the list. The response comes back through
 * succeed, which either shows an empty state or fills the grid through buildData. Once the member
 * is authenticated, selected films go through showFilmDialog: several films lead to a confirm
 * dialog and a POST through submitData, while a single film is passed on to
 * FilmclaimedWhatEdActivity. A successful POST posts a PostFilmsClaimedBean event, which this
 * screen also receives, and that event closes it.
 */
package com.belrira.ppb.activity.morning.film;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.film.adapter.FilmclaimedAdapter;
import com.belrira.ppb.activity.morning.user.UserAuthActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.FilmsUnClaimedNewBean;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.bean.PubSuccessBean;
import com.belrira.ppb.bean.morning.FilmsUnClaimedBean;
import com.belrira.ppb.bean.morning.PostFilmsClaimedBean;
import com.belrira.ppb.event.morning.UserAuthEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CineSnackbarUtils;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.belrira.ppb.view.widget.dialog.DialogUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FilmclaimedActivity extends BaseActivity implements OnItemClickListener {

    @BindView(R.id.mToolbar)
    ToolbarNorm mToolbar;
    @BindView(R.id.tvNewFilmCount)
    CineTextView tvNewFilmCount;
    @BindView(R.id.tvSubTitle)
    CineTextView tvSubTitle;
    @BindView(R.id.tvImgRight)
    View tvImgRight;
    @BindView(R.id.cineRecyclerView)
    CineRecyclerView cineRecyclerView;
    @BindView(R.id.btWrrl)
    CineTextView btWrrl;
    @BindView(R.id.tvContext)
    TextViewIcon tvContext;
    @BindView(R.id.layoutTopTip)
    View layoutTopTip;
    @BindView(R.id.layoutEmpty)
    View layoutEmpty;

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_filmclaimed;
    }


    /**
     * Request codes passed to getLoad and postLoad and handed back to succeed, so one callback can
     * tell the list response from the claim response.
     */
    public final int NET_DATA_UNCLAIMED = 1001;

    public final int NET_DATA_UNCLAIMED_POST = 1002;

    MemberBean memberBean;
    FilmclaimedAdapter adapter;

    /**
     * Set only in onItemClick; after a selection change it is true exactly when every new film is
     * selected.
     */
    boolean isSelectAll;

    /**
     * Shared by the first-run dialog and the film-list dialog, so getDialog refers to whichever of
     * them was built last.
     */
    DialogUtils dialogUtils = new DialogUtils();

    /**
     * Adapter positions of the new films, which equal their indexes because buildData adds the new
     * films first.
     */
    ArrayList<Integer> newFilmPos = new ArrayList<>();
    List<FilmsUnClaimedBean> filmsNew = new ArrayList<>();
    List<FilmsUnClaimedBean> filmsOld = new ArrayList<>();

    /**
     * Filled in showFilmDialog and read later in succeed, so the share screen receives the films
     * that were confirmed in the dialog.
     */
    Bundle bundleShare = new Bundle();

    @Override
    public void init() {
        // Registered before anything else and unregistered in onDestroy, so the onEvent handlers
        // can close this screen.
        EventBus.getDefault().register(this);
        setToolbar(mToolbar, R.string.claimed_film_title);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            memberBean = (MemberBean) bundle.getSerializable(FilmclaimedActivity.class.getName());
            // Without a MemberBean in the extras no adapter is created and no request is sent, and
            // the screen stays blank.
            if (memberBean != null) {
                setViewData();
                adapter = new FilmclaimedAdapter(this);
                adapter.setOnItemClickListener(this);
                // Selection is allowed only for authenticated members; others can view the list
                // but cannot pick films.
                adapter.setIsSelectedEnable(memberBean.isIs_authed());
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
                // The divider row takes all 3 spans and each film takes 1; with 5 new films the
                // grid shows rows of 3 and 2, then the divider on its own row.
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        if (adapter.getItemData(position).getViewType() == adapter.TYPE_LINE) {
                            return 3;
                        } else {
                            return 1;
                        }
                    }
                });
                cineRecyclerView.setLayoutManager(gridLayoutManager);
                cineRecyclerView.setAdapter(adapter);
                getUnClaimed();
                initFistDialog();
            }

        }

    }

    private void initFistDialog(){
        dialogUtils.btOk = getString(R.string.tv_i_see);
        dialogUtils.checkBtDialog(this, null, getString(R.string.claimed_film_fist_dialog), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialogUtils.getDialog().dismiss();
            }
        },null);

        // Tapping outside cannot close this dialog, so only the button dismisses it.
        dialogUtils.getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void succeed(Object object, int requestCode) {
        switch (requestCode) {
            case NET_DATA_UNCLAIMED:
                FilmsUnClaimedNewBean bean = JSON.parseObject(object.toString(),FilmsUnClaimedNewBean.class);
                if(bean!=null){
                    // When both groups are empty the empty layout is shown and the submit button
                    // is greyed and disabled; otherwise the grid is filled.
                    if(bean.getNew_filmographies().size()<=0&&bean.getReaded_filmographies().size()<=0){
                        tvContext.setText(getString(R.string.claimed_empty_tv));
                        layoutEmpty.setVisibility(View.VISIBLE);
                        btWrrl.setBackgroundColor(ContextCompat.getColor(this,R.color.colorffe69785));
                        btWrrl.setEnabled(false);
                    }else{
                        buildData(bean);
                    }

                }

                break;
            case NET_DATA_UNCLAIMED_POST:
                PubSuccessBean pub = JSON.parseObject(object.toString(),PubSuccessBean.class);
                // On success the share screen opens with bundleShare, and the posted event then
                // finishes this activity through onEvent.
                if(pub.isSuccess()){
                    openActivity(FilmShareActivity.class,bundleShare);
                    CineToast.showShort(R.string.claimed_film_succress);
                    EventBus.getDefault().post(new PostFilmsClaimedBean());
                }else{
                    CineToast.showShort(pub.getMessage());
                }
                break;
        }
    }

    /**
     * buildData appends without clearing anything, so it relies on being called once per load.
     * Example: 2 new and 3 seen films give new films at 0 and 1, the divider at 2 and seen films
     * at 3 to 5, with newFilmPos set to [0, 1].
     */
    private void buildData(FilmsUnClaimedNewBean bean){
        int i=0;
        int j = 0;
        for(i=0;i<bean.getNew_filmographies().size();i++){
            newFilmPos.add(j);
            bean.getNew_filmographies().get(i).setIs_new(true);
            filmsNew.add(bean.getNew_filmographies().get(i));
            j++;
        }
        for(i=0;i<bean.getReaded_filmographies().size();i++){
            filmsOld.add(bean.getReaded_filmographies().get(i));
        }
        adapter.addItems(filmsNew);
        // The divider item is added only when seen films follow it, so a list of only new films
        // has no divider.
        if(filmsOld.size()>0){
            FilmsUnClaimedBean unClaimedBean = new FilmsUnClaimedBean();
            unClaimedBean.setViewType(adapter.TYPE_LINE);
            adapter.addItem(unClaimedBean);
            adapter.addItems(filmsOld);
        }
    }

    private void setViewData() {
        // The top tip, which leads to authentication, is shown only to members who are not
        // authenticated; a member whose authentication is pending gets different text and no
        // right-hand icon.
        layoutTopTip.setVisibility(memberBean.isIs_authed() ? View.GONE : View.VISIBLE);
        if (memberBean.isIs_authing()) {
            tvNewFilmCount.setText(getString(R.string.claimed_film_un_authing_tip));
            tvImgRight.setVisibility(View.GONE);
        } else {
            tvNewFilmCount.setText(getString(R.string.claimed_film_un_auth_tip));
        }
        tvSubTitle.setText(getString(R.string.claimed_film_subtitle, memberBean.getNonblank_name()));
        // The red drawable marks the button as usable; for members who are not authenticated the
        // flat colour matches the fact that btWrrl does nothing in onClicks.
        if(memberBean.isIs_authed()){
            btWrrl.setBackground(ContextCompat.getDrawable(this,R.drawable.bt_select_red_bg));
        }else{
            btWrrl.setBackgroundColor(ContextCompat.getColor(this,R.color.colorffe69785));
        }
    }

    private void getUnClaimed() {
        String[] paramsKey = {HttpConfig.ACCSEETOKEN, "grouped"};
        String[] params = {MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), "true"};
        // grouped=true asks for the response that FilmsUnClaimedNewBean parses, with new and seen
        // films as separate lists.
        getLoad(HttpConfig.URL_UNCLAIMED, paramsKey, params, NET_DATA_UNCLAIMED, true);
    }


    @Override
    public void onItemClick(View view, int position) {
        switch (view.getId()) {
            case R.id.tvSelect:
                ArrayList<Integer> countNew = new ArrayList<>();
                // Only new films are counted, so selecting seen films never affects the select-all
                // state. Example: with newFilmPos [0, 1], a selection of {0, 1, 4} gives countNew
                // 2, which matches, so isSelectAll ends up true.
                for(int i:adapter.getMultiSelectPositions()){
                    if(adapter.getItemData(i).isIs_new()){
                        countNew.add(i);
                    }
                }
                if (newFilmPos.size()==countNew.size() ) {
                    isSelectAll = false;
                    // With isBack false, isSelectViewRefresh only inverts the flag, so each branch
                    // sets the opposite of the value it wants to end with.
                    isSelectViewRefresh(false);
                } else {
                    isSelectAll = true;
                    isSelectViewRefresh(false);
                }
                break;
        }
    }

    @OnClick({R.id.tvBack, R.id.btWrrl, R.id.layoutService, R.id.tvImgRight, R.id.layoutTopTip})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.layoutService:
                AppUtils.openChatActivity(this, EaseUserUtils.CINE_MSG_SYS_ID, null, null);
                break;
            case R.id.layoutTopTip:
                if (!memberBean.isIs_authed()) {
                    openActivity(UserAuthActivity.class);
                }
                break;
            case R.id.btWrrl:
                // Submitting needs an authenticated member and at least one selected film;
                // otherwise the click does nothing or shows a snackbar.
                if(memberBean.isIs_authed()){
                    if(adapter.getMultiSelectPositions().size()>0){
                        showFilmDialog(true,false);
                    }else{
                        CineSnackbarUtils.showSnackBarLong(mToolbar, R.string.claimed_film_select_null);
                    }
                }

                break;
        }
    }

    /**
     * Always inverts isSelectAll; only with isBack true does it also clear the selection or select
     * every new film.
     */
    private void isSelectViewRefresh(boolean isBack) {
        if (isSelectAll) {
            if (isBack) {
                adapter.clearAllSelect();
            }
            isSelectAll = false;
        } else {
            //全选
            if (isBack) {
                adapter.addSelectPositions(newFilmPos);
            }
            isSelectAll = true;
        }
    }

    private void backClicks() {
    }

    /**
     * A member whose authentication is pending gets an information dialog; any other member is
     * sent to the authentication screen.
     */
    private void openAuth() {
        if (memberBean.isIs_authing()) {
            showDialog();
        } else {
            openActivity(UserAuthActivity.class);
            CineToast.showShort(getString(R.string.claimed_film_un_auth_tip));
        }
    }

    private void showDialog() {
        DialogUtils dialogUtils = new DialogUtils();
        dialogUtils.checkBtDialog(this, getString(R.string.claimed_film_dialog_title), getString(R.string.claimed_film_dialog_context), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }, null);
    }

    private void submitData(boolean isMy,boolean isBack) {
        String json = JSON.toJSONString(buildSubmit(isMy,isBack));
        // The reply arrives in succeed under NET_DATA_UNCLAIMED_POST.
        postLoad(HttpConfig.URL_CLAIMED, null, json, NET_DATA_UNCLAIMED_POST, true, HttpManage.POST);
    }

    private PostFilmsClaimedBean buildSubmit(boolean isMy,boolean isBack) {
        PostFilmsClaimedBean postBean = new PostFilmsClaimedBean();
        // For an empty adapter the bean goes out with no token and no id lists.
        if (adapter.getItemCount() > 0) {
            postBean.setToken(MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
            List<Integer> my = new ArrayList<>();
            List<Integer> others = new ArrayList<>();
            if(isBack){
                // With isBack every film in the list is rejected; otherwise the selected films go
                // either to confirm (isMy) or to reject.
                for(FilmsUnClaimedBean bean:adapter.getDataList()){
                    if(bean.getViewType()!=adapter.TYPE_LINE){
                        others.add(bean.getId());
                    }
                }
            }else {
                if(isMy){
                    for(int i:adapter.getMultiSelectPositions()){
                        // Selection positions index the full adapter list, which can include the
                        // divider, so the divider item is skipped before its id is read.
                        if(adapter.getDataList().get(i).getViewType()!=adapter.TYPE_LINE){
                            my.add(adapter.getDataList().get(i).getId());
                        }
                    }
                }else{
                    for(int i:adapter.getMultiSelectPositions()){
                        if(adapter.getDataList().get(i).getViewType()!=adapter.TYPE_LINE){
                            others.add(adapter.getDataList().get(i).getId());
                        }
                    }
                }
            }

            postBean.setReject_ids(others);
            postBean.setConfirm_ids(my);
        }
        return postBean;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(PostFilmsClaimedBean bean){
        // This fires after a successful claim from this screen or from another screen, and closes
        // the list.
        finish();
    }

    @Subscribe
    public void onEvent(UserAuthEvent bean){
        finish();
    }

    private void showFilmDialog(final boolean isMy,final boolean isBack){
        List<FilmsUnClaimedBean> filmsUnClaimedBeans = new ArrayList<>();
        // With isBack the dialog gets every adapter item, divider included; otherwise it gets only
        // the selected items, in selection order.
        if(isBack){
            filmsUnClaimedBeans  = adapter.getDataList();
        }else{
            for(int i:adapter.getMultiSelectPositions()){
                filmsUnClaimedBeans.add(adapter.getItemData(i));
            }
        }
        ArrayList lists = new ArrayList<>();
        // The bundle holds a list whose single element is the film list, so the receiving screen
        // must unwrap one level.
        lists.add(filmsUnClaimedBeans);
        bundleShare.putParcelableArrayList(FilmShareActivity.class.getName(),lists);

        // Two or more films get a confirm dialog and a POST from here. One film skips the dialog,
        // and its claim bean goes to FilmclaimedWhatEdActivity instead.
        if(filmsUnClaimedBeans.size()>1){
            dialogUtils.showFilmList(this, filmsUnClaimedBeans, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    submitData(isMy,isBack);
                    overridePendingTransition(R.anim.activity_open_bottom_to_up, 0);
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Cancelling leaves the screen when every film was being rejected; otherwise
                    // it only closes the dialog and keeps the selection.
                    if(isBack){
                        finish();
                    }else{
                        dialogUtils.getDialog().dismiss();
                    }

                }
            },isMy,isBack);
        }else{
            // The claim is built here but not posted; FilmclaimedWhatEdActivity receives it under
            // this key, together with the film list.
            bundleShare.putSerializable("KEY_FILM_CLAIMED_DATA",buildSubmit(isMy,isBack));
            openActivity(FilmclaimedWhatEdActivity.class,bundleShare);
            overridePendingTransition(R.anim.activity_open_bottom_to_up, 0);
        }

    }
}
