/*
 * Shows a two-column grid of library entries: onCreate builds the LibraryAdapter and init attaches
 * it to the recycler view bound from fragment_library. The network callbacks and the first-load
 * hook are empty, so the fragment itself fetches nothing.
 */
package com.belrira.ppb.activity.main.library;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.main.library.adapter.LibraryAdapter;
import com.belrira.ppb.base.view.BaseFragment;
import com.belrira.ppb.view.recycler.CineRecyclerView;

public class HomeLibraryFragment extends BaseFragment{

    @BindView(R.id.recyclerView)
    CineRecyclerView recyclerView;
    LibraryAdapter adapter;

    @Override
    public int getLayoutContextView() {
        return R.layout.fragment_library;
    }

    @Override
    public void init() {

        // init uses the adapter made in onCreate; if init ran before onCreate, setAdapter would
        // receive null.
        recyclerView.initCineRecyclerViewGrid(getContext(),2);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate() {
        adapter = new LibraryAdapter(getActivity());
    }

    @Override
    public void succeed(Object data, int tag) {

    }

    @Override
    public void error(Object data, int tag) {

    }

    @Override
    public void firstLoadDate() {

    }
}
