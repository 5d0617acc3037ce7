/*
 * Sets the Dagger-provided Retrofit API on Dialog_Codeoff's public retrofitApi field, which has to
 * happen before the dialog builds its presenter.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Dialog_Codeoff_MembersInjector implements MembersInjector<Dialog_Codeoff> {
  public final Provider<RetrofitApiInterface> retrofitApiProvider;

  public Dialog_Codeoff_MembersInjector(Provider<RetrofitApiInterface> retrofitApiProvider) {
    this.retrofitApiProvider = retrofitApiProvider;
  }

  public static MembersInjector<Dialog_Codeoff> create(
      Provider<RetrofitApiInterface> retrofitApiProvider) {
    return new Dialog_Codeoff_MembersInjector(retrofitApiProvider);
  }

  @Override
  public void injectMembers(Dialog_Codeoff instance) {
    // Takes a value from the provider on each injection; whether that is a shared instance depends
    // on how the provider is bound.
    injectRetrofitApi(instance, retrofitApiProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance.
   */
  public static void injectRetrofitApi(Dialog_Codeoff instance, RetrofitApiInterface retrofitApi) {
    instance.retrofitApi = retrofitApi;
  }
}
