/*
 * Free-file callbacks for Frg_Type_FileView as static methods whose bodies are all empty. The
 * fragment, the TYPE_FREE_FILE value, the Ser_Favorite_Store and the position are accepted and
 * ignored.
 */
package app.training.file;

import garvidor.companyapp.training.Base_Partion.Course.Fragment.Type_File.Frg_Type_FileView;
import garvidor.companyapp.training.Base_Partion.CourseNew.Adapter.Adapter_List_File_New;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;

public final class FreeFileViewDefaults {

  public static void removeWait_freeFile(Frg_Type_FileView view, Adapter_List_File_New.TYPE_FREE_FILE type, int pos) {
  }

  public static void showWait_freeFile(Frg_Type_FileView view, Adapter_List_File_New.TYPE_FREE_FILE type, int pos) {
  }

  public static void onServerFailure_freeFile(Frg_Type_FileView view, Ser_Favorite_Store store, Adapter_List_File_New.TYPE_FREE_FILE type, int pos) {
  }

  public static void onFailure_freeFile(Frg_Type_FileView view, String error, Adapter_List_File_New.TYPE_FREE_FILE type, int pos) {
  }

  /**
   * The response, auth token, Result code and fileId pass through without effect, whatever their
   * values, null included.
   */
  public static void response_freeFile(Frg_Type_FileView view, Ser_Favorite_Store response, String auth, int Result, Adapter_List_File_New.TYPE_FREE_FILE type, String fileId) {
  }

}
