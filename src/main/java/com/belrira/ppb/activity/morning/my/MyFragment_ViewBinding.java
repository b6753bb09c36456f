package com.belrira.ppb.activity.morning.my;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.MyFragmentCommunity;

/**
 * Binds MyFragment's views and clicks; unbind() clears them.
 */
public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  private View layoutHeadView;
  private View layoutFollowingView;
  private View layoutFollowsView;
  private View layoutFriendsView;
  private View layoutMessageView;
  private View layoutMyJobsView;
  private View layoutMyBoardView;
  private View layoutMyEventView;
  private View layoutMyOrderView;
  private View layoutSetView;

  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.imgHead, "field 'imgHead'", FrescoImage.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", CineTextView.class);
    target.tvFollowingCount = Utils.findRequiredViewAsType(source, R.id.tvFollowingCount, "field 'tvFollowingCount'", CineTextView.class);
    target.tvFollowsCount = Utils.findRequiredViewAsType(source, R.id.tvFollowsCount, "field 'tvFollowsCount'", CineTextView.class);
    target.tvFriendsCount = Utils.findRequiredViewAsType(source, R.id.tvFriendsCount, "field 'tvFriendsCount'", CineTextView.class);
    target.myFragmentCommunity = Utils.findRequiredViewAsType(source, R.id.myFragmentCommunity, "field 'myFragmentCommunity'", MyFragmentCommunity.class);
    target.tvMsgUnRead = Utils.findRequiredViewAsType(source, R.id.tvMsgUnRead, "field 'tvMsgUnRead'", CineTextView.class);
    view = Utils.findRequiredView(source, R.id.layoutHead, "method 'onClicks'");
    layoutHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutFollowing, "method 'onClicks'");
    layoutFollowingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutFollows, "method 'onClicks'");
    layoutFollowsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutFriends, "method 'onClicks'");
    layoutFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutMessage, "method 'onClicks'");
    layoutMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutMyJobs, "method 'onClicks'");
    layoutMyJobsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutMyBoard, "method 'onClicks'");
    layoutMyBoardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutMyEvent, "method 'onClicks'");
    layoutMyEventView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutMyOrder, "method 'onClicks'");
    layoutMyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutSet, "method 'onClicks'");
    layoutSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.tvName = null;
    target.tvFollowingCount = null;
    target.tvFollowsCount = null;
    target.tvFriendsCount = null;
    target.myFragmentCommunity = null;
    target.tvMsgUnRead = null;

    layoutHeadView.setOnClickListener(null);
    layoutHeadView = null;
    layoutFollowingView.setOnClickListener(null);
    layoutFollowingView = null;
    layoutFollowsView.setOnClickListener(null);
    layoutFollowsView = null;
    layoutFriendsView.setOnClickListener(null);
    layoutFriendsView = null;
    layoutMessageView.setOnClickListener(null);
    layoutMessageView = null;
    layoutMyJobsView.setOnClickListener(null);
    layoutMyJobsView = null;
    layoutMyBoardView.setOnClickListener(null);
    layoutMyBoardView = null;
    layoutMyEventView.setOnClickListener(null);
    layoutMyEventView = null;
    layoutMyOrderView.setOnClickListener(null);
    layoutMyOrderView = null;
    layoutSetView.setOnClickListener(null);
    layoutSetView = null;
  }
}
