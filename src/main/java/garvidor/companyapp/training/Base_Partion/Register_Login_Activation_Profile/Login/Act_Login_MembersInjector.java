/*
 * Puts a RetrofitApiInterface from a Provider into Act_Login's public field, which is why that
 * field cannot be private. inject_login in Act_Login.onCreate leads here, and it has to run before
 * the presenter is created there.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Login_MembersInjector implements MembersInjector<Act_Login> {
  public final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Login_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Login> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Login_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Login instance) {
    // get() is called once for each injection, so whether two activities share an instance depends
    // on how the provider is scoped.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_Login instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
