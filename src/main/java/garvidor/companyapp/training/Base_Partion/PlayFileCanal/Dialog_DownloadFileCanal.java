/*
 * Runs an activity as a centred, dialog-like window: full width, content height, and not closed by
 * outside touches, showing the download-file layout. Its base context is wrapped by ViewPump so
 * ViewPump's inflation interceptors apply to the inflated views.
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

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

public class Dialog_DownloadFileCanal extends AppCompatActivity {

    public Context continst;
    public ClsSharedPreference sharedpref;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sizes the window to full width but content height, so it floats like a dialog.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        this.setFinishOnTouchOutside(false);
        setContentView(R.layout.activity_download_file_canal);

        ButterKnife.bind(this);
        continst = this;
        sharedpref=new ClsSharedPreference(this);
        // Orientation is locked to portrait only on versions before Android 8.0 (API 26).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }


}
