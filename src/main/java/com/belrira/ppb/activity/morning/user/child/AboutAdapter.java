/*
 * Shows a user's about page as a mixed list, where each UserAboutBean carries its own row type.
 * getItemViewType reads that type from the item. onCreateViewHolder inflates a layout and builds
 * the matching holder class for it. convert then casts the holder back to that class, gives it
 * this adapter and passes it the item or part of it. Both methods must stay in step for every
 * type. The click listener should be set before rows are created, because several holders capture
 * it when they are constructed.
 */
package com.belrira.ppb.activity.morning.user.child;

import android.content.Context;
import android.view.ViewGroup;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.adapter.UserHolder;
import com.belrira.ppb.activity.board.user.UserListType;
import com.belrira.ppb.activity.morning.search.holder.PostHolder;
import com.belrira.ppb.activity.morning.user.child.holder.AboutReportHolder;
import com.belrira.ppb.activity.morning.user.child.holder.AboutTitleHolder;
import com.belrira.ppb.activity.morning.user.child.holder.AddHolder;
import com.belrira.ppb.activity.morning.user.child.holder.AddInterviewsHoleder;
import com.belrira.ppb.activity.morning.user.child.holder.BusinessesHolder;
import com.belrira.ppb.activity.morning.user.child.holder.FilmsEmptyHolder;
import com.belrira.ppb.activity.morning.user.child.holder.FilmsGroupHolder;
import com.belrira.ppb.activity.morning.user.child.holder.FilmsSubtitleHolder;
import com.belrira.ppb.activity.morning.user.child.holder.ImgHolder;
import com.belrira.ppb.activity.morning.user.child.holder.InfoHolder;
import com.belrira.ppb.activity.morning.user.child.holder.NewFilmHolder;
import com.belrira.ppb.activity.morning.user.child.holder.VideoHolder;
import com.belrira.ppb.base.adapter.BaseStandardAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.adapter.EmptyHolder;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.morning.UserAboutBean;

/**
 * Row types come from the data itself, so items can be given in any order and mixed freely;
 * mDataList and mLayoutInflater are inherited fields.
 */
public class AboutAdapter extends BaseStandardAdapter<UserAboutBean, BaseViewHolder> {

    /**
     * is_my is kept for the adapter's lifetime and is only read when video rows are created.
     */
    public AboutAdapter(Context context, boolean is_my) {
        super(context);
        this.isMy = is_my;
    }

    /**
     * Each item must report one of these values through getViewType; the values are distinct, so
     * each picks exactly one branch in both methods. A value outside 1 to 17 gets an EmptyHolder
     * and is never bound.
     */
    public static final int TYPE_INFO = 1;
    public static final int TYPE_FILMS = 2;
    public static final int TYPE_BUSINESS = 3;
    public static final int TYPE_INTERVIEWS_VIDEO = 4;
    public static final int TYPE_INTERVIEWS_IMG = 5;
    public static final int TYPE_VISITIORS = 6;
    public static final int TYPE_TITLE = 7;
    public static final int TYPE_FILM_SUBTITLE = 8;
    public static final int TYPE_ADD_FILMS = 9;
    public static final int TYPE_ADD_BUSINESS = 10;
    public static final int TYPE_NEW_FILM = 11;
    public static final int TYPE_FILMS_EMPTY = 12;
    public static final int TYPE_ADD_INTERVIEWS = 13;
    public static final int TYPE_XGBD = 14;
    public static final int TYPE_POST_ARTICLYE = 15;
    public static final int TYPE_ADD_INTERVIEWS_ADD_WORKS = 16;
    public static final int TYPE_ADD_INTERVIEWS_ADD_PIC = 17;

    /**
     * Passed to every VideoHolder at creation; setting it after rows exist does not reach holders
     * already built.
     */
    boolean isMy = false;

