/*
 * Extends the chat kit's icon text view so the app's layouts and bindings can use it under
 * ITextView. It adds one optional behaviour: setRadioText keeps a checked flag in the view's tag
 * and swaps between two circle glyphs on each click.
 */
package com.belrira.ppb.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The app's icon-font text view: the chat kit's TextViewIcon (which draws with
 * assets/fonts/iconfont.ttf) under the app's ITextView contract, plus a radio-button mode.
 */
public class TextViewIcon extends com.hyphenate.easeui.widget.TextViewIcon implements ITextView {

    /** Glyphs of the radio mode: checked and unchecked. */
    private static final String RADIO_CHECKED = "\u25C9";
    private static final String RADIO_UNCHECKED = "\u25CB";

    public TextViewIcon(Context context) {
        super(context);
    }

    public TextViewIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Turns this view into a radio button: its tag holds the checked state as a Boolean
     * (false at first), and each click flips it and the glyph.
     */
    public void setRadioText() {
        // Starting unchecked also replaces whatever text the view showed before.
        setRadioChecked(false);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any tag that is not Boolean.TRUE, including null or an unrelated object, counts
                // as unchecked, so the first click always checks.
                setRadioChecked(!Boolean.TRUE.equals(getTag()));
            }
        });
    }

    /**
     * The tag is the only store of the state, so code that needs the choice reads getTag(), and
     * setting another tag replaces the state.
     */
    private void setRadioChecked(boolean checked) {
        setTag(checked);
        setText(checked ? RADIO_CHECKED : RADIO_UNCHECKED);
    }
}
