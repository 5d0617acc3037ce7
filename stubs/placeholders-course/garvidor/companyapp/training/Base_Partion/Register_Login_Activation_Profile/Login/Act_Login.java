// PLACEHOLDER for issue 3's class (issue 5 compiles against it; the lead keeps the owner's version).
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The login page.
 */
public class Act_Login extends AppCompatActivity {
}
