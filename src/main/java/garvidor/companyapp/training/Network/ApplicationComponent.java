/*
 * Declares the Dagger component that puts the network interface into screens. It depends on
 * NetComponent for the Retrofit it cannot build itself and uses ApplicationModule to turn that
 * into a RetrofitApiInterface. Each method takes one screen, fragment, dialog or adapter and
 * returns nothing; the caller passes itself in and Dagger sets the members that class marks for
 * injection. A class must make its call before it uses the injected member, or that member stays
 * null.
 */
package garvidor.companyapp.training.Network;

import dagger.Component;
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
import garvidor.companyapp.training.Base_Partion.Course.Course.Act_Course_Single;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Course.Fragment.Description.Frg_Description;
import garvidor.companyapp.training.Base_Partion.Course.Fragment.Type_File.Frg_Type_File;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Quiz.Act_QuizSingle;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation.Act_Activation;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register.Act_Register;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Frg_Profile;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments.Frg_MyPayments;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Introduce.Activity.Act_Introduce_List;
import garvidor.companyapp.training.Base_Partion.Reminder.ReminderList.Act_ReminderList;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train.Frg_Training;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Type_Trains.Frg_Training_Type;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher.Act_MoreTeacher;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.category_class.Act_Category_Class;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.teacher_category_class.Act_Teachers_Category_Class;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.details_teacher.Act_Teacher_Details;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.private_class.Act_Private_Class;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.reserve_class.Act_Reserve_Class;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.list_reserve.Act_List_Reserves;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.show_reserve.Act_Show_Reserve;
import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingle;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_Single_Channel;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Fasl;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_File;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Product;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Train;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Activity.Act_User_Favorite;

import garvidor.companyapp.training.Base_Partion.Motivation.Category_Motivation.Act_CategoryMotivation;
import garvidor.companyapp.training.Base_Partion.Motivation.MotivationSingle.Act_MotivationSingle;

/**
 * NetComponent must expose a Retrofit, since ApplicationModule's provider takes one as its only
 * argument and no module here supplies it.
 */
@Component(dependencies = NetComponent.class, modules = ApplicationModule.class)
public interface ApplicationComponent {
    /**
     * Each call resolves the interface again through the component's providers, so calling it
     * twice on one Splash instance replaces the member with whatever the provider returns the
     * second time.
     */
    void inject_splash(Splash splash);

    // forum and discussions
    void inject_froum(Act_Forum act_forum);
    /**
     * Renaming a method here also means renaming its override in DaggerApplicationComponent; the
     * two must match exactly, including spellings such as inject_froum above.
     */
    void inject_act_forum_cat(Act_Forum_Cat act_forum_cat);
    void inject_forum_first(Frg_Forum_First frg_forum_first);
    void inject_forum_second(Frg_Forum_Second frg_forum_second);
    void inject_forum_third(Frg_Forum_Third frg_forum_third);
    void inject_forum_create(Act_Forum_Create act_forum_create);
    void inject_select_category(Dialog_SelectCategory dialog_selectCategory);
    /**
     * Takes an adapter rather than a screen, and the adapter must be injected before it makes any
     * request through the member this fills.
     */
    void inject_adapter_forum_list(Adapter_Forum_List adapter_forum_list);
    void inject_act_discuss(Act_Discuss act_discuss);
    void inject_my_discuss(Frg_MyDiscuss frg_myDiscuss);
    void inject_upload_message(Act_UploadMessage act_uploadMessage);
    void inject_main(Act_Main act_main);

    /**
     * Its name mentions course info while its parameter is Frg_Training; only the parameter type
     * decides which class Dagger fills.
     */
    void inject_course_info(Frg_Training frg_training);

    void inject_payment(Dialog_Codeoff dialog_codeoff);

    void inject_introduce_list(Act_Introduce_List act_introduce_list);

    void inject_reminder_list(Act_ReminderList act_reminderList);

    void inject_training_type(Frg_Training_Type frg_training_type);

    void inject_activation(Act_Activation activation);

    void inject_login(Act_Login login);

    void inject_register(Act_Register register);

    void inject_profile(Frg_Profile frg_profile);

    void inject_my_payments(Frg_MyPayments frg_myPayments);
    // teachers and the teacher panel
    void inject_MoreTeacher(Act_MoreTeacher act_MoreTeacher);
    /**
     * Each teacher-panel screen has its own method because a component method fills only the
     * members of the declared parameter type; a subclass passed here would get only the members
     * Act_Category_Class declares.
     */
    void inject_act_category(Act_Category_Class act_Category_Class);
    void inject_act_teacher_category(Act_Teachers_Category_Class act_Teachers_Category_Class);
    void inject_act_teacher_details(Act_Teacher_Details act_Teacher_Details);
    void inject_act_private_class(Act_Private_Class act_Private_Class);
    void inject_act_reserve_class(Act_Reserve_Class act_Reserve_Class);
    void inject_act_list_reserve(Act_List_Reserves act_List_Reserves);
    void inject_act_single_reserve(Act_Show_Reserve act_Show_Reserve);

    // the quiz page
    void inject_single_quiz(Act_QuizSingle act_quizSingle);
    // motivation
    void inject_category_motivation(Act_CategoryMotivation act_categoryMotivation);
    /**
     * Act_MotivationSingle and Act_CategoryMotivation are listed separately, and injecting one
     * screen does nothing for the other.
     */
    void inject_motivation_single(Act_MotivationSingle act_motivationSingle);
    /**
     * Overloads the method on 455 under the same name. Java picks between them by the argument's
     * static type, so passing a variable declared as a common supertype of both course screens
     * would not compile against either.
     */
    void inject_cource_single(Act_Course_Single act_course_single);

    void inject_cource_single(Act_Course_Single_New act_course_single_new);

    void inject_course_description(Frg_Description frg_description);

    void inject_video_file(Frg_Type_File frg_type_file);
    // search and favourites
    void inject_user_favorite(Act_User_Favorite act_user_favorite);
    void inject_search_product(Frg_Product frg_product);
    void inject_search_file(Frg_File frg_file);
    void inject_search_fasl(Frg_Fasl frg_fasl);
    void inject_search_train(Frg_Train frg_train);

    // shop product, blog post, channel
    void inject_shop_product_single(Act_ShopProductSingle act_shopProductSingle);
    void inject_blog_single(Act_BlogSingle act_blogSingle);
    /**
     * Adding a class means a new method here and a matching override in DaggerApplicationComponent
     * that calls that class's members injector; without the override, DaggerApplicationComponent
     * no longer compiles.
     */
    void inject_single_channel(Act_Single_Channel act_single_channel);
}
