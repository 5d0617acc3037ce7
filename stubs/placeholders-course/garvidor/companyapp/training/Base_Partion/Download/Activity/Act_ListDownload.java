// PLACEHOLDER for issue 7's class (issue 5 compiles against it; the lead keeps the owner's version).
package garvidor.companyapp.training.Base_Partion.Download.Activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The download queue; extra id_file starts that file.
 */
public class Act_ListDownload extends AppCompatActivity {
    public static Act_ListDownload act_listDownload;

    public static Act_ListDownload getInstance() {
        return act_listDownload;
    }
}
