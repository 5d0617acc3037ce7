// PLACEHOLDER for issue 6's class (issue 5 compiles against it; the lead keeps the owner's version).
package garvidor.companyapp.training.Base_Partion;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The video player; started with the file to play and its course/training extras.
 */
public class Act_VideoPlayer extends AppCompatActivity {
}
