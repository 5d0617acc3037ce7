/*
 * Shows the reminders of one training and lets the user add or delete them through
 * ReminderListPresenter, which calls back into the ReminderListView methods here. Every request
 * takes the api token and uuid from ClsSharedPreference; an add or delete whose reply has a true
 * status reloads the whole list rather than editing it locally. The loading and retry panels
 * belong only to the list load, while add and delete report through toasts.
 */
package garvidor.companyapp.training.Base_Partion.Reminder.ReminderList;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.Reminder.Adapter.Adapter_Reminder;
import garvidor.companyapp.training.Base_Partion.Reminder.Model.Ser_Reminder;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Request_Store;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * The user's study reminders of a training (extras tarin_uuid [sic] and train_name): the list,
 * a day and time to add one, and a delete button on each.
 */
public class Act_ReminderList extends AppCompatActivity implements ReminderListView {
    @Inject
    public RetrofitApiInterface retrofitApi;
    public ReminderListPresenter presenter;
    public ClsSharedPreference sharedPreference;
    public Adapter_Reminder adapter;
    public String train_uuid;
    public String train_name;

    public RecyclerView rvList;
    public TextView tvNoitem;
    public Spinner sp_day;
    public EditText edt_time;
    public RelativeLayout rlLoading;
    public RelativeLayout rlRetry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reminder_list);
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_reminder_list(this);
        // Must follow the inject call, or the presenter would keep a null retrofitApi.
        presenter = new ReminderListPresenter(retrofitApi, this);
        // Null when the extra is missing; the value is passed as is to every list and store
        // request.
        train_uuid = getIntent().getStringExtra("tarin_uuid");
        train_name = getIntent().getStringExtra("train_name");

        rvList = findViewById(R.id.rvList);
        tvNoitem = findViewById(R.id.tvNoitem);
        sp_day = findViewById(R.id.sp_day);
        edt_time = findViewById(R.id.edt_time);
        rlLoading = findViewById(R.id.rlLoading);
        rlRetry = findViewById(R.id.rlRetry);
        ((TextView) findViewById(R.id.tv_title)).setText(train_name);
        // Uses Adapter_Reminder.DAYS so the selected position is the day index that gets stored.
        sp_day.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, Adapter_Reminder.DAYS));
        // Deletes by the reminder's server id; unlike add, no connection check is made first.
        adapter = new Adapter_Reminder(this, reminder -> presenter.delete(sharedPreference.get_api_token(), sharedPreference.get_uuid(), reminder.getId()));
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tvRetry).setOnClickListener(v -> load());
        // The time is only trimmed, not checked here: " 08:30 " is sent as "08:30", and the server
        // decides whether it is valid.
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            if (Global.NetworkConnection()) {
                presenter.store(sharedPreference.get_api_token(), sharedPreference.get_uuid(), train_uuid,
                        sp_day.getSelectedItemPosition(), edt_time.getText().toString().trim());
            } else {
                Toast.makeText(this, R.string.check_net, Toast.LENGTH_SHORT).show();
            }
        });
        load();
    }

    /**
     * Offline, the retry panel opens at once; online, showWait hides it when the request starts.
     */
    public void load() {
        if (Global.NetworkConnection()) {
            presenter.get_list(sharedPreference.get_api_token(), sharedPreference.get_uuid(), train_uuid);
        } else {
            rlRetry.setVisibility(View.VISIBLE);
            Toast.makeText(this, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showWait() {
        rlRetry.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
    }

    @Override
    public void Response(Ser_Reminder body) {
        // setData doesn't refresh the rows by itself, hence the explicit notify.
        adapter.setData(body.getData());
        adapter.notifyDataSetChanged();
        tvNoitem.setVisibility(body.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onServerFailure(Ser_Reminder body) {
        rlRetry.setVisibility(View.VISIBLE);
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(String appErrorMessage) {
        rlRetry.setVisibility(View.VISIBLE);
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    /**
     * The server message is always toasted; only a true status clears the typed time and reloads,
     * so a rejected add keeps the input for correcting.
     */
    @Override
    public void Response_change(Ser_Request_Store body) {
        Toast.makeText(this, body.getMessage(), Toast.LENGTH_SHORT).show();
        if (body.isStatus()) {
            edt_time.setText("");
            load();
        }
    }

    @Override
    public void onFailureChange(String appErrorMessage) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // Clears the stored session, then NEW_TASK with CLEAR_TASK starts Splash as the only
        // activity, so back can't return here.
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }
}
