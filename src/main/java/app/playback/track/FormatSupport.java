/*
 * Reports every format as supported, whatever format, renderer capabilities or flag is passed.
 */
package app.playback.track;

import com.google.android.exoplayer2.Format;

public final class FormatSupport {

  public static boolean isFormatSupported(Format format, int rendererCapabilities, boolean allowExceedsCapabilities) {
    return true;
  }

}
