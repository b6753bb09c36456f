/*
 * Shows business type names as selectable chips. Clicking one records the selection and updates
 * static markers on PutNeedsFragment. A type with children then posts a TypeChildEvent; a leaf
 * instead writes filter state and posts an event whose form depends on the screen named by
 * className. typeView picks which marker is set and, for the needs filter, which type value is
 * sent. The selected position lives in the base adapter's mCurrentSelect, which bindViewData
 * compares with each position.
 */
package com.belrira.ppb.activity.main.library.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.main.library.subpage.act.WorkTypeActivity;
import com.belrira.ppb.activity.needs.fragment.NeedsFilterTypeTabFragment;
import com.belrira.ppb.activity.pushneeds.PutNeedsFragment;
import com.belrira.ppb.base.adapter.BaseSingleSelectAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.bean.BusinessesTreePersonBean;
import com.belrira.ppb.bean.FilterNumBean;
import com.belrira.ppb.bean.PutNeedsBean;
import com.belrira.ppb.event.TypeChildEvent;
import com.belrira.ppb.util.FilterConfigUtils;
import com.belrira.ppb.util.UserUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WorkTypeAdapter extends BaseSingleSelectAdapter<BusinessesTreePersonBean> {

    /**
     * Hosting screen's class name; onClicks calls equals on it for a leaf click, so it must not be
     * null then.
     */
    String className = null;
    /**
     * 0 and 1 pick the person or organisation marker on PutNeedsFragment; 2 makes the needs filter
     * send KEY_NEED instead of KEY_JOB.
     */
    int typeView;

    public WorkTypeAdapter(Context context,String className,int typeView) {
        super(context);
        this.className = className;
        this.typeView = typeView;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WorkTypeHolder(mLayoutInflater.inflate(R.layout.item_filter_text, parent, false),this);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
        WorkTypeHolder holder = (WorkTypeHolder)baseHolder;
        // The holder draws its own item and selected state from the list entry at this position.
        holder.bindViewData(getDataList().get(position),position);
    }

    class WorkTypeHolder extends BaseViewHolder {

        @BindView(R.id.tvContext)
        TextView tvContext;

        WorkTypeAdapter mAdapter;

        public WorkTypeHolder(View view, WorkTypeAdapter mAdapter) {
            super(view);
            ButterKnife.bind(this, itemView);
            this.mAdapter = mAdapter;
        }

        public void bindViewData(BusinessesTreePersonBean businessesTreePersonBean,int position) {
            // An empty name skips the whole update, so a recycled holder keeps the previous item's
            // text and colours.
            if (!TextUtils.isEmpty(businessesTreePersonBean.getName())) {
                tvContext.setText(businessesTreePersonBean.getName());
                // The selected chip gets the red background and primary colour, the others grey
                // and accent; with mCurrentSelect 2, only position 2 is red.
                tvContext.setBackgroundResource(position == mAdapter.mCurrentSelect ? R.drawable.round_red_bg : R.drawable.round_gray);
                tvContext.setTextColor(ContextCompat.getColor(mContext,position == mAdapter.mCurrentSelect ? R.color.colorPrimary : R.color.colorAccent));
            }
        }

        @OnClick(R.id.tvContext)
        public void onClicks() {
            // The selection is stored first so the markers below read the new value through
            // getCurrentSelect.
            mAdapter.setCurrentSelect(getAdapterPosition());


                // typeView 2 sets neither marker, while the library marker is reset to -1 in every
                // case.
                if (typeView==0) {
                    PutNeedsFragment.markPersonItem = mAdapter.getCurrentSelect();
                    PutNeedsFragment.markOrgItem = -1;
                }
                if (typeView==1) {
                    PutNeedsFragment.markOrgItem = mAdapter.getCurrentSelect();
                    PutNeedsFragment.markPersonItem = -1;
                }

                PutNeedsFragment.markLibItem = -1;

            // A type with children hands its id, name and children on through TypeChildEvent, and
            // only leaves change filters; getChildren must not be null here.
            if (getDataList().get(getAdapterPosition()).getChildren().size() > 0) {
                TypeChildEvent typeChildEvent = new TypeChildEvent(getDataList().get(getAdapterPosition()).getId(), getDataList().get(getAdapterPosition()).getName(), getDataList().get(getAdapterPosition()).getChildren());
                EventBus.getDefault().post(typeChildEvent);
            } else {
                if (className.equals(NeedsFilterTypeTabFragment.class.getName())) {
                    // Position 0 removes the publication-kind condition, which leaves that filter
                    // unset; any other position filters by the item's id.
                    if(getAdapterPosition()==0){
                        FilterConfigUtils.needsMap.remove("q[publication_kind_id_eq]");
                    }else
                    FilterConfigUtils.needsMap.put("q[publication_kind_id_eq]", String.valueOf(getDataList().get(getAdapterPosition()).getId()));
                    // The type key is set on every leaf click in this screen: KEY_NEED for
                    // typeView 2, KEY_JOB otherwise.
                    if(typeView==2){
                        FilterConfigUtils.needsMap.put("q[type_eq]", FilterConfigUtils.KEY_NEED);
                    }else FilterConfigUtils.needsMap.put("q[type_eq]", FilterConfigUtils.KEY_JOB);
                    FilterNumBean filterNumBean = new FilterNumBean(String.valueOf(getDataList().get(getAdapterPosition()).getId()), getDataList().get(getAdapterPosition()).getName());
                    filterNumBean.setWorkType(true);
                    EventBus.getDefault().post(filterNumBean);
                }
                if (className.equals(WorkTypeActivity.class.getName())) {
                    // The work-type screen filters by business id in filterMap rather than
                    // needsMap.
                    FilterConfigUtils.filterMap.put("q[business_id_eq]", String.valueOf(getDataList().get(getAdapterPosition()).getId()));
                    FilterNumBean filterNumBean = new FilterNumBean(String.valueOf(getDataList().get(getAdapterPosition()).getId()), String.valueOf(getDataList().get(getAdapterPosition()).getName()));
                    filterNumBean.setWorkType(true);
                    EventBus.getDefault().post(filterNumBean);
                }
                if (className.equals(PutNeedsFragment.class.getName())) {
                    // The post-needs screen switches the target URL to jobs and sends the chosen
                    // id and name as a publication_kind_id bean.
                    PutNeedsBean.setUrl(UserUtils.jobs);
                    PutNeedsBean bean = new PutNeedsBean(PutNeedsBean.publication_kind_id, String.valueOf(getDataList().get(getAdapterPosition()).getId()), getDataList().get(getAdapterPosition()).getName(), 0);
                    EventBus.getDefault().post(bean);
                }
            }
        }

        @Subscribe
        public void onEvent(String event) {

        }
    }
}
