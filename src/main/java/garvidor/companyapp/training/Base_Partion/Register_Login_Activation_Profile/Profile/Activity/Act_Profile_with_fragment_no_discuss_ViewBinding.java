/*
 * Connects Act_Profile_with_fragment_no_discuss to its layout: the constructor puts the tab strip,
 * the right-to-left pager and the title into the activity's fields and sends back-button clicks to
 * back, and unbind clears all of these again. Binding must come after the content view is set, and
 * unbind may run only once per binding.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import garvidor.companyapp.training.Component.RtlViewPager.RtlViewPager;
import garvidor.companyapp.training.R;

/**
 * Binds the tab layout, pager and title of Act_Profile_with_fragment_no_discuss and wires the
 * back button to back().
 */
public class Act_Profile_with_fragment_no_discuss_ViewBinding implements Unbinder {
  public Act_Profile_with_fragment_no_discuss target;

  public View view7f0a029a;

  @UiThread
  public Act_Profile_with_fragment_no_discuss_ViewBinding(Act_Profile_with_fragment_no_discuss target) {
    // With no root given, the window's decor view is searched, so every id below must be in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Profile_with_fragment_no_discuss_ViewBinding(final Act_Profile_with_fragment_no_discuss target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class throws here, which makes a layout mismatch fail at
    // once.
    target.recyclerTabLayout = Utils.findRequiredViewAsType(source, R.id.recycler_tab_layout, "field 'recyclerTabLayout'", RecyclerTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", RtlViewPager.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view7f0a029a = view;
    // Taps that come too close together are dropped by the debouncing listener, so back runs once
    // for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Profile_with_fragment_no_discuss target = this.target;
    // The target is nulled before the fields, so a repeated unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerTabLayout = null;
    target.viewPager = null;
    target.tv_title = null;

    // The listener is removed so the button no longer refers to the activity.
    view7f0a029a.setOnClickListener(null);
    view7f0a029a = null;
  }
}
