/*
 * Fills a question row holder's title text view and choices container from the row's view, then
 * nulls both on unbind. The target is dropped on the first unbind, so calling it again throws
 * IllegalStateException instead of clearing twice.
 */
package com.belrira.ppb.activity.morning.question;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;

public class QuestionAdapter$QuestionHolder_ViewBinding implements Unbinder {
    private QuestionAdapter.QuestionHolder target;

    public QuestionAdapter$QuestionHolder_ViewBinding(QuestionAdapter.QuestionHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from this row's layout, so the layout
        // must contain both views.
        target.tvquestionTitle = Utils.findRequiredViewAsType(source, R.id.tvquestionTitle, "field 'tvquestionTitle'", CineTextView.class);
        target.layoutKey = Utils.findRequiredViewAsType(source, R.id.layoutKey, "field 'layoutKey'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        QuestionAdapter.QuestionHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvquestionTitle = null;
        target.layoutKey = null;
    }
}
