/*
 * Fills a ViewHolderBuy's view fields from a row layout and later releases them. The constructor
 * looks up each id under the source view and stores the typed result on the target. unbind drops
 * the target and nulls the same ten fields. The constructor must run first, and each binding can
 * be unbound only once.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class Adapter_List_File_New$ViewHolderBuy_ViewBinding implements Unbinder {
    /**
     * The holder being filled; unbind sets it to null, and that null is how a second unbind is
     * detected.
     */
    public Adapter_List_File_New.ViewHolderBuy target;

    /**
     * Every lookup is required. ButterKnife's Utils throws IllegalStateException naming the quoted
     * field if an id is absent or its view is not the requested class, so a layout missing any of
     * these ids fails at bind time rather than on first use.
     */
    @UiThread
    public Adapter_List_File_New$ViewHolderBuy_ViewBinding(Adapter_List_File_New.ViewHolderBuy target, View source) {
        this.target = target;
        target.ivFile = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'ivFile'", ImageView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", CustomTextView.class);
        target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tvBuy, "field 'tvBuy'", CustomTextView.class);
        RelativeLayout rlClickBuy = Utils.findRequiredViewAsType(source, R.id.rl_click_buy, "field 'rlClickBuy'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", CustomTextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", CustomTextView.class);
        LinearLayout llText = Utils.findRequiredViewAsType(source, R.id.ll_text, "field 'llText'", LinearLayout.class);
        RelativeLayout rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
        target.tv_type_file = Utils.findRequiredViewAsType(source, R.id.tv_type_file, "field 'tv_type_file'", CustomTextView.class);
        target.tv_quiz = Utils.findRequiredViewAsType(source, R.id.tv_quiz, "field 'tv_quiz'", TextView.class);
        // rl_quiz is fetched as a plain View, so no class check applies to it.
        target.rl_quiz = Utils.findRequiredView(source, R.id.rl_quiz, "field 'rl_quiz'");
    }

    @Override
    @CallSuper
    public void unbind() {
        Adapter_List_File_New.ViewHolderBuy target = this.target;
        // The holder is copied to a local before this.target is cleared, so its fields can still
        // be nulled afterwards; a repeated call throws instead.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivFile = null;
        target.tvPrice = null;
        target.tvBuy = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.rvList = null;
        target.rlItem = null;
        target.tv_type_file = null;
        target.tv_quiz = null;
        target.rl_quiz = null;
    }
}
