/*
 * Populates a ViewHolderPayedOrFree with the views of its row layout and later releases them. The
 * constructor resolves each id under the source view and stores the typed view on the holder,
 * including the online and download labels and two loading indicators. unbind clears the target
 * and nulls all fourteen assigned fields. Binding happens once at construction, and unbind may
 * follow exactly once.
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

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class Adapter_List_File_New$ViewHolderPayedOrFree_ViewBinding implements Unbinder {
    /**
     * Cleared to null by unbind, which is how a repeated release is noticed.
     */
    public Adapter_List_File_New.ViewHolderPayedOrFree target;

    /**
     * Annotated for the UI thread. Every lookup is required: ButterKnife's Utils throws
     * IllegalStateException naming the quoted field if the id is absent or the found view is not
     * of the requested class.
     */
    @UiThread
    public Adapter_List_File_New$ViewHolderPayedOrFree_ViewBinding(Adapter_List_File_New.ViewHolderPayedOrFree target, View source) {
        this.target = target;
        target.ivFile = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'ivFile'", ImageView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", CustomTextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", CustomTextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", CustomTextView.class);
        LinearLayout llText = Utils.findRequiredViewAsType(source, R.id.ll_text, "field 'llText'", LinearLayout.class);
        RelativeLayout rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
        target.tv_type_file = Utils.findRequiredViewAsType(source, R.id.tv_type_file, "field 'tv_type_file'", CustomTextView.class);
        target.rl_online = Utils.findRequiredViewAsType(source, R.id.rl_online, "field 'rl_online'", RelativeLayout.class);
        target.tv_online = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'tv_online'", CustomTextView.class);
        target.tv_download = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tv_download'", CustomTextView.class);
        // pb_waiting and pb_waiting_online are separate ids, and both must be
        // AVLoadingIndicatorView in the layout.
        target.pb_waiting = Utils.findRequiredViewAsType(source, R.id.pb_waiting, "field 'pb_waiting'", AVLoadingIndicatorView.class);
        target.pb_waiting_online = Utils.findRequiredViewAsType(source, R.id.pb_waiting_online, "field 'pb_waiting_online'", AVLoadingIndicatorView.class);
        target.tv_quiz = Utils.findRequiredViewAsType(source, R.id.tv_quiz, "field 'tv_quiz'", TextView.class);
        // The one lookup without a class requirement; any View type satisfies rl_quiz.
        target.rl_quiz = Utils.findRequiredView(source, R.id.rl_quiz, "field 'rl_quiz'");
    }

    @Override
    @CallSuper
    public void unbind() {
        Adapter_List_File_New.ViewHolderPayedOrFree target = this.target;
        // Guards against releasing twice; the holder is read into a local first so its fields can
        // be nulled after this.target is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulls exactly the fourteen fields the constructor assigned, so a field added there must
        // also be cleared here.
        target.ivFile = null;
        target.tvPrice = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.rvList = null;
        target.rlItem = null;
        target.tv_type_file = null;
        target.rl_online = null;
        target.tv_online = null;
        target.tv_download = null;
        target.pb_waiting = null;
        target.pb_waiting_online = null;
        target.tv_quiz = null;
        target.rl_quiz = null;
    }
}
