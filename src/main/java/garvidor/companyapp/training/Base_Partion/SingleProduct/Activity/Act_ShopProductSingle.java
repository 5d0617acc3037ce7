package garvidor.companyapp.training.Base_Partion.SingleProduct.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The page of one shop product, opened with the String extra "product_uuid" (Adapter_Shop,
 * Adapter_Shop_Main, Global.IntentMain). Its content comes with the shop screens.
 */
public class Act_ShopProductSingle extends AppCompatActivity {
    public static Act_ShopProductSingle act_shopProductSingle;

    /** The product page open now, or null; the shop lists finish it when they open another. */
    public static Act_ShopProductSingle getInstance() {
        return act_shopProductSingle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        act_shopProductSingle = this;
    }
}
