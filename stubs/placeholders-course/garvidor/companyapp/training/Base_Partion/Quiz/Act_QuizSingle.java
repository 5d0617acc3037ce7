// PLACEHOLDER for issue 8 (the first commit's Act_QuizSingle)'s class (issue 5 compiles against it; the lead keeps the owner's version).
package garvidor.companyapp.training.Base_Partion.Quiz;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The quiz page of extra quiz_id.
 */
public class Act_QuizSingle extends AppCompatActivity {
}
