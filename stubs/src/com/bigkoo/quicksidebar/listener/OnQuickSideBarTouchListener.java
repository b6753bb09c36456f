// Stand-in for QuickSideBar (com.bigkoo:quicksidebar): told which letter the finger is on.
package com.bigkoo.quicksidebar.listener;

/**
 * Reports the letter under the finger on a QuickSideBarView.
 */
public interface OnQuickSideBarTouchListener {
    /**
     * @param letter   the letter now touched
     * @param position its index in the bar's letters
     * @param y        the vertical centre of that letter in the bar, in px
     */
    void onLetterChanged(String letter, int position, float y);

    /** true when a touch starts on the bar, false when it ends. */
    void onLetterTouching(boolean touching);
}
