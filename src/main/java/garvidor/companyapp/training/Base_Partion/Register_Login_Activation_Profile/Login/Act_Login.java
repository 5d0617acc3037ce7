package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login;

import androidx.appcompat.app.AppCompatActivity;

/**
 * PLACEHOLDER (issue 7 branch) for the login screen that issue 3 writes: only the class, so that
 * Act_Offline_Course compiles and can start it. The owner's version replaces this file at merge.
 */
public class Act_Login extends AppCompatActivity {
}
