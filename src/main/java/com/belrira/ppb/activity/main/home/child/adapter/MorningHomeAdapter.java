/*
 * Binds a mixed home feed of MorningHomeBean items to RecyclerView rows, where each bean's own
 * view type chooses the row layout and holder. getItemViewType hands the bean's type to
 * RecyclerView, onCreateViewHolder inflates the matching holder, and convert casts the holder back
 * to that class and passes it the bean and the shared click listener. The type tests in convert
 * and onCreateViewHolder must pair up exactly, because each cast in convert assumes the holder
 * class that onCreateViewHolder built for the same value. A type of -1 marks an empty placeholder
 * row, and unmatched types fall back to a generic unknown row.
 */
package com.belrira.ppb.activity.main.home.child.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.main.home.child.HomeHolderType;
import com.belrira.ppb.activity.main.home.child.holder.CollectionVideoHolder;
import com.belrira.ppb.activity.main.home.child.holder.FilmVideoHolder;
import com.belrira.ppb.activity.main.home.child.holder.FixedFeedHolder;
import com.belrira.ppb.activity.main.home.child.holder.LinkJobHolder;
import com.belrira.ppb.activity.main.home.child.holder.MemberDiggHolder;
import com.belrira.ppb.activity.main.home.child.holder.PictureHolder;
import com.belrira.ppb.activity.main.home.child.holder.ShareArticleHolder;
import com.belrira.ppb.activity.main.home.child.holder.ShareCineJobHolder;
import com.belrira.ppb.activity.main.home.child.holder.ShareLinkHolder;
import com.belrira.ppb.activity.main.home.child.holder.UploadVideoHolder;
import com.belrira.ppb.activity.main.home.child.holder.VideoHolder;
import com.belrira.ppb.activity.main.home.child.holder.WorksClaimHolder;
import com.belrira.ppb.activity.main.home.child.holder.WritingHolder;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.adapter.EmptyHolder;
import com.belrira.ppb.base.adapter.NewBaseStandardAdapter;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.base.adapter.UnKnownHolder;
import com.belrira.ppb.base.view.BaseFragment;
import com.belrira.ppb.bean.morning.MorningHomeBean;
import com.belrira.ppb.event.morning.DelActivitiesEvent;

import java.util.List;

public class MorningHomeAdapter extends NewBaseStandardAdapter<MorningHomeBean, BaseViewHolder> {

    /**
     * Click listener that convert forwards to most holders. It stays null until
     * setOnItemClickListener is called, and FixedFeedHolder and the unknown row never receive it.
     */
    OnItemClickListener onItemClickListener;

    /**
     * Only PictureHolder is given this fragment, and it stays null when the single-argument
     * constructor is used.
     */
    BaseFragment baseFragment;

    /**
     * Drops the row named by a delete event. The base class removes the item at the event's
     * position, then RecyclerView is asked to rebind from that position, using the list size after
     * removal as the count. For example, deleting position 2 from five items leaves four, so the
     * call becomes notifyItemRangeChanged(2, 4).
     */
    public void nDataSetChanged(DelActivitiesEvent delEvent){
        removeItem(delEvent.getPosition());
        notifyItemRangeChanged(delEvent.getPosition(), getDataList().size());
    }

    public MorningHomeAdapter(Context context) {
        super(context);
    }

    public MorningHomeAdapter(Context context,BaseFragment baseFragment) {
        super(context);
        this.baseFragment = baseFragment;
    }

