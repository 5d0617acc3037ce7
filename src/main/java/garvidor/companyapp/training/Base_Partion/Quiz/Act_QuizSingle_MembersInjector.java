/*
 * Sets the injected API field on Act_QuizSingle: injectMembers takes a RetrofitApiInterface from
 * the provider and writes it to the public retrofitApi field through the static helper, which is
 * why that field cannot be private.
 */
package garvidor.companyapp.training.Base_Partion.Quiz;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_QuizSingle_MembersInjector implements MembersInjector<Act_QuizSingle> {
  public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_QuizSingle_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_QuizSingle> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_QuizSingle_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_QuizSingle instance) {
    // Provider.get is called on each injection, so the provider decides whether instances are
    // shared.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_QuizSingle instance,
      RetrofitApiInterface retrofitApi) {
    instance.retrofitApi = retrofitApi;
  }
}
