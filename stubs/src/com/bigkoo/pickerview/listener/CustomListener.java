// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView 4.1.x): sets up a custom picker layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Given the inflated custom layout, to find its buttons and set their clicks.
 */
public interface CustomListener {
    void customLayout(View v);
}
