/*
 * Sets the retrofitApiInterface field of a Frg_Forum_Third from a Provider. Frg_Forum_Third
 * requests injection in onCreateView before building its presenter, which takes that field, so the
 * field must be set by then.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Forum_Third_MembersInjector implements MembersInjector<Frg_Forum_Third> {
  public final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_Forum_Third_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_Forum_Third> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_Forum_Third_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Forum_Third instance) {
    // Calls get() on every injection; whether that returns a shared or a new instance depends on
    // the provider.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_Forum_Third instance,
      RetrofitApiInterface retrofitApiInterface) {
    // Writes the field directly, so it has to remain non-private and reachable from this package.
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
