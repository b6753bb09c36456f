/*
 * Binds the activity_score layout: a static table maps each view id to a slot, mapBindings fills a
 * 19-slot array from the root, and the private constructor casts each slot into the parent's
 * field. Since nothing is bound to data, executeBindings only clears the dirty flags.
 */
package com.belrira.ppb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrira.ppb.R;

public class ActivityScoreBindingImpl extends ActivityScoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 holds the root layout, so the ids take slots 1 to 18, and the array size of 19
        // passed to mapBindings must cover the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTitle, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvClose, 3);
        sViewsWithIds.put(R.id.tvSubTitle1, 4);
        sViewsWithIds.put(R.id.tvSubTitleRight, 5);
        sViewsWithIds.put(R.id.viewChart1, 6);
        sViewsWithIds.put(R.id.tvSubTitle2, 7);
        sViewsWithIds.put(R.id.lineChart, 8);
        sViewsWithIds.put(R.id.tvSubTitle3, 9);
        sViewsWithIds.put(R.id.lineChart2, 10);
        sViewsWithIds.put(R.id.viewUnScore, 11);
        // tvSubTitle5 gets slot 12 and tvSubTitle4 gets slot 13, so the constructor passes
        // bindings[13] before bindings[12] to match the parent's parameter order.
        sViewsWithIds.put(R.id.tvSubTitle5, 12);
        sViewsWithIds.put(R.id.tvSubTitle4, 13);
        sViewsWithIds.put(R.id.textView2, 14);
        sViewsWithIds.put(R.id.ratingBar, 15);
        sViewsWithIds.put(R.id.edText, 16);
        sViewsWithIds.put(R.id.tvViewScore, 17);
        sViewsWithIds.put(R.id.btSubmit, 18);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view class the layout declares for that id; a wrong slot or type
     * fails with ClassCastException when the binding is created.
     */
    private ActivityScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.belrira.ppb.view.CineTextView) bindings[18]
            , (android.widget.EditText) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.github.mikephil.charting.charts.LineChart) bindings[8]
            , (com.github.mikephil.charting.charts.LineChart) bindings[10]
            , (com.kaelli.niceratingbar.NiceRatingBar) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.belrira.ppb.view.TextViewIcon) bindings[3]
            , (com.belrira.ppb.view.CineTextView) bindings[4]
            , (com.belrira.ppb.view.CineTextView) bindings[7]
            , (com.belrira.ppb.view.CineTextView) bindings[9]
            , (com.belrira.ppb.view.CineTextView) bindings[13]
            , (com.belrira.ppb.view.CineTextView) bindings[12]
            , (com.belrira.ppb.view.TextViewIcon) bindings[5]
            , (com.belrira.ppb.view.TextViewIcon) bindings[2]
            , (com.belrira.ppb.view.CineTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting flag 1 marks the layout dirty, and requestRebind then schedules
                // executeBindings; locking on this keeps the flag consistent with
                // hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no local fields (a count of 0), so no field change can require
        // a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; resetting the flags to 0 makes hasPendingBindings
            // return false after a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
