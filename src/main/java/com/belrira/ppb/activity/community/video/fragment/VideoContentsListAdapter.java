/*
 * Feeds a sticky-header list of one library's contents. Group rows come from CommunityDataBean
 * items and child rows from CommunityItemsBean items, and getItemViewType picks between them by
 * class. Child rows show title, duration and play progress, and highlight the row whose position
 * equals the base adapter's current selection. Tapping a different row reports it to the
 * registered OnItemClickListener. The StickyLayout callbacks reuse GroupViewHolder to draw the
 * pinned header.
 */
package com.belrira.ppb.activity.community.video.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.base.adapter.BaseGroupSingleSelectAdapter;
import com.belrira.ppb.base.adapter.BaseViewGroupHolder;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.BaseDataBean;
import com.belrira.ppb.bean.BaseGroupBean;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.bean.community.CommunityDataBean;
import com.belrira.ppb.bean.community.CommunityItemsBean;
import com.belrira.ppb.util.TimeUtil;
import com.belrira.ppb.util.WebViewUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.qbw.recyclerview.expandable.StickyLayout;

public class VideoContentsListAdapter extends BaseGroupSingleSelectAdapter<BaseDataBean> implements StickyLayout.StickyListener {
    /**
     * View type codes returned by getItemViewType, switched on in onCreateViewHolder and compared
     * in isPostionGroup and isPostionGroupChild.
     */
    final int GROUP = 2, GROUP_CHILD = 3;
    private Context mContext;
    OnItemClickListener onItemClickListener;



    public VideoContentsListAdapter(Context context) {
        this.mContext = context;
    }


