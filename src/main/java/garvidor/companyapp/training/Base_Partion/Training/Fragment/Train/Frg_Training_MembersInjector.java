/*
 * Copies the Dagger-provided Retrofit API into Frg_Training's public retrofitApi field, following
 * the same pattern as the payment dialog's injector.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Train;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Training_MembersInjector implements MembersInjector<Frg_Training> {
  public final Provider<RetrofitApiInterface> retrofitApiProvider;

  public Frg_Training_MembersInjector(Provider<RetrofitApiInterface> retrofitApiProvider) {
    this.retrofitApiProvider = retrofitApiProvider;
  }

  public static MembersInjector<Frg_Training> create(
      Provider<RetrofitApiInterface> retrofitApiProvider) {
    return new Frg_Training_MembersInjector(retrofitApiProvider);
  }

  @Override
  public void injectMembers(Frg_Training instance) {
    // Takes a value from the provider on each injection; whether that is a shared instance depends
    // on how the provider is bound.
    injectRetrofitApi(instance, retrofitApiProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance.
   */
  public static void injectRetrofitApi(Frg_Training instance, RetrofitApiInterface retrofitApi) {
    instance.retrofitApi = retrofitApi;
  }
}
