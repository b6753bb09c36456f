/*
 * Base activity that builds its view from a binding factory lambda rather than a layout id.
 * onCreate inflates the binding, sets it as content, creates the score presenter, then calls
 * initView.
 */
package com.belrira.ppb.base.view

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.belrira.ppb.activity.community.score.ScorePresenterImpl

abstract class VBBaseActivity <VB : ViewBinding>(val inflater: (LayoutInflater) -> VB) : BaseActivity() {

    lateinit var binding: VB

    lateinit var scorePresenterImpl: ScorePresenterImpl


    override fun getLayoutContextView(): Int = -1

    override fun init() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflater(layoutInflater)
        setContentView(binding.root)
        scorePresenterImpl= ScorePresenterImpl(this,this)
        // Runs last, so subclasses can use both binding and scorePresenterImpl in initView.
        initView()
    }

    abstract fun initView()

}
