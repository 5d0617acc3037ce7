package garvidor.companyapp.training.Base_Partion.CourseNew.Adapter;

import android.view.View;

/**
 * "Pay from the wallet" in the payment sheet of a BUY row (Adapter_List_File_New$1): closes the
 * sheet and hands the payment to the host, or asks the user to log in.
 */
public class Adapter_List_File_New$1$1 implements View.OnClickListener {
    public final Adapter_List_File_New$1 this$1;

    public Adapter_List_File_New$1$1(Adapter_List_File_New$1 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onClick(View view) {
        Adapter_List_File_New adapter = this$1.this$0;
        if (adapter.sharedPreference.isLoggedIn()) {
            adapter.mBottomSheetDialog.dismiss();
            adapter.listener.Payment(adapter.Active_price);
        } else {
            Adapter_List_File_New.showLoginDialog(adapter);
        }
    }
}
