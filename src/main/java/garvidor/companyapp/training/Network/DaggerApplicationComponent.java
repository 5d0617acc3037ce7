/*
 * Implements ApplicationComponent by building a two-step chain when it is constructed: a Retrofit
 * provider that asks NetComponent each time, and an interface provider from ApplicationModule's
 * factory that draws on the first. Each inject_ method calls get() on the interface provider and
 * passes the result to that class's static members-injector helper, which sets the member on the
 * instance. Builder requires a NetComponent and falls back to a new ApplicationModule when none is
 * given. After initialize, this class never reassigns the providers.
 */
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
import garvidor.companyapp.training.Base_Partion.Quiz.Act_QuizSingle;
import garvidor.companyapp.training.Base_Partion.Quiz.Act_QuizSingle_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation.Act_Activation;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation.Act_Activation_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register.Act_Register;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register.Act_Register_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Frg_Profile;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Frg_Profile_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments.Frg_MyPayments;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments.Frg_MyPayments_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Splash.Splash_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Introduce.Activity.Act_Introduce_List;
import garvidor.companyapp.training.Base_Partion.Introduce.Activity.Act_Introduce_List_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Reminder.ReminderList.Act_ReminderList;
import garvidor.companyapp.training.Base_Partion.Reminder.ReminderList.Act_ReminderList_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train.Frg_Training;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train.Frg_Training_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Type_Trains.Frg_Training_Type;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Type_Trains.Frg_Training_Type_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher.Act_MoreTeacher;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher.Act_MoreTeacher_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.category_class.Act_Category_Class;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.category_class.Act_Category_Class_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.teacher_category_class.Act_Teachers_Category_Class;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.teacher_category_class.Act_Teachers_Category_Class_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.details_teacher.Act_Teacher_Details;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.details_teacher.Act_Teacher_Details_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.private_class.Act_Private_Class;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.private_class.Act_Private_Class_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.reserve_class.Act_Reserve_Class;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.reserve_class.Act_Reserve_Class_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.list_reserve.Act_List_Reserves;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.list_reserve.Act_List_Reserves_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.show_reserve.Act_Show_Reserve;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.show_reserve.Act_Show_Reserve_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCategory.ForumList.Act_Forum_Cat;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate.Act_Forum_Create;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList.Act_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_Forum_List;
import garvidor.companyapp.training.Base_Partion.Forum.Dialog.Dialog_SelectCategory;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_First;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_Second;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_Third;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss.Act_Discuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessage;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_MyDiscuss;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList.Act_Forum_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCategory.ForumList.Act_Forum_Cat_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_First_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_Second_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_Third_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate.Act_Forum_Create_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Forum.Dialog.Dialog_SelectCategory_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_Forum_List_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss.Act_Discuss_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_MyDiscuss_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessage_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Motivation.Category_Motivation.Act_CategoryMotivation;
import garvidor.companyapp.training.Base_Partion.Motivation.Category_Motivation.Act_CategoryMotivation_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Motivation.MotivationSingle.Act_MotivationSingle;
import garvidor.companyapp.training.Base_Partion.Motivation.MotivationSingle.Act_MotivationSingle_MembersInjector;
import javax.inject.Provider;
import retrofit2.Retrofit;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Activity.Act_User_Favorite;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Activity.Act_User_Favorite_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Product;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Product_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_File;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_File_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Fasl;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Fasl_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Train;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Train_MembersInjector;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingle;
import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingle_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_Single_Channel;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_Single_Channel_MembersInjector;

