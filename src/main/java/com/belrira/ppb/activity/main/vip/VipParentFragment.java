/*
 * Hosts the VIP tab. On init it registers with EventBus and requests container info for community
 * 1. That reply is parsed into CommunityInfoBean and builds the pager: tab 0 becomes a VipFragment
 * and each later tab a VipUserContentFragment carrying its tab bean. firstLoadDate requests the
 * logged-in member's info. That reply feeds a top tip with the unclaimed-film count, which slides
 * up after a delay and opens FilmclaimedActivity when tapped. The pending tip animation is
 * cancelled in onDestroy.
 */
package com.belrira.ppb.activity.main.vip;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.community.aboutuser.fragment.VipUserContentFragment;
import com.belrira.ppb.activity.main.MainActivity;
import com.belrira.ppb.activity.morning.film.FilmclaimedActivity;
import com.belrira.ppb.activity.morning.search.SearchActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseTab3Fragment;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.bean.community.CommunityInfoBean;
import com.belrira.ppb.bean.community.IntentBundleDataBean;
import com.belrira.ppb.bean.morning5_4_2.HomeTopTabBean;
import com.belrira.ppb.enums.CommunityIntentEnum;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.ApringAnimationUtils;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.ConvertUtils;
import com.belrira.ppb.util.CopyObjectUtils;
import com.belrira.ppb.util.GetDataUtils;
import com.belrira.ppb.util.morning.OpenActivityUtils;
import com.belrira.ppb.view.CineTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VipParentFragment extends BaseTab3Fragment {

    /**
     * Public because the child VipFragment passes it to its recycler view.
     */
    @BindView(R.id.btPut)   public View btPut;

    @BindView(R.id.tvNewFilmCount)        CineTextView tvNewFilmCount;
    @BindView(R.id.layoutTopTip)        View layoutTopTip;

    CommunityInfoBean communityInfoBean;

    /**
     * Raw text of the last container-info reply, parsed right after it is stored.
     */
    String jsonCache;

    private final int NET_DATA_INFO = 3001;

    ApringAnimationUtils apringAnimationUtils = new ApringAnimationUtils();

    /**
     * The Handler is bound to the looper of the thread that constructs the fragment. It holds the
     * delayed tip animation.
     */
    private final Handler topTipHandler = new Handler();


    @Override
    public void init() {
        EventBus.getDefault().register(this);
        // The community id is fixed at 1.
        getCommunityInfo(1);
    }

    @Override
    public void firstLoadDate() {
        // Both checks are needed before the member id is read from the login bean.
        if(MyApplication.appConfigBean().isLogin()){
            if(MyApplication.appConfigBean().getLoginBean()!=null){
                GetDataUtils.getUserInfo(this,String.valueOf(MyApplication.appConfigBean().getLoginBean().getMember().getId()));
            }
        }
    }

    @Override
    public int getLayoutContextView() {
        return R.layout.fragment_vip_parent;
    }

    @Override
    public void onCreate() {

    }

    @Subscribe
    public void onEvent(String str) {
    }

    @Override
    public void succeed(Object s, int tag) {
        switch (tag) {
            case NET_DATA_INFO:
                jsonCache = s.toString();
                communityInfoBean = JSON.parseObject(jsonCache, CommunityInfoBean.class);
                // The pager is only built when the reply parses to a non-null bean.
                if(communityInfoBean!=null){
                    creatTabAndViewPaga();
                }
                break;
            // The switch requires this to be a compile-time constant distinct from NET_DATA_INFO.
            case GetDataUtils.NET_DATA_USERINFO:
                //找到自己
                refreshView(JSON.parseObject(s.toString(), MemberBean.class));
                break;
        }
    }

    public void refreshView(MemberBean memberBean){
        if(memberBean!=null){
            initTopTip(memberBean);
        }
    }

    @Override
    public void error(Object s, int tag) {

    }

    public void getCommunityInfo(int communityId) {
        String[] keys = new String[]{HttpConfig.ACCSEETOKEN};
        String[] values = new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()};
        // The id is appended to the URL, so 1 adds "1" to the containers URL.
        getLoad(HttpConfig.URL_HOST_VM_VIP_CONTAINERS + communityId, keys, values, NET_DATA_INFO, true, true);
    }

    /**
     * 生成指针和推荐fragment
     */
    private void creatTabAndViewPaga() {
        List<HomeTopTabBean> homeTopTabBeanList = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        // Tabs keep the server's order. Position 0 is always a VipFragment, whatever that tab
        // holds, which satisfies VipFragment's cast to this parent.
        for (int i = 0; i < communityInfoBean.getTabs().size(); i++) {
            CommunityInfoBean.TabsBean tabsBean = communityInfoBean.getTabs().get(i);
            // Each tab bean is copied into a HomeTopTabBean, and the resulting list supplies the
            // tab headers.
            HomeTopTabBean bean = CopyObjectUtils.modelA2B(tabsBean,HomeTopTabBean.class);
            homeTopTabBeanList.add(bean);
            if (i == 0) {
                fragments.add(new VipFragment());
            } else {
                VipUserContentFragment recommendAndTabFragment = new VipUserContentFragment();
                Bundle bundle = new Bundle();
                IntentBundleDataBean intentBundleDataBean = new IntentBundleDataBean();
                intentBundleDataBean.setCommunityIntentType(CommunityIntentEnum.CommunityIntentType.COMMUNITY_HOME_TAB);
                intentBundleDataBean.setTabsBean(tabsBean);
                // Every non-first tab receives the intent type and its own tab bean under this
                // key.
                bundle.putSerializable("REQUEST_DATA_KEY", intentBundleDataBean);
                recommendAndTabFragment.setArguments(bundle);
                fragments.add(recommendAndTabFragment);
            }
        }
        setViewPager(fragments, homeTopTabBeanList);
    }

    private void getUserInfo(int netTag) {
        String[] keys = new String[]{HttpConfig.ACCSEETOKEN, "id"};
        String[] values = new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), String.valueOf(MyApplication.appConfigBean().getLoginBean().getMember().getId())};
        getLoad(HttpConfig.URL_MORNING_MEMBERS_INFOS, keys, values, netTag, true);
    }

    @OnClick({R.id.btPut,R.id.btSearch})
    public void onClicks(View view){
        switch (view.getId()){
            case R.id.btPut:
                ((MainActivity)getActivity()).showPutView();
                break;
            case R.id.btSearch:
                Bundle bundle = new Bundle();
                bundle.putInt(SearchActivity.class.getName(),SearchActivity.TAB_COMMUNITY_POSITION);
                OpenActivityUtils.openAct(getContext(),SearchActivity.class,bundle);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops the pending tip animation so it cannot run after destroy.
        topTipHandler.removeCallbacksAndMessages(null);
        CineLog.e(getClass().getName()+"退出主页11");
    }

    public void initTopTip(final MemberBean memberBean){
        if(layoutTopTip==null)
            return;
        if(memberBean!=null){
            // The count is all unclaimed minus skipped: 5 and 2 gives 3. At 0 or below, no text is
            // set and no animation is posted, but the click listener is still attached.
            int cont = memberBean.getAll_unclaimed_count()-memberBean.getSkiped_unclaimed_count();
            if(cont>0){
                tvNewFilmCount.setText(getString(R.string.no_film_has_context,String.valueOf(cont)));
                // The animation runs after 3000 ms. layoutTopTip is checked again because the view
                // may have been unbound in the meantime.
                topTipHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(layoutTopTip==null)
                            return;
                        // The slide distance is 32 dp, converted to pixels.
                        apringAnimationUtils.showDownToUp(layoutTopTip, ConvertUtils.dp2px(32.0F));
                    }
                }, 3000);
            }
            layoutTopTip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only an authed member's tip is hidden, with isShowing reset, before the
                    // activity opens. Otherwise the tip stays visible.
                    if(memberBean.isIs_authed()){
                        apringAnimationUtils.isShowing = false;
                        layoutTopTip.setVisibility(View.GONE);
                    }
                    Bundle bundle = new Bundle();
                    // The whole member bean is passed under the FilmclaimedActivity class-name
                    // key.
                    bundle.putSerializable(FilmclaimedActivity.class.getName(),memberBean);
                    openActivity(FilmclaimedActivity.class,bundle);

                }
            });
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        CineLog.e(getClass().getName()+" 进入前台，获取Bundle");
        // The saved bundle is non-null only on recreation. In that case both container info and
        // member info are requested again.
        if(savedInstanceState!=null){
            getCommunityInfo(1);
            firstLoadDate();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        CineLog.e(getClass().getName()+"退出主页");
    }
}
