// Stand-in for the customised EaseUI module: the extend menu (the "+" panel) of the chat input.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of items, each an icon-font glyph over a name; a tap reports the item's id.
 */
public class EaseChatExtendMenu extends LinearLayout {

    /** Told which item was tapped. */
    public interface EaseChatExtendMenuItemClickListener {
        void onClick(int itemId, View view);
    }

    public EaseChatExtendMenu(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public EaseChatExtendMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Adds an item: its name and its icon are string resources (the icon is a glyph of the app's
     * icon font).
     */
    public void registerMenuItem(int nameRes, int iconRes, final int itemId, final EaseChatExtendMenuItemClickListener listener) {
        LinearLayout item = new LinearLayout(getContext());
        item.setOrientation(VERTICAL);
        item.setGravity(Gravity.CENTER);
        item.setId(itemId);
        TextView icon = new TextView(getContext());
        icon.setText(iconRes);
        icon.setTextSize(24);
        icon.setGravity(Gravity.CENTER);
        TextView name = new TextView(getContext());
        name.setText(nameRes);
        name.setGravity(Gravity.CENTER);
        item.addView(icon);
        item.addView(name);
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(itemId, v);
                }
            }
        });
        addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }
}
