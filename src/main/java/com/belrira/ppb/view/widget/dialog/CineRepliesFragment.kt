/*
 * Bottom-sheet dialog for writing a comment or a reply, built with ButterKnife-bound views. The
 * caller constructs it with a context, sets replyDataBean and a listener through
 * setOnDismissListener_2, then calls show. onCreateView binds the views, sizes the image tile and
 * starts the character counter. onResume focuses the input and shows who is being replied to.
 * Submit hands the typed text to the listener's onPutReplies, and onDestroy reports the close
 * through onDismiss.
 */
package com.belrira.ppb.view.widget.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.ToggleButton

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.belrira.ppb.R
import com.belrira.ppb.activity.morning.film.FilmVideoDetailsActivity
import com.belrira.ppb.app.MyApplication
import com.belrira.ppb.base.view.BaseActivity
import com.belrira.ppb.bean.ReplyDataBean
import com.belrira.ppb.util.AppUtils
import com.belrira.ppb.util.CameraMorningUtils
import com.belrira.ppb.util.CineSnackbarUtils
import com.belrira.ppb.view.CineEditText
import com.belrira.ppb.view.CineTextView
import com.belrira.ppb.view.FrescoImage
import com.belrira.ppb.view.TextViewIcon
import com.luck.picture.lib.config.PictureMimeType

import java.util.Timer
import java.util.TimerTask

/**
 *  评论
 */
class CineRepliesFragment(mContext: Context? = null) : DialogFragment(), TextWatcher {
    /**
     * Flipped by each layoutCheck click, and btCheckIcon is recoloured to match: grey when false,
     * red when true.
     */
    var isCheck = false
    /**
     * When set before onResume, the sheet switches to reply mode: the header shows its content and
     * the image area is hidden.
     */
    var replyDataBean: ReplyDataBean? = null

    @BindView(R.id.layoutImg)
    lateinit var layoutImg: View

    @BindView(R.id.ll_del)
    lateinit var ll_del: View

    @BindView(R.id.edCount)
    lateinit var edCount: CineTextView

    @BindView(R.id.tvAdd)
    lateinit var tvAdd: View

    @BindView(R.id.btCheckIcon)
    lateinit var btCheckIcon: TextViewIcon

    @BindView(R.id.tvRepliesUser)
    lateinit var tvRepliesUser: CineTextView

    @BindView(R.id.cineEditText)
    lateinit var cineEditText: CineEditText

    @BindView(R.id.fiv)
    lateinit var fiv: FrescoImage

    @BindView(R.id.tvRightToggleButton)
    lateinit var tvRightToggleButton: ToggleButton

    @BindView(R.id.tvRightToggleButtonName)
    lateinit var tvRightToggleButtonName: CineTextView

    /**
     * Kept from the constructor; onResume acts on it only when it is a FilmVideoDetailsActivity.
     */
    var contexts: Context? = mContext
    var onDismissListener: OnDismissListener? = null
    /**
     * Stores the listener that serves both the submit and the destroy callbacks, and returns the
     * same instance to the caller.
     */
    fun setOnDismissListener_2(dismissListener: OnDismissListener): OnDismissListener {
        onDismissListener = dismissListener
        return onDismissListener as OnDismissListener
    }
    fun getHeight(): Int {
        return -1
    }
    /**
     * onPutReplies receives the raw editor text on submit; onDismiss is raised from onDestroy,
     * including the forced close after recreation.
     */
    interface OnDismissListener {
        fun onDismiss()
        fun onPutReplies(content:String)
    }

