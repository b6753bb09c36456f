/*
 * Shows a single-select list of ProjectBean rows, where tvRight marks the selected row. A tap
 * moves the selection and writes the chosen value into the shared MyNeedsActivity.filterMap
 * according to tabType. It then posts a MyNeedsEvent carrying the tapped bean on the default
 * EventBus.
 */
package com.belrira.ppb.activity.needs.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.needs.MyNeedsActivity;
import com.belrira.ppb.base.adapter.BaseSingleSelectAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.bean.ProjectBean;
import com.belrira.ppb.event.MyNeedsEvent;
import com.belrira.ppb.view.TextViewIcon;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyProjectAdapter extends BaseSingleSelectAdapter<ProjectBean> {

    /*0,项目状态 1 项目分类*/
    int tabType = 0;

    /**
     * tabType decides which filter key a tap writes; values other than 0 and 1 change no filter.
     */
    public MyProjectAdapter(Context context, int tabType) {
        super(context);
        this.tabType = tabType;
    }

    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_radio_adapter, parent, false);
        return new MyProjectHolder(view, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyProjectHolder myProjectHolder = (MyProjectHolder) holder;
        ProjectBean projectBean = getDataList().get(position);
        myProjectHolder.bindViewData(projectBean, position);
    }

    class MyProjectHolder extends BaseViewHolder {

        MyProjectAdapter mAdapter;

        @BindView(R.id.tvLeft)
        TextViewIcon tvLeft;
        @BindView(R.id.tvRight)
        TextViewIcon tvRight;
        @BindView(R.id.viewRelativeLayout)
        View rootView;

        public MyProjectHolder(View itemView, MyProjectAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.mAdapter = adapter;
        }

        @Subscribe
        public void onEvent(String even) {
        }

        public void bindViewData(ProjectBean projectBean, int position) {
            if (!TextUtils.isEmpty(projectBean.getName())) {
                tvLeft.setText(projectBean.getName());
                // Only the row at mCurrentSelect shows tvRight; the others collapse it with GONE.
                tvRight.setVisibility(position == mAdapter.mCurrentSelect ? View.VISIBLE : View.GONE);
            }
        }

        @OnClick(R.id.viewRelativeLayout)
        public void onClick() {
            // The selection is stored before filterMap is touched, using the position at tap time.
            mAdapter.setCurrentSelect(getAdapterPosition());
            MyNeedsEvent myNeedsEvent = new MyNeedsEvent();
            // The event carries the tapped bean; its typeView is set only for tabType 0 or 1.
            myNeedsEvent.setProjectBean(getItemData(getAdapterPosition()));
            if (tabType == 0) {
                myNeedsEvent.setTypeView(tabType);
                // Status tab: the bean's value becomes q[status_eq], and no choice removes the
                // key.
                MyNeedsActivity.filterMap.put("q[status_eq]", MyProjectAdapter.this.getItemData(getAdapterPosition()).getValue());
            }
            if (tabType == 1) {
                myNeedsEvent.setTypeView(tabType);
                // Project tab: an id of -1 drops the project filter, and any other id is stored as
                // text; for example, id 42 gives "42".
                if (getItemData(getAdapterPosition()).getId() == -1) {
                    MyNeedsActivity.filterMap.remove("q[project_id_eq]");
                } else {
                    MyNeedsActivity.filterMap.put("q[project_id_eq]", String.valueOf(MyProjectAdapter.this.getItemData(getAdapterPosition()).getId()));
                }
            }
            // Posted after filterMap is updated, so subscribers see the new filter values.
            EventBus.getDefault().post(myNeedsEvent);

        }
    }
}
