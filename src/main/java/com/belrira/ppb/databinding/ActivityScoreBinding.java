package com.belrira.ppb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.TextViewIcon;
import com.github.mikephil.charting.charts.LineChart;
import com.kaelli.niceratingbar.NiceRatingBar;

/**
 * Typed references to the views of R.layout.activity_score. Each field is final and set once in
 * the constructor, so a view cannot be swapped after binding.
 */
public abstract class ActivityScoreBinding extends ViewDataBinding {

  @NonNull
  public final CineTextView btSubmit;

  @NonNull
  public final EditText edText;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LineChart lineChart2;

  @NonNull
  public final NiceRatingBar ratingBar;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextViewIcon tvClose;

  @NonNull
  public final CineTextView tvSubTitle1;

  @NonNull
  public final CineTextView tvSubTitle2;

  @NonNull
  public final CineTextView tvSubTitle3;

  @NonNull
  public final CineTextView tvSubTitle4;

  @NonNull
  public final CineTextView tvSubTitle5;

  @NonNull
  public final TextViewIcon tvSubTitleRight;

  @NonNull
  public final TextViewIcon tvTitle;

  @NonNull
  public final CineTextView tvViewScore;

  @NonNull
  public final LinearLayout viewChart1;

  @NonNull
  public final LinearLayout viewUnScore;

  /**
   * Parameters come in the same order as the fields. ActivityScoreBindingImpl passes them cast
   * from its bindings array, so reordering here needs the same reordering there, or views land in
   * the wrong fields or a cast fails.
   */
  protected ActivityScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CineTextView btSubmit, EditText edText, RelativeLayout layoutTitle, LineChart lineChart,
      LineChart lineChart2, NiceRatingBar ratingBar, TextView textView2, TextViewIcon tvClose,
      CineTextView tvSubTitle1, CineTextView tvSubTitle2, CineTextView tvSubTitle3,
      CineTextView tvSubTitle4, CineTextView tvSubTitle5, TextViewIcon tvSubTitleRight,
      TextViewIcon tvTitle, CineTextView tvViewScore, LinearLayout viewChart1,
      LinearLayout viewUnScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.edText = edText;
    this.layoutTitle = layoutTitle;
    this.lineChart = lineChart;
    this.lineChart2 = lineChart2;
    this.ratingBar = ratingBar;
    this.textView2 = textView2;
    this.tvClose = tvClose;
    this.tvSubTitle1 = tvSubTitle1;
    this.tvSubTitle2 = tvSubTitle2;
    this.tvSubTitle3 = tvSubTitle3;
    this.tvSubTitle4 = tvSubTitle4;
    this.tvSubTitle5 = tvSubTitle5;
    this.tvSubTitleRight = tvSubTitleRight;
    this.tvTitle = tvTitle;
    this.tvViewScore = tvViewScore;
    this.viewChart1 = viewChart1;
    this.viewUnScore = viewUnScore;
  }

  /**
   * Uses DataBindingUtil's default component. attachToRoot follows LayoutInflater: when true, the
   * inflated view is added to root.
   */
  @NonNull
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.component_name, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class inflateInternal builds; the type argument only types
    // the returned value.
    return ViewDataBinding.<ActivityScoreBinding>inflateInternal(inflater, R.layout.activity_score, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and its root layout params are not
   * resolved against a parent.
   */
  @NonNull
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.component_name, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null with false matches the no-parent inflate above.
    return ViewDataBinding.<ActivityScoreBinding>inflateInternal(inflater, R.layout.activity_score, null, false, component);
  }

  /**
   * view must be the root inflated from activity_score; this method does not inflate anything.
   */
  public static ActivityScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides the binding class created, which makes this cast valid.
    return (ActivityScoreBinding)bind(component, view, R.layout.activity_score);
  }
}
