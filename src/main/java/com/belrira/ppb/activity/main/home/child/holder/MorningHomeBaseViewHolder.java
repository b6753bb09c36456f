/*
 * Fills the shared header, text and action bar of a home feed row from a MorningHomeBean, and
 * routes the row's clicks. Subclasses implement buildData. setHeadData stores the bean and its
 * owner in fields, then sets the avatar, user tags, signature, follow button, content text, date,
 * like/comment/share counts, badge and digest label in that order. The click listener and onClicks
 * read the stored bean later, so setHeadData must run before any tap is handled. A click either
 * opens a web page or profile directly or is passed to onItemClickListener with the adapter
 * position, and the view's tag (viewId or null) shows which path it took.
 */
package com.belrira.ppb.activity.main.home.child.holder;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.main.home.child.HomeHolderType;
import com.belrira.ppb.activity.morning.search.SearchActivity;
import com.belrira.ppb.activity.morning.user.UserInfoActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.BoardOwnerBean;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.bean.morning.MorningHomeBean;
import com.belrira.ppb.enums.ActivitesTypeEnum;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.TimeUtil;
import com.belrira.ppb.util.UserUtils;
import com.belrira.ppb.util.WebViewUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.LayoutUserTag;
import com.hyphenate.easeui.utils.CineTextUtils;

import java.util.List;

/**
 * Every view below is looked up as required by the binding, so each subclass layout must contain
 * all of them.
 */
public abstract class MorningHomeBaseViewHolder extends BaseViewHolder {

    @BindView(R.id.tvFollow)
    CineTextView tvFollow;
    @BindView(R.id.layoutUserTag)
    LayoutUserTag layoutUserTag;
    @BindView(R.id.tvJob)
    CineTextView tvJob;
    @BindView(R.id.imgHead39)
    FrescoImage imgHead39;
    @BindView(R.id.imgV)
    ImageView imgV;
    @BindView(R.id.tvDate)
    CineTextView tvDate;
    @BindView(R.id.tvZanCount)
    TextViewIcon tvZanCount;
    @BindView(R.id.tvZan)
    TextViewIcon tvZan;
    @BindView(R.id.tvCommentCount)
    TextViewIcon tvCommentCount;
    @BindView(R.id.tvShareCount)
    TextViewIcon tvShareCount;
    @BindView(R.id.tvShareIcon)
    TextViewIcon tvShareIcon;
    @BindView(R.id.tvFeedContext)
    CineTextView tvFeedContext;
    @BindView(R.id.tvJx)
    CineTextView tvJx;

    Context mContext;
    OnItemClickListener onItemClickListener;
    /**
     * Tag put on a view before it is forwarded as a whole-row or text tap; onClicks sets the tag
     * to null instead, so the listener can tell the two apart. It is static, so every holder
     * shares the one value.
     */
    public static int viewId = -9999;

    /**
     * Set by setHeadData and read by every setter and click handler; it stays null until the first
     * bind.
     */
    MorningHomeBean morningHomeBean;
    /**
     * The article owner, which may be null; then the avatar, tags, signature and follow button are
     * not touched and keep whatever a previous bind left in them.
     */
    BoardOwnerBean boardOwnerBean;

    int screenW = AppUtils.getScreenWidth(MyApplication.getInstance());
    int screenH = AppUtils.getScreenHeight(MyApplication.getInstance());

    /**
     * Any tap on the row outside the bound buttons goes through onClickListener.
     */
    public MorningHomeBaseViewHolder(View itemView, Context context) {
        super(itemView);
        this.mContext = context;
        itemView.setOnClickListener(onClickListener);
    }

