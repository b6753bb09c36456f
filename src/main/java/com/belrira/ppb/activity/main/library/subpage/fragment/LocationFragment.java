/*
 * Lists cities with sticky section headers and a letter side bar, and turns a tap into an EventBus
 * event for whichever screen opened it. Cities come from the DataBeanUtils cache or, when that is
 * empty, from the level-3 areas request. buildLocation then sorts them by first character, maps
 * each initial to its first index, fills the adapter and adds the header decoration. The static
 * actType picks the event type, and the host activity is finished after each tap.
 */
package com.belrira.ppb.activity.main.library.subpage.fragment;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bigkoo.quicksidebar.QuickSideBarTipsView;
import com.bigkoo.quicksidebar.QuickSideBarView;
import com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.main.library.subpage.act.FilterActivity;
import com.belrira.ppb.activity.main.library.subpage.act.LibrayChildActivity;
import com.belrira.ppb.activity.me.MyProfileActivity;
import com.belrira.ppb.activity.location.adapter.CityListWithHeadersAdapter;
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

    @BindView(R.id.cineRecyclerView)
    CineRecyclerView recyclerView;
    @BindView(R.id.quickSideBarTipsView)
    QuickSideBarTipsView quickSideBarTipsView;
    @BindView(R.id.quickSideBarView)
    QuickSideBarView quickSideBarView;


    /**
     * Compared with three activity class names in the click handler; being static, a value set by
     * one caller stays for later instances until reassigned, and it starts as FilterActivity's
     * name.
     */
    public static String actType= FilterActivity.class.getName();
    CityListWithHeadersAdapter adapter;

    private final int NET_DATA=100;
    /**
     * Maps the first character of a city name to the index of the first city with it; filled by
     * buildLetters and read when the side bar letter changes. Entries are only ever added.
     */
    HashMap<String,Integer> letters=new HashMap<>();
    @Override
    public void succeed(Object object, int tag) {
        // The parsed list is stored in the shared cache before building, so a later getData skips
        // the network.
        DataBeanUtils.setLocationBean(JSON.parseArray(object.toString(),CityBean.class));
        buildLocation();
    }

    @Override
    public void error(Object object, int tag) {

    }

    @Override
    public int getLayoutContextView() {
        return R.layout.fragment_location;
    }

    @Override
    public void init() {
        // Registered here and unregistered in onDestroyView, so the subscription follows the view
        // lifecycle.
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    public void onCreate() {
        adapter=new CityListWithHeadersAdapter();
    }

    @Override
    public void firstLoadDate() {
        getData();
    }

    private void initView(){
        quickSideBarView.setOnQuickSideBarTouchListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if(actType.equals(FilterActivity.class.getName())){
                    // In the filter flow, a tagActivity of 0 or 1 writes the member-area key and
                    // any other value writes the area key; both hold the tapped city's id.
                    if(LibrayChildActivity.tagActivity==0||LibrayChildActivity.tagActivity==1){
                        FilterConfigUtils.filterMap.put("q[member_area_id_eq]", String.valueOf(adapter.getItem(position).getId()));
                    }else {
                        FilterConfigUtils.filterMap.put("q[area_id_eq]", String.valueOf(adapter.getItem(position).getId()));
                    }
                    FilterNumBean filterNumBean=new FilterNumBean(String.valueOf(adapter.getItem(position).getId()),adapter.getItem(position).getName_zh());
                    filterNumBean.setCity(true);
                    EventBus.getDefault().post(filterNumBean);
                }
                if(actType.equals(SubmitNeedsActivity.class.getName())){
                    // Posts the id and name_zh under PutNeedsBean.area_id for the needs form.
                    EventBus.getDefault().post(new PutNeedsBean(PutNeedsBean.area_id, String.valueOf(adapter.getItem(position).getId()), adapter.getItem(position).getName_zh(),2));
                }
                if(actType.equals(MyProfileActivity.class.getName())){
                    MyProfileEvent myProfileEvent=new MyProfileEvent();
                    myProfileEvent.setAreaId(String.valueOf(adapter.getItem(position).getId()));
                    myProfileEvent.setArea(adapter.getItem(position).getName_zh());
                    EventBus.getDefault().post(myProfileEvent);
                }
                // Finishes the host on every tap, including when actType matches none of the three
                // names.
                getActivity().finish();
            }
        });
    }

    private void getData(){
        // A non-empty cache is reused as is; otherwise the areas URL is called with "3" appended
        // plus the token, and succeed builds the list.
        if(DataBeanUtils.getLocationBean().size()>0){
            buildLocation();
        }else {
            getLoad(HttpConfig.URL_AREAS_LEVEL+"3", new String[]{HttpConfig.ACCSEETOKEN},new String[]{MyApplication.appConfigBean.getAccessTokenBean().getAccess_token()},NET_DATA,false);
        }
    }


    @Override
    public void onLetterChanged(String letter, int position, float y) {
        quickSideBarTipsView.setText(letter, position, y);
        //有此key则获取位置并滚动到该位置
        if (letters.containsKey(letter)) {
            recyclerView.scrollToPosition(letters.get(letter));
        }
    }
    @Override
    public void onLetterTouching(boolean touching) {
        // The tip bubble is shown only while the bar is being touched.
        quickSideBarTipsView.setVisibility(touching ? View.VISIBLE : View.INVISIBLE);

    }

    private void buildLocation(){
        // Sorting happens in place on the cached list, so the letter indices computed next match
        // adapter positions once that same list is added.
        sortLocation(DataBeanUtils.getLocationBean());
        buildLetters(DataBeanUtils.getLocationBean());
        adapter.addAll(DataBeanUtils.getLocationBean());
        recyclerView.setAdapter(adapter);
        addHeader();
    }

    private void sortLocation( List<CityBean>locationBean){
        // Example: "Beijing", "#Other", "Anqing" sorts to "Anqing", "Beijing", "#Other".
        Collections.sort(locationBean, new Comparator<CityBean>() {
            @Override
            public int compare(CityBean o1, CityBean o2) {
                // Names starting with "#" go to the end, in their incoming order. Only the first character is compared;
                // Collections.sort is stable, so cities sharing an initial keep their incoming
                // order. An empty name throws.
                if (o1.getName().substring(0,1).equals("#") && o2.getName().substring(0,1).equals("#")) {
                    return 0;
                } else if (o2.getName().substring(0,1).equals("#")) {    //o2以#开头时
                    //把o1排到前头
                    return -1;
                } else if (o1.getName().substring(0,1).equals("#")) {    //o1以#开头时
                    //把o2放前头
                    return 1;
                } else {    //都不以#开头时按首字母比较
                    return o1.getName().substring(0,1).compareTo(o2.getName().substring(0,1));
                }
            }
        });
    }

    private void buildLetters(List<CityBean>locationBean){
        ArrayList<String> customLetters = new ArrayList<>();

        int i=0;
        for (CityBean cityBean:locationBean){
            String word=cityBean.getName().substring(0,1);
            // Example: sorted names "Anqing", "Anshan", "Baoding" give letters {A=0, B=2} and side
            // bar letters [A, B]; the list must already be sorted for each index to mark the start
            // of its group.
            if (!letters.containsKey(word)) {
                letters.put(word, i);
                customLetters.add(word);
            }
            i++;
        }
        quickSideBarView.setLetters(customLetters);
    }
    private void addHeader(){
        // The decoration takes its header views from the adapter, which must therefore implement
        // the sticky-headers adapter interface.
        StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(adapter);
        recyclerView.addItemDecoration(headersDecor);
    }
    @Subscribe
    public void onEvent(FilterNumBean filterNumBean){

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);

    }

}
