/*
 * Renders a block of live items as a table with `column` cells per row, under a title built by the
 * base holder. Each cell is a 16:9 cover with a title below it. The cell's tag is the item URL,
 * and onClickListenerOpenWeb reads it on tap. The table is emptied and rebuilt on each buildData
 * call. layoutContent's tag records whether the rows have been built: false from the constructor,
 * true once addLiveView finishes.
 */
package com.belrira.ppb.activity.main.home.child.holder.recommend;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.bean.morning5_4_2.HomeRecommendBean;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;

public class LiveTableHolde extends BaseRecommendHolder {
    @BindView(R.id.layoutContent)
    TableLayout layoutContent;

    int column = 2;

    int w, h;

    public LiveTableHolde(View itemView, Context mContext) {
        super(itemView);
        this.mContext = mContext;
        layoutContent.setTag(false);
        w = AppUtils.getScreenWidth(mContext) / column;
        // Integer division happens before the multiply. On a 1080px screen, w = 540 and 540 / 16 =
        // 33, so h = 297 rather than 303.
        h = w / 16 * 9;
    }

    public void buildData(HomeRecommendBean homeRecommendBean) {
        // item and mContext are fields inherited from BaseRecommendHolder; buildTitleData reads
        // item.
        item = homeRecommendBean;
        buildTitleData();
        // Rows are rebuilt on every bind so the table always shows the current items.
        layoutContent.removeAllViews();
        // With null items only the title is shown.
        if (item.getItems() != null)
            addLiveView();
    }

    private void addLiveView() {
        // Weight 1 shares the row width evenly between cells. The right margin spaces the cells
        // apart. This one params object is reused for every cell.
        TableRow.LayoutParams layoutParamsRow = new TableRow.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsRow.weight = 1;
        layoutParamsRow.setMargins(0, 0, mContext.getResources().getDimensionPixelOffset(R.dimen.item_head_and_foot_top_below), 0);
        FrameLayout.LayoutParams layoutParamsImage = new FrameLayout.LayoutParams(w, h);
        // The row count is size / column, rounded down. With 5 items this gives 2 rows, so the
        // fifth item is not shown.
        for (int i = 0; i < item.getItems().size() / column; i++) {
            TableRow tableRow = new TableRow(mContext);
            for (int n = 0; n < column; n++) {
                // For example, row 1 cell 0 maps to item 2.
                int newPosition = column * i + n;
                HomeRecommendBean.ItemsBean itemsBean = item.getItems().get(newPosition);
                LinearLayout linearLayout = (LinearLayout) View.inflate(mContext, R.layout.item_layout_home_live, null);
                CineTextView tvCoverTitle = (CineTextView) linearLayout.findViewById(R.id.tvCoverTitle);
                FrescoImage imgHead = (FrescoImage) linearLayout.findViewById(R.id.imgHead);
                tvCoverTitle.setText(itemsBean.getV_title());
                imgHead.setLayoutParams(layoutParamsImage);
                setImgHead(imgHead, itemsBean.getCover(), AppUtils.imgFormImageslim);
                linearLayout.setTag(itemsBean.getUrl());
                linearLayout.setOnClickListener(onClickListenerOpenWeb);
                tableRow.addView(linearLayout, layoutParamsRow);
            }
            layoutContent.addView(tableRow);
        }
        // Marks the table as built.
        layoutContent.setTag(true);
    }
}
