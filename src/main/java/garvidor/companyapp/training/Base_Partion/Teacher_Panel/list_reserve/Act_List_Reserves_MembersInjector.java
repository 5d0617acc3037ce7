/*
 * Supplies Act_List_Reserves with its RetrofitApiInterface for Dagger: injectMembers takes an
 * instance from the provider and writes it into the activity's public field. Injection must happen
 * before onCreate builds the presenter from that field.
 */
package garvidor.companyapp.training.Base_Partion.Teacher_Panel.list_reserve;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_List_Reserves_MembersInjector implements MembersInjector<Act_List_Reserves> {
  public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_List_Reserves_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_List_Reserves> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_List_Reserves_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_List_Reserves instance) {
    // The provider is asked again on each injection, so which instance an activity gets depends on
    // the provider's scope.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_List_Reserves instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitApiInterface = retrofitInterface;
  }
}
