package garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The page of one training, opened with the String extra "product_uuid" (Adapter_All_Train,
 * Global.IntentMain). Its content (Frg_Training) comes with the training screens.
 */
public class Act_Training_Single extends AppCompatActivity {
}
