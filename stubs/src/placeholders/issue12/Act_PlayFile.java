// PLACEHOLDER (issue 12) for garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFile, which
// issue 6's group brings into the build: the motivation file rows only start it. Kept outside
// src/main/java so that the first commit's file stays as it is; delete this file when the real
// Act_PlayFile is in the build.
package garvidor.companyapp.training.Base_Partion.PlayFile;

import androidx.appcompat.app.AppCompatActivity;

public class Act_PlayFile extends AppCompatActivity {
}
