package garvidor.companyapp.training.Base_Partion.Training.Fragment.Train;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Request_Store;

/**
 * The training page as Frg_TrainingPresenter sees it: the training with its course page, the
 * favourite toggle and the consultation request, each with its wait and failure states.
 */
public interface Frg_TrainingView {
    void showWait();

    void removeWait();

    void Response(Ser_Products_Single ser_products_single);

    void onFailure(String appErrorMessage);

    void onServerFailure(Ser_Products_Single ser_products_single);

    void showWaitFav();

    void removeWaitFav();

    void onFailureFav(String appErrorMessage);

    void onServerFailureFav(Ser_Favorite_Store ser_favorite_store);

    void Favorite_Store(Ser_Favorite_Store ser_favorite_store);

    void Response_consultationRequest(Ser_Request_Store ser_request_store);

    void showWaitConsultationRequest();

    void removeWaitConsultationRequest();

    void onFailureConsultationRequest(String appErrorMessage);

    void onServerFailureConsultationRequest(Ser_Request_Store ser_request_store);
}
