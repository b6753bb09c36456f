/*
 * Connects an ArticleDiggHolder to its inflated row. Each required view is looked up by id and
 * cast into the holder's field. Six views get a debouncing click listener that calls
 * target.onClicks. The views that carry listeners are kept in private fields so unbind can detach
 * them, and unbind clears the holder's view fields. unbind may run only once per binding.
 */
package com.belrira.ppb.activity.pub.boards;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

public class ArticleDiggHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set to null by unbind, which also marks the binding as cleared.
   */
  private ArticleDiggHolder target;

  /**
   * Views with click listeners, kept so unbind can remove the listeners; the content layout has no
   * holder field, so this is its only reference.
   */
  private View imgHead24View;
  private View tvNameView;
  private View tvRightArrowView;
  private View layoutHeadView;
  private View tvHeadNameView;
  private View layoutContentView;

  public ArticleDiggHolder_ViewBinding(final ArticleDiggHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once if the row layout lacks the id, so every id used here must
    // exist in that layout.
    view = Utils.findRequiredView(source, R.id.imgHead24, "field 'imgHead24' and method 'onClicks'");
    target.imgHead24 = Utils.castView(view, R.id.imgHead24, "field 'imgHead24'", FrescoImage.class);
    imgHead24View = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvName, "field 'tvName' and method 'onClicks'");
    target.tvName = Utils.castView(view, R.id.tvName, "field 'tvName'", TextViewIcon.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // Display-only views are found and cast in one step and get no listener.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextViewIcon.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'imgCover'", FrescoImage.class);
    target.btCover = Utils.findRequiredViewAsType(source, R.id.btCover, "field 'btCover'", TextViewIcon.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextViewIcon.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextViewIcon.class);
    view = Utils.findRequiredView(source, R.id.tvRightArrow, "field 'tvRightArrow' and method 'onClicks'");
    target.tvRightArrow = Utils.castView(view, R.id.tvRightArrow, "field 'tvRightArrow'", TextViewIcon.class);
    tvRightArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvSuggested = Utils.findRequiredViewAsType(source, R.id.tvSuggested, "field 'tvSuggested'", TextViewIcon.class);
    view = Utils.findRequiredView(source, R.id.layout_head, "field 'layout_head' and method 'onClicks'");
    target.layout_head = Utils.castView(view, R.id.layout_head, "field 'layout_head'", LinearLayout.class);
    layoutHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHeadName, "field 'tvHeadName' and method 'onClicks'");
    target.tvHeadName = Utils.castView(view, R.id.tvHeadName, "field 'tvHeadName'", TextViewIcon.class);
    tvHeadNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // The content area is only a click source and is never stored in the holder.
    view = Utils.findRequiredView(source, R.id.layoutContent, "method 'onClicks'");
    layoutContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local and nulled first, so a second call hits the null check and
    // throws instead of clearing twice.
    ArticleDiggHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead24 = null;
    target.tvName = null;
    target.tvTime = null;
    target.imgCover = null;
    target.btCover = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvRightArrow = null;
    target.tvSuggested = null;
    target.layout_head = null;
    target.tvHeadName = null;

    // Each listener is removed because it captures the holder; leaving it would keep the holder
    // reachable from the view.
    imgHead24View.setOnClickListener(null);
    imgHead24View = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvRightArrowView.setOnClickListener(null);
    tvRightArrowView = null;
    layoutHeadView.setOnClickListener(null);
    layoutHeadView = null;
    tvHeadNameView.setOnClickListener(null);
    tvHeadNameView = null;
    layoutContentView.setOnClickListener(null);
    layoutContentView = null;
  }
}
