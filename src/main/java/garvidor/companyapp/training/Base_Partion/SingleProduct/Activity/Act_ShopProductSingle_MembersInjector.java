/*
 * Hands Act_ShopProductSingle its RetrofitApiInterface. Dagger builds this injector through create
 * with a provider. Then injectMembers asks that provider for an instance and writes it into the
 * activity's field through the static helper.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Dagger members injector that sets the retrofitApiInterface field of Act_ShopProductSingle.
 */
public final class Act_ShopProductSingle_MembersInjector implements MembersInjector<Act_ShopProductSingle> {
  public final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_ShopProductSingle_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_ShopProductSingle> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_ShopProductSingle_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_ShopProductSingle instance) {
    // The provider is asked anew on each call, so whether two injections share one instance
    // depends on how the provider is scoped.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * This is static so the field can also be set from an instance obtained elsewhere, without a
   * provider. It writes the field directly, so the field must stay visible to this package.
   */
  public static void injectRetrofitApiInterface(Act_ShopProductSingle instance, RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
