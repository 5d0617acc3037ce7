/*
 * Fills Act_Discuss's injected retrofitApiInterface field from a Provider. The field must be set
 * before onCreate builds its presenter.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Holds one Provider and hands out a fresh instance of its result for each Act_Discuss passed in.
 */
public final class Act_Discuss_MembersInjector implements MembersInjector<Act_Discuss> {
  public final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Discuss_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  /**
   * Factory that wraps the provider in a new injector.
   */
  public static MembersInjector<Act_Discuss> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Discuss_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Discuss instance) {
    // Calls get() on every injection; whether that returns a shared or a new instance depends on
    // the provider.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Plain field assignment. It can be called directly with any instance, including null for the
   * interface.
   */
  public static void injectRetrofitApiInterface(Act_Discuss instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
