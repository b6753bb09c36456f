/*
 * Connects ChatActivity's view fields and its onClicks handler to views found by id under a root
 * view, and undoes this in unbind. The one-argument constructor uses the window's decor view as
 * that root. Every lookup is required, so a missing id fails at bind time with a message naming
 * the field or method. Both click targets use DebouncingOnClickListener to suppress rapid repeat
 * taps before calling onClicks.
 */
package com.belrira.ppb.activity.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.R;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.layout.ChatInputBottomBar;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class ChatActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private ChatActivity target;

    /**
     * Kept only so unbind can clear their click listeners.
     */
    private View tvWdfkView;
    private View tvZjzwmView;

    public ChatActivity_ViewBinding(ChatActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChatActivity_ViewBinding(final ChatActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
        target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
        target.chatInputBottomBar = Utils.findRequiredViewAsType(source, R.id.chatInputBottomBar, "field 'chatInputBottomBar'", ChatInputBottomBar.class);
        target.imgHeadBg = Utils.findRequiredViewAsType(source, R.id.imgHeadBg, "field 'imgHeadBg'", FrescoImage.class);
        // viewSysBottom is typed as a plain View, so no cast is needed.
        target.viewSysBottom = Utils.findRequiredView(source, R.id.viewSysBottom, "field 'viewSysBottom'");
        view = Utils.findRequiredView(source, R.id.tvWdfk, "method 'onClicks'");
        tvWdfkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvZjzwm, "method 'onClicks'");
        tvZjzwmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChatActivity target = this.target;
        // unbind may run once per binding; a second call throws instead of clearing fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.swipeToLoadLayout = null;
        target.recyclerView = null;
        target.chatInputBottomBar = null;
        target.imgHeadBg = null;
        target.viewSysBottom = null;

        // Clearing the listeners drops the anonymous listeners' references to the activity.
        tvWdfkView.setOnClickListener(null);
        tvWdfkView = null;
        tvZjzwmView.setOnClickListener(null);
        tvZjzwmView = null;
    }
}
