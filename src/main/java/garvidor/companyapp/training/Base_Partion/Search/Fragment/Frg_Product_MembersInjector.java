/*
 * Keeps the provider given at construction and fills Frg_Product from it on every injectMembers;
 * Frg_Product.inject() asks for its injection through the component's inject_search_product.
 */
package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Dagger members injector that sets the retrofitApiInterface field of Frg_Product.
 */
public final class Frg_Product_MembersInjector implements MembersInjector<Frg_Product> {
  public final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_Product_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_Product> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_Product_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Product instance) {
    // Calls get() once per injection; whether several fragments share one instance depends on the
    // provider's scope.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Static, so a component can set the field directly without first building an injector.
   */
  public static void injectRetrofitApiInterface(Frg_Product instance, RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
