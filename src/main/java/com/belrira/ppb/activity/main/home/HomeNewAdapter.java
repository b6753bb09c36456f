package com.belrira.ppb.activity.main.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.base.adapter.BaseStandardAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.PublicBoardsBean;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

/**
 * Grid adapter that always starts with four fixed entries ahead of the server boards.
 * HomeNewFragment maps click positions 0-3 to these entries.
 */
public class HomeNewAdapter extends BaseStandardAdapter<PublicBoardsBean.BoardsBean, BaseViewHolder> {
    public final int TYPE_BOARD = 0;
    public final int TYPE_CREATE = 1;
    public final int TYPE_PPB = 2;
    public final int TYPE_JBOS = 3;
    public final int TYPE_LEARN = 4;
    OnItemClickListener onItemClickListener;

    public HomeNewAdapter(Context context) {
        super(context);
        // The seed order CREATE, PPB, LEARN, JBOS fixes positions 0-3. The click switch in
        // HomeNewFragment relies on this order, so changing one means changing the other.
        PublicBoardsBean.BoardsBean boardsBean = new PublicBoardsBean.BoardsBean();
        boardsBean.setViewType(TYPE_CREATE);
        addItem(boardsBean);
        boardsBean = new PublicBoardsBean.BoardsBean();
        boardsBean.setViewType(TYPE_PPB);
        addItem(boardsBean);
        boardsBean = new PublicBoardsBean.BoardsBean();
        boardsBean.setViewType(TYPE_LEARN);
        addItem(boardsBean);
        boardsBean = new PublicBoardsBean.BoardsBean();
        boardsBean.setViewType(TYPE_JBOS);
        addItem(boardsBean);
    }

    @Override
    protected void convert(BaseViewHolder holder, PublicBoardsBean.BoardsBean contentBean) {
        // Items whose view type is -1 are left unbound.
        if (contentBean.getViewType() != -1) {
            if (contentBean.getViewType() == TYPE_CREATE) {

            }
            if (contentBean.getViewType() == TYPE_PPB) {
                // The cast holds because onCreateViewHolder makes a BoardHolder for every type
                // except TYPE_CREATE.
                BoardHolder pb = (BoardHolder) holder;
                pb.tvTitle.setTexts(R.string.ppb_home_title);
                pb.tvName.setTexts(R.string.app_name);
                pb.frescoImage.setImageURL("res://" + mContext.getPackageName() + "/2131558427");
                pb.headImage.setImageURL("res://" + mContext.getPackageName() + "/2131558427");
            }

            if (contentBean.getViewType() == TYPE_LEARN) {
                BoardHolder pb = (BoardHolder) holder;
                pb.tvTitle.setTexts(R.string.learn_home_title);
                pb.tvName.setTexts(R.string.app_name);
                pb.frescoImage.setImageURL("res://" + mContext.getPackageName() + "/2131558424");
                pb.headImage.setImageURL("res://" + mContext.getPackageName() + "/2131558423");
            }

            if (contentBean.getViewType() == TYPE_JBOS) {
                BoardHolder pb = (BoardHolder) holder;
                pb.tvTitle.setTexts(R.string.jobs_home_title);
                pb.tvName.setTexts(R.string.app_name);
                pb.frescoImage.setImageURL("res://" + mContext.getPackageName() + "/2131558422");
                pb.headImage.setImageURL("res://" + mContext.getPackageName() + "/2131558421");
            }

            if (contentBean.getViewType() == TYPE_BOARD) {
                BoardHolder b = (BoardHolder) holder;
                b.tvTitle.setTexts(contentBean.getName());
                // A board without an owner gets only its title set.
                if (contentBean.getOwner() != null) {
                    b.tvName.setTexts(contentBean.getOwner().getNonblank_name());
                    setImgHead(b.frescoImage, contentBean.getForeground_url(), AppUtils.thumbnail80);
                    setImgHead(b.headImage, contentBean.getOwner().getAvatar_url(), AppUtils.imgFormW20H20);
                    // Zero hides the badge. 1-99 shows the number, so 42 shows "42". Anything
                    // larger shows an ellipsis, so 150 shows "…".
                    if (contentBean.getUnread_posts_count() == 0) {
                        b.tvUnReadCount.setVisibility(View.GONE);
                    } else {
                        b.tvUnReadCount.setVisibility(View.VISIBLE);
                        if (contentBean.getUnread_posts_count() > 99) {
                            b.tvUnReadCount.setText("\u2026");
                        } else {
                            b.tvUnReadCount.setText(String.valueOf(contentBean.getUnread_posts_count()));
                        }
                    }

                }
            }
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only TYPE_CREATE gets its own layout. Every other type shares item_home_board.
        if (viewType == TYPE_CREATE) {
            return new CreateBoardHolder(mLayoutInflater.inflate(R.layout.item_home_create_board, parent, false));
        }
        return new BoardHolder(mLayoutInflater.inflate(R.layout.item_home_board, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // The stored view type is also the RecyclerView view type, so it must be one of the TYPE_
        // values.
        return mDataList.get(position).getViewType();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class BoardHolder extends BaseViewHolder {
        @BindView(R.id.tvTitle)
        TextViewIcon tvTitle;
        @BindView(R.id.tvName)
        TextViewIcon tvName;
        @BindView(R.id.frescoImage)
        FrescoImage frescoImage;
        @BindView(R.id.headImage)
        FrescoImage headImage;
        @BindView(R.id.tvUnReadCount)
        TextViewIcon tvUnReadCount;

        public BoardHolder(final View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The badge is cleared and the row rebound before the listener runs, so the
                    // count is already gone when the listener returns.
                    getItemData(getAdapterPosition()).setUnread_posts_count(0);
                    notifyItemChanged(getAdapterPosition());
                    // onItemClickListener must be set before the first click, because there is no
                    // null check.
                    onItemClickListener.onItemClick(itemView, getAdapterPosition());
                }
            });
        }
    }

    class PpbBoardHolder extends BaseViewHolder {
        @BindView(R.id.tvTitle)
        TextViewIcon tvTitle;
        @BindView(R.id.tvName)
        TextViewIcon tvName;
        @BindView(R.id.frescoImage)
        FrescoImage frescoImage;

        public PpbBoardHolder(final View itemView) {
            super(itemView);
            setParams(frescoImage);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(itemView, getAdapterPosition());
                }
            });
        }
    }

    class CreateBoardHolder extends BaseViewHolder {

        public CreateBoardHolder(final View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(itemView, getAdapterPosition());
                }
            });
        }
    }

    private void setParams(View view) {
        // The square side is half the screen width minus 30, so a width of 1080 gives 510.
        int w = AppUtils.getScreenWidth(mContext) / 2 - 30;
        view.setLayoutParams(new LinearLayout.LayoutParams(w, w));
    }

}
