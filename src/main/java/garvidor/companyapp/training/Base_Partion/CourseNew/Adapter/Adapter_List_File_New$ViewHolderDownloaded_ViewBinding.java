/*
 * Connects a ViewHolderDownloaded to the views of its row, which include favourite and delete
 * controls, online and download labels, and loading indicators. The constructor resolves each id
 * under the source view and writes the typed view into a holder field. unbind clears the target
 * and nulls all seventeen fields it assigned. Construction precedes unbind, and unbind succeeds
 * only once per instance.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew.Adapter;

import android.view.View;
import android.widget.FrameLayout;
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

public class Adapter_List_File_New$ViewHolderDownloaded_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which doubles as the marker that the bindings were already released.
     */
    public Adapter_List_File_New.ViewHolderDownloaded target;

    /**
     * The constructor is annotated for the UI thread. Each lookup is required: a missing id, or a
     * view of another class, makes ButterKnife's Utils throw IllegalStateException with the quoted
     * field name, so layout and holder must stay in step.
     */
    @UiThread
    public Adapter_List_File_New$ViewHolderDownloaded_ViewBinding(Adapter_List_File_New.ViewHolderDownloaded target, View source) {
        this.target = target;
        target.ivFile = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'ivFile'", ImageView.class);
        target.ivFav = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'ivFav'", ImageView.class);
        // The layout's pb_fav must be an AVLoadingIndicatorView, or the typed lookup fails when
        // the row is bound.
        target.pbFav = Utils.findRequiredViewAsType(source, R.id.pb_fav, "field 'pbFav'", AVLoadingIndicatorView.class);
        target.rlFav = Utils.findRequiredViewAsType(source, R.id.rl_fav, "field 'rlFav'", RelativeLayout.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        AVLoadingIndicatorView pbDelete = Utils.findRequiredViewAsType(source, R.id.pb_delete, "field 'pbDelete'", AVLoadingIndicatorView.class);
        RelativeLayout rlDelete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rlDelete'", RelativeLayout.class);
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
        target.pb_waiting_online = Utils.findRequiredViewAsType(source, R.id.pb_waiting_online, "field 'pb_waiting_online'", AVLoadingIndicatorView.class);
        // fl_save is requested as a FrameLayout, so changing its container type in the layout
        // breaks binding.
        target.fl_save = Utils.findRequiredViewAsType(source, R.id.fl_save, "field 'fl_save'", FrameLayout.class);
        target.tv_quiz = Utils.findRequiredViewAsType(source, R.id.tv_quiz, "field 'tv_quiz'", TextView.class);
        // Only rl_quiz is taken as an untyped View, so any view class is accepted for that id.
        target.rl_quiz = Utils.findRequiredView(source, R.id.rl_quiz, "field 'rl_quiz'");
    }

    @Override
    @CallSuper
    public void unbind() {
        Adapter_List_File_New.ViewHolderDownloaded target = this.target;
        // A second unbind finds target null and throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulls each field set in the constructor, seventeen in all, so the holder keeps no view
        // references once released.
        target.ivFile = null;
        target.ivFav = null;
        target.pbFav = null;
        target.rlFav = null;
        target.ivDelete = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.rvList = null;
        target.rlItem = null;
        target.tv_type_file = null;
        target.rl_online = null;
        target.tv_online = null;
        target.tv_download = null;
        target.pb_waiting_online = null;
        target.fl_save = null;
        target.tv_quiz = null;
        target.rl_quiz = null;
    }
}
