/*
 * Headings are told apart by their text: an item equal to one of the two heading strings gets
 * TYPE_TITLE and a TitleHolder, and anything else gets TYPE_NAME and a NameHolder. The selected
 * index is mCurrentSelect from BaseSingleSelectAdapter. NameHolder's tap handler sets it, and
 * bindViewData reads it to pick the red or gray style. Titles never get a click listener, which is
 * what keeps them from being selected.
 */
package com.belrira.ppb.activity.me.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrira.ppb.R;
import com.belrira.ppb.base.adapter.BaseSingleSelectAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.view.CineTextView;

/**
 * Display-name choices: the real-name and alias headings are full-width titles, every other item
 * is a name chip. One name is selected at a time (the real name at first); headings cannot be
 * selected.
 */
public class ShowNameSelectAdapter extends BaseSingleSelectAdapter<String> {

    private static final int TYPE_TITLE = 1;
    private static final int TYPE_NAME = 2;

    public ShowNameSelectAdapter(Context context) {
        super(context);
        // Selects position 1 before any tap; with the real-name heading at position 0, that is the
        // first name.
        mCurrentSelect = 1;
    }

    private boolean isTitle(int position) {
        String item = getDataList().get(position);
        // Null items count as names. The heading strings are read from resources on every call, so
        // they follow the current locale.
        return item != null && (item.equals(mContext.getString(R.string.show_name_reality_name_title))
                || item.equals(mContext.getString(R.string.show_name_alias_name_title)));
    }

    @Override
    public int getItemViewType(int position) {
        return isTitle(position) ? TYPE_TITLE : TYPE_NAME;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TITLE) {
            return new TitleHolder(mLayoutInflater.inflate(R.layout.screens_item_show_name_title, parent, false));
        }
        return new NameHolder(mLayoutInflater.inflate(R.layout.screens_item_show_name, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getItemViewType already fixed the holder type, so the cast in the else branch only ever
        // sees a NameHolder.
        if (holder instanceof TitleHolder) {
            ((TitleHolder) holder).tvShowNameTitle.setText(getDataList().get(position));
        } else {
            ((NameHolder) holder).bindViewData(getDataList().get(position), position);
        }
    }

    class TitleHolder extends BaseViewHolder {

        @BindView(R.id.tvShowNameTitle)
        CineTextView tvShowNameTitle;

        public TitleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class NameHolder extends BaseViewHolder {

        @BindView(R.id.tvShowName)
        CineTextView tvShowName;

        public NameHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignores taps on rows that have no position because they were removed or a
                    // layout is pending.
                    if (getAdapterPosition() < 0) return;
                    // setCurrentSelect belongs to the base class; the listener runs after it, so
                    // it sees the new selection.
                    setCurrentSelect(getAdapterPosition());
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, getAdapterPosition());
                    }
                }
            });
        }

        public void bindViewData(String name, int position) {
            tvShowName.setText(name);
            // Example: with mCurrentSelect at 1, position 1 gets round_red_bg and colorPrimary
            // text, while position 3 gets round_gray and colorAccent.
            boolean selected = position == mCurrentSelect;
            tvShowName.setBackgroundResource(selected ? R.drawable.round_red_bg : R.drawable.round_gray);
            tvShowName.setTextColor(ContextCompat.getColor(mContext, selected ? R.color.colorPrimary : R.color.colorAccent));
        }
    }
}
