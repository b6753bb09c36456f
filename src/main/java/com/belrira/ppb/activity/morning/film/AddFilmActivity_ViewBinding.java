/*
 * Connects the add-film screen's layout views to fields of an AddFilmActivity, and sends clicks on
 * ten of those views to the activity's single onClicks(View) method, which must tell them apart by
 * view id. The constructor looks up each view under the given source root. It fails at once if a
 * required id is missing or the view has the wrong type. Each clickable view is kept in its own
 * field so that unbind can later detach its listener. unbind may run only once: it clears the
 * activity's view fields and every click listener, and a second call throws.
 */
package com.belrira.ppb.activity.morning.film;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineEditText;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.google.android.flexbox.FlexboxLayout;

public class AddFilmActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null by unbind, which is how a repeated
   * unbind call is detected.
   */
  private AddFilmActivity target;

  /**
   * Each View field below holds a view that was given a click listener. It is kept only so that
   * unbind can remove that listener.
   */
  private View view7f0a021e;

  private View view7f0a018b;

  private View view7f0a0188;

  private View view7f0a0599;

  private View view7f0a059a;

  private View view7f0a052c;

  private View view7f0a018c;

  private View view7f0a068a;

  private View view7f0a0685;

  private View view7f0a0545;

  public AddFilmActivity_ViewBinding(AddFilmActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddFilmActivity_ViewBinding(final AddFilmActivity target, View source) {
    this.target = target;

    // This local is reused for each clickable view: the view is fetched, cast into the activity's
    // field where there is one, stored for unbind, and then given a listener.
    View view;
    target.frescoImageBg = Utils.findRequiredViewAsType(source, R.id.frescoImageBg, "field 'frescoImageBg'", FrescoImage.class);
    target.layoutImageBg = Utils.findRequiredView(source, R.id.layoutImageBg, "field 'layoutImageBg'");
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'layoutTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.frescoFilmCover, "field 'frescoFilmCover' and method 'onClicks'");
    target.frescoFilmCover = Utils.castView(view, R.id.frescoFilmCover, "field 'frescoFilmCover'", FrescoImage.class);
    view7f0a021e = view;
    // DebouncingOnClickListener ignores repeat clicks until it re-enables itself on the main
    // thread, so a quick double tap reaches onClicks only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.layoutToolbar = Utils.findRequiredView(source, R.id.layoutToolbar, "field 'layoutToolbar'");
    target.edFilmTitle = Utils.findRequiredViewAsType(source, R.id.edFilmTitle, "field 'edFilmTitle'", CineEditText.class);
    target.edFilmDate = Utils.findRequiredViewAsType(source, R.id.edFilmDate, "field 'edFilmDate'", CineEditText.class);
    // The tag text view opens through onClicks like the cover image, rather than being typed into
    // like the title and date fields above.
    view = Utils.findRequiredView(source, R.id.edFilmTag, "field 'edFilmTag' and method 'onClicks'");
    target.edFilmTag = Utils.castView(view, R.id.edFilmTag, "field 'edFilmTag'", CineTextView.class);
    view7f0a018b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.edFilmAbout = Utils.findRequiredViewAsType(source, R.id.edFilmAbout, "field 'edFilmAbout'", CineEditText.class);
    target.edDirector = Utils.findRequiredViewAsType(source, R.id.edDirector, "field 'edDirector'", CineEditText.class);
    view = Utils.findRequiredView(source, R.id.edDirectorName, "field 'edDirectorName' and method 'onClicks'");
    target.edDirectorName = Utils.castView(view, R.id.edDirectorName, "field 'edDirectorName'", CineTextView.class);
    view7f0a0188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTopEdit, "field 'tvTopEdit' and method 'onClicks'");
    target.tvTopEdit = Utils.castView(view, R.id.tvTopEdit, "field 'tvTopEdit'", TextViewIcon.class);
    view7f0a068a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // layoutAddWork is only stored; rows added to it are the activity's concern, not this
    // binder's.
    target.layoutAddWork = Utils.findRequiredViewAsType(source, R.id.layoutAddWork, "field 'layoutAddWork'", FlexboxLayout.class);
    target.tvAddFilmWorkTitle = Utils.findRequiredViewAsType(source, R.id.tvAddFilmWorkTitle, "field 'tvAddFilmWorkTitle'", CineTextView.class);
    view = Utils.findRequiredView(source, R.id.tvFilmStyle, "field 'tvFilmStyle' and method 'onClicks'");
    target.tvFilmStyle = Utils.castView(view, R.id.tvFilmStyle, "field 'tvFilmStyle'", CineTextView.class);
    view7f0a0599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFilmStyleName, "field 'tvFilmStyleName' and method 'onClicks'");
    target.tvFilmStyleName = Utils.castView(view, R.id.tvFilmStyleName, "field 'tvFilmStyleName'", CineTextView.class);
    view7f0a059a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tvToobarRight, "field 'tvToobarRight' and method 'onClicks'");
    // tvToobarRight is declared as a plain View in the activity, so no cast step is needed for it.
    target.tvToobarRight = view;
    view7f0a0685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // tvBack, tvAddWork and edFilmTagName have no field in the activity; only their clicks are
    // bound, so the field here is the only reference this binder keeps to each of them.
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClicks'");
    view7f0a0545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddWork, "method 'onClicks'");
    view7f0a052c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edFilmTagName, "method 'onClicks'");
    view7f0a018c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local so that the null check and the clearing below use the same value
    // while the field is being reset.
    AddFilmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field before any other work marks the bindings as cleared, so a later unbind
    // call hits the exception above.
    this.target = null;

    // Clears every field this binder set, so the activity cannot reach these views once its
    // bindings are released.
    target.frescoImageBg = null;
    target.layoutImageBg = null;
    target.layoutTop = null;
    target.frescoFilmCover = null;
    target.layoutToolbar = null;
    target.edFilmTitle = null;
    target.edFilmDate = null;
    target.edFilmTag = null;
    target.edFilmAbout = null;
    target.edDirector = null;
    target.edDirectorName = null;
    target.tvTopEdit = null;
    target.layoutAddWork = null;
    target.tvAddFilmWorkTitle = null;
    target.tvFilmStyle = null;
    target.tvFilmStyleName = null;
    target.progressBar = null;
    target.tvToobarRight = null;

    // Removing each listener drops its link to the activity; nulling the field then drops this
    // binder's link to the view. Each field that got a listener in the constructor is handled
    // here.
    view7f0a021e.setOnClickListener(null);
    view7f0a021e = null;
    view7f0a018b.setOnClickListener(null);
    view7f0a018b = null;
    view7f0a0188.setOnClickListener(null);
    view7f0a0188 = null;
    view7f0a068a.setOnClickListener(null);
    view7f0a068a = null;
    view7f0a0599.setOnClickListener(null);
    view7f0a0599 = null;
    view7f0a059a.setOnClickListener(null);
    view7f0a059a = null;
    view7f0a0685.setOnClickListener(null);
    view7f0a0685 = null;
    view7f0a0545.setOnClickListener(null);
    view7f0a0545 = null;
    view7f0a052c.setOnClickListener(null);
    view7f0a052c = null;
    view7f0a018c.setOnClickListener(null);
    view7f0a018c = null;
  }
}
