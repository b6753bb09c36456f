/*
 * Lays out a row that pairs a label TextView, with an optional icon, and an EditText, inflated
 * from one layout and bound with ButterKnife. Constructors that receive XML attributes read them
 * after binding to set the label's text and colours, the icon's visibility, and the field's text,
 * colours and hint. The context-only constructor keeps whatever the layout file defines. Callers
 * can later replace the label text or the field text through the two setters.
 */
package com.belrira.ppb.view.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import butterknife.BindView
import butterknife.ButterKnife
import com.belrira.ppb.R
import com.belrira.ppb.view.TextViewIcon

class LayoutLeftRightEditText3 : RelativeLayout{
    /**
     * ButterKnife.bind in initView fills these fields. Reading any of the three before that
     * throws, because they are lateinit.
     */
    @BindView(R.id.tvLeft)
    lateinit var tvLeft: TextView
    @BindView(R.id.tvLeftIcon)
    lateinit var tvLeftIcon: TextViewIcon
    @BindView(R.id.edRight)
    lateinit var edRight: EditText
    /**
     * Every constructor assigns this before initView, which keeps the !! in initTypedArray from
     * failing.
     */
    var mContext: Context? = null

    constructor(context: Context) : super(context) {
        this.mContext = context
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.mContext = context
        initView(context)
        // initTypedArray must run after initView because it writes to the bound views.
        initTypedArray(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.mContext = context
        initView(context)
        initTypedArray(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes){
        this.mContext = context
        initView(context)
        initTypedArray(context, attrs)
    }

    private fun initView(context: Context){
        val rootView = LayoutInflater.from(context).inflate(R.layout.layout_theme_left_right_edittext3, this, true)
        // With attachToRoot set to true, inflate returns this view itself, so ButterKnife binds
        // the fields of this instance.
        ButterKnife.bind(rootView)
    }

    private fun initTypedArray(context: Context, attrs: AttributeSet) {
        // Values are fetched by their position within layout_left_right_img. Each getter's second
        // argument is the value used when the attribute is absent.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.layout_left_right_img)

        // If the attribute is missing, the icon is hidden with GONE.
        val leftIconVisibility = ta.getInteger(9, View.GONE)
        tvLeftIcon.visibility = leftIconVisibility

        val defaultTextColorLeft = ContextCompat.getColor(mContext!!, R.color.color666666)
        val textColorLeft = ta.getColor(6, defaultTextColorLeft)

        // A missing background colour falls back to 0, which is fully transparent in ARGB.
        val defaultBgColorLeft = 0x00000000
        val bgColorLeft = ta.getColor(5, defaultBgColorLeft)
        // getString returns null for a missing attribute, which leaves the label empty.
        val textLeft = ta.getString(12)

        tvLeft.setTextColor(textColorLeft)
        tvLeft.setBackgroundColor(bgColorLeft)
        tvLeft.text = textLeft

        val defaultTextColorRight = ContextCompat.getColor(mContext!!, R.color.colorffc4c4c4)
        val textColorRight = ta.getColor(15, defaultTextColorRight)

        val defaultBgColorRight = 0x00000000
        val bgColorRight = ta.getColor(14, defaultBgColorRight)
        val textRight = ta.getString(19)
        val hintRight = ta.getString(20)

              edRight.setTextColor(textColorRight)
        edRight.setBackgroundColor(bgColorRight)
        edRight.setText(textRight)
        edRight.hint = hintRight

        // recycle releases the TypedArray, so it must not be read after this call.
        ta.recycle()
    }

    fun setTvLeftText(str: String?){
        tvLeft.text = str
    }

    /**
     * Passing null clears the field.
     */
    fun setEdRight(str: String?){
        edRight.setText(str)
    }
}
