/*
 * Builds the rows of a VIP community list: a section header with an optional "more" link, plus one
 * child row per item appended to a caller-supplied LinearLayout. buildTitleData binds the header,
 * and buildChildItem turns an item's kind string into a CommunityDataKind and passes it to one of
 * several private row builders. Each builder inflates its own layout, fills it from the ItemsBean,
 * stores a tag on the row and attaches a click listener. The listeners read only that tag (a
 * CommunityDataBean, an Integer sid, the ItemsBean or a url) to decide which screen to open. Every
 * builder depends on mContext, both for inflation and resources and for instanceof checks that
 * adapt the row to the hosting screen.
 */
package com.belrira.ppb.activity.main.vip.holder;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.community.CommunityDataListGroupActivity;
import com.belrira.ppb.activity.community.aboutuser.CommunityUserActivity;
import com.belrira.ppb.activity.community.video.VideoPlayActivity;
import com.belrira.ppb.activity.learn.LearnActivity;
import com.belrira.ppb.activity.needs.NeedsActivity;
import com.belrira.ppb.activity.needs.NeedsDetailedActivity;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.bean.IntentDataBean;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.bean.community.CastGuestsBean;
import com.belrira.ppb.bean.community.CommunityDataBean;
import com.belrira.ppb.bean.community.CommunityInfoBean;
import com.belrira.ppb.bean.community.CommunityItemsBean;
import com.belrira.ppb.bean.community.IntentBundleDataBean;
import com.belrira.ppb.bean.community.ItemsBean;
import com.belrira.ppb.bean.community.TagsBean;
import com.belrira.ppb.enums.CommunityEnum;
import com.belrira.ppb.enums.CommunityIntentEnum;
import com.belrira.ppb.enums.LiveStatusEnum;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.ActivityStackUtils;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.util.CommunityUtils;
import com.belrira.ppb.util.CopyObjectUtils;
import com.belrira.ppb.util.TimeUtil;
import com.belrira.ppb.util.UserUtils;
import com.belrira.ppb.util.WebViewUtils;
import com.belrira.ppb.util.morning.OpenActivityUtils;
import com.belrira.ppb.view.CenterAlignImageSpan;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.LayoutUserTag;
import com.google.android.flexbox.FlexboxLayout;

public class CommunityBaseHolder extends BaseViewHolder {
    /**
     * Promotions value that switches the hot icon on in the header; any other value hides it.
     */
    private final String TITLE_TAG = "hot";
    /**
     * Every builder and listener reads this for inflation, strings, drawables and host-screen
     * checks, so it has to hold a context before buildTitleData or buildChildItem runs.
     */
    Context mContext;
    /**
     * Header views are looked up again from rootView on each buildTitleData call, so they always
     * point at the header bound most recently.
     */
    FrescoImage imgItemIcon;
    CineTextView tvItemTitle;
    CineTextView tvItemMore;
    TextViewIcon tvItemMoreIcon;
    CineTextView tvItemSubTitle;

    /**
     * Only hands itemView to the base class; no views are resolved here because header views come
     * from the rootView passed to buildTitleData.
     */
    public CommunityBaseHolder(View itemView) {
        super(itemView);

    }

    /**
     * Binds the section header. When source_link is null, the more link is cleared and the
     * subtitle is left as it was.
     */
    public void buildTitleData(final CommunityDataBean itemsBean, View rootView) {
        imgItemIcon = rootView.findViewById(R.id.imgItemIcon);
        tvItemTitle = rootView.findViewById(R.id.tvItemTitle);
        tvItemMore = rootView.findViewById(R.id.tvItemMore);
        tvItemMoreIcon = rootView.findViewById(R.id.tvItemMoreIcon);
        tvItemSubTitle = rootView.findViewById(R.id.tvItemSubTitle);
        // The icon is visible only when promotions is exactly "hot"; empty or any other value
        // hides it, so a reused header never keeps an earlier icon.
        if (TextUtils.isEmpty(itemsBean.getPromotions())) {
            imgItemIcon.setVisibility(View.GONE);

        } else {
            if (itemsBean.getPromotions().equals(TITLE_TAG)) {
                imgItemIcon.setImageURL(HttpConfig.DEF_TITLE_HOT);
                imgItemIcon.setVisibility(View.VISIBLE);
            } else {
                imgItemIcon.setVisibility(View.GONE);
            }
        }
        tvItemTitle.setText(itemsBean.getTitle());
        // Clearing the tag and texts first means a header whose link has no title shows no more
        // link, and a tap on it stops at the listener's null-tag check even though an old listener
        // may still be attached.
        tvItemMore.setTag(null);
        tvItemMore.setText("");
        tvItemMoreIcon.setText("");
        if (itemsBean.getSource_link() != null) {
            if (!TextUtils.isEmpty(itemsBean.getSource_link().getTitle())) {
                tvItemMore.setText(itemsBean.getSource_link().getTitle());
                tvItemMoreIcon.setText(mContext.getString(R.string.tv_right_next_icon));
                // The whole bean is the tag because onClickListenerMore reads source_link type,
                // kind, sub_kind and url from it at click time rather than at bind time.
                tvItemMore.setTag(itemsBean);
                tvItemMore.setOnClickListener(onClickListenerMore);
            }
            if (TextUtils.isEmpty(itemsBean.getSource_link().getSub_title())) {
                tvItemSubTitle.setVisibility(View.GONE);
            } else {
                tvItemSubTitle.setVisibility(View.VISIBLE);
                tvItemSubTitle.setText(itemsBean.getSource_link().getSub_title());
            }
        }

    }

