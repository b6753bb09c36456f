// Stand-in for Android-PickerView's wheel (com.contrarywind:wheelview): the items a wheel shows.
package com.contrarywind.adapter;

/**
 * The items of one wheel.
 */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
