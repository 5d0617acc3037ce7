/*
 * Wires the networking object graph. initialize builds one memoizing provider per binding, and
 * each provider is fed by the providers it depends on. The three accessors only read from those
 * providers. Nothing is created until an accessor is first called, and then the chain runs on
 * demand: retrofit() builds Gson, the Application, the cache, the preferences and the OkHttpClient
 * before Retrofit itself. Every instance comes from the two modules passed through the Builder,
 * and both must be set.
 */
package garvidor.companyapp.training.Network;

import android.app.Application;
import android.content.SharedPreferences;

import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerNetComponent implements NetComponent {
  public Provider<Gson> provideGsonProvider;

  public Provider<Cache> provideOkHttpCacheProvider;

  public Provider<Application> providesApplicationProvider;

  public Provider<SharedPreferences> providesSharedPreferencesProvider;

  public Provider<OkHttpClient> provideOkHttpClientProvider;

  public Provider<Retrofit> provideRetrofitProvider;

  public Provider<RequestManager> glideProvider;

  public DaggerNetComponent(AppModule appModule, NetModule netModule) {
    initialize(appModule, netModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(AppModule appModule, NetModule netModule) {

    // DoubleCheck makes each provider compute its value once and return that same instance on
    // later calls. This is how the @Singleton bindings stay single within one component.
    this.provideGsonProvider = DoubleCheck.provider(NetModule_ProvideGsonFactory.create(netModule));

    // This must be assigned before the cache, preferences and Glide factories below, because they
    // capture this field's current value. Moving it later would hand them null.
    this.providesApplicationProvider =
        DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(appModule));

    this.provideOkHttpCacheProvider =
        DoubleCheck.provider(
            NetModule_ProvideOkHttpCacheFactory.create(
                netModule, providesApplicationProvider));

    this.providesSharedPreferencesProvider =
        DoubleCheck.provider(
            NetModule_ProvidesSharedPreferencesFactory.create(
                netModule, providesApplicationProvider));

    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetModule_ProvideOkHttpClientFactory.create(
                netModule, provideOkHttpCacheProvider, providesSharedPreferencesProvider));

    // This is built after the Gson and client providers for the same reason: its factory captures
    // them at creation.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetModule_ProvideRetrofitFactory.create(
                netModule, provideGsonProvider, provideOkHttpClientProvider));

    this.glideProvider =
        DoubleCheck.provider(
            NetModule_GlideFactory.create(netModule, providesApplicationProvider));
  }

  @Override
  public RequestManager glide() {
    return glideProvider.get();
  }

  @Override
  public Retrofit retrofit() {
    return provideRetrofitProvider.get();
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return providesSharedPreferencesProvider.get();
  }

  public static final class Builder {
    public AppModule appModule;

    public NetModule netModule;

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    public NetComponent build() {
      // Throws IllegalStateException if the matching setter was never called. The setters
      // themselves already reject null.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(netModule, NetModule.class);
      return new DaggerNetComponent(appModule, netModule);
    }
  }
}
