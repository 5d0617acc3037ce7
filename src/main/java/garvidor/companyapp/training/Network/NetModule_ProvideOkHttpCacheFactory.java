/*
 * Supplies the OkHttp response cache, placed in the Application's cache directory, which is
 * obtained from the injected provider.
 */
package garvidor.companyapp.training.Network;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetModule_ProvideOkHttpCacheFactory implements Factory<Cache> {
  public final NetModule module;

  public final Provider<Application> applicationProvider;

  public NetModule_ProvideOkHttpCacheFactory(
      NetModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    // The component wraps this factory in DoubleCheck, so only one Cache instance manages the
    // directory. Two Cache objects on the same directory would conflict over its journal.
    return provideOkHttpCache(module, applicationProvider.get());
  }

  public static NetModule_ProvideOkHttpCacheFactory create(
      NetModule module, Provider<Application> applicationProvider) {
    return new NetModule_ProvideOkHttpCacheFactory(module, applicationProvider);
  }

  /**
   * Once stored responses exceed the size limit, OkHttp evicts the least recently used entries.
   */
  public static Cache provideOkHttpCache(NetModule instance, Application application) {
    // 10 MiB HTTP cache in the app's cache directory
    return Preconditions.checkNotNull(new Cache(application.getCacheDir(), 10485760), "Cannot return null from a non-@Nullable @Provides method");
  }
}
