/*
 * Recycler adapter for film search results, showing either film cards or a single empty
 * placeholder. The view type stored on each FilmEditDataBean picks the row: -1 gives an
 * EmptyHolder inflated from layout_empty, any other value a FilmsHolder. convert fills only
 * FilmsHolder rows. Each film card hides its two action layouts and shows the cover and the title
 * with the current search keyword highlighted. Tapping a card opens FilmDetailsActivity with the
 * film id.
 */
package com.belrira.ppb.activity.morning.search;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.film.FilmDetailsActivity;
import com.belrira.ppb.base.adapter.BaseStandardAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.adapter.EmptyHolder;
import com.belrira.ppb.bean.FilmEditDataBean;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;

public class FilmListAdapter extends BaseStandardAdapter<FilmEditDataBean, BaseViewHolder> {

    public FilmListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, FilmEditDataBean item) {
        // This mirrors onCreateViewHolder: a -1 item was given an EmptyHolder, and casting that to
        // FilmsHolder would throw ClassCastException.
        if (item.getViewType() != -1) {
            ((FilmsHolder) holder).buildData(item);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's own value is returned unchanged, so every type other than -1 shares the
        // single FilmsHolder layout.
        return getItemData(position).getViewType();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == -1) {
            return new EmptyHolder(mLayoutInflater.inflate(R.layout.layout_empty, parent, false));
        }
        return new FilmsHolder(mLayoutInflater.inflate(R.layout.item_films_group_holder, parent, false));
    }

    class FilmsHolder extends BaseViewHolder {

        @BindView(R.id.imgCover)
        FrescoImage imgCover;
        @BindView(R.id.tvFilmName)
        CineTextView tvFilmName;
        @BindView(R.id.layoutBussition)
        View layoutBussition;
        @BindView(R.id.layoutZan)
        View layoutZan;

        public FilmsHolder(View itemView) {
            super(itemView);

            // Both layouts must already be bound at this point, or setVisibility throws
            // NullPointerException; film search rows never show them.
            layoutBussition.setVisibility(View.GONE);
            layoutZan.setVisibility(View.GONE);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The id is sent as a string, keyed by the detail activity's class name, and
                    // the item is looked up at click time rather than captured at bind time.
                    bundle.putString(FilmDetailsActivity.class.getName(), String.valueOf(getItemData(getAdapterPosition()).getId()));
                    openActivity(mContext, FilmDetailsActivity.class, bundle);
                }
            });
        }

        public void buildData(FilmEditDataBean bean){
            setImgHead(imgCover,bean.getPackage_url(),null,true);
            // searchContent is a static field read when the row is bound, so rows bound after a
            // new search highlight the new keyword.
            tvFilmName.setSpannableRed(bean.getTitle(), SearchActivity.searchContent);
        }
    }

}
