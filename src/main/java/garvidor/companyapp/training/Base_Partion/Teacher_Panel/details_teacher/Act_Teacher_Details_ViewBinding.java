/*
 * Connects the teacher-details activity to its layout with ButterKnife. The constructor looks up
 * each required view by id and stores it in the activity's fields. It also attaches debounced
 * click listeners, which either call activity methods or, for the private and public class
 * buttons, launch Act_Private_Class directly. Views that get a listener are also kept in this
 * object, so unbind can detach the listeners and null every reference. Binding must come after the
 * activity's layout is set, and unbind may run only once.
 */
package garvidor.companyapp.training.Base_Partion.Teacher_Panel.details_teacher;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Base_Partion.Teacher_Panel.private_class.Act_Private_Class;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Act_Teacher_Details_ViewBinding implements Unbinder {
  public Act_Teacher_Details target;

  /**
   * Each view* field keeps a view that received a click listener, so that unbind can remove that
   * listener.
   */
  public View viewImageViewHolder;

  public View viewBtnPrivate;

  public View viewBtnPublic;

  public View viewBack;

  public View viewPlay;

  public View viewTryConnection;

  public View viewRetry;

  @UiThread
  public Act_Teacher_Details_ViewBinding(Act_Teacher_Details target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // inflated layout. The content view must be set before this runs, or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Teacher_Details_ViewBinding(final Act_Teacher_Details target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, with the quoted description in its message, if the id is
    // missing or the view has another type. A layout that drops one of these ids therefore breaks
    // binding as soon as the activity binds.
    target.img_profile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'img_profile'", ImageView.class);
    target.tvNameTeacher = Utils.findRequiredViewAsType(source, R.id.txt_name_teacher, "field 'tvNameTeacher'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    // Looked up once as a plain View, so the same instance is cast into imageViewHolder and also
    // gets the clickOnPlay listener.
    view = Utils.findRequiredView(source, R.id.imageViewHolder, "field 'imageViewHolder' and method 'clickOnPlay'");
    target.imageViewHolder = Utils.castView(view, R.id.imageViewHolder, "field 'imageViewHolder'", ImageView.class);
    viewImageViewHolder = view;
    // DebouncingOnClickListener ignores further taps until the main thread releases it, so a quick
    // double tap runs clickOnPlay once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOnPlay();
      }
    });
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'tvVideo'", TextView.class);
    target.rt_description = Utils.findRequiredViewAsType(source, R.id.rt_description, "field 'rt_description'", RichText.class);
    target.tvbutton_toggle = Utils.findRequiredViewAsType(source, R.id.tvbutton_toggle, "field 'tvbutton_toggle'", TextView.class);
    target.cl_video = Utils.findRequiredViewAsType(source, R.id.cl_video, "field 'cl_video'", ConstraintLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_main'", ConstraintLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.cl_private_class = Utils.findRequiredViewAsType(source, R.id.cl_private_class, "field 'cl_private_class'", ConstraintLayout.class);
    target.cl_public_class = Utils.findRequiredViewAsType(source, R.id.cl_public_class, "field 'cl_public_class'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_private_class, "method 'onClickBtnPrivate'");
    viewBtnPrivate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The intent is built at tap time, so teacherUuid and categoryId are read from the
        // activity at that moment, not when binding happened.
        Intent intent=new Intent(target, Act_Private_Class.class);
        intent.putExtra("teacher_uuid",target.teacherUuid);
        intent.putExtra("category_uuid",target.categoryId);
        intent.putExtra("type_class","private");
        target.startActivity(intent);

      }
    });
    view = Utils.findRequiredView(source, R.id.btn_public_class, "method 'onClickBtnPublic'");
    viewBtnPublic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same target screen and extras as the private button; only type_class differs and is set
        // to public.
        Intent intent=new Intent(target, Act_Private_Class.class);
        intent.putExtra("teacher_uuid",target.teacherUuid);
        intent.putExtra("category_uuid",target.categoryId);
        intent.putExtra("type_class","public");
        target.startActivity(intent);

      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'clickOnBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish();
      }
    });
    // The play icon shares the clickOnPlay handler with imageViewHolder.
    view = Utils.findRequiredView(source, R.id.imageViewPlay, "method 'clickOnPlay'");
    viewPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOnPlay();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    viewTryConnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    viewRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Teacher_Details target = this.target;
    // target is cleared first, so a second unbind fails this check instead of touching fields that
    // are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_profile = null;
    target.tvNameTeacher = null;
    target.rlRetry = null;
    target.imageViewHolder = null;
    target.tvVideo = null;
    target.rt_description = null;
    target.tvbutton_toggle = null;
    target.cl_video = null;
    target.rlLoading = null;
    target.cl_main = null;
    target.rlNoWifi = null;
    target.cl_private_class = null;
    target.cl_public_class = null;

    // Removing each listener drops the anonymous class that holds the activity, so the views stop
    // keeping it reachable.
    viewImageViewHolder.setOnClickListener(null);
    viewImageViewHolder = null;
    viewBtnPrivate.setOnClickListener(null);
    viewBtnPrivate = null;
    viewBtnPublic.setOnClickListener(null);
    viewBtnPublic = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewPlay.setOnClickListener(null);
    viewPlay = null;
    viewTryConnection.setOnClickListener(null);
    viewTryConnection = null;
    viewRetry.setOnClickListener(null);
    viewRetry = null;
  }
}
