// PLACEHOLDER (issue 7) for garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFile, the
// player that issue 6's group brings into the build: Adapter_Offline_Course only starts it (extras
// course_uuid, course_img). Kept outside src/main/java so that the first commit's file stays as it
// is; delete this file (and its line in the pom) when the real Act_PlayFile is in the build.
package garvidor.companyapp.training.Base_Partion.PlayFile;

import androidx.appcompat.app.AppCompatActivity;

public class Act_PlayFile extends AppCompatActivity {
}
