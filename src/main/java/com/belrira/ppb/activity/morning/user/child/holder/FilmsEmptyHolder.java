/*
 * Shows the empty films state with two actions, add and claim. buildData hides the claim action
 * when the member has no unclaimed films, and otherwise sets its text from the count not yet
 * skipped. onClicks opens the add-film screen, or the claim screen with the member data stored by
 * the last buildData.
 */
package com.belrira.ppb.activity.morning.user.child.holder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.film.AddLinkFilmActivity;
import com.belrira.ppb.activity.morning.film.FilmclaimedActivity;
import com.belrira.ppb.bean.morning.UserAboutBean;
import com.belrira.ppb.view.layout.LayoutLeftRightImg;

public class FilmsEmptyHolder extends AboutBaseHolder {

    @BindView(R.id.layotuGoAdd)
    LayoutLeftRightImg layotuGoAdd;
    @BindView(R.id.layotuGoClaim)
    LayoutLeftRightImg layotuGoClaim;
    UserAboutBean userAboutBean;

    public FilmsEmptyHolder(View itemView, Context mContext) {
        super(itemView, mContext);

    }

    public void buildData(UserAboutBean userAboutBean) {
        this.userAboutBean = userAboutBean;
        setBg(userAboutBean.isBgWhite());
        if (this.userAboutBean.getMemberBeans().getAll_unclaimed_count() == 0) {
            layotuGoClaim.setVisibility(View.GONE);
        } else {
            layotuGoClaim.setVisibility(View.VISIBLE);

            // The remaining count is all unclaimed minus skipped. With 5 unclaimed and 2 skipped
            // it is 3 and the counted text is shown; with 5 and 5 it is 0 and the no-count text is
            // used.
            int skiped_unclaimed_count = this.userAboutBean.getMemberBeans().getAll_unclaimed_count() - this.userAboutBean.getMemberBeans().getSkiped_unclaimed_count();

                if (skiped_unclaimed_count > 0) {
                    layotuGoClaim.getTvLeft().setText(mContext.getString(R.string.morning_tv_title_films_empty_go_claim, String.valueOf(skiped_unclaimed_count)));
                } else {
                    layotuGoClaim.getTvLeft().setText(mContext.getString(R.string.morning_tv_title_films_empty_go_claim_no));
                }

        }
    }

    @OnClick({R.id.layotuGoAdd, R.id.layotuGoClaim})
    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.layotuGoAdd:
                openActivity(mContext, AddLinkFilmActivity.class);
                break;
            case R.id.layotuGoClaim:
                Bundle bundle = new Bundle();
                // The member data is passed under the claim activity's class name as key.
                bundle.putSerializable(FilmclaimedActivity.class.getName(), userAboutBean.getMemberBeans());
                openActivity(mContext, FilmclaimedActivity.class, bundle);
                break;
        }
    }
}
