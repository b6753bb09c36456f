/*
 * Contract for views whose text can be set from an int or a String.
 */
package com.belrira.ppb.view;

public interface ITextView {

    void setTexts(int text);

    void setTexts(String text);

    void setTextInt(int setId);


}
