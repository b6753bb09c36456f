/*
 * Shows three UserListFragment pages built with the FOLLOW, FOLLOW_ME and ALL_USER list types,
 * with shared job, city and years filters and a batch-follow button. init builds the pages,
 * registers with EventBus and requests filter data and member statistics, and succeed dispatches
 * each response by its request code. Filter panels post selection events that relabel filterTab3
 * and refresh only the visible page. onCloseFilter removes a key from the static map on
 * UserListFragment. The EventBus registration in init is paired with unregister in onDestroy.
 */
package com.belrira.ppb.activity.follow;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.user.UserListFragment;
import com.belrira.ppb.activity.board.user.UserListType;
import com.belrira.ppb.activity.morning.search.SearchActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseTabActivity;
import com.belrira.ppb.bean.BoardCityBean;
import com.belrira.ppb.bean.BoardJobTypeBean;
import com.belrira.ppb.bean.BoardUserJobYearTabFilterBean;
import com.belrira.ppb.bean.Followable;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.bean.PubSuccessBean;
import com.belrira.ppb.bean.SubmitFollowUser;
import com.belrira.ppb.bean.morning.MembersStatisticsBean;
import com.belrira.ppb.event.morning.RefreshAddressBookEvent;
import com.belrira.ppb.intface.IFilterTab3Listeners;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AnimationUtils;
import com.belrira.ppb.util.ApringAnimationUtils;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.CineSpUtils;
import com.belrira.ppb.util.GetDataUtils;
import com.belrira.ppb.util.UserUtils;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.FilterTab3;
import com.belrira.ppb.view.widget.BoardUserCityTabFilter;
import com.belrira.ppb.view.widget.BoardUserJobTypeTabFilter;
import com.belrira.ppb.view.widget.BoardUserJobYearTabFilter;
import com.belrira.ppb.view.widget.ToolbarNorm;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyFollowActivity extends BaseTabActivity implements IFilterTab3Listeners, ViewPager.OnPageChangeListener {


    /**
     * Starting page index from the intent extra keyed by this class's name; 0 when the extra is
     * absent.
     */
    private int typeNum;

    public UserListFragment followUserFragment;
    public UserListFragment byFollowUserFragment;
    public UserListFragment allUserFragment;
    @BindView(R.id.layoutTopTip)
    View layoutTopTip;
    /**
     * 进度条
     */
    @BindView(R.id.layoutProgressBar)
    LinearLayout layoutProgressBar;


    /**
     * Last statistics response; it is assigned just before setTabCount, which reads it.
     */
    MembersStatisticsBean membersStatisticsBean;


    @BindView(R.id.boardUserJobYearTabFilter)
    public
    BoardUserJobYearTabFilter boardUserJobYearTabFilter;
    @BindView(R.id.boardUserCityTabFilter)
    public
    BoardUserCityTabFilter boardUserCityTabFilter;
    @BindView(R.id.boardUserTabFilter)
    public
    BoardUserJobTypeTabFilter boardUserTabFilter;

    @BindView(R.id.filterTab3)
    FilterTab3 filterTab3;

    @BindView(R.id.backblack)
    View viewBlack;
    //顶部导航栏
    @BindView(R.id.mToolbar)
    public ToolbarNorm toolbar;

    @BindView(R.id.btPut)
    public TextViewIcon btPut;

    /**
     * Request codes that succeed uses to tell responses apart.
     */
    private final int NET_USERINFO_STATISTICS = 1002;
    private final int NET_DATA_FOLLOW_USER = 1003;

    AnimationUtils animationUtils = new AnimationUtils();
    @Override
    public int getLayoutContextView() {
        return R.layout.activity_my_follow;
    }
    ApringAnimationUtils apringAnimationUtils=new ApringAnimationUtils();
    @Override
    public void init() {
        typeNum = getIntent().getIntExtra(MyFollowActivity.class.getName(),0);
        followUserFragment = new UserListFragment();
        followUserFragment.setArguments(UserUtils.buildBundle(UserListType.FOLLOW,null));
        byFollowUserFragment = new UserListFragment();
        byFollowUserFragment.setArguments(UserUtils.buildBundle(UserListType.FOLLOW_ME,null));
        allUserFragment = new UserListFragment();
        allUserFragment.setArguments(UserUtils.buildBundle(UserListType.ALL_USER,null));
        setToolbar(toolbar, R.string.tv_my_wdrm);
        setToolbarRightMenu(R.string.tv_search);
        // The onEvent handlers below receive events only from this point until onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        setHeadView(R.array.my_follow_tab);
        //设置筛选参数
        filterTab3.setVisibility(View.VISIBLE);
        filterTab3.setWorkCityYear();
        filterTab3.setiFilterTab3Listeners(this);
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(followUserFragment);
        fragmentList.add(byFollowUserFragment);
        fragmentList.add(allUserFragment);
        setViewPager(fragmentList);
        // typeNum picks the first page shown: 0, 1 or 2, in the order the fragments were added.
        viewPager.setCurrentItem(typeNum);
        viewPager.addOnPageChangeListener(this);
        //职位，地区筛选数据
        getJobType(boardUserTabFilter);
        getCityType(boardUserCityTabFilter);
        // Called with null before any address-book response; response text comes later through
        // succeed under NET_ADDRESS_BOOKS.
        upLoadAddressBookSucceed(null,layoutTopTip);
        getStatistics();

    }
    @Override
    public void succeed(Object obj, int NetName) {
        switch (NetName) {
            // On success of the batch follow only the FOLLOW_ME page reacts, through
            // setRefreshing(true) on its swipe layout; a failure just logs the message.
            case NET_DATA_FOLLOW_USER:
                PubSuccessBean pubSuccessBean = JSON.parseObject(obj.toString(), PubSuccessBean.class);
                if (pubSuccessBean.isSuccess()) {
                    CineLog.e("一键全部关注成功");
                    byFollowUserFragment.swipeToLoadLayout.setRefreshing(true);
                } else {
                    CineLog.e(pubSuccessBean.getMessage());
                }
                break;
            case GetDataUtils.NET_JOB_TYPE:
                // The raw JSON is cached under the bean's class name before the filter is built
                // from it.
                CineSpUtils.putData(this, BoardJobTypeBean.class.getName(), obj.toString());
                buildJobData(obj.toString(), boardUserTabFilter);
                break;
            case GetDataUtils.NET_CITY:
                CineSpUtils.putData(this, BoardCityBean.class.getName(), obj.toString());
                buildCityData(obj.toString(), boardUserCityTabFilter);
                break;
            case NET_ADDRESS_BOOKS:
                upLoadAddressBookSucceed(obj.toString(), layoutTopTip);
                // Posts RefreshAddressBookEvent after the tip view is updated, so subscribers can
                // react.
                EventBus.getDefault().post(new RefreshAddressBookEvent());
            break;
            case NET_USERINFO_STATISTICS:
                membersStatisticsBean = JSON.parseObject(obj.toString(), MembersStatisticsBean.class);
                setTabCount();
                break;
        }
    }

    @Override
    public void error(Object obj, int NetName) {

    }
    /**
     * Rebuilds the three tab titles by appending each count, formatted through tv_brackets, to the
     * base title. For following_count 12 the first title becomes tabNames[0] plus tv_brackets
     * applied to "12". my_follow_tab needs at least three entries, since indexes 0 to 2 are read.
     */
    private void setTabCount() {
        String[] tabNames = getResources().getStringArray(R.array.my_follow_tab);
        String[] newTabNames = {
                tabNames[0]+ getResources().getString(R.string.tv_brackets, String.valueOf(membersStatisticsBean.getFollowing_count())),
                tabNames[1]+ getResources().getString(R.string.tv_brackets, String.valueOf(membersStatisticsBean.getFollows_count())),
                tabNames[2]+ getResources().getString(R.string.tv_brackets, String.valueOf(membersStatisticsBean.getFriends_count()))
        };
        setHeadView(newTabNames);
        // Forces the tab strip to redraw with the new titles.
        navigationTab.invalidate();

    }
    public void setTabTitle(String[] tabTitle){
        setHeadView(tabTitle);
        navigationTab.invalidate();
    }
    public String[] getTabTitle(){
        return navigationTab.getTitles();
    }
    @OnClick({R.id.btPut, R.id.layoutTab1, R.id.layoutTab2, R.id.layoutTab3, R.id.layoutTopTip, R.id.backblack, R.id.tvRight})
    public void onTabClick(View view) {
        switch (view.getId()) {
            case R.id.btPut:
                // A set drops repeated ids, so each listed member is sent once.
                Set<Integer> ids = new HashSet<>();
                // Uses the members currently loaded in the FOLLOW_ME page's adapter; an empty list
                // still sends a request, with no ids.
                for(MemberBean bean:byFollowUserFragment.adapter.getDataList()){
                    ids.add(bean.getId());
                }
                Followable followable=new Followable(ids);
                SubmitFollowUser submitFollowUser = new SubmitFollowUser(followable);
                // The response returns to succeed under NET_DATA_FOLLOW_USER.
                postLoad(HttpConfig.URL_FOLLOWS_BATCH_CREATE,null,JSON.toJSONString(submitFollowUser),NET_DATA_FOLLOW_USER,true,null);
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
            case R.id.layoutTopTip:
                openAddress(layoutProgressBar);
                break;
            case R.id.backblack:
                hideAnima();
                break;
            case R.id.tvRight:
                openActivity(SearchActivity.class);
                break;
        }
    }

    public void hideAnima() {
        animationUtils.hideWhat();
    }

    /**
     * Toggles one filter panel, with animationUtils.listView holding the panel last shown. A
     * different panel that is still visible is hidden first. The tapped panel is then hidden if it
     * is already visible, or shown with viewBlack as the backdrop, so tapping the same tab twice
     * closes it.
     */
    private void showAnima(View view) {
        if(animationUtils.listView!=null&&animationUtils.listView.getId()!=view.getId()&&animationUtils.listView.getVisibility()==View.VISIBLE){
            hideAnima();
        }
        animationUtils.backView = viewBlack;
        animationUtils.listView = view;
        if (animationUtils.listView.getVisibility() == View.VISIBLE) {
            hideAnima();
        } else {
            animationUtils.showWhat();
        }

    }

    /**
     * 监听业务事件
     *
     * @param boardJobTypeBean
     */
    @Subscribe
    public void onEvent(BoardJobTypeBean.ChildrenBean boardJobTypeBean) {
        // Each selection event keeps the same order: relabel the tab, close the panel, then
        // refresh the visible page.
        filterTab3.setTvTab1(boardJobTypeBean.getName());
        hideAnima();
        selectRefresh();
    }

    /**
     * 监听地区事件
     *
     * @param boardCityBean
     */
    @Subscribe
    public void onEvent(BoardCityBean boardCityBean) {
        filterTab3.setTvTab2(boardCityBean.getName_zh());
        hideAnima();
        selectRefresh();
    }

    /**
     * City selections at each of the three nesting levels are handled alike and labelled with
     * name_zh.
     */
    @Subscribe
    public void onEvent(BoardCityBean.ChildrenBeanX childrenBeanX) {
        filterTab3.setTvTab2(childrenBeanX.getName_zh());
        hideAnima();
        selectRefresh();
    }

    @Subscribe
    public void onEvent(BoardCityBean.ChildrenBeanX.ChildrenBean childrenBean) {
        filterTab3.setTvTab2(childrenBean.getName_zh());
        hideAnima();
        selectRefresh();
    }

    /**
     * 监听入行年限事件
     *
     * @param boardUserJobYearTabFilterBean
     */
    @Subscribe
    public void onEvent(BoardUserJobYearTabFilterBean boardUserJobYearTabFilterBean) {
        filterTab3.setTvTab3(boardUserJobYearTabFilterBean.getKey());
        hideAnima();
        selectRefresh();
    }

    /**
     * Refreshes only the page now shown; any index other than 0 to 2 does nothing.
     */
    private void selectRefresh(){
        switch (viewPager.getCurrentItem()){
            case 0:
                followUserFragment.swipeToLoadLayout.setRefreshing(true);
                break;
            case 1:
                byFollowUserFragment.swipeToLoadLayout.setRefreshing(true);
                break;
            case 2:
                allUserFragment.swipeToLoadLayout.setRefreshing(true);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCloseFilter(int type) {
        // type is the id of a tab's close icon. Each case removes one query key from the static
        // filterMap, refreshes the visible page and resets that panel's selection. The job-type
        // filter's first list is reset to 0 rather than -1.
        switch (type) {
            case R.id.tvTabIcon1:
                UserListFragment.filterMap.remove("filter[business_id]");
                selectRefresh();
                boardUserTabFilter.adapter1.setCurrentSelect(0);
                boardUserTabFilter.adapter2.setCurrentSelect(-1);
                hideAnima();
                break;
            case R.id.tvTabIcon2:
                UserListFragment.filterMap.remove("filter[area_id]");
                selectRefresh();
                boardUserCityTabFilter.adapter3.setCurrentSelect(-1);
                hideAnima();
                break;
            case R.id.tvTabIcon3:
                UserListFragment.filterMap.remove("filter[years]");
                selectRefresh();
                boardUserJobYearTabFilter.adapter.setCurrentSelect(-1);
                hideAnima();
                break;
        }

    }
    /**
     * Sends the access token under HttpConfig.ACCSEETOKEN; the response comes back to succeed
     * under NET_USERINFO_STATISTICS and fills the tab counts.
     */
    public void getStatistics(){
        getLoad(HttpConfig.URL_MEMBER_STATISTICS
                , new String[]{HttpConfig.ACCSEETOKEN}
                ,new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()},NET_USERINFO_STATISTICS
                ,false);

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int offsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The batch-follow button takes its ids from page 1, so it is made visible there; on any
        // other page showDownToUp is called with true instead.
        if(position==1){
            btPut.setVisibility(View.VISIBLE);
            apringAnimationUtils.showDownToUp(btPut,false);
        }else{
            apringAnimationUtils.showDownToUp(btPut,true);
        }

    }
    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
