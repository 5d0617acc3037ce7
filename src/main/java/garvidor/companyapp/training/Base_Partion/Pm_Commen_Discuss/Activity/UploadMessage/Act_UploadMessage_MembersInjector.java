/*
 * Sets Act_UploadMessage's injected retrofitApiInterface from a Provider. onCreate needs it set
 * before it builds UploadMessagePresenter, which otherwise receives null.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Keeps the provider and asks it for a value on each injection.
 */
public final class Act_UploadMessage_MembersInjector implements MembersInjector<Act_UploadMessage> {
  public final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_UploadMessage_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  /**
   * Factory that wraps the provider in a new injector.
   */
  public static MembersInjector<Act_UploadMessage> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_UploadMessage_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_UploadMessage instance) {
    // Calls get() on every injection; whether that returns a shared or a new instance depends on
    // the provider.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Only assigns the field. Nothing is checked for either argument.
   */
  public static void injectRetrofitApiInterface(Act_UploadMessage instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
