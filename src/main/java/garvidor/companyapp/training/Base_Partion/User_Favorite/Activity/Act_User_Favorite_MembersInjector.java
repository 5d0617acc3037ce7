/*
 * Dagger member injector that sets Act_User_Favorite's retrofitApiInterface field from a Provider.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_User_Favorite_MembersInjector implements MembersInjector<Act_User_Favorite> {
    public final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

    public Act_User_Favorite_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
    }

    public static MembersInjector<Act_User_Favorite> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        return new Act_User_Favorite_MembersInjector(retrofitApiInterfaceProvider);
    }

    @Override
    public void injectMembers(Act_User_Favorite instance) {
        // A new value is taken from the provider on each injection. Whether it is shared depends
        // on how the provider is scoped.
        injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
    }

    /**
     * The static form lets the component set the field directly without creating an injector
     * instance.
     */
    public static void injectRetrofitApiInterface(Act_User_Favorite instance, RetrofitApiInterface retrofitApiInterface) {
        instance.retrofitApiInterface = retrofitApiInterface;
    }
}
