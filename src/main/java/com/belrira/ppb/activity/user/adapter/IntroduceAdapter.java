/*
 * Renders a user's profile page as a list of rows, where each UserInfoProfileBean carries its own
 * view type. getItemViewType returns that type. onCreateViewHolder maps the type to a layout and
 * holder class, and convert casts the holder back by the same type to fill it. The possible rows
 * are an intro text, a detail card in two forms, a set of tappable board chips, and a pair of
 * management buttons. Taps open user info, board detail or a photo browser, or are forwarded to an
 * OnItemClickListener supplied by the caller.
 */
package com.belrira.ppb.activity.user.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.detailed.BoardDetailedActivity;
import com.belrira.ppb.activity.board.user.ManageUserInfoActivity;
import com.belrira.ppb.activity.morning.user.UserInfoActivity;
import com.belrira.ppb.base.adapter.BaseStandardAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.adapter.EmptyHolder;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.AreaPubBean;
import com.belrira.ppb.bean.PublicBoardsBean;
import com.belrira.ppb.bean.UserInfoProfileBean;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;

public class IntroduceAdapter extends BaseStandardAdapter<UserInfoProfileBean,BaseViewHolder> {

    /**
     * The five constants must match the viewType values set on the beans. convert and
     * onCreateViewHolder compare against them, and any other value gets an EmptyHolder.
     */
    public final int VIEW_TYPE_ABOUT = 1001;

    public final int VIEW_TYPE = 1002;

    public final int VIEW_BOARD = 1003;

    public final int VIEW_ADD_BOARD = 1004;

    public final int VIEW_MANNGE_BT = 1005;

    public IntroduceAdapter(Context mContext) {
        super(mContext);

    }

    @Override
    protected void convert(BaseViewHolder helper, final UserInfoProfileBean item) {
        // A view type of -1 renders nothing; onCreateViewHolder gives such items an EmptyHolder.
        if(item.getViewType()==-1){
            return;
        }

        if(item.getViewType()==VIEW_TYPE_ABOUT){
            AboutHolder holder= (AboutHolder) helper;
            // An empty intro skips the update entirely, so the text is set only when the member
            // has an intro.
            if(!TextUtils.isEmpty(item.getMember().getIntro())) {

                // API 24 and above need the flags overload of Html.fromHtml; older versions use
                // the single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                    // When the member's authed type is 1, the intro is formatted into the
                    // userinfo_jj string and passed through getHtmlStrDef. Otherwise the raw intro
                    // is parsed as HTML.
                    holder.tvContext.setText(Html.fromHtml(item.getMember().getAuthed_types().getMember()== 1?String.valueOf(AppUtils.getHtmlStrDef(String.valueOf(mContext.getString(R.string.userinfo_jj, item.getMember().getIntro())))):item.getMember().getIntro(), Html.FROM_HTML_MODE_LEGACY));
                } else
                    holder.tvContext.setText(Html.fromHtml(item.getMember().getAuthed_types().getMember()== 1?String.valueOf(AppUtils.getHtmlStrDef(String.valueOf(mContext.getString(R.string.userinfo_jj, item.getMember().getIntro())))):item.getMember().getIntro()));
            }
        }
        // Both types share IntroduceHolder, which matches the mapping in onCreateViewHolder.
        if(item.getViewType()==VIEW_TYPE||item.getViewType()==VIEW_ADD_BOARD){
            IntroduceHolder holder= (IntroduceHolder) helper;
            holder.tvDate.setText(mContext.getString(R.string.userinfo_works_date,String.valueOf(item.getMember().getCareer_years())));
            // For example, 0 career years hides the date line, while 3 shows it formatted through
            // userinfo_works_date.
            holder.tvDate.setVisibility(item.getMember().getCareer_years()==0?View.GONE:View.VISIBLE);
            if(!TextUtils.isEmpty(item.getMember().getArea())){
                // The area is stored as a JSON string and parsed into an AreaPubBean; the city
                // shows its name_zh. An empty area leaves tvCity unchanged.
                AreaPubBean areaPubBean= JSON.parseObject(item.getMember().getArea(),AreaPubBean.class);
                holder.tvCity.setText(areaPubBean.getName_zh());
            }

          // An empty mobile number hides the row and clears its text.
          if(TextUtils.isEmpty(item.getMember().getMobile())){
              holder.layoutMobile.setVisibility(View.GONE);
              holder.tvMobile.setText("");
          }else {
              if(TextUtils.isEmpty(item.getMember().getMobile())){
                  holder.layoutMobile.setVisibility(View.GONE);
              }else {
                  holder.layoutMobile.setVisibility(View.VISIBLE);
                  holder.tvMobile.setText(item.getMember().getMobile());
              }

          }
            // The school, company and business rows follow one rule: a row is hidden when its
            // nested object is null or its text is empty.
            if(item.getMember().getEducation()==null){
                holder.layoutSchool.setVisibility(View.GONE);
            }else {

                if(TextUtils.isEmpty(item.getMember().getEducation().getSchool())){
                    holder.layoutSchool.setVisibility(View.GONE);
                }else {
                    holder.layoutSchool.setVisibility(View.VISIBLE);
                    holder.tvSchool.setText(item.getMember().getEducation().getSchool());
                }

            }

            if(item.getMember().getCareer()==null){
                holder.layoutCorporation.setVisibility(View.GONE);
            }else {

                if(TextUtils.isEmpty(item.getMember().getCareer().getCompany())){
                    holder.layoutCorporation.setVisibility(View.GONE);
                }else {
                    holder.layoutCorporation.setVisibility(View.VISIBLE);
                    holder.tvCorporation.setText(item.getMember().getCareer().getCompany());
                }

            }

            if(item.getMember().getMember_business()==null){
                holder.layoutWorkType.setVisibility(View.GONE);
            }else {

                if(TextUtils.isEmpty(item.getMember().getMember_business().getBusiness_name())){
                    holder.layoutWorkType.setVisibility(View.GONE);
                }else {
                    holder.layoutWorkType.setVisibility(View.VISIBLE);
                    holder.tvWorksType.setText(item.getMember().getMember_business().getBusiness_name());
                }

            }

            // For the add-board type, this branch forces the mobile row visible, overriding the
            // choice made above, and shows the avatar, sex, tag and arrow.
            if(item.getViewType()==VIEW_ADD_BOARD){
                holder.tvTitle.setText(item.getMember().getNonblank_name());
                holder.layoutMobile.setVisibility(View.VISIBLE);
                holder.imgHead.setVisibility(View.VISIBLE);
                holder.tvSex.setVisibility(View.VISIBLE);
                holder.tvTag.setVisibility(View.VISIBLE);
                holder.imgRight.setVisibility(View.VISIBLE);
                // "male" maps to tv_male; any other non-empty value maps to tv_female.
                if(!TextUtils.isEmpty(item.getMember().getSex())){
                    holder.tvSex.setText(item.getMember().getSex().equals("male") ? mContext.getResources().getString(R.string.tv_male) : mContext.getResources().getString(R.string.tv_female));
                }
                if(item.getMember().getMember_business()!=null){
                    holder.tvTag.setText(item.getMember().getMember_business().getBusiness_name());
                }
                setImgHead(holder.imgHead,item.getMember().getAvatar_url(), AppUtils.imgFormW60H60);
            }else {
                // GONE is set explicitly in this branch because a recycled IntroduceHolder may
                // come from an add-board row that made these views visible.
                holder.tvTitle.setText(item.getMember().getBusinesses() );
                holder.layoutMobile.setVisibility(View.GONE);
                holder.imgHead.setVisibility(View.GONE);
                holder.tvSex.setVisibility(View.GONE);
                holder.tvTag.setVisibility(View.GONE);
                holder.imgRight.setVisibility(View.GONE);
            }


        }

