/*
 * Supplies Act_CategoryMotivation with its RetrofitApiInterface through Dagger's MembersInjector
 * contract. create wraps a provider, and injectMembers draws one value from that provider and
 * writes it straight into the activity's field.
 */
package garvidor.companyapp.training.Base_Partion.Motivation.Category_Motivation;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_CategoryMotivation_MembersInjector implements MembersInjector<Act_CategoryMotivation> {
    public final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

    public Act_CategoryMotivation_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
    }

    public static MembersInjector<Act_CategoryMotivation> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        return new Act_CategoryMotivation_MembersInjector(retrofitApiInterfaceProvider);
    }

    @Override
    public void injectMembers(Act_CategoryMotivation instance) {
        // Each injection calls get() again, so the provider's scope decides whether activities
        // share one api object.
        injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
    }

    public static void injectRetrofitApiInterface(Act_CategoryMotivation instance, RetrofitApiInterface retrofitApiInterface) {
        instance.retrofitApiInterface = retrofitApiInterface;
    }
}
