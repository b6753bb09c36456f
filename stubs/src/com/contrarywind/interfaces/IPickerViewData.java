// Stand-in for Android-PickerView's wheel (com.contrarywind:wheelview): an item that names its own
// text in a wheel.
package com.contrarywind.interfaces;

/**
 * Items that implement this are shown in a wheel by this text; other items by toString().
 */
public interface IPickerViewData {
    String getPickerViewText();
}
