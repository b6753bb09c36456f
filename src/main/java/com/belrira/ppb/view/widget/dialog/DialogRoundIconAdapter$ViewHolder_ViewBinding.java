/*
 * Fills the tvIcon and tvContent fields of a DialogRoundIconAdapter.ViewHolder from its item view,
 * both as TextViewIcon, and nulls them on unbind. Construction throws if either id is missing or
 * has another type, and a second unbind throws IllegalStateException.
 */
package com.belrira.ppb.view.widget.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

public class DialogRoundIconAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DialogRoundIconAdapter.ViewHolder target;

  @UiThread
  public DialogRoundIconAdapter$ViewHolder_ViewBinding(DialogRoundIconAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvIcon = Utils.findRequiredViewAsType(source, R.id.tvIcon, "field 'tvIcon'", TextViewIcon.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextViewIcon.class);
  }

  @Override
  public void unbind() {
    DialogRoundIconAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIcon = null;
    target.tvContent = null;
  }
}
