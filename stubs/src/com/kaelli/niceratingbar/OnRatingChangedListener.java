// Stand-in for NiceRatingBar (com.kaelli:niceratingbar): told the new rating.
package com.kaelli.niceratingbar;

/**
 * Told the rating after the user changed it.
 */
public interface OnRatingChangedListener {
    void onRatingChanged(float rating);
}
