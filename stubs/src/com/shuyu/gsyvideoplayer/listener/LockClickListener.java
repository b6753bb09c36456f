// Stand-in for GSYVideoPlayer: told when the full-screen lock is toggled.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

/**
 * Receives the lock button and whether the screen is now locked.
 */
public interface LockClickListener {
    void onClick(View view, boolean lock);
}
