/*
 * Shows one reservable class for the teacher whose uuid arrives in the launching intent, and lets
 * a logged-in user pay for it. onCreate binds the views, injects the API interface, builds
 * Reserve_Class_Presenter and asks it for the class data. The presenter reports back through
 * showWait/removeWait, Response, onFailure or onServerFailure, which switch between the loading,
 * retry, no-network and main layouts. Response stores the returned model in reserveClass and the
 * price in a static field, and the payment bottom sheet later forwards both to the wallet or
 * online payment screens. On an unauthorized reply SetLogOut asks the presenter to log out, and
 * each of the three logout callbacks clears the stored session and restarts at the splash screen.
 */
package garvidor.companyapp.training.Base_Partion.Teacher_Panel.reserve_class;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Contact.Act_WebView;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.models.Ser_Reserve_Class;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_Reserve_Class extends AppCompatActivity implements ReserveClassView , UnauthorizedView {
    /**
     * Created anew on each pay click in onClickBtnPrivate and holds the sheet with the two payment
     * options.
     */
    public BottomSheetDialog bottomSheetDialog;
    /**
     * Set in onCreate, so getInstance returns null until the first instance is created and
     * afterwards returns the most recently created one, until that one is destroyed.
     */
    public static Act_Reserve_Class act_reserve_class;
    /**
     * Static, so every instance shares them: teacher_uuid is set in onCreate from the intent
     * extra, and price is set by each Response and sent as the "price" extra to both payment
     * screens.
     */
    public static String price, teacher_uuid;
    /**
     * Starts as an empty model in onCreate and is replaced by the server body in Response; the pay
     * button and payment handlers read its data for capacity and uuid.
     */
    public Ser_Reserve_Class reserveClass;
    @BindView(R.id.rt_description)
    public RichText rt_description;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.txt_title_private_class)
    public RichText txt_title_private_class;
    @BindView(R.id.tv_days_class)
    public TextView tv_days_class;
    @BindView(R.id.tv_end_date)
    public TextView tv_end_date;
    @BindView(R.id.tv_start_date)
    public TextView tv_start_date;
    @BindView(R.id.tv_time_class)
    public TextView tv_time_class;
    @BindView(R.id.tv_price_class)
    public TextView tv_price_class;
    @BindView(R.id.txt_stay_time)
    public TextView txt_stay_time;
    @BindView(R.id.tv_today)
    public TextView tv_today;
    @BindView(R.id.tv_link)
    public TextView tv_link;
    /**
     * Control that expands and collapses the description text.
     */
    @BindView(R.id.textView)
    public TextView tvbutton_toggle;
    @BindView(R.id.tv_remains)
    public CustomTextView tv_remains;
    @BindView(R.id.btn_reserve_pay)
    public CustomTextView btn_reserve_pay;
    @BindView(R.id.cl_main)
    public ConstraintLayout cl_main;
    @BindView(R.id.cl_link)
    public ConstraintLayout cl_link;
    @BindView(R.id.cl_reserve_and_pay)
    public LinearLayout cl_reserve_and_pay;
    @BindView(R.id.line_reserve)
    public ImageView line_reserve;
    /**
     * Filled by the Dagger component in onCreate through Act_Reserve_Class_MembersInjector; it is
     * null before that call, so the presenter can only be built afterwards.
     */
    @Inject
    public RetrofitApiInterface retrofitInterface;
    public Dialog_Custom dialogCustom;
    public ClsSharedPreference sharedPreference;
    public Context contInst;
    public Reserve_Class_Presenter reserve_class_presenter;
    /**
     * Replaced in Response when the server sends a non-empty link; copy_link copies whatever value
     * it holds at that moment.
     */
    public String link = "";

    public static Act_Reserve_Class getInstance() {
        return act_reserve_class;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reserve_class);
        // Binding has to come before initExpandView, which uses rt_description and
        // tvbutton_toggle; those fields stay null until ButterKnife sets them.
        ButterKnife.bind(this);
        initExpandView();
        act_reserve_class = this;
        reserveClass = new Ser_Reserve_Class();
        // Reads the "teacher_uuid" extra from the launching intent.
        teacher_uuid = getTeacherUuid();
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_act_reserve_class(Act_Reserve_Class.this);
        reserve_class_presenter = new Reserve_Class_Presenter(retrofitInterface, this, this);
        // Starts the first load, which depends on teacher_uuid, sharedPreference and the presenter
        // all being set above.
        initi_list();



    }

    /**
     * Bound by ButterKnife to a view given by a raw resource id; copies the current link to the
     * clipboard and shows a confirmation message.
     */
    @OnClick(2131362111)
    public void copy_link() {
        Global.setClipboard(this, link, "لینک کپی گردید");
    }

    /**
     * Sets the animation timing for the description and wires the toggle control, which switches
     * between the load-more and close labels and between the down and up arrow drawables,
     * depending on the description's expanded state.
     */
    public void initExpandView() {
        rt_description.setAnimationDuration(1000L);
        // set interpolators for both expanding and collapsing animations
        rt_description.setInterpolator(new OvershootInterpolator());
        rt_description.setExpandInterpolator(new OvershootInterpolator());
        rt_description.setCollapseInterpolator(new OvershootInterpolator());
        tvbutton_toggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rt_description.toggle();
                if (rt_description.isExpanded()) {
                    rt_description.collapse();
                    tvbutton_toggle.setText(R.string.loadmoretext);
                    tvbutton_toggle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp), null, null, null);
                } else {
                    rt_description.expand();
                    tvbutton_toggle.setText(R.string.cloaseloadmoretext);

                    tvbutton_toggle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_arrow_drop_up_black_24dp), null, null, null);

                }
            }
        });
    }

    private String getTeacherUuid() {
        return getIntent().getExtras().getString("teacher_uuid");
    }
    /**
     * With a network it asks the presenter for the list using the stored api token, the user uuid
     * and teacher_uuid, passing 0 as the last argument; without one it shows the no-network layout
     * and hides the main content. Exceptions are only printed, so a failure here leaves the screen
     * as it is.
     */
    private void initi_list() {
        try {
            if (Global.NetworkConnection()) {
                reserve_class_presenter.Get_list(sharedPreference.get_api_token(),sharedPreference.get_uuid(),teacher_uuid, 0);
            } else {
                rlNoWifi.setVisibility(View.VISIBLE);
                cl_main.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both retry views, whose ids differ only in letter case, rerun the same load.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvAll_tryConnection})
    public void clicktvAll_tryconnection() {
        initi_list();
    }


    /**
     * Opens the web view screen with "chat" as its link extra.
     */
    @OnClick(R.id.txt_question)
    public void reyChat() {

        Intent intent = new Intent(contInst, Act_WebView.class);
        intent.putExtra("link", "chat");
        startActivity(intent);

    }

    /**
     * Leaves only the loading layout visible while a request runs.
     */
    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        cl_main.setVisibility(View.GONE);

        rlLoading.setVisibility(View.VISIBLE);
    }

    /**
     * Undoes showWait: hides the loading, no-network and retry layouts and shows the main content.
     */
    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        cl_main.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);


    }

    /**
     * Network-level failure: shows the server-error toast and the retry layout; appErrorMessage is
     * not displayed.
     */
    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        cl_main.setVisibility(View.GONE);


    }

    /**
     * The server replied with an error body; the layouts change as in onFailure but the toast
     * differs, and the body is not read.
     */
    @Override
    public void onServerFailure(Ser_Reserve_Class body) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        cl_main.setVisibility(View.GONE);

    }

    /**
     * Bound to a view by a raw resource id. When completed capacity is 1 it only shows a toast.
     * Otherwise a logged-in user gets a bottom sheet with wallet and online payment options, and
     * anyone else gets the login prompt.
     */
    @OnClick(2131361953)
    public void onClickBtnPrivate() {
        if (reserveClass.getData().getCompleted_capacity() == 1) {
            Toast.makeText(contInst, "امکان رزرو وجود ندارد", Toast.LENGTH_SHORT).show();
        } else {
            if (sharedPreference.isLoggedIn()) {
                final View view = getLayoutInflater().inflate(R.layout.bottomsheetpayment, null);
                view.findViewById(R.id.tv_pay_bag).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both options send the same extras: the static price, type_param
                        // "reserve" and the class uuid from the last Response. Only the target
                        // screen differs.
                        Intent intent = new Intent(contInst, Dialog_Codeoffe_wallet.class);
                        intent.putExtra("price", price);
                        intent.putExtra("type_param", "reserve");
                        intent.putExtra("product_vip_uuid", reserveClass.getData().getUuid());
                        startActivity(intent);

                    }
                });
                view.findViewById(R.id.tv_pay_online).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(contInst, Dialog_Codeoff.class);
                        intent.putExtra("price", price);
                        intent.putExtra("type_param", "reserve");
                        intent.putExtra("product_vip_uuid", reserveClass.getData().getUuid());
                        startActivity(intent);
                    }
                });
                bottomSheetDialog = new BottomSheetDialog(contInst);
                bottomSheetDialog.setContentView(view);
                bottomSheetDialog.show();
            } else {

                showdialogin();


            }
        }
    }

    /**
     * The first listener dismisses the dialog and opens the login screen, and the second only
     * dismisses it. The OK and cancel labels are set below.
     */
    private void showdialogin() {
        dialogCustom = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCustom.dismiss();
                startActivity(new Intent(contInst, Act_Login.class));
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCustom.dismiss();
            }
        });
        dialogCustom.setTitle("حساب کاربری");
        dialogCustom.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        dialogCustom.setOkText("بلی ادامه می دهم");
        dialogCustom.setCancelText("بیخیال");
        dialogCustom.show();
    }

    /**
     * Fills the screen from the server body and keeps that body in reserveClass for the pay
     * button. Day types 0, 1 and 2 each set a fixed label, and any other value leaves the previous
     * text in place.
     */
    @Override
    public void Response(Ser_Reserve_Class body) {
        reserveClass = body;
        if (body.getData().getDay_type() == 0) {
            tv_days_class.setText("روزهای زوج");
        }
        else if (body.getData().getDay_type() == 1) {
            tv_days_class.setText("روزهای فرد");
        }
        else if (body.getData().getDay_type() == 2) {
            tv_days_class.setText("تمام روزهای هفته");
        }
        tv_end_date.setText(body.getData().getEnd_date());
        tv_start_date.setText(body.getData().getStart_date());

        // Joins the start and end times with one space, so "10:00" and "12:00" give "10:00 12:00".
        tv_time_class.setText(body.getData().getStart_time() + " " + body.getData().getEnd_time());



        tv_price_class.setText(body.getData().getPrice());
        // Kept in the static field so the payment intents send the same price that is shown here.
        price = body.getData().getPrice();

        // If rendering the rich description throws, the description falls back to empty text so
        // the rest of the screen is still filled.
        try {

            rt_description.setRichText(body.getData().getDescription(), contInst);

        } catch (Exception e1) {
            rt_description.setText("");
        }
        // An empty remaining time keeps the text the view already has.
        if (!body.getData().getRemaining_time().equals("")) {
            txt_stay_time.setText(body.getData().getRemaining_time());
        }
        tv_today.setText(body.getData().getToday_date());
        // With a link, the link block shows it and the date and remaining-time views are hidden.
        // Without one, the link block is hidden and those two views are shown.
        if (body.getData().getLink().length() != 0) {
            link = body.getData().getLink();
            tv_link.setText(link);
            tv_today.setVisibility(View.GONE);
            txt_stay_time.setVisibility(View.GONE);
        } else {
            cl_link.setVisibility(View.GONE);
            tv_today.setVisibility(View.VISIBLE);
            txt_stay_time.setVisibility(View.VISIBLE);
        }
        txt_title_private_class.setText(body.getData().getTitle());
        
        // A check_pay of 1 hides the reserve-and-pay block; any other value leaves its visibility
        // unchanged.
        if (body.getData().getCheck_pay()==1){
            cl_reserve_and_pay.setVisibility(View.GONE);
        }
        // Full capacity is checked first: both texts become the full-capacity label, and the price
        // and divider are hidden. Otherwise type 1 hides the capacity text, and any other type
        // shows the user count, so a count of 5 gives the capacity label, then 5, then the unit
        // label.
        if (body.getData().getCompleted_capacity() == 1) {
            tv_remains.setText("ظرفیت تکمیل شده");
            btn_reserve_pay.setText("ظرفیت تکمیل شده");
            tv_price_class.setVisibility(View.GONE);
            line_reserve.setVisibility(View.GONE);
        } else if (body.getData().getType() == 1) {
            tv_remains.setVisibility(View.GONE);

        }else {
            tv_remains.setVisibility(View.VISIBLE);

            tv_remains.setText("ظرفیت: " + body.getData().getUser_count() + "نفر");
        }
    }

    /**
     * Releases the presenter and clears the static instance only if it still points to this
     * activity, which keeps a newer instance reachable.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        reserve_class_presenter.onDestroy();
        if (act_reserve_class == this)
            act_reserve_class = null;
    }

    /**
     * Called on an unauthorized reply. It sends the logout request with the device id and MAC
     * address, then starts the splash screen in a fresh task and finishes this activity.
     */
    @Override
    public void SetLogOut() {
        reserve_class_presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();

    }

    /**
     * No progress is shown while the logout request runs.
     */
    @Override
    public void showWait_logout() {


    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * All three logout outcomes (failure, server failure and success) do the same thing: clear the
     * stored session, start the splash screen as a new cleared task and show a toast.
     */
    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();


    }

    /**
     * Handled the same way as onFailure_logout, and the server body is ignored.
     */
    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();


    }

    /**
     * The success path, identical to the two failure paths above.
     */
    @Override
    public void Responce_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }



}
