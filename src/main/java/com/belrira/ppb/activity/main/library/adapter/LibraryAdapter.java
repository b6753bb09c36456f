/*
 * Builds a grid from two parallel string arrays. The titles become the adapter items, and icons is
 * read at the same position. convert writes the title and the matching icon into a LibraryHolder
 * and keeps the unread badge hidden. A tap sets or removes the organisation entry in the shared
 * FilterConfigUtils.filterMap before it opens LibrayChildActivity with a page number.
 */
package com.belrira.ppb.activity.main.library.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.main.library.subpage.act.LibrayChildActivity;
import com.belrira.ppb.base.adapter.BaseStandardAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.util.FilterConfigUtils;
import com.belrira.ppb.util.morning.OpenActivityUtils;
import com.belrira.ppb.view.TextViewIcon;

import java.util.Arrays;

/**
 * The library entries (organisations, people, leases...) as a grid, one card per title of
 * R.array.library_title_home with its icon glyph. The first card opens the library at page 1
 * filtered to organisations; card i opens page i+1 without that filter.
 */
public class LibraryAdapter extends BaseStandardAdapter<String, BaseViewHolder> {

    /**
     * Pairs with the titles by index. If this array is shorter than the titles, the extra cards
     * show no glyph (see convert).
     */
    String[] icons;

    public LibraryAdapter(Context context) {
        super(context);
        icons = context.getResources().getStringArray(R.array.library_title_icon_home);
        // The titles are the only items, so the card count equals the length of
        // library_title_home.
        addItems(Arrays.asList(context.getResources().getStringArray(R.array.library_title_home)));
    }

    @Override
    protected void convert(BaseViewHolder holder, String title) {
        LibraryHolder libraryHolder = (LibraryHolder) holder;
        // The icon is picked by adapter position, not by title, so the item order must match the
        // order of the icons array.
        int position = holder.getAdapterPosition();
        libraryHolder.tvTitle.setText(title);
        // Guards against a missing icon. With 5 titles and 4 icons, position 4 gets an empty
        // string instead of an ArrayIndexOutOfBoundsException. A negative NO_POSITION also falls
        // to the empty branch.
        libraryHolder.imgIcon.setText(position >= 0 && position < icons.length ? icons[position] : "");
        // INVISIBLE, unlike GONE, keeps the badge's space, so every card keeps the same layout.
        libraryHolder.tvUnReadCountZp.setVisibility(View.INVISIBLE);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LibraryHolder(mLayoutInflater.inflate(R.layout.item_library_fragment, parent, false));
    }

    class LibraryHolder extends BaseViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvUnReadCountZp)
        TextViewIcon tvUnReadCountZp;
        @BindView(R.id.imgIcon)
        TextViewIcon imgIcon;

        public LibraryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // A tap on a holder that has no adapter position is ignored.
                    if (position < 0) return;
                    Bundle bundle = new Bundle();
                    if (position == 0) {
                        // filterMap is reached through the class, so it is shared state. The
                        // organisation type stays in it after this tap until something removes it.
                        FilterConfigUtils.filterMap.put(FilterConfigUtils.KEY_member_type_eq, FilterConfigUtils.Org);
                        // The page number travels under the activity's class name as the key.
                        // Trace: a tap at 0 sends 1 with the organisation filter set; a tap at 2
                        // sends 3 and removes the filter.
                        bundle.putInt(LibrayChildActivity.class.getName(), 1);
                    } else {
                        bundle.putInt(LibrayChildActivity.class.getName(), position + 1);
                        // Removing the key keeps a filter left by an earlier tap on the first card
                        // from carrying over to other cards.
                        FilterConfigUtils.filterMap.remove(FilterConfigUtils.KEY_member_type_eq);
                    }
                    // The map is already updated when the activity is opened with the adapter's
                    // mContext.
                    OpenActivityUtils.openAct(mContext, LibrayChildActivity.class, bundle);
                }
            });
        }
    }
}
