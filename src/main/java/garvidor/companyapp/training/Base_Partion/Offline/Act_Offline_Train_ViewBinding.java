/*
 * Connects Act_Offline_Train to its layout: the constructor puts the list, the empty-state text
 * and the title into the activity's fields and sends back-button clicks to onClickBack, and unbind
 * undoes each of those links. The one-argument constructor searches the window's decor view, so
 * the activity's content view must be set first.
 */
package garvidor.companyapp.training.Base_Partion.Offline;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

/**
 * Binds the list, the empty-state text, the title and the back button of Act_Offline_Train.
 */
public class Act_Offline_Train_ViewBinding implements Unbinder {
  public Act_Offline_Train target;

  public View view7f0a029a;

  @UiThread
  public Act_Offline_Train_ViewBinding(Act_Offline_Train target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Offline_Train_ViewBinding(final Act_Offline_Train target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another class, so a
    // layout change fails here at bind time.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    view7f0a029a = view;
    // The debouncing listener ignores taps that come too close together, so a double tap calls
    // onClickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Offline_Train target = this.target;
    // A second unbind fails here instead of touching an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvNoitem = null;
    target.tv_title = null;

    // Clearing the listener keeps the back button from holding the activity after unbinding.
    view7f0a029a.setOnClickListener(null);
    view7f0a029a = null;
  }
}
