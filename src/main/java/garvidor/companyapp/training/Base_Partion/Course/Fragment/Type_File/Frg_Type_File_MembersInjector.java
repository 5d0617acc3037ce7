/*
 * Fills Frg_Type_File's apiInterface field from a provider. create or the constructor keeps the
 * provider, and each injectMembers call asks it for a value and passes that value to the static
 * injectApiInterface, which writes the field directly.
 */
package garvidor.companyapp.training.Base_Partion.Course.Fragment.Type_File;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Type_File_MembersInjector implements MembersInjector<Frg_Type_File> {
    public final Provider<RetrofitApiInterface> apiInterfaceProvider;

    public Frg_Type_File_MembersInjector(Provider<RetrofitApiInterface> apiInterfaceProvider) {
        this.apiInterfaceProvider = apiInterfaceProvider;
    }

    public static MembersInjector<Frg_Type_File> create(Provider<RetrofitApiInterface> apiInterfaceProvider) {
        return new Frg_Type_File_MembersInjector(apiInterfaceProvider);
    }

    @Override
    public void injectMembers(Frg_Type_File instance) {
        // get() is called on every injection, so the provider's scope decides whether two
        // fragments share one client.
        injectApiInterface(instance, apiInterfaceProvider.get());
    }

    public static void injectApiInterface(Frg_Type_File instance, RetrofitApiInterface apiInterface) {
        instance.apiInterface = apiInterface;
    }
}
