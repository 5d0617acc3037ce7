/*
 * Shows the play-file layout in a centred, dialog-like window that ignores outside touches and
 * closes only through its iv_close button. It wraps its context with ViewPump, binds views through
 * ButterKnife and locks portrait orientation below Android 8.0.
 */
package garvidor.companyapp.training.Base_Partion.PlayFileCanal;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

public class Dialog_play_filecanal extends AppCompatActivity {


    public Context continst;
    public ClsSharedPreference sharedpref;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    /**
     * ButterKnife calls this through Dialog_play_filecanal_ViewBinding from a debounced click
     * listener on the iv_close view.
     */
    @OnClick(R.id.iv_close)
    public void iv_close() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        this.setFinishOnTouchOutside(false);
        setContentView(R.layout.activity_play_file_canal);

        // Binding runs after setContentView because the views to bind must already exist.
        ButterKnife.bind(this);
        continst = this;
        sharedpref=new ClsSharedPreference(this);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

    }


}
