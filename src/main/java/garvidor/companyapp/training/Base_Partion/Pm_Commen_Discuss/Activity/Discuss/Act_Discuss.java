package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss;

import androidx.appcompat.app.AppCompatActivity;

/**
 * PLACEHOLDER (issue 4) for the discussion screen of issue 10: only the class, so that the
 * training page can open it (extra product_uuid). The discussions group's version replaces this
 * file.
 */
public class Act_Discuss extends AppCompatActivity {
}
