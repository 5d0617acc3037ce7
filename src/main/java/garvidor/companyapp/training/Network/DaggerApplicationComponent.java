package garvidor.companyapp.training.Network;

import dagger.internal.Preconditions;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Splash.Splash_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Introduce.Activity.Act_Introduce_List;
import garvidor.companyapp.training.Base_Partion.Quiz.Act_QuizSingle;
import garvidor.companyapp.training.Base_Partion.Quiz.Act_QuizSingle_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Introduce.Activity.Act_Introduce_List_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Reminder.ReminderList.Act_ReminderList;
import garvidor.companyapp.training.Base_Partion.Reminder.ReminderList.Act_ReminderList_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train.Frg_Training;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train.Frg_Training_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Type_Trains.Frg_Training_Type;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Type_Trains.Frg_Training_Type_MembersInjector;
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
  public void inject_course_info(Frg_Training frg_training) {
    Frg_Training_MembersInjector.injectRetrofitApi(frg_training, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_payment(Dialog_Codeoff dialog_codeoff) {
    Dialog_Codeoff_MembersInjector.injectRetrofitApi(dialog_codeoff, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_introduce_list(Act_Introduce_List act_introduce_list) {
    Act_Introduce_List_MembersInjector.injectRetrofitApi(act_introduce_list, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_reminder_list(Act_ReminderList act_reminderList) {
    Act_ReminderList_MembersInjector.injectRetrofitApi(act_reminderList, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_training_type(Frg_Training_Type frg_training_type) {
    Frg_Training_Type_MembersInjector.injectRetrofitApi(frg_training_type, providesGitHubInterfaceProvider.get());
  }

  // PLACEHOLDER of issue 4 for issue 8 (the quiz page opened by the training page)
  @Override
  public void inject_single_quiz(Act_QuizSingle act_quizSingle) {
    Act_QuizSingle_MembersInjector.injectRetrofitInterface(act_quizSingle, providesGitHubInterfaceProvider.get());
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
