/*
 * Shows FilmEditDataBean items as one of three row kinds, chosen by each item's own view type: -1
 * gives an empty placeholder, TYPE_TIP gives a tip row with a fixed upload hint, and any other
 * value gives a work row. getItemViewType reads the type from the item, onCreateViewHolder
 * inflates the matching layout, and convert casts the holder to that same kind before filling it.
 * An item's view type must therefore not change between creation and binding. Work rows show the
 * cover, title, roles, certification status and counters, and they show delete and edit only to
 * the logged-in owner. Their taps go to an outside listener and then open a detail page or the
 * edit screen.
 */
package com.belrira.ppb.activity.user.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.create.CreateFilmActivity;
import com.belrira.ppb.activity.pub.boards.TipHolder;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.adapter.BaseStandardAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.adapter.EmptyHolder;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.FilmEditDataBean;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.LayoutTextAndTextLeft;

public class NewWorksAdapter extends BaseStandardAdapter<FilmEditDataBean, BaseViewHolder> {

    /**
     * Set through setOnItemClickListener; onClicks calls it without a null check, so it must be
     * set before any work row can be tapped.
     */
    OnItemClickListener onItemClickListener;
    int viewType;
    /**
     * View type for a tip row; -1 marks the empty row, and every other value is a work row.
     */
    public final int TYPE_TIP = 1001;

    public NewWorksAdapter(Context context, int viewType) {
        super(context);
        this.viewType = viewType;
    }

