/*
 * Shows languages as a single-choice list whose click behaviour depends on the screen name passed
 * in. Holders get this adapter at creation. bindViewData fills the name, marks the selected row
 * and tags the root with its position. A click moves the selection. It then either posts a
 * PutNeedsBean for SubmitNeedsActivity or calls the registered OnItemClickListener for
 * MyProfileActivity.
 */
package com.belrira.ppb.activity.pushneeds.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.me.MyProfileActivity;
import com.belrira.ppb.activity.pushneeds.SubmitNeedsActivity;
import com.belrira.ppb.base.adapter.BaseSingleSelectAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.LanguagesBean;
import com.belrira.ppb.bean.PutNeedsBean;
import com.belrira.ppb.view.TextViewIcon;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LanguagesAdapter extends BaseSingleSelectAdapter<LanguagesBean> {
    /**
     * Compared on every click with the fully qualified class names of SubmitNeedsActivity and
     * MyProfileActivity; it must not be null, and any other value makes a click only move the
     * selection.
     */
    public String viwType;
    public LanguagesAdapter(Context mContext,String viwType) {
        super(mContext);
        this.viwType=viwType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LanguagesHolder(mLayoutInflater.inflate(R.layout.item_radio_adapter,parent,false),this);
    }

    /**
     * Read only on the MyProfileActivity path; while null, a click there just moves the selection.
     */
    OnItemClickListener onItemClickListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguagesHolder languagesHolder = (LanguagesHolder) holder;
        languagesHolder.bindViewData(getDataList().get(position), position);
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener=onItemClickListener;
    }


    /**
     * Non-static inner class, so onClick reads viwType and onItemClickListener from the enclosing
     * adapter, the same instance kept as mAdapter.
     */
    class LanguagesHolder extends BaseViewHolder {
        @BindView(R.id.tvLeft)
        TextViewIcon tvLeft;
        LanguagesAdapter mAdapter;
        @BindView(R.id.viewRelativeLayout)
        View rootView;
        @BindView(R.id.tvRight)
        TextViewIcon tvRight;

        public LanguagesHolder(View itemView,LanguagesAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mAdapter=adapter;
        }


        public void bindViewData(LanguagesBean io,int position){
            if(!TextUtils.isEmpty(io.getName())){
               tvLeft.setText(io.getName());
                tvRight.setVisibility(position==mAdapter.mCurrentSelect?View.VISIBLE:View.GONE);
                // Stored as a boxed Integer so onClick can unbox it with (int) and hand the bound
                // position to the listener.
                rootView.setTag(position);
            }
        }
        @OnClick(R.id.viewRelativeLayout)
        public void onClick() {
            mAdapter.setCurrentSelect(getAdapterPosition());
            // Posts on the default EventBus the item's id as a string, its name and the constant
            // 6.
            if(viwType.equals(SubmitNeedsActivity.class.getName())){
                EventBus.getDefault().post(new PutNeedsBean(PutNeedsBean.language_id,String.valueOf(mAdapter.getItemData(getAdapterPosition()).getId()),mAdapter.getItemData(getAdapterPosition()).getName(), 6));
            }
            if(viwType.equals(MyProfileActivity.class.getName())){
               if(onItemClickListener!=null){
                   onItemClickListener.onItemClick(rootView,(int)rootView.getTag());
               }
            }
        }

        @Subscribe
        public void onEvent(String even) {

        }

    }
}
