/*
 * Keeps the provider given at construction and fills Frg_Fasl from it on every injectMembers;
 * Frg_Fasl.inject() asks for its injection through the component's inject_search_fasl.
 */
package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Dagger members injector that sets the retrofitApiInterface field of Frg_Fasl.
 */
public final class Frg_Fasl_MembersInjector implements MembersInjector<Frg_Fasl> {
  public final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_Fasl_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_Fasl> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_Fasl_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Fasl instance) {
    // A new get() per injection; whether several fragments share one instance depends on the
    // provider's scope.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Static, so a component can set the field without building an injector.
   */
  public static void injectRetrofitApiInterface(Frg_Fasl instance, RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
