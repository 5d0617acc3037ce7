package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login;

import androidx.appcompat.app.AppCompatActivity;

/** Placeholder (owner: issue 3) so that the players compile; the owner's login screen replaces it. */
public class Act_Login extends AppCompatActivity {
}
