package garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle;

import android.os.Bundle;

import garvidor.companyapp.training.Base_Partion.Teacher_Panel.details_teacher.Act_Teacher_Details;

/**
 * A teacher's page, opened with "m_uuid" by the main page's teacher pager and by the teacher list.
 * It is the teacher panel's details screen for that teacher, over all class categories: profile,
 * intro video, and the ways to the teacher's private and public classes.
 */
public class Act_Teachers_Single extends Act_Teacher_Details {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The details screen reads its teacher from "teacher_uuid"; with no "category_id" it asks
        // for every category.
        getIntent().putExtra("teacher_uuid", getIntent().getStringExtra("m_uuid"));
        super.onCreate(savedInstanceState);
    }
}
