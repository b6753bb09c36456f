/*
 * Resolves each of JoinBoardHolder's seven public view fields from source by id, checking the
 * expected view class, and nulls all seven on unbind.
 */
package com.belrira.ppb.activity.pub.boards;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

public class JoinBoardHolder_ViewBinding implements Unbinder {
  private JoinBoardHolder target;

  public JoinBoardHolder_ViewBinding(JoinBoardHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view is not of the
    // given class, so the item layout must define all seven ids.
    target.imgHead24 = Utils.findRequiredViewAsType(source, R.id.imgHead24, "field 'imgHead24'", FrescoImage.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextViewIcon.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextViewIcon.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'imgCover'", FrescoImage.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextViewIcon.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextViewIcon.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tvMark, "field 'tvMark'", CheckBox.class);
  }

  @Override
  public void unbind() {
    JoinBoardHolder target = this.target;
    // unbind works only once: the first call clears target, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead24 = null;
    target.tvName = null;
    target.tvTime = null;
    target.imgCover = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvMark = null;
  }
}
