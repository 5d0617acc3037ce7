/*
 * Gives an Act_Forum_Create its RetrofitApiInterface, which it takes from a Provider. create and
 * the constructor only store the provider. Each injectMembers call asks the provider for an
 * instance and writes it into the activity through injectRetrofitApiInterface. Nothing is cached
 * here, so whether two activities share one instance depends on the provider alone.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Forum_Create_MembersInjector implements MembersInjector<Act_Forum_Create> {
  public final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Forum_Create_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Forum_Create> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Forum_Create_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Forum_Create instance) {
    // get() is called again on every injection rather than once in the constructor.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_Forum_Create instance,
      RetrofitApiInterface retrofitApiInterface) {
    // Writes the activity's public field directly, so that field must keep this name and type and
    // stay reachable from this package.
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
