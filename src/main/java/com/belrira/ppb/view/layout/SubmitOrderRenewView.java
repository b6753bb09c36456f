/*
 * Order renewal panel: it inflates a title, a recycler of renewal options, current and old totals
 * and an expiration line, and wires the recycler to a SubmitOrderRenewRadioAdapter. The adapter is
 * created at construction but is attached to the recycler only when buildViewData runs.
 * buildViewData also stores the order bean and selects the first option.
 */
package com.belrira.ppb.view.layout;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.community.pay.adapter.SubmitOrderRenewRadioAdapter;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.community.pay.PutOrdersResultBean;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.recycler.CineRecyclerView;

public class SubmitOrderRenewView extends LinearLayout implements OnItemClickListener {


    @BindView(R.id.tvRenewTitle)
    CineTextView tvRenewTitle;
    @BindView(R.id.renewCineRecyclerView)
    CineRecyclerView renewCineRecyclerView;


    @BindView(R.id.tvRenewTotalMoney)
    CineTextView tvRenewTotalMoney;
    @BindView(R.id.tvRenewTotalMoneyOld)
    CineTextView tvRenewTotalMoneyOld;

    @BindView(R.id.tvRenewTotalMoneyContent)
    CineTextView tvRenewTotalMoneyContent;


    @BindView(R.id.tvRenewExpiration)
    CineTextView tvRenewExpiration;

    /**
     * Created in initView, so it exists before buildViewData sets its listener.
     */
    SubmitOrderRenewRadioAdapter adapter;

    PutOrdersResultBean putOrdersResultBean;

    public SubmitOrderRenewView(Context context) {
        super(context);
        initView(context);
    }

    public SubmitOrderRenewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SubmitOrderRenewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_submit_order_renew_view, this, true);
        ButterKnife.bind(rootView);
        adapter = new SubmitOrderRenewRadioAdapter(getContext());
        // The old total is drawn struck through.
        tvRenewTotalMoneyOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public void buildViewData(PutOrdersResultBean bean) {
        this.putOrdersResultBean = bean;
        // Recycler setup happens here rather than in initView, so calling buildViewData again
        // repeats it.
        renewCineRecyclerView.initCineRecyclerViewX(getContext(), R.drawable.divider20_transparent_bg);
        adapter.setOnItemClickListener(this);
        renewCineRecyclerView.setAdapter(adapter);
        // Position 0 starts as the current selection when the panel is built.
        adapter.setCurrentSelect(0);
    }

    @Override
    public void onItemClick(View view, int position) {

    }
}
