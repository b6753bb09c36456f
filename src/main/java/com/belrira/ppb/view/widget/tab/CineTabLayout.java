package com.belrira.ppb.view.widget.tab;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belrira.ppb.bean.morning5_4_2.HomeTopTabBean;

import java.util.List;

/**
 * A horizontally scrolling row of tabs tied to a ViewPager: tapping a tab turns the pager to
 * it, turning the pager selects (and scrolls to) its tab.
 */
public class CineTabLayout extends RecyclerView {

    private CineTabLayoutAdapter adapter;

    public CineTabLayout(@NonNull Context context) {
        super(context);
    }

    public CineTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CineTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** One tab per entry of tabs, for the pages of viewPager; current is selected first. */
    public void setViewPager(final ViewPager viewPager, List<HomeTopTabBean> tabs, int current) {
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new CineTabLayoutAdapter(getContext(), viewPager);
        adapter.clearItems();
        adapter.addItems(tabs);
        adapter.setCurrentSelect(current);
        setAdapter(adapter);
        if (viewPager.getCurrentItem() != current) {
            viewPager.setCurrentItem(current);
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (adapter != null && adapter.getCurrentSelect() != position) {
                    adapter.setCurrentSelect(position);
                    adapter.notifyDataSetChanged();
                }
                smoothScrollToPosition(position);
            }
        });
    }

    @Nullable
    @Override
    public CineTabLayoutAdapter getAdapter() {
        return adapter;
    }
}
