/*
 * Shows a row of film cards for an article, each with its cover, title and a list of job labels,
 * and opens the film's detail page on tap. The container's tag records which article id the cards
 * were built for. buildData rebuilds the children only when a different article is bound and
 * otherwise keeps the existing views. The constructor seeds that tag with 0 and empties the
 * container.
 */
package com.belrira.ppb.activity.main.home.child.holder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.film.FilmDetailsActivity;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.morning.FilmsBean;
import com.belrira.ppb.bean.morning.MorningHomeBean;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.UserUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.widget.CineCardView;

import java.util.List;

public class WorksClaimHolder extends MorningHomeBaseViewHolder {
    @BindView(R.id.layoutClaimWorlsContext)
    LinearLayout layoutClaimWorlsContext;
    int workW,workH;
    Context context;
    @BindView(R.id.layoutScrollView)
    View layoutScrollView;
    public WorksClaimHolder(View itemView, Context context) {
        super(itemView,context);
        layoutClaimWorlsContext.setTag(0);
        layoutClaimWorlsContext.removeAllViews();
        this.context=context;
    }

    @Override
    public void buildData(final MorningHomeBean morningHomeBean, OnItemClickListener onItemClickListener, List<Object>... payloads) {
        setHeadData(morningHomeBean);
        this.onItemClickListener=onItemClickListener;
        // The size comes from AppUtils.getFilmCoverW, read as width then height. All cards share
        // this one LayoutParams, with 24-pixel margins on every side.
        int[] ints= AppUtils.getFilmCoverW(3,0,0);
        LinearLayout.LayoutParams childLayoutParams = new LinearLayout.LayoutParams(ints[0], ints[1]);
        childLayoutParams.setMargins(24, 24, 24, 24);
        // Runs on every bind, including binds that keep the existing cards.
        setViewRandomBg(layoutScrollView);
        // the tag holds the id of the article whose films are currently shown
        if((int)layoutClaimWorlsContext.getTag()!=morningHomeBean.getArticleBean().getId()) {
            layoutClaimWorlsContext.removeAllViews();
            // A null film list leaves the container empty but still records the article id below.
            if (morningHomeBean.getArticleBean().getRef_data().getFilms() != null) {
                for (final FilmsBean filmsBean : morningHomeBean.getArticleBean().getRef_data().getFilms()) {
                    View item = View.inflate(mContext, R.layout.item_home_claim_works_child, null);
                    CineCardView cineCardView = (CineCardView) item.findViewById(R.id.cineCardView);
                    final LinearLayout layoutFilmClaimJob = (LinearLayout) item.findViewById(R.id.layoutFilmClaimJob);
                    FrescoImage claimworksCover = (FrescoImage) item.findViewById(R.id.claimworksCover);
                    cineCardView.setLayoutParams(childLayoutParams);
                    CineTextView tvWorksName = (CineTextView) item.findViewById(R.id.tvWorksName);
                    setImgHead(claimworksCover, filmsBean.getPackage_url(), AppUtils.thumbnail2048);
                    tvWorksName.setText(filmsBean.getTitle());
                    // One job label is inflated per filmography and styled in code: light grey
                    // 12sp text with the business name, plus the claim icon set by UserUtils.
                    for (FilmsBean.FilmographiesBean filmographiesBean : filmsBean.getFilmographies()) {
                        LinearLayout item_tv_filem_claim_job = (LinearLayout) View.inflate(mContext, R.layout.item_tv_filem_claim_job, null);
                        CineTextView tvFilmClaimJob = (CineTextView) item_tv_filem_claim_job.findViewById(R.id.tvFilmClaimJob);
                        tvFilmClaimJob.setTextColor(ContextCompat.getColor(context, R.color.colorffd4d4d4));
                        tvFilmClaimJob.setTextSize(12);
                        tvFilmClaimJob.setText(filmographiesBean.getBusiness_name());
                        UserUtils.setFilmJobClaimIcon(mContext, tvFilmClaimJob);
                        if (item_tv_filem_claim_job.getParent() == null) {
                            layoutFilmClaimJob.addView(item_tv_filem_claim_job);
                        }
                    }
                    if (item.getParent() == null) {
                        layoutClaimWorlsContext.addView(item);
                    }
                    // The listener captures this loop's film, so each card opens
                    // FilmDetailsActivity with its own film id, as a string stored under the
                    // activity's class name key.
                    item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString(FilmDetailsActivity.class.getName(), String.valueOf(filmsBean.getId()));
                            openActivity(mContext, FilmDetailsActivity.class, bundle);
                        }
                    });
                }
            }
            // Set after the loop, so the tag changes only once this article's children are in
            // place.
            layoutClaimWorlsContext.setTag(morningHomeBean.getArticleBean().getId());
        }
    }
}
