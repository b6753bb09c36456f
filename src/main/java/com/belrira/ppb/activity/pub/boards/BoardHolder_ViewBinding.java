/*
 * Connects BoardHolder's view fields to the views with matching ids in a row layout and clears
 * them again on unbind. The constructor resolves each required view from source. unbind works
 * once; a second call throws.
 */
package com.belrira.ppb.activity.pub.boards;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

public class BoardHolder_ViewBinding implements Unbinder {
    private BoardHolder target;

    public BoardHolder_ViewBinding(BoardHolder target, View source) {
        this.target = target;
        // Each lookup throws an exception naming the field if the id is missing from source or the
        // view has a different type.
        target.headImg = Utils.findRequiredViewAsType(source, R.id.imgHead, "field 'headImg'", FrescoImage.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextViewIcon.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextViewIcon.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", CineTextView.class);
        target.view_board_list = Utils.findRequiredView(source, R.id.view_board_list, "field 'view_board_list'");
    }

    @Override
    public void unbind() {
        BoardHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a repeated unbind stops at the null check above.
        this.target = null;
        target.headImg = null;
        target.tvTitle = null;
        target.tvCount = null;
        target.tvContent = null;
        target.view_board_list = null;
    }
}
