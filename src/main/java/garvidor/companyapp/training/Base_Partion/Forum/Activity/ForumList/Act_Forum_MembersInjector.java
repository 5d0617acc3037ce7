/*
 * Fills Act_Forum's retrofitApiInterface field from a provider. injectMembers asks the provider
 * for a value on each call and assigns it directly to the public field.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Forum_MembersInjector implements MembersInjector<Act_Forum> {
  public final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Forum_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Forum> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Forum_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Forum instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance. The target field has to stay
   * non-private for this direct assignment.
   */
  public static void injectRetrofitApiInterface(Act_Forum instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
