/*
 * Turns a list of HomeTopTabBean items into tabs tied to the ViewPager given at construction, and
 * draws the tab at mCurrentSelect as selected. A tab tap updates the selection, calls
 * setViewPageSelect and then the optional item click listener. Each bind styles a tab by comparing
 * its position with mCurrentSelect, and shows the dot view when the bean's isPoint is true.
 */
package com.belrira.ppb.view.widget.tab;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.base.adapter.BaseSingleSelectAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.bean.morning5_4_2.HomeTopTabBean;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.view.TextViewIcon;

public class CineTabLayoutAdapter extends BaseSingleSelectAdapter<HomeTopTabBean> {

    public CineTabLayoutAdapter(Context context, ViewPager mViewPager) {
        super(context);
        setViewPager(mViewPager);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TabHolder(mLayoutInflater.inflate(R.layout.item_cine_tab_layout_adapter,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns TabHolder.
        TabHolder mHolder = (TabHolder)holder;
        HomeTopTabBean homeTopTabBean = getDataList().get(position);
        mHolder.bindViewData(homeTopTabBean,position);
    }

    class TabHolder extends BaseViewHolder{


        @BindView(R.id.tvTabName)
        TextViewIcon tvTabName;
        @BindView(R.id.tvPoint)
        TextViewIcon tvPoint;

        public TabHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection changes before setViewPageSelect and the listener run, so both
                    // see the new position.
                    setCurrentSelect(getAdapterPosition());
                    setViewPageSelect();
                    if (onItemClickListener!=null){
                        onItemClickListener.onItemClick(v,getAdapterPosition());
                    }
                }
            });
        }

        /**
         * A null bean returns early, so a recycled row keeps showing what it last displayed.
         */
        public void bindViewData(HomeTopTabBean bean,int position){
            if (bean==null)return;
            tvTabName.setText(bean.getName());
            // The selected tab gets color222222, bold, 20sp and a 1.2 scale; every other tab gets
            // color999999, normal weight, 16sp and a 1.0 scale.
            tvTabName.setTextColor(ContextCompat.getColor(mContext,position==mCurrentSelect?R.color.color222222:R.color.color999999));
            tvTabName.setTypeface(position==mCurrentSelect? Typeface.defaultFromStyle(Typeface.BOLD) :Typeface.defaultFromStyle(Typeface.NORMAL));
            if (position==mCurrentSelect){
                tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            }else {
                tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            }
            // Passing 1.0 for unselected tabs shrinks a previously enlarged tab back when it is
            // rebound.
            AppUtils.scaleViewAnimation(tvTabName,position==mCurrentSelect?1.2f:1.0f);
            // GONE rather than INVISIBLE, so a hidden dot takes no space.
            tvPoint.setVisibility(bean.isPoint()?View.VISIBLE:View.GONE);
        }
    }
}
