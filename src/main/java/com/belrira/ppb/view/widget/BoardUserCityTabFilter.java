/*
 * Three linked lists pick an area: countries, then the provinces of the selected country, then the
 * cities of the selected province. Choosing a country or province refills the columns to its
 * right. Choosing an entry with no children, or any city, stores its id under filter[area_id] in
 * UserListFragment.filterMap and posts the chosen bean on the default EventBus. buildCityType
 * fills the columns once data arrives, and the view is registered with EventBus only while it is
 * attached to a window.
 */
package com.belrira.ppb.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.user.UserListFragment;
import com.belrira.ppb.activity.pub.boards.BoardUserCityTabFilterAdapter;
import com.belrira.ppb.activity.pub.boards.BoardUserCountryTabFilterAdapter;
import com.belrira.ppb.activity.pub.boards.BoardUserProvinceTabFilterAdapter;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.BoardCityBean;
import com.belrira.ppb.view.recycler.CineRecyclerView;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BoardUserCityTabFilter extends LinearLayout implements OnItemClickListener {
    Context mContext;
    public BoardUserCountryTabFilterAdapter adapter1;
    public BoardUserProvinceTabFilterAdapter adapter2;
    public BoardUserCityTabFilterAdapter adapter3;
    @BindView(R.id.cineRecyclerView1)
    CineRecyclerView cineRecyclerView1;
    @BindView(R.id.cineRecyclerView2)
    CineRecyclerView cineRecyclerView2;
    @BindView(R.id.cineRecyclerView3)
    CineRecyclerView cineRecyclerView3;
    public BoardUserCityTabFilter(Context context) {
        super(context);
        this.mContext=context;
        initView();
    }

    public BoardUserCityTabFilter(Context context,  AttributeSet attrs) {
        super(context, attrs);
        this.mContext=context;
        initView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The guard stops a second registration when the view is attached again, since EventBus
        // rejects a subscriber that is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pairs with the registration in onAttachedToWindow, so a detached view gets no events.
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    private void initView(){
        // The layout is inflated into this view itself, so ButterKnife can bind the three lists
        // from it.
        View view=LayoutInflater.from(mContext).inflate(R.layout.layout_board_user_city_tab_filter,this,true);
        ButterKnife.bind(this,view);
        adapter1=new BoardUserCountryTabFilterAdapter(mContext);
        adapter2=new BoardUserProvinceTabFilterAdapter(mContext);
        adapter3=new BoardUserCityTabFilterAdapter(mContext);
        adapter1.setOnItemClickListener(this);
        cineRecyclerView1.setLayoutManager(new LinearLayoutManager(mContext));
        cineRecyclerView1.setAdapter(adapter1);
        // The country and province columns start on entry 0. buildCityType and the country click
        // rely on that when they choose which children to show.
        adapter1.setCurrentSelect(0);

        cineRecyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
        cineRecyclerView2.setAdapter(adapter2);
        adapter2.setCurrentSelect(0);
        // Province click: a province with cities replaces the city column. A province without
        // cities is the final choice and is posted as a ChildrenBeanX, which this class's own
        // onEvent also receives.
        adapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                adapter2.setCurrentSelect(position);
                BoardCityBean.ChildrenBeanX itemData=adapter2.getItemData(adapter2.getCurrentSelect());
                if (itemData.getChildren()!=null){
                    adapter3.clearItems();
                    adapter3.addItems(itemData.getChildren());
                }else {
                    UserListFragment.filterMap.put("filter[area_id]",String.valueOf( adapter2.getItemData(position).getId()));
                    EventBus.getDefault().post(adapter2.getItemData(position));
                }
            }
        });

        cineRecyclerView3.setLayoutManager(new LinearLayoutManager(mContext));
        cineRecyclerView3.setAdapter(adapter3);
        // A city is always the final choice, so its id is stored and it is posted at once.
        adapter3.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                adapter3.setCurrentSelect(position);
                UserListFragment.filterMap.put("filter[area_id]",String.valueOf( adapter3.getItemData(position).getId()));
                EventBus.getDefault().post(adapter3.getItemData(position));
            }
        });
    }


    /**
     * Reverses the caller's list in place before showing it, so the last element becomes the first
     * country. With both selections at 0, [A, B, C] becomes [C, B, A], and C's provinces and the
     * cities of C's first province are shown. A null or empty list changes nothing.
     */
    public void buildCityType(List<BoardCityBean> boardCityBeans){
        if (boardCityBeans!=null&&boardCityBeans.size()>0){
            Collections.reverse(boardCityBeans);
            adapter1.addItems(boardCityBeans);
            if (boardCityBeans.get(adapter1.getCurrentSelect()).getChildren()!=null){
                adapter2.addItems(boardCityBeans.get(adapter1.getCurrentSelect()).getChildren());
                BoardCityBean.ChildrenBeanX childrenBeanX=boardCityBeans.get(adapter1.getCurrentSelect()).getChildren().get(adapter2.getCurrentSelect());
                adapter3.addItems(childrenBeanX.getChildren());
            }
        }
    }

    /**
     * Country click: both child columns are cleared first, so no entries from the previous country
     * remain. Then the first province is selected and its cities are shown. A country without
     * provinces is posted as the final choice.
     */
    @Override
    public void onItemClick(View view, int position) {
        adapter1.setCurrentSelect(position);
        BoardCityBean boardCityBean=adapter1.getItemData(position);
        adapter2.clearItems();
        adapter3.clearItems();
        if (boardCityBean.getChildren()!=null){
            adapter2.addItems(boardCityBean.getChildren());
            adapter2.setCurrentSelect(0);
            BoardCityBean.ChildrenBeanX childrenBeanX=adapter2.getItemData(adapter2.getCurrentSelect());
            if (childrenBeanX.getChildren()!=null){
                adapter3.addItems(childrenBeanX.getChildren());
            }

        }else {
            UserListFragment.filterMap.put("filter[area_id]",String.valueOf( adapter1.getItemData(position).getId()));
            EventBus.getDefault().post(adapter1.getItemData(position));
        }
    }
    /**
     * Empty handler. It gives the class a subscriber method so register() in onAttachedToWindow succeeds.
     */
    @Subscribe
    public void onEvent(BoardCityBean.ChildrenBeanX childrenBean){

    }
}