    /**
     * Appends at most one row per call. An empty kind, or one that CommunityDataKind.contains
     * rejects, returns before valueOf, which would otherwise throw IllegalArgumentException for an
     * unknown name. A caller looping over items therefore just skips unrecognized ones.
     */
    public void buildChildItem(LinearLayout rootView, ItemsBean itemsBean) {
        if (TextUtils.isEmpty(itemsBean.getKind())) {
            return;
        }
        CommunityEnum.CommunityDataKind communityDataKind;
        if (!CommunityEnum.CommunityDataKind.contains(itemsBean.getKind())) {
            return;
        } else {
            communityDataKind = CommunityEnum.CommunityDataKind.valueOf(itemsBean.getKind());
        }
        View childItemView = null;
        // Small kinds, and Package, use the compact article row, while the full kinds use the
        // article-and-more row. Known kinds without a case here, such as Web, List or VipPub, add
        // nothing.
        switch (communityDataKind) {
            case Package:
            case ArticleSmall:
            case VideoSmall:
            case AudioSmall:
            case ResourceSmall:
            case FilmSmall:
            case LiveSmall:
            case EventSmall:
            case DownloadSmall:
                childItemView = setArticleView(itemsBean);
                rootView.addView(childItemView);
                break;
            case Article:
            case Download:
            case Event:
            case Film:
            case Video:
            case Audio:
            case Resource:
                childItemView = setArticleMoreView(itemsBean);
                rootView.addView(childItemView);
                break;
            // Member rows get no tag and no click listener from setMemberView, so they are
            // display-only.
            case Member:
            case MemberSmall:
                childItemView = setMemberView(itemsBean);
                rootView.addView(childItemView);
                break;
            case Community:
            case CommunitySmall:
                // A community that CommunityUtils classes as a lesson is drawn as an
                // article-and-more row, which then tags its sid and opens the video player. Any
                // other community gets the subscription card.
                if (CommunityUtils.isCommunityLesson(itemsBean)) {
                    childItemView = setArticleMoreView(itemsBean);
                    rootView.addView(childItemView);
                } else {
                    childItemView = setCommuntiyView(itemsBean);
                    rootView.addView(childItemView);
                }
                break;
            case CommunityLib:
                childItemView = setCommuntiyLibView(itemsBean);
                rootView.addView(childItemView);
                break;
            case Live:
                childItemView = setItemLiveData(itemsBean);
                rootView.addView(childItemView);
                break;
            case PublicationSmall:
                childItemView = setItemJobData(itemsBean);
                rootView.addView(childItemView);
                break;
        }

    }

