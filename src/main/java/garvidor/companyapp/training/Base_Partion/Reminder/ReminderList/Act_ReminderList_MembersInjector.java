/*
 * Writes a RetrofitApiInterface from its provider into Act_ReminderList.retrofitApi; the activity
 * asks for this through inject_reminder_list in onCreate before it builds its presenter.
 */
package garvidor.companyapp.training.Base_Partion.Reminder.ReminderList;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_ReminderList_MembersInjector implements MembersInjector<Act_ReminderList> {
  public final Provider<RetrofitApiInterface> retrofitApiProvider;

  public Act_ReminderList_MembersInjector(Provider<RetrofitApiInterface> retrofitApiProvider) {
    this.retrofitApiProvider = retrofitApiProvider;
  }

  public static MembersInjector<Act_ReminderList> create(
      Provider<RetrofitApiInterface> retrofitApiProvider) {
    return new Act_ReminderList_MembersInjector(retrofitApiProvider);
  }

  @Override
  public void injectMembers(Act_ReminderList instance) {
    // Takes a new value from the provider on each injection; sharing depends on the provider's
    // scope.
    injectRetrofitApi(instance, retrofitApiProvider.get());
  }

  public static void injectRetrofitApi(Act_ReminderList instance, RetrofitApiInterface retrofitApi) {
    instance.retrofitApi = retrofitApi;
  }
}
