/*
 * Fills the retrofitApi field of a Frg_Description instance with a RetrofitApiInterface taken from
 * a provider, as a Dagger members injector. create wraps the provider. injectMembers reads one
 * value from the provider on each call and passes it to the static injectRetrofitApi, which only
 * assigns the field and can also be called directly with any instance.
 */
package garvidor.companyapp.training.Base_Partion.Course.Fragment.Description;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Description_MembersInjector implements MembersInjector<Frg_Description> {
    public final Provider<RetrofitApiInterface> retrofitApiProvider;

    public Frg_Description_MembersInjector(Provider<RetrofitApiInterface> retrofitApiProvider) {
        this.retrofitApiProvider = retrofitApiProvider;
    }

    public static MembersInjector<Frg_Description> create(Provider<RetrofitApiInterface> retrofitApiProvider) {
        return new Frg_Description_MembersInjector(retrofitApiProvider);
    }

    @Override
    public void injectMembers(Frg_Description instance) {
        injectRetrofitApi(instance, retrofitApiProvider.get());
    }

    public static void injectRetrofitApi(Frg_Description instance, RetrofitApiInterface retrofitApi) {
        instance.retrofitApi = retrofitApi;
    }
}
