/*
 * Collects the text of a new message and an optional attachment, checks them, and hands them to
 * UploadMessagePresenter for one multipart upload. onCreate reads the product, the kind of product
 * and the kind of message from the intent and shows only the fields that kind needs. tv_attach
 * starts the voice recorder or the system file picker, and onActivityResult checks the result and
 * keeps it in attachFile and attachMime. tv_send validates and submits, and the presenter reports
 * back through showWait, removeWait, the progress callbacks and Response. On success the reload
 * flags for the lists are set, and the confirmation dialog opens.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList.Act_Forum;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Act_Record_Voice_New;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Ok;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.FileUtils;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.ProgressRequestBody;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Writes and sends one message of the kind chosen in Act_SelectType: text, text with a picked
 * file, or text with a voice recorded in Act_Record_Voice_New. The text may not be empty (nor the
 * title of a forum question), an attachment must be there for those kinds and may not be larger
 * than the upload limit. The upload shows its progress; success opens Dialog_Ok.
 */
public class Act_UploadMessage extends AppCompatActivity implements UploadMessageView, UnauthorizedView, ProgressRequestBody.UploadCallbacks {

    public static final String TYPE_TEXT = "text";
    public static final String TYPE_FILE = "file";
    public static final String TYPE_VOICE = "voice";
    /**
     * Request codes that onActivityResult uses to tell a picked file from a recording.
     */
    public static final int REQUEST_FILE = 1;
    public static final int REQUEST_VOICE = 2;
    /** type_product of a forum question, which also has a title and goes to Act_Forum's group. */
    public static final int TYPE_PRODUCT_FORUM = 4;

