// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView 4.1.x): told the chosen options.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Told the index chosen in each wheel (0 for a wheel that is not shown).
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
