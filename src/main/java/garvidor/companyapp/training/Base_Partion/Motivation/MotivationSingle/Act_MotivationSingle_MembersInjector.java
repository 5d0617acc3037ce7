/*
 * Hands Act_MotivationSingle its RetrofitApiInterface. create wraps a provider, and injectMembers
 * takes one value from it per call. injectRetrofitApi then assigns that value to the activity's
 * retrofitApi field, which must therefore be visible to this class.
 */
package garvidor.companyapp.training.Base_Partion.Motivation.MotivationSingle;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_MotivationSingle_MembersInjector implements MembersInjector<Act_MotivationSingle> {
    public final Provider<RetrofitApiInterface> retrofitApiProvider;

    public Act_MotivationSingle_MembersInjector(Provider<RetrofitApiInterface> retrofitApiProvider) {
        this.retrofitApiProvider = retrofitApiProvider;
    }

    public static MembersInjector<Act_MotivationSingle> create(Provider<RetrofitApiInterface> retrofitApiProvider) {
        return new Act_MotivationSingle_MembersInjector(retrofitApiProvider);
    }

    @Override
    public void injectMembers(Act_MotivationSingle instance) {
        // Each call makes a fresh get(), so the provider's scope decides whether instances share
        // the api object.
        injectRetrofitApi(instance, retrofitApiProvider.get());
    }

    public static void injectRetrofitApi(Act_MotivationSingle instance, RetrofitApiInterface retrofitApi) {
        instance.retrofitApi = retrofitApi;
    }
}
