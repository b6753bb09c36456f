/*
 * Two-column job type picker. The first list shows categories and the second shows the children of
 * the selected category. buildJobType loads the data and shows the first category's children, and
 * a click in the first column swaps the second column's contents. No selection is stored or posted
 * from this class.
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
import com.belrira.ppb.activity.pub.boards.BoardUserTabFilter2Adapter;
import com.belrira.ppb.activity.pub.boards.BoardUserTabFilterAdapter;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.BoardJobTypeBean;
import com.belrira.ppb.view.recycler.CineRecyclerView;

import java.util.List;

public class BoardUserJobTypeTabFilter extends LinearLayout implements OnItemClickListener {
    Context mContext;
    public BoardUserTabFilterAdapter adapter1;
    public BoardUserTabFilter2Adapter adapter2;
    @BindView(R.id.cineRecyclerView1)
    CineRecyclerView cineRecyclerView1;
    @BindView(R.id.cineRecyclerView2)
    CineRecyclerView cineRecyclerView2;
    public BoardUserJobTypeTabFilter(Context context) {
        super(context);

        this.mContext=context;
        initView();
    }

    public BoardUserJobTypeTabFilter(Context context,  AttributeSet attrs) {
        super(context, attrs);
        this.mContext=context;
        initView();
    }

    private void initView(){
        // Inflates into this view so ButterKnife can bind both lists. Both columns start with
        // entry 0 selected.
        View view=LayoutInflater.from(mContext).inflate(R.layout.layout_board_user_tab_filter,this,true);
        ButterKnife.bind(this,view);
        adapter1=new BoardUserTabFilterAdapter(mContext);
        adapter2=new BoardUserTabFilter2Adapter(mContext);
        adapter1.setOnItemClickListener(this);
        cineRecyclerView1.setLayoutManager(new LinearLayoutManager(mContext));
        cineRecyclerView1.setAdapter(adapter1);
        adapter1.setCurrentSelect(0);

        cineRecyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
        cineRecyclerView2.setAdapter(adapter2);
        adapter2.setCurrentSelect(0);
    }


    /**
     * Shows the children of element 0, which matches the first column's initial selection. A null
     * or empty list changes nothing, and both columns stay empty.
     */
    public void buildJobType(List<BoardJobTypeBean> boardJobTypeBeanList){
        if (boardJobTypeBeanList!=null&&boardJobTypeBeanList.size()>0){
            adapter1.addItems(boardJobTypeBeanList);
            adapter2.addItems(boardJobTypeBeanList.get(0).getChildren());
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        adapter1.setCurrentSelect(position);
        BoardJobTypeBean boardJobTypeBean=adapter1.getItemData(position);
        adapter2.clearItems();
        adapter2.addItems(boardJobTypeBean.getChildren());
    }
}
