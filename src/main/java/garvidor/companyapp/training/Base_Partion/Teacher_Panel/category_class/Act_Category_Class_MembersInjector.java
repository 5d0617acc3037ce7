/*
 * Supplies the category activity's Retrofit interface. Each injectMembers call takes one instance
 * from the provider and writes it into the public retrofitApiInterface field. create and the
 * constructor only store the provider, so nothing is fetched until injection happens.
 */
package garvidor.companyapp.training.Base_Partion.Teacher_Panel.category_class;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Category_Class_MembersInjector implements MembersInjector<Act_Category_Class> {
  public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Category_Class_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Category_Class> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Category_Class_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Category_Class instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_Category_Class instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitApiInterface = retrofitInterface;
  }
}
