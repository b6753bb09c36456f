/*
 * Text setters taking a string, a string resource id, or an integer.
 */
package com.hyphenate.easeui.widget;

public interface ITextView {
    void setTexts(String string);
    void setTexts(int id);
    void setTextInt(int number);
}
