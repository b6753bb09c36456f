/*
 * Fills the holder's five view fields by looking up their ids in the source view, and nulls them
 * again in unbind. findRequiredViewAsType throws if an id is missing or its view has the wrong
 * type, and the field name string is used in that error message.
 */
package com.belrira.ppb.activity.morning.download.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

public class CommunityGroupHolder_ViewBinding implements Unbinder {
    private CommunityGroupHolder target;

    public CommunityGroupHolder_ViewBinding(CommunityGroupHolder target, View source) {
        this.target = target;

        target.imgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'imgCover'", FrescoImage.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", CineTextView.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", CineTextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", CineTextView.class);
        target.imgItemRightBottomIcon = Utils.findRequiredViewAsType(source, R.id.imgItemRightBottomIcon, "field 'imgItemRightBottomIcon'", TextViewIcon.class);
    }

    /**
     * The target is cleared before its fields are nulled, so a second call throws instead of
     * running twice. After this call the holder no longer references its views.
     */
    @Override
    public void unbind() {
        CommunityGroupHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgCover = null;
        target.tvName = null;
        target.tvSize = null;
        target.tvStatus = null;
        target.imgItemRightBottomIcon = null;
    }
}
