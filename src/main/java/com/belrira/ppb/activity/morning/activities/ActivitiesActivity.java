/*
 * Shows the signed-in member's own activity feed by hosting a HotFragment in this screen's layout
 * container. init builds the fragment's arguments from the login record, adds the fragment and
 * keeps a reference to it. A result that comes back under request code 600 then removes an item
 * from that fragment's list by position. The screen registers with the default EventBus in init
 * and unregisters in onDestroy.
 */
package com.belrira.ppb.activity.morning.activities;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.main.home.child.HotFragment;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseShareActivity;
import com.belrira.ppb.bean.status.HotFragmentSaveBena;
import com.belrira.ppb.enums.ActivitesTypeEnum;
import com.belrira.ppb.event.morning.DelActivitiesEvent;
import com.belrira.ppb.view.widget.ToolbarNorm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ActivitiesActivity extends BaseShareActivity {

    @BindView(R.id.mToolbar)
    ToolbarNorm mToolbar;

    /**
     * Kept so onActivityResult can reach the same fragment instance that init added.
     */
    HotFragment hotFragment;

    @Override
    public void init() {
        EventBus.getDefault().register(this);
        setToolbar(mToolbar, R.string.home_hot_my);
        hotFragment = new HotFragment();
        Bundle bundle = new Bundle();
        HotFragmentSaveBena hotFragmentSaveBena = new HotFragmentSaveBena();
        hotFragmentSaveBena.setActType(ActivitesTypeEnum.ActivitesType.self.toString());
        hotFragmentSaveBena.setActName(ActivitesTypeEnum.ActivitesTypeName
                .用户个人动态.toString());
        // Requires a logged-in member, because getLoginBean() and getMember() are dereferenced
        // without checks.
        hotFragmentSaveBena.setId(MyApplication.
                appConfigBean().getLoginBean().getMember().getId());
        bundle.putSerializable("HOTFRAGMENT_KEY", hotFragmentSaveBena);
        // The arguments are attached before the add transaction, so the fragment already has them
        // when it is created.
        hotFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.layoutFragment,
                hotFragment).commit();
    }


    @Override
    public int getLayoutContextView() {
        return R.layout.activity_activities;
    }

    @Subscribe
    public void onEvent(String event) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 600:
                //动态删除
                if (data != null) {
                    // -1 is the default when the extra is missing. For example, an extra of 3
                    // deletes the item at position 3, while a missing extra leaves the list
                    // unchanged.
                    int pos = data.getIntExtra(DelActivitiesEvent.class.getName(), -1);
                    if (pos != -1) hotFragment.delItem(pos);
                }
                break;
        }
    }

    @Override
    public void succeed(Object backData, int requestCode) {

    }


}
