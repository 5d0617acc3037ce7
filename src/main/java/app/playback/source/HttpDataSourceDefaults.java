/*
 * Gets a DataSource by calling the given HttpDataSource.Factory's no-argument createDataSource; a
 * null factory throws NullPointerException.
 */
package app.playback.source;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;

public final class HttpDataSourceDefaults {

  public static DataSource createDataSource(HttpDataSource.Factory factory) {
    return factory.createDataSource();
  }

}
