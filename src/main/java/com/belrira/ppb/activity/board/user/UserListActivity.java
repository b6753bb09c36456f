/*
 * Hosts a single UserListFragment whose list type is chosen by the TYPE_KEY integer in the intent
 * extras. Except for the system list, it also runs a three-tab filter bar for job type, city and
 * work years. Filter options come from the CineSpUtils cache, or, when the cache is empty, from
 * GetDataUtils requests. Those results come back through succeed, where they are cached and parsed
 * into the filter widgets. Tapping a tab slides the matching panel in through AnimationUtils over
 * the backblack backdrop. Selection events arriving on EventBus label the tab, close the panel and
 * put the fragment into refreshing. Clearing a tab removes its key from the static
 * UserListFragment.filterMap.
 */
package com.belrira.ppb.activity.board.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.BoardCityBean;
import com.belrira.ppb.bean.BoardJobTypeBean;
import com.belrira.ppb.bean.BoardUserJobYearTabFilterBean;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.bean.PublicArticleBean;
import com.belrira.ppb.bean.PublicBoardsBean;
import com.belrira.ppb.bean.morning.ActivitesDetailedOpenPageBean;
import com.belrira.ppb.intface.IFilterTab3Listeners;
import com.belrira.ppb.util.AnimationUtils;
import com.belrira.ppb.util.CineSpUtils;
import com.belrira.ppb.util.GetDataUtils;
import com.belrira.ppb.util.UserUtils;
import com.belrira.ppb.view.layout.FilterTab3;
import com.belrira.ppb.view.widget.BoardUserCityTabFilter;
import com.belrira.ppb.view.widget.BoardUserJobTypeTabFilter;
import com.belrira.ppb.view.widget.BoardUserJobYearTabFilter;
import com.belrira.ppb.view.widget.ToolbarNorm;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UserListActivity extends BaseActivity implements IFilterTab3Listeners {
    public static String TYPE_KEY="TYPE_KEY";
    /**
     * Type codes that init compares with the TYPE_KEY extra. Any other value falls through to the
     * board-user branch, including 0, which getInt returns when the key is absent.
     */
    public static int TYPE_DISCOVER=1;
    public static int TYPE_LOOK_ME=2;
    public static int TYPE_ALL_FOLLOW=3;
    public static int TYPE_HE_FOLLOW=4;
    public static int TYPE_HE_FOLLOWED=5;
    public static int TYPE_USERLIST_SYS=6;
    public static int TYPE_USERLIST_ZAN=7;
    public static int TYPE_USERLIST_SAVE=8;
    public static int TYPE_USERLIST_LOOKED=9;
    public static int TYPE_USERLIST_ENTER=10;
    public static String MEMBER_KEY="MEMBER_KEY";
    /**
     * Extras key for the ActivitesDetailedOpenPageBean used by types 7 to 10; the other beans are
     * keyed by this class's name.
     */
    public static final String OPENPAGE_KEY="OPENPAGE_KEY";

    /**
     * Only the bean for the chosen type is read from the extras, so at most one of these is set by
     * init.
     */
    public PublicBoardsBean.BoardsBean boardsBean;
    public MemberBean memberBean;
    public ActivitesDetailedOpenPageBean openPageBean;
    public PublicArticleBean.ActivitiesBean activitiesBean;

    @BindView(R.id.boardUserCityTabFilter)
    public BoardUserCityTabFilter boardUserCityTabFilter;
    @BindView(R.id.boardUserJobYearTabFilter)
    public BoardUserJobYearTabFilter boardUserJobYearTabFilter;
    @BindView(R.id.boardUserTabFilter)
    public BoardUserJobTypeTabFilter boardUserTabFilter;

    @BindView(R.id.filterTab3)
    FilterTab3 filterTab3;

    /**
     * The fragment created in init; every filter handler sets its swipeToLoadLayout refreshing, so
     * it must exist before events arrive.
     */
    public UserListFragment userListFragment;
    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;

    /**
     * Dimming backdrop behind the open filter panel. onKeyDown treats its visibility as meaning a
     * panel is open.
     */
    @BindView(R.id.backblack)
    View viewBlack;
    /**
     * Holds the panel currently being animated (listView) and the backdrop (backView); showAnima
     * updates both before each animation.
     */
    AnimationUtils animationUtils = new AnimationUtils();

    /**
     * Keeps the chosen type after the branch ends, so the filter setup below can be skipped for
     * the system list.
     */
    private int actType=0;

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_user_list;
    }

    @Override
    public void init() {
        EventBus.getDefault().register(this);
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null) {
            // For example, launching with TYPE_KEY 2 builds a LOOK_ME list titled with
            // home_hot_look_me.
            int type = bundle.getInt(TYPE_KEY);
            actType=type;
            if(type==TYPE_LOOK_ME){
                userListFragment = new UserListFragment();
                userListFragment.setArguments(
                        UserUtils.buildBundle(UserListType.LOOK_ME, null));
                setToolbar(toolbar, R.string.home_hot_look_me);
            }else if(type==TYPE_DISCOVER){
                userListFragment = new UserListFragment();
                activitiesBean= (PublicArticleBean.ActivitiesBean) bundle.getSerializable(UserListActivity.class.getName());
                userListFragment.setArguments(
                        UserUtils.buildBundle(UserListType.DISCOVER_CHECK_USER, null));
                setToolbar(toolbar,R.string.article_check_user_list_title);
            }else if(type==TYPE_ALL_FOLLOW){
                // The follow branches pass the member into the fragment's bundle, and two of them
                // also put its display name into the title.
                memberBean= (MemberBean) bundle.getSerializable(UserListActivity.class.getName());
                userListFragment = new UserListFragment();
                userListFragment.setArguments(
                        UserUtils.buildBundle(UserListType.ALL_FOLLOW, memberBean));
                setToolbar(toolbar,R.string.morning_tv_title);
            }else if(type==TYPE_HE_FOLLOW){
                memberBean= (MemberBean) bundle.getSerializable(UserListActivity.class.getName());
                userListFragment = new UserListFragment();
                userListFragment.setArguments(
                        UserUtils.buildBundle(UserListType.FOLLOW, memberBean));
                setToolbar(toolbar,getString(R.string.morning_tv_title_he_followed_2,memberBean.getNonblank_name()));
            }else if(type==TYPE_HE_FOLLOWED){
                memberBean= (MemberBean) bundle.getSerializable(UserListActivity.class.getName());
                userListFragment = new UserListFragment();
                userListFragment.setArguments(
                        UserUtils.buildBundle(UserListType.FOLLOW_ME, memberBean));
                setToolbar(toolbar,getString(R.string.morning_tv_title_he_follow_2,memberBean.getNonblank_name()));
            }else if(type==TYPE_USERLIST_SYS){
                // The system list hides the filter bar; the filter setup after the switch is also
                // skipped for this type.
                filterTab3.setVisibility(View.GONE);
                userListFragment = new UserListFragment();
                userListFragment.setArguments(
                        UserUtils.buildBundle(UserListType.SYS_LIST, memberBean));
                setToolbar(toolbar,getString(R.string.msg_bottom_us));
            }else if(type==TYPE_USERLIST_ZAN){
                // Types 7 to 10 read the open-page bean under OPENPAGE_KEY and pass the memberBean
                // field, which none of these branches assigns.
                openPageBean=(ActivitesDetailedOpenPageBean)bundle.getSerializable(OPENPAGE_KEY);
                userListFragment = new UserListFragment();
                userListFragment.setArguments(
                        UserUtils.buildBundle(UserListType.ZAN_LIST_USER, memberBean));
                setToolbar(toolbar,getString(R.string.morning_tv_title_he_zan));
            }else if(type==TYPE_USERLIST_SAVE){
                openPageBean=(ActivitesDetailedOpenPageBean)bundle.getSerializable(OPENPAGE_KEY);
                userListFragment = new UserListFragment();
                userListFragment.setArguments(
                        UserUtils.buildBundle(UserListType.SAVE_LIST_USER, memberBean));
                setToolbar(toolbar,getString(R.string.morning_tv_title_he_save));
            }else if(type==TYPE_USERLIST_LOOKED){
                openPageBean=(ActivitesDetailedOpenPageBean)bundle.getSerializable(OPENPAGE_KEY);
                userListFragment = new UserListFragment();
                userListFragment.setArguments(
                        UserUtils.buildBundle(UserListType.ACTIVITIES_LOOKED_LIST_USER, memberBean));
                setToolbar(toolbar,getString(R.string.article_check_user_list_title));
            }else if(type==TYPE_USERLIST_ENTER){
                openPageBean=(ActivitesDetailedOpenPageBean)bundle.getSerializable(OPENPAGE_KEY);
                userListFragment = new UserListFragment();
                userListFragment.setArguments(
                        UserUtils.buildBundle(UserListType.ACTIVITIES_ENTER_LIST, memberBean));
                setToolbar(toolbar,getString(R.string.tv_activities_tv_entrys));
            } else{
                // Default branch: the board comes from the extras under the class-name key, and
                // its name becomes the title.
                userListFragment = new UserListFragment();
                boardsBean= (PublicBoardsBean.BoardsBean) bundle.getSerializable(UserListActivity.class.getName());
                userListFragment.setArguments(
                        UserUtils.buildBundle(UserListType.MY_BOARD_USER, memberBean));
                setToolbar(toolbar,boardsBean.getName());
            }
        }
        // Adds whichever fragment the branch created into the layoutFragment container.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.layoutFragment, userListFragment)
                .commit();

        if(actType!=TYPE_USERLIST_SYS) {
            filterTab3.setWorkCityYear();
            // Registers this activity so that taps on the filter bar's close icons reach
            // onCloseFilter.
            filterTab3.setiFilterTab3Listeners(this);

            // Each loader uses the cached JSON if present, otherwise it requests it; the reply
            // then arrives in succeed.
            getJobType();
            getCityType();
        }

    }
    @Override
    public void succeed(Object object, int requestCode) {

        // NET_CITY: city list, NET_JOB_TYPE: job type list
        if(requestCode==GetDataUtils.NET_CITY){
            // The raw JSON is cached under the bean's class name, so getCityType on a later screen
            // parses the cache instead of requesting again.
            CineSpUtils.putData(this, BoardCityBean.class.getName(),object.toString());
            buildCityData(object.toString());
        }else if(requestCode==GetDataUtils.NET_JOB_TYPE){
            // Same caching for job types, read back by getJobType.
            CineSpUtils.putData(this, BoardJobTypeBean.class.getName(),object.toString());
            buildJobData(object.toString());
        }

    }

    @Override
    public void error(Object object, int requestCode) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.layoutTab1, R.id.layoutTab2, R.id.layoutTab3, R.id.backblack})
    public void onTabClick(View view) {
        switch (view.getId()){
            case R.id.backblack:
                hideAnima();
                break;
            case R.id.layoutTab1:
                showAnima(boardUserTabFilter);
                break;
            case R.id.layoutTab2:
                showAnima(boardUserCityTabFilter);
                break;
            case R.id.layoutTab3:
                showAnima(boardUserJobYearTabFilter);
                break;
        }
    }

    public void hideAnima(){
        animationUtils.hideWhat();
    }
    /**
     * Worked case: with the job panel open, tapping the city tab first hides the job panel
     * (different id, visible), then shows the city panel. Tapping the job tab again while its
     * panel is open skips the first check and hides it, so the tab toggles.
     */
    private void showAnima(View view) {
        // The null check covers the first tap, before any panel has been recorded.
        if (animationUtils.listView!=null && animationUtils.listView.getId() != view.getId() && animationUtils.listView.getVisibility()==View.VISIBLE) {
            hideAnima();
        }
        animationUtils.backView=viewBlack;
        animationUtils.listView=view;

        if (animationUtils.listView.getVisibility() == View.VISIBLE) {
            hideAnima();
        } else {
            animationUtils.showWhat();
        }
    }
    /**
     * An empty cached string triggers GetDataUtils.getWorkType, whose result comes back to succeed
     * with NET_JOB_TYPE.
     */
    private void getJobType(){
        String result= CineSpUtils.getData(this,BoardJobTypeBean.class.getName(),"");
        if(TextUtils.isEmpty(result)){
            GetDataUtils.getWorkType(this);
        }else{
            buildJobData(result);
        }
    }
    private void getCityType(){
        String result= CineSpUtils.getData(this,BoardCityBean.class.getName(),"");
        if(TextUtils.isEmpty(result)){
            GetDataUtils.getCityType(this);
        }else{
            buildCityData(result);
        }
    }
    private void buildJobData(String result){
        // The JSON is parsed as a list of beans. An empty list leaves the widget unchanged.
        List<BoardJobTypeBean> beanList= JSON.parseArray(result,BoardJobTypeBean.class);
        if(beanList.size()>0){
            boardUserTabFilter.buildJobType(beanList);
        }
    }

    private void buildCityData(String result){
        List<BoardCityBean> beanList= JSON.parseArray(result,BoardCityBean.class);
        if(beanList.size()>0){

            boardUserCityTabFilter.buildCityType(beanList);
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the backdrop is visible, Back closes the panel and consumes the key instead of
        // leaving the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(viewBlack.getVisibility()==View.VISIBLE){
                hideAnima();
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe
    public void onEvent(BoardJobTypeBean.ChildrenBean bean){
        filterTab3.setTvTab1(bean.getName());
        hideAnima();

        userListFragment.swipeToLoadLayout.setRefreshing(true);


    }
    @Subscribe
    public void onEvent(BoardCityBean bean){
        filterTab3.setTvTab2(bean.getName_zh());
        hideAnima();
        userListFragment.swipeToLoadLayout.setRefreshing(true);
    }
    @Subscribe
    public void onEvent(BoardCityBean.ChildrenBeanX bean){
        filterTab3.setTvTab2(bean.getName_zh());
        hideAnima();
        userListFragment.swipeToLoadLayout.setRefreshing(true);
    }
    @Subscribe
    public void onEvent(BoardCityBean.ChildrenBeanX.ChildrenBean bean){
        filterTab3.setTvTab2(bean.getName_zh());
        hideAnima();
        userListFragment.swipeToLoadLayout.setRefreshing(true);
    }
    @Subscribe
    public void onEvent(BoardUserJobYearTabFilterBean bean){
        filterTab3.setTvTab3(bean.getKey());
        hideAnima();
        userListFragment.swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    public void onCloseFilter(int resId) {

        switch (resId){
            case R.id.tvTabIcon1:
                UserListFragment.filterMap.remove("filter[business_id]");
                userListFragment.swipeToLoadLayout.setRefreshing(true);
                boardUserTabFilter.adapter1.setCurrentSelect(0);
                boardUserTabFilter.adapter2.setCurrentSelect(-1);
                hideAnima();
                break;
            case R.id.tvTabIcon2:
                UserListFragment.filterMap.remove("filter[area_id]");
                userListFragment.swipeToLoadLayout.setRefreshing(true);
                boardUserCityTabFilter.adapter3.setCurrentSelect(-1);
                hideAnima();
                break;
            case R.id.tvTabIcon3:
                UserListFragment.filterMap.remove("filter[years]");
                userListFragment.swipeToLoadLayout.setRefreshing(true);
                boardUserJobYearTabFilter.adapter.setCurrentSelect(-1);
                hideAnima();
                break;
        }
    }

    @Subscribe
    public void onEvent(String string){

    }
}
