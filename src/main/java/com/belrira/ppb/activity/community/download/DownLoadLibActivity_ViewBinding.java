/*
 * Connects the activity's views and click handlers. The constructors look up each required view in
 * source, which by default is the window's decor view, and assign it to the activity's fields.
 * Both clickable views forward taps through DebouncingOnClickListener to onClicks, and unbind
 * clears the fields and listeners again and may run only once.
 */
package com.belrira.ppb.activity.community.download;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

public class DownLoadLibActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second call is detected.
     */
    private DownLoadLibActivity target;

    /**
     * Kept only so unbind can remove the open/download view's click listener.
     */
    private View view7f0a0730;
    /**
     * Kept only so unbind can remove the community row's click listener.
     */
    private View view7f0a071b;

    public DownLoadLibActivity_ViewBinding(DownLoadLibActivity target) {
        // Binds against the whole window, so every id must exist in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public DownLoadLibActivity_ViewBinding(final DownLoadLibActivity target, View source) {
        this.target = target;

        View view;
        // Throws with a message naming the field when the id is absent or the view has the wrong
        // type.
        target.rootToobarView = Utils.findRequiredViewAsType(source, R.id.rootToobarView, "field 'rootToobarView'", RelativeLayout.class);
        target.imgHead39 = Utils.findRequiredViewAsType(source, R.id.imgHead39, "field 'imgHead39'", FrescoImage.class);
        target.imgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'imgCover'", FrescoImage.class);
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", FrescoImage.class);
        target.tvLibTitle = Utils.findRequiredViewAsType(source, R.id.tvLibTitle, "field 'tvLibTitle'", CineTextView.class);
        target.tvLibSize = Utils.findRequiredViewAsType(source, R.id.tvLibSize, "field 'tvLibSize'", TextViewIcon.class);
        target.tvOpenOrDownload = Utils.findRequiredViewAsType(source, R.id.tvOpenOrDownload, "field 'tvOpenOrDownload'", CineTextView.class);
        // Clickable views are fetched once and then cast, because the same view both fills a field
        // and receives the listener.
        view = Utils.findRequiredView(source, R.id.viewOpenOrDownload, "field 'viewOpenOrDownload' and method 'onClicks'");
        target.viewOpenOrDownload = Utils.castView(view, R.id.viewOpenOrDownload, "field 'viewOpenOrDownload'", RelativeLayout.class);
        view7f0a0730 = view;
        // The debouncing listener filters out rapid repeat taps before calling onClicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.tvLibInfoName = Utils.findRequiredViewAsType(source, R.id.tvLibInfoName, "field 'tvLibInfoName'", CineTextView.class);
        target.tvLibInfoAbout = Utils.findRequiredViewAsType(source, R.id.tvLibInfoAbout, "field 'tvLibInfoAbout'", CineTextView.class);
        target.tvLibSdPath = Utils.findRequiredViewAsType(source, R.id.tvLibSdPath, "field 'tvLibSdPath'", CineTextView.class);
        view = Utils.findRequiredView(source, R.id.viewCommuntiy, "field 'viewCommuntiy' and method 'onClicks'");
        target.viewCommuntiy = view;
        view7f0a071b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DownLoadLibActivity target = this.target;
        // A second unbind throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootToobarView = null;
        target.imgHead39 = null;
        target.imgCover = null;
        target.imgIcon = null;
        target.tvLibTitle = null;
        target.tvLibSize = null;
        target.tvOpenOrDownload = null;
        target.viewOpenOrDownload = null;
        target.progressBar = null;
        target.tvLibInfoName = null;
        target.tvLibInfoAbout = null;
        target.tvLibSdPath = null;
        target.viewCommuntiy = null;

        // Removing the listeners drops the views' references back to the activity.
        view7f0a0730.setOnClickListener(null);
        view7f0a0730 = null;
        view7f0a071b.setOnClickListener(null);
        view7f0a071b = null;
    }
}
