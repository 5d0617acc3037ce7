// PLACEHOLDER (issue 4) for garvidor.companyapp.training.Base_Partion.Quiz.Act_QuizSingle, the quiz
// page that issue 8's group brings into the build: the training page only starts it (extra
// quiz_id). Kept outside src/main/java so that the first commit's file stays as it is; delete this
// file (and the pom line placeholders/issue4/**, once its siblings are gone) when the real one is in the build.
package garvidor.companyapp.training.Base_Partion.Quiz;

import androidx.appcompat.app.AppCompatActivity;

public class Act_QuizSingle extends AppCompatActivity {
}
