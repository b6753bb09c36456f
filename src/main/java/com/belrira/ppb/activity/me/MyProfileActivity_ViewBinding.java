/*
 * Binds the views of a MyProfileActivity layout into the activity's fields and routes taps on
 * twelve views to its onClickBn method. The constructor looks up each view by id in the source
 * view and casts it to the field's type. For each clickable view it also installs a debouncing
 * listener and keeps the view in a private field. unbind may run only once after construction: it
 * clears the activity's fields, then detaches and drops each stored listener view, so the activity
 * and its views can be released together.
 */
package com.belrira.ppb.activity.me;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.layout.LayoutLeftRightEditText;
import com.belrira.ppb.view.layout.LayoutLeftRightImg;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class MyProfileActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, and that null is how a second
   * unbind is detected.
   */
  private MyProfileActivity target;

  /**
   * Each private View field holds a view that received a click listener, so unbind can remove it
   * later; tvRight has no matching activity field, so its field here is the only reference to it.
   */
  private View imgHeadView;

  private View tvYearView;

  private View tvWorkView;

  private View tvCityView;

  private View layoutProfileView;

  private View edCollegeView;

  private View tvLanguageView;

  private View tvSexView;

  private View edSignatureView;

  private View tvStageNameView;

  private View tvShowNameView;

  private View tvRightView;

  /**
   * Searches the window's decor view, so every id is looked up across the whole activity layout;
   * the content view must already be set or the lookups fail.
   */
  public MyProfileActivity_ViewBinding(MyProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id makes Butter Knife throw IllegalStateException, naming
   * the field from the description string, and a view of the wrong class fails in castView, so the
   * layout and field types must stay in step.
   */
  public MyProfileActivity_ViewBinding(final MyProfileActivity target, View source) {
    this.target = target;

    View view;
    // toolbar, tvUserName, tvNickname, edCompany and tvShowNameLine are bound for display only and
    // get no listener.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
    // The same found view is cast into the field and also kept as imgHeadView; the listener passes
    // this view to onClickBn, so onClickBn can branch on its id.
    view = Utils.findRequiredView(source, R.id.imgHead, "field 'imgHead' and method 'onClickBn'");
    target.imgHead = Utils.castView(view, R.id.imgHead, "field 'imgHead'", FrescoImage.class);
    imgHeadView = view;
    // DebouncingOnClickListener ignores repeat taps that arrive before the main thread re-enables
    // clicks, so a quick double tap calls onClickBn only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBn(p0);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", LayoutLeftRightEditText.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", LayoutLeftRightEditText.class);
    view = Utils.findRequiredView(source, R.id.tvYear, "field 'tvYear' and method 'onClickBn'");
    target.tvYear = Utils.castView(view, R.id.tvYear, "field 'tvYear'", LayoutLeftRightImg.class);
    tvYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWork, "field 'tvWork' and method 'onClickBn'");
    target.tvWork = Utils.castView(view, R.id.tvWork, "field 'tvWork'", LayoutLeftRightImg.class);
    tvWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCity, "field 'tvCity' and method 'onClickBn'");
    target.tvCity = Utils.castView(view, R.id.tvCity, "field 'tvCity'", LayoutLeftRightImg.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutProfile, "field 'layoutProfile' and method 'onClickBn'");
    target.layoutProfile = Utils.castView(view, R.id.layoutProfile, "field 'layoutProfile'", LayoutLeftRightImg.class);
    layoutProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edCollege, "field 'edCollege' and method 'onClickBn'");
    target.edCollege = Utils.castView(view, R.id.edCollege, "field 'edCollege'", LayoutLeftRightImg.class);
    edCollegeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBn(p0);
      }
    });
    target.edCompany = Utils.findRequiredViewAsType(source, R.id.edCompany, "field 'edCompany'", LayoutLeftRightEditText.class);
    view = Utils.findRequiredView(source, R.id.tvLanguage, "field 'tvLanguage' and method 'onClickBn'");
    target.tvLanguage = Utils.castView(view, R.id.tvLanguage, "field 'tvLanguage'", LayoutLeftRightImg.class);
    tvLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSex, "field 'tvSex' and method 'onClickBn'");
    target.tvSex = Utils.castView(view, R.id.tvSex, "field 'tvSex'", LayoutLeftRightImg.class);
    tvSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edSignature, "field 'edSignature' and method 'onClickBn'");
    target.edSignature = Utils.castView(view, R.id.edSignature, "field 'edSignature'", LayoutLeftRightImg.class);
    edSignatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvStageName, "field 'tvStageName' and method 'onClickBn'");
    target.tvStageName = Utils.castView(view, R.id.tvStageName, "field 'tvStageName'", LayoutLeftRightImg.class);
    tvStageNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShowName, "field 'tvShowName' and method 'onClickBn'");
    target.tvShowName = Utils.castView(view, R.id.tvShowName, "field 'tvShowName'", LayoutLeftRightImg.class);
    tvShowNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBn(p0);
      }
    });
    // tvShowNameLine is bound as a plain View without a cast, so any view class in the layout is
    // accepted.
    target.tvShowNameLine = Utils.findRequiredView(source, R.id.tvShowNameLine, "field 'tvShowNameLine'");
    // tvRight is looked up only for its click handler; the description names just the method
    // because the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.tvRight, "method 'onClickBn'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBn(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means a repeated unbind throws above, instead of
    // calling setOnClickListener on listener views that the first pass already set to null.
    this.target = null;

    // The activity's fields are cleared so the activity no longer references the views after
    // unbinding.
    target.toolbar = null;
    target.imgHead = null;
    target.tvUserName = null;
    target.tvNickname = null;
    target.tvYear = null;
    target.tvWork = null;
    target.tvCity = null;
    target.layoutProfile = null;
    target.edCollege = null;
    target.edCompany = null;
    target.tvLanguage = null;
    target.tvSex = null;
    target.edSignature = null;
    target.tvStageName = null;
    target.tvShowName = null;
    target.tvShowNameLine = null;

    // Each listener is removed before its reference is dropped; the anonymous listeners capture
    // the final target, so leaving them attached would keep the activity reachable from any view
    // that outlives it.
    imgHeadView.setOnClickListener(null);
    imgHeadView = null;
    tvYearView.setOnClickListener(null);
    tvYearView = null;
    tvWorkView.setOnClickListener(null);
    tvWorkView = null;
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    layoutProfileView.setOnClickListener(null);
    layoutProfileView = null;
    edCollegeView.setOnClickListener(null);
    edCollegeView = null;
    tvLanguageView.setOnClickListener(null);
    tvLanguageView = null;
    tvSexView.setOnClickListener(null);
    tvSexView = null;
    edSignatureView.setOnClickListener(null);
    edSignatureView = null;
    tvStageNameView.setOnClickListener(null);
    tvStageNameView = null;
    tvShowNameView.setOnClickListener(null);
    tvShowNameView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
