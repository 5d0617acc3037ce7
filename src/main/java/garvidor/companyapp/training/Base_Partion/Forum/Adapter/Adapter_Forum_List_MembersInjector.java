/*
 * Gives an Adapter_Forum_List its RetrofitApiInterface, which it takes from a Provider. create and
 * the constructor only store the provider. Each injectMembers call fetches a fresh value from it
 * and writes it through injectRetrofitApiInterface.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Adapter_Forum_List_MembersInjector implements MembersInjector<Adapter_Forum_List> {
  public final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Adapter_Forum_List_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Adapter_Forum_List> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Adapter_Forum_List_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Adapter_Forum_List instance) {
    // The adapter calls injection from its own constructor, so this runs before the adapter builds
    // its DiscussPresenter.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Adapter_Forum_List instance,
      RetrofitApiInterface retrofitApiInterface) {
    // Writes the public field directly, so its name and type must match.
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
