// Stand-in for PictureSelector 2.x: the thread a RxBus subscriber runs on.
package com.luck.picture.lib.rxbus2;

/**
 * MAIN: the main thread; CURRENT_THREAD: the posting thread; NEW_THREAD: a new thread.
 */
public enum ThreadMode {
    CURRENT_THREAD, MAIN, NEW_THREAD
}
