/*
 * A bar of three filter tabs, each with a label and a close icon that appears while the tab holds
 * a chosen value. Setters taking a String mark a tab active: they set the text, switch to the
 * active color and show its icon. setTvTabUn* and the icon clicks return a tab to a default label,
 * black text and a hidden icon. Every constructor inflates and binds the layout, so all setters
 * work right after construction, and clicking an icon resets its tab before reporting the clicked
 * id through IFilterTab3Listeners.
 */
package com.belrira.ppb.view.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.intface.IFilterTab3Listeners;
import com.belrira.ppb.view.TextViewIcon;

public class FilterTab3 extends LinearLayout {

    @BindView(R.id.tvArea)
    TextViewIcon tvTab1;
    @BindView(R.id.tvType)
    TextViewIcon tvTab2;
    @BindView(R.id.tvNeeds)
    TextViewIcon tvTab3;
    @BindView(R.id.tvTabIcon1)
    TextViewIcon tvTabIcon1;
    @BindView(R.id.tvTabIcon2)
    TextViewIcon tvTabIcon2;
    @BindView(R.id.tvTabIcon3)
    TextViewIcon tvTabIcon3;

    Context mContext;

    /**
     * Must be set before any close icon is clicked, since onClicks calls it without checking for
     * null.
     */
    IFilterTab3Listeners iFilterTab3Listeners;

    public FilterTab3(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public FilterTab3(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public FilterTab3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    public FilterTab3(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
        initView();
    }

    public void setiFilterTab3Listeners(IFilterTab3Listeners iFilterTab3Listeners) {
        this.iFilterTab3Listeners = iFilterTab3Listeners;
    }

    private void initView() {
        // With attachToRoot true, inflate returns this layout itself, so the bind call fills this
        // object's annotated fields.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_filter_tab_item, this, true);
        ButterKnife.bind(view);
    }

    /**
     * The int setters change the text only, leaving color and icon visibility as they were.
     */
    public void setTvTab1(int textID) {
        tvTab1.setText(mContext.getString(textID));
    }

    public void setTvTab2(int textID) {
        tvTab2.setText(mContext.getString(textID));
    }

    public void setTvTab3(int textID) {
        tvTab3.setText(mContext.getString(textID));
    }

    /**
     * A String value marks the tab as chosen, unlike the int overload, which leaves its look
     * unchanged.
     */
    public void setTvTab1(String text) {
        tvTab1.setText(text);
        tvTab1.setTextColor(ContextCompat.getColor(mContext, R.color.color_tab_bottom_navigation_bar_active_n));
        tvTabIcon1.setVisibility(VISIBLE);
    }

    public void setTvTab2(String text) {
        tvTab2.setText(text);
        tvTab2.setTextColor(ContextCompat.getColor(mContext, R.color.color_tab_bottom_navigation_bar_active_n));
        tvTabIcon2.setVisibility(VISIBLE);
    }

    public void setTvTab3(String text) {
        tvTab3.setText(text);
        tvTab3.setTextColor(ContextCompat.getColor(mContext, R.color.color_tab_bottom_navigation_bar_active_n));
        tvTabIcon3.setVisibility(VISIBLE);
    }

    public void setTvTabUn1(int textID) {
        tvTab1.setText(mContext.getString(textID));
        tvTab1.setTextColor(ContextCompat.getColor(mContext, R.color.clorTextBlack));
        tvTabIcon1.setVisibility(GONE);
    }

    public void setTvTabUn2(int textID) {
        tvTab2.setText(mContext.getString(textID));
        tvTab2.setTextColor(ContextCompat.getColor(mContext, R.color.clorTextBlack));
        tvTabIcon2.setVisibility(GONE);
    }

    public void setTvTabUn3(int textID) {
        tvTab3.setText(mContext.getString(textID));
        tvTab3.setTextColor(ContextCompat.getColor(mContext, R.color.clorTextBlack));
        tvTabIcon3.setVisibility(GONE);
    }

    /**
     * Each icon maps to its own tab and default label: icon 1 to the job label, icon 2 to the city
     * label, icon 3 to the year label.
     */
    @OnClick({R.id.tvTabIcon1, R.id.tvTabIcon2, R.id.tvTabIcon3})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tvTabIcon1:
                setTvTabUn1(R.string.board_user_list_tab_job);
                break;
            case R.id.tvTabIcon2:
                setTvTabUn2(R.string.board_user_list_tab_city);
                break;
            case R.id.tvTabIcon3:
                setTvTabUn3(R.string.board_user_list_tab_year);
                break;
            default:
                break;
        }
        // Runs for every click, including an unknown id from the default branch, after the tab has
        // been reset.
        iFilterTab3Listeners.onCloseFilter(view.getId());
    }

    /**
     * Restores the three default labels without touching colors or icons, unlike the setTvTabUn*
     * methods.
     */
    public void setWorkCityYear() {
        tvTab1.setText(mContext.getString(R.string.board_user_list_tab_job));
        tvTab2.setText(mContext.getString(R.string.board_user_list_tab_city));
        tvTab3.setText(mContext.getString(R.string.board_user_list_tab_year));
    }
}
