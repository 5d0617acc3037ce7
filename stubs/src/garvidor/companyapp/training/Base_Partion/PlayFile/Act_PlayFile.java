package garvidor.companyapp.training.Base_Partion.PlayFile;

import androidx.appcompat.app.AppCompatActivity;

/**
 * PLACEHOLDER (issue 7 branch) for the player screen of issue 6, whose own source is
 * src/main/java/garvidor/companyapp/training/Base_Partion/PlayFile/Act_PlayFile.java and is not
 * in this branch's build yet. Only the class, so that Adapter_Offline_Course can start it.
 * Delete this file (and its line in the pom's issue-7 block) when issue 6's Act_PlayFile is in
 * the build.
 */
public class Act_PlayFile extends AppCompatActivity {
}
