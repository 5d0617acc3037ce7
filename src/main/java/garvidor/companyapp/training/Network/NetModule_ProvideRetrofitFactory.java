/*
 * Supplies the Retrofit instance. get() takes the Gson and the OkHttpClient from their providers,
 * then builds Retrofit with the module's base URL, two body converters and an RxJava 2 call
 * adapter. A null result is rejected.
 */
package garvidor.companyapp.training.Network;

import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class NetModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  public final NetModule module;

  public final Provider<Gson> gsonProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public NetModule_ProvideRetrofitFactory(
      NetModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Gson is resolved before the client. Through the component both are memoized, so every
    // Retrofit request shares one client, one cache and one converter setup.
    return provideRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetModule_ProvideRetrofitFactory create(
      NetModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetModule_ProvideRetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }

  /**
   * Relative paths in the interface annotations resolve against instance.baseurl. build() throws
   * if that value does not parse as an HTTP URL, and baseUrl rejects a URL whose path does not end
   * in '/'.
   */
  public static Retrofit provideRetrofit(NetModule instance, Gson gson, OkHttpClient okhttp) {
    // With RxJava2CallAdapterFactory.create(), interface methods may return RxJava 2 types. Those
    // calls run synchronously on the subscribing thread unless a scheduler is applied. Scalars comes
    // first because Gson claims every type: plain-text String bodies stay plain.
    return Preconditions.checkNotNull(new Retrofit.Builder()
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .baseUrl(instance.baseurl)
        .client(okhttp)
        .build(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
