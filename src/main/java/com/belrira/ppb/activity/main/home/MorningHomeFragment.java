/*
 * Hosts the home tab: a ViewPager of child fragments with a title bar, a floating post button and
 * a search button. On first load, addTabData builds the tab titles from a cached JSON list plus a
 * string array, builds or reuses the child fragments, hands both to setViewPager, then requests
 * tab badge data. Network replies come back through succeed(), told apart by the NET_DATA_* tags.
 * EventBus registration in init() is paired with unregistration in onDestroy(), and posted events
 * can move either this pager or the host MainActivity's pager. The host activity is cast to
 * MainActivity in several places, so this fragment only works inside it.
 */
package com.belrira.ppb.activity.main.home;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.main.MainActivity;
import com.belrira.ppb.activity.main.home.child.RecommendFragment;
import com.belrira.ppb.activity.morning.myActivities.MyEventFragment;
import com.belrira.ppb.activity.morning.search.SearchActivity;
import com.belrira.ppb.activity.webview.WebViewFragment;
import com.belrira.ppb.activity.webview.WebViewPubActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseFragment;
import com.belrira.ppb.base.view.BaseTab3Fragment;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.bean.morning5_4_2.HomeTopTabBean;
import com.belrira.ppb.event.JPushEvent;
import com.belrira.ppb.event.MorningPostImgAndVideoEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.ApringAnimationUtils;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.CineSpUtils;
import com.belrira.ppb.util.VideoMangerUtils;
import com.belrira.ppb.util.morning.OpenActivityUtils;
import com.belrira.ppb.view.widget.dialog.DialogUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MorningHomeFragment extends BaseTab3Fragment implements ViewPager.OnPageChangeListener{
    @BindView(R.id.btPut)
    public View btPut;
    @BindView(R.id.viewTopTab)
    View viewTopTab;
    /**
     * Half the screen height in pixels, set in init(); a 1920 px screen gives 960.
     */
    int screenHalfHeight;

    /**
     * When the pager is built fresh, this ends up holding the last WebViewFragment created in
     * addTabData.
     */
    public WebViewFragment webFragment;

    public RecommendFragment recommendFragment;

    public MemberBean memberBean;
    /**
     * Static flag read on the next user-info reply: if true, that reply moves the pager to index 4
     * and clears the flag.
     */
    public static boolean isNotificationLive;

    /**
     * Request tags passed to getLoad and matched again in succeed() to tell the replies apart.
     */
    public final int NET_DATA_USERINFO = 1001;
    public final int NET_DATA_TAB_POINT = 1004;

    @Override
    public int getLayoutContextView() {
        return R.layout.fragment_morning_home;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void init() {
        EventBus.getDefault().register(this);
        // Integer division, so an odd height rounds down.
        screenHalfHeight = AppUtils.getScreenHeight(getActivity())/2;
    }

    @Override
    public void firstLoadDate() {
        // Must exist before addTabData, which places it at pager index 0 when no child fragments
        // are restored.
        recommendFragment = new RecommendFragment();
        addTabData();
        // Registered after setViewPager has run inside addTabData, so scroll callbacks apply to
        // the built pager.
        viewPager.addOnPageChangeListener(this);
    }

    /**
     * Shared animator used by onPageScrolled; showPutBt creates its own instance instead.
     */
    ApringAnimationUtils apringAnimationUtils = new ApringAnimationUtils();
    @Override
    public void onPageSelected(int position) {

    }

    List<Fragment> fragmentList = new ArrayList<>();
    List<HomeTopTabBean> homeTopTabBeans = new ArrayList<>();
    private void addTabData(){
        // The cached tab list is stored as a JSON array string under the HomeTopTabBean class
        // name; an empty string means no cache, so only the fixed tabs are used.
        String cacheHomeTab = CineSpUtils.getData(getContext(),HomeTopTabBean.class.getName(),"");
        if(!TextUtils.isEmpty(cacheHomeTab)){
            homeTopTabBeans = JSON.parseArray(cacheHomeTab,HomeTopTabBean.class);
        }
        String[] tabs = getResources().getStringArray(R.array.home_tab2);
        if(homeTopTabBeans.size()>0) {
            // Each fixed tab is inserted at index 0, so the array ends up reversed in front of the
            // cached tabs: array {A, B} with cache [X] gives [B, A, X].
            for (String tab : tabs) {
                HomeTopTabBean homeTopTabBean = new HomeTopTabBean(tab);
                homeTopTabBeans.add(0,homeTopTabBean);
            }
        }else{
            for (String tab : tabs) {
                HomeTopTabBean homeTopTabBean = new HomeTopTabBean(tab);
                homeTopTabBeans.add(0,homeTopTabBean);
            }
        }
        // After the fragment is recreated, the child manager still holds the old pages; those that
        // are BaseFragment instances are reused instead of building duplicates.
        List<Fragment> list = getChildFragmentManager().getFragments();
        if(list != null && !list.isEmpty()){
            for (Fragment fragment:list){
                if(fragment instanceof BaseFragment){
                    fragmentList.add(fragment);
                }
            }
        }else {

            // On a fresh build there is one page per title: title 0 gets the recommend page, and
            // every later title gets a WebViewFragment loading that title's URL, with the title
            // name passed as KEY_ACT_NAME.
            for (int i = 0; i < homeTopTabBeans.size(); i++) {
                if (i == 0) {
                    fragmentList.add(recommendFragment);
                } else {
                    webFragment = new WebViewFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(WebViewPubActivity.class.getName(),new WebBean(homeTopTabBeans.get(i).getUrl()));
                    bundle.putString("KEY_ACT_NAME",homeTopTabBeans.get(i).getName());
                    webFragment.setArguments(bundle);
                    fragmentList.add(webFragment);
                }
            }
        }
        // A final events page and its fixed-label title are always appended last, so on a fresh
        // build titles and pages stay equal in number.
        fragmentList.add(new MyEventFragment());
        HomeTopTabBean homeTopTabBean = new HomeTopTabBean();
        homeTopTabBean.setName("活动");
        homeTopTabBeans.add(homeTopTabBean);
        setViewPager(fragmentList,homeTopTabBeans);
        getTabPoint();
    }

    @Override
    public void error(Object data, int tag) {

    }

    @Override
    public void succeed(Object data, int tag) {
        switch (tag){
            case NET_DATA_USERINFO:
                memberBean = JSON.parseObject(data.toString(),MemberBean.class);
                if (memberBean != null) {
                    // Copies the address-book permission into a static on MainActivity, which
                    // showFirstAddressBookDialog reads.
                    MainActivity.isOpenAddressBook = memberBean.isIs_address_book_granted();
                }
                if(isNotificationLive){
                    viewPager.setCurrentItem(4);
                    isNotificationLive = false;
                }
                break;
            case NET_DATA_TAB_POINT:
                try {
                    JSONObject jsonObject = JSONObject.parseObject(data.toString());
                    buildPoint(jsonObject);
                    // Runs only when the badge JSON parses and buildPoint succeeds; any exception
                    // is logged and the button animation is skipped.
                    showPutBt();
                }catch (Exception e){
                    CineLog.e("解析失败");
                }
                break;
        }
    }

    private void showPutBt() {
        // Waits 1000 ms before animating the post button.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                new ApringAnimationUtils().showDownToUp(btPut,false);

            }
        },1000);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Called on every scroll frame: the flag is true for any position other than the first
        // page and false on it.
        if(position!=0) {
            apringAnimationUtils.showDownToUp(btPut,true);
        }else{
            apringAnimationUtils.showDownToUp(btPut,false);
        }
    }

    @OnClick({R.id.btPut,R.id.btSearch})
    public void onClicks(View v){
        switch (v.getId()){
            case R.id.btSearch:
                Bundle bundle = new Bundle();
                bundle.putInt(SearchActivity.class.getName(), SearchActivity.TAB_ARTICLE_POSITION);
                OpenActivityUtils.openAct(getContext(), SearchActivity.class,bundle);
                break;
            case R.id.btPut:
                ((MainActivity)getActivity()).showPutView();
                break;
        }
    }

    /**
     * Returns true when the video player had an active listener and was asked to leave fullscreen,
     * so the caller can consume the back press. If the player throws before that, false is
     * returned.
     */
    public boolean onBackPressed() {
        boolean isFullScreen = false;
        try {
            if (GSYVideoManager.instance().lastListener() != null) {
                GSYVideoManager.instance().lastListener().onBackFullscreen();
                isFullScreen = true;
            }

        }catch (Exception e){

        }
        return isFullScreen;
    }

    private void showFirstAddressBookDialog(){
        // Shown at most once: the stored flag becomes true only when the OK button is pressed, and
        // the dialog needs address-book access to be granted.
        if((Boolean) CineSpUtils.getData(getContext(),"showFirstAddressBookDialog()",false) == false){
            if(MainActivity.isOpenAddressBook){
                DialogUtils dialogUtils = new DialogUtils();
                dialogUtils.btOk=getString(R.string.tv_i_see);
                dialogUtils.checkBtDialog(getContext(), getString(R.string.login_open_dialog_first_title), getString(R.string.login_open_dialog_first_content),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialogUtils.getDialog().dismiss();
                                CineSpUtils.putData(getContext(),"showFirstAddressBookDialog()",true);
                            }
                        }, null);
                // Touching outside cannot dismiss it, so the flag is only set through the button.
                dialogUtils.getDialog().setCanceledOnTouchOutside(false);
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        VideoMangerUtils.videoOnPause();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Releases every player held by the video manager, not just the ones on this fragment's
        // pages.
        GSYVideoManager.releaseAllVideos();
    }

    @Subscribe
    public void onEvent(MorningPostImgAndVideoEvent morningPostImgAndVideoEvent) {
        // Switches the host MainActivity's own pager, not this fragment's, to index 3, and only
        // when it is not already there.
        if(((MainActivity)getActivity()).viewPager.getCurrentItem()!=3){
            ((MainActivity)getActivity()).viewPager.setCurrentItem(3);
        }
    }

    @Subscribe
    public void onEvent(JPushEvent jPushEvent) {
        // A push event always jumps this fragment's pager to index 4, whatever page is showing.
        viewPager.setCurrentItem(4);
    }

    private void getTabPoint(){
        String[] keys = new String[]{HttpConfig.ACCSEETOKEN};
        // keys and values are parallel arrays: the access token is sent under the ACCSEETOKEN key,
        // and the reply arrives in succeed() with the NET_DATA_TAB_POINT tag.
        String[] values = new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()};
        getLoad(HttpConfig.URL_HOST_TAB_POINT, keys, values, NET_DATA_TAB_POINT, true);
    }

}
