/*
 * Hosts the library list for one of six categories and connects its toolbar search and filter
 * button to that list. The category comes from an intent extra keyed by this class's name. It is
 * stored in the static tagActivity, which FilterActivity reads to choose its fragment, request
 * parameters and URL. A submitted search query is handed to the list fragment declared in the
 * layout, and a refresh is started. onDestroy clears the shared filterMap and resets tagActivity,
 * so criteria do not carry over to the next opening.
 */
package com.belrira.ppb.activity.main.library.subpage.act;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.main.library.subpage.fragment.LibrayChildFragment;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.util.FilterConfigUtils;
import com.belrira.ppb.util.morning.OpenActivityUtils;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class LibrayChildActivity extends BaseActivity {
    /**
     * Static and shared with FilterActivity. It holds one of the TAG values, which also index the
     * library_title and filt_kind string arrays.
     */
    public static int tagActivity=0;
    public static final int TAG_PERSON=0;
    public static final int TAG_ORG=1;
    public static final int TAG_LEASE=2;
    public static final int TAG_STUDIO=3;
    public static final int TAG_VOICE=4;
    public static final int TAG_SPECIAL=5;
    @BindView(R.id.mToolbar)
    ToolbarNorm mToolbar;
    LibrayChildFragment librayChildFragment;
    @Override
    public void init() {
        initFragment();
        initSearch();
    }

    private void initFragment(){
        Bundle args=getIntent().getExtras();
        if(args!=null){
            // Bundle.getInt returns 0 when the key is absent, so a missing extra falls back to
            // TAG_PERSON.
            tagActivity=args.getInt(LibrayChildActivity.class.getName());
            // The organisation screen reuses title index 0. Every other category uses its tag as
            // the index, for example TAG_LEASE (2) shows library_title[2].
            if(tagActivity== LibrayChildActivity.TAG_ORG){
                setToolbar(mToolbar,getResources().getStringArray(R.array.library_title)[0]);
            }else{
                setToolbar(mToolbar,getResources().getStringArray(R.array.library_title)[args.getInt(LibrayChildActivity.class.getName())]);
            }
        }
        setToolbarRightMenu(R.string.filter_toolbar_filter_icon);
        setToolbarRightSearch(true);
        // The list fragment is declared in the layout and is looked up by id rather than created
        // here.
        librayChildFragment=(LibrayChildFragment)getSupportFragmentManager().findFragmentById(R.id.fragment_list);
    }

    private void initSearch(){
        // Reaches the SearchView's inner text field by the search_src_text id so that the typed
        // text can be recoloured.
        EditText edittext = mToolbar.searchView.findViewById(R.id.search_src_text);
        edittext.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
        mToolbar.searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                mToolbar.mTvMainTitle.setVisibility(View.VISIBLE);
                // Returning false lets the SearchView carry out its default close handling after
                // the title is shown again.
                return false;
            }
        });
        mToolbar.searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mToolbar.mTvMainTitle.setVisibility(View.GONE);
            }
        });
        mToolbar.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if(TextUtils.isEmpty(mToolbar.searchView.getQuery())){
                    CineToast.showShort("请输入内容");
                }else{
                    // The query and the search flag are set on the fragment before refreshing is
                    // switched on, so the refresh sees the new search state.
                    librayChildFragment.searchStr=mToolbar.searchView.getQuery().toString();
                    librayChildFragment.isSearch=true;
                    librayChildFragment.swipeToLoadLayout.setRefreshing(true);
                    hideKeyboard();
                }
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FilterConfigUtils.filterMap.clear();
        // Returns to TAG_PERSON so a stale category is not left in the static field.
        tagActivity=0;
    }

    @Override
    public void succeed(Object suc, int tag) {

    }

    @Override
    public void error(Object obj, int tag) {

    }

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_libray_person;
    }

    @OnClick(R.id.tvRight)
    public void onClickFilter(){
        // Users who are not logged in are sent to the login screen instead of the filter screen.
        if(MyApplication.appConfigBean().isLogin()) {
            openActivity(FilterActivity.class);
        }else{
            OpenActivityUtils.openLoginAct(this);
        }
    }
}
