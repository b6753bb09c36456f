/*
 * Binds a row that shows the bean's title as its count text; tapping anywhere on the row opens
 * FilmclaimedActivity.
 */
package com.belrira.ppb.activity.morning.user.child.holder;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.film.FilmclaimedActivity;
import com.belrira.ppb.bean.morning.UserAboutBean;
import com.belrira.ppb.view.CineTextView;

public class NewFilmHolder extends AboutBaseHolder {
    @BindView(R.id.tvNewFilmCount)
    CineTextView tvNewFilmCount;
    /**
     * This field hides the context field inherited from AboutBaseHolder; the click listener reads
     * this copy through NewFilmHolder.this.
     */
    Context mContext;

    public NewFilmHolder(View view, Context mContext) {
        super(view, mContext);
        this.mContext = mContext;
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(NewFilmHolder.this.mContext, FilmclaimedActivity.class);
            }
        });
    }
    /**
     * Has no null check, so the bean must not be null.
     */
    public void buildData(UserAboutBean bean){
        setBg(bean.isBgWhite());
        tvNewFilmCount.setText(bean.getTitle());
    }
}
