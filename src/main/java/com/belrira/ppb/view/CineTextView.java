/*
 * An AppCompatTextView that implements ITextView's setters for a string, a string resource and a
 * number, and highlights search matches in a fixed red. setSpannableRed finds matches
 * case-insensitively on lower-cased copies of text and key, then colours those ranges in the
 * original text.
 */
package com.belrira.ppb.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text view: ITextView setters and search-term highlighting.
 */
public class CineTextView extends AppCompatTextView implements ITextView {

    /** The colour search terms are shown in. */
    private static final int COLOR_RED = 0xFFD14222;

    public CineTextView(Context context) {
        super(context);
    }

    public CineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setTexts(String text) {
        setText(text);
    }

    @Override
    public void setTexts(int text) {
        // text is a string resource id.
        setText(getContext().getString(text));
    }

    @Override
    public void setTextInt(int setId) {
        // The number itself, e.g. 42 shows "42".
        setText(String.valueOf(setId));
    }

    /** Shows text with every occurrence of key (ignoring case) in red. */
    public void setSpannableRed(String text, String key) {
        // Null text shows as empty rather than "null". An empty key shows the text uncoloured.
        if (text == null) {
            setText("");
            return;
        }
        if (TextUtils.isEmpty(key)) {
            setText(text);
            return;
        }
        SpannableString spannable = new SpannableString(text);
        String lower = text.toLowerCase();
        String lowerKey = key.toLowerCase();
        int from = 0;
        int index;
        // The search resumes after each match, so matches never overlap: "aaa" with key "aa"
        // colours only the first two letters.
        while ((index = lower.indexOf(lowerKey, from)) >= 0) {
            spannable.setSpan(new ForegroundColorSpan(COLOR_RED), index, index + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = index + key.length();
        }
        setText(spannable);
    }
}
