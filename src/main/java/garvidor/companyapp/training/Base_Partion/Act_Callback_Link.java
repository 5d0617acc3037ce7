/*
 * Receives an incoming link, takes the first two query values from it by position and forwards
 * them to the splash screen as the "type_link" and "value_link" extras before closing itself. The
 * splash is started in a cleared task whether or not the link matched, and finish() takes this
 * screen off the back stack.
 */
package garvidor.companyapp.training.Base_Partion;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.R;

public class Act_Callback_Link extends AppCompatActivity {

    /* define context */
    public Context contInst;
    /* Define String */
    public String linkType, linkValue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getpush);
        ButterKnife.bind(this);
        contInst = this;
        initiInnerLike();
    }

    /* Define Method & Functions */
    private void initiInnerLike() {
        Uri uri = getIntent().getData();
        // Only URIs whose text contains "sampletrainer" anywhere are parsed; otherwise both extras
        // stay null. Example: ...?type=course&id=42 gives linkType "course" and linkValue "42",
        // because names are ignored and only order counts.
        if (uri != null && uri.toString().contains("sampletrainer")) {
            String[] parts = uri.toString().split("\\?");
            // With no "?" the params array is empty and the loop does nothing.
            String[] params = parts.length > 1 ? parts[1].split("&") : new String[0];
            for (int i = 0; i < params.length; i++) {
                //  Get Type Link ..
                String[] keyValue = params[i].split("=");
                // A param without "=" is skipped but still uses up its index, so ?a&x=5 leaves
                // linkType null and sets linkValue to "5"; for x=a=b only "a" is kept.
                if (keyValue.length > 1) {
                    if (i == 0) {
                        linkType = keyValue[1];
                    } else if (i == 1) {
                        linkValue = keyValue[1];
                    }
                }
            }
        }
        //  Go To Splash ..
        Intent intent = new Intent(contInst, Splash.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        intent.putExtra("type_link", linkType);
        intent.putExtra("value_link", linkValue);
        startActivity(intent);
        finish();
    }
}
