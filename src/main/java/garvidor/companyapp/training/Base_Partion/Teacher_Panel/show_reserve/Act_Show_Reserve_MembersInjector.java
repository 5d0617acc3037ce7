/*
 * Dagger members injector for Act_Show_Reserve. injectMembers takes a RetrofitApiInterface from
 * the provider and writes it straight into the activity's public retrofitInterface field.
 */
package garvidor.companyapp.training.Base_Partion.Teacher_Panel.show_reserve;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Show_Reserve_MembersInjector implements MembersInjector<Act_Show_Reserve> {
  public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Show_Reserve_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Show_Reserve> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Show_Reserve_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Show_Reserve instance) {
    // Provider.get runs on each injection; whether it returns a shared instance depends on how the
    // binding is scoped.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_Show_Reserve instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
