/*
 * Connects a LayoutUserTag to its seven child views by id and routes clicks on the community label
 * and the chat button to the target's onClicks. It keeps those two views so that unbind can detach
 * their listeners after nulling the target's fields; unbind may run only once.
 */
package com.belrira.ppb.view.layout;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.TextViewIcon;

public class LayoutUserTag_ViewBinding implements Unbinder {
    private LayoutUserTag target;
    /**
     * Held only so that unbind can remove the click listener.
     */
    private View userCommunityClick;
    private View btChatClick;

    public LayoutUserTag_ViewBinding(LayoutUserTag target) {
        this(target, target);
    }

    public LayoutUserTag_ViewBinding(final LayoutUserTag target, View source) {
        this.target = target;
        target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", CineTextView.class);
        target.userAuction = Utils.findRequiredViewAsType(source, R.id.userAuction, "field 'userAuction'", CineTextView.class);
        // The view is looked up untyped first, so the same view can receive both the field cast
        // and the click listener.
        View view = Utils.findRequiredView(source, R.id.userCommunity, "field 'userCommunity' and method 'onClicks'");
        target.userCommunity = Utils.castView(view, R.id.userCommunity, "field 'userCommunity'", CineTextView.class);
        userCommunityClick = view;
        // DebouncingOnClickListener drops further clicks that arrive right after one it has
        // handled, so a quick double tap calls onClicks once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        target.userTag = Utils.findRequiredViewAsType(source, R.id.userTag, "field 'userTag'", CineTextView.class);
        view = Utils.findRequiredView(source, R.id.btChat, "field 'btChat' and method 'onClicks'");
        target.btChat = Utils.castView(view, R.id.btChat, "field 'btChat'", CineTextView.class);
        btChatClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        target.tvBusinesses = Utils.findRequiredViewAsType(source, R.id.tvBusinesses, "field 'tvBusinesses'", TextViewIcon.class);
        // rootView is bound as a plain View, without a type check.
        target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    }

    @Override
    public void unbind() {
        LayoutUserTag target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userName = null;
        target.userAuction = null;
        target.userCommunity = null;
        target.userTag = null;
        target.btChat = null;
        target.tvBusinesses = null;
        target.rootView = null;

        // Detaching the listeners stops clicks from reaching a target whose fields are now null.
        userCommunityClick.setOnClickListener(null);
        userCommunityClick = null;
        btChatClick.setOnClickListener(null);
        btChatClick = null;
    }
}