    @Override
    protected void convert(BaseViewHolder holder, FilmEditDataBean entity) {
        // -1 marks the empty placeholder, which is handled in the final else branch.
        if (entity.getViewType() != -1) {
            if (entity.getViewType() == TYPE_TIP) {
                final TipHolder tipHolder = (TipHolder) holder;
                tipHolder.tvContent.setText(mContext.getString(R.string.userinfo_user_film_upload_tip));
            } else {
                final WorksHolder worksHolder = (WorksHolder) holder;
                // An item with no package URL falls back to the default video cover, loaded at the
                // same 200x200 form as real covers.
                if (TextUtils.isEmpty(entity.getPackage_url())) {
                    setImgHead(worksHolder.imgCover, HttpConfig.DEF_VIDEO_COVER, AppUtils.imgFormW200H200);
                } else {
                    setImgHead(worksHolder.imgCover, entity.getPackage_url(), AppUtils.imgFormW200H200);
                }
                worksHolder.tvTitle.setText(entity.getTitle());
                if (entity.getMember() != null && entity.getMember().getFilmographies() != null && entity.getMember().getFilmographies().size() > 0) {
                    // Cleared first because append adds to the existing text and the row may be
                    // recycled from another item. Each role name is followed by a space, so roles
                    // A and B give "A B ".
                    worksHolder.tvPosition.getTextViewIcon2().setText("");
                    for (int i = 0; i < entity.getMember().getFilmographies().size(); i++) {
                        worksHolder.tvPosition.getTextViewIcon2().append(entity.getMember().getFilmographies().get(i).getBusiness_name());
                        worksHolder.tvPosition.getTextViewIcon2().append(" ");
                        // Every filmography may overwrite the status views, so the last one with a
                        // recognised status decides what shows. "rejected" hides the icon and
                        // clears the status text.
                        if (entity.getMember().getFilmographies().get(i).getAuthority()!=null) {
                            if (!TextUtils.isEmpty(entity.getMember().getFilmographies().get(i).getAuthority().getStatus())) {
                                if (entity.getMember().getFilmographies().get(i).getAuthority().getStatus().equals("pending")) {
                                    worksHolder.tvStatus.setText("认证中");
                                    worksHolder.tvStatusIcon.setVisibility(View.GONE);
                                }
                                if (entity.getMember().getFilmographies().get(i).getAuthority().getStatus().equals("confirmed")) {
                                    worksHolder.tvStatus.setText("已认证");
                                    worksHolder.tvStatusIcon.setVisibility(View.VISIBLE);
                                }
                                if (entity.getMember().getFilmographies().get(i).getAuthority().getStatus().equals("rejected")) {
                                    worksHolder.tvStatus.setText("");
                                    worksHolder.tvStatusIcon.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }
                // Counters are written only when medium is present; without it the counter text is
                // left as it was.
                if (entity.getMedium()!=null){
                    worksHolder.btPlay.setText(mContext.getString(R.string.userinfo_play_times, String.valueOf(entity.getMedium().getPlayed_count())));
                    worksHolder.btMark.setText(mContext.getString(R.string.userinfo_like_times, String.valueOf(entity.getMedium().getFollows_count())));
                }
                // Ownership is decided by comparing member ids. When no one is logged in or the
                // item has no member, the visibility of delete, edit and the divider is left
                // unchanged.
                if (MyApplication.appConfigBean().isLogin()&&entity.getMember()!=null){
                    if (entity.getMember().getId()==MyApplication.appConfigBean().getLoginBean().getMember().getId()){
                        worksHolder.tvDel.setVisibility(View.VISIBLE);
                        worksHolder.tvEdit.setVisibility(View.VISIBLE);
                        worksHolder.line_vertical.setVisibility(View.VISIBLE);
                    }else {
                        worksHolder.tvDel.setVisibility(View.GONE);
                        worksHolder.tvEdit.setVisibility(View.GONE);
                        worksHolder.line_vertical.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            // Empty rows only adjust their layout parameters, and no item data is bound.
            EmptyHolder emptyHolder = (EmptyHolder) holder;
            emptyHolder.setLayoutParams();
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Must use the same type values that convert checks, because convert casts the holder by
        // the item's view type.
        if (viewType == -1) {
            return new EmptyHolder(mLayoutInflater.inflate(R.layout.layout_empty, parent, false));
        } else if (viewType == TYPE_TIP) {
            return new TipHolder(mLayoutInflater.inflate(R.layout.layout_tip, parent, false), mContext);
        }else {
            return new WorksHolder(mLayoutInflater.inflate(R.layout.item_my_works_new, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the item itself; every value other than -1 and TYPE_TIP maps to
        // WorksHolder.
        return mDataList.get(position).getViewType();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * A work row. ButterKnife.bind in the constructor fills its annotated fields, and its three
     * clickable views call onClicks.
     */
    class WorksHolder extends BaseViewHolder {
        @BindView(R.id.imgCover)
        FrescoImage imgCover;
        @BindView(R.id.tvTitle)
        TextViewIcon tvTitle;
        @BindView(R.id.btMark)
        TextViewIcon btMark;
        @BindView(R.id.btPlay)
        TextViewIcon btPlay;
        @BindView(R.id.tvStatus)
        TextViewIcon tvStatus;
        @BindView(R.id.tvStatusIcon)
        TextViewIcon tvStatusIcon;
        @BindView(R.id.tvPosition)
        LayoutTextAndTextLeft tvPosition;
        @BindView(R.id.tvDel)
        TextViewIcon tvDel;
        @BindView(R.id.tvEdit)
        TextViewIcon tvEdit;
        @BindView(R.id.line_vertical)
        View line_vertical;

        public WorksHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.imgCover, R.id.tvDel, R.id.tvEdit})
        public void onClicks(View view) {
            // checkPosition is stored before the listener runs, so the listener can read which row
            // was tapped. The listener receives every tap, and a delete tap is handled by it
            // alone.
            checkPosition = getAdapterPosition();
            onItemClickListener.onItemClick(view, getAdapterPosition());
            switch (view.getId()) {
                // Opens the work's web page, built from the item's id, the works URL and the
                // item's title.
                case R.id.imgCover:
                    //跳转作品详情
                    openWebView(mContext, new WebBean(getItemData(getAdapterPosition()).getId(), HttpConfig.URL_WORKS, getItemData(getAdapterPosition()).getTitle()));
                    break;
                case R.id.tvEdit:
                    //编辑
                    Bundle bundle = new Bundle();
                    // The whole item is passed with the activity's class name as the key, so
                    // CreateFilmActivity can read it back for editing.
                    bundle.putSerializable(CreateFilmActivity.class.getName(), getItemData(getAdapterPosition()));
                    openActivity(mContext, CreateFilmActivity.class, bundle);
                    break;
            }
        }
    }
}
