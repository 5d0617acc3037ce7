/*
 * Shows a centred confirmation message after a review, question or answer has been sent. The
 * return button or Back then closes it, along with whichever earlier screen of that flow is still
 * open. Those screens are reached through their static getInstance accessors, and a null result
 * means the screen is not alive. One if-chain, repeated in onBackPressed and tv_return, checks
 * them in a fixed order to pick which ones to finish.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.Base_Partion.Bascket.Comment.Act_CommentProduct;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateComment.Act_AddComment;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate.Act_Forum_Create;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Act_SelectType;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessage;
import garvidor.companyapp.training.R;

public class Dialog_Ok extends AppCompatActivity {

    @BindView(R.id.after)
    public TextView after;
    /**
     * Read from the "type" extra. 3, 1 and 2 pick the review, question and answer message; any
     * other value, including the default 0 when the extra is absent, keeps the text set by the
     * layout.
     */
    public int typeselect;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump, so this activity's view inflation passes through
        // ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() already finishes this activity, but the method goes on, so the
        // closing chain below still runs.
        super.onBackPressed();

        // The order matters. An open upload screen is closed together with the type selector.
        // Otherwise an add-comment screen is closed. Otherwise, only when no type selector exists,
        // the forum-create screen is closed, or failing that the comment-product screen. A
        // remaining type selector is closed last.
        if (Act_UploadMessage.getInstance() != null) {
            Act_UploadMessage.getInstance().finish();
            Act_SelectType.getInstance().finish();
        } else if (Act_AddComment.getInstance() != null) {
            Act_AddComment.getInstance().finish();
        } else if (Act_SelectType.getInstance() == null) {
            if (Act_Forum_Create.getInstance() != null) {
                Act_Forum_Create.getInstance().finish();
            } else {
                if (Act_CommentProduct.getInstance() != null) {
                    Act_CommentProduct.getInstance().finish();
                }
            }
        } else {
            Act_SelectType.getInstance().finish();
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full width, content height and centred gravity make the activity look like a dialog.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setContentView(R.layout.dialog_ok);
        ButterKnife.bind(this);
        // Touches outside the window do not close it, so only the return button or Back leave.
        setFinishOnTouchOutside(false);
        typeselect = getIntent().getIntExtra("type", 0);

        if (typeselect == 3) {
            after.setText(R.string.review_ok);
        } else if (typeselect == 1) {
            after.setText(R.string.question_ok);
        } else if (typeselect == 2) {
            after.setText(R.string.answer_ok);
        }
        // Portrait is requested only below Android 8.0; on later versions no orientation is
        // requested.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }


    }

    @OnClick(R.id.tv_return)
    public void tv_return(View view) {
        // This is the same closing chain as in onBackPressed, so keep the two in step when either
        // changes.
        if (Act_UploadMessage.getInstance() != null) {
            Act_UploadMessage.getInstance().finish();
            Act_SelectType.getInstance().finish();
        } else if (Act_AddComment.getInstance() != null) {
            Act_AddComment.getInstance().finish();
        } else if (Act_SelectType.getInstance() == null) {
            if (Act_Forum_Create.getInstance() != null) {
                Act_Forum_Create.getInstance().finish();
            } else {
                if (Act_CommentProduct.getInstance() != null) {
                    Act_CommentProduct.getInstance().finish();
                }
            }
        } else {
            Act_SelectType.getInstance().finish();
        }
        finish();
    }
}
