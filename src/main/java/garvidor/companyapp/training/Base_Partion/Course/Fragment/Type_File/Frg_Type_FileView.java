package garvidor.companyapp.training.Base_Partion.Course.Fragment.Type_File;

import app.training.file.FreeFileViewDefaults;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.Base_Partion.Course.Model.Ser_all_file;
import garvidor.companyapp.training.Base_Partion.CourseNew.Adapter.Adapter_List_File_New;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;

/**
 * One file tab of the course page as its presenter sees it: a page of the course's files of one
 * type, all files of that type, the favourite of a file, and a free file taken (whose callbacks do
 * nothing unless the tab overrides them).
 */
public interface Frg_Type_FileView {
    void Get_List_Files(Ser_Products_Single response);

    void Get_List_File_all_filess(Ser_all_file response);

    void Favorite_Store(Ser_Favorite_Store response);

    void showWait();

    void removeWait();

    void onFailure(String message);

    void onServerFailure(Ser_Products_Single response);

    void showWait_all_files();

    void removeWait_all_files();

    void onFailure_all_files(String message);

    void onServerFailure_all_files(Ser_all_file response);

    void showWaitFav();

    void removeWaitFav();

    void onFailureFav(String message);

    void onServerFailureFav(Ser_Favorite_Store response);

    default void removeWait_freeFile(Adapter_List_File_New.TYPE_FREE_FILE type, int position) {
        FreeFileViewDefaults.removeWait_freeFile(this, type, position);
    }

    default void showWait_freeFile(Adapter_List_File_New.TYPE_FREE_FILE type, int position) {
        FreeFileViewDefaults.showWait_freeFile(this, type, position);
    }

    default void onServerFailure_freeFile(Ser_Favorite_Store response, Adapter_List_File_New.TYPE_FREE_FILE type, int position) {
        FreeFileViewDefaults.onServerFailure_freeFile(this, response, type, position);
    }

    default void onFailure_freeFile(String message, Adapter_List_File_New.TYPE_FREE_FILE type, int position) {
        FreeFileViewDefaults.onFailure_freeFile(this, message, type, position);
    }

    default void response_freeFile(Ser_Favorite_Store response, String path, int position, Adapter_List_File_New.TYPE_FREE_FILE type, String playType) {
        FreeFileViewDefaults.response_freeFile(this, response, path, position, type, playType);
    }
}
