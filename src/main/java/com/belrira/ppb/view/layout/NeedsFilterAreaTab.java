/*
 * Inflates the shared filter-tab item layout into itself in every constructor, then binds three
 * icon tabs from it with ButterKnife. As a result the fields are set by the time construction
 * returns.
 */
package com.belrira.ppb.view.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * The needs list's filter bar: area, type and needs tabs, on the same item layout as FilterTab3.
 */
public class NeedsFilterAreaTab extends LinearLayout {

    @BindView(R.id.tvArea)
    TextViewIcon tvArea;
    @BindView(R.id.tvType)
    TextViewIcon tvType;
    @BindView(R.id.tvNeeds)
    TextViewIcon tvNeeds;

    public NeedsFilterAreaTab(Context context) {
        super(context);
        initView(context);
    }

    public NeedsFilterAreaTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NeedsFilterAreaTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // attachToRoot true: the item layout's views become this view's children.
        LayoutInflater.from(context).inflate(R.layout.layout_filter_tab_item, this, true);
        // Binding must follow inflation, because the three ids exist only once the item layout is
        // attached; a missing one makes binding fail.
        ButterKnife.bind(this);
    }
}
