/*
 * Shows two kinds of anchored popup: a single-select list of strings that is built once and then
 * reused, and a community icon panel that is rebuilt on every call. Both methods write the same
 * popupWindow field. Tapping a list row dismisses the popup and passes the row view, its position
 * and that row's string to the registered IPopupWindowsOnClick. Tapping a community icon only
 * dismisses the panel. setiPopupWindowsOnClick must be called before any list row can be tapped,
 * because onItemClick calls the listener unconditionally.
 */
package com.belrira.ppb.view.widget.popup;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.pub.RadioStringSingleSectAdapter;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.CommunitiesBean;
import com.belrira.ppb.view.layout.CommunityIconsView;
import com.belrira.ppb.view.recycler.CineRecyclerView;

import java.util.Arrays;
import java.util.List;

public class PopupWindowsUtils implements OnItemClickListener {
    Context mContext;
    PopupWindow popupWindow;
    RadioStringSingleSectAdapter adapter;
    IPopupWindowsOnClick iPopupWindowsOnClick;

    /**
     * Receives the tapped row view, its adapter position and the pagerTable string at that
     * position.
     */
    public interface IPopupWindowsOnClick {
        void onPopupWindowsItemClick(View v, int position, String type);
    }

    public PopupWindowsUtils(Context context){
        this.mContext = context;
    }

    public void setiPopupWindowsOnClick(IPopupWindowsOnClick iPopupWindowsOnClick) {
        this.iPopupWindowsOnClick = iPopupWindowsOnClick;
    }

    /**
     * The window and adapter are created only while popupWindow is null. Later calls reuse them as
     * they are, so pagerTable, defSelect and isShowHight only matter on the first call, and only
     * the anchor v changes afterwards.
     */
    public void showPopupWindow(View v, String[] pagerTable, int defSelect, boolean isShowHight) {
        if (popupWindow == null){
            View mView = View.inflate(mContext, R.layout.layout_popup_window_hot_type,null);
            CineRecyclerView cineRecyclerView = mView.findViewById(R.id.swipe_target);
            adapter = new RadioStringSingleSectAdapter(mContext, isShowHight);
            adapter.setOnItemClickListener(this);
            cineRecyclerView.setAdapter(adapter);
            cineRecyclerView.initCineRecyclerView(mContext);
            // Arrays.asList keeps the array order, so adapter positions equal pagerTable indices;
            // for example, defSelect 0 marks pagerTable[0] as selected.
            adapter.addItems(Arrays.asList(pagerTable));
            adapter.setCurrentSelect(defSelect);

            popupWindow = new PopupWindow(mContext,null,R.style.Widget_AppCompat_PopupMenu);

            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setContentView(mView);
            // Focusable and outside-touchable, together with the background drawable set below,
            // let a tap outside the window close it.
            popupWindow.setFocusable(true);
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(true);
            Drawable bgDrawable = ContextCompat.getDrawable(mContext,R.mipmap.popup_box_bg);
            popupWindow.setBackgroundDrawable(bgDrawable);
        }
        // Anchors the window below v, shifted 300 pixels horizontally from the anchor's left edge.
        popupWindow.showAsDropDown(v,300,0);

    }

    /**
     * A new panel and a new PopupWindow are inflated each time, replacing whatever window
     * popupWindow held before.
     */
    public void showCommunitys(final View v, List<CommunitiesBean> communitiesBeanList) {
        View mView = View.inflate(mContext, R.layout.layout_popup_window_community, null);
        CommunityIconsView communityIconsView = mView.findViewById(R.id.communityIconsView);
        communityIconsView.addCommunityIcon(communitiesBeanList, true);
        // Measures the content at its natural size before the window is created around it.
        mView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        Drawable bgDrawable = ContextCompat.getDrawable(
                mContext, R.color.transparent);
        popupWindow.setBackgroundDrawable(bgDrawable);
        // Shows the panel below v and passes Gravity.CENTER as its alignment against the anchor.
        popupWindow.showAsDropDown(v, 0, 0, Gravity.CENTER);
        // Any icon tap only closes the panel; which icon was tapped is not reported to callers.
        communityIconsView.setiCommunityIconsOnClickListener(new CommunityIconsView.ICommunityIconsOnClickListener() {
            @Override
            public void onClick(View iconView) {
                popupWindow.dismiss();
            }
        });
    }


    /**
     * Dismisses first and then reports; the type argument is the string that adapter.getItemData
     * returns for the tapped position.
     */
    @Override
    public void onItemClick(View view, int position) {
        popupWindow.dismiss();
        iPopupWindowsOnClick.onPopupWindowsItemClick(view,
                position,
                adapter.getItemData(position));
    }
}
