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
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;

@Component(dependencies = NetComponent.class, modules = ApplicationModule.class)
public interface ApplicationComponent {
    void inject_splash(Splash splash);

    // issues 9 and 10: forum and discussions
    void inject_froum(Act_Forum act_forum);
    void inject_act_forum_cat(Act_Forum_Cat act_forum_cat);
    void inject_forum_first(Frg_Forum_First frg_forum_first);
    void inject_forum_second(Frg_Forum_Second frg_forum_second);
    void inject_forum_third(Frg_Forum_Third frg_forum_third);
    void inject_forum_create(Act_Forum_Create act_forum_create);
    void inject_select_category(Dialog_SelectCategory dialog_selectCategory);
    void inject_adapter_forum_list(Adapter_Forum_List adapter_forum_list);
    void inject_act_discuss(Act_Discuss act_discuss);
    void inject_my_discuss(Frg_MyDiscuss frg_myDiscuss);
    void inject_upload_message(Act_UploadMessage act_uploadMessage);
    void inject_main(Act_Main act_main);
}
