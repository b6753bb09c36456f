/*
 * Shows claimed film jobs. Each FilmClaimedJobListBean becomes a ClaimedJobHolder row with the
 * film title, the business name, a cover image and a delete icon. A tap on the icon sends the view
 * and the row position to the listener from setOnItemClickListener. onCreateViewHolder uses one
 * layout for every view type, even though getItemViewType reports each bean's own type.
 */
package com.belrira.ppb.activity.morning.film.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.base.adapter.BaseStandardAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.morning5_4_2.FilmClaimedJobListBean;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

public class FilmClaimedJobListAdapter extends BaseStandardAdapter<FilmClaimedJobListBean, BaseViewHolder> {

    public FilmClaimedJobListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FilmClaimedJobListBean item) {
        ClaimedJobHolder holder = (ClaimedJobHolder) baseViewHolder;
        holder.setRecyclerBaseAdapter(this);
        holder.buildData(item);
    }

    @Override
    public int getItemViewType(int position) {
        // The returned type only keeps rows in separate recycling pools, because
        // onCreateViewHolder ignores viewType.
        return mDataList.get(position).getViewType();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ClaimedJobHolder(mLayoutInflater.inflate(R.layout.item_un_ckaimed_holder, parent, false));
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class ClaimedJobHolder extends BaseViewHolder {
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
        @BindView(R.id.iv_del)
        ImageView iv_del;

        public ClaimedJobHolder(View itemView) {
            super(itemView);
            // The cover width is a third of the screen and the height is width divided by 0.66.
            // For a 1080 px screen that is 360 by 545, since 545.45 is truncated.
            int coverWidth = AppUtils.getScreenWidth(mContext) / 3;
            FrameLayout.LayoutParams coverParent = new FrameLayout.LayoutParams(coverWidth, (int) (float) (coverWidth / 0.66));
            coverParent.gravity = Gravity.CENTER;
            frescoFilmCover.setScaleType(ImageView.ScaleType.FIT_CENTER);
            coverParent.setMargins(20, 20, 20, 20);
        }

        public void buildData(FilmClaimedJobListBean filmClaimedJobListBean) {
            // Every bind hides the selection icon and shows the delete icon, so rows in this list
            // always offer deletion.
            tvSelect.setVisibility(View.GONE);
            iv_del.setVisibility(View.VISIBLE);
            // getFilm and getMember must both be non-null for every bean.
            tvName.setText(filmClaimedJobListBean.getFilm().getTitle());
            tvWork.setText(filmClaimedJobListBean.getMember().getBusiness_name());
            // The cover URL is the film's package URL with AppUtils.imgFormImageslim appended to
            // it.
            frescoFilmCover.setImageURL(filmClaimedJobListBean.getFilm().getPackage_url() + AppUtils.imgFormImageslim);

        }

        @OnClick({R.id.iv_del})
        void onSelected(View view) {
            switch (view.getId()) {
                case R.id.iv_del:
                    // The listener must be set before the first tap. It gets the icon view and the
                    // holder's current adapter position.
                    onItemClickListener.onItemClick(view, getAdapterPosition());
                    break;
            }
        }
    }
}
