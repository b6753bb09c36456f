/*
 * Sets up a swipe-menu RecyclerView as a vertical list with dividers, a load-more footer and an
 * optional one-item swipe menu. Callers first pick an initRecyclerView overload. They may then
 * call addSwipMenu, and after each page loads they call loadMoreIsData to open or close load-more.
 * Menu items read the mContext field that initRecyclerView sets, so initialisation has to come
 * first.
 */
package com.belrira.ppb.view.recycler;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.belrira.ppb.R;
import com.belrira.ppb.bean.PageInfoBean;
import com.belrira.ppb.util.AppUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class SwipeRecyclerView extends SwipeMenuRecyclerView {
    private SwipeMenuCreator swipeMenuCreator;
    /**
     * Drawable resource id for the list dividers. The value -1 keeps the default androidx divider.
     * It is read only by the first initRecyclerView overload, so it must be set before that call.
     */
    public int dividerItemDrawable = -1;
    public SwipeRecyclerView(Context context) {
        super(context);
    }
    public SwipeRecyclerView(Context context, AttributeSet attr) {
        super(context, attr);
    }
    public SwipeRecyclerView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
    }
    Context mContext;
    /**
     * Builds a vertical list with a full-width divider and a load-more footer. The footer view is
     * both added as a footer and registered as the load-more view, so the list can show its
     * loading state in it.
     */
    public void initRecyclerView(Context mContext){
        this.mContext=mContext;
        LinearLayoutManager layoutManager=new LinearLayoutManager(mContext);
        setLayoutManager(layoutManager);
        androidx.recyclerview.widget.DividerItemDecoration itemDecoration=new androidx.recyclerview.widget.DividerItemDecoration(mContext, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL);
        if (dividerItemDrawable!=-1){
            itemDecoration.setDrawable(ContextCompat.getDrawable(mContext,dividerItemDrawable));
        }
        addItemDecoration(itemDecoration);
        DefineLoadMoreView defineLoadMoreView=new DefineLoadMoreView(mContext);
        addFooterView(defineLoadMoreView);
        setLoadMoreView(defineLoadMoreView);
        // Starts in the same state that loadMoreIsData sets when more pages remain.
        loadMoreFinish(false,true);
        ((SimpleItemAnimator)getItemAnimator()).setSupportsChangeAnimations(false);
    }
    /**
     * Variant that uses this package's spacing DividerItemDecoration with viewSpace and adds no
     * load-more footer.
     */
    public void initRecyclerView(Context mContext,int viewSpace){
        this.mContext=mContext;
        LinearLayoutManager layoutManager=new LinearLayoutManager(mContext);
        setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration=new DividerItemDecoration(mContext,0, viewSpace);
        addItemDecoration(itemDecoration);
        ((SimpleItemAnimator)getItemAnimator()).setSupportsChangeAnimations(false);
    }
    /**
     * A next_page of 0 means there is no further page, so load-more is closed. Any other value,
     * such as 3, leaves it open as after initRecyclerView.
     */
    public void loadMoreIsData(PageInfoBean pageInfoBean){
        if (pageInfoBean.getNext_page()==0){
            loadMoreFinish(true,false);
        }else {
            loadMoreFinish(false,true);
        }
    }
    /**
     * The library calls this creator for each row. It adds one item labelled menuStr to the left
     * menu when LeftSide is true and to the right menu otherwise.
     */
    public void addSwipMenu(Activity mContext, String menuStr, boolean LeftSide){
        swipeMenuCreator = new SwipeMenuCreator() {

            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int position) {
                // Position -1 gets no menu item.
                if (position==-1){
                    return;
                }
                // Each item is a quarter of the value AppUtils.getScreenWidth returns (e.g. 1080
                // gives 270) and fills the row height.
                int width=AppUtils.getScreenWidth(getContext())/4;
                SwipeMenuItem mListMenuItem = new SwipeMenuItem(mContext)
                        .setBackground(ContextCompat.getDrawable(SwipeRecyclerView.this.mContext,R.drawable.bg_rectangle_d14222_to_bd2200))
                        .setText(menuStr)
                        .setTextColor(Color.WHITE)
                        .setTextSize(18)
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                if (LeftSide){
                    swipeLeftMenu.addMenuItem(mListMenuItem);
                }else {
                    swipeRightMenu.addMenuItem(mListMenuItem);
                }


            }
        };
        setSwipeMenuCreator(swipeMenuCreator);
    }

    public int getDividerItemDrawable() {
        return dividerItemDrawable;
    }

    public void setDividerItemDrawable(int dividerItemDrawable) {
        this.dividerItemDrawable = dividerItemDrawable;
    }
}
