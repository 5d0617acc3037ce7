package garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single_Percent;

import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;

/**
 * The training page opened by the main page when watch-percent tracking is on
 * (ClsSharedPreference.get_Percent_Active()). It is the same page: Frg_Training casts its host to
 * Act_Training_Single, and the course rows show each course's progress and open the
 * percent-tracking course page while the setting is on.
 */
public class Act_Training_Single_Percent extends Act_Training_Single {
}
