/*
 * Adapter with one row type: each item shows the film's title beside its business name.
 * onCreateViewHolder always makes a FilmHolder, and convert casts to it and fills both text views.
 * Rows have no click handling.
 */
package com.belrira.ppb.activity.morning.film.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrira.ppb.R;
import com.belrira.ppb.base.adapter.BaseStandardAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.bean.morning.FilmsUnClaimedBean;
import com.belrira.ppb.view.CineTextView;

/**
 * Read-only list in the claim confirmation dialog: one row per film, its title and the job the
 * member held on it.
 */
public class FilmclaimedDialogListAdapter extends BaseStandardAdapter<FilmsUnClaimedBean, BaseViewHolder> {

    public FilmclaimedDialogListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, FilmsUnClaimedBean filmsUnClaimedBean) {
        // The cast holds because onCreateViewHolder returns only FilmHolder; adding another view
        // type would need a check here.
        FilmHolder filmHolder = (FilmHolder) holder;
        // An item without a film shows an empty title instead of throwing.
        filmHolder.tvName.setText(filmsUnClaimedBean.getFilm() == null ? "" : filmsUnClaimedBean.getFilm().getTitle());
        filmHolder.tvWork.setText(filmsUnClaimedBean.getBusiness_name());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FilmHolder(mLayoutInflater.inflate(R.layout.screens_item_filmclaimed_dialog, parent, false));
    }

    class FilmHolder extends BaseViewHolder {

        @BindView(R.id.tvName)
        CineTextView tvName;
        @BindView(R.id.tvWork)
        CineTextView tvWork;

        public FilmHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
