/*
 * Connects a LibrayHolder to its row: the constructor finds the required layoutLibrary view as a
 * LinearLayout and stores it in the holder, and unbind drops that reference.
 */
package com.belrira.ppb.activity.ppb;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;

public class PpbHomesAdapter$LibrayHolder_ViewBinding implements Unbinder {
  private PpbHomesAdapter.LibrayHolder target;

  @UiThread
  public PpbHomesAdapter$LibrayHolder_ViewBinding(PpbHomesAdapter.LibrayHolder target, View source
      ) {
    this.target = target;

    // Throws if the source tree lacks layoutLibrary or it is not a LinearLayout, naming the field
    // in the message.
    target.layoutLibrary = Utils.findRequiredViewAsType(source, R.id.layoutLibrary, "field 'layoutLibrary'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PpbHomesAdapter.LibrayHolder target = this.target;
    // Nulling target first makes any later unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutLibrary = null;
  }
}
