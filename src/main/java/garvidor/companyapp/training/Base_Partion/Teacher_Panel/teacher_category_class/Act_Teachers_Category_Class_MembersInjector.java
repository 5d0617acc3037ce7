/*
 * Fills the activity's retrofitApi field. injectMembers takes one instance from the provider on
 * each call and hands it to the static helper, which assigns the field directly.
 */
package garvidor.companyapp.training.Base_Partion.Teacher_Panel.teacher_category_class;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Act_Teachers_Category_Class_MembersInjector implements MembersInjector<Act_Teachers_Category_Class> {
  public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Teachers_Category_Class_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  // Factory equal to the constructor, for callers that hold only the provider.
  public static MembersInjector<Act_Teachers_Category_Class> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Teachers_Category_Class_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Teachers_Category_Class instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  // Static, so the assignment can also be made without an injector instance.
  public static void injectRetrofitInterface(
      Act_Teachers_Category_Class instance, RetrofitApiInterface retrofitApi) {
    instance.retrofitApi = retrofitApi;
  }
}
