package com.belrira.ppb.util;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

/**
 * Animates a drop-down panel made of a backdrop view and a list view, which callers assign through
 * the public fields. The show methods fade the backdrop in and slide the list in, from above in
 * showWhat and from below in showWhatUp. The hide methods fade the backdrop out and slide the list
 * up or down. Each animation is built lazily once and then reused. animationllShow and
 * animationllHide are shared between the up and down variants, so whichever variant runs first
 * fixes the direction for both. The backdrop fade listeners set animIsRunning and the visibility
 * of both views. Static helpers fade any view or rotate an arrow.
 */
public class AnimationUtils {

    /**
     * Used only by the static fade helpers; the panel animations use animTime, which is 200 ms.
     */
    private static long defDuration = 300;

    /**
     * Both views must be assigned before show or hide is called. showWhat and showWhatUp call
     * startAnimation on listView without a null check.
     */
    public View backView, listView;

    public Animation animationllShow, animationllHide, animationBackShow, animationBackHide;
    public final int animTime = 200;

    /**
     * This is true from the start to the end of a backdrop fade; the list slides never change it.
     */
    public boolean animIsRunning = false;

    public void showWhat(){
        if (backView != null){
            showBackBlack();
        }
        if (animationllShow == null){
            // The list slides from one own height above (-1) to its place (0).
            animationllShow = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0F,
                    Animation.RELATIVE_TO_SELF, -1f,
                    Animation.RELATIVE_TO_SELF, 0f);
        }
        animationllShow.setDuration(animTime);
        listView.startAnimation(animationllShow);
    }

    public void hideWhat(){
        // This runs only when both views are visible. The list is set GONE before its slide-up
        // animation starts.
        if(backView.getVisibility() == View.VISIBLE && listView.getVisibility() == View.VISIBLE){
            if (backView != null){
                hideBackBlack();
            }
            if (listView != null){
                listView.setVisibility(View.GONE);
            }
            if (animationllHide == null){
                animationllHide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0F,
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, -1f);
            }
            animationllHide.setDuration(animTime);
            listView.startAnimation(animationllHide);
        }
    }

    public void showWhatUp(){
        if (backView != null){
            showBackBlack();
        }
        if (animationllShow == null){
            // The list slides from one own height below (+1) to its place (0).
            animationllShow = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 1,
                    Animation.RELATIVE_TO_SELF, 0f);
        }
        animationllShow.setDuration(animTime);
        listView.startAnimation(animationllShow);
    }

    /**
     * Unlike hideWhat, this hides without checking visibility, and it slides the list from its
     * place down by its own height.
     */
    public void hideWhatDown(){
        if (backView != null){
            hideBackBlack();
        }
        if (animationllHide == null){
            animationllHide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 1f);
        }
        animationllHide.setDuration(animTime);
        if (listView != null){
            listView.startAnimation(animationllHide);
        }

    }

    public void showBackBlack(){
        if (animationBackShow == null){
            // The backdrop is made visible here only on the first show. Later shows rely on the
            // listener's onAnimationStart for this.
            backView.setVisibility(View.VISIBLE);
            animationBackShow = new AlphaAnimation( 0f, 1f);
            // The listener is attached once, when the animation is created, and stays on the
            // reused instance.
            animationBackShow.setAnimationListener(animationShowListener);
        }
        animationBackShow.setDuration(animTime);
        backView.startAnimation(animationBackShow);
    }

    public void hideBackBlack(){
        if (animationBackHide == null){
            animationBackHide = new AlphaAnimation( 1f, 0f);
            animationBackHide.setAnimationListener(animationHideListener);
        }
        animationBackHide.setDuration(animTime);
        backView.startAnimation(animationBackHide);
    }

    Animation.AnimationListener animationShowListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
            animIsRunning = true;
            backView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
        @Override
        public void onAnimationEnd(Animation animation) {
            animIsRunning = false;
        }
    };
    Animation.AnimationListener animationHideListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
            animIsRunning = true;
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
        @Override
        public void onAnimationEnd(Animation animation) {
            // At the end of a hide, both views become INVISIBLE. This replaces the GONE that
            // hideWhat set on the list.
            backView.setVisibility(View.INVISIBLE);
            listView.setVisibility(View.INVISIBLE);
            animIsRunning = false;
        }
    };

    public static void setAlpha0to1(View v){
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        // fillAfter keeps the final alpha after the animation ends; the view's visibility is not
        // changed.
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setDuration(defDuration);
        v.startAnimation(alphaAnimation);
    }
    public static void setAlpha1to0(View v){
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setDuration(defDuration);
        v.startAnimation(alphaAnimation);
    }

    /**
     * When animArrowReplied is false the arrow turns 0 to 180 degrees; when true it turns 180 to
     * 360. The pivot is the centre in pixels from the current size, so an unlaid view with width 0
     * pivots at its corner.
     */
    public static void rotateArrow(View arrowView, boolean animArrowReplied){
        float pivotX = arrowView.getWidth() / 2f;
        float pivotY = arrowView.getHeight() / 2f;
        float fromDegrees = 0f;
        float toDegrees = 180f;
        if (animArrowReplied){
            fromDegrees = 180f;
            toDegrees = 360f;
        }
        RotateAnimation rotate = new RotateAnimation(fromDegrees, toDegrees, pivotX, pivotY);
        rotate.setDuration(200);
        rotate.setFillAfter(true);
        arrowView.startAnimation(rotate);
    }
}
