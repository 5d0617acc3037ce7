/*
 * A full-screen menu with two tappable entries: one opens Act_Offline_Train and the other opens
 * Ac_DownloadDict. Every transition, including going back, uses the same scale-in and scale-out
 * animations.
 */
package garvidor.companyapp.training.Base_Partion.Offline;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import garvidor.companyapp.training.Base_Partion.dictionary.Ac_DownloadDict;
import garvidor.companyapp.training.R;

public class ActOffline extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_offline);
        // FLAG_FULLSCREEN hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // bind must come after setContentView, because the click targets are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.downloaded_file)
    public void downloaded_file() {
        startActivity(new Intent(this, Act_Offline_Train.class));
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }


    @OnClick(R.id.dictionary)
    public void dictionary() {
        startActivity(new Intent(this, Ac_DownloadDict.class));
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super so that this animation replaces the default one as the activity
        // finishes.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }
}
