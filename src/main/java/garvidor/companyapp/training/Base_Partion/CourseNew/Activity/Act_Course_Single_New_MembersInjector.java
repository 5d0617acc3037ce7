/*
 * Writes a RetrofitApiInterface into Act_Course_Single_New's retrofitApiInterface field. The
 * provider is kept at construction, and each injectMembers call takes a fresh get() and assigns it
 * through the static injectRetrofitApiInterface.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Course_Single_New_MembersInjector implements MembersInjector<Act_Course_Single_New> {
    public final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

    public Act_Course_Single_New_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
    }

    public static MembersInjector<Act_Course_Single_New> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        return new Act_Course_Single_New_MembersInjector(retrofitApiInterfaceProvider);
    }

    @Override
    public void injectMembers(Act_Course_Single_New instance) {
        injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
    }

    /**
     * Assigns the field directly, so the field must be non-private and visible from this package.
     * The static form also lets a value be set without any provider.
     */
    public static void injectRetrofitApiInterface(Act_Course_Single_New instance, RetrofitApiInterface retrofitApiInterface) {
        instance.retrofitApiInterface = retrofitApiInterface;
    }
}
