// Stand-in for GSYVideoPlayer: the standard player view, on the layout stubssvc_video_layout_standard.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

/**
 * The player that app players extend; they give their own layout in getLayoutId.
 */
public class StandardGSYVideoPlayer extends GSYVideoPlayer {
    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The layout is looked up by name in the app's own package and is 0 if the app has none. The
     * library uses the standard layout it ships with.
     */
    @Override
    public int getLayoutId() {
        return getResources().getIdentifier("stubssvc_video_layout_standard", "layout", getContext().getPackageName());
    }
}
