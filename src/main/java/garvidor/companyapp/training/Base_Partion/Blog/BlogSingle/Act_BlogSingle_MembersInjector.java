/*
 * Dagger's members injector for Act_BlogSingle: it holds a provider for the API interface, and on
 * each injectMembers call it takes one instance from the provider and stores it in the activity's
 * field.
 */
package garvidor.companyapp.training.Base_Partion.Blog.BlogSingle;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Dagger members injector that sets the retrofitApiInterface field of Act_BlogSingle.
 */
public final class Act_BlogSingle_MembersInjector implements MembersInjector<Act_BlogSingle> {
  public final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_BlogSingle_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_BlogSingle> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_BlogSingle_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_BlogSingle instance) {
    // Calls get() once per injection; whether that returns the same instance each time depends on
    // the provider's scope.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_BlogSingle instance, RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
