/*
 * Static handlers for AudioListener volume, audio session id and audio attributes events; every
 * body is empty, so the listener and value passed are ignored.
 */
package app.playback.audio;

import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.audio.AudioListener;

public final class AudioListenerDefaults {

  public static void onVolumeChanged(AudioListener listener, float volume) {
  }

  public static void onAudioSessionId(AudioListener listener, int audioSessionId) {
  }

  public static void onAudioAttributesChanged(AudioListener listener, AudioAttributes audioAttributes) {
  }

}
