/*
 * Dagger member injector for Frg_MyDiscuss. It keeps a provider of RetrofitApiInterface and, in
 * injectMembers, writes the provided instance into the fragment's public retrofitApiInterface
 * field. That field has to be filled before onCreateView builds DiscussPresenter, which receives
 * it.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_MyDiscuss_MembersInjector implements MembersInjector<Frg_MyDiscuss> {
  public final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_MyDiscuss_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_MyDiscuss> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_MyDiscuss_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_MyDiscuss instance) {
    // Calls get() on every injection; whether that returns a shared or a new instance depends on
    // the provider.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Static, so the field can be filled with a given instance without creating an injector.
   */
  public static void injectRetrofitApiInterface(Frg_MyDiscuss instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
