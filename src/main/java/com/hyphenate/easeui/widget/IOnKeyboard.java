/*
 * Callback receiving one boolean that reports whether the keyboard shows.
 */
package com.hyphenate.easeui.widget;

public interface IOnKeyboard {
    void isKeyBoardShow(boolean keyBoardShow);
}
