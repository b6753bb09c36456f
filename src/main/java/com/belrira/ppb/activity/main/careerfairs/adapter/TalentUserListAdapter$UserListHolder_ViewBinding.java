/*
 * Looks up the nine views of a UserListHolder by resource id in the user row view and stores them
 * in the holder's fields. unbind sets every field back to null, so the holder no longer keeps the
 * views once the row is released.
 */
package com.belrira.ppb.activity.main.careerfairs.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.layout.LayoutUserTag;
import com.google.android.flexbox.FlexboxLayout;

public class TalentUserListAdapter$UserListHolder_ViewBinding implements Unbinder {
    private TalentUserListAdapter.UserListHolder target;

    /**
     * Every lookup is a required one: a row layout lacking any of these ids makes construction
     * fail. The typed lookups also check that each view has the expected class.
     */
    public TalentUserListAdapter$UserListHolder_ViewBinding(TalentUserListAdapter.UserListHolder target, View source) {
        this.target = target;

        target.imgHead39 = Utils.findRequiredViewAsType(source, R.id.imgHead39, "field 'imgHead39'", FrescoImage.class);
        target.imgV = Utils.findRequiredViewAsType(source, R.id.imgV, "field 'imgV'", ImageView.class);
        target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tvUserInfo, "field 'tvUserInfo'", CineTextView.class);
        target.tvActivityInfo = Utils.findRequiredViewAsType(source, R.id.tvActivityInfo, "field 'tvActivityInfo'", CineTextView.class);
        target.tvFilmInfo = Utils.findRequiredViewAsType(source, R.id.tvFilmInfo, "field 'tvFilmInfo'", CineTextView.class);
        target.layoutAdd = Utils.findRequiredViewAsType(source, R.id.layoutAdd, "field 'layoutAdd'", FlexboxLayout.class);
        // viewHead is looked up as a plain View, so no type check is made for it.
        target.viewHead = Utils.findRequiredView(source, R.id.viewHead, "field 'viewHead'");
        target.layoutUserTag = Utils.findRequiredViewAsType(source, R.id.layoutUserTag, "field 'layoutUserTag'", LayoutUserTag.class);
        target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tvIntro, "field 'tvIntro'", CineTextView.class);
    }

    @Override
    public void unbind() {
        TalentUserListAdapter.UserListHolder target = this.target;
        // A second call throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgHead39 = null;
        target.imgV = null;
        target.tvUserInfo = null;
        target.tvActivityInfo = null;
        target.tvFilmInfo = null;
        target.layoutAdd = null;
        target.viewHead = null;
        target.layoutUserTag = null;
        // The target reference was dropped before the fields were cleared, so a failure here
        // cannot leave unbind callable again.
        target.tvIntro = null;
    }
}