    @Override
    protected void convert(BaseViewHolder holder, UserAboutBean item) {
        if (item.getViewType() == TYPE_TITLE) {
            AboutTitleHolder aboutTitleHolder = (AboutTitleHolder) holder;
            aboutTitleHolder.setRecyclerBaseAdapter(this);
            aboutTitleHolder.buildData(item);
        }
        if (item.getViewType() == TYPE_INFO) {
            InfoHolder infoHolder = (InfoHolder) holder;
            infoHolder.setRecyclerBaseAdapter(this);
            infoHolder.buildData(item);
        }
        if (item.getViewType() == TYPE_FILMS) {
            FilmsGroupHolder filmsGroupHolder = (FilmsGroupHolder) holder;
            filmsGroupHolder.setRecyclerBaseAdapter(this);
            filmsGroupHolder.buildData(item);
        }
        if (item.getViewType() == TYPE_FILM_SUBTITLE) {
            FilmsSubtitleHolder filmsSubtitleHolder = (FilmsSubtitleHolder) holder;
            filmsSubtitleHolder.setRecyclerBaseAdapter(this);
            filmsSubtitleHolder.buildData(item);
        }
        if (item.getViewType() == TYPE_BUSINESS) {
            BusinessesHolder businessesHolder = (BusinessesHolder) holder;
            businessesHolder.setRecyclerBaseAdapter(this);
            businessesHolder.buildData(item);
        }
        if (item.getViewType() == TYPE_INTERVIEWS_IMG) {
            ImgHolder imgHolder = (ImgHolder) holder;
            imgHolder.setRecyclerBaseAdapter(this);
            imgHolder.buildData(item);
        }
        if (item.getViewType() == TYPE_INTERVIEWS_VIDEO) {
            VideoHolder videoHolder = (VideoHolder) holder;
            videoHolder.setRecyclerBaseAdapter(this);
            videoHolder.buildData(item);
        }
        // These four types share one holder and one layout, so AddHolder has only the item to tell
        // them apart.
        if (item.getViewType() == TYPE_ADD_FILMS || item.getViewType() == TYPE_ADD_BUSINESS || item.getViewType() == TYPE_ADD_INTERVIEWS_ADD_WORKS || item.getViewType() == TYPE_ADD_INTERVIEWS_ADD_PIC) {
            AddHolder addHolder = (AddHolder) holder;
            addHolder.setRecyclerBaseAdapter(this);
            addHolder.buildData(item);
        }
        if (item.getViewType() == TYPE_NEW_FILM) {
            NewFilmHolder newFilmHolder = (NewFilmHolder) holder;
            newFilmHolder.setRecyclerBaseAdapter(this);
            newFilmHolder.buildData(item);
        }
        if (item.getViewType() == TYPE_FILMS_EMPTY) {
            FilmsEmptyHolder filmsEmptyHolder = (FilmsEmptyHolder) holder;
            filmsEmptyHolder.setRecyclerBaseAdapter(this);
            filmsEmptyHolder.buildData(item);
        }
        // The visitor row takes the member list and the listener at bind time, not at creation. A
        // listener set later is picked up on the next rebind, unlike film group, video and
        // add-interview rows.
        if (item.getViewType() == TYPE_VISITIORS) {
            UserHolder userHolder = (UserHolder) holder;
            userHolder.setRecyclerBaseAdapter(this);
            // The holder receives only the member list from the bean, not the whole item.
            userHolder.buildData(mContext, item.getMemberBeans(), onItemClickListener);
        }
        if (item.getViewType() == TYPE_ADD_INTERVIEWS) {
            AddInterviewsHoleder holeder = (AddInterviewsHoleder) holder;
            holeder.setRecyclerBaseAdapter(this);
            holeder.buildData(item);
        }
        if (item.getViewType() == TYPE_XGBD) {
            AboutReportHolder aboutReportHolder = (AboutReportHolder) holder;
            aboutReportHolder.setRecyclerBaseAdapter(this);
            aboutReportHolder.buildData(item);
        }
        // Only the item's posts bean is handed on, so the post holder never sees the rest of
        // UserAboutBean.
        if (item.getViewType() == TYPE_POST_ARTICLYE) {
            PostHolder postHolder = (PostHolder) holder;
            postHolder.setRecyclerBaseAdapter(this);
            postHolder.buildData(item.getPostsBean());
        }
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TITLE) {
            return new AboutTitleHolder(mLayoutInflater.inflate(R.layout.layout_item_title, parent, false), mContext);
        }
        if (viewType == TYPE_INFO) {
            return new InfoHolder(mLayoutInflater.inflate(R.layout.item_info_holder, parent, false), mContext);
        }
        if (viewType == TYPE_FILMS) {
            return new FilmsGroupHolder(mLayoutInflater.inflate(R.layout.item_films_group_holder, parent, false), mContext, onItemClickListener);
        }
        if (viewType == TYPE_FILM_SUBTITLE) {
            return new FilmsSubtitleHolder(mLayoutInflater.inflate(R.layout.item_films_subtitle_holder, parent, false), mContext);
        }
        if (viewType == TYPE_BUSINESS) {
            return new BusinessesHolder(mLayoutInflater.inflate(R.layout.item_films_businesses_holder, parent, false), mContext);
        }
        if (viewType == TYPE_INTERVIEWS_IMG) {
            return new ImgHolder(mLayoutInflater.inflate(R.layout.item_films_img_holder, parent, false), mContext);
        }
        if (viewType == TYPE_INTERVIEWS_VIDEO) {
            return new VideoHolder(mLayoutInflater.inflate(R.layout.item_films_video_holder, parent, false), mContext, isMy, onItemClickListener);
        }
        // Must list the same four types as the matching branch in convert, or the cast there
        // fails.
        if (viewType == TYPE_ADD_FILMS || viewType == TYPE_ADD_BUSINESS || viewType == TYPE_ADD_INTERVIEWS_ADD_WORKS || viewType == TYPE_ADD_INTERVIEWS_ADD_PIC) {
            return new AddHolder(mLayoutInflater.inflate(R.layout.item_user_add_holder, parent, false), mContext);
        }
        if (viewType == TYPE_NEW_FILM) {
            return new NewFilmHolder(mLayoutInflater.inflate(R.layout.item_new_films_holder, parent, false), mContext);
        }
        if (viewType == TYPE_FILMS_EMPTY) {
            return new FilmsEmptyHolder(mLayoutInflater.inflate(R.layout.item_films_empty_holder, parent, false), mContext);
        }
        if (viewType == TYPE_VISITIORS) {
            // The visitor row is built with the ACTIVITIES_USER_INFO_LIST list type, while the
            // add-interview row below uses ALL_USER.
            return new UserHolder(mContext, mLayoutInflater.inflate(R.layout.item_user_list, parent, false), UserListType.ACTIVITIES_USER_INFO_LIST);
        }
        if (viewType == TYPE_ADD_INTERVIEWS) {
            return new AddInterviewsHoleder(mContext, mLayoutInflater.inflate(R.layout.layout_userinfo_empty, parent, false), UserListType.ALL_USER, onItemClickListener);
        }
        if (viewType == TYPE_XGBD) {
            return new AboutReportHolder(mLayoutInflater.inflate(R.layout.item_user_about_report_holder, parent, false), mContext);
        }
        if (viewType == TYPE_POST_ARTICLYE) {
            return new PostHolder(mLayoutInflater.inflate(R.layout.item_user_info_post_list, parent, false), mContext, null);
        }
        // Fallback for any type not listed above; convert has no branch for it, so the row shows
        // the empty layout as inflated.
        return new EmptyHolder(mLayoutInflater.inflate(R.layout.layout_empty, parent, false));
    }

    /**
     * Null until setOnItemClickListener is called; it is shared by every holder that takes it.
     */
    OnItemClickListener onItemClickListener;

    /**
     * Call this before the adapter is attached to the RecyclerView, so holders that capture the
     * listener at creation get a non-null value.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public int getItemViewType(int position) {
        return mDataList.get(position).getViewType();
    }
}
