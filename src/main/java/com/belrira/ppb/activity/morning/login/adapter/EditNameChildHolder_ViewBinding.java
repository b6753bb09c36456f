/*
 * Looks up the holder's four views in the row by id and type and assigns them to its fields; a
 * view that is missing or of another type makes the lookup throw, naming the quoted field. unbind
 * nulls the fields once.
 */
package com.belrira.ppb.activity.morning.login.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;

public class EditNameChildHolder_ViewBinding implements Unbinder {
  private EditNameChildHolder target;

  @UiThread
  public EditNameChildHolder_ViewBinding(EditNameChildHolder target, View source) {
    this.target = target;

    target.imgHead24 = Utils.findRequiredViewAsType(source, R.id.imgHead24, "field 'imgHead24'", FrescoImage.class);
    target.imgV = Utils.findRequiredViewAsType(source, R.id.imgV, "field 'imgV'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", CineTextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tvJob, "field 'tvJob'", CineTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditNameChildHolder target = this.target;
    // target is nulled before the fields, so a second unbind call reaches this check and fails
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead24 = null;
    target.imgV = null;
    target.tvName = null;
    target.tvJob = null;
  }
}
