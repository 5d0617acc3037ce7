/*
 * Sets Act_Single_Channel's RetrofitApiInterface field from a Provider. create wraps the provider,
 * and injectMembers asks it for an instance on each call and hands that to the static
 * injectRetrofitApiInterface, which only assigns the field. The static method can also be called
 * directly with an instance already in hand.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Dagger members injector that sets the retrofitApiInterface field of Act_Single_Channel.
 */
public final class Act_Single_Channel_MembersInjector implements MembersInjector<Act_Single_Channel> {
  public final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Single_Channel_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Single_Channel> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Single_Channel_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Single_Channel instance) {
    // Each call makes a new get() on the provider; whether that yields the same instance every
    // time depends on how the provider is bound.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_Single_Channel instance, RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
