/*
 * A RecyclerView adapter over a flat list of group beans, where getItemViewType sorts each item
 * into a menu row or an episode row. The same answer decides which holder is created and what the
 * sticky layout treats as a group header. The sticky header is always a MenuViewHolder bound to
 * the current group, with a fixed height taken from resources. Episode rows store their position
 * as a tag, and one click listener per holder uses it to move the single selection and notify the
 * listener set through setOnItemClickListener.
 */
package com.belrira.ppb.activity.learn.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.base.adapter.BaseGroupSingleSelectAdapter;
import com.belrira.ppb.base.adapter.BaseViewGroupHolder;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.BaseGroupBean;
import com.belrira.ppb.bean.LearnContentBean;
import com.belrira.ppb.view.CineTextView;
import com.qbw.recyclerview.expandable.StickyLayout;

/**
 * Course contents: each menu is a group title and its sub menus are the episodes under it. One
 * episode is selected at a time (the one playing), and the current menu's title sticks to the top.
 */
public class ContentsAdapter extends BaseGroupSingleSelectAdapter<BaseGroupBean> implements StickyLayout.StickyListener {

    /**
     * These are the view-type codes returned by getItemViewType. Only GROUP gets a MenuViewHolder;
     * every other code gets an episode row.
     */
    final int GROUP = 2, GROUP_CHILD = 3;
    private Context mContext;
    OnItemClickListener onItemClickListener;

    public ContentsAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public BaseViewGroupHolder<BaseGroupBean> onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == GROUP) {
            // The raw cast in the middle is needed because a holder typed on MenusBean cannot be
            // cast straight to one typed on BaseGroupBean, so the result is unchecked.
            return (BaseViewGroupHolder<BaseGroupBean>) (BaseViewGroupHolder) new MenuViewHolder(mContext, parent);
        }
        return (BaseViewGroupHolder<BaseGroupBean>) (BaseViewGroupHolder) new SubMenuViewHolder(mContext, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewGroupHolder) holder).bindData(position, getItem(position));
    }

    @Override
    public int getItemViewType(int position) {
        BaseGroupBean bean = getItem(position);
        // The sub-menu class is tested first. A bean matching neither class falls back to the base
        // type, which onCreateViewHolder builds as an episode row.
        if (bean instanceof LearnContentBean.DataBean.MenusBean.SubMenuBean) {
            return GROUP_CHILD;
        } else if (bean instanceof LearnContentBean.DataBean.MenusBean) {
            return GROUP;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int[] getStickyGroupViewHolderHorizontalMargin(int groupType) {
        return null;
    }

    @Override
    public boolean isPositionFooter(int position) {
        return false;
    }

    /**
     * Both position tests go through getItemViewType, so the sticky layout and the list classify
     * rows the same way.
     */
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
        // There is only one group kind, so groupType is ignored.
        return new MenuViewHolder(mContext, parent);
    }

    /**
     * The header is filled with the group bean at groupPosition, not with the item at position.
     */
    @Override
    public void onBindStickyGroupViewHolder(int position, int groupPosition, RecyclerView.ViewHolder stickyGroupViewHolder) {
        ((BaseViewGroupHolder) stickyGroupViewHolder).bindData(position, getGroup(groupPosition));
    }

    @Override
    public int getStickyGroupViewHolderHeight(int groupType) {
        // getDimension returns pixels as a float and the cast truncates, so for example 137.5
        // becomes 137.
        return (int) mContext.getResources().getDimension(R.dimen.bt_height_50);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class SubMenuViewHolder extends BaseViewGroupHolder<LearnContentBean.DataBean.MenusBean.SubMenuBean> {

        @BindView(R.id.tvContentsNum)
        CineTextView tvContentsNum;
        @BindView(R.id.tvContentsTitle)
        CineTextView tvContentsTitle;

        public SubMenuViewHolder(Context context, ViewGroup parent) {
            super(context, R.layout.screens_item_contents_child, parent);
        }

        @Override
        public void findView() {

        }

        @Override
        public void bindData(final int pos, LearnContentBean.DataBean.MenusBean.SubMenuBean data) {
            tvContentsNum.setText(String.valueOf(data.getNum()));
            tvContentsTitle.setText(data.getV_title());
            // The playing episode is drawn in the highlight colour; one without a video is grey.
            int color = pos == mCurrentSelect ? R.color.color185A8D
                    : TextUtils.isEmpty(data.getQiniu_m3u8()) ? R.color.color999999 : R.color.colorAccent;
            tvContentsTitle.setTextColor(ContextCompat.getColor(mContext, color));
            tvContentsNum.setTextColor(ContextCompat.getColor(mContext, color));
            // The bind position is stored as the tag because the shared click listener below has
            // no other way to learn which row was tapped.
            itemView.setTag(pos);
            itemView.setOnClickListener(onClickListener);
        }

        private View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // bindData always sets the tag before it attaches this listener, so the unboxing
                // cast has a value.
                int adapPos = (int) view.getTag();
                // Clicking the episode that is already playing does nothing.
                if (isEnableSelect && getCurrentSelect() != adapPos) {
                    // The selection is updated before the listener is called.
                    setCurrentSelect(adapPos);
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(itemView, adapPos);
                    }
                }
            }
        };
    }

    class MenuViewHolder extends BaseViewGroupHolder<LearnContentBean.DataBean.MenusBean> {

        @BindView(R.id.cineTextView)
        CineTextView cineTextView;

        public MenuViewHolder(Context context, ViewGroup parent) {
            super(context, R.layout.item_video_contents_list_group, parent);
        }

        @Override
        public void findView() {

        }

        @Override
        public void bindData(int pos, LearnContentBean.DataBean.MenusBean data) {
            cineTextView.setText(data.getV_title());
        }
    }
}
