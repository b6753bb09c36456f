/*
 * Lists member profiles. getItemViewType returns each item's own view type: -1 yields an empty
 * placeholder, and any other value yields a UserListHolder that convert fills through buildData.
 * buildData writes the avatar and status, an HTML info line, activity counts, a grid of media
 * thumbnails, tags and intro text. Thumbnail size comes from the measured width of layoutAdd,
 * which is only known after layout. It is therefore read in posted runnables and cached in
 * layoutAddWidth. Tapping a row opens the member's profile, and tapping a thumbnail opens film
 * details or a video.
 */
package com.belrira.ppb.activity.main.careerfairs.adapter;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.film.FilmDetailsActivity;
import com.belrira.ppb.activity.morning.film.FilmVideoDetailsActivity;
import com.belrira.ppb.activity.morning.user.UserInfoActivity;
import com.belrira.ppb.base.adapter.BaseStandardAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.adapter.EmptyHolder;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.IntentDataBean;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.UserUtils;
import com.belrira.ppb.util.morning.OpenActivityUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.layout.LayoutUserTag;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

public class TalentUserListAdapter extends BaseStandardAdapter<MemberBean, BaseViewHolder> {


    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public TalentUserListAdapter(Context context) {
        super(context);
    }


    @Override
    protected void convert(final BaseViewHolder helper, MemberBean item) {
        // view type -1 marks the empty placeholder item
        if (item.getViewType() != -1) {
            // The cast holds because onCreateViewHolder builds a UserListHolder for every view
            // type other than -1.
            UserListHolder holder = (UserListHolder) helper;
            holder.buildData(item);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == -1) {
            return new EmptyHolder(mLayoutInflater.inflate(R.layout.layout_empty, parent, false));
        }
        return new UserListHolder(mLayoutInflater.inflate(R.layout.item_talent_user_list_adapter, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's own view type drives both which holder is created and whether convert fills
        // it.
        return mDataList.get(position).getViewType();
    }

    class UserListHolder extends BaseViewHolder {
        @BindView(R.id.imgHead39)
        FrescoImage imgHead39;
        @BindView(R.id.imgV)
        ImageView imgV;
        @BindView(R.id.tvUserInfo)
        CineTextView tvUserInfo;
        @BindView(R.id.tvActivityInfo)
        CineTextView tvActivityInfo;
        @BindView(R.id.tvFilmInfo)
        CineTextView tvFilmInfo;
        @BindView(R.id.layoutAdd)
        FlexboxLayout layoutAdd;
        @BindView(R.id.viewHead)
        View viewHead;
        @BindView(R.id.layoutUserTag)
        LayoutUserTag layoutUserTag;
        @BindView(R.id.tvIntro)
        CineTextView tvIntro;
        /**
         * One buffer per holder is reused on every bind. It is emptied in buildData before use.
         */
        StringBuffer sbInfo = new StringBuffer();
        /**
         * This is the side length of one thumbnail in pixels. It stays 0 until the first posted
         * measurement has run.
         */
        int layoutAddWidth;

        public UserListHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The member id is passed as a String, under UserInfoActivity's class name as
                    // the key.
                    bundle.putString(UserInfoActivity.class.getName(), String.valueOf(getItemData(getAdapterPosition()).getId()));
                    OpenActivityUtils.openAct(mContext, UserInfoActivity.class, bundle);
                }
            });
            // Posting runs after the first layout pass, when getMeasuredWidth returns a real width
            // instead of 0.
            layoutAdd.post(new Runnable() {
                @Override
                public void run() {
                    layoutAddWidth = getViewW(layoutAdd);
                }
            });
        }

        public void buildData(MemberBean memberBean) {
            setImgHead(imgHead39, memberBean.getAvatar_url(), null);
            UserUtils.setUserStatus(mContext, null, imgV, memberBean);
            // Holders are recycled, so every view is reset before the new member's data is
            // written.
            tvUserInfo.setText("");
            sbInfo.setLength(0);
            if (!TextUtils.isEmpty(memberBean.getBusiness_name())) {
                // The business name is wrapped in a grey font tag that Html.fromHtml renders. The
                // dot separator string follows it.
                String brief = "<font color='#666666'>" + memberBean.getBusiness_name() + "</font>" + mContext.getString(R.string.tv_round_dot);
                sbInfo.append(brief);
            }
            if (memberBean.getCareer_years() > 0) {
                String age = mContext.getString(R.string.talent_user_years_count, String.valueOf(memberBean.getCareer_years()));
                sbInfo.append(age);
            }
            if (!TextUtils.isEmpty(memberBean.getCity())) {
                sbInfo.append(mContext.getString(R.string.talent_user_about, memberBean.getCity()));
            }
            // This drops the final character of the combined text, which is the last character of
            // whichever piece was appended last. Null or empty text hides the row.
            String info = TextUtils.isEmpty(sbInfo) ? null : sbInfo.substring(0, sbInfo.length() - 1);
            if (TextUtils.isEmpty(info)) {
                tvUserInfo.setVisibility(View.GONE);
            } else {
                // The flags overload of fromHtml exists from API 24 on. Older devices use the
                // single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvUserInfo.setText(Html.fromHtml(info, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    tvUserInfo.setText(Html.fromHtml(info));
                }
                tvUserInfo.setVisibility(View.VISIBLE);
            }
            tvFilmInfo.setText("");
            tvActivityInfo.setText("");
            // Film media takes precedence. When present, the activity line shows the grouped film
            // description, and the separate counts and other media are skipped.
            if (memberBean.getFilm_media().size() > 0) {
                buildFeedImg(memberBean.getFilm_media(), true);
                tvActivityInfo.setText(memberBean.getGrouped_films_count_description());
            }else {
                // Counts are appended in the order videos, pictures, activities, and zero counts
                // are left out. For example, 3 videos and 0 pictures add only the video string.
                if (memberBean.getVideos_count()>0) {
                    String video = mContext.getString(R.string.talent_user_videos_count, String.valueOf(memberBean.getVideos_count()));
                    tvActivityInfo.append(video);
                }
                if (memberBean.getInterview_pics_count()>0) {
                    String pics = mContext.getString(R.string.talent_user_pics_count, String.valueOf(memberBean.getInterview_pics_count()));
                    tvActivityInfo.append(pics);
                }
                if (memberBean.getActivities_count()>0) {
                    String textual = mContext.getString(R.string.talent_user_activitys_count, String.valueOf(memberBean.getActivities_count()));
                    tvActivityInfo.append(textual);
                }
                if (memberBean.getOther_media().size() > 0) {
                    buildFeedImg(memberBean.getOther_media(), false);
                }else {
                    // Thumbnails left from the recycled row are removed when this member has no
                    // media.
                    layoutAdd.removeAllViews();
                }
            }
            // Visibility follows the final text, so a row with no counts and no description hides
            // the activity line.
            tvActivityInfo.setVisibility(TextUtils.isEmpty(tvActivityInfo.getText().toString())?View.GONE:View.VISIBLE);
            tvFilmInfo.setVisibility(TextUtils.isEmpty(tvFilmInfo.getText().toString())?View.GONE:View.VISIBLE);
            layoutUserTag.setTalentUserData(memberBean);
            if (!TextUtils.isEmpty(memberBean.getIntro())) {
                tvIntro.setText(memberBean.getIntro().trim());
                tvIntro.setVisibility(View.VISIBLE);
            } else {
                tvIntro.setVisibility(View.GONE);
            }
        }

        private void buildFeedImg(final List<MemberBean.OtherMediaBean> beanList, final boolean isFilm) {
            // If the width is already cached, the grid is built now. Otherwise the build is
            // posted, so it runs after layout with a measured width.
            if (layoutAddWidth > 0) {
                addImgView(beanList, isFilm);
            } else {
                layoutAdd.post(new Runnable() {
                    @Override
                    public void run() {
                        layoutAddWidth = getViewW(layoutAdd);
                        addImgView(beanList, isFilm);
                    }
                });
            }
        }

        private void addImgView(final List<MemberBean.OtherMediaBean> beanList, final boolean isFilm) {
            // Other media use square cells. Film cells keep the width and scale the height by
            // AppUtils.imgMultipleH.
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(layoutAddWidth, layoutAddWidth);
            FlexboxLayout.LayoutParams params1 = new FlexboxLayout.LayoutParams(layoutAddWidth, (int) (layoutAddWidth * AppUtils.imgMultipleH));
            // Clearing first keeps repeated binds from stacking thumbnails.
            layoutAdd.removeAllViews();
            for (int i = 0; i < beanList.size(); i++) {
                final FrescoImage frescoImage = (FrescoImage) View.inflate(mContext, R.layout.item_fresco_rect, null);
                if (frescoImage != null) {
                    GenericDraweeHierarchy hierarchy = frescoImage.getHierarchy();
                    // The loop index is copied to a final local so the click listeners can read
                    // it.
                    final int finalI = i;
                    if (isFilm) {
                        frescoImage.setLayoutParams(params1);
                        // Film thumbnails always get no overlay and always open film details.
                        hierarchy.setOverlayImage(null);
                        frescoImage.setHierarchy(hierarchy);
                        frescoImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString(FilmDetailsActivity.class.getName(), String.valueOf(beanList.get(finalI).getId()));
                                openActivity(mContext, FilmDetailsActivity.class, bundle);
                            }
                        });
                    } else {
                        frescoImage.setLayoutParams(params);
                        // Only kind "video" gets the play overlay and a click handler. Any other
                        // kind shows no overlay and does nothing when tapped.
                        if (beanList.get(i).getKindX().equals("video")) {
                            hierarchy.setOverlayImage(ContextCompat.getDrawable(mContext, R.drawable.bt_play_round));
                            frescoImage.setHierarchy(hierarchy);
                            frescoImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Bundle bundle = new Bundle();
                                    // The video screen receives the media id wrapped in a
                                    // serializable IntentDataBean, under
                                    // FilmVideoDetailsActivity's class name.
                                    IntentDataBean bean = new IntentDataBean(beanList.get(finalI).getId());
                                    bundle.putSerializable(FilmVideoDetailsActivity.class.getName(), bean);
                                    OpenActivityUtils.openVideo(bundle, mContext, frescoImage);
                                }
                            });
                        } else {
                            hierarchy.setOverlayImage(null);
                            frescoImage.setHierarchy(hierarchy);
                        }
                    }
                    // The grey background shows until the image loads.
                    frescoImage.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorDEDEDE));
                    // The URL is passed through AppUtils.imgThumbnail with thumbnail2048 before
                    // loading.
                    frescoImage.setImageURL(AppUtils.imgThumbnail(beanList.get(i).getUrl(), AppUtils.thumbnail2048));
                    layoutAdd.addView(frescoImage);
                }
            }
        }
    }

    /**
     * Splits the measured width into 4 columns with 3 gaps of the divider_8 dimension. For
     * example, a width of 1000 px and a 16 px divider give (1000 - 48) / 4 = 238 px per cell.
     */
    private int getViewW(View view) {
        int w = view.getMeasuredWidth();
        return (int) ((w - mContext.getResources().getDimension(R.dimen.divider_8) * 3) / 4f);
    }

}
