package garvidor.companyapp.training.Base_Partion.Bascket.Comment;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;

/**
 * The reviews of a shop product. Only what its caller needs is here: Dialog_Ok closes it, when it
 * is open, after a review was sent. The shop's screens that fill it are not in the build.
 */
public class Act_CommentProduct extends AppCompatActivity {

    public static Act_CommentProduct instance;

    /** The open screen, or null. */
    public static Act_CommentProduct getInstance() {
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
