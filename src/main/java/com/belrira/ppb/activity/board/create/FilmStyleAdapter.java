/*
 * Supplies the rows of the tag picker grid, choosing one of three holders by each item's view
 * type: a title, the add-tag cell, or a selectable tag for any other type. Selection is kept in
 * two places that TagHolder updates together: the position set from BaseMultiSelectAdapter and the
 * selected flag on each FilmTagBean, which sets the cell's colours. Tapping the add-tag cell opens
 * AddFilmStyleTagActivity instead of selecting anything.
 */
package com.belrira.ppb.activity.board.create;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.base.adapter.BaseMultiSelectAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.bean.FilmTagBean;
import com.belrira.ppb.view.TextViewIcon;

public class FilmStyleAdapter extends BaseMultiSelectAdapter<FilmTagBean> {

    /**
     * The three selectable groups use 1 to 3, apart from the title and add-tag values, so any type
     * other than 4 or 5 falls through to TagHolder.
     */
    public static int TYPE_GENRES = 1;
    public static int TYPE_REGIONS = 2;
    public static int TYPE_FEATURES = 3;


    /**
     * Instance fields, which the activity reads through its adapter reference when it builds rows
     * and sizes spans.
     */
    public int TYPE_TITLE = 4;
    public int TYPE_ADD_TAG = 5;

    public FilmStyleAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Genre, region and feature tags share one layout and holder; only titles and the add-tag
        // cell differ.
        if (viewType == TYPE_TITLE) {
            return new TagTitleHolder(mLayoutInflater.inflate(R.layout.item_film_style_title, parent, false));
        } else if (viewType == TYPE_ADD_TAG) {
            return new AddTagHolder(mLayoutInflater.inflate(R.layout.item_film_style, parent, false));
        } else {
            return new TagHolder(mLayoutInflater.inflate(R.layout.item_film_style, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Branches on the item's own view type, the same value getItemViewType returns, so each
        // cast matches the holder created for that type.
        if (getItemData(position).getViewType() == TYPE_TITLE) {
            ((TagTitleHolder) holder).bindViewData(getItemData(position));
        } else if (getItemData(position).getViewType() == TYPE_ADD_TAG) {
            ((AddTagHolder) holder).bindViewData(getItemData(position));
        } else {
            ((TagHolder) holder).bindViewData(getItemData(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type stored on each FilmTagBean is used unchanged as the RecyclerView view type.
        return getDataList().get(position).getViewType();
    }


    class TagTitleHolder extends BaseViewHolder {

        @BindView(R.id.textViewIcon)
        TextViewIcon textViewIcon;

        public TagTitleHolder(View itemView) {
            super(itemView);
        }

        public void bindViewData(FilmTagBean bean) {
            if (!TextUtils.isEmpty(bean.getName())) {
                textViewIcon.setText(bean.getName());
            }
        }


    }

    class TagHolder extends BaseViewHolder {

        @BindView(R.id.textViewIcon)
        TextViewIcon textViewIcon;

        public TagHolder(View itemView) {
            super(itemView);
        }

        public void bindViewData(FilmTagBean bean) {
            if (!TextUtils.isEmpty(bean.getName())) {
                textViewIcon.setText(bean.getName());
                // Selected tags get the _d background and white text; unselected ones get the _n
                // background and the navigation-bar colour.
                textViewIcon.setBackground(ContextCompat.getDrawable(mContext, bean.isSelected() ? R.drawable.bt_round_10_blue_d : R.drawable.bt_round_10_blue_n));
                textViewIcon.setTextColor(ContextCompat.getColor(mContext, bean.isSelected() ? R.color.colorFFFFFF : R.color.color_tab_bottom_navigation_bar_active_n));
                // Rows restored from the cache carry selection only as flags, so binding a
                // selected cell adds its position back to the multi-select set.
                if(CreateFilmActivity.filmTagBeanList.size()>0&&bean.isSelected()){
                    addSelectPosition(getAdapterPosition());
                }
            }
        }

        @OnClick({R.id.textViewIcon})
        void onSelected() {
            // Toggling changes both the position set and the bean's flag, then rebinds the cell so
            // its colours follow.
            if (isSelected(getAdapterPosition())) {
                removeSelectPosition(getAdapterPosition());
                getItemData(getLayoutPosition()).setSelected(false);
            } else {
                addSelectPosition(getLayoutPosition());
                getItemData(getLayoutPosition()).setSelected(true);
            }
            notifyItemChanged(getAdapterPosition());
        }

    }


    class AddTagHolder extends BaseViewHolder {

        @BindView(R.id.textViewIcon)
        TextViewIcon textViewIcon;

        public AddTagHolder(View itemView) {
            super(itemView);
            // The colour is set once at creation because binding only changes the text.
            textViewIcon.setTextColor(ContextCompat.getColor(mContext, R.color.color_tab_bottom_navigation_bar_active_n));
        }

        public void bindViewData(FilmTagBean bean) {
            if (!TextUtils.isEmpty(bean.getName())) {
                textViewIcon.setText(bean.getName());
            }
        }

        @OnClick({R.id.textViewIcon})
        void onSelected() {
            // Selection is not changed here; FilmStyleActivity inserts tags it receives in
            // AddFilmStyleTagEvent just before this cell.
            openActivity(mContext, AddFilmStyleTagActivity.class);
        }

    }
}
