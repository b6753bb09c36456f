/*
 * Binds one public board into a list row. buildData fills the header image, title, member count
 * and description from a PublicBoardsBean.BoardsBean, then installs a row click handler. The
 * constructor looks up the views through ButterKnife, so buildData needs a constructed holder.
 * Each call replaces both the stored listener and the click handler, which fits holder reuse.
 */
package com.belrira.ppb.activity.pub.boards;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrira.ppb.R;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.PublicBoardsBean;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

public class BoardHolder extends BaseViewHolder {
    /**
     * Read only when the row is tapped, so the listener from the latest buildData call is the one
     * notified.
     */
    OnItemClickListener onItemClickListener;
    @BindView(R.id.imgHead)
    public FrescoImage headImg;
    @BindView(R.id.tvContent)
    public CineTextView tvContent;
    @BindView(R.id.tvCount)
    public TextViewIcon tvCount;
    @BindView(R.id.tvTitle)
    public TextViewIcon tvTitle;
    @BindView(R.id.view_board_list)
    View view_board_list;

    public BoardHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void buildData(final Context mContext, final PublicBoardsBean.BoardsBean boardsBean, OnItemClickListener listener) {
        this.onItemClickListener = listener;
        setImgHead(this.headImg, boardsBean.getForeground_url(), AppUtils.imgFormW200H200);
        this.tvTitle.setText(boardsBean.getName());
        // Hidden only when the count is exactly 0. The formatted text is set either way; a count
        // of 12, for example, is passed to the string resource as "12".
        this.tvCount.setVisibility(boardsBean.getEmployees_count() == 0 ? View.GONE : View.VISIBLE);
        this.tvCount.setText(mContext.getString(R.string.main_discover_board_count_preson, String.valueOf(boardsBean.getEmployees_count())));
        this.tvContent.setText(boardsBean.getDescription());
        this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at tap time rather than bind time, so later inserts
                // or moves are reflected. The view handed over is view_board_list, not the tapped
                // itemView.
                onItemClickListener.onItemClick(view_board_list, getAdapterPosition());
            }
        });
    }
}