        if(item.getViewType()==VIEW_BOARD){
            BoardHolder holder= (BoardHolder) helper;
            // Chips from a previous binding are removed first, so a recycled holder does not
            // accumulate them.
            holder.flexboxLayout.removeAllViews();
            for (int i = 0; i <item.getBoardIntrosBeanList().size() ; i++) {
                TextViewIcon textView= (TextViewIcon) View.inflate(mContext,R.layout.item_introduce_board_text,null);
                 textView.setText(item.getBoardIntrosBeanList().get(i).getName());
                 holder.flexboxLayout.addView(textView);
                // The index is copied into a final local so that the anonymous listener can read
                // it.
                final int position=i;
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent=new Intent(mContext, BoardDetailedActivity.class);
                        Bundle bundle=new Bundle();
                        // The detail screen receives a BoardsBean carrying only the board id,
                        // stored under BoardDetailedActivity's class name as the key.
                        PublicBoardsBean.BoardsBean boardsBean=new PublicBoardsBean.BoardsBean();
                        boardsBean.setId(item.getBoardIntrosBeanList().get(position).getId());
                        bundle.putSerializable(BoardDetailedActivity.class.getName(),boardsBean);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                });
            }
        }

        // This row needs no data binding; its buttons are handled in
        // ManageBtLayoutHolder.onClicks.
        if (item.getViewType()==VIEW_MANNGE_BT){
            ManageBtLayoutHolder holder= (ManageBtLayoutHolder) helper;
        }

    }
    /**
     * Inflates a layout for each known view type. Any other type, including -1, falls through to
     * an EmptyHolder.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if(viewType==VIEW_TYPE_ABOUT){
                return new AboutHolder(mLayoutInflater.inflate(R.layout.item_interviews_about, parent, false));
            }else if(viewType==VIEW_TYPE||viewType==VIEW_ADD_BOARD){
                return new IntroduceHolder(mLayoutInflater.inflate(R.layout.item_introduce, parent, false));
            }else if(viewType==VIEW_BOARD){
                return new BoardHolder(mLayoutInflater.inflate(R.layout.item_introduce_board, parent, false));
            }else if(viewType==VIEW_MANNGE_BT){
                return new ManageBtLayoutHolder(mLayoutInflater.inflate(R.layout.item_introduce_manage_board_bt, parent, false));
            }

        return new EmptyHolder(mLayoutInflater.inflate(R.layout.layout_empty, parent, false));

    }


    /**
     * Holds the intro text view that the adapter fills for VIEW_TYPE_ABOUT rows.
     */
    class AboutHolder extends BaseViewHolder {

        @BindView(R.id.tvContext)
        TextViewIcon tvContext;

        public AboutHolder(View itemView) {
            super(itemView);
        }


    }

    /**
     * Detail card used for both VIEW_TYPE and VIEW_ADD_BOARD rows. convert decides which of its
     * views are shown.
     */
    class IntroduceHolder extends BaseViewHolder{
        @BindView(R.id.imgHead)
        FrescoImage imgHead;
        @BindView(R.id.tvTitle)
        TextViewIcon tvTitle;
        @BindView(R.id.tvDate)
        TextViewIcon tvDate;
        @BindView(R.id.tvCity)
        TextViewIcon tvCity;
        @BindView(R.id.layoutMobile)
        View layoutMobile;
        @BindView(R.id.tvMobile)
        TextViewIcon tvMobile;
        @BindView(R.id.layoutSchool)
        View layoutSchool;
        @BindView(R.id.tvSchool)
        TextViewIcon tvSchool;
        @BindView(R.id.layoutCorporation)
        View layoutCorporation;
        @BindView(R.id.tvCorporation)
        TextViewIcon tvCorporation;
        @BindView(R.id.layoutWorkType)
        View layoutWorkType;
        @BindView(R.id.tvWorksType)
        TextViewIcon tvWorksType;
        @BindView(R.id.tvTag)
        TextViewIcon tvTag;
        @BindView(R.id.tvSex)
        TextViewIcon tvSex;
        @BindView(R.id.imgRight)
        ImageView imgRight;
        public IntroduceHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind creates IntroduceHolder$IntroduceHolder_ViewBinding, which fills
            // these fields and routes avatar taps to onClicks.
            ButterKnife.bind(this,itemView);
            // A tap on the whole row opens UserInfoActivity. The position is read at click time,
            // so the member id matches the current data.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle=new Bundle();
                    // The member id is passed as a string, keyed by UserInfoActivity's class name.
                    bundle.putString(UserInfoActivity.class.getName(),String.valueOf(getDataList().get(getAdapterPosition()).getMember().getId()));
                    openActivity(mContext,UserInfoActivity.class,bundle);
                }
            });
        }
        /**
         * A tap on the avatar opens a photo browser at index 0 showing one 80-size thumbnail;
         * nothing opens when the avatar URL is empty.
         */
        @OnClick(R.id.imgHead)
        public void onClicks(View view){
            switch (view.getId()){
                case R.id.imgHead:
                   String head=getItemData(getAdapterPosition()).getMember().getAvatar_url();
                   if(!TextUtils.isEmpty(head)){
                       ArrayList<String> heads=new ArrayList<>();
                       heads.add(AppUtils.imgThumbnail(head, AppUtils.thumbnail80));
                       // This cast requires the adapter's context to be a ManageUserInfoActivity.
                       AppUtils.openPhotoBrowseActivity((ManageUserInfoActivity) mContext,heads,0,null);
                   }
                    break;
            }
        }
    }

    /**
     * Holds the flex container that convert fills with one chip per board.
     */
    class BoardHolder extends BaseViewHolder{
        @BindView(R.id.flexboxLayoutTag)
        FlexboxLayout flexboxLayout;
        public BoardHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Row holding two pass buttons that carry no data of their own.
     */
    class ManageBtLayoutHolder extends BaseViewHolder{

        public ManageBtLayoutHolder(View itemView) {
            super(itemView);
        }

        /**
         * Both buttons forward the clicked view and the row position to onItemClickListener, which
         * tells them apart by view id.
         */
        @OnClick({R.id.btPass,R.id.btPassUp})
        public void onClicks(View view){
            switch (view.getId()){
                case R.id.btPass:
                    onItemClickListener.onItemClick(view,getAdapterPosition());
                    break;
                case R.id.btPassUp:
                    onItemClickListener.onItemClick(view,getAdapterPosition());
                    break;

            }
        }

    }

    /**
     * Must be set through setOnItemClickListener before a pass button is tapped, because onClicks
     * calls it without a check.
     */
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The bean's own viewType drives both onCreateViewHolder and convert, so each bean decides
     * which row it renders as.
     */
    @Override
    public int getItemViewType(int position) {
        return mDataList.get(position).getViewType();
    }
}
