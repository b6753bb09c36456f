/*
 * Binds the NeedsHolder's view fields from an inflated item view, wires the order-list click, and
 * undoes both on unbind. The constructor looks each id up in the source view and assigns the
 * holder's fields directly. unbind clears those fields and detaches the click listener, so neither
 * the view nor the holder keeps a reference to the other.
 */
package com.belrira.ppb.activity.needs.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.layout.LayoutUserTag;
import com.google.android.flexbox.FlexboxLayout;

public final class NeedsAdapter$NeedsHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which marks the binding as cleared.
   */
  private NeedsAdapter.NeedsHolder target;

  /**
   * Kept so unbind can remove the click listener that the constructor attached.
   */
  private View viewTvOrderUserList;

  public NeedsAdapter$NeedsHolder_ViewBinding(final NeedsAdapter.NeedsHolder target, View source) {
    this.target = target;
    // Optional lookups leave the field null when the layout lacks the id. The required lookups
    // below throw instead, with the quoted field description in the message.
    target.imgHead39 = Utils.findOptionalViewAsType(source, R.id.imgHead24, "field 'imgHead39'", FrescoImage.class);
    target.imgV = Utils.findOptionalViewAsType(source, R.id.imgV, "field 'imgV'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", CineTextView.class);
    target.tvSubtitle = Utils.findOptionalViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", CineTextView.class);
    target.tvContent = Utils.findOptionalViewAsType(source, R.id.tvContent, "field 'tvContent'", CineTextView.class);
    target.layoutUserTag = Utils.findOptionalViewAsType(source, R.id.layoutUserTag, "field 'layoutUserTag'", LayoutUserTag.class);
    target.frescoImgVip = Utils.findOptionalViewAsType(source, R.id.frescoImgVip, "field 'frescoImgVip'", FrescoImage.class);
    target.layoutAddTag = Utils.findOptionalViewAsType(source, R.id.layoutAddTag, "field 'layoutAddTag'", FlexboxLayout.class);
    target.tvPrice = Utils.findOptionalViewAsType(source, R.id.tvPrice, "field 'tvPrice'", CineTextView.class);
    target.viewUser = Utils.findRequiredView(source, R.id.viewUser, "field 'viewUser'");
    // One view serves as both the tvOrderUserList field and the click source, so it is fetched
    // once and then cast.
    View view = Utils.findRequiredView(source, R.id.tvOrderUserList, "field 'tvOrderUserList' and method 'onClicks'");
    target.tvOrderUserList = Utils.castView(view, R.id.tvOrderUserList, "field 'tvOrderUserList'", CineTextView.class);
    viewTvOrderUserList = view;
    // Forwards clicks to the holder's onClicks. The ButterKnife debouncing listener drops repeat
    // clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NeedsAdapter.NeedsHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.imgHead39 = null;
    target.imgV = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.tvContent = null;
    target.layoutUserTag = null;
    target.frescoImgVip = null;
    target.layoutAddTag = null;
    target.tvPrice = null;
    target.viewUser = null;
    target.tvOrderUserList = null;
    // Removing the listener drops the anonymous listener's captured reference to the holder.
    viewTvOrderUserList.setOnClickListener(null);
    viewTvOrderUserList = null;
  }
}
