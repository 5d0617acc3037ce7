/*
 * Callbacks through which a fetch of a category's teacher list reports loading start and end,
 * connection or server failure, and a loaded page.
 */
package garvidor.companyapp.training.Base_Partion.Teacher_Panel.teacher_category_class;

import garvidor.companyapp.training.Base_Partion.Teacher_Panel.models.Ser_Image_Teacher;

public interface TeacherCategoryClassView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void Response(Ser_Image_Teacher list);

    void onServerFailure(Ser_Image_Teacher search_ser);

}
