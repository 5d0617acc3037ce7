// PLACEHOLDER for issue 6's class (issue 5 compiles against it; the lead keeps the owner's version).
package garvidor.companyapp.training.Base_Partion;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the images of img_url (type 1: local decrypted files).
 */
public class Act_ShowPic_adpter extends AppCompatActivity {
}
