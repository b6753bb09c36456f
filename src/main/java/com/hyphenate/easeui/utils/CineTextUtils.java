package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

public class CineTextUtils {

    /**
     * The text must already carry URLSpan objects; if the view's text is not Spannable, only the
     * movement method is set and nothing else changes.
     */
    public static void setTextLinkOpenByWebView(final Context context,TextView tv, boolean isLine, final TextViewSpanOnClicks textViewSpanOnClicks,final boolean isCopy) {
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = tv.getText();
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) tv.getText();
            URLSpan[] urlses = sp.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder ssb = new SpannableStringBuilder(text);
            if (urlses.length > 0) {
                for (int i = 0, size = urlses.length; i < size; i++) {
                    final URLSpan uri = urlses[i];
                    final String url = uri.getURL();
                    // The prefix test uses indexOf(...) == 0, so an address like "mailto:a" keeps
                    // only its copied URLSpan and gets no callback.
                    if (url.indexOf("http://") == 0||url.indexOf("https://") == 0||url.indexOf("www.") == 0) {
                        // The one-element array lets the anonymous span flip a flag. With isCopy
                        // true the callback fires only on the first click of this span; with false
                        // it fires on every click.
                        final boolean[] isClick = {false};
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                if(isCopy){
                                    if(!isClick[0]){
                                        textViewSpanOnClicks.spanOnClicks(widget,url);
                                        isClick[0] = true;
                                    }
                                }else {
                                    textViewSpanOnClicks.spanOnClicks(widget,url);
                                }
                            }
                        };
                        // Placed at the original span's start and end in the copy; the builder's
                        // constructor already copied the old URLSpan, so both spans cover that
                        // range.
                        ssb.setSpan(clickableSpan, sp.getSpanStart(uri), sp.getSpanEnd(uri), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                //未被捕获到的点击
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        textViewSpanOnClicks.defaultClicks(v);
                    }
                });
            } else {

                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        textViewSpanOnClicks.defaultClicks(v);
                    }
                });
            }
            // Written back even when there are no URL spans, which replaces the text with an
            // unchanged copy.
            tv.setText(ssb);
            if (!isLine) {
                removeTvUnderline(tv);
            }
        }
    }

    /**
     * 去掉url的下划线
     * @param textView
     */
    public static void removeTvUnderline(TextView textView) {
        // Spans the whole current text, so every link in it loses its underline; non-Spannable
        // text is left as is.
        NoUnderlineSpan noUnderlineSpan = new NoUnderlineSpan();
        if (textView.getText() instanceof Spannable) {
            Spannable s = (Spannable) textView.getText();
            s.setSpan(noUnderlineSpan, 0, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    public interface TextViewSpanOnClicks{
        /**
         *  点击处理事件
         */
        void spanOnClicks(View widget,String url);
        void defaultClicks(View widget);
    }
}
