/*
 * Reads what is being bought from the intent, shows the amount, and on submit passes the trimmed
 * discount code to Dialog_CodeoffPresenter, which answers through the Dialog_CodeoffView
 * callbacks. getTitleText and pay are the points a subclass such as Dialog_Codeoffe_wallet
 * overrides to change the title and which payment call is made. The presenter's subscriptions are
 * disposed in onDestroy.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.wang.avi.AVLoadingIndicatorView;

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Request_Store;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * Online payment (gateway) of a course, file, training, motivation or reserve, with an optional
 * discount code. Extras: uuid_value (what is bought; product_vip_uuid for a reserve), price,
 * type_param, product_uuid (the course of a bought file). The server's answer is shown; a paid
 * answer marks the purchase so that the page behind reloads, and closes the dialog.
 */
public class Dialog_Codeoff extends AppCompatActivity implements Dialog_CodeoffView {
    /**
     * Filled by the component's inject_payment call during onCreate; it is null before that.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;
    public Dialog_CodeoffPresenter presenter;
    public ClsSharedPreference sharedPreference;
    public Number_Formater_Aln number_formater_aln;
    /**
     * What is bought; taken from uuid_value, or from product_vip_uuid when that extra is absent.
     */
    public String uuid_value;
    /**
     * Kept exactly as the intent carried it and sent to the server that way; only the displayed
     * copy is formatted.
     */
    public String price;
    public String type_param;
    public String product_uuid;

    public TextView tv_title;
    public TextView tv_price;
    public EditText edt_code;
    public TextView tv_submit;
    public TextView tv_message;
    public AVLoadingIndicatorView pb_submit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_codeoff);
        sharedPreference = new ClsSharedPreference(this);
        number_formater_aln = new Number_Formater_Aln();
        ((Global) getApplication()).getGitHubComponent().inject_payment(this);
        presenter = new Dialog_CodeoffPresenter(retrofitApi, this);

        uuid_value = getIntent().getStringExtra("uuid_value");
        if (uuid_value == null) uuid_value = getIntent().getStringExtra("product_vip_uuid");
        price = getIntent().getStringExtra("price");
        type_param = getIntent().getStringExtra("type_param");
        product_uuid = getIntent().getStringExtra("product_uuid");

        tv_title = findViewById(R.id.tv_title);
        tv_price = findViewById(R.id.tv_price);
        edt_code = findViewById(R.id.edt_code);
        tv_submit = findViewById(R.id.tv_submit);
        tv_message = findViewById(R.id.tv_message);
        pb_submit = findViewById(R.id.pb_submit);
        tv_title.setText(getTitleText());
        // With no price extra the amount line stays empty; otherwise the amount is money-formatted
        // and given the toman unit.
        tv_price.setText(price == null ? "" : number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(price)) + " تومان");
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());
        tv_submit.setOnClickListener(v -> {
            // The network check comes before any request, so an offline tap only shows a toast and
            // leaves the form as it is.
            if (Global.NetworkConnection()) {
                // Hides an earlier error message before the new attempt.
                tv_message.setVisibility(View.GONE);
                // The code is trimmed, so a blank field is sent as an empty discount code.
                pay(edt_code.getText().toString().trim());
            } else {
                Toast.makeText(this, R.string.check_net, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public String getTitleText() {
        return "پرداخت آنلاین";
    }

    /**
     * Subclasses override this to choose a different payment call with the same arguments.
     */
    public void pay(String discount_code) {
        presenter.payment_online(sharedPreference.get_api_token(), sharedPreference.get_uuid(), uuid_value, type_param, price, discount_code, product_uuid);
    }

    @Override
    public void showWait() {
        pb_submit.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the layout stable, and a hidden view takes no taps, so a second payment
        // cannot be sent while one is pending.
        tv_submit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWait() {
        pb_submit.setVisibility(View.GONE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response_payment(Ser_Request_Store body) {
        // Only a non-null body whose status is true counts as paid: the purchase flag is set, the
        // server's message is toasted and the dialog closes.
        if (body != null && body.isStatus()) {
            sharedPreference.setBuycourse(true);
            Toast.makeText(this, body.getMessage(), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Otherwise the dialog stays open and shows the server's message, or a generic error when
        // there was no body.
        tv_message.setVisibility(View.VISIBLE);
        tv_message.setText(body == null ? getString(R.string.error_server_Failure) : body.getMessage());
    }

    @Override
    public void onServerFailure(Ser_Request_Store body) {
        // The body is ignored here; every status other than 200 and 401 gets the same toast.
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        // Clearing the task removes every activity behind this one, so the user lands on Splash
        // with nothing to go back to.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Disposing first drops any pending request, so no callback reaches this activity after it
        // is gone.
        presenter.onDestroy();
        super.onDestroy();
    }
}
