/*
 * init takes the EMMessage from the extras under this class's name, picks a source and hands it to
 * a VideoView with standard media controls. A spinner shows until the player is prepared, and
 * playback starts at that point. An error hides the spinner and shows a toast but leaves the
 * screen open. Playback is paused in onPause and stopped in onDestroy, and every exit goes through
 * finish, which swaps in a fade animation.
 */
package com.belrira.ppb.activity.message.easeim;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.util.CineToast;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVideoMessageBody;

import java.io.File;

/**
 * Full-screen player of a chat video message: it plays the downloaded file when there is one,
 * otherwise streams the message's remote URL. A tap on the backdrop or the end of the video closes
 * it.
 */
public class PlayMsgVideoActivity extends BaseActivity {

    @BindView(R.id.videoView)
    VideoView videoView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @Override
    public int getLayoutContextView() {
        return R.layout.screens_activity_play_msg_video;
    }

    @Override
    public void init() {
        Bundle bundle = getIntent().getExtras();
        EMMessage message = bundle == null ? null : (EMMessage) bundle.getParcelable(PlayMsgVideoActivity.class.getName());
        // Null extras, a missing message or a body that is not a video all end in finish instead
        // of a crash.
        if (message == null || !(message.getBody() instanceof EMVideoMessageBody)) {
            finish();
            return;
        }
        EMVideoMessageBody body = (EMVideoMessageBody) message.getBody();
        Uri uri = null;
        // A local path counts only if the file exists; otherwise the remote URL is tried. Example:
        // a local path that is set but has no file on disk falls through to the remote URL.
        if (!TextUtils.isEmpty(body.getLocalUrl()) && new File(body.getLocalUrl()).exists()) {
            uri = Uri.fromFile(new File(body.getLocalUrl()));
        } else if (!TextUtils.isEmpty(body.getRemoteUrl())) {
            uri = Uri.parse(body.getRemoteUrl());
        }
        // Neither source is usable, so the screen shows a toast and closes.
        if (uri == null) {
            CineToast.showShort(R.string.learn_video_player_link_error);
            finish();
            return;
        }
        videoView.setMediaController(new MediaController(this));
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                progressBar.setVisibility(View.GONE);
                videoView.start();
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                finish();
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                progressBar.setVisibility(View.GONE);
                CineToast.showShort(R.string.learn_video_player_link_error);
                // Returning true marks the error as handled, so VideoView shows no error dialog of
                // its own and the completion listener is not called.
                return true;
            }
        });
        // The spinner is shown before setVideoURI so it is visible while the source prepares.
        progressBar.setVisibility(View.VISIBLE);
        videoView.setVideoURI(uri);
    }

    @OnClick(R.id.viewRoot)
    public void onClicks(View view) {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the fade replaces the default exit animation.
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            // Releases the media player so it stops playing and frees the stream once the screen
            // is gone.
            videoView.stopPlayback();
        }
    }

    @Override
    public void succeed(Object data, int tag) {

    }
}
