/*
 * Shows one downloaded M3U8Task as a list row, with a cover thumbnail, a name, an optional
 * subtitle and two count labels that appear only when their counts are positive. The view fields
 * come from ButterKnife's @BindView, so they must be bound before buildData is called. Clicks on
 * the whole row go to the optional listener.
 */
package com.belrira.ppb.activity.morning.download.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

import jaygoo.library.m3u8downloader.bean.M3U8Task;

public class CommunityGroupHolder extends BaseViewHolder {

    @BindView(R.id.imgCover)
    FrescoImage imgCover;
    @BindView(R.id.tvName)
    CineTextView tvName;
    @BindView(R.id.tvSize)
    CineTextView tvSize;
    @BindView(R.id.tvStatus)
    CineTextView tvStatus;
    @BindView(R.id.imgItemRightBottomIcon)
    TextViewIcon imgItemRightBottomIcon;

    M3U8Task bean;
    Context mContext;

    /**
     * The adapter position is read when the click happens, not when the holder is built, so a
     * recycled or moved row reports its current position. A null listener makes clicks do nothing.
     */
    public CommunityGroupHolder(View view, Context context, OnItemClickListener onItemClickListener) {
        super(view);
        mContext = context;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(v, CommunityGroupHolder.this.getAdapterPosition());
            }
        });
    }

    /**
     * Every view has its visibility set in both branches, so a recycled holder never keeps labels
     * from an earlier task.
     */
    public void buildData(M3U8Task task) {
        bean = task;
        imgCover.setImageURL(AppUtils.imgThumbnail(task.getpCover(), AppUtils.imgFormW200H200));
        tvName.setText(bean.getpName());
        // With a download size of 3, for example, the label shows the tv_download_size string
        // formatted with "3". A size of zero or less hides the label.
        if (bean.getDownloadSize() > 0) {
            imgItemRightBottomIcon.setVisibility(View.VISIBLE);
            imgItemRightBottomIcon.setText(mContext.getString(R.string.tv_download_size, String.valueOf(bean.getDownloadSize())));
        } else
            imgItemRightBottomIcon.setVisibility(View.GONE);
        // TextUtils.isEmpty treats null like an empty string, so a missing subtitle also hides
        // tvSize.
        if (TextUtils.isEmpty(bean.getSubTitle()))
            tvSize.setVisibility(View.GONE);
        else {
            tvSize.setText(bean.getSubTitle());
            tvSize.setVisibility(View.VISIBLE);
        }
        if (bean.getLoadingSize() > 0) {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText(mContext.getString(R.string.tv_download_size_loading,String.valueOf(bean.getLoadingSize())));
        }else{
            tvStatus.setVisibility(View.GONE);
        }
    }
}
