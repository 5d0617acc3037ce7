/*
 * Dagger members injector for the fragment: each injectMembers call takes a value from the
 * provider and writes it into the public retrofitApiInterface field.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Forum_Second_MembersInjector implements MembersInjector<Frg_Forum_Second> {
  public final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_Forum_Second_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_Forum_Second> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_Forum_Second_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Forum_Second instance) {
    // Whether each call gets a new or a shared instance depends on the provider's scope, not on
    // this class.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(
      Frg_Forum_Second instance, RetrofitApiInterface retrofitApiInterface) {
    // Direct field assignment is why the @Inject field in the fragment cannot be private.
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
