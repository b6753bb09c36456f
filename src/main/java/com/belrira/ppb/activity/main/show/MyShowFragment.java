/*
 * Builds a tabbed pager of HotFragment pages and reacts to EventBus events and button taps for it.
 * On init it reuses any HotFragment children already held by the child FragmentManager. Otherwise
 * it creates one page per entry of the two string-array resources, handing each page its type key
 * and display name in a serializable bean. fragmentList holds the pages in pager order, so its
 * index matches the ViewPager position; delItem and the post event rely on this. Back presses
 * first try to leave full-screen video playback.
 */
package com.belrira.ppb.activity.main.show;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.main.MainActivity;
import com.belrira.ppb.activity.main.home.child.HotFragment;
import com.belrira.ppb.activity.morning.search.SearchActivity;
import com.belrira.ppb.base.view.BaseTab3Fragment;
import com.belrira.ppb.bean.status.HotFragmentSaveBena;
import com.belrira.ppb.event.MorningPostImgAndVideoEvent;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.morning.OpenActivityUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyShowFragment extends BaseTab3Fragment {

    @BindView(R.id.btPut)     public View btPut;

    /**
     * Pages in ViewPager order; index i here is pager position i.
     */
    public List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public void init() {
        // This list is non-empty when the fragment is recreated and its children are restored. In
        // that case the restored pages are reused instead of being added a second time.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        // The two arrays are read in parallel by index. The key array must be at least as long as
        // the display-name array, or setActType throws ArrayIndexOutOfBoundsException.
        String[] actNames = getResources().getStringArray(R.array.home_hot_type_key);
        String[] showTypeName = getResources().getStringArray(R.array.home_hot_type);
        if(fragments!=null&&!fragments.isEmpty()){
            for(Fragment f :fragments){
                // Only HotFragment children become pages, in the order the fragment manager lists
                // them. Any other child is skipped.
                if(f instanceof HotFragment){
                    fragmentList.add(f);
                }
            }
        }else {
            for(int i = 0 ;i< showTypeName.length;i++){
                Fragment fragment = new HotFragment();
                Bundle bundle = new Bundle();
                HotFragmentSaveBena saveBena = new HotFragmentSaveBena();
                saveBena.setActType(actNames[i]);
                saveBena.setActName(showTypeName[i]);
                // Each page receives its settings as a single serializable bean under this key.
                bundle.putSerializable("HOTFRAGMENT_KEY",saveBena);
                fragment.setArguments(bundle);
                fragmentList.add(fragment);
            }
        }

        // In both branches the tab titles come from the display-name array, whatever pages were
        // restored.
        setViewPager(fragmentList,showTypeName);
    }

    @Override
    public void firstLoadDate() {
    }

    @Override
    public int getLayoutContextView() {
        return R.layout.fragment_my_show;
    }

    @Override
    public void onCreate() {
        // Registration here is what lets the two @Subscribe methods below receive events.
        EventBus.getDefault().register(this);

    }

    @Subscribe
    public void onEvent(String str) {

    }

    public void delItem(int post){
        // post is a position inside the adapter of the page currently on screen, not inside the
        // other pages.
        HotFragment hotFragment = (HotFragment) fragmentList.get(viewPager.getCurrentItem());
        hotFragment.adapter.removeItem(post);
    }

    @Subscribe
    public void onEvent(MorningPostImgAndVideoEvent morningPostImgAndVideoEvent){
        // A new post always goes to page 0, so the pager is switched there before that page's
        // swipe layout is set refreshing.
        if(viewPager.getCurrentItem()!=0){
            viewPager.setCurrentItem(0);
        }
        HotFragment hotFragment = (HotFragment) fragmentList.get(0);
        hotFragment.swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    public void succeed(Object s, int tag) {
    }

    @Override
    public void error(Object s, int tag) {

    }
    @OnClick({R.id.btPut,R.id.btSearch})
    public void onClicks(View view){
        switch (view.getId()){
            case R.id.btPut:
                ((MainActivity)getActivity()).showPutView();
                break;
            case R.id.btSearch:
                Bundle bundle = new Bundle();
                // The bundle entry, keyed by the SearchActivity class name, tells the search
                // screen which tab to open.
                bundle.putInt(SearchActivity.class.getName(),SearchActivity.TAB_SHOW_POSITION);
                OpenActivityUtils.openAct(getContext(), SearchActivity.class,bundle);
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        CineLog.e(" 退到后台，保存父fragment的状态");
    }

    /**
     * Returns true when a video player listener exists and has been told to leave full screen, so
     * the caller treats the back press as consumed. No listener, or any exception, gives false.
     */
    public boolean onBackPressed() {
        try {
           if(GSYVideoManager.instance().lastListener()!=null) {
               GSYVideoManager.instance().lastListener().onBackFullscreen();
               return true;
           }
        }catch (Exception e){
            return false;
        }
        return false;
    }
}
