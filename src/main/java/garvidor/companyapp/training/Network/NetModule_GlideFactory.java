/*
 * Supplies the Glide RequestManager. It takes the Application from its provider, passes it to
 * NetModule.glide and rejects a null result.
 */
package garvidor.companyapp.training.Network;

import android.app.Application;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_GlideFactory implements Factory<RequestManager> {
  public final NetModule module;

  public final Provider<Application> applicationProvider;

  public NetModule_GlideFactory(NetModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RequestManager get() {
    // Each call reaches the module again. The component wraps this factory in DoubleCheck, so only
    // the first call builds a RequestManager.
    return glide(module, applicationProvider.get());
  }

  public static NetModule_GlideFactory create(NetModule module,
      Provider<Application> applicationProvider) {
    return new NetModule_GlideFactory(module, applicationProvider);
  }

  public static RequestManager glide(NetModule instance, Application application) {
    return Preconditions.checkNotNull(instance.glide(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