/**
 * Wires the screens to the network graph: each inject_ method hands the screen a
 * RetrofitApiInterface made from NetComponent's Retrofit.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * This provider is not scoped: every get() calls netComponent.retrofit() again, so whether
   * screens share one Retrofit depends on NetComponent, not on this class.
   */
  public Provider<Retrofit> retrofitProvider;

  /**
   * Every inject_ method reads this one provider. It comes from
   * ApplicationModule_ProvidesGitHubInterfaceFactory, which is given applicationModule and
   * retrofitProvider as its sources.
   */
  public Provider<RetrofitApiInterface> providesGitHubInterfaceProvider;

  /**
   * Takes both dependencies directly and, unlike Builder.build, neither checks them for null nor
   * supplies a default module. netComponent is dereferenced only inside retrofitProvider.get(), so
   * a null one is not noticed until that provider is asked for Retrofit.
   */
  public DaggerApplicationComponent(ApplicationModule applicationModule, NetComponent netComponent) {
    initialize(applicationModule, netComponent);
  }

  /**
   * Each call returns a new Builder with no module or NetComponent set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: retrofitProvider is assigned first because the next statement passes it to
   * the interface factory, and swapping the two would hand the factory null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(ApplicationModule applicationModule, final NetComponent netComponent) {
    // An anonymous Provider rather than a stored Retrofit, so NetComponent is asked at each
    // request rather than once at construction.
    this.retrofitProvider = new Provider<Retrofit>() {
      @Override
      public Retrofit get() {
        // If NetComponent returns null, this throws NullPointerException with the message given,
        // at the moment Retrofit is requested rather than when the component is built.
        return Preconditions.checkNotNull(netComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The module instance passed in is the one whose providesGitHubInterface method produces each
    // interface.
    this.providesGitHubInterfaceProvider =
        ApplicationModule_ProvidesGitHubInterfaceFactory.create(applicationModule, retrofitProvider);
  }

  /**
   * Passes the interface through Splash_MembersInjector.injectRetrofitInterface; the helper's name
   * follows the member's name in Splash, so it differs from the forum classes'
   * injectRetrofitApiInterface.
   */
  @Override
  public void inject_splash(Splash splash) {
    Splash_MembersInjector.injectRetrofitInterface(splash, providesGitHubInterfaceProvider.get());
  }

  /**
   * Every forum entry from here to inject_adapter_forum_list uses injectRetrofitApiInterface, so
   * the forum classes share one helper name.
   */
  @Override
  public void inject_froum(Act_Forum act_forum) {
    Act_Forum_MembersInjector.injectRetrofitApiInterface(act_forum, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_act_forum_cat(Act_Forum_Cat act_forum_cat) {
    // Act_Forum_Cat is imported from the ForumCategory.ForumList package, not ForumList, so the
    // two forum list screens are different types with separate injectors.
    Act_Forum_Cat_MembersInjector.injectRetrofitApiInterface(act_forum_cat, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_forum_first(Frg_Forum_First frg_forum_first) {
    // The three forum fragments are injected one by one; injecting Frg_Forum_First does nothing
    // for the other two.
    Frg_Forum_First_MembersInjector.injectRetrofitApiInterface(frg_forum_first, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_forum_second(Frg_Forum_Second frg_forum_second) {
    Frg_Forum_Second_MembersInjector.injectRetrofitApiInterface(frg_forum_second, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_forum_third(Frg_Forum_Third frg_forum_third) {
    Frg_Forum_Third_MembersInjector.injectRetrofitApiInterface(frg_forum_third, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_forum_create(Act_Forum_Create act_forum_create) {
    Act_Forum_Create_MembersInjector.injectRetrofitApiInterface(act_forum_create, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_select_category(Dialog_SelectCategory dialog_selectCategory) {
    // A dialog gets the same interface as a full screen, but it must be passed in by whatever
    // creates it, since the component never sees it otherwise.
    Dialog_SelectCategory_MembersInjector.injectRetrofitApiInterface(dialog_selectCategory, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_adapter_forum_list(Adapter_Forum_List adapter_forum_list) {
    // An adapter is injected like a screen. Each adapter instance needs its own call, since the
    // member set here belongs to that instance only.
    Adapter_Forum_List_MembersInjector.injectRetrofitApiInterface(adapter_forum_list, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_act_discuss(Act_Discuss act_discuss) {
    Act_Discuss_MembersInjector.injectRetrofitApiInterface(act_discuss, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_my_discuss(Frg_MyDiscuss frg_myDiscuss) {
    // Frg_MyDiscuss sits under Fragments.Discuss while Act_Discuss is under Activity.Discuss, and
    // each has its own injector class in its own package.
    Frg_MyDiscuss_MembersInjector.injectRetrofitApiInterface(frg_myDiscuss, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_upload_message(Act_UploadMessage act_uploadMessage) {
    Act_UploadMessage_MembersInjector.injectRetrofitApiInterface(act_uploadMessage, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_main(Act_Main act_main) {
    // Act_Main takes the interface through injectRetrofitInterface, the same helper name that
    // Splash, Act_QuizSingle and the teacher screens use.
    Act_Main_MembersInjector.injectRetrofitInterface(act_main, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_course_info(Frg_Training frg_training) {
    // Named inject_course_info in the interface but fills Frg_Training through injectRetrofitApi;
    // eight classes here use that helper name.
    Frg_Training_MembersInjector.injectRetrofitApi(frg_training, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_payment(Dialog_Codeoff dialog_codeoff) {
    // The payment method fills Dialog_Codeoff. As with every inject_ method, a second call on the
    // same dialog sets the member again from a new get().
    Dialog_Codeoff_MembersInjector.injectRetrofitApi(dialog_codeoff, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_introduce_list(Act_Introduce_List act_introduce_list) {
    Act_Introduce_List_MembersInjector.injectRetrofitApi(act_introduce_list, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_reminder_list(Act_ReminderList act_reminderList) {
    // A recreated Act_ReminderList is a new object and needs its own call, because the member set
    // here stays on the old one.
    Act_ReminderList_MembersInjector.injectRetrofitApi(act_reminderList, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_training_type(Frg_Training_Type frg_training_type) {
    // Frg_Training_Type and Frg_Training are separate types with separate methods, even though
    // both sit under Training.Fragment.
    Frg_Training_Type_MembersInjector.injectRetrofitApi(frg_training_type, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_activation(Act_Activation activation) {
    // Activation, login and register all receive the interface through injectRetrofitApiInterface,
    // and none of them gets a different configuration here.
    Act_Activation_MembersInjector.injectRetrofitApiInterface(activation, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_login(Act_Login login) {
    Act_Login_MembersInjector.injectRetrofitApiInterface(login, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_register(Act_Register register) {
    Act_Register_MembersInjector.injectRetrofitApiInterface(register, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_profile(Frg_Profile frg_profile) {
    Frg_Profile_MembersInjector.injectRetrofitApiInterface(frg_profile, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_my_payments(Frg_MyPayments frg_myPayments) {
    // Frg_MyPayments and Frg_Profile both live under Profile.Fragment and both use
    // injectRetrofitApiInterface, yet each still needs its own call.
    Frg_MyPayments_MembersInjector.injectRetrofitApiInterface(frg_myPayments, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_MoreTeacher(Act_MoreTeacher instance) {
    // From here through inject_act_single_reserve the parameter is called instance, and each of
    // these eight screens uses injectRetrofitInterface.
    Act_MoreTeacher_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_act_category(Act_Category_Class instance) {
    Act_Category_Class_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_act_teacher_category(Act_Teachers_Category_Class instance) {
    Act_Teachers_Category_Class_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_act_teacher_details(Act_Teacher_Details instance) {
    Act_Teacher_Details_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_act_private_class(Act_Private_Class instance) {
    Act_Private_Class_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_act_reserve_class(Act_Reserve_Class instance) {
    Act_Reserve_Class_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_act_list_reserve(Act_List_Reserves instance) {
    Act_List_Reserves_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_act_single_reserve(Act_Show_Reserve instance) {
    Act_Show_Reserve_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_single_quiz(Act_QuizSingle act_quizSingle) {
    // Act_QuizSingle is filled through injectRetrofitInterface, the same helper name as the
    // teacher screens above.
    Act_QuizSingle_MembersInjector.injectRetrofitInterface(act_quizSingle, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_category_motivation(Act_CategoryMotivation instance) {
    // The two motivation screens use different helper names: Act_CategoryMotivation uses
    // injectRetrofitApiInterface and Act_MotivationSingle uses injectRetrofitApi, so copying one
    // line to the other needs the name changed.
    Act_CategoryMotivation_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_motivation_single(Act_MotivationSingle instance) {
    Act_MotivationSingle_MembersInjector.injectRetrofitApi(instance, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_cource_single(Act_Course_Single act_Course_Single) {
    // Overloaded with the next method under the name inject_cource_single. The call is bound at
    // compile time by the argument's declared type, so a variable typed as Act_Course_Single
    // always reaches this one.
    Act_Course_Single_MembersInjector.injectRetrofitApi(act_Course_Single, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_cource_single(Act_Course_Single_New act_Course_Single_New) {
    // Act_Course_Single_New takes the interface through injectRetrofitApiInterface, unlike the
    // other overload's injectRetrofitApi.
    Act_Course_Single_New_MembersInjector.injectRetrofitApiInterface(act_Course_Single_New, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_course_description(Frg_Description frg_Description) {
    // Frg_Description comes from the Course.Fragment package, not CourseNew.
    Frg_Description_MembersInjector.injectRetrofitApi(frg_Description, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_video_file(Frg_Type_File frg_Type_File) {
    // The only injector here that uses injectApiInterface; the method name inject_video_file does
    // not match the class name Frg_Type_File.
    Frg_Type_File_MembersInjector.injectApiInterface(frg_Type_File, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_user_favorite(Act_User_Favorite instance) {
    // Act_User_Favorite and the search fragments below all go through injectRetrofitApiInterface.
    Act_User_Favorite_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_search_product(Frg_Product instance) {
    // The four search fragments, Frg_Product, Frg_File, Frg_Fasl and Frg_Train, each need their
    // own call, and injecting one leaves the others' members null.
    Frg_Product_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_search_file(Frg_File instance) {
    Frg_File_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_search_fasl(Frg_Fasl instance) {
    Frg_Fasl_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_search_train(Frg_Train instance) {
    Frg_Train_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_shop_product_single(Act_ShopProductSingle instance) {
    Act_ShopProductSingle_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_blog_single(Act_BlogSingle instance) {
    // Act_BlogSingle, like the shop product and channel screens around it, gets one interface per
    // call from the shared provider.
    Act_BlogSingle_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_single_channel(Act_Single_Channel instance) {
    // Like the others, it reads providesGitHubInterfaceProvider at call time, so it works only
    // after initialize has run, which the constructor ensures.
    Act_Single_Channel_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Collects the module and NetComponent before construction. build() may be called more than
   * once, and each call makes a separate component sharing the same NetComponent.
   */
  public static final class Builder {
    /**
     * Optional: if left null, build() supplies new ApplicationModule().
     */
    public ApplicationModule applicationModule;

    /**
     * Required: build() throws if it was never set.
     */
    public NetComponent netComponent;

    /**
     * Rejects null at once with NullPointerException, so a null set here can never reach build().
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    /**
     * Example: builder().netComponent(nc).build() creates one ApplicationModule and passes it with
     * nc to the constructor, while builder().build() fails at the requirement check.
     */
    public ApplicationComponent build() {
      // Writes the default back into the builder, so a later build() on this builder reuses the
      // same ApplicationModule.
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      // Throws IllegalStateException when netComponent was never set.
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerApplicationComponent(applicationModule, netComponent);
    }
  }
}
