/*
 * Connects a MyCollectAdapter.CollectHolder to its row views. The constructor looks up the avatar,
 * nickname, date and content views by id in the inflated row and checks each one's type. unbind
 * releases them again.
 */
package com.belrira.ppb.activity.collect;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

public class MyCollectAdapter$CollectHolder_ViewBinding implements Unbinder {
  private MyCollectAdapter.CollectHolder target;

  public MyCollectAdapter$CollectHolder_ViewBinding(MyCollectAdapter.CollectHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if an id is missing from the layout
    // or has a different view type.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.imgHead, "field 'imgHead'", FrescoImage.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextViewIcon.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextViewIcon.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tvContext, "field 'tvContext'", TextViewIcon.class);
  }

  @Override
  public void unbind() {
    MyCollectAdapter.CollectHolder target = this.target;
    // A second unbind call throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the view fields, so later calls see the bindings as
    // released.
    this.target = null;

    target.imgHead = null;
    target.tvNickName = null;
    target.tvDate = null;
    target.tvContext = null;
  }
}
