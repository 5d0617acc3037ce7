/*
 * Connects an Ac_dic to its layout. Each required view is looked up under the source view, cast
 * and stored on the activity's fields, and the three image buttons get click listeners that call
 * the matching activity methods. Utils.findRequiredView fails at once, with a message naming the
 * field or method, when an id is absent from the layout. unbind undoes the wiring and may run only
 * once.
 */
package garvidor.companyapp.training.Base_Partion.dictionary.Search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Ac_dic_ViewBinding implements Unbinder {
  public Ac_dic target;

  public View speechView;

  public View clearBoxView;

  public View backView;

  @UiThread
  public Ac_dic_ViewBinding(Ac_dic target) {
    // Without an explicit source view, the window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Ac_dic_ViewBinding(final Ac_dic target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_ac_dic_speech, "field 'iv_ac_dic_speech' and method 'setIv_ac_dic_speech'");
    target.iv_ac_dic_speech = Utils.castView(view, R.id.iv_ac_dic_speech, "field 'iv_ac_dic_speech'", ImageView.class);
    speechView = view;
    // DebouncingOnClickListener drops clicks that follow one another too quickly, then forwards
    // the remaining ones to the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setIv_ac_dic_speech(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ac_dic_clear_box, "field 'iv_ac_dic_clear_box' and method 'iv_ac_dic_clear_box'");
    target.iv_ac_dic_clear_box = Utils.castView(view, R.id.iv_ac_dic_clear_box, "field 'iv_ac_dic_clear_box'", ImageView.class);
    clearBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_ac_dic_clear_box(v);
      }
    });
    // This lookup's result is not stored anywhere; it only makes binding fail when the toolbar id
    // is missing.
    Utils.findRequiredViewAsType(source, R.id.iv_ac_dict_toolbar, "field 'iv_ac_dict_toolbar'", ImageView.class);
    target.rv_ac_dict = Utils.findRequiredViewAsType(source, R.id.rv_ac_dict, "field 'rv_ac_dict'", RecyclerView.class);
    target.et_ac_dict_search = Utils.findRequiredViewAsType(source, R.id.et_ac_dict_search, "field 'et_ac_dict_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_ac_dic_back, "method 'iv_ac_dic_back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_ac_dic_back(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Ac_dic target = this.target;
    // A second call throws, because the first unbind already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_ac_dic_clear_box = null;
    target.rv_ac_dict = null;
    target.et_ac_dict_search = null;

    speechView.setOnClickListener(null);
    speechView = null;
    clearBoxView.setOnClickListener(null);
    clearBoxView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
