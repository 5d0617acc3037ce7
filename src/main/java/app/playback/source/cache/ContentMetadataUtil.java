/*
 * Reads the long stored under key "exo_len" in cache content metadata, giving -1 when absent.
 */
package app.playback.source.cache;

import com.google.android.exoplayer2.upstream.cache.ContentMetadata;

public final class ContentMetadataUtil {

  public static long getContentLength(ContentMetadata contentMetadata) {
    return contentMetadata.get("exo_len", -1);
  }

}
