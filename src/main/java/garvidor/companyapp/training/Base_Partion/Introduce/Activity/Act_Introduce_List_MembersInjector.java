/*
 * Sets Act_Introduce_List's retrofitApi field from a Provider, one get() per injectMembers call;
 * the static injectRetrofitApi writes a given value into the field directly.
 */
package garvidor.companyapp.training.Base_Partion.Introduce.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Introduce_List_MembersInjector implements MembersInjector<Act_Introduce_List> {
  public final Provider<RetrofitApiInterface> retrofitApiProvider;

  public Act_Introduce_List_MembersInjector(Provider<RetrofitApiInterface> retrofitApiProvider) {
    this.retrofitApiProvider = retrofitApiProvider;
  }

  public static MembersInjector<Act_Introduce_List> create(
      Provider<RetrofitApiInterface> retrofitApiProvider) {
    return new Act_Introduce_List_MembersInjector(retrofitApiProvider);
  }

  @Override
  public void injectMembers(Act_Introduce_List instance) {
    // Act_Introduce_List requests injection in onCreate before building its presenter, which takes
    // this field.
    injectRetrofitApi(instance, retrofitApiProvider.get());
  }

  public static void injectRetrofitApi(Act_Introduce_List instance, RetrofitApiInterface retrofitApi) {
    instance.retrofitApi = retrofitApi;
  }
}
