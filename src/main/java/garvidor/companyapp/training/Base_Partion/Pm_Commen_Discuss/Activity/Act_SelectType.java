/*
 * Shows three choices, each of which starts Act_UploadMessage with the two extras this screen
 * received plus the chosen message type. This screen stays open underneath, and the back button
 * closes it. A static reference to the live instance is kept from onCreate to onDestroy.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessage;
import garvidor.companyapp.training.R;

/**
 * Picks the kind of a new message: text only, text with a file, or text with a recorded voice.
 * It passes its "p_uuid" (the course, empty in the forum) and "type_product" on to
 * Act_UploadMessage. Dialog_Ok closes it after a message was sent.
 */
public class Act_SelectType extends AppCompatActivity {

    /**
     * Set in onCreate and cleared in onDestroy; null while no instance is alive.
     */
    public static Act_SelectType instance;

    @BindView(R.id.tv_title)
    public TextView tv_title;

    public String p_uuid;
    public int type_product;

    public static Act_SelectType getInstance() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump, so this activity's layout inflation passes through
        // its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_type);
        // Must follow setContentView, since binding looks up tv_title and the four click views in
        // the inflated layout; tv_title is used below only after this.
        ButterKnife.bind(this);
        instance = this;
        // Null when the extra is absent, and passed on unchanged.
        p_uuid = getIntent().getStringExtra("p_uuid");
        // Defaults to 0 when the caller sets no type_product.
        type_product = getIntent().getIntExtra("type_product", 0);
        tv_title.setText(R.string.select_type_title);
    }

    public void open(String type) {
        Intent intent = new Intent(this, Act_UploadMessage.class);
        intent.putExtra("p_uuid", p_uuid);
        intent.putExtra("type_product", type_product);
        intent.putExtra("type_message", type);
        // This activity is not finished here, so returning from Act_UploadMessage shows the
        // choices again.
        startActivity(intent);
    }

    @OnClick(R.id.ll_text)
    public void ll_text() {
        open(Act_UploadMessage.TYPE_TEXT);
    }

    @OnClick(R.id.ll_file)
    public void ll_file() {
        open(Act_UploadMessage.TYPE_FILE);
    }

    @OnClick(R.id.ll_voice)
    public void ll_voice() {
        open(Act_UploadMessage.TYPE_VOICE);
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    public void onDestroy() {
        // Clears the static reference only if it still points to this activity, so a newer
        // instance created before this one is destroyed stays reachable.
        if (instance == this) instance = null;
        super.onDestroy();
    }
}
