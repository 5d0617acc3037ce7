/*
 * Keeps the provider given at construction and fills Frg_File from it on every injectMembers;
 * Frg_File.inject() asks for its injection through the component's inject_search_file.
 */
package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Dagger members injector that sets the retrofitApiInterface field of Frg_File.
 */
public final class Frg_File_MembersInjector implements MembersInjector<Frg_File> {
  public final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_File_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_File> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_File_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_File instance) {
    // Calls get() once per injection; whether several fragments share one instance depends on the
    // provider's scope.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Static, so a component can set the field directly without building an injector.
   */
  public static void injectRetrofitApiInterface(Frg_File instance, RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
