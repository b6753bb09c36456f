/*
 * Lets the member pick the name to show, either their real name or one of their aliases, from a
 * flat list with two label rows, and hands the choice back through EventBus. init builds the list
 * and preselects the entry that matches the name passed in the intent. The confirm button posts
 * ShowNameSelectEvent with the adapter's selected item. This activity subscribes to that same
 * event and finishes on it, so one post both delivers the result and closes the screen. It
 * registers with EventBus in init and unregisters in onDestroy.
 */
package com.belrira.ppb.activity.me;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.me.adapter.ShowNameSelectAdapter;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.event.morning.ShowNameSelectEvent;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.ToolbarNorm;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShowNameSelectAvtivity extends BaseActivity implements OnItemClickListener {
    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;
    @BindView(R.id.recyclerView)
    CineRecyclerView recyclerView;
   ShowNameSelectAdapter adapter;
   int itemPosition;

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_show_name_select;
    }

    @Override
    public void init() {
        EventBus.getDefault().register(this);
        // The caller's current name, passed under this class's name as the key; it may be absent.
        String itemName=getIntent().getStringExtra(getClass().getName());
        setToolbar(toolbar,R.string.show_name_title);
        setToolbarRightMenu(R.string.tv_ok);
        adapter=new ShowNameSelectAdapter(this);
        adapter.setOnItemClickListener(this);
        // The order sets the preselection index: label, real name, label, then the aliases. With
        // aliases A and B the list is label, real name, label, A, B, so a passed name of B selects
        // index 4.
        List<String> itemSelects=new ArrayList<>();
        itemSelects.add(getString(R.string.show_name_reality_name_title));
        itemSelects.add(MyApplication.appConfigBean().getLoginBean().getMember().getReal_name());
        itemSelects.add(getString(R.string.show_name_alias_name_title));
        itemSelects.addAll( MyApplication.appConfigBean().getLoginBean().getMember().getAlias_names());
        adapter.addItems(itemSelects);
        recyclerView.initCineRecyclerViewFlexboxLayoutManager(this);
        recyclerView.setAdapter(adapter);
        // The first equal entry wins; if nothing matches, the adapter keeps its default selection.
        if (!TextUtils.isEmpty(itemName)) {
            for(int i=0;i<adapter.getDataList().size();i++){
                if(itemName.equals(adapter.getDataList().get(i))){
                    adapter.setCurrentSelect(i);
                    break;
                }
            }
        }
    }

    @Override
    public void succeed(Object result, int tag) {

    }

    @OnClick(R.id.tvRight)
    public void onClicks(){
        EventBus.getDefault().post(new ShowNameSelectEvent(adapter.getItemData(adapter.getCurrentSelect())));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(ShowNameSelectEvent event){
        finish();
    }

    /**
     * Only records the tapped position; the confirmed value is read from the adapter's current
     * selection.
     */
    @Override
    public void onItemClick(View view, int position) {
        itemPosition=position;
    }
}
