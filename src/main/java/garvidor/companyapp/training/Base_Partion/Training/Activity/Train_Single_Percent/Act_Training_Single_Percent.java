package garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single_Percent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The page of one training when watch-percent tracking is on (ClsSharedPreference
 * get_Percent_Active), opened with the String extra "product_uuid". Its content comes with the
 * training screens.
 */
public class Act_Training_Single_Percent extends AppCompatActivity {
}
