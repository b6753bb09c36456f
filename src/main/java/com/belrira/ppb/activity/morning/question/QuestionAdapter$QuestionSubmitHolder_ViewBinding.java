/*
 * Binds the result row holder's title and container, using the same ids as the question holder
 * because both holders inflate item_question_holder. unbind nulls both fields and throws
 * IllegalStateException if it is called a second time.
 */
package com.belrira.ppb.activity.morning.question;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;

public class QuestionAdapter$QuestionSubmitHolder_ViewBinding implements Unbinder {
    private QuestionAdapter.QuestionSubmitHolder target;

    public QuestionAdapter$QuestionSubmitHolder_ViewBinding(QuestionAdapter.QuestionSubmitHolder target, View source) {
        this.target = target;

        // Throws if either id is missing, so a change to the shared row layout affects both
        // holders.
        target.tvquestionTitle = Utils.findRequiredViewAsType(source, R.id.tvquestionTitle, "field 'tvquestionTitle'", CineTextView.class);
        target.layoutKey = Utils.findRequiredViewAsType(source, R.id.layoutKey, "field 'layoutKey'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        QuestionAdapter.QuestionSubmitHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvquestionTitle = null;
        target.layoutKey = null;
    }
}
