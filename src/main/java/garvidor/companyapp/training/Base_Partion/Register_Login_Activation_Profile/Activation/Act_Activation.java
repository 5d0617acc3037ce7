/*
 * Screen where the user enters a five-character code for the mobile number passed in by the
 * previous screen. A complete code, from the pin field's listener or the submit button, goes to
 * ActivationPresenter.CheckCode, which answers through the ActivationView callbacks here.
 * Depending on the returned status, the token and uuid are stored and either Act_Register opens,
 * or the profile is loaded with GetInfo and Splash opens as a fresh task. A countdown limits how
 * long a code can be entered; when it ends, the only way on is back to Act_Login.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Check_Code;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register.Act_Register;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register.RegisterPresenter;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.PinEntryEditText;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

public class Act_Activation extends AppCompatActivity implements ActivationView {
    public ClsSharedPreference sharedPreference;
    public ActivationPresenter activationPresenter;
    public RegisterPresenter registerPresenter;
    public Context context;
    public String mobile;
    public String country_code;
    /**
     * Set only by the pin listener when exactly five characters are entered; tv_submit sends
     * whatever value it holds at that moment.
     */
    public String pinCode;
    /**
     * Sent as the device type in every CheckCode call; nothing in this class changes it from 0.
     */
    public int type_device=0;
    public String imei;
    /**
     * Kept in a field so onDestroy can cancel it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Filled by the component call in onCreate, which runs before InitView passes this value to
     * ActivationPresenter.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.iv_top)
    public ImageView iv_top;
    @BindView(R.id.iv_logo)
    public ImageView iv_logo;
    @BindView(R.id.nested)
    public NestedScrollView nested;
    @BindView(R.id.tv_user_mobile_activation)
    public CustomTextView tv_user_mobile;
    @BindView(R.id.tv_timer)
    public CustomTextView tv_timer;
    @BindView(R.id.et_code)
    public PinEntryEditText pinEntry;
    @BindView(R.id.pb_submit)
    public AVLoadingIndicatorView pb_submit;
    @BindView(R.id.tv_submit)
    public CustomTextView tv_login;
    @BindView(R.id.cl_submit)
    public ConstraintLayout cl_submit;

    /**
     * Validation passes for any trimmed length of 5 or more. On failure, an empty field and a
     * short field get different messages.
     */
    @OnClick(R.id.tv_submit)
    public void tv_submit(){
        if (ValidatingUserInput()) {

            activationPresenter.CheckCode(mobile,country_code, pinCode, Global.getDeviceId_2(), getDeviceName(),  Global.refreshedToken,type_device, 18, Global.getMacAddr(),0);
        } else {
            if (pinEntry.getText().toString().trim().length() == 0) {
                Toast.makeText(Act_Activation.this, "کد فعال سازی نباید خالی باشد", Toast.LENGTH_SHORT).show();
            } else if (pinEntry.getText().toString().trim().length() < 5) {
                Toast.makeText(Act_Activation.this, "کد فعال سازی به صورت کامل وارد نمایید", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(Act_Activation.this, "مقدار ورودی اشتباه است", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns to Act_Login and finishes, so Back does not come back to this screen.
     */
    @OnClick(R.id.cl_changeNumber)
    public void cl_changeNumber(){
        startActivity(new Intent(this,Act_Login.class));
        finish();
    }

    private boolean ValidatingUserInput() {
        if (pinEntry.getText().toString().trim().length() < 5) {
            return false;
        } else {
            return true;
        }
    }
    /**
     * Upper-cases only the first character and returns "" for null or empty input; e.g. "acme"
     * gives "Acme", and "Acme" is returned unchanged.
     */
    private String capitalize(String str) {
        if(str == null || str.length() == 0) {
            return "";
        }
        char first = str.charAt(0);
        if(Character.isUpperCase(first)) {
            return str;
        } else {
            return Character.toUpperCase(first) + str.substring(1);
        }
    }
    /**
     * Avoids repeating the maker when the model already starts with it: maker "acme" with model
     * "acme X1" gives "Acme X1", and with model "X1" also gives "Acme X1". The check is
     * case-sensitive, so model "Acme X1" with maker "acme" gives "Acme Acme X1".
     */
    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if(model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }

    }

    /**
     * Order matters: the layout must exist before ButterKnife binds the views, injection must run
     * before InitView creates the presenter, and context and sharedPreference must be set before
     * setSize and initialCountdown use them.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activation);
        ((Global)getApplication()).getGitHubComponent().inject_activation(this);
        ButterKnife.bind(this);
        context = this;
        sharedPreference = new ClsSharedPreference(this);
        // A missing extra leaves the field null, and the string concatenation in InitView then
        // shows the text "null".
        mobile = getIntent().getStringExtra("mobile");
        country_code = getIntent().getStringExtra("code");
        imei = getIntent().getStringExtra("imei");
        setSize();
        InitView();
        initialCountdown();
    }

    /**
     * Uses the stored expiry in seconds when it is non-zero, otherwise a fixed 59 seconds; both
     * timers tick once a second.
     */
    private void initialCountdown() {

        if (sharedPreference.get_expire_time()!=0) {
            // E.g. a stored 120 becomes 120000 ms; each tick shows only the whole seconds left,
            // without the "00:" prefix the default timer uses.
            countDownTimer = new CountDownTimer(sharedPreference.get_expire_time() * 1000, 1000) {

                public void onTick(long millisUntilFinished) {
                    tv_timer.setText("" + millisUntilFinished / 1000);
                }

                // When time runs out, the code can no longer be submitted: submit is hidden, the
                // pin field is disabled, and tapping the timer text opens Act_Login and closes
                // this screen.
                public void onFinish() {

                    tv_timer.setText("ارسال مجدد");
                    tv_timer.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_retry_blue_14dp, 0);
                    cl_submit.setVisibility(View.GONE);
                    pinEntry.setEnabled(false);

tv_timer.setOnClickListener(view -> {
    Intent intent = new Intent(context, Act_Login.class);
    startActivity(intent);
    Act_Activation.this.finish();
});
                }
            }.start();
        }else {
            // Shows whole seconds after "00:" with no zero padding, so seven seconds left reads
            // "00:7", not "00:07".
            countDownTimer = new CountDownTimer(59000, 1000) {

                public void onTick(long millisUntilFinished) {
                    tv_timer.setText("00:" + millisUntilFinished / 1000);
                }

                public void onFinish() {

                    tv_timer.setText("ارسال مجدد");
                    tv_timer.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_retry_blue_14dp, 0);
                    cl_submit.setVisibility(View.GONE);
                    pinEntry.setEnabled(false);
                    tv_timer.setOnClickListener(view -> {
                        Intent intent = new Intent(context, Act_Login.class);
                        startActivity(intent);
                        Act_Activation.this.finish();
                    });


                }
            }.start();
        }
    }

    public void InitView() {
        ChangeSizeView();
        activationPresenter = new ActivationPresenter(this, retrofitApiInterface);
        tv_user_mobile.setText(country_code + mobile);
        if (pinEntry != null) {
            // Only a five-character entry is stored and sent, with the keyboard hidden first; for
            // any other length, the field's current trimmed length picks which message to show.
            pinEntry.setOnPinEnteredListener(str -> {
                if (str.length() == 5) {
                    pinCode = str.toString();
                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(pinEntry.getWindowToken(), 0);
                    activationPresenter.CheckCode(mobile,country_code, pinCode, Global.getDeviceId_2(), getDeviceName(),  Global.refreshedToken,type_device, 18, Global.getMacAddr(),0);

                } else {
                    if (pinEntry.getText().toString().trim().length() == 0) {
                        Toast.makeText(Act_Activation.this, "کد فعال سازی نباید خالی باشد", Toast.LENGTH_SHORT).show();
                    } else if (pinEntry.getText().toString().trim().length() < 5) {
                        Toast.makeText(Act_Activation.this, "کد فعال سازی به صورت کامل وارد نمایید", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(Act_Activation.this, "مقدار ورودی اشتباه است", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * Sets the pin field to two fifths of the screen width using integer math; e.g. 1080 gives
     * 432.
     */
    public void ChangeSizeView() {
        ViewGroup.LayoutParams layout = pinEntry.getLayoutParams();
        layout.width = Global.getSizeScreen(context) * 2 / 5;
        pinEntry.setLayoutParams(layout);
    }

    /**
     * Shows a fixed server-error string; appErrorMessage is not displayed.
     */
    @Override
    public void OnFailureActivation(String appErrorMessage) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    /**
     * Restores the submit label once the request has finished, whether it succeeded or failed.
     */
    @Override
    public void RemoveWaitActivation() {
        pb_submit.setVisibility(View.GONE);
        tv_login.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE, unlike GONE, keeps the label's space, so the layout does not shift while the
     * indicator shows.
     */
    @Override
    public void ShowWaitActivation() {
        pb_submit.setVisibility(View.VISIBLE);
        tv_login.setVisibility(View.INVISIBLE);
    }

    @Override
    public void OnFailureShowInfo(String appErrorMessage) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    /**
     * Profile loading shows no wait state on this screen.
     */
    @Override
    public void RemoveWaitShowInfo() {

    }

    @Override
    public void ShowWaitShowInfo() {

    }

    @Override
    public void IncorrectPhone() {
        Toast.makeText(Act_Activation.this, "شماره وارد شده صحیح نمی باشد", Toast.LENGTH_SHORT).show();
    }

@Override public void onBlockedUser() {
    Toast.makeText(Act_Activation.this, "حساب کاربری شما توسط مدیریت مسدود شده است", Toast.LENGTH_LONG).show();
}
@Override public void LimitedIP(Ser_User_Check_Code body) {
    try {
        Toast.makeText(Act_Activation.this, "شمادر حال حاضر امکان ورود ندارید! بعد از 5 دقیقه دوباره تلاش کنید", Toast.LENGTH_LONG).show();
    } catch (Exception e) { }
}
@Override public void LimitedDevice() {
    Toast.makeText(Act_Activation.this, "تعداد دستگاه های شما بیش از حد مجاز است", Toast.LENGTH_LONG).show();
}

    @Override
    public void IncorrectCode() {
        Toast.makeText(Act_Activation.this, "\u00a0کد تایید وارد شده اشتباه است", Toast.LENGTH_LONG).show();
    }
@Override public void expireCode() {
    Toast.makeText(context, "کد فعال سازی منقضی شده است!", Toast.LENGTH_LONG).show();
}

    @Override
    public void OnServerFailureActivation(Ser_User_Check_Code body) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnServerFailurShowInfo(Ser_User_Show body) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    /**
     * If status is false, the returned token and uuid are stored and Act_Register replaces this
     * screen. If it is true, both values must be non-null; they are stored and the presenter loads
     * the profile, which arrives in GetInfo below. A true status with a missing token or uuid does
     * nothing.
     */
    @Override
    public void CheckCode(Ser_User_Check_Code body) {
        if (!body.getData().isStatus()) {
                Intent intent = new Intent(this, Act_Register.class);
                sharedPreference.set_api_token(body.getData().getApi_token());
                sharedPreference.set_uuid(body.getData().get_uuid());
                startActivity(intent);
                finish();

        } else if (body.getData().isStatus()){
            if (body.getData().getApi_token()!=null&&body.getData().get_uuid()!=null){
                sharedPreference.set_api_token(body.getData().getApi_token());
                sharedPreference.set_uuid(body.getData().get_uuid());
                activationPresenter.GetInfo(body.getData().getApi_token(), body.getData().get_uuid(),0);
            }

        }
    }

    /**
     * Stores name, family, avatar and wallet, then starts Splash with CLEAR_TASK and NEW_TASK, so
     * no earlier screen of the task stays on the back stack.
     */
    @Override
    public void GetInfo(Ser_User_Show body) {

                Intent intent=new Intent(this, Splash.class);
                Toast.makeText(context, body.getData().getName() + " عزیز خوش آمدید.", Toast.LENGTH_SHORT).show();
                sharedPreference.updateUser(body.getData().getName(), body.getData().getFamily());
                sharedPreference.SetPhotoProfile(body.getData().getAvatar());
                sharedPreference.setWallet(body.getData().getWallet());
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();

    }

    /**
     * Makes the header image four tenths of the screen height and pulls the scroll view up by
     * three tenths so it overlaps the image. E.g. a height of 1920 gives a 768 px image and a -576
     * top margin, and a width of 1080 gives a 360 px square logo. The cast requires nested's
     * parent to be a RelativeLayout.
     */
    public void setSize() {
        ViewGroup.LayoutParams Image = iv_top.getLayoutParams();
        Image.height = (int) (Global.getSizeScreenHeight(context) / 10)*4;
        iv_top.setLayoutParams(Image);
        ViewGroup.LayoutParams layoutparams = iv_logo.getLayoutParams();
        layoutparams.width = Global.getSizeScreen(context) / 3;
        layoutparams.height = Global.getSizeScreen(context) / 3;
        iv_logo.setLayoutParams(layoutparams);
        RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams) nested.getLayoutParams();
        layout.setMargins(0, -(Global.getSizeScreenHeight(context) / 10)*3, 0, 0);
        nested.setLayoutParams(layout);
    }
    /**
     * Cancels the timer so onFinish cannot touch this screen's views or start Act_Login after the
     * screen is gone.
     */
    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Wraps the base context with ViewPump, so views inflated by this activity pass through its
     * installed interceptors.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


}
