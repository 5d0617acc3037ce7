package garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The page of one teacher, opened with the String extra "m_uuid" (AdapterPager_Teacher,
 * Global.IntentMain). Its content comes with the teacher screens.
 */
public class Act_Teachers_Single extends AppCompatActivity {
}
