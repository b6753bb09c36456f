/*
 * Replaces each URLSpan in a TextView's text with a ClickableSpan that is drawn in a chosen color
 * without underline. A click opens the link in the in-app web view, with the share button off.
 */
package com.belrira.ppb.util;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belrira.ppb.R;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.bean.WebBean;

public class CineHtmlSpanned {

    TextView cineTextView;

    /**
     * Color resource ID, not a color value. updateDrawState resolves it with
     * ContextCompat.getColor.
     */
    int color = R.color.color4999AD;

    public CineHtmlSpanned(TextView textView) {
        this.cineTextView = textView;
    }

    public CineHtmlSpanned(TextView textView, int color) {
        this.cineTextView = textView;
        this.color = color;
    }

    /**
     * Acts only when the current text is a non-empty Spannable. Spans are read from the original
     * text and placed on a cleared copy at the same start and end offsets, so the characters are
     * unchanged and only the link behaviour differs.
     */
    public void setSpannable() {
        if (cineTextView != null && !TextUtils.isEmpty(cineTextView.getText())) {
            CharSequence text = cineTextView.getText();
            if (text instanceof Spannable) {
                int end = text.length();
                Spannable sp = (Spannable) cineTextView.getText();
                URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
                SpannableStringBuilder style = new SpannableStringBuilder(text);
                style.clearSpans();// should clear old spans
                for (URLSpan url : urls) {
                    ClickableSpan myURLSpan = new ClickableSpan() {

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setColor(ContextCompat.getColor(MyApplication.getInstance(), color));
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View widget) {
                            WebBean webBean = new WebBean(url.getURL());
                            webBean.setHaveShareBt(false);
                            WebViewUtils.openCineWebView(MyApplication.getInstance(), webBean);
                        }
                    };
                    style.setSpan(myURLSpan, sp.getSpanStart(url), sp.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // A transparent highlight removes the colored press background on links.
                cineTextView.setHighlightColor(ContextCompat.getColor(MyApplication.getInstance(), android.R.color.transparent));
                cineTextView.setText(style);
            }
        }
    }

}
