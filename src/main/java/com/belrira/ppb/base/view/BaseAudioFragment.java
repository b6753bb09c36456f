package com.belrira.ppb.base.view;

import com.belrira.ppb.player.exo.IAudioPlayerResolveUIState;

/**
 * A page that hosts the audio player and follows its states (resolveUIState).
 */
public abstract class BaseAudioFragment extends BaseFragment implements IAudioPlayerResolveUIState {

}