    /**
     * Each branch casts the holder to the class that onCreateViewHolder creates for the same type,
     * and a mismatch throws ClassCastException at bind time. Most branches first give the holder a
     * reference to this adapter through setRecyclerBaseAdapter and then call buildData.
     */
    @Override
    protected void convert(BaseViewHolder holder, MorningHomeBean item, List<Object>... payloads) {
        if(item.getViewType()!=-1){
            if(item.getViewType()== HomeHolderType.TYPE_WRINTING){
                WritingHolder writingHolder = (WritingHolder) holder;
                writingHolder.buildData(item, onItemClickListener);
            }
            // Plain and web videos share VideoHolder and its layout, so this holder has to handle
            // both types.
            if(item.getViewType()==HomeHolderType.TYPE_VIDEO||item.getViewType()==HomeHolderType.TYPE_WEB_VIDEO){
                VideoHolder videoHolder = (VideoHolder) holder;
                videoHolder.setRecyclerBaseAdapter(this);
                videoHolder.buildData(item, onItemClickListener);
            }
            // The five image-count types share one PictureHolder. It is the only holder that also
            // receives the payloads passed into convert.
            if(item.getViewType()==HomeHolderType.TYPE_IMG_1||item.getViewType()==HomeHolderType.TYPE_IMG_2||item.getViewType()==HomeHolderType.TYPE_IMG_3||item.getViewType()==HomeHolderType.TYPE_IMG_4||item.getViewType()==HomeHolderType.TYPE_IMG_MORE){
                PictureHolder pictureHolder = (PictureHolder) holder;
                pictureHolder.buildData(item, onItemClickListener,payloads);
            }
            if(item.getViewType()==HomeHolderType.TYPE_ARTICLE_CREATE){
                ShareArticleHolder articleHolder = (ShareArticleHolder) holder;
                articleHolder.setRecyclerBaseAdapter(this);
                articleHolder.buildData(item,onItemClickListener);
            }
            if(item.getViewType()==HomeHolderType.TYPE_CLAIM_WORKS){
                WorksClaimHolder worksClaimHolder = (WorksClaimHolder) holder;
                worksClaimHolder.setRecyclerBaseAdapter(this);
                worksClaimHolder.buildData(item,onItemClickListener);
            }
            if(item.getViewType()==HomeHolderType.TYPE_MEMBER_DIGG){
                MemberDiggHolder memberDiggHolder = (MemberDiggHolder) holder;
                memberDiggHolder.setRecyclerBaseAdapter(this);
                memberDiggHolder.buildData(item,onItemClickListener);
            }
            if(item.getViewType()==HomeHolderType.TYPE_LINK_JOB){
                LinkJobHolder linkJobHolder = (LinkJobHolder) holder;
                linkJobHolder.setRecyclerBaseAdapter(this);
                linkJobHolder.buildData(item,onItemClickListener);
            }
            if(item.getViewType()==HomeHolderType.TYPE_SHARE_LINK){
                ShareLinkHolder shareLinkHolder = (ShareLinkHolder) holder;
                shareLinkHolder.setRecyclerBaseAdapter(this);
                shareLinkHolder.buildData(item,onItemClickListener);
            }
            if(item.getViewType()==HomeHolderType.TYPE_SHARE_LINK_JOB){
                ShareCineJobHolder shareCineJobHolder = (ShareCineJobHolder) holder;
                shareCineJobHolder.setRecyclerBaseAdapter(this);
                shareCineJobHolder.buildData(item,onItemClickListener);
            }
            if(item.getViewType()==HomeHolderType.TYPE_COLLECTION_VIDEO){
                CollectionVideoHolder collectionVideoHolder = (CollectionVideoHolder) holder;
                collectionVideoHolder.setRecyclerBaseAdapter(this);
                collectionVideoHolder.buildData(item,onItemClickListener);
            }
            if(item.getViewType()==HomeHolderType.TYPE_UPLOAD_VIDEO){
                UploadVideoHolder uploadVideoHolder = (UploadVideoHolder)holder;
                uploadVideoHolder.setRecyclerBaseAdapter(this);
                uploadVideoHolder.buildData(item,onItemClickListener);
            }
            // This holder is built without the click listener.
            if(item.getViewType()==HomeHolderType.TYPE_FIXED_FEED){
                FixedFeedHolder feedHolder = (FixedFeedHolder) holder;
                feedHolder.setRecyclerBaseAdapter(this);
                feedHolder.buildData(item);
            }


            // TYPE_FILM_VIDEO must stay in step with the FilmVideoHolder branch in onCreateViewHolder.
            if(item.getViewType()==HomeHolderType.TYPE_FILM_VIDEO){
                FilmVideoHolder filmVideoHolder = (FilmVideoHolder)holder;
                filmVideoHolder.setRecyclerBaseAdapter(this);
                filmVideoHolder.buildData(item,onItemClickListener);
            }

            // Type 100 is the explicit unknown row, and it only gets the adapter reference, with
            // no data. Other unmatched types are also created as UnKnownHolder but reach none of
            // these branches, so they stay unbound.
            if(item.getViewType()==100){
                UnKnownHolder unKnownHolder = (UnKnownHolder) holder;
                unKnownHolder.setRecyclerBaseAdapter(this);
            }
        }else{
            // Type -1 rows show the bean's empty-state text instead of feed content.
            EmptyHolder emptyHolder = (EmptyHolder) holder;
            emptyHolder.setContext(item.getEmptyStr());
        }
    }