    @OnClick(R.id.fiv, R.id.layoutCheck, R.id.tvSubmit,R.id.tvClose)
    fun onClicks(view: View) {
        when (view.id) {
            R.id.fiv -> {
                // Opens the picker restricted to images, with the host activity as owner; the cast
                // throws if the host activity is not a BaseActivity.
                CameraMorningUtils.openPhone(activity as BaseActivity?, 8, PictureMimeType.ofImage(), false, 188, false)
            }
            R.id.tvSubmit -> {
                // Only zero-length text is rejected. A successful submit does not close the sheet,
                // so closing is left to the listener.
                if (TextUtils.isEmpty(cineEditText.text)) {
                    CineSnackbarUtils.showSnackBarLong(cineEditText, "请输入评论内容")
                    return
                }
                // With no listener set, the text goes nowhere.
                onDismissListener?.onPutReplies(cineEditText.text.toString())
            }
            R.id.layoutCheck -> {
                if (isCheck) {
                    btCheckIcon.setTextColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.color999999))
                    isCheck = false
                } else {
                    btCheckIcon.setTextColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.colorD14222))
                    isCheck = true
                }
            }
            R.id.tvClose -> dismiss()
            else -> {
            }
        }
    }

    /**
     * Committing with state loss lets show run after the host has saved its state without
     * throwing, but that transaction is not restored later.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the fragment manager after the activity is recreated: the caller's reply,
        // listener and context are gone, so the sheet closes.
        if (savedInstanceState != null) {
            dismiss()
        }
        // 设置dialog样式
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialogBottomToUpStyle)
        // 设置弹窗不可取消
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // 创建视图
        val view = inflater.inflate(R.layout.dialog_cine_replies_fragment, container, false)
        ButterKnife.bind(this, view)
        // 设置返回键点击监听
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                // 点击返回键时处理逻辑
                dismiss()
            }
            // Returning false lets the dialog keep handling the key. Because the sheet is not
            // cancelable, back closes it only through the dismiss above.
            false
        }
        // Makes the image tile a fifth of the width left after both side margins; for example, a
        // 1080 px screen with 30 px margins gives (1080 − 60) / 5 = 204 px.
        val size=(  AppUtils.getScreenWidth(MyApplication.getInstance()) - MyApplication.getInstance().resources.getDimensionPixelOffset(R.dimen.item_head_and_foot_left_right)*2 )/5
        val layoutParams=RelativeLayout.LayoutParams(size, size)
        fiv.layoutParams=layoutParams
        refreshView(true)
        // The counter changes only on edits, so edCount keeps its layout text until the first
        // keystroke.
        cineEditText.addTextChangedListener(this)
        tvRightToggleButtonName.setTextColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.colorFF666666))
        tvRightToggleButton.isChecked=false
        return view
    }

    override fun onResume() {
        super.onResume()
        // The keyboard call is delayed 200 ms on a new Timer thread, not the main thread, and this
        // runs again on every resume.
        if(contexts is FilmVideoDetailsActivity){
            cineEditText.requestFocus()
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    (contexts as FilmVideoDetailsActivity).showKeyboard()
                }
            }, 200)
        }
        // This runs on every resume, so the reply header is reapplied each time.
        replyDataBean?.let {
            tvRepliesUser.text = "回复 ${it.content}"
            tvRepliesUser.visibility=View.VISIBLE
            layoutImg.setVisibility(View.GONE)
        }
    }

    override fun onStart() {
        super.onStart()
        // By onStart the dialog and its window exist. The window is stretched to full width, sized
        // to its content and pinned to the bottom.
        val window = dialog!!.window
        val layoutParams = window!!.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // 设置dialog显示位置
        layoutParams.gravity = Gravity.BOTTOM
        window.attributes = layoutParams
    }

    override fun onDestroy() {
        super.onDestroy()
        onDismissListener?.onDismiss()
    }

    /**
     * The delete control is always hidden here; isAdd only decides whether the add button shows.
     */
    fun refreshView(isAdd:Boolean){
        ll_del.setVisibility(View.GONE)
        tvAdd.setVisibility(if (isAdd )View.VISIBLE else View.GONE)
    }
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        p0?.let {
            // Shows how many of 500 characters remain; for example, 12 typed characters give
            // "488". Nothing here caps the length, so longer text shows a negative number.
            edCount.text="${500-it.length}"
        }

    }

    override fun afterTextChanged(p0: Editable?) {

    }
}
