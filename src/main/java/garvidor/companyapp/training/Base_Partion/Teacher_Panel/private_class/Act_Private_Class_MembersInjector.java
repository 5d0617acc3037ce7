/*
 * Supplies Act_Private_Class with its RetrofitApiInterface from a Dagger Provider. injectMembers
 * takes a value from the provider's get() on each call and passes it to the static
 * injectRetrofitInterface, which assigns it to the activity's public field. create is a factory
 * for this injector.
 */
package garvidor.companyapp.training.Base_Partion.Teacher_Panel.private_class;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Private_Class_MembersInjector implements MembersInjector<Act_Private_Class> {
  public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Private_Class_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Private_Class> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Private_Class_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Private_Class instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_Private_Class instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
