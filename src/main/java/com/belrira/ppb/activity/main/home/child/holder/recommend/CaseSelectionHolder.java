/*
 * Builds a horizontal row of cover cards for case-selection-style modules under the shared section
 * header. buildData binds the bean and adapter, fills the header, then adds cards for the four
 * listed modules. addCaseSelectionView decides between first build, rebuild or reuse using
 * layoutContent's Boolean tag, the adapter's isRefresh flag and the bean the cards were last built
 * from. Each card carries its ItemsBean as a tag, and one shared listener opens either a learning
 * player or the item URL depending on the module.
 */
package com.belrira.ppb.activity.main.home.child.holder.recommend;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.learn.LearnPlayActivity;
import com.belrira.ppb.activity.main.MainActivity;
import com.belrira.ppb.activity.main.home.child.adapter.RecommendAdapter;
import com.belrira.ppb.bean.morning5_4_2.HomeRecommendBean;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.morning.OpenPageUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.widget.CineCardView;

public class CaseSelectionHolder extends BaseRecommendHolder {

    @BindView(R.id.layoutContent)
    LinearLayout layoutContent;
    /**
     * Recreated on every build from the current screen width and module, and shared by all cards
     * of that build.
     */
    LinearLayout.LayoutParams layoutParams;
    LinearLayout.LayoutParams titleParams;

    RecommendAdapter adapter;
    /**
     * The bean the current cards came from. It is compared by reference, so a new bean object with
     * identical content still triggers a rebuild.
     */
    private HomeRecommendBean builtItem;

    public CaseSelectionHolder(View itemView, Context context) {
        super(itemView);
        mContext = context;
        // Seeds the Boolean tag that addCaseSelectionView unboxes. Without it, the (boolean) cast
        // would throw on the first bind.
        layoutContent.setTag(false);
    }

    public void buildData(HomeRecommendBean homeRecommendBean, RecommendAdapter adapter) {
        this.item = homeRecommendBean;
        this.adapter = adapter;
        buildTitleData();
        if (item.getItems() != null) {
            // Only these modules build cards; any other module leaves layoutContent as it was. A
            // null module throws NullPointerException in the switch.
            switch (item.getModule()) {
                case "photographer_bible":
                case "case_selection":
                case "mystudy":
                case "openclass":
                    addCaseSelectionView();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Cards are built once per holder and rebuilt while adapter.isRefresh is set or when the
     * bound bean differs from the one the cards were built from.
     */
    private void addCaseSelectionView() {
        // The tag becomes true only after at least one card is added. With an empty item list, the
        // next bind takes this first-build path again.
        if (!(boolean) layoutContent.getTag()) {
            initChildView();
        } else if (adapter.isRefresh || builtItem != item) {
            layoutContent.removeAllViews();
            initChildView();
            // The flag lives on the adapter. After one holder clears it, a later holder bound with
            // the same bean reference keeps its existing cards.
            adapter.isRefresh = false;
        }

    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Only card views carry an ItemsBean tag; anything else is ignored.
            if (view.getTag() == null) return;
            HomeRecommendBean.ItemsBean itemBean = (HomeRecommendBean.ItemsBean) view.getTag();
            // Reads the currently bound item, so the module comes from the latest bind even if the
            // cards were built earlier.
            switch (item.getModule()) {
                case "mystudy":
                    Bundle bundle = new Bundle();
                    // The item id is stored under LearnPlayActivity's class name as the bundle
                    // key.
                    bundle.putInt(LearnPlayActivity.class.getName(), itemBean.getId());
                    openActivity(mContext, LearnPlayActivity.class, bundle);
                    break;
                default:
                    OpenPageUtils.goAct((MainActivity) mContext, itemBean.getUrl());
                    break;
            }

        }
    };

    private void initChildView() {
        // Records the source bean before building, so the next addCaseSelectionView can detect a
        // changed bean.
        builtItem = item;
        float colum;
        // The mystudy module fits about 2.5 cards per screen width, with a separate title below
        // each card; other modules fit about 1.5 cards.
        if (item.getModule().equals("mystudy")) {
            colum = 2.5f;
        } else {
            colum = 1.5f;
        }
        // The float division is truncated. On a 1080 px screen, mystudy gives w = 432 and h =
        // 432/16*9 = 243, and other modules give w = 720 and h = 405.
        int w = (int) ((AppUtils.getScreenWidth(mContext) / colum));
        int h = ((w / 16) * 9);
        layoutParams = new LinearLayout.LayoutParams(w, h);
        // The title width matches the card width, so the text wraps under its own card.
        titleParams = new LinearLayout.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT);
        for (HomeRecommendBean.ItemsBean bean : item.getItems()) {
            View view = View.inflate(mContext, R.layout.item_layout_home_case_selection, null);
            CineTextView tvTitle = view.findViewById(R.id.tvTitle);
            CineCardView coverView = view.findViewById(R.id.cardView);
            coverView.setLayoutParams(layoutParams);
            CineTextView tvCoverName = view.findViewById(R.id.tvCoverName);
            FrescoImage cover = view.findViewById(R.id.contextCover);
            CineTextView tvName = view.findViewById(R.id.tvName);
            tvName.setText(bean.getName());
            tvCoverName.setText(bean.getV_title());
            // The mystudy module shows the name and a title under the card; other modules show
            // v_title overlaid on the cover instead.
            if (item.getModule().equals("mystudy")) {
                tvName.setVisibility(View.VISIBLE);
                tvCoverName.setVisibility(View.GONE);
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(bean.getV_title());
                tvTitle.setLayoutParams(titleParams);
            } else {
                tvName.setVisibility(View.GONE);
                tvCoverName.setVisibility(View.VISIBLE);
                tvTitle.setVisibility(View.GONE);
            }
            setImgHead(cover, bean.getCover(), AppUtils.imgFormImageslim);
            layoutContent.setTag(true);
            layoutContent.addView(view);
            // The tag carries the bean so the shared onClickListener can recover which item was
            // tapped.
            view.setTag(bean);
            view.setOnClickListener(onClickListener);
        }
    }

    private void addOpenClassView() {
        if (!(boolean) layoutContent.getTag()) {
            int w = (int) ((AppUtils.getScreenWidth(mContext) / 1.1));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMarginEnd(mContext.getResources().getDimensionPixelOffset(R.dimen.item_head_and_foot_top_below));
            for (final HomeRecommendBean.ItemsBean itemsBean : item.getItems()) {
                View view = View.inflate(mContext, R.layout.item_layout_home_open_class, null);
                view.setLayoutParams(params);
                CineTextView tvArticleTitle = view.findViewById(R.id.tvArticleTitle);
                CineTextView tvAuthor = view.findViewById(R.id.tvAuthor);
                FrescoImage cover = view.findViewById(R.id.contextCover);
                tvArticleTitle.setText(itemsBean.getV_title());
                if (!TextUtils.isEmpty(itemsBean.getName())) {
                    tvAuthor.setText(itemsBean.getName());
                }
                cover.setImageURL(AppUtils.imgThumbnail(itemsBean.getCover(), AppUtils.thumbnail80));
                layoutContent.setTag(true);
                layoutContent.addView(view);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        OpenPageUtils.goAct((MainActivity) mContext, itemsBean.getUrl());
                    }
                });
            }
        }
    }

}
