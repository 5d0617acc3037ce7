/*
 * Dagger injector for Act_Forum_Cat: it keeps the provider of RetrofitApiInterface and, on each
 * injectMembers call, takes a value from it and assigns it to the activity's retrofitApi field.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCategory.ForumList;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Forum_Cat_MembersInjector implements MembersInjector<Act_Forum_Cat> {
  public final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Forum_Cat_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Forum_Cat> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Forum_Cat_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Forum_Cat instance) {
    // The provider is queried on each injection, so the scope it was built with decides whether
    // instances are shared.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Static so the same assignment can be made without an injector instance.
   */
  public static void injectRetrofitApiInterface(Act_Forum_Cat instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApi = retrofitApiInterface;
  }
}
