/*
 * Feeds a RecyclerView with FilmsUnClaimedBean rows that are either divider titles or selectable
 * film cards, picking the holder type from each item's own getViewType value. Card holders fill in
 * the title, business name and cover image, and show an overlay for items not flagged as new. They
 * colour their select icon from the selection state kept by BaseMultiSelectAdapter. Tapping the
 * icon toggles that position's selection and then notifies the listener set through
 * setOnItemClickListener. Tapping the cover opens FilmDetailsActivity with the film id.
 */
package com.belrira.ppb.activity.morning.film.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.film.FilmDetailsActivity;
import com.belrira.ppb.base.adapter.BaseMultiSelectAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.morning.FilmsUnClaimedBean;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

public class FilmclaimedAdapter extends BaseMultiSelectAdapter<FilmsUnClaimedBean> {
    /**
     * Item view type that marks a divider title row; any other value is treated as a film card.
     */
    public int TYPE_LINE = 1;
    OnItemClickListener onItemClickListener;
    public FilmclaimedAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Example: an item whose getViewType returns 1 gets a title holder, and any other value
        // gets a card holder.
        if (viewType == TYPE_LINE) {
            return new NewAndOldLineTitleHolder(mLayoutInflater.inflate(R.layout.item_new_line_old_title_holder, parent, false));
        } else {
            return new UnCkaimedHolder(mLayoutInflater.inflate(R.layout.item_un_ckaimed_holder, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Title rows stay as inflated and only card holders receive data; the cast holds because
        // getItemViewType and onCreateViewHolder use the same test.
        if (getItemData(position).getViewType() != TYPE_LINE) {
            UnCkaimedHolder unCkaimedHolder = (UnCkaimedHolder) holder;
            unCkaimedHolder.setRecyclerBaseAdapter(this);
            unCkaimedHolder.buildData(getItemData(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return getItemData(position).getViewType();
    }

    class UnCkaimedHolder extends BaseViewHolder {

        @BindView(R.id.tvName)
        CineTextView tvName;
        @BindView(R.id.tvWork)
        CineTextView tvWork;
        @BindView(R.id.frescoFilmCover)
        FrescoImage frescoFilmCover;
        @BindView(R.id.frescoFilmCoverOverlay)
        FrescoImage frescoFilmCoverOverlay;
        @BindView(R.id.tvSelect)
        TextViewIcon tvSelect;

        public UnCkaimedHolder(View itemView) {
            super(itemView);
            // Card width is a third of the screen and height is that width divided by 0.66, so a
            // 1080 px wide screen gives 360 by 545 px.
            int filmW = AppUtils.getScreenWidth(mContext) / 3;
            int filmH = (int) (float) (filmW / 0.66);
            FrameLayout.LayoutParams ImgFilmCoverparamsLp = new FrameLayout.LayoutParams(filmW, filmH);
            ImgFilmCoverparamsLp.gravity = Gravity.CENTER;
            frescoFilmCover.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ImgFilmCoverparamsLp.setMargins(20, 20, 20, 20);
        }


        public void buildData(FilmsUnClaimedBean filmsUnClaimedBean) {
            // The colour is re-read on every bind, so a recycled holder shows the selection of its
            // current position, not the one it showed before.
            tvSelect.setTextColor(ContextCompat.getColor(mContext, isSelected(getAdapterPosition()) ? R.color.color_tab_bottom_navigation_bar_active_n : R.color.colorFFFFFF));
            tvName.setText(filmsUnClaimedBean.getFilm().getTitle());
            tvWork.setText(filmsUnClaimedBean.getBusiness_name());
            // The cover URL is the package URL plus a format suffix from AppUtils, and the load is
            // skipped when that exact URL is already in the disk cache.
            if (!frescoFilmCover.isCacheIndisk(filmsUnClaimedBean.getFilm().getPackage_url() + AppUtils.imgFormImageslim)) {
                frescoFilmCover.setImageURL(filmsUnClaimedBean.getFilm().getPackage_url() + AppUtils.imgFormImageslim);
            }
            // The overlay is hidden for new films and shown for all others.
            frescoFilmCoverOverlay.setVisibility(filmsUnClaimedBean.isIs_new() ? View.GONE : View.VISIBLE);
        }

        @OnClick({R.id.tvSelect, R.id.frescoFilmCover})
        void onSelected(View view) {
            switch (view.getId()) {
                case R.id.tvSelect:
                    // Selection changes only while isSelectedEnable is set; when it is off, the
                    // tap does nothing and the listener is not called.
                    if (isSelectedEnable) {
                        if (isSelected(getAdapterPosition())) {
                            removeSelectPosition(getAdapterPosition());
                        } else {
                            addSelectPosition(getAdapterPosition());
                        }
                        // The listener is told after the selection has changed, so it sees the new
                        // state.
                        onItemClickListener.onItemClick(view, getAdapterPosition());
                    }
                    break;
                case R.id.frescoFilmCover:
                    Bundle bundle = new Bundle();
                    // The film id is passed as a string under a key equal to FilmDetailsActivity's
                    // class name.
                    bundle.putString(FilmDetailsActivity.class.getName(), String.valueOf(getItemData(getAdapterPosition()).getFilm().getId()));
                    openActivity(mContext, FilmDetailsActivity.class, bundle);
                    break;
            }
        }
    }

    class NewAndOldLineTitleHolder extends BaseViewHolder {
        public NewAndOldLineTitleHolder(View itemView) {
            super(itemView);
        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


}
