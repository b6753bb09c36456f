/*
 * Wires ChatInputBottomBar's edInput and btSend from a source view and routes btSend clicks to
 * sendMessage. The button is kept in view7f0a00e4 so that unbind can detach its listener.
 */
package com.belrira.ppb.view.layout;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

public class ChatInputBottomBar_ViewBinding implements Unbinder {
  private ChatInputBottomBar target;

  private View view7f0a00e4;

  public ChatInputBottomBar_ViewBinding(ChatInputBottomBar target) {
    // Covers the case where the bar is both the target and the view searched for children.
    this(target, target);
  }

  public ChatInputBottomBar_ViewBinding(final ChatInputBottomBar target, View source) {
    this.target = target;

    View view;
    target.edInput = Utils.findRequiredViewAsType(source, R.id.edInput, "field 'edInput'", EditText.class);
    // findRequiredView throws an IllegalStateException that quotes this description if source
    // lacks the id.
    view = Utils.findRequiredView(source, R.id.btSend, "field 'btSend' and method 'sendMessage'");
    target.btSend = Utils.castView(view, R.id.btSend, "field 'btSend'", TextViewIcon.class);
    view7f0a00e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
  }

  @Override
  public void unbind() {
    ChatInputBottomBar target = this.target;
    // A second unbind is rejected. Nulling target first marks the binding as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edInput = null;
    target.btSend = null;

    view7f0a00e4.setOnClickListener(null);
    view7f0a00e4 = null;
  }
}
