package garvidor.companyapp.training.Network;

import dagger.Component;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher.Act_MoreTeacher;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.category_class.Act_Category_Class;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.teacher_category_class.Act_Teachers_Category_Class;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.details_teacher.Act_Teacher_Details;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.private_class.Act_Private_Class;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.reserve_class.Act_Reserve_Class;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.list_reserve.Act_List_Reserves;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.show_reserve.Act_Show_Reserve;

@Component(dependencies = NetComponent.class, modules = ApplicationModule.class)
public interface ApplicationComponent {
    void inject_splash(Splash splash);

    void inject_main(Act_Main act_main);

    // issue 11: teachers and the teacher panel
    void inject_MoreTeacher(Act_MoreTeacher act_MoreTeacher);
    void inject_act_category(Act_Category_Class act_Category_Class);
    void inject_act_teacher_category(Act_Teachers_Category_Class act_Teachers_Category_Class);
    void inject_act_teacher_details(Act_Teacher_Details act_Teacher_Details);
    void inject_act_private_class(Act_Private_Class act_Private_Class);
    void inject_act_reserve_class(Act_Reserve_Class act_Reserve_Class);
    void inject_act_list_reserve(Act_List_Reserves act_List_Reserves);
    void inject_act_single_reserve(Act_Show_Reserve act_Show_Reserve);
}
