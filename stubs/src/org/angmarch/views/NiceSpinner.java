// Stand-in for NiceSpinner (com.github.arcadefire:nice-spinner): a text view that shows the
// selected item of a list and opens a drop-down list to pick another.
package org.angmarch.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the selected item's text (the first item after attachDataSource); a tap opens the list
 * under the view and a picked item becomes the selection.
 */
public class NiceSpinner extends AppCompatTextView {
    private final List<Object> mItems = new ArrayList<>();
    private int mSelectedIndex;
    private ListPopupWindow mPopup;

    public NiceSpinner(Context context) {
        this(context, null);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public NiceSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getBackground() == null) {
            // The library gives the spinner a white background of its own.
            setBackground(new ColorDrawable(Color.WHITE));
        }
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDropDown();
            }
        });
    }

    public <T> void attachDataSource(List<T> list) {
        mItems.clear();
        if (list != null) {
            mItems.addAll(list);
        }
        mSelectedIndex = 0;
        setText(mItems.isEmpty() ? "" : String.valueOf(mItems.get(0)));
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    private void showDropDown() {
        if (mItems.isEmpty()) {
            return;
        }
        if (mPopup == null) {
            mPopup = new ListPopupWindow(getContext());
            mPopup.setAnchorView(this);
            mPopup.setModal(true);
            mPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    mSelectedIndex = position;
                    setText(String.valueOf(mItems.get(position)));
                    mPopup.dismiss();
                }
            });
        }
        // In this stub the drop-down lists every item, the selected one included, and a tap's
        // position is the index itself; NiceSpinner leaves the selected item out of its list and
        // shifts later positions to match.
        mPopup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, mItems));
        mPopup.show();
    }
}
