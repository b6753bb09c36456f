/*
 * Binds the push-settings screen's thirteen views into the activity's fields and clears them on
 * unbind. The one-argument constructor searches the activity's window decor view, and the
 * two-argument one searches any given root. Every lookup throws if its id is missing, and the
 * typed lookups also throw when the view is not of the requested class.
 */
package com.belrira.ppb.activity.morning.set;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.LayoutLeftTextRightTogglebutton;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class MessagPushSetActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which uses it to detect a repeated call.
   */
  private MessagPushSetActivity target;

  public MessagPushSetActivity_ViewBinding(MessagPushSetActivity target) {
    // Uses the whole window as the root, so it must run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public MessagPushSetActivity_ViewBinding(MessagPushSetActivity target, View source) {
    this.target = target;

    target.layoutMessagePush = Utils.findRequiredViewAsType(source, R.id.layoutMessagePush, "field 'layoutMessagePush'", LayoutLeftTextRightTogglebutton.class);
    target.layoutZanCollect = Utils.findRequiredViewAsType(source, R.id.layoutZanCollect, "field 'layoutZanCollect'", LayoutLeftTextRightTogglebutton.class);
    target.layoutCommentReply = Utils.findRequiredViewAsType(source, R.id.layoutCommentReply, "field 'layoutCommentReply'", LayoutLeftTextRightTogglebutton.class);
    target.layoutFollowReply = Utils.findRequiredViewAsType(source, R.id.layoutFollowReply, "field 'layoutFollowReply'", LayoutLeftTextRightTogglebutton.class);
    target.layoutFollowSet = Utils.findRequiredViewAsType(source, R.id.layoutFollowSet, "field 'layoutFollowSet'", LayoutLeftTextRightTogglebutton.class);
    target.layoutAddFriend = Utils.findRequiredViewAsType(source, R.id.layoutAddFriend, "field 'layoutAddFriend'", LayoutLeftTextRightTogglebutton.class);
    target.layoutHotContextPut = Utils.findRequiredViewAsType(source, R.id.layoutHotContextPut, "field 'layoutHotContextPut'", LayoutLeftTextRightTogglebutton.class);
    target.layoutWxService = Utils.findRequiredViewAsType(source, R.id.layoutWxService, "field 'layoutWxService'", LayoutLeftTextRightTogglebutton.class);
    // The toolbar field is looked up under the id mToolbar, not under its own name.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tvCenter, "field 'tvCenter'", TextViewIcon.class);
    target.layoutJobNeedFast = Utils.findRequiredViewAsType(source, R.id.layoutJobNeedFast, "field 'layoutJobNeedFast'", LayoutLeftTextRightTogglebutton.class);
    // These two fields are kept as plain View, so no class check is made and only the view's
    // presence is required.
    target.layoutLine = Utils.findRequiredView(source, R.id.layoutLine, "field 'layoutLine'");
    target.layoutJobNeedFastCard = Utils.findRequiredView(source, R.id.layoutJobNeedFastCard, "field 'layoutJobNeedFastCard'");
  }

  @Override
  public void unbind() {
    MessagPushSetActivity target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views even while the activity
    // object lives on.
    target.layoutMessagePush = null;
    target.layoutZanCollect = null;
    target.layoutCommentReply = null;
    target.layoutFollowReply = null;
    target.layoutFollowSet = null;
    target.layoutAddFriend = null;
    target.layoutHotContextPut = null;
    target.layoutWxService = null;
    target.toolbar = null;
    target.tvCenter = null;
    target.layoutJobNeedFast = null;
    target.layoutLine = null;
    target.layoutJobNeedFastCard = null;
  }
}