    public void setHeadData(MorningHomeBean morningHomeBean) {
        this.morningHomeBean = morningHomeBean;
        this.boardOwnerBean = morningHomeBean.getArticleBean().getOwner();
        if (null != boardOwnerBean) {
            // Anonymous posts show the anonym avatar and tags only when an anonym is present, and
            // always hide signature, badge and follow button.
            if (morningHomeBean.getArticleBean().isIs_anonymous()) {
                if (morningHomeBean.getArticleBean().getAnonym() != null) {
                    setImgHead(imgHead39, morningHomeBean.getArticleBean().getAnonym().getAvatar_url(), null);
                    layoutUserTag.setAnonymData(morningHomeBean);
                }
                tvJob.setVisibility(View.GONE);
                imgV.setVisibility(View.GONE);
                tvFollow.setVisibility(View.GONE);
            } else {
                setImgHead(imgHead39, boardOwnerBean.getAvatar_url(), null);
                layoutUserTag.setHotData(morningHomeBean);
                // An empty signature also clears the text, so a recycled row does not keep the
                // previous owner's signature.
                if (!TextUtils.isEmpty(boardOwnerBean.getSignature())) {
                    tvJob.setText(boardOwnerBean.getSignature());
                    tvJob.setVisibility(View.VISIBLE);
                } else {
                    tvJob.setText("");
                    tvJob.setVisibility(View.GONE);
                }
                setFollow();
            }
        }
        if (!TextUtils.isEmpty(morningHomeBean.getArticleBean().getContent())) {
            // When the search screen's static searchContent is non-empty, the matching part of the
            // content is highlighted through setSpannableRed instead of set as plain text.
            if (TextUtils.isEmpty(SearchActivity.searchContent)) {
                tvFeedContext.setText(morningHomeBean.getArticleBean().getContent());
            } else {
                tvFeedContext.setSpannableRed(morningHomeBean.getArticleBean().getContent(), SearchActivity.searchContent);
            }

            // Links inside the content open in the in-app web view. A tap on the text outside any
            // link behaves like a row tap, except that web-video rows open their jump URL.
            CineTextUtils.setTextLinkOpenByWebView(mContext, tvFeedContext, false, new CineTextUtils.TextViewSpanOnClicks() {
                @Override
                public void spanOnClicks(View view, String url) {
                    WebViewUtils.openCineWebView(mContext, new WebBean(url));
                }


                @Override
                public void defaultClicks(View view) {
                    // The outer field is read when the tap happens, so after the holder is rebound
                    // the tap follows the new bean, not the one bound here.
                    if (MorningHomeBaseViewHolder.this.morningHomeBean.getViewType() == HomeHolderType.TYPE_WEB_VIDEO) {
                        openWebView(mContext, new WebBean(MorningHomeBaseViewHolder.this.morningHomeBean.getArticleBean().getRef_data().getTarget().getJump_url()));
                    } else {
                        view.setTag(viewId);
                        onItemClickListener.onItemClick(view, getAdapterPosition());
                    }
                }
            }, false);
        }

        // Both branches give the same result: the text is shown only when the content is
        // non-empty.
        if (morningHomeBean.getArticleBean().getKey().equals(HomeDataType.LinkCreate) && morningHomeBean.getArticleBean().equals(HomeDataType.Link)) {
            tvFeedContext.setVisibility(TextUtils.isEmpty(morningHomeBean.getArticleBean().getContent()) ? View.GONE : View.VISIBLE);
        } else {
            tvFeedContext.setVisibility(TextUtils.isEmpty(morningHomeBean.getArticleBean().getContent()) ? View.GONE : View.VISIBLE);
        }
        tvDate.setText(TimeUtil.pubDate(morningHomeBean.getArticleBean().getCreated_at()));
        setZan();
        setComment();
        setShare();
        // setUserStateImg reads the owner directly, so it runs only for non-anonymous posts with an owner.
        if (!morningHomeBean.getArticleBean().isIs_anonymous() && null != boardOwnerBean)
            setUserStateImg(imgV);
        // setItemJx runs last because, for the user's own posts, it hides the follow button that
        // setFollow may have just shown.
        setItemJx();

    }

