/*
 * Feeds a picture grid from UserinfoInterviewsBean.PicsBean items, and each item's getViewType
 * value picks its row. A value of -1 gives an empty-state row and sets the inherited isEmpty flag;
 * any other value gives a square picture cell a third of the screen wide. Cells whose type equals
 * VIEW_ADD_NATIVE load a local file path and show a percentage label only while refreshing and
 * below "100%", and other cells load a slimmed remote thumbnail. Taps on the picture or its delete
 * control go to the listener set through setOnItemClickListener.
 */
package com.belrira.ppb.activity.me.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.base.adapter.BaseStandardAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.adapter.EmptyHolder;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.UserinfoInterviewsBean;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

public class LookGroupPictureAdapter extends BaseStandardAdapter<UserinfoInterviewsBean.PicsBean, BaseViewHolder> {

    public int VIEW_ADD_NATIVE = 1002;

    /**
     * Side of each square cell: a width of 1080 gives 1080 / 3 - 10 = 350, and with 5 of margin on
     * each side every cell takes 360, so three fit across.
     */
    int width = AppUtils.getScreenWidth(mContext) / 3 - 10;
    OnItemClickListener onItemClickListener;

    public LookGroupPictureAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserinfoInterviewsBean.PicsBean data) {
        // -1 marks the empty-state item; its holder is an EmptyHolder with no picture views, so
        // only isEmpty is set.
        if (data.getViewType()!= -1){
            LookGroupPictureHolder hd=(LookGroupPictureHolder)holder;
            FrameLayout.LayoutParams para = new FrameLayout.LayoutParams(width,width);
            para.setMargins(5,5,5,5);
            hd.frescoImage.setLayoutParams(para);
            // The label text is set for every picture cell, but its visibility changes only for
            // native items.
            hd.tvPercent.setText(String.valueOf(data.getPercent()));
            if (data.getViewType()==VIEW_ADD_NATIVE){
                if (data.isRefresh()){
                    if (!TextUtils.isEmpty(data.getPercent())){
                        // For example "45%" keeps the label visible and "100%" hides it; an empty
                        // percent leaves the visibility unchanged.
                        hd.tvPercent.setVisibility(data.getPercent().equals("100%")?View.GONE:View.VISIBLE);
                    }
                }else {
                    hd.tvPercent.setVisibility(View.GONE);
                }
                hd.frescoImage.setImageFilePath(data.getUrl());
            }else {
                hd.frescoImage.setImageURL(AppUtils.imgThumbnail(data.getUrl(),AppUtils.imgFormImageslim));
            }


        }else {
            isEmpty=true;
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType==-1){
            isEmpty=true;
            return new EmptyHolder(mLayoutInflater.inflate(R.layout.layout_empty,parent,false));
        }else {
            return new LookGroupPictureHolder(mLayoutInflater.inflate(R.layout.item_look_group_picture,parent,false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the bean's own type is what makes onCreateViewHolder receive -1 for the
        // empty-state item.
        return mDataList.get( position ).getViewType();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class LookGroupPictureHolder extends BaseViewHolder {
        @BindView(R.id.frescoImage)
        FrescoImage frescoImage;
        @BindView(R.id.delItem)
        TextViewIcon delItem;
        @BindView(R.id.tvPercent)
        TextViewIcon tvPercent;


        public LookGroupPictureHolder(View itemView) {
            super(itemView);
        }

        @OnClick({R.id.delItem})
        public void onClickDel(){
            // The position is stored in checkPosition before the callback, and the listener gets
            // delItem as the view, which separates a delete from an image tap at the same
            // position.
            checkPosition=getAdapterPosition();
            onItemClickListener.onItemClick(delItem,getAdapterPosition());
        }

        @OnClick({R.id.frescoImage})
        public void onClickImage(){
            onItemClickListener.onItemClick(frescoImage,getAdapterPosition());
        }

    }

}
