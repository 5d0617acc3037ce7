/*
 * Lists the callbacks Act_CourseSinglePresenter makes while it drives the course page, grouped by
 * request. Each request has a show and a remove for its wait indicator, a transport failure with a
 * message, a server failure with the reply body, and a success with the body. The five free-file
 * callbacks have default bodies that forward to CourseFreeFileDefaults along with this view, so an
 * implementer does not have to write them.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew.Activity;

import app.training.course.CourseFreeFileDefaults;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.Base_Partion.Course.Model.Ser_all_file;
import garvidor.companyapp.training.Base_Partion.CourseNew.Adapter.Adapter_List_File_New;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;

/**
 * A course page as its presenter sees it: the course with its files, the favourite of the course
 * and of a file, all files for "download all", the watched percentages sent, and a free file taken
 * (whose callbacks do nothing unless the page overrides them).
 */
public interface Act_CourseSingleView {
    /**
     * The presenter calls showWait before Get_List's request and removeWait before either of that
     * request's outcome callbacks.
     */
    void showWait();

    void removeWait();

    /**
     * message comes from Throwable.getMessage() and may be null.
     */
    void onFailure(String message);

    /**
     * Receives the body of any reply that is neither 200 nor 401; this body is null for a non-2xx
     * status.
     */
    void onServerFailure(Ser_Products_Single response);

    void Get_List(Ser_Products_Single response);

    void showWaitFav();

    void removeWaitFav();

    void onFailureFav(String message);

    void onServerFailureFav(Ser_Favorite_Store response);

    void Favorite_Store(Ser_Favorite_Store response);

    void showWaitFavclass();

    void removeWaitFavclass();

    void onFailureFavclass(String message);

    void onServerFailureFavclass(Ser_Favorite_Store response);

    void Favorite_Storeclass(Ser_Favorite_Store response);

    void showWait_all_files();

    void removeWait_all_files();

    void onFailure_all_files(String message);

    void onServerFailure_all_files(Ser_all_file response);

    /**
     * Receives every file of the requested type in one list, for the download-all action.
     */
    void Get_List_File_all_filess(Ser_all_file response);

    void showWaitPercent();

    void removeWaitPercent();

    void onFailurePercent(String message);

    void onServerFailurePercent(Ser_Message_Store response);

    void ResponsePercent(Ser_Message_Store response);

    /**
     * The presenter passes the same type and position it gave to showWait_freeFile for that
     * request.
     */
    default void removeWait_freeFile(Adapter_List_File_New.TYPE_FREE_FILE type, int position) {
        CourseFreeFileDefaults.removeWait_freeFile(this, type, position);
    }

    default void showWait_freeFile(Adapter_List_File_New.TYPE_FREE_FILE type, int position) {
        CourseFreeFileDefaults.showWait_freeFile(this, type, position);
    }

    default void onServerFailure_freeFile(Ser_Favorite_Store response, Adapter_List_File_New.TYPE_FREE_FILE type, int position) {
        CourseFreeFileDefaults.onServerFailure_freeFile(this, response, type, position);
    }

    default void onFailure_freeFile(String message, Adapter_List_File_New.TYPE_FREE_FILE type, int position) {
        CourseFreeFileDefaults.onFailure_freeFile(this, message, type, position);
    }

    default void response_freeFile(Ser_Favorite_Store response, String path, int position, Adapter_List_File_New.TYPE_FREE_FILE type, String playType) {
        CourseFreeFileDefaults.response_freeFile(this, response, path, position, type, playType);
    }
}
