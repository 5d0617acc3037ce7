// PLACEHOLDER for issue 4's class (issue 5 compiles against it; the lead keeps the owner's version).
package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Online payment of uuid_value (price, type_param, product_uuid); the billing stand-in answers unpaid.
 */
public class Dialog_Codeoff extends AppCompatActivity {
}
