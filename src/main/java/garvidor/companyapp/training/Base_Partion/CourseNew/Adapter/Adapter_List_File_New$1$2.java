/*
 * Runs when the user picks online payment in a BUY row's sheet. It reads the adapter and the row
 * position held by the enclosing listener, checks login, then checks the price codes of the row's
 * file and of the course. Which codes it checks depends on adapter.Active_price. Only when no
 * refusal returns does it dismiss the sheet and pass the full list and the position to insertFile.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew.Adapter;

import android.view.View;
import android.widget.Toast;

/**
 * "Pay online" in the payment sheet of a BUY row (Adapter_List_File_New$1): refuses files that
 * cannot be bought alone or whose earlier classes are not bought, else closes the sheet and goes on
 * with the file (insertFile).
 */
public class Adapter_List_File_New$1$2 implements View.OnClickListener {
    public final Adapter_List_File_New$1 this$1;

    public Adapter_List_File_New$1$2(Adapter_List_File_New$1 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onClick(View view) {
        Adapter_List_File_New adapter = this$1.this$0;
        // position is the row index kept by the enclosing listener; it indexes adapter.listinfo,
        // so that list must still hold the row when the click arrives.
        int position = this$1.position;
        if (adapter.sharedPreference.isLoggedIn()) {
            if (!adapter.Active_price) {
                if (adapter.listinfo.get(position).getPrice().equals("-1")) {
                    if (!adapter.model_course.getPrice().equals("-1")) {
                        Toast.makeText(adapter.context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                        // Even after the refusal toast, a course whose own price is not "-1" still
                        // gets listener.Payment with Active_price, which is false here; the sheet
                        // stays open because the method returns next.
                        adapter.listener.Payment(adapter.Active_price);
                    } else {
                        Toast.makeText(adapter.context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                    }
                    return;
                } else if (adapter.model_course.getPrice().equals("-3")) {
                    Toast.makeText(adapter.context, "ابتدا باید کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT).show();
                    return;
                }
            } else {
                // With Active_price set, only the file's own price is checked, for both "-1" and
                // "-3"; the course price is not looked at.
                if (adapter.listinfo.get(position).getPrice().equals("-1")) {
                    Toast.makeText(adapter.context, "فایل به صورت تکی قابل خرید نیست", Toast.LENGTH_SHORT).show();
                    return;
                } else if (adapter.listinfo.get(position).getPrice().equals("-3")) {
                    Toast.makeText(adapter.context, "ابتدا باید کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            adapter.mBottomSheetDialog.dismiss();
            adapter.insertFile(adapter.listinfo, position);
        } else {
            Adapter_List_File_New.showLoginDialog(adapter);
        }
    }
}
