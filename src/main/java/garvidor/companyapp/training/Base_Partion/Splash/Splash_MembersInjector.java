/*
 * Fills Splash's retrofitInterface field for Dagger: injectMembers takes an instance from the
 * provider on every call and assigns it through the static helper, which is the step
 * getSortConfigs relies on before any injected request.
 */
package garvidor.companyapp.training.Base_Partion.Splash;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Splash_MembersInjector implements MembersInjector<Splash> {
  public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Splash_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Splash> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Splash_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Splash instance) {
    // Asks the provider each time, so whether Splash gets a shared or new interface depends on the
    // provider's scope.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(
      Splash instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
