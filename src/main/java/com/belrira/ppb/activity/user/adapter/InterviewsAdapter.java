/*
 * Turns a flat list of UserinfoInterviewsDataBean items, each carrying its own view type, into
 * section headings, picture cells and video rows. onCreateViewHolder picks the holder class from
 * that type, and convert casts the holder back to the class the type implies, so the two switches
 * must stay in step. typeAct, fixed at construction, together with the login state decides whether
 * a video row shows its delete control. Clicks are reported through the single OnItemClickListener
 * set from outside; with none set, taps do nothing.
 */
package com.belrira.ppb.activity.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.adapter.BaseStandardAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.adapter.EmptyHolder;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.UserinfoInterviewsDataBean;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

/**
 * A member's pictures and interview videos: 1001 is the pictures title, 1002 a picture (one grid
 * cell), 1003 and 1005 the videos title, 1004 a video row with its delete button, -1 the empty
 * placeholder. Picture and delete taps go to the listener with the tapped view, so it can tell
 * them apart by id; a delete tap first stores the row in checkPosition.
 */
public class InterviewsAdapter extends BaseStandardAdapter<UserinfoInterviewsDataBean, BaseViewHolder> {

    public static final int TYPE_PICS_TITLE = 1001;
    public static final int TYPE_PIC = 1002;
    public static final int TYPE_VIDEOS_TITLE = 1003;
    public static final int TYPE_VIDEO = 1004;
    public static final int TYPE_VIDEOS_TITLE_ONLY = 1005;

    /** The UserInfoChildFrgment tab: 2 a member's profile tab, 4 my own look-group videos. */
    int typeAct;
    OnItemClickListener onItemClickListener;

    public InterviewsAdapter(Context context, int typeAct) {
        super(context);
        this.typeAct = typeAct;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Each item supplies its own view type, so whoever builds the list decides the layout of
        // every position.
        return getDataList().get(position).getViewType();
    }

    @Override
    protected void convert(BaseViewHolder holder, UserinfoInterviewsDataBean item) {
        // Items of type -1 match no case here, so the empty placeholder stays as inflated.
        switch (item.getViewType()) {
            case TYPE_PICS_TITLE:
                ((TitleHolder) holder).tvInterviewsTitle.setText("图片");
                break;
            case TYPE_VIDEOS_TITLE:
            case TYPE_VIDEOS_TITLE_ONLY:
                ((TitleHolder) holder).tvInterviewsTitle.setText("视频");
                break;
            case TYPE_PIC:
                // The image is requested as a thumbnail of the picture URL at the
                // AppUtils.thumbnail80 size.
                if (item.getPicsBean() != null) {
                    ((PicHolder) holder).frescoImage.setImageURL(AppUtils.imgThumbnail(item.getPicsBean().getUrl(), AppUtils.thumbnail80));
                }
                break;
            case TYPE_VIDEO:
                VideoHolder videoHolder = (VideoHolder) holder;
                if (item.getVideosBean() != null) {
                    videoHolder.tvVideoTitle.setText(item.getVideosBean().getTitle());
                }
                // Only the member's own video list (tab 4, LookGroupVideoActivity) offers deleting;
                // profile tabs of any member (tab 2) only show the videos.
                videoHolder.tvVideoDel.setVisibility(typeAct == 4 && MyApplication.appConfigBean().isLogin() ? View.VISIBLE : View.GONE);
                break;
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case -1:
                return new EmptyHolder(mLayoutInflater.inflate(R.layout.layout_empty, parent, false));
            case TYPE_PIC:
                return new PicHolder(mLayoutInflater.inflate(R.layout.screens_item_interviews_pic, parent, false));
            case TYPE_VIDEO:
                return new VideoHolder(mLayoutInflater.inflate(R.layout.screens_item_interviews_video, parent, false));
            // 1001, 1003, 1005 and any unlisted type share the title layout; convert then sets
            // heading text only for the three title types.
            default:
                return new TitleHolder(mLayoutInflater.inflate(R.layout.screens_item_interviews_title, parent, false));
        }
    }

    class TitleHolder extends BaseViewHolder {

        @BindView(R.id.tvInterviewsTitle)
        CineTextView tvInterviewsTitle;

        public TitleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class PicHolder extends BaseViewHolder {

        @BindView(R.id.frescoImage)
        FrescoImage frescoImage;

        public PicHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.frescoImage)
        public void onClicks(View view) {
            // The null check lets the adapter work without a click handler, and the position check
            // skips taps on a holder whose row is being removed.
            if (onItemClickListener != null && getAdapterPosition() >= 0) {
                onItemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    class VideoHolder extends BaseViewHolder {

        @BindView(R.id.tvVideoTitle)
        CineTextView tvVideoTitle;
        @BindView(R.id.tvVideoDel)
        TextViewIcon tvVideoDel;

        public VideoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.tvVideoDel)
        public void onClicks(View view) {
            if (onItemClickListener != null && getAdapterPosition() >= 0) {
                // checkPosition is written before the listener runs, so the listener can learn
                // from the adapter which row is to be deleted; picture taps leave it untouched.
                checkPosition = getAdapterPosition();
                onItemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }
}
