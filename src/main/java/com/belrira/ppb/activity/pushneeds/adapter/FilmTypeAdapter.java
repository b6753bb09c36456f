/*
 * Shows film categories as a single-choice list and reports the chosen one over EventBus.
 * onCreateViewHolder inflates a radio-style row and hands the holder this adapter.
 * onBindViewHolder passes each position's bean to bindViewData, which fills the name and shows the
 * right-hand mark on the selected row. A row click updates the adapter's selection and then posts
 * a PutNeedsBean built from the clicked item.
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
import com.belrira.ppb.base.adapter.BaseSingleSelectAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.bean.FilterFilmCatesBean;
import com.belrira.ppb.bean.PutNeedsBean;
import com.belrira.ppb.view.TextViewIcon;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FilmTypeAdapter extends BaseSingleSelectAdapter<FilterFilmCatesBean> {
    public FilmTypeAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FilmTypeHolder(mLayoutInflater.inflate(R.layout.item_radio_adapter,parent,false),this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            FilmTypeHolder filmTypeHolder = (FilmTypeHolder) holder;
            // The cast holds because onCreateViewHolder returns only FilmTypeHolder, whatever
            // viewType is.
            filmTypeHolder.bindViewData(getDataList().get(position), position);
    }

    class FilmTypeHolder extends BaseViewHolder {
        @BindView(R.id.tvLeft)
        TextViewIcon tvLeft;
        @BindView(R.id.tvRight)
        TextViewIcon tvRight;
        @BindView(R.id.viewRelativeLayout)
        View rootView;
        FilmTypeAdapter mAdapter;
        public FilmTypeHolder(View itemView, FilmTypeAdapter adapter) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                mAdapter=adapter;
            }

            /**
             * With mCurrentSelect at 2, the row at position 2 shows tvRight and rows 0, 1 and 3
             * hide it as GONE, taking no space; rows whose name is null or empty are left
             * untouched.
             */
            public void bindViewData(FilterFilmCatesBean io, int position){
                if(!TextUtils.isEmpty(io.getName())){
                    tvLeft.setText(io.getName());
                    tvRight.setVisibility(position==mAdapter.mCurrentSelect?View.VISIBLE:View.GONE);
                }
            }
            @OnClick(R.id.viewRelativeLayout)
            public void onClick() {
                // Selection changes before posting, so the highlighted row and the posted item
                // come from the same adapter position; the id goes out as a string with the name
                // and the constant 3.
                mAdapter.setCurrentSelect(getAdapterPosition());
                EventBus.getDefault().post(new PutNeedsBean(PutNeedsBean.film_cate_id,String.valueOf(mAdapter.getItemData(getAdapterPosition()).getId()), mAdapter.getItemData(getAdapterPosition()).getName(), 3));
            }

            @Subscribe
            public void onEvent(String even) {

            }

        }
}
