/*
 * Injector for Act_Main: it keeps a provider of RetrofitApiInterface and, on injectMembers, writes
 * the provider's instance into the activity's public field. create builds an injector from a
 * provider, and injectRetrofitInterface sets the field without one.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Main_MembersInjector implements MembersInjector<Act_Main> {
    public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    public Act_Main_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        this.retrofitInterfaceProvider = retrofitInterfaceProvider;
    }

    public static MembersInjector<Act_Main> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        return new Act_Main_MembersInjector(retrofitInterfaceProvider);
    }

    @Override
    public void injectMembers(Act_Main instance) {
        // The provider is asked again on each injection, so it alone decides whether instances are
        // shared.
        injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
    }

    public static void injectRetrofitInterface(Act_Main instance, RetrofitApiInterface retrofitInterface) {
        instance.retrofitApiInterface = retrofitInterface;
    }
}
