/*
 * Handles a tap on a list item's buy control: a logged-in user gets a bottom sheet with two
 * payment choices, and anyone else gets the adapter's login dialog.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew.Adapter;

import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import garvidor.companyapp.training.R;

/*----------------------------------Buy----------------------------------*/
public class Adapter_List_File_New$1 implements View.OnClickListener {
    /**
     * The outer adapter; it supplies the context, the login check and the field that holds the
     * current bottom sheet.
     */
    public final Adapter_List_File_New this$0;
    public final int position;

    public Adapter_List_File_New$1(Adapter_List_File_New this$0, int position) {
        this.this$0 = this$0;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (this$0.sharedPreference.isLoggedIn()) {
            View vie1 = LayoutInflater.from(this$0.context).inflate(R.layout.bottomsheetpayment, null);
            // Each option listener receives this object, so it can reach both position and this$0.
            vie1.findViewById(R.id.tv_pay_bag).setOnClickListener(new Adapter_List_File_New$1$1(this));
            vie1.findViewById(R.id.tv_pay_online).setOnClickListener(new Adapter_List_File_New$1$2(this));
            // A new dialog is built on every logged-in tap and replaces whatever dialog the
            // adapter referenced before.
            this$0.mBottomSheetDialog = new BottomSheetDialog(this$0.context);
            this$0.mBottomSheetDialog.setContentView(vie1);
            this$0.mBottomSheetDialog.show();
        }
        else{
            Adapter_List_File_New.showLoginDialog(this$0);

        }


    }
}
