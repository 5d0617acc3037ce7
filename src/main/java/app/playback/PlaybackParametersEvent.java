/*
 * Wraps one PlaybackParameters value for listener dispatch: invokeListener passes the stored value
 * to the given listener's onPlaybackParametersChanged. It keeps no per-call state, so one instance
 * can be invoked for any number of listeners.
 */
package app.playback;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;

public final class PlaybackParametersEvent implements BasePlayer.ListenerInvocation {

  public final PlaybackParameters playbackParameters;

  @Override
  public void invokeListener(Player.EventListener listener) {
    listener.onPlaybackParametersChanged(playbackParameters);
  }

  public PlaybackParametersEvent(PlaybackParameters playbackParameters) {
    this.playbackParameters = playbackParameters;
  }

}
