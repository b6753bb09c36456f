/*
 * Connects the title, add label and add icon of a FilmsSubtitleHolder, and sends taps on the add
 * label to the holder's onClicks through a debouncing listener. Only the label is clickable here;
 * the icon gets no listener. unbind can run only once.
 */
package com.belrira.ppb.activity.morning.user.child.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.TextViewIcon;

public class FilmsSubtitleHolder_ViewBinding implements Unbinder {
    private FilmsSubtitleHolder target;

    /**
     * Kept so that unbind can remove the listener after the holder's field has been nulled.
     */
    private View tvItemAddView;

    public FilmsSubtitleHolder_ViewBinding(final FilmsSubtitleHolder target, View source) {
        this.target = target;

        View view;
        target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tvItemTitle, "field 'tvItemTitle'", CineTextView.class);
        // Found as a plain View because it is both a field and the click source, then cast to
        // CineTextView.
        view = Utils.findRequiredView(source, R.id.tvItemAdd, "field 'tvItemAdd' and method 'onClicks'");
        target.tvItemAdd = Utils.castView(view, R.id.tvItemAdd, "field 'tvItemAdd'", CineTextView.class);
        tvItemAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        target.tvItemAddIcon = Utils.findRequiredViewAsType(source, R.id.tvItemAddIcon, "field 'tvItemAddIcon'", TextViewIcon.class);
    }

    @Override
    public void unbind() {
        FilmsSubtitleHolder target = this.target;
        // A repeated unbind throws, because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvItemTitle = null;
        target.tvItemAdd = null;
        target.tvItemAddIcon = null;

        tvItemAddView.setOnClickListener(null);
        tvItemAddView = null;
    }
}
