package garvidor.companyapp.training.Base_Partion.Bascket.CreateComment;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;

/**
 * Writing a review of a shop product. Only what its caller needs is here: Dialog_Ok closes it, when it
 * is open, after a review was sent. The shop's screens that fill it are not in the build.
 */
public class Act_AddComment extends AppCompatActivity {

    public static Act_AddComment instance;

    /** The open screen, or null. */
    public static Act_AddComment getInstance() {
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }

    @Override
    public void onDestroy() {
        if (instance == this) instance = null;
        super.onDestroy();
    }
}
