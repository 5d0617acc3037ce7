// PLACEHOLDER (issue 4) for garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New,
// the course page that issue 5's group brings into the build: the training page's course rows only
// start it (extra product_uuid) while watch-percent tracking is off. Kept outside src/main/java so
// that the first commit's file stays as it is; delete this file when the real one is in the build.
package garvidor.companyapp.training.Base_Partion.CourseNew.Activity;

import androidx.appcompat.app.AppCompatActivity;

public class Act_Course_Single_New extends AppCompatActivity {
}
