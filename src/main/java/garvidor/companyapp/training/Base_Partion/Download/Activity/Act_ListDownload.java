package garvidor.companyapp.training.Base_Partion.Download.Activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * PLACEHOLDER (issue 12) for issue 7's download list, so that the motivation file rows compile
 * (they open it with "id_file"); the owner's version replaces it.
 */
public class Act_ListDownload extends AppCompatActivity {
}
