/*
 * Shows NeedsLibrayBean names as single-select chips and reacts to a tap according to which screen
 * created the adapter. The className passed to the constructor picks the branch in onClicks. For
 * the filter tab, the tap edits the shared FilterConfigUtils.needsMap and posts a FilterNumBean.
 * For the put-needs screen, it stores the chosen index in PutNeedsFragment's static marks and
 * posts a PutNeedsBean. The selection is mCurrentSelect from the base adapter, which bindViewData
 * reads to pick each chip's colours.
 */
package com.belrira.ppb.activity.needs.adapter;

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
import com.belrira.ppb.activity.needs.fragment.NeedsFilterTypeTabFragment;
import com.belrira.ppb.activity.pushneeds.PutNeedsFragment;
import com.belrira.ppb.base.adapter.BaseSingleSelectAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.bean.FilterNumBean;
import com.belrira.ppb.bean.NeedsLibrayBean;
import com.belrira.ppb.bean.PutNeedsBean;
import com.belrira.ppb.util.FilterConfigUtils;
import com.belrira.ppb.util.UserUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NeedsLibrayAdapter extends BaseSingleSelectAdapter<NeedsLibrayBean> {

    /**
     * Compared with equals in onClicks against fully qualified class names; a name matching
     * neither branch leaves only the selection change.
     */
    String className = null;

    public NeedsLibrayAdapter(Context context,String className) {
        super(context);
        this.className = className;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passes the adapter itself so the holder can read and change mCurrentSelect.
        return new NeedsLibrayHolder(mLayoutInflater.inflate(R.layout.item_filter_text, viewGroup, false), NeedsLibrayAdapter.this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NeedsLibrayBean typeBean = getDataList().get(position);
        NeedsLibrayHolder typeHolder = (NeedsLibrayHolder) holder;
        typeHolder.bindViewData(typeBean, position);
    }

    class NeedsLibrayHolder extends BaseViewHolder {

        @BindView(R.id.tvContext)
        TextView tvContext;

        NeedsLibrayAdapter mAdapter;

        public NeedsLibrayHolder(View itemView, NeedsLibrayAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.mAdapter = adapter;
        }

        public void bindViewData(NeedsLibrayBean needsLibrayBean, int position) {
            // A bean with an empty or null name sets nothing, so a recycled view keeps the text
            // and colours it showed before.
            if (!TextUtils.isEmpty(needsLibrayBean.getName())) {
                tvContext.setText(needsLibrayBean.getName());
                // The selected row gets the red background and primary text colour, and every
                // other row gets gray and accent; with mCurrentSelect 2, only position 2 is red.
                tvContext.setBackgroundResource(position == mAdapter.mCurrentSelect ? R.drawable.round_red_bg : R.drawable.round_gray);
                tvContext.setTextColor(ContextCompat.getColor(NeedsLibrayAdapter.this.mContext, position == mAdapter.mCurrentSelect ? R.color.colorPrimary : R.color.colorAccent));
            }
        }

        @Subscribe
        public void onEvent(String str) {


        }

        @OnClick(R.id.tvContext)
        public void onClicks() {
            // The selection is set first so that getCurrentSelect, read below, already returns the
            // tapped position.
            mAdapter.setCurrentSelect(getAdapterPosition());
            if(className.equals(NeedsFilterTypeTabFragment.class.getName())){
                // Position 0 is the "no limit" entry the filter tab inserts, so tapping it removes
                // the kind filter instead of storing its id 0.
                if(getAdapterPosition()==0){
                    FilterConfigUtils.needsMap.remove("q[publication_kind_id_eq]");
                }else {
                    FilterConfigUtils.needsMap.put("q[publication_kind_id_eq]",String.valueOf(getDataList().get(getAdapterPosition()).getId()));
                }
                FilterConfigUtils.needsMap.put("q[type_eq]",FilterConfigUtils.KEY_NEED);
                EventBus.getDefault().post(new FilterNumBean(String.valueOf(getDataList().get(getAdapterPosition()).getId()),getDataList().get(getAdapterPosition()).getName()));
            }

            if (className.equals(PutNeedsFragment.class.getName())) {
                // Clears the person and org marks so that only the library choice stays marked.
                PutNeedsFragment.markPersonItem = -1;
                PutNeedsFragment.markOrgItem = -1;
                PutNeedsFragment.markLibItem = mAdapter.getCurrentSelect();
                PutNeedsBean.setUrl(UserUtils.needs);
                PutNeedsBean putNeedsBean = new PutNeedsBean(
                        PutNeedsBean.publication_kind_id,
                        String.valueOf(getDataList().get(getAdapterPosition()).getId()),
                        getDataList().get(getAdapterPosition()).getName(), 0);
                EventBus.getDefault().post(putNeedsBean);
            }

        }
    }


}
