/*
 * Shows a city list grouped by first character beside a letter side bar, and reports the tapped
 * city to whichever screen actType names. The data comes from the DataBeanUtils cache or, when
 * that is empty, from a network request whose reply succeed parses and caches. Either way,
 * buildLocation sorts the list, records each character's first row in letters, fills the adapter
 * and adds sticky headers. The side bar uses letters to scroll the list. A tap posts an EventBus
 * event and then closes the host activity.
 */
package com.belrira.ppb.activity.location;

import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bigkoo.quicksidebar.QuickSideBarTipsView;
import com.bigkoo.quicksidebar.QuickSideBarView;
import com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.location.adapter.CityListWithHeadersAdapter;
import com.belrira.ppb.activity.main.library.subpage.act.FilterActivity;
import com.belrira.ppb.activity.main.library.subpage.act.LibrayChildActivity;
import com.belrira.ppb.activity.me.MyProfileActivity;
import com.belrira.ppb.activity.pushneeds.SubmitNeedsActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.base.view.BaseFragment;
import com.belrira.ppb.bean.CityBean;
import com.belrira.ppb.bean.FilterNumBean;
import com.belrira.ppb.bean.PutNeedsBean;
import com.belrira.ppb.event.MyProfileEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.DataBeanUtils;
import com.belrira.ppb.util.FilterConfigUtils;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LocationFragment extends BaseFragment implements OnQuickSideBarTouchListener{

    /**
     * Static, so one value is shared by every instance. Its value, a screen's class name, selects
     * which event a tap posts. It defaults to the filter screen.
     */
    public static String actType=FilterActivity.class.getName();

    @BindView(R.id.cineRecyclerView)
    CineRecyclerView recyclerView;
    @BindView(R.id.quickSideBarView)
    QuickSideBarView quickSideBarView;
    @BindView(R.id.quickSideBarTipsView)
    QuickSideBarTipsView quickSideBarTipsView;
    CityListWithHeadersAdapter adapter;
    private final int NET_DATA=100;
    /**
     * Maps a first character to the index of the first row starting with it; for example, sorted
     * Anqing, Anshan, Beijing give A→0 and B→2.
     */
    HashMap<String, Integer> letters = new HashMap<String, Integer>();

    @Override
    public int getLayoutContextView() {
        return R.layout.fragment_location;
    }

    @Override
    public void succeed(Object object, int type) {
        // The reply is parsed as a JSON array of CityBean and cached, so a later getData can skip
        // the request; type is not checked.
        DataBeanUtils.setLocationBean(JSON.parseArray(object.toString(),CityBean.class));
        buildLocation();
    }

    @Override
    public void init() {
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    public void onCreate() {
        // The adapter is created here rather than in initView. initView attaches it and installs
        // its click listener, so it must already exist by then.
        adapter=new CityListWithHeadersAdapter();
    }

    @Override
    public void firstLoadDate() {
        getData();
    }

    private void initView(){
        quickSideBarView.setOnQuickSideBarTouchListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if(actType.equals(FilterActivity.class.getName()))
                {
                    // Filter screens tagged 0 or 1 filter on the member's area, and all others on
                    // the item's area. The city id is stored as a string in the shared filter map.
                    if(LibrayChildActivity.tagActivity==0||LibrayChildActivity.tagActivity==1)
                        FilterConfigUtils.filterMap .put("q[member_area_id_eq]",String.valueOf(adapter.getItem(position).getId()) );
                    else
                        FilterConfigUtils.filterMap .put("q[area_id_eq]",String.valueOf(adapter.getItem(position).getId()) );

                    FilterNumBean bean=new FilterNumBean(String.valueOf(adapter.getItem(position).getId()),adapter.getItem(position).getName_zh());
                    bean.setCity(true);
                    EventBus.getDefault().post(bean);
                }
                if(actType.equals(SubmitNeedsActivity.class.getName()))
                    EventBus.getDefault().post(new PutNeedsBean(PutNeedsBean.area_id,String.valueOf(adapter.getItem(position).getId()),adapter.getItem(position).getName_zh(),2));
                if(actType.equals(MyProfileActivity.class.getName())){
                    MyProfileEvent myProfileEvent=new MyProfileEvent();
                    myProfileEvent.setAreaId(String.valueOf(adapter.getItem(position).getId()));
                    myProfileEvent.setArea(adapter.getItem(position).getName_zh());
                    EventBus.getDefault().post(myProfileEvent);
                }
                // Every tap closes the host activity, even when actType matches none of the three
                // screens and nothing is posted.
                getActivity().finish();
            }
        });
    }


    private void getData(){
        // A non-empty cache is reused. Only an empty one triggers a request to the areas URL with
        // 3 appended, sending the app's access token.
        if(DataBeanUtils.getLocationBean().size()>0){
            buildLocation();
        }else {
            getLoad(HttpConfig.URL_AREAS_LEVEL+ String.valueOf(3), new String[]{HttpConfig.ACCSEETOKEN},new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()},NET_DATA,false);
        }
    }

    @Override
    public void error(Object object, int type) {

    }

    @Override
    public void onLetterChanged(String letter, int position, float y) {
        quickSideBarTipsView.setText(letter, position, y);
        //有此key则获取位置并滚动到该位置
        if (letters.containsKey(letter)) {
            // A letter with no city leaves the list where it is.
            recyclerView.scrollToPosition(letters.get(letter));
        }
    }

    @Override
    public void onLetterTouching(boolean touching) {
        //可以自己加入动画效果渐显渐隐
        quickSideBarTipsView.setVisibility(touching ? View.VISIBLE : View.INVISIBLE);
    }

    private void buildLocation(){
        // Sorting must come before buildLetters, because letters stores row indices that are valid
        // only for the sorted order the adapter then receives.
        sortLocation(DataBeanUtils.getLocationBean());
        buildLetters(DataBeanUtils.getLocationBean());
        adapter.addAll(DataBeanUtils.getLocationBean());
        recyclerView.setAdapter(adapter);
        addHeader();
    }

    private void sortLocation(List<CityBean> locationBean){
        Collections.sort(locationBean, new Comparator<CityBean>() {
            @Override
            public int compare(CityBean location1, CityBean location2) {
                {//这个函数的定义是，小于的话就是负数，相等的话就是0，大于的话就是正数
                    // Only the first character is compared, and Collections.sort is stable, so
                    // names sharing it keep their cached order. Names starting with # go last; for
                    // example, #Other, Beijing, Anqing sort to Anqing, Beijing, #Other. An empty
                    // name makes substring throw.
                    if(location1.getName().substring(0,1).equals("#")&&location2.getName().substring(0,1).equals("#"))
                        return 0;
                    else if(location2.getName().substring(0,1).equals("#"))
                        return -1;
                    else if(location1.getName().substring(0,1).equals("#"))
                        return 1;
                    else
                        return location1.getName().substring(0,1).compareTo(location2.getName().substring(0,1));
                }
            }
        });
    }


    /**
     * Walks the sorted list once. It records the first index of each new first character, and
     * collects the characters in order of appearance for the side bar.
     */
    private void buildLetters(List<CityBean> locationBean){
        int i = 0;
        ArrayList<String> list = new ArrayList<String>();
        for (CityBean location : locationBean) {
            String l = location.getName().substring(0,1);
            if (!letters.containsKey(l)) {
                letters.put(l, i);
                list.add(l);
            }
            i++;
        }

        quickSideBarView.setLetters(list);
    }

    private void addHeader(){
        StickyRecyclerHeadersDecoration headersDecoration = new StickyRecyclerHeadersDecoration(adapter);
        recyclerView.addItemDecoration(headersDecoration);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(FilterNumBean filterNumBean){

    }

}
