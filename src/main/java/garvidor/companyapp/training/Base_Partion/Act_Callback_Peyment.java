/*
 * Handles a return link like the plain link screen, but reads up to five query values by position:
 * type, value, a wallet string saved to shared preferences, a fourth value parsed as an int, and a
 * fifth that can blank the type. It then starts the splash screen in a cleared task with the type
 * and value extras and finishes.
 */
package garvidor.companyapp.training.Base_Partion;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

public class Act_Callback_Peyment extends AppCompatActivity {

    /* define context */
    public Context contInst;
    /* Define String */
    public String linkType, linkValue;
    public ClsSharedPreference sharedPreference;
    public String wallet;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getpush);
        ButterKnife.bind(this);
        contInst = this;
        // Created before parsing because the third query value is written through it.
        sharedPreference = new ClsSharedPreference(this);
        initiInnerLike();
    }

    /* Define Method & Functions */
    private void initiInnerLike() {
        Uri uri = getIntent().getData();
        // Splitting on dots puts "sampletrainer" at index 2, so this is the same substring test as
        // the plain link screen.
        if (uri != null && uri.toString().contains("example.companyapp.sampletrainer".split("\\.")[2])) {
            String[] params = uri.toString().split("\\?")[1].split("&");
            for (int i = 0; i < params.length; i++) {
                //  Get Type Link ..
                String[] keyValue = params[i].split("=");
                if (keyValue.length > 1) {
                    if (i == 0) {
                        linkType = keyValue[1];
                    } else if (i == 1) {
                        linkValue = keyValue[1];
                    } else if (i == 2) {
                        //  GET Wallet ..
                        wallet = keyValue[1];
                        // Saved as soon as it is read, so it persists even if the fifth value
                        // later blanks linkType.
                        sharedPreference.setWallet(wallet);
                    } else if (i == 3) {
                        //  Parsed only; the value is not used.
                        Integer.parseInt(keyValue[1]);
                    } else if (i == 4) {
                        // The fifth param must split into exactly five pieces on "="; otherwise,
                        // or when its fifth piece contains "-1", linkType becomes empty while
                        // linkValue is kept. For example "s=1" splits into two pieces, so linkType
                        // is cleared. The || short-circuit stops keyValue[4] from being read when
                        // there are fewer pieces.
                        if (keyValue.length != 5 || keyValue[4].contains("-1")) {
                            linkType = "";
                        }
                    }
                }
            }
        }
        //  Go To Splash ..
        Intent intent = new Intent(contInst, Splash.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        // A blanked type is passed as empty text, whereas an unmatched URI passes null.
        intent.putExtra("type_link", linkType);
        intent.putExtra("value_link", linkValue);
        startActivity(intent);
        finish();
    }
}
