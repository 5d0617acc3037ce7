/*
 * Fills a channel row holder's nine view fields from the row's inflated view and clears them
 * again. It adds no click wiring; Adapter_Channel sets its listeners itself during each bind. The
 * adapter's ViewHolder reaches this class through ButterKnife.bind, and the same views are reused
 * for other rows as RecyclerView recycles the holder.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

/**
 * Binds Adapter_Channel.ViewHolder's views.
 */
public class Adapter_Channel$ViewHolder_ViewBinding implements Unbinder {
  public Adapter_Channel.ViewHolder target;

  @UiThread
  public Adapter_Channel$ViewHolder_ViewBinding(final Adapter_Channel.ViewHolder target, View source) {
    this.target = target;

    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.ll_file = Utils.findRequiredViewAsType(source, R.id.ll_file, "field 'll_file'", LinearLayout.class);
    target.tv_file_name = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tv_file_name'", TextView.class);
    target.tv_file_size = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'tv_file_size'", TextView.class);
    target.tv_file_action = Utils.findRequiredViewAsType(source, R.id.tv_file_action, "field 'tv_file_action'", TextView.class);
    target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
    target.tv_dislike = Utils.findRequiredViewAsType(source, R.id.tv_dislike, "field 'tv_dislike'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Channel.ViewHolder target = this.target;
    // A second call throws rather than nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding stops referencing the holder.
    this.target = null;

    // Each view is nulled so the holder keeps no view references once unbound; any later bind of
    // this holder would then fail on these fields.
    target.tv_text = null;
    target.tv_date = null;
    target.iv_image = null;
    target.ll_file = null;
    target.tv_file_name = null;
    target.tv_file_size = null;
    target.tv_file_action = null;
    target.tv_like = null;
    target.tv_dislike = null;
  }
}
