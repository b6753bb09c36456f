// Stand-in for Android-PickerView's wheel (com.contrarywind:wheelview): told when a wheel settles.
package com.contrarywind.listener;

/**
 * Told the index a wheel settled on after it was turned.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
