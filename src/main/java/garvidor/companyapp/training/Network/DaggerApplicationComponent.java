package garvidor.companyapp.training.Network;

import dagger.internal.Preconditions;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Splash.Splash_MembersInjector;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Wires the screens to the network graph: each inject_ method hands the screen a
 * RetrofitApiInterface made from NetComponent's Retrofit.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  public Provider<Retrofit> retrofitProvider;

  public Provider<RetrofitApiInterface> providesGitHubInterfaceProvider;

  public DaggerApplicationComponent(ApplicationModule applicationModule, NetComponent netComponent) {
    initialize(applicationModule, netComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(ApplicationModule applicationModule, final NetComponent netComponent) {
    this.retrofitProvider = new Provider<Retrofit>() {
      @Override
      public Retrofit get() {
        return Preconditions.checkNotNull(netComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.providesGitHubInterfaceProvider =
        ApplicationModule_ProvidesGitHubInterfaceFactory.create(applicationModule, retrofitProvider);
  }

  @Override
  public void inject_splash(Splash splash) {
    Splash_MembersInjector.injectRetrofitInterface(splash, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_main(Act_Main act_main) {
    Act_Main_MembersInjector.injectRetrofitInterface(act_main, providesGitHubInterfaceProvider.get());
  }

  public static final class Builder {
    public ApplicationModule applicationModule;

    public NetComponent netComponent;

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    public ApplicationComponent build() {
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerApplicationComponent(applicationModule, netComponent);
    }
  }
}
