/*
 * Holds a list of CityBean rows that addAll replaces wholesale, shows each row's getName_zh text,
 * and derives the sticky header from the first letter of getName. Row ids and header ids both come
 * from the bean, so the sticky-header decoration can group neighbouring rows and RecyclerView can
 * keep track of rows across a full refresh. Taps report the holder's current adapter position to
 * the listener.
 */
package com.belrira.ppb.activity.location.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrira.ppb.R;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.CityBean;
import com.belrira.ppb.view.CineTextView;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * City list for the location picker. Cities come sorted by the first letter of their English name,
 * and that letter is each row's sticky header, so all cities of one letter share one header.
 */
public class CityListWithHeadersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    private List<CityBean> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public CityListWithHeadersAdapter() {
        // With stable ids on, getItemId must give every row a distinct value; two cities with the
        // same id would be confused by RecyclerView.
        setHasStableIds(true);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the rows with the given cities.
     */
    public void addAll(List<CityBean> list) {
        // Clearing first means a null list empties the adapter rather than leaving the old rows in
        // place.
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public CityBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CityHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.screens_item_city_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((CityHolder) holder).tvCityName.setText(getItem(position).getName_zh());
    }

    /**
     * The header id is the first letter's char code, so neighbours with the same letter share it.
     */
    @Override
    public long getHeaderId(int position) {
        // For example, "Beijing" gives 'B', id 66, and a null or empty name gives '#', id 35. The
        // id is the exact char, so 'b' (98) and 'B' (66) start different headers.
        return headLetter(position).charAt(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new HeaderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.screens_item_city_header, parent, false));
    }

    /**
     * The letter is upper-cased for display only; getHeaderId uses it as stored.
     */
    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((HeaderHolder) holder).tvHeader.setText(headLetter(position).toUpperCase());
    }

    private String headLetter(int position) {
        String name = getItem(position).getName();
        // A null or empty name falls back to "#", so substring is never called on an empty string.
        return name == null || name.isEmpty() ? "#" : name.substring(0, 1);
    }

    class CityHolder extends BaseViewHolder {

        @BindView(R.id.tvCityName)
        CineTextView tvCityName;

        public CityHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition() is -1 while the holder is not bound to a row, for
                    // example during removal, so such taps are dropped.
                    if (onItemClickListener != null && getAdapterPosition() >= 0) {
                        onItemClickListener.onItemClick(v, getAdapterPosition());
                    }
                }
            });
        }
    }

    class HeaderHolder extends BaseViewHolder {

        @BindView(R.id.tvHeader)
        CineTextView tvHeader;

        public HeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
