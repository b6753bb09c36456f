/*
 * Shows AddPositionManageBean names in a list, one row each, with a delete control per row.
 * onCreateViewHolder inflates the row, the holder binds its views and wires delete to the base
 * adapter's removeItem, and convert fills in the name.
 */
package com.belrira.ppb.activity.me.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrira.ppb.R;
import com.belrira.ppb.base.adapter.BaseStandardAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.bean.AddPositionManageBean;
import com.belrira.ppb.view.TextViewIcon;

public class AddPositionManageAdapter extends BaseStandardAdapter<AddPositionManageBean, BaseViewHolder> {

    public AddPositionManageAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, AddPositionManageBean data) {
        AddPositionManageHolder hd = (AddPositionManageHolder) holder;
        // With an empty or null name the text is not set, so the row keeps whatever text it
        // already had.
        if (!TextUtils.isEmpty(data.getName())){
            hd.textViewIcon.setText(data.getName());
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddPositionManageHolder(mLayoutInflater.inflate(R.layout.item_add_position_manage, parent, false));
    }

    class AddPositionManageHolder extends BaseViewHolder {
        @BindView(R.id.textViewIcon)
        TextViewIcon textViewIcon;
        @BindView(R.id.tvDel)
        TextViewIcon tvDel;

        public AddPositionManageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tvDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removal uses the holder's current adapter position, so it targets the tapped
                    // item even after earlier rows have been removed.
                    removeItem(getAdapterPosition());
                }
            });
        }
    }
}
