/*
 * Supplies the app's RetrofitApiInterface through Dagger. get() takes a Retrofit from the injected
 * provider, passes it to ApplicationModule.providesGitHubInterface and rejects a null result. The
 * static create and providesGitHubInterface methods let a component build the factory or run the
 * provision without holding an instance.
 */
package garvidor.companyapp.training.Network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvidesGitHubInterfaceFactory implements Factory<RetrofitApiInterface> {
  public final ApplicationModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvidesGitHubInterfaceFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitApiInterface get() {
    // Nothing is cached here, so every call asks the module again. The caller must wrap this
    // factory, for example in DoubleCheck, to share one instance.
    return providesGitHubInterface(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvidesGitHubInterfaceFactory create(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvidesGitHubInterfaceFactory(module, retrofitProvider);
  }

  public static RetrofitApiInterface providesGitHubInterface(ApplicationModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providesGitHubInterface(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
