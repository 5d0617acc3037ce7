/*
 * Dagger members injector that sets the activity's retrofitInterface field from a provider.
 * injectMembers asks the provider for a value on each call and passes it to the static
 * injectRetrofitInterface, which can also be called directly.
 */
package garvidor.companyapp.training.Base_Partion.Teacher_Panel.reserve_class;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Reserve_Class_MembersInjector implements MembersInjector<Act_Reserve_Class> {
  public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Reserve_Class_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  /**
   * Factory that returns an injector bound to the given provider.
   */
  public static MembersInjector<Act_Reserve_Class> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Reserve_Class_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Reserve_Class instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_Reserve_Class instance,
      RetrofitApiInterface retrofitInterface) {
    // Assigns the field directly, which requires retrofitInterface to be non-private.
    instance.retrofitInterface = retrofitInterface;
  }
}
