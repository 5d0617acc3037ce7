/*
 * Supplies the OkHttpClient. get() takes the Cache and the SharedPreferences from their providers,
 * NetModule.createOkHttpClient then builds the client around the cache, and a null result is
 * rejected.
 */
package garvidor.companyapp.training.Network;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  public final NetModule module;

  public final Provider<Cache> cacheProvider;

  public final Provider<SharedPreferences> providesSharedPreferencesProvider;

  public NetModule_ProvideOkHttpClientFactory(
      NetModule module,
      Provider<Cache> cacheProvider,
      Provider<SharedPreferences> providesSharedPreferencesProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.providesSharedPreferencesProvider = providesSharedPreferencesProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are evaluated left to right, so the cache is created before the preferences. Both
    // singletons therefore come into existence the first time a client is requested.
    return provideOkHttpClient(module, cacheProvider.get(), providesSharedPreferencesProvider.get());
  }

  public static NetModule_ProvideOkHttpClientFactory create(
      NetModule module,
      Provider<Cache> cacheProvider,
      Provider<SharedPreferences> providesSharedPreferencesProvider) {
    return new NetModule_ProvideOkHttpClientFactory(
        module, cacheProvider, providesSharedPreferencesProvider);
  }

  public static OkHttpClient provideOkHttpClient(
      NetModule instance, Cache cache, SharedPreferences providesSharedPreferences) {
    // The timeouts, logging and cache all come from createOkHttpClient. The client returned here
    // is the one Retrofit sends every request through.
    return Preconditions.checkNotNull(instance.createOkHttpClient(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
