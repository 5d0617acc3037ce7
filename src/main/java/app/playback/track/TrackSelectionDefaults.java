/*
 * Discontinuity handler with an empty body; the TrackSelection passed is left untouched.
 */
package app.playback.track;

import com.google.android.exoplayer2.trackselection.TrackSelection;

public final class TrackSelectionDefaults {

  public static void onDiscontinuity(TrackSelection selection) {
  }

}
