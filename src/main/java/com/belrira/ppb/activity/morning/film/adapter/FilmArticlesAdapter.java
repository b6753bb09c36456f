/*
 * Lists film articles from FilmArticlesBean.ItemsBean, and each item's own view type chooses its
 * row. A type of -1 gives an empty placeholder, and any other value gives a FilmArticlesHolder.
 * convert fills that holder with the cover image, the title, an optional author block from KolBean
 * and a row of business labels. A tap on layoutContext opens the article in a web view, and a tap
 * on the row itself goes to the listener from setOnItemClickListener.
 */
package com.belrira.ppb.activity.morning.film.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.base.adapter.BaseStandardAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.adapter.EmptyHolder;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.bean.morning.FilmArticlesBean;
import com.belrira.ppb.bean.morning.KolBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;

public class FilmArticlesAdapter extends BaseStandardAdapter<FilmArticlesBean.ItemsBean, BaseViewHolder> {

    public FilmArticlesAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, FilmArticlesBean.ItemsBean item) {
        // Items of type -1 received an EmptyHolder in onCreateViewHolder, so only the other types
        // can safely be cast to FilmArticlesHolder.
        if (item.getViewType()!=-1) {
            FilmArticlesHolder filmArticlesHolder = (FilmArticlesHolder) holder;
            filmArticlesHolder.buildData(item);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == -1){
            return new EmptyHolder(mLayoutInflater.inflate(R.layout.layout_empty, parent, false));
        }

        return new FilmArticlesHolder(mLayoutInflater.inflate(R.layout.item_film_articles, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes straight from the item data, and every value other than -1 shares
        // one layout.
        return getItemData(position).getViewType();
    }

    class FilmArticlesHolder extends BaseViewHolder{

        @BindView(R.id.layoutHasV)
        LinearLayout layoutHasV;
        @BindView(R.id.fImage)
        FrescoImage fImage;
        @BindView(R.id.tvName)
        CineTextView tvArticleName;
        @BindView(R.id.layoutContext)
        View layoutContext;

        @BindView(R.id.imgHead36V)
        FrescoImage imgHead36V;
        @BindView(R.id.tvNameV)
        CineTextView tvNameV;
        @BindView(R.id.tvJobV)
        CineTextView tvJobV;
        @BindView(R.id.tvFollowV)
        CineTextView tvFollowV;

        @BindView(R.id.layoutBusinesses)
        LinearLayout layoutBusinesses;

        FilmArticlesBean.ItemsBean itemsBean;

        public FilmArticlesHolder(final View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The outer adapter's listener is read only at tap time, so rows can be built
                    // before it is set but not tapped.
                    onItemClickListener.onItemClick(itemView,getAdapterPosition());
                }
            });
            // The tag must hold a Boolean before the first buildData, because buildData casts it
            // to boolean.
            layoutBusinesses.setTag(false);
        }

        public void buildData(FilmArticlesBean.ItemsBean itemsBean){
            this.itemsBean = itemsBean;
            setViewRandomBg(layoutContext);
            // TextUtils.isEmpty also catches a null URL. When the URL is empty or null the call is
            // skipped and the image view keeps what an earlier bind gave it.
            if (!TextUtils.isEmpty(itemsBean.getPic_url())){
                fImage.setImageURL(itemsBean.getPic_url());
            }
            tvArticleName.setText(itemsBean.getTitle());
            setUserVData(itemsBean.getKol());
            // Once labels were added, later binds of this holder clear them before adding the
            // current item's labels. Everything above this check is still refreshed on every bind.
            if ((boolean)layoutBusinesses.getTag()){
                layoutBusinesses.removeAllViews();
            }
            // getBusinesses must not return null. Each entry inflates its own label layout with a
            // null root, so it has no parent and is added.
            for (FilmArticlesBean.ItemsBean.BusinessesBean item:itemsBean.getBusinesses()) {
                LinearLayout linearLayout = (LinearLayout) View.inflate(mContext, R.layout.layout_businesses_tv,null);
                CineTextView tvBusinesses = (CineTextView)linearLayout.findViewById(R.id.tvBusinesses);
                tvBusinesses.setText(item.getName());
                if (linearLayout.getParent() == null ){
                    layoutBusinesses.addView(linearLayout);

                }
            }

            layoutBusinesses.setTag(true);
        }

        @OnClick({R.id.layoutContext})
        public void onClicks(View v){
            switch (v.getId()){
                case R.id.layoutContext:
                    // itemsBean is the item from the most recent buildData, so the page opened
                    // always matches what the row currently shows.
                    WebBean  webBean = new WebBean(itemsBean.getId(), HttpConfig.URL_ARTICLES,itemsBean.getTitle());
                    openWebView(mContext,webBean );
                    break;
            }
        }

        private void setUserVData(KolBean kolBean) {
            // When a KolBean is present the author block is shown and the follow view is always
            // hidden. When it is missing the whole block is hidden.
            if (kolBean != null) {
                setImgHead(imgHead36V, kolBean.getAvatar_url(), AppUtils.thumbnail80);
                tvNameV.setText(kolBean.getNonblank_name());
                tvJobV.setText(kolBean.getSignature());
                tvFollowV.setVisibility(View.GONE);
                layoutHasV.setVisibility(View.VISIBLE);
            }else {
                layoutHasV.setVisibility(View.GONE);
            }
        }

    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
