/*
 * Sets Frg_Training_Type's retrofitApi field from a provider. injectMembers takes one instance
 * from the provider on each call and hands it to the static injectRetrofitApi, which only assigns
 * the field.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Type_Trains;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Training_Type_MembersInjector implements MembersInjector<Frg_Training_Type> {
  public final Provider<RetrofitApiInterface> retrofitApiProvider;

  public Frg_Training_Type_MembersInjector(Provider<RetrofitApiInterface> retrofitApiProvider) {
    this.retrofitApiProvider = retrofitApiProvider;
  }

  public static MembersInjector<Frg_Training_Type> create(
      Provider<RetrofitApiInterface> retrofitApiProvider) {
    return new Frg_Training_Type_MembersInjector(retrofitApiProvider);
  }

  @Override
  public void injectMembers(Frg_Training_Type instance) {
    // get() is called on every injection, so the provider decides whether instances are shared.
    injectRetrofitApi(instance, retrofitApiProvider.get());
  }

  public static void injectRetrofitApi(Frg_Training_Type instance, RetrofitApiInterface retrofitApi) {
    instance.retrofitApi = retrofitApi;
  }
}
