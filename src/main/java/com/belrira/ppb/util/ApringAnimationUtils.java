/*
 * Slides and fades views, using a Rebound spring and Android view animations. The int overload of
 * showDownToUp springs a view's translationY from parentH to 0 and sets isShowing. hideUpToDown
 * animates translationY back to parentH over 300 ms, then removes the view from the activity's
 * decor view. Both return early if isShowing is already in the target state or the spring is
 * overshooting. The boolean overload slides with a TranslateAnimation and toggles GONE or VISIBLE.
 * alphaAnim fades a view in or out.
 */
package com.belrira.ppb.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.belrira.ppb.base.view.BaseActivity;
import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;

public class ApringAnimationUtils {
    /**
     * This flag is set when a spring show starts and cleared when a hide starts; it stops repeated
     * show or hide calls.
     */
    public boolean isShowing ;
    int DEFAULT_DURATION = 300;
    /**
     * Tension and friction are Origami-style values, converted by
     * SpringConfig.fromOrigamiTensionAndFriction.
     */
    public double DEFAULT_TENSION = 10.0;
    public double DEFAULT_FRICTION = 6.0;


    SpringSystem mSpringSystem;
    Spring spring;

    public ApringAnimationUtils() {
        // One Spring per instance is shared by every spring-driven show.
        mSpringSystem  = SpringSystem.create();        spring = mSpringSystem.createSpring();

    }
    public void showDownToUp(View parentView,int parentH) {
        if (isShowing) {
            return;
        }
        // A show is ignored while the spring is past its end value.
        if(spring.isOvershooting())
            return;

        animationAction(parentView,parentH);
    }

    public void hideUpToDown(final BaseActivity baseActivity, final View parentView, int parentH) {
        if (!isShowing) {
            return;
        }
        if(spring.isOvershooting())
            return;
        // After the slide ends, the view is removed from the decor view, so it is expected to have
        // been added there directly.
        hideSubMenus(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ((ViewGroup)baseActivity.getWindow().getDecorView()).removeView(parentView);
            }
        },parentView,parentH);
        // isShowing is cleared at once, before the slide-down has finished.
        isShowing = false;
    }
    private void hideSubMenus(AnimatorListenerAdapter listener,View parentView,int parentH) {
        parentView.animate().translationY(parentH).setDuration(DEFAULT_DURATION).setListener(
                listener).start();
    }
    private void animationAction(final View animationTarget, final int parentH) {
        if(mIsmalpositionAnimatOut){
            new Handler().postDelayed(new Runnable() {
                @Override public void run() {
                    isShowing= false;
                    animationTarget.setVisibility(View.VISIBLE);
                    animateViewDirection(animationTarget, parentH, 0, DEFAULT_TENSION, DEFAULT_FRICTION);
                }
            }, 50);
        }else{
            animationTarget.setVisibility(View.VISIBLE);
            animateViewDirection(animationTarget, parentH, 0, DEFAULT_TENSION, DEFAULT_FRICTION);
        }

        isShowing = true;
    }
    private boolean mIsmalpositionAnimatOut = false;
    /**
     * The spring jumps to currval and moves toward endval, and each update is written to
     * translationY. For example, parentH 800 starts the view 800 px below its place and settles it
     * at 0.
     */
    private void animateViewDirection(final View v, float currval, float endval, double tension, double friction) {
        spring.setCurrentValue(currval);
        spring.setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(tension, friction));
        spring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                float val = (float) spring.getCurrentValue();
                v.setTranslationY(val);
            }
        });
        spring.setEndValue(endval);
    }
    /**
     * When isDownToUp is true, a view that is not GONE slides down by its own height and becomes
     * GONE. When false, a GONE view slides up from below and becomes VISIBLE. Views already in the
     * target state are left alone.
     */
    public void showDownToUp(View parentView,boolean isDownToUp) {
        if(isDownToUp){
            if(parentView.getVisibility()!= View.GONE) {
                TranslateAnimation animation2 = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                        Animation.RELATIVE_TO_SELF, 0,
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 1f);
                animation2.setDuration(DEFAULT_DURATION);
                parentView.startAnimation(animation2);
                parentView.setVisibility(View.GONE);
            }
        }else {
            if(parentView.getVisibility()==View.GONE) {
                TranslateAnimation animation2 = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                        Animation.RELATIVE_TO_SELF, 0,
                        Animation.RELATIVE_TO_SELF, 1f,
                        Animation.RELATIVE_TO_SELF, 0f);
                animation2.setDuration(DEFAULT_DURATION);
                parentView.startAnimation(animation2);
                parentView.setVisibility(View.VISIBLE);
            }
        }

    }
    public enum AnimationState {
        STATE_SHOW,
        STATE_HIDDEN
    }
    /**
     * A null state leaves both alphas at 0 and the visibility unchanged. Visibility is set before
     * the fade, and clearAnimation at the end drops the kept alpha, so visibility decides the
     * final look.
     */
    public void alphaAnim(final View view, AnimationState state){
        float fromAlpha = 0f;
        float toAlpha = 0f;
        if(state == AnimationState.STATE_SHOW){
            fromAlpha = 0f;
            toAlpha = 1f;
            view.setVisibility(View.VISIBLE);
        }else if(state == AnimationState.STATE_HIDDEN){
            fromAlpha = 1f;
            toAlpha = 0f;
            view.setVisibility(View.INVISIBLE);
        }
        AlphaAnimation alphaAnimation = new AlphaAnimation(fromAlpha,toAlpha);
        alphaAnimation.setDuration(300);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }
            @Override
            public void onAnimationEnd(Animation animation) {
              view.clearAnimation();
            }
            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.setAnimation(alphaAnimation);
        alphaAnimation.start();
    }
}
