/*
 * Looks up the title, content, size text, mark check box and mark icon in a DocHolder row and
 * stores them into its fields. There are no click handlers. unbind() nulls all five fields and may
 * run only once, because clearing target makes a repeat call throw.
 */
package com.belrira.ppb.activity.pub.boards;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.CheckBox;
import android.widget.TextView;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

/**
 * Binds DocHolder's views; unbind() clears them.
 */
public class DocHolder_ViewBinding implements Unbinder {
  private DocHolder target;

  public DocHolder_ViewBinding(final DocHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvDocSize = Utils.findRequiredViewAsType(source, R.id.tvDocSize, "field 'tvDocSize'", TextViewIcon.class);
    // tvMark must be a CheckBox in the layout, while tvMarkIcon is a separate TextViewIcon; if a
    // view has the wrong type, the lookup throws.
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tvMark, "field 'tvMark'", CheckBox.class);
    target.tvMarkIcon = Utils.findRequiredViewAsType(source, R.id.tvMarkIcon, "field 'tvMarkIcon'", TextViewIcon.class);
  }

  @Override
  public void unbind() {
    DocHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvDocSize = null;
    target.tvMark = null;
    target.tvMarkIcon = null;
  }
}
