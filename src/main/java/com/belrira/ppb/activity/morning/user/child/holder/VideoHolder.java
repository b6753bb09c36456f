/*
 * Lists a user's videos as cards inside layoutCardView, showing defCount of them followed by an
 * expand/collapse row when there are more. The tag on layoutCardView marks the list as built, so
 * cards are added only on the first buildData call with a bean; later calls update only the
 * background and the stored bean. On the viewer's own profile, each card also gets edit and delete
 * controls, plus an overlay when its media has no URL. Delete is forwarded to the
 * OnItemClickListener, while edit and the overlay open CreateFilmActivity through openEdFilm.
 */
package com.belrira.ppb.activity.morning.user.child.holder;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.create.CreateFilmActivity;
import com.belrira.ppb.activity.morning.film.FilmVideoDetailsActivity;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.FilmEditDataBean;
import com.belrira.ppb.bean.IntentDataBean;
import com.belrira.ppb.bean.morning.MemberFileBean;
import com.belrira.ppb.bean.morning.UserAboutBean;
import com.belrira.ppb.util.AnimationUtils;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.morning.OpenActivityUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.widget.CineCardView;

import java.util.List;

public class VideoHolder extends AboutBaseHolder {
    @BindView(R.id.layoutCardView)
    LinearLayout layoutCardView;


    /**
     * Number of cards shown while collapsed; it is also the child index where the remaining cards
     * start when expanded.
     */
    int defCount = 3;
    LinearLayout layoutMore;
    /**
     * Expanded state, toggled by the more row and read by addVideoView to choose between inserting
     * and appending.
     */
    boolean isOpenMore = false;
    boolean isMy;

    UserAboutBean userAboutBean;

    TextViewIcon tvArrowTxt;
    TextViewIcon imgArrow;

    OnItemClickListener onItemClickListener;

