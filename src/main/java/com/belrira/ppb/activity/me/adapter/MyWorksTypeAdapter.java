/*
 * Displays a list of MyWorksTypeBean entries, using each bean's view type to choose between an
 * empty-state layout (-1) and a work item row. getItemViewType feeds onCreateViewHolder, which
 * inflates the matching holder, and convert then fills the row's text fields from the bean using
 * formatted string resources. Delete and update taps in a row are forwarded, with the row's
 * adapter position, to the single listener set through setOnItemClickListener.
 */
package com.belrira.ppb.activity.me.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.base.adapter.BaseStandardAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.adapter.EmptyHolder;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.MyWorksTypeBean;
import com.belrira.ppb.view.TextViewIcon;

public class MyWorksTypeAdapter extends BaseStandardAdapter<MyWorksTypeBean, BaseViewHolder> {

    /**
     * Shared by every holder; it must be set before any delete or update tap, since the click
     * handlers call it without a null check.
     */
    OnItemClickListener onItemClickListener;

    public MyWorksTypeAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyWorksTypeBean item) {
        // Empty-state rows are EmptyHolder rather than MyWorksTypeHolder, so the cast below is
        // only valid for other view types.
        if (item.getViewType() != -1) {
            MyWorksTypeHolder viewHolder = (MyWorksTypeHolder) holder;
            viewHolder.tvTitle.setText(item.getBusiness());
            viewHolder.tvDate.setText(mContext.getString(R.string.my_work_year,String.valueOf(item.getYears())));
            viewHolder.tvType.setText(mContext.getString(R.string.my_work_type,item.getFilm_cates()));
            // Requires getMember() to be non-null for every non-empty item.
            viewHolder.tvLanguage.setText(mContext.getString(R.string.my_work_language,item.getMember().getLanguages()));
            // The low and high prices are joined into one range argument, so 100 and 200 become
            // "100-200".
            viewHolder.tvPrice.setText(mContext.getString(R.string.my_work_price,item.getPrice_low()+"-"+item.getPrice_high()));
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == -1) {
            return new EmptyHolder(mLayoutInflater.inflate(R.layout.layout_empty, parent, false));
        } else {
            return new MyWorksTypeHolder(mLayoutInflater.inflate(R.layout.item_my_works_type, parent, false));
        }
    }

    class MyWorksTypeHolder extends BaseViewHolder {

        @BindView(R.id.tvTitle)
        TextViewIcon tvTitle;
        @BindView(R.id.tvDate)
        TextViewIcon tvDate;
        @BindView(R.id.tvType)
        TextViewIcon tvType;
        @BindView(R.id.tvLanguage)
        TextViewIcon tvLanguage;
        @BindView(R.id.tvPrice)
        TextViewIcon tvPrice;
        @BindView(R.id.tvDel)
        TextViewIcon tvDel;
        @BindView(R.id.tvUpdata)
        TextViewIcon tvUpdata;
        @BindView(R.id.upDataAndDel)
        View upDataAndDel;
        public MyWorksTypeHolder(View itemView) {
            super(itemView);
            itemView.setTag(getAdapterPosition());
            // Uses upDataAndDel right after super, so the views must already be bound when the
            // base constructor returns.
            upDataAndDel.setVisibility(View.VISIBLE);
        }
        @OnClick(R.id.tvDel)
        public void onClickDel() {
            // Passing the clicked view lets one listener tell delete from update at the same
            // position.
            onItemClickListener.onItemClick(tvDel,getAdapterPosition());
        }
        @OnClick(R.id.tvUpdata)
        public void onClickUpdta() {
            onItemClickListener.onItemClick(tvUpdata,getAdapterPosition());
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Whatever the bean reports becomes the viewType passed to onCreateViewHolder, so items
        // reporting -1 get the empty layout.
        return getItemData(position).getViewType();
    }
}