    @Override
    public BaseViewGroupHolder<BaseGroupBean> onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case GROUP:
                // The double cast through the raw holder type lets a holder for a concrete bean
                // type be returned as the declared base-bean holder type.
                return (BaseViewGroupHolder<BaseGroupBean>) (BaseViewGroupHolder) new GroupViewHolder(mContext, parent);
            case GROUP_CHILD:
                return (BaseViewGroupHolder<BaseGroupBean>) (BaseViewGroupHolder) new GroupItemViewHolder(mContext, parent);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewGroupHolder) holder).bindData(position, getItem(position));
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the item's runtime class: CommunityDataBean means a header,
        // CommunityItemsBean a playable child, and anything else falls back to the base adapter's
        // type.
        BaseDataBean baseDataBean = getItem(position);
        if (baseDataBean instanceof CommunityDataBean) {
            return GROUP;
        } else if (baseDataBean instanceof CommunityItemsBean) {
            return GROUP_CHILD;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public int[] getStickyGroupViewHolderHorizontalMargin(int groupType) {
        return null;
    }

    @Override
    public boolean isPositionFooter(int position) {
        // This list has no footer row.
        return false;
    }

    @Override
    public boolean isPostionGroup(int position) {
        return GROUP == getItemViewType(position);
    }

    @Override
    public boolean isPostionGroupChild(int position) {
        return GROUP_CHILD == getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateStickyGroupViewHolder(int groupType, ViewGroup parent) {
        // The sticky header ignores groupType and always uses the group row layout.
        // onBindStickyGroupViewHolder then fills it with the group at groupPosition.
        return new GroupViewHolder(mContext, parent);
    }

    @Override
    public void onBindStickyGroupViewHolder(int position, int groupPosition, RecyclerView.ViewHolder stickyGroupViewHolder) {
        ((BaseViewGroupHolder) stickyGroupViewHolder).bindData(position, getGroup(groupPosition));
    }

    @Override
    public int getStickyGroupViewHolderHeight(int groupType) {
        // Pinned header height in pixels, read from the bt_height_50 dimension and truncated to
        // int.
        return (int) mContext.getResources().getDimension(R.dimen.bt_height_50);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class GroupItemViewHolder extends BaseViewGroupHolder<CommunityItemsBean> {
        CommunityItemsBean communityItemsBean;

        @BindView(R.id.imgHead)
        FrescoImage imgHead;
        @BindView(R.id.tvChileTitle)
        CineTextView tvChileTitle;
        @BindView(R.id.tvChileTime)
        CineTextView tvChileTime;
        @BindView(R.id.tvChileProgress)
        CineTextView tvChileProgress;
        @BindView(R.id.tvInfo)
        TextViewIcon tvInfo;
        @BindView(R.id.layoutRootView)
        RelativeLayout layoutRootView;

        public GroupItemViewHolder(Context context, ViewGroup parent) {
            super(context, R.layout.item_video_contents_list_child, parent);
        }

        @Override
        public void findView() {

        }

        @Override
        public void bindData(final int pos, CommunityItemsBean data) {
            communityItemsBean = data;
            //新文本布局
            if (!TextUtils.isEmpty(data.getKind())) {
                // Preview rows get the pale background and any other non-empty kind gets white. A
                // row with an empty kind gets no background call, so a recycled view keeps its
                // earlier color.
                if(communityItemsBean.getKind().equals("LayoutPreview")){
                    layoutRootView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorfff0f3f7));
                }else{
                    layoutRootView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorFFFFFF));
                }
            }
            tvChileTitle.setText(communityItemsBean.getTitle());
            tvChileTime.setText(TimeUtil.formatSeconds2(communityItemsBean.getVideo_duration()));
            // A played fraction of zero or less hides the progress label. A fraction of 1 or more
            // shows the finished text in gray, and anything in between shows a percentage in dark
            // text.
            if (communityItemsBean.getVideo_played_percent() > 0) {
                if (communityItemsBean.getVideo_played_percent() >= 1) {
                    tvChileProgress.setText(mContext.getString(R.string.tv_community_player_progress_un));
                    tvChileProgress.setTextColor(ContextCompat.getColor(getContext(), R.color.color999999));
                } else if (communityItemsBean.getVideo_played_percent() > 0.0) {
                    // The fraction is scaled and truncated, so 0.456 becomes 45 and the label
                    // reads 45%.
                    int percent = (int) (communityItemsBean.getVideo_played_percent() * 100);
                    tvChileProgress.setText(mContext.getString(R.string.tv_community_player_progress, percent + "%"));
                    tvChileProgress.setTextColor(ContextCompat.getColor(getContext(), R.color.color222222));
                }
                tvChileProgress.setVisibility(View.VISIBLE);
            } else {
                tvChileProgress.setVisibility(View.GONE);
            }
            // Title color and icon mark the selected row by comparing the base adapter's
            // mCurrentSelect with this row's position.
            tvChileTitle.setTextColor(ContextCompat.getColor(mContext, pos == mCurrentSelect ? R.color.color185A8D : R.color.colorAccent));
            imgHead.setImageRes(pos == mCurrentSelect ? R.mipmap.community_icon_video2 : R.mipmap.community_icon_video);

            // The position is stored in the tag so the shared listener below can tell which row
            // was tapped.
            itemView.setTag(pos);
            itemView.setOnClickListener(onClickListener);
        }

        private View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int adapPos = (int) view.getTag();
                // Tapping the already-selected row does nothing. Otherwise the selection moves
                // first and the listener is told afterwards, so it sees the new selection.
                if (getCurrentSelect() != adapPos) {
                    setCurrentSelect(adapPos);
                    onItemClickListener.onItemClick(itemView, adapPos);
                }
            }
        };

        /**
         * The info icon opens the item's url in the in-app web view and does not change the row
         * selection.
         */
        @OnClick({R.id.tvInfo})
        public void onClicks(View view) {
            switch (view.getId()) {
                case R.id.tvInfo:
                    WebViewUtils.openCineWebView(mContext,new WebBean(communityItemsBean.getUrl()));
                    break;
            }
        }
    }

    /**
     * Header row showing a group title; the same class draws the sticky header.
     */
    class GroupViewHolder extends BaseViewGroupHolder<CommunityDataBean> {


        @BindView(R.id.cineTextView)
        CineTextView cineTextView;

        public GroupViewHolder(Context context, ViewGroup parent) {
            super(context, R.layout.item_video_contents_list_group, parent);
        }

        @Override
        public void findView() {

        }

        @Override
        public void bindData(int pos, CommunityDataBean data) {
            cineTextView.setText(data.getTitle());
        }
    }


}
