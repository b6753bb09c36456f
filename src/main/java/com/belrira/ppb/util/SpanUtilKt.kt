/*
 * Kotlin extensions that put one style span over the whole length of a text, so calls chain, for
 * example "a".bold() append "b".color(c). ktxSpan runs a builder lambda on a starting
 * CharSequence. Every style helper goes through span, and the append overloads join pieces with
 * TextUtils.concat.
 */
package com.belrira.ppb.util

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan

import androidx.core.content.ContextCompat

import com.belrira.ppb.R
import com.belrira.ppb.app.MyApplication

fun ktxSpan(
    s: CharSequence = SpannableString(""),
    func: CharSequence.() -> SpannableString
): SpannableString {
    return s.func()
}

/**
 * An input that is already a SpannableString is styled in place, so spans pile up on the same
 * object. For example, "abc".bold().italic() gives one object with bold and italic both over 0..3.
 * Any other input is copied into a new SpannableString.
 */
private fun span(s: CharSequence, o: Any): SpannableString {
    return (s as? SpannableString ?: SpannableString(s)).apply {
        setSpan(o, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Each helper styles s, which defaults to the receiver; passing s explicitly ignores the receiver
 * text.
 */
fun CharSequence.bold(s: CharSequence = this): SpannableString = span(s, StyleSpan(Typeface.BOLD))
fun CharSequence.italic(s: CharSequence = this): SpannableString = span(s, StyleSpan(Typeface.ITALIC))
fun CharSequence.underline(s: CharSequence = this): SpannableString = span(s, UnderlineSpan())
fun CharSequence.strike(s: CharSequence = this): SpannableString = span(s, StrikethroughSpan())
fun CharSequence.sup(s: CharSequence = this): SpannableString = span(s, SuperscriptSpan())
fun CharSequence.sub(s: CharSequence = this): SpannableString = span(s, SubscriptSpan())
fun CharSequence.size(size: Float, s: CharSequence = this): SpannableString = span(s, RelativeSizeSpan(size))
fun CharSequence.color(color: Int, s: CharSequence = this): SpannableString = span(s, ForegroundColorSpan(color))
fun CharSequence.background(color: Int, s: CharSequence = this): SpannableString = span(s, BackgroundColorSpan(color))
fun CharSequence.url(url: String, s: CharSequence = this): SpannableString = span(s, URLSpan(url))
fun CharSequence.normal(s: CharSequence = this): SpannableString = span(s, SpannableString(s))
/**
 * TextUtils.concat keeps the spans of spanned parts, and the result is wrapped in a new
 * SpannableString.
 */
infix fun CharSequence.append(s: String): SpannableString {
    return SpannableString(TextUtils.concat(this, s))
}
infix fun CharSequence.append(s: SpannableString): SpannableString {
    return SpannableString(TextUtils.concat(this, s))
}

/**
 * Makes s tappable through MyClickableSpan, using the app's active navigation color and the text
 * itself as the span's URL.
 */
fun CharSequence.spanClick(
    s: CharSequence = this,
    myClickableSpan: ClickableSpanI
): SpannableString {
    return span(
        s,
        MyClickableSpan(
            s.toString(),
            ContextCompat.getColor(
                MyApplication.getInstance(),
                R.color.color_tab_bottom_navigation_bar_active_n
            ),
            myClickableSpan
        )
    )
}
