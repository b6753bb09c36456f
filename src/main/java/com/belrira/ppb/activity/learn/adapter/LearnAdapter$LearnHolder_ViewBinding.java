/*
 * Binds and releases the four views of a LearnAdapter.LearnHolder. The constructor looks up each
 * view by id inside the given item view and assigns it to the matching holder field, failing if a
 * view is missing or has another type. unbind clears those same fields and can succeed only once
 * per binding.
 */
package com.belrira.ppb.activity.learn.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

public class LearnAdapter$LearnHolder_ViewBinding implements Unbinder {
    private LearnAdapter.LearnHolder target;

    public LearnAdapter$LearnHolder_ViewBinding(LearnAdapter.LearnHolder target, View source) {
        this.target = target;
        
        target.imgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'imgCover'", FrescoImage.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tvTag, "field 'tvTag'", TextViewIcon.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextViewIcon.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextViewIcon.class);
    }

    @Override
    public void unbind() {
        LearnAdapter.LearnHolder target = this.target;
        // A null target means unbind has already run, so a second call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.imgCover = null;
        target.tvTag = null;
        target.tvTitle = null;
        target.tvName = null;
    }
}
