package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login;

import androidx.appcompat.app.AppCompatActivity;

/**
 * PLACEHOLDER (issue 4) for the login screen of issue 3: only the class, so that the training
 * page can open it. The account group's version replaces this file.
 */
public class Act_Login extends AppCompatActivity {
}
