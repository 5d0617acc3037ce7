/*
 * Supplies the app's default SharedPreferences. It looks them up through the Application taken
 * from the injected provider and checks the result for null.
 */
package garvidor.companyapp.training.Network;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvidesSharedPreferencesFactory
    implements Factory<SharedPreferences> {
  public final NetModule module;

  public final Provider<Application> applicationProvider;

  public NetModule_ProvidesSharedPreferencesFactory(
      NetModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Application is resolved on every call. Through the component, though, this runs only
    // once, because the provider is wrapped in DoubleCheck.
    return providesSharedPreferences(module, applicationProvider.get());
  }

  public static NetModule_ProvidesSharedPreferencesFactory create(
      NetModule module, Provider<Application> applicationProvider) {
    return new NetModule_ProvidesSharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences providesSharedPreferences(
      NetModule instance, Application application) {
    // getDefaultSharedPreferences opens the preferences file named after the app's package. Every
    // part of the app that uses the default preferences therefore reads and writes the same store.
    return Preconditions.checkNotNull(PreferenceManager.getDefaultSharedPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
