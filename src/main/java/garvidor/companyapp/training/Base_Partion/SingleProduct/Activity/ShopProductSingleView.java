package garvidor.companyapp.training.Base_Partion.SingleProduct.Activity;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;

/**
 * The shop product page: ShopProductSinglePresenter reports the product request here.
 */
public interface ShopProductSingleView {
    void showWait();

    void removeWait();

    void Response(Ser_Products_Single response);

    void onServerFailure(Ser_Products_Single response);

    void onFailure(String message);
}
