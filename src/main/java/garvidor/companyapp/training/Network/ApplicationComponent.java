package garvidor.companyapp.training.Network;

import dagger.Component;
import garvidor.companyapp.training.Base_Partion.Course.Course.Act_Course_Single;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Course.Fragment.Description.Frg_Description;
import garvidor.companyapp.training.Base_Partion.Course.Fragment.Type_File.Frg_Type_File;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;

@Component(dependencies = NetComponent.class, modules = ApplicationModule.class)
public interface ApplicationComponent {
    void inject_splash(Splash splash);

    void inject_main(Act_Main act_main);

    void inject_cource_single(Act_Course_Single act_course_single);

    void inject_cource_single(Act_Course_Single_New act_course_single_new);

    void inject_course_description(Frg_Description frg_description);

    void inject_video_file(Frg_Type_File frg_type_file);
}
