package garvidor.companyapp.training.Base_Partion.Motivation.MotivationSingle;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;

/**
 * What MotivationSinglePresenter reports to the motivation pack screen: the wait around a request,
 * a page of the pack's files, or why none came.
 */
public interface MotivationSingleView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void onServerFailure(Ser_Products_Single body);

    void Get_List_Files(Ser_Products_Single body);
}
