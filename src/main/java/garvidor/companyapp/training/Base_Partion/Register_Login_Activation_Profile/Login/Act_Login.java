/*
 * Collects a mobile number and a country code, sends them through LoginPresenter, and turns each
 * LoginView callback into a toast or, on success, a move to Act_Activation. onCreate has to run in
 * order: Dagger fills retrofitApiInterface, Butter Knife binds the views, then the presenter is
 * built with that interface and the layout and spinner are set up on the bound views. The submit
 * click is the only place a request starts. onDestroy passes the end of the activity on to the
 * presenter.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation.Act_Activation;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * Sign-in: the user picks a country and types a mobile number; the server sends a code to it and
 * Act_Activation takes the code.
 */
public class Act_Login extends AppCompatActivity implements LoginView {
    public Context context;
    public LoginPresenter loginPresenter;
    /**
     * Parallel to R.array.country_names: spinner position i shows name i and puts code i into
     * tvCode, so both arrays must share one order and this one must have at least as many entries,
     * or onItemSelected throws ArrayIndexOutOfBoundsException.
     */
    public String[] country_codes;
    /**
     * Null until inject_login runs in onCreate; Act_Login_MembersInjector writes it directly,
     * which needs the field to be non-private.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.iv_top)
    public ImageView iv_top;
    @BindView(R.id.iv_logo)
    public ImageView iv_logo;
    @BindView(R.id.nested)
    public NestedScrollView nested;
    @BindView(R.id.countrySelector)
    public Spinner spinner;
    @BindView(R.id.tvCode)
    public TextView tvCode;
    @BindView(R.id.edtMobileNum)
    public EditText ed_phone;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.pb_submit)
    public AVLoadingIndicatorView pb_submit;

    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        // Trimmed first, so input of only spaces counts as empty and ends in a toast with no
        // request; emptiness is the only check made here.
        String phone = ed_phone.getText().toString().trim();
        if (phone.length() == 0) {
            Toast.makeText(context, "شماره موبایل را وارد نمایید", Toast.LENGTH_SHORT).show();
            return;
        }
        // The country code is whatever tvCode shows, which initCountries and the spinner listener
        // keep in step with the selection.
        loginPresenter.login(phone, tvCode.getText().toString(), Global.getDeviceId_2(), Global.refreshedToken, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ((Global) getApplication()).getGitHubComponent().inject_login(this);
        // Binding has to come before setSize and initCountries, which both use the bound views.
        ButterKnife.bind(this);
        context = this;
        loginPresenter = new LoginPresenter(this, retrofitApiInterface);
        setSize();
        initCountries();
    }

    public void initCountries() {
        country_codes = getResources().getStringArray(R.array.country_codes);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item,
                getResources().getStringArray(R.array.country_names));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // Set before any selection callback so tvCode never starts empty; position 0 matches the
        // spinner's first item.
        tvCode.setText(country_codes[0]);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                tvCode.setText(country_codes[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /** The same proportions as Act_Activation: a top image of 4/10 of the height, the form over it. */
    public void setSize() {
        ViewGroup.LayoutParams image = iv_top.getLayoutParams();
        // Integer division comes first: with a height of 2005 px the image gets (2005 / 10) * 4 =
        // 200 * 4 = 800 px.
        image.height = (Global.getSizeScreenHeight(context) / 10) * 4;
        iv_top.setLayoutParams(image);
        ViewGroup.LayoutParams logo = iv_logo.getLayoutParams();
        // Width and height both use getSizeScreen / 3, so the logo is square, e.g. 1080 / 3 = 360
        // px a side.
        logo.width = Global.getSizeScreen(context) / 3;
        logo.height = Global.getSizeScreen(context) / 3;
        iv_logo.setLayoutParams(logo);
        // The cast needs nested to sit in a RelativeLayout; any other parent throws
        // ClassCastException.
        RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams) nested.getLayoutParams();
        // The minus applies to the quotient before the multiplication: for 2005 px, -(200) * 3 =
        // -600, pulling the scroll view up by 3/10 of the screen height.
        layout.setMargins(0, -(Global.getSizeScreenHeight(context) / 10) * 3, 0, 0);
        nested.setLayoutParams(layout);
    }

    @Override
    public void ShowWait() {
        pb_submit.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the button's space so the form does not jump, and an invisible view
        // takes no clicks, so no second request can be sent while one is pending.
        tv_submit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void RemoveWait() {
        pb_submit.setVisibility(View.GONE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void IncorrectPhone() {
        Toast.makeText(context, "شماره وارد شده صحیح نمی باشد", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void limitedUser() {
        Toast.makeText(context, "تعداد درخواست های شما بیش از حد مجاز است، بعدا دوباره تلاش کنید", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBlockedUser() {
        Toast.makeText(context, "حساب کاربری شما توسط مدیریت مسدود شده است", Toast.LENGTH_LONG).show();
    }

    /** The code is on its way: Act_Activation takes it for this number. */
    @Override
    public void Response(Ser_Status_Change ser_status_change) {
        Intent intent = new Intent(context, Act_Activation.class);
        // The extras are read from the views again at this point and passed under the keys mobile,
        // code and imei.
        intent.putExtra("mobile", ed_phone.getText().toString().trim());
        intent.putExtra("code", tvCode.getText().toString());
        intent.putExtra("imei", Global.getDeviceId_2());
        startActivity(intent);
        // finish() takes the login screen off the back stack, so Back from Act_Activation does not
        // come here.
        finish();
    }

    @Override
    public void onBlockedDevice() {
        Toast.makeText(context, "این دستگاه توسط مدیریت مسدود شده است", Toast.LENGTH_LONG).show();
    }

    @Override
    public void failure_Sending_Sms() {
        Toast.makeText(context, "ارسال پیامک انجام نشد، دوباره تلاش کنید", Toast.LENGTH_LONG).show();
    }

    @Override
    public void OnServerFailure(Ser_Status_Change ser_status_change) {
        // The body is not looked at: every server failure shows the same string resource, as
        // OnFailure does with its message.
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnFailure(String message) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {
        loginPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
