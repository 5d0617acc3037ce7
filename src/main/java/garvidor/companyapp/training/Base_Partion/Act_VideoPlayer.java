package garvidor.companyapp.training.Base_Partion;

import androidx.appcompat.app.AppCompatActivity;

/**
 * PLACEHOLDER (issue 11) for issue 6's video player, so that the teacher page compiles; the owner's
 * version replaces it.
 */
public class Act_VideoPlayer extends AppCompatActivity {
}
