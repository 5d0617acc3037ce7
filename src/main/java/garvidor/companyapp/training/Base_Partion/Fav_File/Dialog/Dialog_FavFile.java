/*
 * Collects a title and text from the user and saves them, together with file, course and training
 * details passed in by the caller, as one Obj_FavFile row in the local database. onCreate reads
 * every detail from the launching Intent into fields and sizes the window like a centred dialog.
 * When the user submits, validation combines those fields with the typed text and a timestamp,
 * inserts the row through DbAdapter, sets a flag in ClsSharedPreference and closes the screen.
 * Closing without saving happens through the close icon or the back key.
 */
package garvidor.companyapp.training.Base_Partion.Fav_File.Dialog;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import garvidor.companyapp.training.Base_Partion.Fav_File.Model.Obj_FavFile;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

public class Dialog_FavFile extends AppCompatActivity {

    /**
     * Filled by Dialog_FavFile_ViewBinding during ButterKnife.bind and set back to null on unbind.
     */
    @BindView(R.id.edt_title)
    public EditText edt_title;
    @BindView(R.id.edt_content)
    public EditText edt_content;
    @BindView(R.id.ll_base)
    public LinearLayout ll_base;

    public ClsSharedPreference sharedPreference;
    public Context contInst;
    /**
     * These Intent values are only copied here and written unchanged into the saved record.
     */
    public String name_file;
    public String time_file;
    public String link_file;
    public String id_file;

    public String name_course;
    public String name_train;
    public String id_course;
    public String id_train;

    public String img_file;
    public String course_img;
    public String train_img;

    public String final_time_file;


    /**
     * Falls back to 0 when the caller sends no "type_file" extra.
     */
    public int type_file;
    public DbAdapter dbAdapter;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept every view this screen inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full width and content height, centred, so the activity window looks like a dialog
        // instead of a full screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setContentView(R.layout.dialog_fav_file);
        // Taps outside the window do not close it, so only the close icon, the back key or a
        // successful save end the screen.
        this.setFinishOnTouchOutside(false);
        // Must run after setContentView because the binding looks views up in the decor view and
        // throws if a required one is missing.
        ButterKnife.bind(this);
        contInst = this;
        dbAdapter = new DbAdapter(this);
        sharedPreference = new ClsSharedPreference(contInst);
        // Portrait is forced only below Android 8.0; on 8.0 and later the orientation is left
        // alone.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // getStringExtra returns null for an absent key, and such nulls are stored in the record
        // as they are.
        time_file = getIntent().getStringExtra("time_file");
        final_time_file = getIntent().getStringExtra("final_time_file");
        name_file = getIntent().getStringExtra("name_file");
        link_file = getIntent().getStringExtra("link_file");
        name_train = getIntent().getStringExtra("train_name");
        name_course = getIntent().getStringExtra("course_name");
        type_file = getIntent().getIntExtra("type_file", 0);
        id_file = getIntent().getStringExtra("id_file");
        id_course = getIntent().getStringExtra("id_course");
        id_train = getIntent().getStringExtra("id_train");
        train_img = getIntent().getStringExtra("train_img");
        course_img = getIntent().getStringExtra("course_img");
        img_file = getIntent().getStringExtra("img_file");

        ViewGroup.LayoutParams params = ll_base.getLayoutParams();
        // Multiplying before dividing keeps integer precision: a screen size of 1080 gives
        // 1080*4/5 = 864, whereas 4/5 alone would be 0.
        params.width = Global.getSizeScreen(contInst)*4/5;
        ll_base.setLayoutParams(params);
    }

    @OnClick(R.id.tvsubmitComment)
    public void tvsubmitComment() {
        validation();
    }

    /**
     * Both fields must be non-empty; length is checked without trimming, so text made only of
     * spaces passes.
     */
    private void validation() {
        String content = edt_content.getText().toString();
        String title = edt_title.getText().toString();
        if (content.length() == 0 || title.length() == 0) {
            Toast.makeText(contInst, " عنوان و متن خود را برای نشان کردن وارد نمایید", Toast.LENGTH_SHORT).show();
        } else {
            String nowDate = this.getCurrentTimeUsingCalendar();
            // The adapter is opened just for this insert and closed straight after it.
            dbAdapter.open();
            Obj_FavFile favFile=new Obj_FavFile();
            favFile.setId_user(sharedPreference.get_uuid());
            favFile.setTitle(title);
            favFile.setFile_img(img_file);
            favFile.setContent(content);
            favFile.setId_file(id_file);
            favFile.setTime(time_file);
            favFile.setFinal_time(final_time_file);
            // The file link is stored through the token setter.
            favFile.setToken(link_file);
            favFile.setName_file(name_file);
            favFile.setType(type_file);
            favFile.setName_course(name_course);
            favFile.setId_course(id_course);
            favFile.setName_train(name_train);
            favFile.setId_train(id_train);
            favFile.setDate(nowDate);
            favFile.setStatus(0);
            favFile.setTrain_img(train_img);
            favFile.setCourse_img(course_img);
            favFile.setFile_img(img_file);

            dbAdapter.INSERT_FavFile(favFile);


            dbAdapter.close();
            // Set only after the insert call returns, so the flag is raised only on the save path.
            sharedPreference.SetStatusFavFile(true);
            Toast.makeText(contInst, "به فایل های نشان شده افزوده شد", Toast.LENGTH_SHORT).show();
            // Closing the activity is the only feedback after the toast; nothing is returned to
            // the caller.
            finish();
        }
    }


    /**
     * Builds a 24-hour, zero-padded "yyyy-MM-dd HH:mm:ss" string in the device time zone;
     * Locale.US keeps ASCII digits whatever the device locale is.
     */
    public String getCurrentTimeUsingCalendar() {
        Date date = Calendar.getInstance().getTime();
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        return dateFormat.format(date);
    }

    @OnClick(R.id.iv_close)
    public void iv_close() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // super already finishes the activity; the custom scale animations then replace the
        // default exit transition.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

}
