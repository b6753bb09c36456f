/*
 * Sorts each AppBarLayout offset into EXPANDED, COLLAPSED or IDLE and remembers the last one in
 * mCurrentState. Subclasses therefore get onStateChanged only on transitions, while the two offset
 * hooks fire on every move. The dispatching method is final so subclasses cannot skip that
 * tracking.
 */
package com.belrira.ppb.view.widget;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Turns an AppBarLayout's offsets into states: fully expanded, fully collapsed, or in between.
 * onStateChanged is called once per change of state; the onOffsetChanged hooks on every move.
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starting at IDLE means a bar first reported part-way gets no onStateChanged until it reaches
     * either end.
     */
    private State mCurrentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int range = appBarLayout.getTotalScrollRange();
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= range) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != mCurrentState) {
            mCurrentState = state;
            onStateChanged(appBarLayout, state);
        }
        onOffsetChanged(verticalOffset);
        // The fraction is |offset| / range: an offset of -150 with a range of 300 gives 0.5. A
        // range of 0 (nothing to scroll) yields 0 instead of dividing by zero.
        onOffsetChanged(state, range == 0 ? 0f : Math.abs(verticalOffset) / (float) range);
    }

    /** Called when the bar becomes expanded, collapsed or in between. */
    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

    /** Every move, with the bar's offset (0 expanded, negative as it collapses). */
    public void onOffsetChanged(int verticalOffset) {
        // a hook: nothing to do unless a screen overrides it
    }

    /** Every move, with the state and how far collapsed the bar is (0 to 1). */
    public void onOffsetChanged(State state, float fraction) {
        // a hook: nothing to do unless a screen overrides it
    }
}
