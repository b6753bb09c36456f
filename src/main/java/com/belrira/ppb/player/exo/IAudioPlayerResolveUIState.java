/*
 * Callback that receives an integer playback state to update UI.
 */
package com.belrira.ppb.player.exo;

public interface IAudioPlayerResolveUIState {
    void resolveUIState(int state);
}
