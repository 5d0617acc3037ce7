/*
 * Assigns Act_Course_Single's retrofitApi field. injectMembers pulls one instance from the
 * provider on each call and passes it to the static injectRetrofitApi, which callers can also use
 * with an instance they already hold.
 */
package garvidor.companyapp.training.Base_Partion.Course.Course;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Course_Single_MembersInjector implements MembersInjector<Act_Course_Single> {
    public final Provider<RetrofitApiInterface> retrofitApiProvider;

    public Act_Course_Single_MembersInjector(Provider<RetrofitApiInterface> retrofitApiProvider) {
        this.retrofitApiProvider = retrofitApiProvider;
    }

    public static MembersInjector<Act_Course_Single> create(Provider<RetrofitApiInterface> retrofitApiProvider) {
        return new Act_Course_Single_MembersInjector(retrofitApiProvider);
    }

    @Override
    public void injectMembers(Act_Course_Single instance) {
        injectRetrofitApi(instance, retrofitApiProvider.get());
    }

    /**
     * A plain assignment with no null check, so a null argument leaves the field null.
     */
    public static void injectRetrofitApi(Act_Course_Single instance, RetrofitApiInterface retrofitApi) {
        instance.retrofitApi = retrofitApi;
    }
}