    /**
     * The live screen, set in onCreate and cleared in onDestroy, for code that reaches it through
     * getInstance.
     */
    public static Act_UploadMessage instance;

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.et_title)
    public EditText et_title;
    @BindView(R.id.et_body)
    public EditText et_body;
    @BindView(R.id.tv_attach)
    public TextView tv_attach;
    @BindView(R.id.tv_attach_name)
    public TextView tv_attach_name;
    @BindView(R.id.tv_send)
    public TextView tv_send;
    @BindView(R.id.rl_upload)
    public RelativeLayout rl_upload;
    @BindView(R.id.pv_uploadImage)
    public ProgressView pv_uploadImage;
    @BindView(R.id.tv_progress_percentage)
    public TextView tv_progress_percentage;

    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    public UploadMessagePresenter uploadMessagePresenter;
    public ClsSharedPreference sharedPreference;
    public String p_uuid;
    /**
     * 0 if the intent lacks the extra. Only TYPE_PRODUCT_FORUM changes the title, the visible
     * fields and the group sent.
     */
    public int type_product;
    public String type_message;
    /**
     * Null until a file passes the checks in onActivityResult, and reset to null when a later pick
     * is too large.
     */
    public File attachFile;
    public String attachMime;

    public static Act_UploadMessage getInstance() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_message);
        ButterKnife.bind(this);
        instance = this;
        ((Global) getApplication()).getGitHubComponent().inject_upload_message(this);
        sharedPreference = new ClsSharedPreference(this);
        uploadMessagePresenter = new UploadMessagePresenter(retrofitApiInterface, this, this, this);
        p_uuid = getIntent().getStringExtra("p_uuid");
        type_product = getIntent().getIntExtra("type_product", 0);
        type_message = getIntent().getStringExtra("type_message");
        // A missing kind falls back to text, which hides the attach button.
        if (type_message == null) type_message = TYPE_TEXT;
        tv_title.setText(type_product == TYPE_PRODUCT_FORUM ? R.string.forum_new_question : R.string.discuss_add);
        et_title.setVisibility(type_product == TYPE_PRODUCT_FORUM ? View.VISIBLE : View.GONE);
        if (type_message.equals(TYPE_FILE)) {
            tv_attach.setText(R.string.upload_pick_file);
        } else if (type_message.equals(TYPE_VOICE)) {
            tv_attach.setText(R.string.upload_record_voice);
        } else {
            tv_attach.setVisibility(View.GONE);
        }
        tv_attach_name.setVisibility(View.GONE);
        rl_upload.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_attach)
    public void tv_attach() {
        if (type_message.equals(TYPE_VOICE)) {
            // A recording goes to Act_Record_Voice_New. Anything else, including the file kind,
            // opens the system picker for any openable content type.
            startActivityForResult(new Intent(this, Act_Record_Voice_New.class), REQUEST_VOICE);
        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, REQUEST_FILE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing result keeps the previous attachment unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) return;
        String path = null;
        String mime = null;
        if (requestCode == REQUEST_VOICE) {
            // The recorder returns a path in the myUriVoice extra, and the upload then labels it
            // audio/mpeg.
            path = data.getStringExtra("myUriVoice");
            mime = "audio/mpeg";
        } else if (requestCode == REQUEST_FILE && data.getData() != null) {
            Uri uri = data.getData();
            // The content Uri is turned into a file path, and the type comes from the content
            // resolver. Either may be null, which the checks below handle.
            path = FileUtils.getPath(this, uri);
            mime = getContentResolver().getType(uri);
        }
        if (path == null || !new File(path).isFile()) {
            Toast.makeText(this, R.string.pick_error, Toast.LENGTH_SHORT).show();
            return;
        }
        File file = new File(path);
        // For example, with a limit of 5242880 bytes, a 6000000-byte file is refused, and any
        // attachment chosen earlier is dropped as well.
        if (file.length() > sharedPreference.get_max_size_upload()) {
            attachFile = null;
            tv_attach_name.setVisibility(View.GONE);
            Toast.makeText(this, R.string.upload_too_large, Toast.LENGTH_SHORT).show();
            return;
        }
        // An unknown type is sent as application/octet-stream.
        attachMime = mime != null ? mime : "application/octet-stream";
        attachFile = file;
        tv_attach_name.setVisibility(View.VISIBLE);
        tv_attach_name.setText(file.getName() + " (" + Global.humanReadableByteCount(file.length(), false) + ")");
    }

    @OnClick(R.id.tv_send)
    public void tv_send() {
        // Both texts are trimmed, so input made only of spaces counts as empty.
        String title = et_title.getText().toString().trim();
        String body = et_body.getText().toString().trim();
        // Checks run in order (forum title, then body, then attachment), and the first failure
        // shows its message and stops.
        if (type_product == TYPE_PRODUCT_FORUM && title.isEmpty()) {
            Toast.makeText(this, R.string.forum_empty_title, Toast.LENGTH_SHORT).show();
            return;
        }
        if (body.isEmpty()) {
            Toast.makeText(this, R.string.upload_empty_body, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!type_message.equals(TYPE_TEXT) && attachFile == null) {
            Toast.makeText(this, R.string.upload_no_attach, Toast.LENGTH_SHORT).show();
            return;
        }
        // Only forum questions carry Act_Forum.group_uuid; other products send an empty group. A
        // text message sends no file part even if attachFile is set.
        uploadMessagePresenter.Upload_Message(sharedPreference.get_uuid(), sharedPreference.get_api_token(), p_uuid, type_product,
                type_product == TYPE_PRODUCT_FORUM ? Act_Forum.group_uuid : "", title, body, type_message,
                type_message.equals(TYPE_TEXT) ? null : attachFile, attachMime, this);
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    public void showWait() {
        // Disabling send until removeWait keeps a second tap from starting a second upload.
        tv_send.setEnabled(false);
        // The progress panel appears only for uploads with a file, reset to 0.
        if (attachFile != null && !type_message.equals(TYPE_TEXT)) {
            rl_upload.setVisibility(View.VISIBLE);
            pv_uploadImage.setProgress(0f);
            tv_progress_percentage.setText("0%");
        }
    }

    @Override
    public void removeWait() {
        tv_send.setEnabled(true);
        rl_upload.setVisibility(View.GONE);
    }

    @Override
    public void onProgressUpdate(int percentage) {
        // The percentage is scaled to the 0–1 range of the progress view. For example, 45 becomes
        // 0.45.
        pv_uploadImage.setProgress((float) percentage / 100);
        tv_progress_percentage.setText(percentage + "%");
    }

    @Override
    public void onError() {
    }

    @Override
    public void onFinish() {
        pv_uploadImage.setProgress(1f);
    }

    @Override
    public void Response(Ser_Message_Store response) {
        // The lists that show this message reload when they are shown again.
        sharedPreference.Set_like_dislike_all(true);
        sharedPreference.Set_like_dislike_second(true);
        sharedPreference.setFrgForumThird(false);
        sharedPreference.set_frg_mydiscuss(false);
        // Opens Dialog_Ok with type 1. This screen itself stays open underneath.
        Intent intent = new Intent(this, Dialog_Ok.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @Override
    public void onServerFailure(Ser_Message_Store response) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void tooLarge() {
        Toast.makeText(this, R.string.upload_too_large, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(String message) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // Clears the session and restarts at Splash in a new task, without a server logout.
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
        // Only an instance that is still the registered one clears the static, so destroying an
        // older screen cannot null a newer one.
        if (instance == this) instance = null;
        // Disposes the presenter's pending upload so its callbacks stop reaching this activity.
        uploadMessagePresenter.onDestroy();
        super.onDestroy();
    }
}
