/*
 * Connects CreateArticleActivity's layout to its fields and clicks: the constructor looks up the
 * toolbar, title, body, checkbox and header image, and sends clicks on the header image, the
 * create button and the toolbar action to onClicks. unbind reverses every one of these steps, and
 * each side calls the base binding first or last so its views are handled as well.
 */
package com.belrira.ppb.activity.board.create;

import android.view.View;
import android.widget.CheckBox;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.base.view.BaseCreatActivity_ViewBinding;
import com.belrira.ppb.view.CineEditText;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class CreateArticleActivity_ViewBinding extends BaseCreatActivity_ViewBinding {
  private CreateArticleActivity target;

  private View imgHeadView;

  private View btCreateView;

  private View tvRightView;

  /**
   * Binds against the window's decor view, so the whole layout, toolbar included, can be searched.
   */
  public CreateArticleActivity_ViewBinding(CreateArticleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateArticleActivity_ViewBinding(final CreateArticleActivity target, View source) {
    // The base binding runs first, so fields shared through BaseCreatActivity are set before this
    // screen's own.
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
    target.edTitle = Utils.findRequiredViewAsType(source, R.id.edTitle, "field 'edTitle'", CineEditText.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.edContent, "field 'edContent'", CineEditText.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb, "field 'checkBox'", CheckBox.class);
    View view;
    // imgHead is both a field and a click target, so one lookup fills the field and receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.imgHead, "field 'imgHead' and method 'onClicks'");
    target.imgHead = Utils.castView(view, R.id.imgHead, "field 'imgHead'", FrescoImage.class);
    imgHeadView = view;
    // The debouncing listener filters rapid repeat taps before they reach onClicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btCreate, "method 'onClicks'");
    btCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRight, "method 'onClicks'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  /**
   * Clears the activity's fields and removes every listener; a second call throws because target
   * is already null.
   */
  @Override
  public void unbind() {
    CreateArticleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.edTitle = null;
    target.edContent = null;
    target.checkBox = null;
    target.imgHead = null;

    imgHeadView.setOnClickListener(null);
    imgHeadView = null;
    btCreateView.setOnClickListener(null);
    btCreateView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;

    // The base views are released last, after this screen's own.
    super.unbind();
  }
}
