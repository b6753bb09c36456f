/*
 * Each AreaBean carries its own view type, so province titles and city chips appear in data order,
 * and onCreateViewHolder picks the layout from that type. Any type other than TYPE_PROVINCE is
 * treated as a city. A city tap goes through CityHolder.onClick. It records the selection in the
 * base adapter, updates the shared FilterConfigUtils.needsMap and posts the choice on the default
 * EventBus. Last, it calls the item listener if one is set.
 */
package com.belrira.ppb.activity.pub;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.base.adapter.BaseSingleSelectAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.bean.AreaBean;
import com.belrira.ppb.bean.FilterNumBean;
import com.belrira.ppb.util.FilterConfigUtils;
import com.belrira.ppb.view.CineTextView;

import org.greenrobot.eventbus.EventBus;

/**
 * Area picker rows: a province title followed by its cities as chips. Only cities can be chosen;
 * the chosen one is mCurrentSelect, and choosing it sets the needs area filter and posts a
 * FilterNumBean with the city's id and name (id 0 is the no-limit entry, which clears the filter).
 */
public class AreaAdapter extends BaseSingleSelectAdapter<AreaBean> {

    public static final int TYPE_PROVINCE = 1;
    public static final int TYPE_CITY = 2;

    public AreaAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Returns whatever AreaBean.getViewType() holds, which is expected to be TYPE_PROVINCE or
        // TYPE_CITY.
        return getDataList().get(position).getViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_PROVINCE) {
            return new ProvinceHolder(mLayoutInflater.inflate(R.layout.screens_item_area_province, parent, false));
        }
        return new CityHolder(mLayoutInflater.inflate(R.layout.screens_item_area_city, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AreaBean areaBean = getDataList().get(position);
        // Province rows show the bean's city-name field as their title.
        if (holder instanceof ProvinceHolder) {
            ((ProvinceHolder) holder).tvProvince.setText(areaBean.getCityName());
        } else {
            ((CityHolder) holder).bindViewData(areaBean, position);
        }
    }

    class ProvinceHolder extends BaseViewHolder {

        @BindView(R.id.tvProvince)
        CineTextView tvProvince;

        public ProvinceHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class CityHolder extends BaseViewHolder {

        @BindView(R.id.tvCity)
        CineTextView tvCity;

        public CityHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindViewData(AreaBean areaBean, int position) {
            tvCity.setText(areaBean.getCityName());
            // Only the row at mCurrentSelect gets the red background and primary colour, and every
            // other row is reset to gray. The reset matters because holders are recycled.
            tvCity.setBackgroundResource(position == mCurrentSelect ? R.drawable.round_red_bg : R.drawable.round_gray);
            tvCity.setTextColor(ContextCompat.getColor(mContext, position == mCurrentSelect ? R.color.colorPrimary : R.color.colorAccent));
        }

        @OnClick(R.id.tvCity)
        public void onClick() {
            int position = getAdapterPosition();
            // A negative position means the holder is no longer bound to a row, so the tap is
            // ignored before any state changes.
            if (position < 0) return;
            setCurrentSelect(position);
            AreaBean areaBean = getDataList().get(position);
            // Id 0 removes the area key entirely rather than storing "0".
            if (areaBean.getCityId() == 0) {
                FilterConfigUtils.needsMap.remove(FilterConfigUtils.KEY_area_id_eq);
            } else {
                FilterConfigUtils.needsMap.put(FilterConfigUtils.KEY_area_id_eq, String.valueOf(areaBean.getCityId()));
            }
            // The event is posted for every city, id 0 included, and setCity(true) marks it as an
            // area choice.
            FilterNumBean filterNumBean = new FilterNumBean(String.valueOf(areaBean.getCityId()), areaBean.getCityName());
            filterNumBean.setCity(true);
            EventBus.getDefault().post(filterNumBean);
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(tvCity, position);
            }
        }
    }
}
