/*
 * Lists the mobile numbers given access to one training, shows how many more may be added, and
 * submits a new number. onCreate injects the API, builds Introduce_ListPresenter, looks the views
 * up and calls load. The presenter reports back through the Introduce_ListView callbacks here:
 * list replies fill the adapter and count text, and a successful submission reloads the list. A
 * 401 from either request logs out to Splash, and onDestroy disposes pending requests.
 */
package garvidor.companyapp.training.Base_Partion.Introduce.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.avi.AVLoadingIndicatorView;

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.Introduce.Adapter.Adapter_Introduce;
import garvidor.companyapp.training.Base_Partion.Introduce.Model.Ser_Introduce;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Request_Store;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * "Give access to another person" of a bought training (extra product_uuid): the mobile numbers
 * already given access, how many may still be given, and a field to give one more.
 */
public class Act_Introduce_List extends AppCompatActivity implements Introduce_ListView {
    @Inject
    public RetrofitApiInterface retrofitApi;
    public Introduce_ListPresenter presenter;
    public ClsSharedPreference sharedPreference;
    public Adapter_Introduce adapter;
    /**
     * From the launching intent's extra; null when the extra is absent, and passed to both
     * requests as is.
     */
    public String product_uuid;

    public RecyclerView rvList;
    public TextView tvNoitem;
    public TextView tv_count;
    public EditText edt_mobile;
    public TextView tv_submit;
    public AVLoadingIndicatorView pb_submit;
    public RelativeLayout rlLoading;
    public RelativeLayout rlRetry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduce_list);
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_introduce_list(this);
        presenter = new Introduce_ListPresenter(retrofitApi, this);
        product_uuid = getIntent().getStringExtra("product_uuid");

        rvList = findViewById(R.id.rvList);
        tvNoitem = findViewById(R.id.tvNoitem);
        tv_count = findViewById(R.id.tv_count);
        edt_mobile = findViewById(R.id.edt_mobile);
        tv_submit = findViewById(R.id.tv_submit);
        pb_submit = findViewById(R.id.pb_submit);
        rlLoading = findViewById(R.id.rlLoading);
        rlRetry = findViewById(R.id.rlRetry);
        adapter = new Adapter_Introduce(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tvRetry).setOnClickListener(v -> load());
        // Trims the input and checks that it is non-empty and that the device is online before
        // sending; the number's format is not checked here.
        tv_submit.setOnClickListener(v -> {
            String mobile = edt_mobile.getText().toString().trim();
            if (mobile.isEmpty()) {
                Toast.makeText(this, "شماره موبایل را وارد کنید", Toast.LENGTH_SHORT).show();
            } else if (Global.NetworkConnection()) {
                presenter.store(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, mobile);
            } else {
                Toast.makeText(this, R.string.check_net, Toast.LENGTH_SHORT).show();
            }
        });
        load();
    }

    public void load() {
        // Offline, the retry panel appears directly, without showWait having run.
        if (Global.NetworkConnection()) {
            presenter.get_list(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid);
        } else {
            rlRetry.setVisibility(View.VISIBLE);
            Toast.makeText(this, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showWait() {
        // Hides retry before loading so the two panels never show together.
        rlRetry.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
    }

    @Override
    public void Response(Ser_Introduce body) {
        adapter.setData(body.getData());
        adapter.notifyDataSetChanged();
        tvNoitem.setVisibility(body.getData().isEmpty() ? View.VISIBLE : View.GONE);
        // Remaining slots are the allowed count minus the numbers already listed, floored at zero.
        // A count of 3 with 1 listed shows 2, and 2 listed against a count of 1 shows 0 rather
        // than a negative.
        tv_count.setText("امکان دسترسی دادن به " + Math.max(0, body.getCount() - body.getData().size()) + " نفر دیگر");
    }

    @Override
    public void onServerFailure(Ser_Introduce body) {
        rlRetry.setVisibility(View.VISIBLE);
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(String appErrorMessage) {
        rlRetry.setVisibility(View.VISIBLE);
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWaitStore() {
        pb_submit.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the button's space while the indicator shows.
        tv_submit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWaitStore() {
        pb_submit.setVisibility(View.GONE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response_store(Ser_Request_Store body) {
        // The server's message is shown whatever the status.
        Toast.makeText(this, body.getMessage(), Toast.LENGTH_SHORT).show();
        // Only on success is the field cleared and the list reloaded, which also refreshes the
        // remaining count.
        if (body.isStatus()) {
            edt_mobile.setText("");
            load();
        }
    }

    @Override
    public void onFailureStore(String appErrorMessage) {
        // The presenter passes null here for replies other than 200 and 401, so the message
        // argument is not used and a fixed text is shown.
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // No server logout request is sent here; only the stored login is cleared before Splash
        // starts in a cleared task.
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Disposes the presenter's subscriptions before the activity is torn down, so a late reply
        // does not reach views of a destroyed activity.
        presenter.onDestroy();
        super.onDestroy();
    }
}
