package garvidor.companyapp.training.Network;

import dagger.internal.Preconditions;
import garvidor.companyapp.training.Base_Partion.Course.Course.Act_Course_Single;
import garvidor.companyapp.training.Base_Partion.Course.Course.Act_Course_Single_MembersInjector;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Course.Fragment.Description.Frg_Description;
import garvidor.companyapp.training.Base_Partion.Course.Fragment.Description.Frg_Description_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Course.Fragment.Type_File.Frg_Type_File;
import garvidor.companyapp.training.Base_Partion.Course.Fragment.Type_File.Frg_Type_File_MembersInjector;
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

  @Override
  public void inject_cource_single(Act_Course_Single act_Course_Single) {
    Act_Course_Single_MembersInjector.injectRetrofitApi(act_Course_Single, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_cource_single(Act_Course_Single_New act_Course_Single_New) {
    Act_Course_Single_New_MembersInjector.injectRetrofitApiInterface(act_Course_Single_New, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_course_description(Frg_Description frg_Description) {
    Frg_Description_MembersInjector.injectRetrofitApi(frg_Description, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_video_file(Frg_Type_File frg_Type_File) {
    Frg_Type_File_MembersInjector.injectApiInterface(frg_Type_File, providesGitHubInterfaceProvider.get());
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
