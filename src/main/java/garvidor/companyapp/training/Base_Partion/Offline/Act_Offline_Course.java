/*
 * Lists the stored courses of one training for the logged-in user, reading them from the local
 * database through DbAdapter, and shows a message when there are none. The training uuid and
 * display name arrive as intent extras, and the query is keyed by that uuid plus the user uuid
 * from ClsSharedPreference. initi creates the adapter and loads the list once from onCreate.
 * onResume reloads the list and sets the adapter again each time the screen comes to the front, so
 * on first start the query runs twice.
 */
package garvidor.companyapp.training.Base_Partion.Offline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Offline.Adapter.Adapter_Offline_Course;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

public class Act_Offline_Course extends AppCompatActivity {
    public Adapter_Offline_Course adapter;
    public Context contInst;
    public DbAdapter dbInst;
    public List<Obj_Data> list_Info;
    public LinearLayoutManager mLayoutManager;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    public ClsSharedPreference sharedPreference;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    public String train_name;
    public String uuid_training;

    public Act_Offline_Course() {
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its interceptors act on views this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        contInst = this;
        // Both extras are null if the launching intent did not set them. A missing train_name
        // makes the title read "null", since it is concatenated with an empty string.
        uuid_training = getIntent().getStringExtra("uuid_training");
        train_name = getIntent().getStringExtra("train_name");
        sharedPreference = new ClsSharedPreference(contInst);
        if (!sharedPreference.isLoggedIn()) {
            startActivity(new Intent(contInst, Act_Login.class));
            finish();
        }
        dbInst = new DbAdapter(contInst);
        tv_title.setText(train_name + "");
        // The same fixed text is used whenever the course list comes back empty.
        tvNoitem.setText("فصلی یافت نشد");
        initi();
    }

    public void initi() {
        adapter = new Adapter_Offline_Course(contInst);
        mLayoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        list_Info = new ArrayList<>();
        // Fixed size is off so the list remeasures when the item count changes, and nested
        // scrolling is off so it does not pass scroll events to a scrolling parent.
        rvList.setHasFixedSize(false);
        rvList.setNestedScrollingEnabled(false);
        rvList.setLayoutManager(mLayoutManager);
        // open and close surround the single query, so the database stays open only while the list
        // is read.
        dbInst.open();
        // The query result replaces the empty list created above and is filtered by both the
        // training uuid and the stored user uuid.
        list_Info = dbInst.SELECT_LISTCourse(uuid_training, sharedPreference.get_uuid());
        dbInst.close();
        if (list_Info.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        adapter.setData(list_Info);
        rvList.setAdapter(adapter);
    }

    @OnClick({R.id.iv_back})
    public void onClickBack(View view) {
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void onResume() {
        super.onResume();
        // clear empties the list object the adapter currently holds before the new query result
        // takes its place.
        list_Info.clear();
        dbInst.open();
        List<Obj_Data> SELECT_LISTCourse = dbInst.SELECT_LISTCourse(uuid_training, sharedPreference.get_uuid());
        list_Info = SELECT_LISTCourse;
        dbInst.close();
        TextView textView = tvNoitem;
        // VISIBLE when the query returns no rows and GONE otherwise, the same rule initi applies.
        int i = SELECT_LISTCourse.size() == 0 ? View.VISIBLE : View.GONE;
        textView.setVisibility(i);
        adapter.setData(list_Info);
        // Setting the adapter again makes the RecyclerView discard its old rows and bind from the
        // fresh list.
        rvList.setAdapter(adapter);
    }
}
