/*
 * Shows a list of BusinessesTreePersonBean entries as CineTextView rows on top of the
 * single-select base adapter. onCreateViewHolder inflates the row and treats the whole item view
 * as the text view. A tap first marks that row as the current selection through setCurrentSelect,
 * then passes the view and position to the listener stored by setOnItemClickListener.
 */
package com.belrira.ppb.activity.morning.film.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrira.ppb.R;
import com.belrira.ppb.base.adapter.BaseSingleSelectAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.BusinessesTreePersonBean;
import com.belrira.ppb.view.CineTextView;

public class AddFilmWorkTypeModeAdapter extends BaseSingleSelectAdapter<BusinessesTreePersonBean> {
    public AddFilmWorkTypeModeAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BusinessesTreePersonHolder(mLayoutInflater.inflate(R.layout.item_add_film_work_type_mode, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BusinessesTreePersonHolder)holder).bindViewData(getDataList().get(position),position);
    }
    /**
     * Set only through setOnItemClickListener and read on every tap.
     */
    OnItemClickListener onItemClickListener;

    @Override
    public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class BusinessesTreePersonHolder extends BaseViewHolder {
        CineTextView cineTextView;
        public BusinessesTreePersonHolder(View itemView) {
            super(itemView);
            // The inflated root of the row layout must itself be a CineTextView, or this cast
            // throws ClassCastException.
            cineTextView = (CineTextView) itemView;
            cineTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selection is updated before the listener runs, so the listener already sees
                    // this row as selected.
                    setCurrentSelect(getAdapterPosition());
                   // Read when the tap happens, so setOnItemClickListener must have been called
                   // before the first tap.
                   AddFilmWorkTypeModeAdapter.this.onItemClickListener.onItemClick(v,getAdapterPosition());
                }
            });
        }

        public void bindViewData(BusinessesTreePersonBean bean,final int pos){
            // Only the name is shown, and pos is not used.
            cineTextView.setText(bean.getName());


        }
    }

}
