/*
 * Static counterparts of the free-file callbacks for Act_CourseSingleView, each with an empty
 * body. A call returns at once without touching the view, the adapter's TYPE_FREE_FILE, the
 * Ser_Favorite_Store or the list position.
 */
package app.training.course;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_CourseSingleView;
import garvidor.companyapp.training.Base_Partion.CourseNew.Adapter.Adapter_List_File_New;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;

public final class CourseFreeFileDefaults {

  public static void removeWait_freeFile(Act_CourseSingleView view, Adapter_List_File_New.TYPE_FREE_FILE type, int pos) {
  }

  public static void showWait_freeFile(Act_CourseSingleView view, Adapter_List_File_New.TYPE_FREE_FILE type, int pos) {
  }

  public static void onServerFailure_freeFile(Act_CourseSingleView view, Ser_Favorite_Store store, Adapter_List_File_New.TYPE_FREE_FILE type, int pos) {
  }

  public static void onFailure_freeFile(Act_CourseSingleView view, String error, Adapter_List_File_New.TYPE_FREE_FILE type, int pos) {
  }

  /**
   * Result, auth and fileId are ignored like every other argument, so any value, null included,
   * has no effect.
   */
  public static void response_freeFile(Act_CourseSingleView view, Ser_Favorite_Store response, String auth, int Result, Adapter_List_File_New.TYPE_FREE_FILE type, String fileId) {
  }

}
