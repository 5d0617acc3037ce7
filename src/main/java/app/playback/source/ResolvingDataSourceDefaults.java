/*
 * Returns the reported URI unchanged without consulting the resolver, so any Uri, null included,
 * passes straight through.
 */
package app.playback.source;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.ResolvingDataSource;

public final class ResolvingDataSourceDefaults {

  public static Uri resolveReportedUri(ResolvingDataSource.Resolver resolver, Uri reportedUri) {
    return reportedUri;
  }

}
