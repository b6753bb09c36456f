/*
 * Removes a view from its parent FrameLayout when its animation ends; a parent of any other type
 * makes the cast throw.
 */
package com.belrira.ppb.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.FrameLayout

internal class AnimationEndListener( var tag: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        val vg = tag.parent as FrameLayout
        vg.removeView(tag)
    }

}
