package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import androidx.appcompat.app.AppCompatActivity;

/**
 * PLACEHOLDER (issue 11) for issue 4's payment dialog, so that the class reservation screen
 * compiles; the owner's version replaces it.
 */
public class Dialog_Codeoff extends AppCompatActivity {
}
