/*
 * Lists either KOL entries or peer entries from DataBeanUtils.getAddMayKnowPeopleBean() in the
 * recycler view, chosen by the type given at construction. onCreate builds both adapters, init
 * attaches one, and buildData refills it, so onCreate must run before init and buildData. The
 * network callbacks and the first-load hook do nothing.
 */
package com.belrira.ppb.activity.morning.login.fragment;

import android.annotation.SuppressLint;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.login.adapter.EditNameChildAdapter;
import com.belrira.ppb.activity.morning.login.adapter.EditNameChildUserAdapter;
import com.belrira.ppb.base.view.BaseFragment;
import com.belrira.ppb.util.DataBeanUtils;
import com.belrira.ppb.view.recycler.CineRecyclerView;

/**
 * 添加关注组
 */

@SuppressLint("ValidFragment")
public class EditNameChildFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    CineRecyclerView recyclerView;

    EditNameChildAdapter editNameChildAdapter;

    EditNameChildUserAdapter editNameChildUserAdapter;

    /**
     * 1 selects the KOL adapter and 2 the peer adapter; any other value leaves the recycler view
     * without an adapter, and buildData then changes nothing.
     */
    int type;

    @SuppressLint("ValidFragment")
    public EditNameChildFragment(int type) {
        this.type = type;
    }

    @Override
    public void init() {
        recyclerView.initCineRecyclerViewGrid10White(getActivity(),2);
        if (type == 1) {
            recyclerView.setAdapter(editNameChildAdapter);
        }if (type == 2) {
            recyclerView.setAdapter(editNameChildUserAdapter);
        }
    }

    @Override
    public void onCreate() {
        editNameChildAdapter = new EditNameChildAdapter(getActivity());

        editNameChildUserAdapter = new EditNameChildUserAdapter(getActivity());

    }

    public void buildData(){
        if (type == 1) {
            // Clearing first makes each call replace the list rather than append to it, so calling
            // buildData twice still shows one copy.
            editNameChildAdapter.clearItems();
            editNameChildAdapter.addItems(DataBeanUtils.getAddMayKnowPeopleBean().getKols());
        }
        if (type == 2) {
            editNameChildUserAdapter.clearItems();
            editNameChildUserAdapter.addItems(DataBeanUtils.getAddMayKnowPeopleBean().getPeers());
        }
    }

    @Override
    public void firstLoadDate() {

    }

    @Override
    public int getLayoutContextView() {
        return R.layout.fragment_edit_name_child;
    }

    @Override
    public void succeed(Object object, int httpMethod) {

    }

    @Override
    public void error(Object object, int httpMethod) {

    }
}
