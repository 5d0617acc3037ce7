/*
 * Puts a RetrofitApiInterface from a Provider into Frg_MyPayments' public field.
 * inject_my_payments in onCreateView leads here, and it must run before MyPaymentsPresenter is
 * created there, since the presenter takes that field.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_MyPayments_MembersInjector implements MembersInjector<Frg_MyPayments> {
  public final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_MyPayments_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_MyPayments> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_MyPayments_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_MyPayments instance) {
    // The provider is asked anew on each injection, so every time the view is created the field is
    // set again.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_MyPayments instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