    /**
     * Shows the digest label only when the activity type equals the self enum's name and the
     * article is digested; every other case hides it. getActType must be non-null for the equals
     * call.
     */
    private void setItemJx() {
        if (morningHomeBean.getActType().equals(ActivitesTypeEnum.ActivitesType.self.toString())) {
            if (morningHomeBean.getArticleBean() != null) {
                if (tvFollow.getVisibility() == View.VISIBLE) {
                    tvFollow.setVisibility(View.GONE);
                }
                tvJx.setVisibility(morningHomeBean.getArticleBean().isIs_digested() ? View.VISIBLE : View.GONE);
            } else {
                tvJx.setVisibility(View.GONE);
            }
        } else {
            tvJx.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a MemberBean with vip, authed and kind, choosing the source by which view is passed.
     * imgV takes the article owner. Other views take the kol for share-link rows or the referenced
     * owner for member-digg rows. Any other row keeps MemberBean's defaults. UserUtils then draws
     * the status into the view.
     */
    public void setUserStateImg(ImageView imageView) {
        MemberBean memberBean = new MemberBean();
        if (imageView == imgV) {
            memberBean.setIs_vip(morningHomeBean.getArticleBean().getOwner().isIs_vip());
            memberBean.setIs_authed(morningHomeBean.getArticleBean().getOwner().isIs_authed());
            memberBean.setKind(morningHomeBean.getArticleBean().getOwner().getKind());
        } else {
            if (morningHomeBean.getViewType() == HomeHolderType.TYPE_SHARE_LINK && morningHomeBean.getArticleBean().getRef_data().getKol() != null) {
                memberBean.setIs_vip(morningHomeBean.getArticleBean().getRef_data().getKol().isIs_vip());
                // The kol source is always passed as not authed; only its vip flag and kind are
                // copied.
                memberBean.setIs_authed(false);
                memberBean.setKind(morningHomeBean.getArticleBean().getRef_data().getKol().getKind());
            }
            if (morningHomeBean.getViewType() == HomeHolderType.TYPE_MEMBER_DIGG) {
                memberBean.setIs_vip(morningHomeBean.getArticleBean().getRef_data().getOwner().isIs_vip());
                memberBean.setIs_authed(morningHomeBean.getArticleBean().getRef_data().getOwner().isIs_authed());
                memberBean.setKind(morningHomeBean.getArticleBean().getRef_data().getOwner().getKind());
            }
        }
        UserUtils.setUserStatus(mContext, null, imageView, memberBean);
    }

    /**
     * A zero count is INVISIBLE rather than GONE, so the icon row keeps its spacing. For example,
     * 0 replies hides the number and 3 shows "3".
     */
    private void setComment() {
        tvCommentCount.setVisibility(morningHomeBean.getArticleBean().getReplies_count() == 0 ? View.INVISIBLE : View.VISIBLE);
        tvCommentCount.setText(String.valueOf(morningHomeBean.getArticleBean().getReplies_count()));

    }

    private void setShare() {
        // Same zero rule as the comment count.
        tvShareCount.setVisibility(morningHomeBean.getArticleBean().getShares_count() == 0 ? View.INVISIBLE : View.VISIBLE);
        tvShareCount.setText(String.valueOf(morningHomeBean.getArticleBean().getShares_count()));

    }

    /**
     * Collection-video and member-digg rows hide the like controls entirely. Other rows show them,
     * and the like count follows the same zero-means-INVISIBLE rule.
     */
    private void setZan() {
        if (morningHomeBean.getViewType() == HomeHolderType.TYPE_COLLECTION_VIDEO || morningHomeBean.getViewType() == HomeHolderType.TYPE_MEMBER_DIGG) {
            tvZanCount.setVisibility(View.GONE);
            tvZan.setVisibility(View.GONE);
        } else {
            tvZanCount.setVisibility(View.VISIBLE);
            tvZan.setVisibility(View.VISIBLE);
            // The liked state comes from isIs_followed and picks the filled text with the active
            // colour, or the plain text in grey.
            if (morningHomeBean.getArticleBean().isIs_followed()) {
                tvZan.setText(R.string.tv_zan_d);
                tvZan.setTextColor(ContextCompat.getColor(mContext, R.color.color_tab_bottom_navigation_bar_active_n));
            } else {
                tvZan.setText(R.string.tv_zan);
                tvZan.setTextColor(ContextCompat.getColor(mContext, R.color.color999999));
            }
            tvZanCount.setText(String.valueOf(morningHomeBean.getArticleBean().getMarks_count()));
            tvZanCount.setVisibility(morningHomeBean.getArticleBean().getMarks_count() == 0 ? View.INVISIBLE : View.VISIBLE);
        }
    }


    private void setFollow() {
        if (null != boardOwnerBean) {
            // The button is hidden when the owner is already followed or is the logged-in member,
            // compared by id. This needs a login bean with a member present.
            tvFollow.setVisibility(boardOwnerBean.isIs_followed() || morningHomeBean.getArticleBean().getOwner().getId() == MyApplication.appConfigBean().getLoginBean().getMember().getId() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Collection-video and member-digg rows ignore row taps. Web-video rows open their jump URL.
     * Every other row tags the view with viewId and forwards it.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (morningHomeBean.getViewType() == HomeHolderType.TYPE_COLLECTION_VIDEO || morningHomeBean.getViewType() == HomeHolderType.TYPE_MEMBER_DIGG)
                return;
            if (morningHomeBean.getViewType() == HomeHolderType.TYPE_WEB_VIDEO) {
                openWebView(mContext, new WebBean(morningHomeBean.getArticleBean().getRef_data().getTarget().getJump_url()));
                return;
            }
            view.setTag(viewId);
            onItemClickListener.onItemClick(view, getAdapterPosition());
        }
    };


    /**
     * Handles the bound action buttons, which the binding debounces.
     */
    @OnClick({
            R.id.tvZanCount,
            R.id.tvZan,
            R.id.tvCommentCount,
            R.id.tvShareCount,
            R.id.tvFollow,
            R.id.imgHead39,
            R.id.tvComment,
            R.id.tvShareIcon
    })
    public void onClicks(View view) {
        // A null tag marks a button click, as opposed to the viewId tag used for row taps.
        view.setTag(null);
        switch (view.getId()) {
            case R.id.tvCommentCount:
            case R.id.tvComment:
                //评论
                if (morningHomeBean.getViewType() == HomeHolderType.TYPE_WEB_VIDEO) {
                    openWebView(mContext, new WebBean(morningHomeBean.getArticleBean().getRef_data().getTarget().getJump_url()));
                } else {
                    // The detail page URL is the base URL followed by the article id.
                    openWebView(mContext, new WebBean(HttpConfig.URL_MORNING_ACTIVITIES_DETAILED + morningHomeBean.getArticleBean().getId()));
                }
                break;
            case R.id.imgHead39:
                //头像
                if (null != boardOwnerBean && !morningHomeBean.getArticleBean().isIs_anonymous()) {
                    Bundle bundle = new Bundle();
                    bundle.putString(UserInfoActivity.class.getName(), String.valueOf(boardOwnerBean.getId()));
                    openActivity(mContext, UserInfoActivity.class, bundle);
                }
                break;

        }
        // Every button is forwarded after the switch, including comment and avatar taps that
        // already navigated. Like, share and follow taps are handled only here, by the listener.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    /**
     * Subclasses bind their own views here; cs carries any extra lists as varargs.
     */
    public abstract void buildData(MorningHomeBean morningHomeBean, OnItemClickListener onItemClickListener, List<Object>... cs);


}
