/*
 * Connects a LibrayChildAdapter.LeasesPersonHorder to the views of its row. The constructor looks
 * up seven views by id inside the row view and writes them into the holder's fields. unbind later
 * sets those fields back to null. The binding keeps a reference to the holder until unbind runs,
 * and unbind may be called only once.
 */
package com.belrira.ppb.activity.main.library.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.LayoutAuth;

public class LibrayChildAdapter$LeasesPersonHorder_ViewBinding implements Unbinder {
    private LibrayChildAdapter.LeasesPersonHorder target;

    public LibrayChildAdapter$LeasesPersonHorder_ViewBinding(LibrayChildAdapter.LeasesPersonHorder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class; the quoted
        // text names the field in that error message.
        target.imgHead39 = Utils.findRequiredViewAsType(source, R.id.imgHead39, "field 'imgHead39'", FrescoImage.class);
        target.imgV = Utils.findRequiredViewAsType(source, R.id.imgV, "field 'imgV'", ImageView.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextViewIcon.class);
        target.tvJobTitle = Utils.findRequiredViewAsType(source, R.id.tvJobTitle, "field 'tvJobTitle'", TextView.class);
        target.tvJobDate = Utils.findRequiredViewAsType(source, R.id.tvJobDate, "field 'tvJobDate'", TextViewIcon.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextViewIcon.class);
        target.layoutAuth = Utils.findRequiredViewAsType(source, R.id.layoutAuth, "field 'layoutAuth'", LayoutAuth.class);
    }

    @Override
    public void unbind() {
        LibrayChildAdapter.LeasesPersonHorder target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgHead39 = null;
        target.imgV = null;
        target.tvNickName = null;
        target.tvJobTitle = null;
        target.tvJobDate = null;
        target.tvContent = null;
        target.layoutAuth = null;
    }
}
