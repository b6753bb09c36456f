/*
 * Shows MayKnowPeopleBean.KolsBean items, each in an EditNameChildHolder inflated from
 * item_edit_name_child. convert copies the avatar URL, signature and display name into the
 * holder's views.
 */
package com.belrira.ppb.activity.morning.login.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import android.view.ViewGroup;

import com.belrira.ppb.R;
import com.belrira.ppb.base.adapter.BaseStandardAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.bean.morning.MayKnowPeopleBean;

/**
 * 添加关注组合适配器
 */

public class EditNameChildAdapter extends BaseStandardAdapter<MayKnowPeopleBean.KolsBean, BaseViewHolder> {
    public EditNameChildAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView add the row itself; parent only
        // supplies layout parameters.
        return new EditNameChildHolder(mLayoutInflater.inflate(R.layout.item_edit_name_child, parent, false));
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, MayKnowPeopleBean.KolsBean data) {
        // The cast holds because onCreateViewHolder only ever creates EditNameChildHolder.
        EditNameChildHolder holder = (EditNameChildHolder) viewHolder;
        setImgHead(holder.imgHead24,data.getAvatar_url(),null);
        holder.tvJob.setText(data.getSignature());
        holder.tvName.setText(data.getNonblank_name());
    }
}
