package garvidor.companyapp.training.Network;

import dagger.Component;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Introduce.Activity.Act_Introduce_List;
import garvidor.companyapp.training.Base_Partion.Quiz.Act_QuizSingle;
import garvidor.companyapp.training.Base_Partion.Reminder.ReminderList.Act_ReminderList;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train.Frg_Training;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Type_Trains.Frg_Training_Type;

@Component(dependencies = NetComponent.class, modules = ApplicationModule.class)
public interface ApplicationComponent {
    void inject_splash(Splash splash);

    void inject_main(Act_Main act_main);

    void inject_course_info(Frg_Training frg_training);

    void inject_payment(Dialog_Codeoff dialog_codeoff);

    void inject_introduce_list(Act_Introduce_List act_introduce_list);

    void inject_reminder_list(Act_ReminderList act_reminderList);

    void inject_training_type(Frg_Training_Type frg_training_type);

    // PLACEHOLDER of issue 4 for issue 8 (the quiz page opened by the training page)
    void inject_single_quiz(Act_QuizSingle act_quizSingle);
}
