/*
 * Fills Act_Teacher_Details' public retrofitApiInterface field. injectMembers asks the stored
 * provider for a value on each call and hands it to the static helper, which assigns it directly.
 * The activity's onCreate must run injection before building its presenter.
 */
package garvidor.companyapp.training.Base_Partion.Teacher_Panel.details_teacher;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Teacher_Details_MembersInjector implements MembersInjector<Act_Teacher_Details> {
    public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    public Act_Teacher_Details_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        this.retrofitInterfaceProvider = retrofitInterfaceProvider;
    }

    public static MembersInjector<Act_Teacher_Details> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        return new Act_Teacher_Details_MembersInjector(retrofitInterfaceProvider);
    }

    @Override
    public void injectMembers(Act_Teacher_Details instance) {
        injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
    }

    /**
     * Plain field assignment with no null check, so whatever the provider returns is stored.
     */
    public static void injectRetrofitInterface(Act_Teacher_Details instance, RetrofitApiInterface retrofitInterface) {
        instance.retrofitApiInterface = retrofitInterface;
    }
}
