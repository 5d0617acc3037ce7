/*
 * These callbacks run on the main thread, and removeWait always comes just before Response,
 * onServerFailure or onFailure. A 401 removes the wait and makes no further call here.
 */
package garvidor.companyapp.training.Base_Partion.Motivation.Category_Motivation;

import garvidor.companyapp.training.BaseModel.Ser_Products;

/** What CategoryMotivationPresenter reports to the motivation lists. */
public interface CategoryMotivationView {
    void showWait();

    void removeWait();

    void Response(Ser_Products body);

    void onServerFailure(Ser_Products body);

    void onFailure(String appErrorMessage);
}
