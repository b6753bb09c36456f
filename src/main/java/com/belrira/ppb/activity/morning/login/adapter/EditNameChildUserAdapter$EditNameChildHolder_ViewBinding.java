/*
 * Wires an EditNameChildHolder to its item layout. The constructor looks up five views by id,
 * stores them in the holder's fields, and puts a click listener on the row's rootView that
 * forwards to the holder's onClicks. unbind reverses this exactly once, clearing the fields and
 * the listener so the holder stops referencing the views.
 */
package com.belrira.ppb.activity.morning.login.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

public final class EditNameChildUserAdapter$EditNameChildHolder_ViewBinding implements Unbinder {
    private EditNameChildUserAdapter.EditNameChildHolder target;

    private View rootView;

    public EditNameChildUserAdapter$EditNameChildHolder_ViewBinding(final EditNameChildUserAdapter.EditNameChildHolder target,
            View source) {
        this.target = target;
        // Each lookup throws an exception naming the field when the id is absent from the layout
        // or the view is not of the requested class.
        target.imgHead24 = Utils.findRequiredViewAsType(source, R.id.imgHead24, "field 'imgHead24'", FrescoImage.class);
        target.imgV = Utils.findRequiredViewAsType(source, R.id.imgV, "field 'imgV'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", CineTextView.class);
        target.tvJob = Utils.findRequiredViewAsType(source, R.id.tvJob, "field 'tvJob'", CineTextView.class);
        target.tvCheckUser = Utils.findRequiredViewAsType(source, R.id.tvCheckUser, "field 'tvCheckUser'", TextViewIcon.class);
        rootView = Utils.findRequiredView(source, R.id.rootView, "method 'onClicks'");
        // The debouncing listener drops repeat clicks arriving in quick succession, so a single
        // tap toggles the selection only once.
        rootView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EditNameChildUserAdapter.EditNameChildHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imgHead24 = null;
        target.imgV = null;
        target.tvName = null;
        target.tvJob = null;
        target.tvCheckUser = null;

        rootView.setOnClickListener(null);
        rootView = null;
    }
}
