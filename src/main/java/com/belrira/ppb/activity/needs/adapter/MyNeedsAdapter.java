/*
 * Lists published entries as MyNeedsBean.PublicationsBean items, choosing each item's layout from
 * its getViewType: -1 inflates the empty placeholder, and anything else inflates a detail row.
 * convert fills detail rows with title, date range, area, project and order counts. Tapping a row
 * opens NeedsDetailedActivity with an IntentDataBean built from the item, and tapping the order
 * count opens OrderPersonManageActivity with the item itself.
 */
package com.belrira.ppb.activity.needs.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.needs.NeedsDetailedActivity;
import com.belrira.ppb.activity.order.OrderPersonManageActivity;
import com.belrira.ppb.base.adapter.BaseStandardAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.adapter.EmptyHolder;
import com.belrira.ppb.bean.IntentDataBean;
import com.belrira.ppb.bean.MyNeedsBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.TimeUtil;
import com.belrira.ppb.util.UserUtils;
import com.belrira.ppb.view.TextViewIcon;

import java.io.Serializable;

public class MyNeedsAdapter extends BaseStandardAdapter<MyNeedsBean.PublicationsBean, BaseViewHolder> {

    public MyNeedsAdapter(Context context) {
        super(context);
    }


    @Override
    protected void convert(BaseViewHolder holder, MyNeedsBean.PublicationsBean item) {
        // Placeholder items (view type -1) have an EmptyHolder, so they are skipped before the
        // cast.
        int viewTyp = item.getViewType();
        if (viewTyp != -1) {
            MyNeedsHolder myNeedsHolder = (MyNeedsHolder) holder;
            // A non-empty title wins. Otherwise "Need" items fall back to the lease category name
            // and other types fall back to the business, both formatted with
            // needs_title_tab_need_find; an empty fallback leaves the text unchanged.
            if (!TextUtils.isEmpty(item.getTitle())) {
                myNeedsHolder.tvNickName.setText(item.getTitle());
            } else {
                if (item.getType().equals("Need")) {
                    if (!TextUtils.isEmpty(item.getLease_cate_name()))
                        myNeedsHolder.tvNickName.setText(mContext.getString(R.string.needs_title_tab_need_find, item.getLease_cate_name()));
                } else {
                    if (!TextUtils.isEmpty(item.getBusiness()))
                        myNeedsHolder.tvNickName.setText(mContext.getString(R.string.needs_title_tab_need_find, item.getBusiness()));
                }
            }
            String beganAt = TimeUtil.strToString(item.getBegan_at(), TimeUtil.TYPE_M_D);
            String ended_at = TimeUtil.strToString(item.getEnded_at(), TimeUtil.TYPE_M_D);
            // Both dates are reformatted to TYPE_M_D and shown joined by a dash only if both are
            // non-empty; otherwise the view is removed with GONE.
            if (!TextUtils.isEmpty(beganAt) && !TextUtils.isEmpty(ended_at)) {
                myNeedsHolder.tvDate.setText(beganAt + "-" + ended_at);
                myNeedsHolder.tvDate.setVisibility(View.VISIBLE);
            } else
                myNeedsHolder.tvDate.setVisibility(View.GONE);
            myNeedsHolder.tvCity.setText(item.getArea());
            myNeedsHolder.tvProject.setText(mContext.getString(R.string.my_needs_perject, item.getProject_name()));
            myNeedsHolder.tvPerson.setText(mContext.getString(R.string.my_needs_order_person, String.valueOf(item.getOrders_count())));
            myNeedsHolder.tvNewCount.setText(String.valueOf(item.getNew_orders_count()));
            // INVISIBLE, not GONE, keeps the badge's space when there are no new orders: a count
            // of 0 hides it, and a count of 3 shows "3".
            myNeedsHolder.tvNewCount.setVisibility(item.getNew_orders_count() > 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This -1 must match the value getItemViewType returns for placeholder items.
        if (viewType == -1) {
            View view = mLayoutInflater.inflate(R.layout.layout_empty, parent, false);
            return new EmptyHolder(view);
        } else {
            View view = mLayoutInflater.inflate(R.layout.item_my_needs, parent, false);
            return new MyNeedsHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return getDataList().get(position).getViewType();
    }

    class MyNeedsHolder extends BaseViewHolder {

        @BindView(R.id.tvNickName)
        TextViewIcon tvNickName;
        @BindView(R.id.tvDate)
        TextViewIcon tvDate;
        @BindView(R.id.tvCity)
        TextViewIcon tvCity;
        @BindView(R.id.tvProject)
        TextViewIcon tvProject;
        @BindView(R.id.tvPerson)
        TextViewIcon tvPerson;
        @BindView(R.id.tvNewCount)
        TextViewIcon tvNewCount;

        public MyNeedsHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // getAdapterPosition is negative while the holder has no bound position, for
                    // example during a removal, and indexing the list with it would throw.
                    if (position < 0) return;
                    MyNeedsBean.PublicationsBean bean = getDataList().get(position);
                    // Builds URL_API/<user type>/<id>: for a bean of type "Need" with id 12, the
                    // middle part is UserUtils.getUserType("need") and the URL ends in "/12".
                    String url = HttpConfig.URL_API + "/" + UserUtils.getUserType(bean.getType().toLowerCase())
                            + "/" + bean.getId();
                    IntentDataBean intentDataBean = new IntentDataBean(bean.getId(), bean.getType(),
                            url, mContext.getString(R.string.needs_detailed_title), bean.getMember());
                    Bundle bundle = new Bundle();
                    // The bean is stored under NeedsDetailedActivity's class name as its key.
                    bundle.putSerializable(NeedsDetailedActivity.class.getName(), intentDataBean);
                    openActivity(mContext, NeedsDetailedActivity.class, bundle);
                }
            });
        }

        @OnClick(R.id.tvPerson)
        public void onClickPerson() {
            int position = getAdapterPosition();
            if (position < 0) return;
            Bundle bundle = new Bundle();
            // Passes the whole row bean, cast to Serializable, under OrderPersonManageActivity's
            // class name.
            bundle.putSerializable(OrderPersonManageActivity.class.getName(), (Serializable) mDataList.get(position));
            openActivity(mContext, OrderPersonManageActivity.class, bundle);
        }

    }

}
