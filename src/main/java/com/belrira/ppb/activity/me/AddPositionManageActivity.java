/*
 * Lets the user build a list of positions, as name and id pairs, and commit it. On start the list
 * is filled from the static AddMyCollectionActivity.filmographiesMap. The add icon opens
 * WorkTypeActivity, and picks come back as EventBus events that add a row unless its id is already
 * present. The OK menu writes every row back into that shared map and posts an
 * AddPositionManageEvent, which this activity also receives and closes on.
 */
package com.belrira.ppb.activity.me;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.main.library.subpage.act.WorkTypeActivity;
import com.belrira.ppb.activity.me.adapter.AddPositionManageAdapter;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.AddPositionManageBean;
import com.belrira.ppb.bean.BusinessesTreePersonBean;
import com.belrira.ppb.bean.FilterNumBean;
import com.belrira.ppb.event.AddPositionManageEvent;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.ToolbarNorm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddPositionManageActivity extends BaseActivity {


    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;
    @BindView(R.id.textViewIcon)
    TextViewIcon textViewIcon;
    @BindView(R.id.swipeRecyclerView)
    CineRecyclerView swipeRecyclerView;
    /**
     * The list being edited; the OK menu writes its rows back to the shared map.
     */
    AddPositionManageAdapter adapter;


    @Override
    public int getLayoutContextView() {
        return R.layout.activity_add_position_manage;
    }

    @Override
    public void init() {
        // Registering before anything can open WorkTypeActivity lets the picks reach onEvent;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        setToolbar(toolbar, R.string.my_position_title);
        setToolbarRightMenu(R.string.tv_ok);

        getIntent().getExtras();
        swipeRecyclerView.initCineRecyclerView(this);
        adapter = new AddPositionManageAdapter(this);
        swipeRecyclerView.setAdapter(adapter);
        swipeRecyclerView.setNestedScrollingEnabled(false);

        // Keys and values are copied into separate lists and paired by index, which relies on
        // keySet and values iterating the map in the same order. For example, an entry "Director"
        // to 3 becomes one row named Director with id 3.
        if(AddMyCollectionActivity.filmographiesMap.size()>0){
            Set<String> key = AddMyCollectionActivity.filmographiesMap.keySet();
            Collection<Integer> value = AddMyCollectionActivity.filmographiesMap.values();
            List<String> stringList = new ArrayList<>(key);
            List<Integer> integerList = new ArrayList<>(value);
            for(int i=0;i<stringList.size();i++){
                AddPositionManageBean bean = new AddPositionManageBean();
                bean.setName(stringList.get(i));
                bean.setId(integerList.get(i));
                adapter.addItem(bean);
            }
        }
    }

    @Override
    public void succeed(Object o, int tag) {

    }

    @Override
    public void error(Object o, int tag) {

    }

    @OnClick({R.id.textViewIcon, R.id.tvRight})
    public void onClickAdd(View view) {
        switch (view.getId()) {
            case R.id.tvRight:{
                // Rows are put by name, so an existing name takes the row's id. Names already in
                // the map but missing from the list are not removed here.
                if(adapter.getItemCount()>0){
                    for(AddPositionManageBean bean:adapter.getDataList()){
                        AddMyCollectionActivity.filmographiesMap.put(bean.getName(),bean.getId());
                    }
                }
                // Posted even when the list is empty. Every registered subscriber receives the
                // adapter's list, including this activity's own handler.
                AddPositionManageEvent event = new AddPositionManageEvent();
                event.setList(adapter.getDataList());
                EventBus.getDefault().post(event);
            }
            break;
            case R.id.textViewIcon:
                openActivity(WorkTypeActivity.class);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(FilterNumBean filterNumBean) {
        addEventData(filterNumBean.getName(), Integer.valueOf(filterNumBean.getId()));
    }

    @Subscribe
    public void onEvent(BusinessesTreePersonBean.Children children) {
        addEventData(children.getName(),children.getId());
    }

    /**
     * Duplicates are found by id only, so the same name with a different id adds a second row.
     */
    private void addEventData(String name,int id){
        // Skip positions that are already in the list
        if(adapter.getItemCount()>0){
            for (AddPositionManageBean addPositionManageBean:adapter.getDataList()){
                if(addPositionManageBean.getId()==id){
                    return;
                }
            }
        }
        AddPositionManageBean bean = new AddPositionManageBean();
        bean.setId(id);
        bean.setName(name);
        adapter.addItem(bean);
    }

    /**
     * Receiving its own event after OK closes the screen.
     */
    @Subscribe
    public void onEvent(AddPositionManageEvent addPositionManageEvent) {
        finish();
    }

}
