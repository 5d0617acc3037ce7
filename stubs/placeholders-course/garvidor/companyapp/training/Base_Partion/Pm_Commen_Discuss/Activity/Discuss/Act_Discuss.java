// PLACEHOLDER for issue 10's class (issue 5 compiles against it; the lead keeps the owner's version).
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The discussion of extra product_uuid.
 */
public class Act_Discuss extends AppCompatActivity {
}
