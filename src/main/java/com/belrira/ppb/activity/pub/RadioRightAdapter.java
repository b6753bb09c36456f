/*
 * Shows a list of RidoTextBean names in which one row at a time is marked as chosen. The chosen
 * index lives in the base class's mCurrentSelect, and each bind compares its position with it to
 * show or hide the right-hand icon. A tap stores the new index through setCurrentSelect and then
 * reports the row to the listener, unless the screen type passed in is MarkSolveActivity.
 */
package com.belrira.ppb.activity.pub;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.makeneeds.MarkSolveActivity;
import com.belrira.ppb.base.adapter.BaseSingleSelectAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.RidoTextBean;
import com.belrira.ppb.view.TextViewIcon;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RadioRightAdapter extends BaseSingleSelectAdapter<RidoTextBean> {

    OnItemClickListener onItemClickListener;
    /**
     * Class name of the screen that created the adapter. onClick compares it with
     * MarkSolveActivity's name to decide whether to notify the listener.
     */
    String actType;

    public RadioRightAdapter(Context context, String actType) {
        super(context);
        this.actType = actType;
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LanguagesHolder(
                mLayoutInflater.inflate(R.layout.item_radio_adapter, parent, false), this);
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguagesHolder languagesHolder = (LanguagesHolder) holder;
        languagesHolder.bindViewData(getDataList().get(position),position);
    }


    /**
     * Stores the listener in this class's own field, which the holder reads on each tap.
     */
    @Override public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    class LanguagesHolder extends BaseViewHolder {

        @BindView(R.id.viewRelativeLayout) View rootView;
        @BindView(R.id.tvLeft) TextViewIcon tvLeft;
        @BindView(R.id.tvRight) TextViewIcon tvRight;
        RadioRightAdapter mAdapter;

        public LanguagesHolder(View itemView, RadioRightAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mAdapter = adapter;
        }

        public void bindViewData(RidoTextBean ridoTextBean,int position) {
            if (!TextUtils.isEmpty(ridoTextBean.getName())) {
                tvLeft.setText(ridoTextBean.getName());
            } else {
                tvLeft.setText("");
            }
            // Only the row whose position equals mCurrentSelect shows the icon. Every other row
            // hides it, which also clears the icon from recycled rows.
            tvRight.setVisibility(position == mAdapter.mCurrentSelect ? View.VISIBLE : View.GONE);
            // The tag holds the bound position, and onClick passes it to the listener as the
            // clicked index.
            rootView.setTag(position);

        }

        @OnClick(R.id.viewRelativeLayout) public void onClick() {
            mAdapter.setCurrentSelect(getAdapterPosition());
            if(!actType.equals(MarkSolveActivity.class.getName())&&onItemClickListener!=null) {
                // The tag is set on every bind, and this cast requires it.
                onItemClickListener.onItemClick(rootView, (int)rootView.getTag());
            }
        }

        @Subscribe public void onEvent(String even) {

        }

    }
}
