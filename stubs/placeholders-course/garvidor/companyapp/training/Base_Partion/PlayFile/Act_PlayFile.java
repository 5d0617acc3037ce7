// PLACEHOLDER for issue 6 (the first commit's Act_PlayFile)'s class (issue 5 compiles against it; the lead keeps the owner's version).
package garvidor.companyapp.training.Base_Partion.PlayFile;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The audio player of a course playlist.
 */
public class Act_PlayFile extends AppCompatActivity {
}
