/*
 * Binds the card container of an ImgHolder from the item view and clears it again on unbind, which
 * can run only once.
 */
package com.belrira.ppb.activity.morning.user.child.holder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;

public class ImgHolder_ViewBinding implements Unbinder {
    private ImgHolder target;

    public ImgHolder_ViewBinding(ImgHolder target, View source) {
        this.target = target;

        target.layoutCardView = Utils.findRequiredViewAsType(source, R.id.layoutCardView, "field 'layoutCardView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ImgHolder target = this.target;
        // A second unbind call throws here, because target was already set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutCardView = null;
    }
}
