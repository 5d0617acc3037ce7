package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login;

import androidx.appcompat.app.AppCompatActivity;

/**
 * PLACEHOLDER (issue 11) for issue 3's login screen, so that the class reservation screen compiles;
 * the owner's version replaces it.
 */
public class Act_Login extends AppCompatActivity {
}