    public VideoHolder(View view, Context mContext,boolean isMy,OnItemClickListener onItemClickListener) {
        super(view, mContext);
        // The tag must be a Boolean before buildData runs, because buildData unboxes it with a
        // plain cast.
        layoutCardView.setTag(false);
        view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorFFFFFF));
        this.isMy = isMy;
        this.onItemClickListener = onItemClickListener;
    }

    public void buildData(UserAboutBean bean) {
        // Stored even when null; the more-row listener later reads the video list from this field.
        userAboutBean = bean;
        if (bean != null) {
            setBg(layoutCardView, bean.isBgWhite());
            if (!(boolean) layoutCardView.getTag()) {
                // Example: with 5 videos, cards 0 to 2 are added and the more row becomes child 3;
                // with 3 videos all three cards are added and no more row is created.
                if (userAboutBean.getVideosBeans().size() > defCount) {
                    addVideoView(userAboutBean.getVideosBeans().subList(0, defCount));
                    // The more row is inflated once and kept, along with its text and arrow views,
                    // for the life of the holder.
                    if (layoutMore == null) {
                        layoutMore = (LinearLayout) View.inflate(mContext, R.layout.layout_text_arrow, null);
                        tvArrowTxt = layoutMore.findViewById(R.id.tvArrowTxt);
                        imgArrow = layoutMore.findViewById(R.id.imgArrow);
                    }
                    layoutMore.setOnClickListener(onOpenMoreClickListener);
                    layoutCardView.addView(layoutMore);
                } else {
                    addVideoView(userAboutBean.getVideosBeans());
                }
            }
            layoutCardView.setTag(true);
        }

    }

    View.OnClickListener onOpenMoreClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // isOpenMore is flipped before adding cards so that addVideoView inserts at defCount +
            // i. For example, children [c0,c1,c2,more] with 5 videos become [c0,c1,c2,c3,c4,more],
            // keeping the more row last.
            isOpenMore = !isOpenMore;
            if(isOpenMore){
                addVideoView(userAboutBean.getVideosBeans().subList(defCount,userAboutBean.getVideosBeans().size()));
            }else{
                // Removes every card between the first defCount cards and the more row. For
                // example, 6 children give a count of 6-1-3 = 2, removed from index 3, which
                // leaves [c0,c1,c2,more].
                layoutCardView.removeViews(defCount,(layoutCardView.getChildCount()-1)-defCount);
            }
            if(layoutMore!=null){
                if(isOpenMore){
                    tvArrowTxt.setText(mContext.getString(R.string.tv_close_more));
                    AnimationUtils.rotateArrow(imgArrow,false);
                }else{
                    tvArrowTxt.setText(mContext.getString(R.string.tv_open_more));
                    AnimationUtils.rotateArrow(imgArrow,true);
                }
            }
        }
    };

    /**
     * Inflates one card per video, fills its subtitle, cover, title, year and kind, then attaches
     * it and wires its click listeners.
     */
    private void addVideoView(List<MemberFileBean.InterviewsBean.VideosBean> videosBeans) {
        for (int i = 0; i < videosBeans.size(); i++) {
            MemberFileBean.InterviewsBean.VideosBean picsBean = videosBeans.get(i);
            CineCardView view = (CineCardView) View.inflate(mContext, R.layout.layout_cardview_video, null);
            // The edit and delete container is visible only on the viewer's own profile.
            view.findViewById(R.id.upDataAndDel).setVisibility(isMy ? View.VISIBLE : View.GONE);
            TextViewIcon tvDel = view.findViewById(R.id.tvDel);
            TextViewIcon tvUpdata = view.findViewById(R.id.tvUpdata);
            FrameLayout viewCover = view.findViewById(R.id.viewCover);

            CineTextView tvVideoYear = view.findViewById(R.id.tvVideoYear);
            CineTextView tvVideoStatus = view.findViewById(R.id.tvVideoStatus);
            CineTextView tvSubTitle = view.findViewById(R.id.tvSubTitle);
            View viewLose = view.findViewById(R.id.viewLose);

            if (TextUtils.isEmpty(picsBean.getBusiness_names())) {
                // INVISIBLE rather than GONE, so the subtitle still takes up its space on the
                // card.
                tvSubTitle.setVisibility(View.INVISIBLE);
            } else {
                tvSubTitle.setText(picsBean.getBusiness_names());
                tvSubTitle.setVisibility(View.VISIBLE);
            }

            FrescoImage imageView = view.findViewById(R.id.claimworksCover);
            imageView.setAspectRatio(1.78F);
            setImgHead(imageView, picsBean.getPackage_url(), AppUtils.imgFormImageslim);
            // View.inflate with a null root returns an unattached view, so each new card passes
            // this check.
            if (view.getParent() == null) {
                if (isOpenMore) {
                    layoutCardView.addView(view, defCount + i);
                } else {
                    layoutCardView.addView(view);
                }
            }
            CineTextView titleView = view.findViewById(R.id.tvVideoTitle);
            LinearLayout.LayoutParams linearLayout = new LinearLayout.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT);
            titleView.setLayoutParams(linearLayout);

            // Empty title, year or kind values leave the layout's default text in place.
            if (!TextUtils.isEmpty(picsBean.getTitle())) {
                titleView.setText(picsBean.getTitle());
            }
            if (!TextUtils.isEmpty(picsBean.getRelease_at())) {
                tvVideoYear.setText(picsBean.getRelease_at());
            }
            if (!TextUtils.isEmpty(picsBean.getKind_i18n())) {
                tvVideoStatus.setText(picsBean.getKind_i18n());
            }

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The video id is wrapped in an IntentDataBean, stored under
                    // FilmVideoDetailsActivity's class name, and passed to openVideo together with
                    // the tapped card.
                    IntentDataBean intentDataBean = new IntentDataBean(picsBean.getId());
                    bundle.putSerializable(FilmVideoDetailsActivity.class.getName(), intentDataBean);
                    OpenActivityUtils.openVideo(bundle, mContext, v);
                }
            });
            tvDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The video bean is attached as the view's tag so the listener can tell which
                    // card was tapped, because all cards share this holder's single adapter
                    // position.
                    v.setTag(picsBean);
                    onItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
            tvUpdata.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openEdFilm(picsBean.getId());
                }
            });
            //还料信息
            if(isMy){
                // On the viewer's own profile, a video whose medium is null or has neither a local
                // asset URL nor an external URL gets a visible overlay that opens the editor.
                if(picsBean.getMedium()!=null){
                    if(TextUtils.isEmpty(picsBean.getMedium().getLocal_asset_url())&&
                            TextUtils.isEmpty(picsBean.getMedium().getExternal_url())){
                        viewLose.setVisibility(View.VISIBLE);
                        viewLose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openEdFilm(picsBean.getId());
                            }
                        });
                    }
                }else{
                    viewLose.setVisibility(View.VISIBLE);
                    viewLose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openEdFilm(picsBean.getId());
                        }
                    });
                }
            }
        }
    }

    /**
     * Opens CreateFilmActivity with a FilmEditDataBean carrying only the video id, stored under
     * that activity's class name.
     */
    private void openEdFilm(int id){
        Bundle bundle = new Bundle();
        FilmEditDataBean filmEditDataBean = new FilmEditDataBean();
        filmEditDataBean.setId(id);
        bundle.putSerializable(CreateFilmActivity.class.getName(),filmEditDataBean);
        OpenActivityUtils.openAct(mContext,CreateFilmActivity.class,bundle);
    }
}
