/*
 * Single-list picker for job years that only tracks which row is selected. Nothing is stored or
 * posted when a row is picked.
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
import com.belrira.ppb.activity.pub.boards.BoardUserJobYearTabFilterAdapter;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.view.recycler.CineRecyclerView;

public class BoardUserJobYearTabFilter extends LinearLayout implements OnItemClickListener {
    Context mContext;
    public BoardUserJobYearTabFilterAdapter adapter;
    @BindView(R.id.cineRecyclerView1)
    CineRecyclerView cineRecyclerView1;
    public BoardUserJobYearTabFilter(Context context) {
        super(context);
        this.mContext=context;
        initView();
    }

    public BoardUserJobYearTabFilter(Context context,  AttributeSet attrs) {
        super(context, attrs);
        this.mContext=context;
        initView();
    }

    private void initView(){
        // Inflated into this view so ButterKnife can bind the list. No initial selection is set
        // here.
        View view=LayoutInflater.from(mContext).inflate(R.layout.layout_board_user_job_year_tab_filter,this,true);
        ButterKnife.bind(this,view);
        adapter=new BoardUserJobYearTabFilterAdapter(mContext);
        adapter.setOnItemClickListener(this);
        cineRecyclerView1.setLayoutManager(new LinearLayoutManager(mContext));
        cineRecyclerView1.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View view, int position) {
        adapter.setCurrentSelect(position);
    }
}