    /**
     * Routes a header "more" tap. Page links of kind Web open a web view, or show a toast when url
     * is empty. Page links with a VipPub sub_kind open NeedsActivity. Page links with no sub_kind
     * and kind List open the grouped list screen. Any other combination returns without
     * navigating.
     */
    private View.OnClickListener onClickListenerMore = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getTag() == null) {
                return;
            }
            CommunityDataBean communityDataBean;
            // The tag is set only by buildTitleData, which stores a CommunityDataBean and does so
            // only inside its source_link != null branch, so getSource_link is non-null here.
            communityDataBean = (CommunityDataBean) view.getTag();

            if (TextUtils.isEmpty(communityDataBean.getSource_link().getType())) {
                return;
            } else {
                // The Web check runs before the general Page check, so a Page/Web link reaches the
                // web view and never the sub_kind or List branches. The constant is on the left,
                // so a null kind simply fails the comparison.
                if (communityDataBean.getSource_link().getType().equals(CommunityEnum.CommunityDataType.Page.toString()) && CommunityEnum.CommunityDataKind.Web.toString().equals(communityDataBean.getSource_link().getKind())) {
                    if (TextUtils.isEmpty(communityDataBean.getSource_link().getUrl())) {
                        CineToast.showShort("url si null");
                    } else {
                        WebBean webBean = new WebBean(communityDataBean.getSource_link().getUrl());
                        WebViewUtils.openCineWebView(mContext, webBean);
                    }
                } else if (communityDataBean.getSource_link().getType().equals(CommunityEnum.CommunityDataType.Page.toString())) {
                    // A non-empty sub_kind other than VipPub consumes the tap with no navigation;
                    // the List route is tried only when sub_kind is empty.
                    if (!TextUtils.isEmpty(communityDataBean.getSource_link().getSub_kind())) {
                        if (communityDataBean.getSource_link().getSub_kind().equals(CommunityEnum.CommunityDataKind.VipPub.toString())) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(NeedsActivity.class.getName(),communityDataBean);
                            OpenActivityUtils.openAct(mContext,NeedsActivity.class,bundle);
                        }

                    }else {

                        if (TextUtils.isEmpty(communityDataBean.getSource_link().getKind())) {
                            return;
                        } else {
                            if (communityDataBean.getSource_link().getType().equals(CommunityEnum.CommunityDataType.Page.toString()) && communityDataBean.getSource_link().getKind().equals(CommunityEnum.CommunityDataKind.List.toString())) {
                                // The bean travels inside an IntentBundleDataBean tagged
                                // COMMUNITY_HOME_MORE under the key "REQUEST_DATA_KEY", not under
                                // the activity class name used by the other screens.
                                Bundle bundle = new Bundle();
                                IntentBundleDataBean intentBundleDataBean = new IntentBundleDataBean();
                                intentBundleDataBean.setCommunityDataBean(communityDataBean);
                                intentBundleDataBean.setCommunityIntentType(CommunityIntentEnum.CommunityIntentType.COMMUNITY_HOME_MORE);
                                bundle.putSerializable("REQUEST_DATA_KEY", intentBundleDataBean);
                                openActivity(mContext, CommunityDataListGroupActivity.class, bundle);
                            }
                        }
                    }
                } else {
                    if (TextUtils.isEmpty(communityDataBean.getSource_link().getKind())) {
                        return;
                    } else {
                        if (communityDataBean.getSource_link().getType().equals(CommunityEnum.CommunityDataType.Page.toString()) && communityDataBean.getSource_link().getKind().equals(CommunityEnum.CommunityDataKind.List.toString())) {
                            Bundle bundle = new Bundle();
                            IntentBundleDataBean intentBundleDataBean = new IntentBundleDataBean();
                            intentBundleDataBean.setCommunityDataBean(communityDataBean);
                            intentBundleDataBean.setCommunityIntentType(CommunityIntentEnum.CommunityIntentType.COMMUNITY_HOME_MORE);
                            bundle.putSerializable("REQUEST_DATA_KEY", intentBundleDataBean);
                            openActivity(mContext, CommunityDataListGroupActivity.class, bundle);
                        }
                    }


                }
            }
        }
    };
    /**
     * Proceeds only when openLoginAct returns true. The tag must be the Integer sid set by
     * setArticleMoreView or setCommuntiyLibView; the (int) cast unboxes it and would throw
     * ClassCastException for any other tag type.
     */
    public View.OnClickListener onClickListenerPackVideo = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(OpenActivityUtils.openLoginAct(view.getContext())){
                if (view.getTag() == null) {
                    return;
                }
                int sid = 0;
                sid = (int) view.getTag();

                Bundle bundle = new Bundle();
                // The sid is keyed by VideoPlayActivity's class name, the same key convention used
                // for the other screens opened here.
                bundle.putInt(VideoPlayActivity.class.getName(), sid);

                openActivity(mContext, VideoPlayActivity.class, bundle);
            }
        }
    };

    /**
     * Compact row. The cover is hidden when package_url is empty, the title is hidden when empty,
     * and a tap is routed through onClickListenerDownLoad with the item itself as the tag.
     */
    private View setArticleView(final ItemsBean itemsBean) {
        View childItemView = View.inflate(mContext, R.layout.layout_vip_item_article, null);
        FrescoImage imgItemCover = childItemView.findViewById(R.id.imgItemCover);
        CineTextView tvName = childItemView.findViewById(R.id.tvName);
        imgItemCover.setVisibility(TextUtils.isEmpty(itemsBean.getPackage_url()) ? View.GONE : View.VISIBLE);
        setImgHead(imgItemCover, itemsBean.getPackage_url(), AppUtils.thumbnail20);


        // A non-empty icon_url only decides whether the title goes through
        // downLoadIconForTextview. The icon drawn there is picked from local mipmaps by kind and
        // is not loaded from icon_url.
        if (TextUtils.isEmpty(itemsBean.getIcon_url())) {
            tvName.setText(itemsBean.getTitle());
        } else {
            downLoadIconForTextview(tvName, itemsBean);
        }
        tvName.setVisibility(TextUtils.isEmpty(itemsBean.getTitle()) ? View.GONE : View.VISIBLE);

        childItemView.setTag(itemsBean);
        childItemView.setOnClickListener(onClickListenerDownLoad);
        return childItemView;
    }

    /**
     * Full row with two looks. With package_url, a large cover is shown and the title may carry a
     * kind icon. Without it, a left icon from icon_url and a plain title are shown. Labels and
     * tags go into the flexbox, and the click target depends on whether the item is a community
     * lesson.
     */
    private View setArticleMoreView(final ItemsBean itemsBean) {
        View childItemView = View.inflate(mContext, R.layout.layout_vip_item_article_and_more, null);

        FrescoImage imgItemCover = childItemView.findViewById(R.id.imgItemCover);
        FrescoImage imgItemLeftIcon = childItemView.findViewById(R.id.imgItemLeftIcon);
        CineTextView tvName = childItemView.findViewById(R.id.tvName);
        CineTextView tvSubName = childItemView.findViewById(R.id.tvSubName);
        CineTextView tvSubName2 = childItemView.findViewById(R.id.tvSubName2);
        CineTextView tvHeadPermission = childItemView.findViewById(R.id.tvHeadPermission);
        FlexboxLayout flexboxLayout = childItemView.findViewById(R.id.flexboxLayout);


        setImgHead(imgItemCover, itemsBean.getPackage_url(), AppUtils.thumbnail30);
        if (TextUtils.isEmpty(itemsBean.getPackage_url())) {
            imgItemCover.setVisibility(View.GONE);
            imgItemLeftIcon.setVisibility(View.VISIBLE);
            setImgHead(imgItemLeftIcon, itemsBean.getIcon_url(), AppUtils.imgFormImageslim);
            tvName.setText(itemsBean.getTitle());
            if (!TextUtils.isEmpty(itemsBean.getSub_title())) {
                // Writes the built subtitle back into the bean, so every later reader of
                // getSub_title, including a later bind of this same bean, sees the built value.
                itemsBean.setSub_title(AppUtils.buildSubtitle(itemsBean.getSub_title()));

            }
        } else {
            imgItemCover.setVisibility(View.VISIBLE);
            imgItemLeftIcon.setVisibility(View.GONE);
            if (TextUtils.isEmpty(itemsBean.getIcon_url())) {
                tvName.setText(itemsBean.getTitle());
            } else {
                downLoadIconForTextview(tvName, itemsBean);
            }
        }
        tvName.setVisibility(TextUtils.isEmpty(itemsBean.getTitle()) ? View.GONE : View.VISIBLE);

        tvSubName.setText(itemsBean.getSub_title());

        // With a cover, the label inside the layout is filled by setPromotions. Without one, that
        // label is hidden and a freshly inflated label with an item_spacing_20 right margin is
        // added to the flexbox instead. It is added only if setPromotions made it visible, and it
        // lands before the tag texts added below.
        if (isLableShow()) {
            if (imgItemCover.getVisibility() == View.VISIBLE) {
                setPromotions(itemsBean, tvHeadPermission);
            } else {
                tvHeadPermission.setVisibility(View.GONE);
                tvHeadPermission = (CineTextView) View.inflate(mContext, R.layout.item_text_head_permission, null);
                LinearLayout.LayoutParams llParam = new LinearLayout.LayoutParams
                        (
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                        );

                llParam.setMargins(0, 0, (int) mContext.getResources().getDimension(R.dimen.item_spacing_20), 0);
                tvHeadPermission.setLayoutParams(llParam);

                // setPromotions returns the view it was given, so this reassignment keeps pointing
                // at the inflated label.
                tvHeadPermission = setPromotions(itemsBean, tvHeadPermission);
                if (tvHeadPermission.getVisibility() == View.VISIBLE) {
                    flexboxLayout.addView(tvHeadPermission);
                    flexboxLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            tvHeadPermission.setVisibility(View.GONE);
        }

        // Each tag becomes a CineTextView styled style_tv_95b3ca_12 with an item_spacing_15 right
        // gap. A non-null but empty list still makes the flexbox visible, since the loop runs zero
        // times.
        if (itemsBean.getTags() != null) {
            TagsBean tagsBean;
            CineTextView cineTextView;
            for (int j = 0; j < itemsBean.getTags().size(); j++) {
                tagsBean = itemsBean.getTags().get(j);
                cineTextView = new CineTextView(mContext);
                cineTextView.setTextAppearance(mContext, R.style.style_tv_95b3ca_12);
                cineTextView.setPadding(0, 0, (int) mContext.getResources().getDimension(R.dimen.item_spacing_15), 0);
                cineTextView.setText(tagsBean.getTitle());
                flexboxLayout.addView(cineTextView);
            }
            flexboxLayout.setVisibility(View.VISIBLE);
        } else {
            flexboxLayout.setVisibility(View.GONE);
        }
        // Lesson rows show a member count when it is above zero. Inside LearnActivity that line is
        // replaced by play progress, or hidden when progress is zero even if the count had set it.
        // The row is tagged with an Integer sid for onClickListenerPackVideo.
        if (CommunityUtils.isCommunityLesson(itemsBean)) {//学校课程
            if (itemsBean.getMembers_count() > 0) {
                tvSubName2.setText(mContext.getString(R.string.tv_community_member_count, String.valueOf(itemsBean.getMembers_count())));
                tvSubName2.setVisibility(View.VISIBLE);
            }
            if (mContext instanceof LearnActivity) {

                if (itemsBean.getTotal_played_percent() > 0) {
                    // The percent is a fraction scaled to a whole number, truncated: 0.375 gives
                    // (int) 37.5 = 37, shown as "37%".
                    int pl = (int) (itemsBean.getTotal_played_percent() * 100);
                    tvSubName2.setText(mContext.getString(R.string.tv_community_lib_pack_lesson, pl + "%"));
                    tvSubName2.setTextColor(ContextCompat.getColor(mContext, R.color.color222222));
                    tvSubName2.setVisibility(View.VISIBLE);
                } else {
                    tvSubName2.setVisibility(View.GONE);
                }
            }
            childItemView.setTag(Integer.valueOf(itemsBean.getSid()));
            childItemView.setOnClickListener(onClickListenerPackVideo);
        } else {
            // Non-lesson rows keep the bean itself as the tag for onClickListenerDownLoad.
            childItemView.setTag(itemsBean);
            childItemView.setOnClickListener(onClickListenerDownLoad);
        }



        return childItemView;
    }

    /**
     * Avatar from package_url at thumbnail20, then title, resource_sn and subtitle. No tag or
     * listener is set, so the row does nothing when tapped.
     */
    private View setMemberView(ItemsBean itemsBean) {
        View childItemView = View.inflate(mContext, R.layout.layout_vip_item_member, null);
        FrescoImage imgHead50 = childItemView.findViewById(R.id.imgHead50);
        CineTextView tvName = childItemView.findViewById(R.id.tvName);
        CineTextView tvArticleNum = childItemView.findViewById(R.id.tvArticleNum);
        CineTextView tvSubName = childItemView.findViewById(R.id.tvSubName);

        setImgHead(imgHead50, itemsBean.getPackage_url(), AppUtils.thumbnail20);
        tvName.setText(itemsBean.getTitle());
        tvArticleNum.setText(itemsBean.getResource_sn());
        tvSubName.setText(itemsBean.getSub_title());
        return childItemView;
    }

    /**
     * Community subscription card: the icon from icon_url, title, and resource count. The expiry
     * and renew state is filled only when the host is CommunityDataListGroupActivity with intent
     * type COMMUNITY_HOME_MY_COMMUNITY; elsewhere tvSubName, tvPrice and tvRightImg keep their
     * layout defaults.
     */
    private View setCommuntiyView(final ItemsBean itemsBean) {
        View childItemView = View.inflate(mContext, R.layout.layout_vip_item_communtiy, null);
        FrescoImage imgItemCover = childItemView.findViewById(R.id.imgItemCover);
        CineTextView tvName = childItemView.findViewById(R.id.tvName);
        CineTextView tvSubtitle = childItemView.findViewById(R.id.tvSubtitle);
        CineTextView tvPrice = childItemView.findViewById(R.id.tvPrice);
        CineTextView tvSubName = childItemView.findViewById(R.id.tvSubName);

        CineTextView tvRightImg = childItemView.findViewById(R.id.tvRightImg);
        setImgHead(imgItemCover, itemsBean.getIcon_url(), AppUtils.imgFormImageslim);
        // The count text is always formatted, but the view is shown only for a count above zero,
        // so 0 resources leaves it hidden.
        tvSubtitle.setVisibility(itemsBean.getResource_count() > 0 ? View.VISIBLE : View.GONE);
        tvSubtitle.setText(mContext.getString(R.string.tv_community_resource_count, String.valueOf(itemsBean.getResource_count())));
        tvName.setText(itemsBean.getTitle());

        // Reads the host activity's intentBundleDataBean field directly; a null field skips the
        // whole subscription block.
        if (mContext instanceof CommunityDataListGroupActivity) {
            IntentBundleDataBean intentBundleDataBean = ((CommunityDataListGroupActivity) mContext).intentBundleDataBean;
            if (intentBundleDataBean != null) {
                if (intentBundleDataBean.getCommunityIntentType() == CommunityIntentEnum.CommunityIntentType.COMMUNITY_HOME_MY_COMMUNITY) {//个人中页面--我的
                    // Expired items show the ended text and a filled red rejoin button. Active
                    // ones show the expiry date formatted with TYPE_YY_MM_2 and an outlined renew
                    // button. In both cases the button appears only when is_buyable, and the price
                    // is hidden.
                    if (itemsBean.isIs_expired()) {//已过期
                        tvSubName.setText(mContext.getString(R.string.tv_community_vip_end));
                        tvPrice.setVisibility(View.GONE);
                        if (itemsBean.isIs_buyable()) {
                            tvRightImg.setText(mContext.getString(R.string.tv_community_vip_cxjr));
                            tvRightImg.setTextColor(ContextCompat.getColor(mContext, R.color.colorFFFFFF));
                            tvRightImg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_rectangle_d14222_to_bd2200));
                            tvRightImg.setVisibility(View.VISIBLE);
                        } else {
                            tvRightImg.setVisibility(View.GONE);
                        }
                    } else {//未过期
                        String date = TimeUtil.strToString(itemsBean.getExpired_at(), TimeUtil.TYPE_YY_MM_2);
                        tvSubName.setText(mContext.getString(R.string.tv_community_how_time, date));

                        tvPrice.setVisibility(View.GONE);
                        if (itemsBean.isIs_buyable()) {
                            tvRightImg.setText(mContext.getString(R.string.tv_community_vip_thxf));
                            tvRightImg.setTextColor(ContextCompat.getColor(mContext, R.color.colorD14222));
                            tvRightImg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.a_bt_box_d14222_bg));
                            tvRightImg.setVisibility(View.VISIBLE);
                        } else {
                            tvRightImg.setVisibility(View.GONE);
                        }

                    }
                }
            }
        }

        // The button tap does something only in the list-group host. It marks renew when the item
        // is not expired, copies the sid and prices, and opens the order screen; in other hosts
        // the tap is ignored.
        tvRightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommunityInfoBean communityInfoBean = new CommunityInfoBean();
                if (mContext instanceof CommunityDataListGroupActivity) {

                    if (!itemsBean.isIs_expired()) {//未过期
                        communityInfoBean.setRenew(true);
                    }

                    communityInfoBean.setId(itemsBean.getSid());
                    communityInfoBean.setPrices(itemsBean.getPrices());

                    OpenActivityUtils.openSubmitOrder(communityInfoBean);

                }
            }
        });
        // A card tap is gated by openLoginAct, then the item is copied field by field into a
        // CommunityItemsBean via CopyObjectUtils.modelA2B and passed to CommunityUserActivity
        // under its class name.
        childItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (OpenActivityUtils.openLoginAct(mContext)) {
                    Bundle bundle = new Bundle();
                    CommunityItemsBean communityItemsBean = CopyObjectUtils.modelA2B(itemsBean, CommunityItemsBean.class);
                    bundle.putSerializable(CommunityUserActivity.class.getName(), communityItemsBean);
                    openActivity(mContext, CommunityUserActivity.class, bundle);
                }

            }
        });
        return childItemView;
    }

    /**
     * Library card whose badge, subtitle, price, play icon and click target all depend on sub_kind
     * and expiry.
     */
    private View setCommuntiyLibView(final ItemsBean itemsBean) {
        View childItemView = View.inflate(mContext, R.layout.layout_vip_item_communtiy_lib, null);
        FrescoImage imgItemCover = childItemView.findViewById(R.id.imgItemCover);

        CineTextView tvHeadPermission = childItemView.findViewById(R.id.tvHeadPermission);
        CineTextView tvName = childItemView.findViewById(R.id.tvName);

        CineTextView tvContent = childItemView.findViewById(R.id.tvContent);
        CineTextView tvSubName = childItemView.findViewById(R.id.tvSubName);

        CineTextView tvPrice = childItemView.findViewById(R.id.tvPrice);
        ImageView tvPlay = childItemView.findViewById(R.id.tvPlay);

        childItemView.findViewById(R.id.layoutBottomView);

        setImgHead(imgItemCover, itemsBean.getPackage_url(), AppUtils.imgFormImageslim);
        tvHeadPermission.setVisibility(itemsBean.getResource_count() > 0 ? View.VISIBLE : View.GONE);
        tvHeadPermission.setText(mContext.getString(R.string.tv_community_resource_count, String.valueOf(itemsBean.getResource_count())));
        tvName.setText(itemsBean.getTitle());
        // The parent title fills tvContent by default; the Lesson branch below may replace it with
        // sub_title or hide it.
        if (itemsBean.getParent() != null) {
            tvContent.setText(itemsBean.getParent().getTitle());
        }
        // Expired items show the price, while active ones show the expiry date and hide the price;
        // the Lesson branch later hides the price in both cases.
        if (itemsBean.isIs_expired()) {//已过期
            tvSubName.setText(mContext.getString(R.string.tv_community_vip_end));
            tvPrice.setVisibility(View.VISIBLE);
        } else {
            String date = TimeUtil.strToString(itemsBean.getExpired_at(), TimeUtil.TYPE_YY_MM_2);
            tvSubName.setText(mContext.getString(R.string.tv_community_how_time, date));
            tvPrice.setVisibility(View.GONE);
        }
        // Empty sub_kind means no play icon. Lesson shows the play icon, hides the badge and
        // price, and replaces the expiry line with progress. Any other value shows the play icon
        // only for Video.
        if (TextUtils.isEmpty(itemsBean.getSub_kind())) {
            tvPlay.setVisibility(View.GONE);
        } else {
            if (itemsBean.getSub_kind().equals(CommunityEnum.CommunityLibSubKind.Lesson.toString())) {
                tvPlay.setVisibility(View.VISIBLE);
                tvHeadPermission.setVisibility(View.GONE);
                tvPrice.setVisibility(View.GONE);
                if(TextUtils.isEmpty(itemsBean.getSub_title())){
                    tvContent.setVisibility(View.GONE);
                }else{
                    tvContent.setVisibility(View.VISIBLE);
                    tvContent.setText(itemsBean.getSub_title());
                }
                // Same truncating scale as the article row: 0.9 gives "90%", while zero hides
                // tvSubName entirely.
                if (itemsBean.getTotal_played_percent() > 0) {

                    int pl = (int) (itemsBean.getTotal_played_percent() * 100);
                    tvSubName.setText(mContext.getString(R.string.tv_community_lib_pack_lesson, pl + "%"));
                    tvSubName.setTextColor(ContextCompat.getColor(mContext, R.color.color222222));
                    tvSubName.setVisibility(View.VISIBLE);
                } else {
                    tvSubName.setVisibility(View.GONE);
                }



            } else {
                tvPlay.setVisibility(itemsBean.getSub_kind().equals(CommunityEnum.CommunityLibSubKind.Video.toString()) ? View.VISIBLE : View.GONE);
            }
        }


        // Click routing. Video uses the bean with onClickListenerDownLoad, Lesson uses an Integer
        // sid with onClickListenerPackVideo, and everything else, including a null or empty
        // sub_kind, uses the url with onClickListenerOpenWeb.
        if (itemsBean.getSub_kind() != null) {
            if (itemsBean.getSub_kind().equals(CommunityEnum.CommunityLibSubKind.Video.toString())) {
                childItemView.setTag(itemsBean);
                childItemView.setOnClickListener(onClickListenerDownLoad);
            } else if (itemsBean.getSub_kind().equals(CommunityEnum.CommunityLibSubKind.Lesson.toString())) {
                childItemView.setTag(Integer.valueOf(itemsBean.getSid()));
                childItemView.setOnClickListener(onClickListenerPackVideo);
            } else {
                childItemView.setTag(itemsBean.getUrl());
                childItemView.setOnClickListener(onClickListenerOpenWeb);
            }
        } else {
            childItemView.setTag(itemsBean.getUrl());
            childItemView.setOnClickListener(onClickListenerOpenWeb);
        }


        return childItemView;
    }

    /**
     * Labels are suppressed on CommunityUserActivity and on a grouped list opened directly from
     * it, judged by the top two entries of ActivityStackUtils. A non-Activity context makes the
     * cast throw ClassCastException, and the catch turns that and any other exception into false.
     */
    public boolean isLableShow() {
        try {
            if ((Activity) mContext instanceof CommunityUserActivity) {
                return false;
            } else if (ActivityStackUtils.getInstance().topActivity() instanceof CommunityDataListGroupActivity && ActivityStackUtils.getInstance().previousActivity() instanceof CommunityUserActivity) {
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            return false;
        }

    }

    /**
     * Returns the same view it was given. A null source_link, or a kind that
     * CommunityDataKind.contains rejects, hides it. A Community kind always gets the blue
     * background and the tv_community_vip text, whatever the promotions value. Other known kinds
     * get the red background with the promotions text, but only when promotions is non-empty.
     */
    private CineTextView setPromotions(ItemsBean itemsBean, CineTextView tvPromotions) {
        if (itemsBean.getSource_link() != null) {
            if (!TextUtils.isEmpty(itemsBean.getSource_link().getPromotions())) {

                if (CommunityEnum.CommunityDataKind.contains(itemsBean.getSource_link().getKind())) {
                    CommunityEnum.CommunityDataKind communityDataKind = CommunityEnum.CommunityDataKind.valueOf(itemsBean.getSource_link().getKind());
                    tvPromotions.setBackground(ContextCompat.getDrawable(mContext, (communityDataKind == CommunityEnum.CommunityDataKind.Community ? R.drawable.bg_rectangle_b3185a8d : R.drawable.bg_rectangle_b3d14222)));
                    tvPromotions.setText(communityDataKind == CommunityEnum.CommunityDataKind.Community ? mContext.getString(R.string.tv_community_vip) : itemsBean.getSource_link().getPromotions());
                    tvPromotions.setVisibility(View.VISIBLE);
                } else {
                    tvPromotions.setVisibility(View.GONE);

                }
            } else {

                if (CommunityEnum.CommunityDataKind.contains(itemsBean.getSource_link().getKind())) {
                    CommunityEnum.CommunityDataKind communityDataKind = CommunityEnum.CommunityDataKind.valueOf(itemsBean.getSource_link().getKind());
                    if (communityDataKind == CommunityEnum.CommunityDataKind.Community) {
                        tvPromotions.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_rectangle_b3185a8d));
                        tvPromotions.setText(mContext.getString(R.string.tv_community_vip));
                        tvPromotions.setVisibility(View.VISIBLE);
                    } else {
                        tvPromotions.setVisibility(View.GONE);
                    }

                } else {
                    tvPromotions.setVisibility(View.GONE);

                }

            }
        } else {
            tvPromotions.setVisibility(View.GONE);

        }
        return tvPromotions;
    }

    /**
     * Empty titles return before any setText, so the view keeps whatever text it had. Otherwise
     * the title is prefixed with a kind icon from local mipmaps. Kinds with no icon case, such as
     * Package, Member, Community or FilmSmall, fall back to the plain title.
     */
    public void downLoadIconForTextview(final TextView tv_title, ItemsBean itemsBean) {
        if(TextUtils.isEmpty(itemsBean.getTitle())){
            return ;
        }
        Drawable drawable = null;
        if (TextUtils.isEmpty(itemsBean.getKind())) {
            tv_title.setText(itemsBean.getTitle());
        } else {
            if (CommunityEnum.CommunityDataKind.contains(itemsBean.getKind())) {

                CommunityEnum.CommunityDataKind communityDataKind = CommunityEnum.CommunityDataKind.valueOf(itemsBean.getKind());
                switch (communityDataKind) {
                    case ArticleSmall:
                    case Article:
                        drawable = ContextCompat.getDrawable(mContext, R.mipmap.community_icon_article);
                        break;
                    case Live:
                    case LiveSmall:
                        drawable = ContextCompat.getDrawable(mContext, R.mipmap.community_icon_live);
                        break;
                    case VideoSmall:
                    case Video:
                        drawable = ContextCompat.getDrawable(mContext, R.mipmap.community_icon_video);
                        break;
                    case AudioSmall:
                    case Audio:
                        drawable = ContextCompat.getDrawable(mContext, R.mipmap.community_icon_audio);
                        break;
                    case ResourceSmall:
                    case Resource:
                    case DownloadSmall:
                    case Download:
                        drawable = ContextCompat.getDrawable(mContext, R.mipmap.community_icon_resource);
                        break;
                    case EventSmall:
                    case Event:
                        drawable = ContextCompat.getDrawable(mContext, R.mipmap.community_icon_event);
                        break;

                }

                if (drawable != null) {
                    // The icon is scaled to an icon_size_20 square so it matches the text line
                    // regardless of the mipmap's intrinsic size.
                    int iconSize = mContext.getResources().getDimensionPixelOffset(R.dimen.icon_size_20);
                    drawable.setBounds(0, 0, iconSize, iconSize);
                    // Four spaces are prepended and the image span covers only index 0 to 1. The
                    // icon therefore replaces the first space and the remaining three act as the
                    // gap before the title.
                    String str = "    " + itemsBean.getTitle();
                    SpannableString spannableString = new SpannableString(str);
                    CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable, 1);
                    spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    tv_title.setText(spannableString);
                } else {
                    tv_title.setText(itemsBean.getTitle());
                }
            } else {
                tv_title.setText(itemsBean.getTitle());
            }

        }
        tv_title.invalidate();
    }



    /**
     * Live card with a cover, a blue label, the cast number, the guest list, and a status badge
     * drawn over the cover; a tap goes through onClickListenerDownLoad with the bean as tag.
     */
    private View setItemLiveData(final ItemsBean itemsBean) {
        View childItemView = View.inflate(mContext, R.layout.layout_vip_item_article_and_more_live, null);
        FrescoImage imgItemCover = childItemView.findViewById(R.id.imgItemCover);
        TextViewIcon imgTextcoverTop = childItemView.findViewById(R.id.imgItemRightBottomIcon);
        LinearLayout imgLivecoverTop = childItemView.findViewById(R.id.liveItemRightBottomIcon);
        CineTextView tvHeadPermission = childItemView.findViewById(R.id.tvHeadPermission);
        CineTextView tvName = childItemView.findViewById(R.id.tvName);
        CineTextView tvSubName = childItemView.findViewById(R.id.tvSubName);
        CineTextView tvGuestList = childItemView.findViewById(R.id.tvGuestList);
        LinearLayout layoutGuest = childItemView.findViewById(R.id.layoutGuest);

        setImgHead(imgItemCover, itemsBean.getPackage_url(), AppUtils.thumbnail30);

        // The label text comes from tiny_name and is set only when the link's title is non-empty;
        // otherwise it keeps the layout's text, though it is always made visible.
        if(itemsBean.getSource_link()!=null){
            if(!TextUtils.isEmpty(itemsBean.getSource_link().getTitle())){
                tvHeadPermission.setText(itemsBean.getSource_link().getTiny_name());
            }
        }
        tvHeadPermission.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_rectangle_b3185a8d));
        tvHeadPermission.setVisibility(View.VISIBLE);

        tvName.setText(itemsBean.getTitle());

        tvSubName.setText(itemsBean.getCast_number());
        tvSubName.setVisibility(TextUtils.isEmpty(itemsBean.getCast_number()) ? View.GONE : View.VISIBLE);

        // Guests are appended with "、" between names, so guests A, B and C read "A、B、C". The row
        // is freshly inflated on each call, so names never pile up across binds. A null or empty
        // list hides the whole guest block.
        if (itemsBean.getCast_guests() != null) {
            if (itemsBean.getCast_guests().size() > 0) {
                CastGuestsBean castGuestsBean;
                for (int j = 0; j < itemsBean.getCast_guests().size(); j++) {
                    castGuestsBean = itemsBean.getCast_guests().get(j);
                    tvGuestList.append(castGuestsBean.getName());
                    if (j < itemsBean.getCast_guests().size() - 1) {
                        tvGuestList.append("、");
                    }

                }
            } else {
                layoutGuest.setVisibility(View.GONE);
            }
        } else {
            layoutGuest.setVisibility(View.GONE);
        }
        // The badge is shown only when both the cover url and cast_status are present. valueOf has
        // no contains guard here, so a status that is not a LiveStatusEnum name throws
        // IllegalArgumentException.
        if (!TextUtils.isEmpty(itemsBean.getPackage_url())) {
            if (!TextUtils.isEmpty(itemsBean.getCast_status())) {
                String date;
                LiveStatusEnum liveStatusEnum = LiveStatusEnum.valueOf(itemsBean.getCast_status());
                // Incoming shows the trimmed start time formatted with TYPE_M_D_H_M. Ongoing swaps
                // to the live container, whose first child must be a FrescoImage, and plays its
                // gif. Closed and replayable share the tv_live_replayable text.
                switch (liveStatusEnum) {
                    case incoming:
                        imgLivecoverTop.setVisibility(View.GONE);

                        imgTextcoverTop.setVisibility(View.VISIBLE);
                        date = TimeUtil.strToString2(itemsBean.getCast_begin_time(), TimeUtil.TYPE_M_D_H_M);
                        imgTextcoverTop.setText(mContext.getString(R.string.tv_live_incoming, date.trim()));
                        break;
                    case ongoing:
                        imgTextcoverTop.setVisibility(View.GONE);
                        imgLivecoverTop.setVisibility(View.VISIBLE);
                        FrescoImage imgCoverFresco = (FrescoImage) imgLivecoverTop.getChildAt(0);
                        imgCoverFresco.setImageRes(R.mipmap.liveing_icon);
                        imgCoverFresco.setGif(true);

                        break;
                    case closed:
                        imgLivecoverTop.setVisibility(View.GONE);
                        imgTextcoverTop.setVisibility(View.VISIBLE);
                        imgTextcoverTop.setText(mContext.getString(R.string.tv_live_replayable));
                        break;
                    case replayable:
                        imgLivecoverTop.setVisibility(View.GONE);
                        imgTextcoverTop.setVisibility(View.VISIBLE);
                        imgTextcoverTop.setText(mContext.getString(R.string.tv_live_replayable));
                        break;

                    default:
                        imgLivecoverTop.setVisibility(View.GONE);
                        imgTextcoverTop.setVisibility(View.GONE);
                        break;

                }
            } else {
                // Only the text badge is hidden in these branches; the live container keeps its
                // layout visibility.
                imgTextcoverTop.setVisibility(View.GONE);
            }
        } else {
            imgTextcoverTop.setVisibility(View.GONE);
        }

        childItemView.setTag(itemsBean);
        childItemView.setOnClickListener(onClickListenerDownLoad);
        return childItemView;
    }

    /**
     * Publication row in the item_home_news layout: title, optional subtitle and description, plus
     * the author's avatar, tag and status taken from resource_member. setUserStatus is called even
     * when that member is null.
     */
    private View setItemJobData(final ItemsBean itemsBean) {
        View rootView = View.inflate(mContext, R.layout.item_home_news, null);

        FrescoImage imgHead24 = rootView.findViewById(R.id.imgHead24);
        ImageView imgV = rootView.findViewById(R.id.imgV);
        TextView tvTitle = rootView.findViewById(R.id.tvTitle);
        TextView tvContent = rootView.findViewById(R.id.tvContent);
        LayoutUserTag layoutUserTag = rootView.findViewById(R.id.layoutUserTag);
        CineTextView tvSubtitle = rootView.findViewById(R.id.tvSubtitle);



        tvTitle.setText(itemsBean.getTitle());
        if (TextUtils.isEmpty(itemsBean.getSub_title())) {
            tvSubtitle.setVisibility(View.GONE);
        } else {
            tvSubtitle.setText(itemsBean.getSub_title());
            tvSubtitle.setVisibility(View.VISIBLE);
        }

        if (itemsBean.getResource_member() != null) {
            if (!TextUtils.isEmpty(itemsBean.getResource_member().getAvatar_url())) {
                setImgHead(imgHead24, itemsBean.getResource_member().getAvatar_url(),null);
            }
            layoutUserTag.setHomeVipUserData(itemsBean.getResource_member());
        }
        UserUtils.setUserStatus(mContext, null, imgV, itemsBean.getResource_member());
        if (TextUtils.isEmpty(itemsBean.getDescription())) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setText(itemsBean.getDescription());
            tvContent.setVisibility(View.VISIBLE);
        }

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail url is URL_API, then the jobs segment, then the sid, each joined by
                // "/", so sid 42 ends the path in "/42". Unlike the community card, there is no
                // login gate before opening the detail screen.
                String url = HttpConfig.URL_API + "/" + UserUtils.jobs + "/" + itemsBean.getSid();
                IntentDataBean intentDataBean = new IntentDataBean(Integer.valueOf(itemsBean.getSid()), UserUtils.Job, url, mContext.getString(R.string.needs_detailed_title), itemsBean.getResource_member());
                Bundle bundle = new Bundle();
                bundle.putSerializable(NeedsDetailedActivity.class.getName(), intentDataBean);
                OpenActivityUtils.openAct(mContext, NeedsDetailedActivity.class, bundle);
            }
        });
        return rootView;
    }
}