    /**
     * The type is tested against a chain of returns, so the first matching branch wins. Anything
     * unmatched gets the same unknown row as type 100 instead of failing.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType==HomeHolderType.TYPE_FIXED_FEED) {
            return new FixedFeedHolder(mLayoutInflater.inflate(R.layout.item_fixed_feed, parent, false), mContext);
        }
        if(viewType==HomeHolderType.TYPE_WRINTING) {
            return new WritingHolder(mLayoutInflater.inflate(R.layout.item_home_writing, parent, false), mContext);
        }
        if(viewType==HomeHolderType.TYPE_VIDEO||viewType==HomeHolderType.TYPE_WEB_VIDEO) {
            return new VideoHolder(mLayoutInflater.inflate(R.layout.item_home_video, parent, false),mContext);
        }
        if(viewType==HomeHolderType.TYPE_IMG_1||viewType==HomeHolderType.TYPE_IMG_2||viewType==HomeHolderType.TYPE_IMG_3||viewType==HomeHolderType.TYPE_IMG_4||viewType==HomeHolderType.TYPE_IMG_MORE) {
            return new PictureHolder(mLayoutInflater.inflate(R.layout.item_home_pictrue, parent, false), mContext,baseFragment);
        }
        if(viewType==HomeHolderType.TYPE_ARTICLE_CREATE) {
            return new ShareArticleHolder(mLayoutInflater.inflate(R.layout.item_home_article, parent, false), mContext);
        }
        if(viewType==HomeHolderType.TYPE_CLAIM_WORKS) {
            return new WorksClaimHolder(mLayoutInflater.inflate(R.layout.item_home_claim_works, parent, false), mContext);
        }
        if(viewType==HomeHolderType.TYPE_MEMBER_DIGG) {
            return new MemberDiggHolder(mLayoutInflater.inflate(R.layout.item_member_digg_holder, parent, false), mContext);
        }
        if(viewType==HomeHolderType.TYPE_LINK_JOB) {
            return new LinkJobHolder(mLayoutInflater.inflate(R.layout.item_link_job_holder, parent, false), mContext);
        }
        if(viewType==HomeHolderType.TYPE_SHARE_LINK) {
            return new ShareLinkHolder(mLayoutInflater.inflate(R.layout.item_share_linkh_older, parent, false), mContext);
        }
        // ShareCineJobHolder and CollectionVideoHolder reuse the link-job layout, and
        // UploadVideoHolder reuses the share-link layout, so a change to either layout affects
        // several row types.
        if(viewType==HomeHolderType.TYPE_SHARE_LINK_JOB) {
            return new ShareCineJobHolder(mLayoutInflater.inflate(R.layout.item_link_job_holder, parent, false), mContext);
        }
        if(viewType==HomeHolderType.TYPE_COLLECTION_VIDEO) {
            return new CollectionVideoHolder(mLayoutInflater.inflate(R.layout.item_link_job_holder, parent, false), mContext);
        }
        if(viewType==HomeHolderType.TYPE_UPLOAD_VIDEO) {
            return new UploadVideoHolder(mLayoutInflater.inflate(R.layout.item_share_linkh_older, parent, false), mContext);
        }
        if(viewType==HomeHolderType.TYPE_FILM_VIDEO) {
            return new FilmVideoHolder(mLayoutInflater.inflate(R.layout.item_share_film_video,parent,false),mContext);
        }
        if(viewType==100) {
            return new UnKnownHolder(mLayoutInflater.inflate(R.layout.item_unknown,parent,false));
        }
        if(viewType==-1){
            return new EmptyHolder(mLayoutInflater.inflate(R.layout.layout_empty,parent,false));
        }
        return new UnKnownHolder(mLayoutInflater.inflate(R.layout.item_unknown,parent,false));
    }

    /**
     * convert reads this field at bind time, so rows bound before this call were given the earlier
     * value, which may be null.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }



    /**
     * Reads mDataList directly, so the position must lie within the list. The bean's type becomes
     * RecyclerView's view type and so picks the holder in onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return mDataList.get(position).getViewType();
    }
}
