/*
 * Dagger members injector that fills Act_MoreTeacher's retrofitApiInterface field from a provider;
 * the component's inject_MoreTeacher call ends here.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_MoreTeacher_MembersInjector implements MembersInjector<Act_MoreTeacher> {
    public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    public Act_MoreTeacher_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        this.retrofitInterfaceProvider = retrofitInterfaceProvider;
    }

    public static MembersInjector<Act_MoreTeacher> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        return new Act_MoreTeacher_MembersInjector(retrofitInterfaceProvider);
    }

    @Override
    public void injectMembers(Act_MoreTeacher instance) {
        // provider.get() is called once per injection; whether it returns a shared instance
        // depends on the provider's scope.
        injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
    }

    /**
     * Writes the field directly, so Act_MoreTeacher.retrofitApiInterface must stay non-private.
     */
    public static void injectRetrofitInterface(Act_MoreTeacher instance, RetrofitApiInterface retrofitInterface) {
        instance.retrofitApiInterface = retrofitInterface;
    }
}
