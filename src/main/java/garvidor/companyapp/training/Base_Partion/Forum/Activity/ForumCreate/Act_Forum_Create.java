/*
 * onCreate reads "parent_uuid" once, and that value picks the mode for the rest of the screen. In
 * answer mode the layout hides the title and category; tv_send validates and calls
 * Create_Message_Forum or Answer_Message on ForumCreatePresenter; and Response chooses the
 * Dialog_Ok type. The presenter reports back through this activity's ForumCreateView and
 * UnauthorizedView methods, which toggle the wait state and handle success and failure. SetLogOut
 * sends a logout request and at once clears the session and restarts at Splash, leaving the logout
 * callbacks empty.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList.Act_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Dialog.Dialog_SelectCategory;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Ok;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Asks a question in the open forum group (Act_Forum.group_uuid), filed under a category, or,
 * when started with "parent_uuid", answers that question. A question needs a title and a text,
 * an answer a text. Success opens Dialog_Ok, whose return closes this screen, and marks the
 * forum lists for a reload.
 */
public class Act_Forum_Create extends AppCompatActivity implements ForumCreateView, UnauthorizedView {

    /**
     * Set in onCreate; getInstance returns null once this screen is destroyed, unless a newer one
     * has replaced it.
     */
    public static Act_Forum_Create instance;

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.et_title)
    public EditText et_title;
    @BindView(R.id.et_body)
    public EditText et_body;
    @BindView(R.id.tv_category)
    public TextView tv_category;
    @BindView(R.id.tv_send)
    public TextView tv_send;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;

    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    public ForumCreatePresenter forumCreatePresenter;
    public ClsSharedPreference sharedPreference;
    /** The question answered, or null when asking a question. */
    public String parent_uuid;
    /** The chosen category's id; 0 for none. */
    public int category = 0;

    public static Act_Forum_Create getInstance() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_create);
        ButterKnife.bind(this);
        instance = this;
        ((Global) getApplication()).getGitHubComponent().inject_forum_create(this);
        sharedPreference = new ClsSharedPreference(this);
        // Injection must run first, because the presenter is built with the injected
        // retrofitApiInterface; this activity fills the other three parameters.
        forumCreatePresenter = new ForumCreatePresenter(retrofitApiInterface, this, this, this);
        parent_uuid = getIntent().getStringExtra("parent_uuid");
        // In answer mode the title field and category picker are hidden, and tv_send later skips
        // the title check.
        if (parent_uuid != null) {
            tv_title.setText(R.string.forum_new_answer);
            et_title.setVisibility(View.GONE);
            tv_category.setVisibility(View.GONE);
        } else {
            tv_title.setText(R.string.forum_new_question);
        }
    }

    @OnClick(R.id.tv_category)
    public void tv_category() {
        // The picker reports back through onActivityResult, which matches its result code, not
        // this request code.
        startActivityForResult(new Intent(this, Dialog_SelectCategory.class), Act_Forum.CATEGORY);
    }

    @OnClick(R.id.tv_send)
    public void tv_send() {
        String title = et_title.getText().toString().trim();
        String body = et_body.getText().toString().trim();
        // Texts are trimmed, so whitespace-only input counts as empty; the title is required only
        // for a question.
        if (parent_uuid == null && title.isEmpty()) {
            Toast.makeText(this, R.string.forum_empty_title, Toast.LENGTH_SHORT).show();
            return;
        }
        if (body.isEmpty()) {
            Toast.makeText(this, R.string.forum_empty_body, Toast.LENGTH_SHORT).show();
            return;
        }
        if (parent_uuid == null) {
            // A question goes to the open group in Act_Forum.group_uuid with type "group" and the
            // chosen category id, which is 0 if none was picked.
            forumCreatePresenter.Create_Message_Forum(sharedPreference.get_uuid(), body, title, "group", "", Act_Forum.group_uuid,
                    category, 0, "", 0);
        } else {
            // An answer is sent with type "question", the parent uuid, and the same group, with no
            // title.
            forumCreatePresenter.Answer_Message(sharedPreference.get_uuid(), "question", body, parent_uuid, Act_Forum.group_uuid,
                    "", 0, 0);
        }
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code, not the request code, is compared with Act_Forum.CATEGORY, and data
        // must be present; any other result leaves the category unchanged.
        if (resultCode == Act_Forum.CATEGORY && data != null) {
            String id = data.getStringExtra("uuid");
            // A missing or empty uuid becomes 0; otherwise it is parsed as an int, so "12" gives
            // 12, and text that is not a number throws NumberFormatException.
            category = id == null || id.isEmpty() ? 0 : Integer.parseInt(id);
            tv_category.setText(data.getStringExtra("title"));
        }
    }

    @Override
    public void showWait() {
        // The spinner replaces the send button while a request runs, so the button cannot be
        // pressed again meanwhile.
        pv_loadingbt.setVisibility(View.VISIBLE);
        tv_send.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWait() {
        pv_loadingbt.setVisibility(View.GONE);
        tv_send.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_Message_Store response) {
        // Each list reloads when it is shown again.
        sharedPreference.Set_like_dislike_all(true);
        sharedPreference.Set_like_dislike_second(true);
        // Unlike the two flags above, this one is set to false.
        sharedPreference.setFrgForumThird(false);
        Intent intent = new Intent(this, Dialog_Ok.class);
        // Type 1 is passed for a new question and 2 for an answer.
        intent.putExtra("type", parent_uuid == null ? 1 : 2);
        startActivity(intent);
    }

    @Override
    public void onServerFailure(Ser_Message_Store response) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(String message) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // The logout request is sent and goSplash follows at once, without waiting for a reply;
        // the logout callbacks below do nothing.
        forumCreatePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        goSplash();
    }

    public void goSplash() {
        // The stored session is cleared before Splash opens; the flags drop the whole task, so
        // back cannot return here.
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
    }

    @Override
    public void onFailure_logout(String message) {
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void onDestroy() {
        if (instance == this) instance = null;
        // The presenter is released before the activity is destroyed.
        forumCreatePresenter.onDestroy();
        super.onDestroy();
    }
}
