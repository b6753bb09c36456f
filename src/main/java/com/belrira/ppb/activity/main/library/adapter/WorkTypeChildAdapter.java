/*
 * Shows a list of child categories as clickable text rows and, on a click, stores filter criteria
 * and broadcasts the choice over EventBus. What a click does depends on the host class name passed
 * to the constructor. For NeedsFilterTypeTabFragment it writes to FilterConfigUtils.needsMap. For
 * WorkTypeActivity it writes to FilterConfigUtils.filterMap, which FilterActivity reads when it
 * receives the FilterNumBean posted here. For PutNeedsFragment it posts a PutNeedsBean and sets
 * that class's static URL. If the name matches none of the three, a click does nothing.
 */
package com.belrira.ppb.activity.main.library.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.main.library.subpage.act.WorkTypeActivity;
import com.belrira.ppb.activity.needs.fragment.NeedsFilterTypeTabFragment;
import com.belrira.ppb.activity.pushneeds.PutNeedsFragment;
import com.belrira.ppb.base.adapter.BaseStandardAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.bean.BusinessesTreePersonBean;
import com.belrira.ppb.bean.FilterNumBean;
import com.belrira.ppb.bean.PutNeedsBean;
import com.belrira.ppb.util.FilterConfigUtils;
import com.belrira.ppb.util.UserUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WorkTypeChildAdapter extends BaseStandardAdapter<BusinessesTreePersonBean.Children,BaseViewHolder> {
    /**
     * Fully qualified class name of the host screen, compared with getName() of each known host on
     * every click.
     */
    String className=null;
    public WorkTypeChildAdapter(Context context,String classname) {
        super(context);
        className=classname;
    }

    @Override
    protected void convert(BaseViewHolder holder, final BusinessesTreePersonBean.Children item) {
        // The cast holds because onCreateViewHolder in this adapter only ever creates
        // WorkTypeChildHolder instances.
        WorkTypeChildHolder workTypeChildHolder=(WorkTypeChildHolder)holder;
        workTypeChildHolder.tvContext.setText(item.getName());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so the RecyclerView can attach the row itself.
        return new WorkTypeChildHolder(mLayoutInflater.inflate(R.layout.item_work_type_child,parent,false));
    }

    class WorkTypeChildHolder extends BaseViewHolder {
        TextView tvContext;
        public WorkTypeChildHolder(View itemView) {
            super(itemView);
            // The inflated item layout's root view must itself be a TextView, because the whole
            // row is cast and used as the label.
            tvContext=(TextView)itemView;
            tvContext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time with getAdapterPosition rather than
                    // captured during binding, so it reflects the row's current place in the list.
                    if(className.equals(NeedsFilterTypeTabFragment.class.getName())){
                        // The needs map is filled before the post, so code handling the event on
                        // the posting thread already sees the new kind id and the job type.
                        FilterConfigUtils.needsMap.put("q[publication_kind_id_eq]",String.valueOf(getDataList().get(getAdapterPosition()).getId()));
                        FilterConfigUtils.needsMap.put("q[type_eq]",FilterConfigUtils.KEY_JOB);
                        EventBus.getDefault().post(new FilterNumBean(String.valueOf(getDataList().get(getAdapterPosition()).getId()),getDataList().get(getAdapterPosition()).getName()));
                    }
                    if(className.equals(WorkTypeActivity.class.getName())){
                        // Posts the Children item itself, then stores its id as the business
                        // filter before posting FilterNumBean. FilterActivity.onEvent rebuilds its
                        // count request from filterMap on receipt, so the map must be updated
                        // first.
                        EventBus.getDefault().post(getDataList().get(getAdapterPosition()));
                        FilterConfigUtils.filterMap.put("q[business_id_eq]", String.valueOf(getDataList().get(getAdapterPosition()).getId()));
                        EventBus.getDefault().post(new FilterNumBean(String.valueOf(getDataList().get(getAdapterPosition()).getId()),getDataList().get(getAdapterPosition()).getName()));
                    }
                    if(className.equals(PutNeedsFragment.class.getName())){
                        // Builds a PutNeedsBean carrying the publication_kind_id key, the item id
                        // as text, the item name and a trailing 0.
                        PutNeedsBean putNeedsBean=new PutNeedsBean(PutNeedsBean.publication_kind_id,String.valueOf(getDataList().get(getAdapterPosition()).getId()),getDataList().get(getAdapterPosition()).getName(),0);
                        EventBus.getDefault().post(putNeedsBean);
                        PutNeedsBean.setUrl(UserUtils.jobs);
                    }
                }
            });
        }

        @Subscribe
        public void onEvent(String nr) {

        }
    }

}
