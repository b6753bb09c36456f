/*
 * Connects CollectionVideoHolder's annotated fields to views in the item layout. The constructor
 * lets the base binding fill its own fields first, then looks up the three views by id. unbind
 * clears them before the base binding does the same.
 */
package com.belrira.ppb.activity.main.home.child.holder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;

public class CollectionVideoHolder_ViewBinding extends MorningHomeBaseViewHolder_ViewBinding {
    private CollectionVideoHolder target;

    public CollectionVideoHolder_ViewBinding(CollectionVideoHolder target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the message
        // names the field.
        target.imgHead72 = Utils.findRequiredViewAsType(source, R.id.imgHead72, "field 'imgHead72'", FrescoImage.class);
        target.tvNameV = Utils.findRequiredViewAsType(source, R.id.tvNameV, "field 'tvNameV'", CineTextView.class);
        target.layoutContext = Utils.findRequiredViewAsType(source, R.id.layoutContext, "field 'layoutContext'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CollectionVideoHolder target = this.target;
        // A second unbind is an error rather than a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgHead72 = null;
        target.tvNameV = null;
        target.layoutContext = null;

        super.unbind();
    }
}
