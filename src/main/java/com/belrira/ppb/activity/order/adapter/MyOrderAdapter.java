/*
 * Renders order rows for MyOrderActivity and handles taps on them. Each item's view type picks the
 * holder: -1 gives an EmptyHolder placeholder, and any other value gives MyOrderHolder. convert
 * fills a MyOrderHolder from the order's publication, employer and status. Tapping a row opens
 * NeedsDetailedActivity for that publication. A tap on the message button goes to the
 * OnItemClickListener with the row position.
 */
package com.belrira.ppb.activity.order.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.needs.NeedsDetailedActivity;
import com.belrira.ppb.base.adapter.BaseStandardAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.adapter.EmptyHolder;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.IntentDataBean;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.bean.MyOrderBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.TimeUtil;
import com.belrira.ppb.util.UserUtils;
import com.belrira.ppb.view.TextViewIcon;

public class MyOrderAdapter extends BaseStandardAdapter<MyOrderBean.OrdersBean, BaseViewHolder> {
    /**
     * Receives message-button taps; MyOrderActivity passes itself here.
     */
    OnItemClickListener onItemClickListener;

    public MyOrderAdapter(Context context, OnItemClickListener onClick) {
        super(context);
        this.onItemClickListener = onClick;
    }

    @Override
    protected void convert(BaseViewHolder holder, MyOrderBean.OrdersBean item) {
        // Placeholder items carry no order data, so binding is skipped for them.
        if (item.getViewType() != -1) {
            MyOrderHolder myFollowHolder = (MyOrderHolder) holder;
            String beganAt = TimeUtil.strToString(item.getPublication().getBegan_at(),TimeUtil.TYPE_M_D);
            String endedAt = TimeUtil.strToString(item.getPublication().getEnded_at(),TimeUtil.TYPE_M_D);
            // The date range is shown only when both dates format to non-empty text; otherwise the
            // row hides it.
            if (!TextUtils.isEmpty(beganAt) && !TextUtils.isEmpty(endedAt)) {
                myFollowHolder.tvDate.setText(beganAt + "-" + endedAt);
                myFollowHolder.tvDate.setVisibility(View.VISIBLE);
            } else {
                myFollowHolder.tvDate.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(item.getPublication().getArea())) {
                myFollowHolder.tvCity.setVisibility(View.GONE);
            } else {
                myFollowHolder.tvCity.setText(mContext.getString(R.string.tv_brackets, item.getPublication().getArea()));
                myFollowHolder.tvCity.setVisibility(View.VISIBLE);
            }
            // Status solved shows the fixed label, and any other non-empty status hides it. An
            // empty status leaves the view's visibility unchanged.
            if (!TextUtils.isEmpty(item.getPublication().getStatus())) {
                if (item.getPublication().getStatus().equals("solved")) {
                    myFollowHolder.tvType.setVisibility(View.VISIBLE);
                    myFollowHolder.tvType.setText("已解决");
                } else {
                    myFollowHolder.tvType.setVisibility(View.GONE);
                }
            }
            myFollowHolder.tvNickName.setText(item.getEmployer().getNonblank_name() + "  ");
            // The content line prefers the publication title and falls back to its business text.
            if(!TextUtils.isEmpty(item.getPublication().getTitle())){
                myFollowHolder.tvContext.setText(item.getPublication().getTitle());
            }else {
                myFollowHolder.tvContext.setText(item.getPublication().getBusiness());
            }

            myFollowHolder.tvTime.setText(TimeUtil.strToString(item.getPublication().getUpdated_at(),
                    TimeUtil.TYPE_YY_MM_DD_HH_MM_SS));
            if (!TextUtils.isEmpty(item.getStatus_i18n())) {
                // Status text 合作中 selects my_follow_recommend, and every other non-empty status
                // selects my_follow_recommend_already.
                if (item.getStatus_i18n().equals("合作中")) {
                    myFollowHolder.tvRecommend.setText(mContext.getString(R.string.my_follow_recommend));
                } else {
                    myFollowHolder.tvRecommend.setText(mContext.getString(R.string.my_follow_recommend_already));
                }
            }
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type -1 matches the placeholder item that the activity inserts for an empty first
        // page.
        if (viewType == -1)
            return new EmptyHolder(mLayoutInflater.inflate(R.layout.layout_empty, parent, false));
        return new MyOrderHolder(mLayoutInflater.inflate(R.layout.item_my_order, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the item itself, so the placeholder and the order rows can
        // share one data list.
        return getItemData(position).getViewType();
    }

    class MyOrderHolder extends BaseViewHolder {
        @BindView(R.id.tvDate)
        TextViewIcon tvDate;
        @BindView(R.id.tvCity)
        TextViewIcon tvCity;
        @BindView(R.id.tvType)
        TextViewIcon tvType;
        @BindView(R.id.tvNickName)
        TextViewIcon tvNickName;
        @BindView(R.id.tvContext)
        TextViewIcon tvContext;
        @BindView(R.id.tvTime)
        TextViewIcon tvTime;
        @BindView(R.id.tvRecommend)
        TextViewIcon tvRecommend;
        @BindView(R.id.tvMessage)
        TextViewIcon tvMessage;

        public MyOrderHolder(View itemView) {
            super(itemView);
            // The position is read at click time with getAdapterPosition, so it reflects the row's
            // current place in the list.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyOrderBean.OrdersBean.PublicationBean publicationBean = getDataList().get(getAdapterPosition()).getPublication();
                    // The detail URL joins with slashes the API root, a user-type segment derived
                    // from the lowercased publication type, and the publication id.
                    String intentUrl = HttpConfig.URL_API + "/" + UserUtils.getUserType(publicationBean.getType().toLowerCase()) + "/" + publicationBean.getId();
                    MemberBean memberBean = new MemberBean();
                    // Only the employer id is copied into the MemberBean handed to the detail
                    // screen.
                    memberBean.setId(getDataList().get(getAdapterPosition()).getEmployer().getId());
                    IntentDataBean intentDataBean = new IntentDataBean(publicationBean.getId(), publicationBean.getType(), intentUrl, mContext.getString(R.string.needs_detailed_title), memberBean);
                    Bundle bundle = new Bundle();
                    // The intent data is stored under the detail screen's class name, which serves
                    // as the bundle key.
                    bundle.putSerializable(NeedsDetailedActivity.class.getName(), intentDataBean);
                    openActivity(mContext, NeedsDetailedActivity.class, bundle);
                }
            });
        }

        @OnClick(R.id.tvMessage)
        public void onClickMessag(){
            // The tvMessage view is passed so the listener can switch on its id; MyOrderActivity
            // matches R.id.tvMessage and stores the position.
            onItemClickListener.onItemClick(tvMessage, getAdapterPosition());
        }
    }
}
