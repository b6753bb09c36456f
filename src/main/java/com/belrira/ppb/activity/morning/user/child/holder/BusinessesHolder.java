/*
 * Renders a member's business list, inflating one card per business into a container. When the
 * member has no business list at all and the profile is the viewer's own, a one-time empty prompt
 * is inflated from a stub and opens the add-works-type screen when tapped. The constructor sets
 * the tags on the container and the stub to false, and the stub's tag records whether it has
 * already been inflated.
 */
package com.belrira.ppb.activity.morning.user.child.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.me.AddMyWorksTypeActivity;
import com.belrira.ppb.bean.morning.MemberFileBean;
import com.belrira.ppb.bean.morning.UserAboutBean;
import com.belrira.ppb.view.CineTextView;

public class BusinessesHolder extends AboutBaseHolder {

    @BindView(R.id.layoutCardView)
    LinearLayout layoutCardView;
    @BindView(R.id.viewStubEmpty)
    ViewStub viewStubEmpty;

    public BusinessesHolder(View itemView, Context mContext) {
        super(itemView, mContext);
        // The bound views are used right after super, so the base constructor must already have
        // bound them.
        layoutCardView.setTag(false);
        viewStubEmpty.setTag(false);
    }

    public void buildData(UserAboutBean userAboutBean) {
        setBg(userAboutBean.isBgWhite());
        if (userAboutBean != null) {
            if (userAboutBean.getBusinessesBeanList() != null) {
                // Clearing first stops a rebind from stacking cards from an earlier bind, so three
                // businesses yield exactly three cards.
                layoutCardView.removeAllViews();
                if (userAboutBean.getBusinessesBeanList().size() > 0) {
                    for (MemberFileBean.BusinessesBean businessesBean : userAboutBean.getBusinessesBeanList()) {

                        // Each card shows one business's name, years, categories and languages.
                        View cardView = View.inflate(mContext, R.layout.item_films_businesses_holder_child, null);
                        CineTextView tvName = cardView.findViewById(R.id.tvName);
                        CineTextView tvYear = cardView.findViewById(R.id.tvYear);
                        CineTextView tvtype = cardView.findViewById(R.id.tvtype);
                        CineTextView tvlangue = cardView.findViewById(R.id.tvlangue);
                        tvName.setText(businessesBean.getName());
                        tvYear.setText(businessesBean.getYears());
                        tvtype.setText(businessesBean.getFilm_cate_names());
                        tvlangue.setText(businessesBean.getLanguages());
                        layoutCardView.addView(cardView);
                    }
                }
            } else {
                // Only a null list reaches this branch. An empty list clears the cards and shows
                // no prompt.
                if (userAboutBean.isMy()) {
                    // A ViewStub can be inflated only once because it removes itself from its
                    // parent, so the tag guards against a second call on a recycled holder.
                    if (!(Boolean) viewStubEmpty.getTag()) {
                        viewStubEmpty.inflate();
                        viewStubEmpty.setTag(true);
                        View layotuInflate = itemView.findViewById(R.id.layoutUserInfoEmpty);

                        CineTextView tvEmptyContext = itemView.findViewById(R.id.tvEmptyContext);
                        tvEmptyContext.setText(R.string.morning_tv_title_businesses_add_context);
                        layotuInflate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openActivity(mContext, AddMyWorksTypeActivity.class);
                            }
                        });
                    }
                }
            }

        }

    }
}
