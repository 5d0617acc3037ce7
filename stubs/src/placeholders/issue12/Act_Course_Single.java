// PLACEHOLDER (issue 12) for garvidor.companyapp.training.Base_Partion.Course.Course.Act_Course_Single,
// which issue 5's group brings into the build: Act_MotivationSingle casts its context to it and
// calls show_downloaded_ornot. Kept outside src/main/java so that the first commit's file stays as
// it is; delete this file when the real Act_Course_Single is in the build.
package garvidor.companyapp.training.Base_Partion.Course.Course;

import androidx.appcompat.app.AppCompatActivity;

public class Act_Course_Single extends AppCompatActivity {
    public void show_downloaded_ornot(boolean downloaded, int type) {
    }
}
