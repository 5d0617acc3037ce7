/*
 * Collects a name and family for an account whose uuid and api_token are already in
 * ClsSharedPreference, and sends them through RegisterPresenter. onCreate injects the Retrofit
 * interface, binds the widgets and builds the presenter. A tap on submit checks the fields locally
 * before any request is made. On success the names are stored and the task restarts at Splash. A
 * lost session clears the stored data and restarts the same way. onDestroy hands disposal of
 * pending requests to the presenter.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * Registration of a new account: Act_Activation has already stored its uuid and api_token; the
 * user gives a name and family, and the app starts again from Splash, signed in.
 */
public class Act_Register extends AppCompatActivity implements RegisterView {
    public Context context;
    public ClsSharedPreference sharedPreference;
    public RegisterPresenter registerPresenter;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.edt_name)
    public EditText edt_name;
    @BindView(R.id.edt_family)
    public EditText edt_family;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.pb_submit)
    public AVLoadingIndicatorView pb_submit;

    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        // Fields that are blank after trimming count as empty. For example, a name of " " with a
        // family of "X" shows the message and sends nothing.
        if (edt_name.getText().toString().trim().isEmpty() || edt_family.getText().toString().trim().isEmpty()) {
            IncorrectName();
            return;
        }
        // The trimmed text is sent, so leading and trailing spaces never reach the server.
        registerPresenter.Register(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                edt_name.getText().toString().trim(), edt_family.getText().toString().trim());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ((Global) getApplication()).getGitHubComponent().inject_register(this);
        ButterKnife.bind(this);
        context = this;
        sharedPreference = new ClsSharedPreference(context);
        // Injection above must already have run, because the presenter takes the field's value
        // here. RegisterPresenter takes the view first and the interface second, the reverse of
        // the profile presenters.
        registerPresenter = new RegisterPresenter(this, retrofitApiInterface);
    }

    @Override
    public void ShowWait() {
        pb_submit.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not move while
        // the spinner shows.
        tv_submit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void RemoveWait() {
        pb_submit.setVisibility(View.GONE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    /** Registered: the name is kept and the app starts again, signed in. */
    @Override
    public void Response(Ser_User_Update body) {
        String name = edt_name.getText().toString().trim();
        // The names are read again from the fields, not from the response body.
        sharedPreference.updateUser(name, edt_family.getText().toString().trim());
        Toast.makeText(context, name + " عزیز خوش آمدید.", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(context, Splash.class);
        // Clears the whole task, so Back cannot return to this form after registration.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void IncorrectName() {
        Toast.makeText(context, "نام و نام خانوادگی را وارد نمایید", Toast.LENGTH_SHORT).show();
    }

    /** The session the code opened is gone: forget it and start again. */
    @Override
    public void SetLogOut() {
        // Clears the stored session data before the restart.
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void OnServerFailure(Ser_User_Update body) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnFailure(String message) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {
        registerPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its interceptors apply to the views this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
