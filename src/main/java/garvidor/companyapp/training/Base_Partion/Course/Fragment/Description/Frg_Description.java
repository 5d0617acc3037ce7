/*
 * Shows one course's description screen. It asks Frg_DescriptionPresenter for the product named by
 * product_uuid, and GetCourse then fills the title, price and payment area, favourite, discussion
 * and quiz buttons, the slider and the HTML description. While loading, it forwards wait, done and
 * retry states to the host activity when that host is Act_Course_Single, and swallows the cast
 * error otherwise. The discussion, favourite, quiz and payment actions need a logged-in user and
 * otherwise open a login dialog. Implementing UnauthorizedView lets the presenter end the session:
 * SetLogOut and the logout callbacks clear preferences and restart at Splash in a cleared task.
 */
package garvidor.companyapp.training.Base_Partion.Course.Fragment.Description;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Obj_Quiz;
import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.ProviderWebView;
import garvidor.companyapp.training.Base_Partion.Course.Course.Act_Course_Single;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss.Act_Discuss;
import garvidor.companyapp.training.Base_Partion.Quiz.Act_QuizSingle;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Frg_Description extends Fragment implements
        Frg_DescriptionView, UnauthorizedView {

    @Inject
    public RetrofitApiInterface retrofitApi;

    public int lineCount = 0;

    @BindView(R.id.webView)
    public WebView webView;

    @BindView(R.id.tv_price)
    public TextView tv_price;

    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;

    @BindView(R.id.llMain)
    public LinearLayout llMain;

    @BindView(R.id.llLoading)
    public LinearLayout llLoading;


    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;

    @BindView(R.id.rl_quiz)
    public View rl_quiz;
    @BindView(R.id.tv_quiz)
    public View tv_quiz;

    @BindView(R.id.tv_payment)
    public TextView tv_payment;

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;

    @BindView(R.id.rl_Discuss)
    public RelativeLayout rl_Discuss;

    @BindView(R.id.cl_payment)
    public RelativeLayout rl_payment;

    @BindView(R.id.rl_fav)
    public RelativeLayout rl_fav;

    @BindView(R.id.pb_fav)
    public AVLoadingIndicatorView pb_fav;

    @BindView(R.id.iv_fav)
    public ImageView iv_fav;

    public FragmentActivity continst;

    public ClsSharedPreference sharedPreference;

    public Frg_DescriptionPresenter courseInformationPresenter;

    /**
     * Must be set through set_uuid_typefile before onCreateView, because initi sends it with the
     * first request.
     */
    public String product_uuid;

    public BottomSheetDialog mBottomSheetDialog;

    /**
     * Bookmark flag from the last GetCourse, where 1 selects the red icon. SetFavorite does not
     * update it.
     */
    public int isFav;

    /**
     * Server price string. GetCourse treats "-3", "-1", "-2" and "0" as special cases and formats
     * any other value as an amount.
     */
    public String price;

    public Dialog_Custom Dialog_CustomeInst;

    public Number_Formater_Aln number_formater_aln;

    public List<Obj_Slider> listSlider;

    /**
     * Filled from Splash.CONFIGS by setConfig and read by fixed index.
     */
    public List<Obj_Configs> configs;

    public int permissionRequestCode = 1;

    @OnClick(R.id.tv_Discuss)
    public void tv_Discuss() {
        if (sharedPreference.isLoggedIn()) {
            Intent intent = new Intent(continst, Act_Discuss.class);
            intent.putExtra("product_uuid", product_uuid);
            continst.startActivity(intent);
        } else {
            showdialogin();
        }
    }

    public void set_uuid_typefile(String product_uuid) {
        this.product_uuid = product_uuid;
    }


    @OnClick(R.id.rl_fav)
    public void iv_fav() {
        if (sharedPreference.isLoggedIn()) {
            if (Global.NetworkConnection()) {

                // The reply arrives in SetFavorite, onServerFailureFav or onFailureFav. Offline,
                // only a toast is shown and no request is sent.
                courseInformationPresenter.set_favotite(sharedPreference.get_api_token(), sharedPreference.get_uuid(), this.product_uuid, 1, 0);

            } else {
                Toast.makeText(getActivity(), R.string.check_net, Toast.LENGTH_SHORT).show();
            }
        } else {
            showdialogin();
        }
    }

    @OnClick({R.id.tv_try_again, R.id.rlRetry})
    public void clicktvAll_tryconnection() {
        // Bound to both the retry text and the whole retry layout. It simply repeats the initial
        // load.
        initi();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_course_description, container, false);
        // Views must be bound before anything below, including initi, touches them.
        ButterKnife.bind(this, view);
        this.continst = getActivity();
        this.sharedPreference = new ClsSharedPreference(getActivity());
        number_formater_aln = new Number_Formater_Aln();
        configs = new ArrayList<>();

        ((Global) getActivity().getApplication()).getGitHubComponent().inject_course_description(this);

        // retrofitApi is filled only by the injection call just above, so the presenter has to be
        // built after it and before initi.
        this.courseInformationPresenter = new Frg_DescriptionPresenter(retrofitApi, this, getActivity(),this);

        // Permissions are requested only when Global.checkEnvoirmentHide() is true and not all
        // three are already granted. The result goes to the host activity, not to this fragment.
        if (Global.checkEnvoirmentHide()) {
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WAKE_LOCK};
            if (!hasPermissions(getActivity(), permissions)) {
                ActivityCompat.requestPermissions(getActivity(), permissions, permissionRequestCode);
            }
        }

        initi();

        return view;
    }

    /**
     * Returns false at the first permission not granted. It returns true when all are granted,
     * when the array is empty, or when context or permissions is null.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * Online, this starts the course request with the fixed arguments shown. Offline, it asks the
     * host to show its retry state and reveals the no-wifi layout.
     */
    public void initi() {
        if (Global.NetworkConnection()) {


            courseInformationPresenter.get_list_course(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, 1, 2, 0);

        } else {
            try {
                ((Act_Course_Single)getActivity()).try_again();
            }catch (Exception e){

            }
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Switches the screen to its loading state only, hiding the main, retry and no-wifi layouts.
     * removeWait below reverses this and shows llMain.
     */
    @Override
    public void showWait() {
        try {
            ((Act_Course_Single)getActivity()).show_wait();
        }catch (Exception e){
            e.printStackTrace();
        }
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        llMain.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        try {
            ((Act_Course_Single)getActivity()).remove_wait();
        }catch (Exception e){
            e.printStackTrace();
        }
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        llMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void showWaitFav() {
        // INVISIBLE rather than GONE keeps the heart's space, so the button does not shift while
        // the spinner shows.
        pb_fav.setVisibility(View.VISIBLE);
        iv_fav.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWaitFav() {
        pb_fav.setVisibility(View.INVISIBLE);
        iv_fav.setVisibility(View.VISIBLE);
    }


    /**
     * Leaves rlLoading unchanged and only adds the retry layout and a toast. The host's try_again
     * is called first if the host is Act_Course_Single.
     */
    @Override
    public void onFailure(String appErrorMessage) {
        try {
            ((Act_Course_Single)getActivity()).try_again();
        }catch (Exception e){
            e.printStackTrace();
        }

        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }


    @Override
    public void onFailureFav(String appErrorMessage) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    /**
     * Static entry point that opens the login dialog for the given fragment. The quiz click
     * listener uses it.
     */
    public static void promptLogin(Frg_Description description) {
        description.showdialogin();
    }

    @Override
    public void onServerFailure(Ser_Products_Single body) {
        try {
            ((Act_Course_Single)getActivity()).try_again();
        }catch (Exception e){
            e.printStackTrace();
        }
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();

        rlRetry.setVisibility(View.VISIBLE);

    }

    /**
     * Requires body.getData() with non-null config and information. A missing part throws here,
     * because only the activity calls further down are wrapped in try.
     */
    @Override
    public void GetCourse(Ser_Products_Single body) {
        llMain.setVisibility(View.VISIBLE);
        // A bookmark_able of 1 shows the favourite button. setConfig() below can still hide it.
        if (body.getData().getConfig().getBookmark_able() == 1) {
            rl_fav.setVisibility(View.VISIBLE);
        } else {
            rl_fav.setVisibility(View.GONE);
        }
        // Decides from the quiz object whether the quiz button exists. See checkBtnQuiz.
        checkBtnQuiz(body.getData().getInformation().getQuiz());

        this.isFav = body.getData().getInformation().getBookmark();

        this.price = body.getData().getInformation().getPrice();

        tv_title.setText(body.getData().getInformation().getTitle());

        listSlider = body.getData().getInformation().getSlider();

        if (body.getData().getConfig().getDiscuss_able() == 1) {
            rl_Discuss.setVisibility(View.VISIBLE);
        } else {
            rl_Discuss.setVisibility(View.GONE);
        }

        // The icon is set before the casts, so a host other than Act_Course_Single still gets the
        // right heart but skips the slider and button status. A detached fragment with a null
        // activity also lands in the catch.
        try {
            if (isFav == 1) {
                iv_fav.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_fav_red_24dp));
            } else {
                iv_fav.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_fav_gray_24dp));
            }
            ((Act_Course_Single) getActivity()).get_slider(listSlider);

            ((Act_Course_Single) getActivity()).setBtnStatus(body);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // A switch on a null String throws NullPointerException, so price must be present. For
        // example, "-3" shows a disabled "not purchasable" payment button, "-1" hides both price
        // and payment, "-2" shows an empty price, and "0" shows "free". A value such as "150000"
        // is money-formatted, its digits are converted by replaceEngToArb, the currency word is
        // appended, and payment is shown.
        switch (price) {
            case "-3":
                tv_price.setVisibility(View.GONE);
                rl_payment.setVisibility(View.VISIBLE);
                tv_payment.setClickable(false);
                tv_payment.setText("غیر قابل خرید");
                rl_payment.setBackgroundResource(R.drawable.bg_btn_add_access);
                break;

            case "-1":
                tv_price.setVisibility(View.GONE);
                rl_payment.setVisibility(View.GONE);
                break;

            case "-2":
                tv_price.setVisibility(View.VISIBLE);
                tv_price.setText("");
                rl_payment.setVisibility(View.GONE);
                break;
            case "0":
                tv_price.setVisibility(View.VISIBLE);
                tv_price.setText("رایگان");
                rl_payment.setVisibility(View.GONE);
                break;
            default:
                tv_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(price)) + " تومان");
                rl_payment.setVisibility(View.VISIBLE);
                tv_price.setVisibility(View.VISIBLE);
                break;
        }


        // An empty description leaves the WebView untouched. A null description would throw at
        // equals.
        if (!body.getData().getInformation().getDescription().equals(""))
            new ProviderWebView(continst, ProviderWebView.TypeUse.White, webView, body.getData().getInformation().getDescription(), llLoading);

        // Runs last so that the global config switches can hide the discussion and favourite
        // buttons even when the course's own flags showed them.
        setConfig();
    }

    private void checkBtnQuiz(final Obj_Quiz quiz) {
        // A null quiz or an id of 0 means the course has no quiz, so the button is hidden.
        if (quiz == null || quiz.getId() == 0) {
            rl_quiz.setVisibility(View.GONE);
        } else {
            rl_quiz.setVisibility(View.VISIBLE);
            tv_quiz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Login is checked at tap time, not when the listener is set, so logging in
                    // later takes effect without a reload.
                    if(sharedPreference.isLoggedIn()) {
                        Intent intent = new Intent(continst, Act_QuizSingle.class);
                        intent.putExtra("quiz_id", quiz.getId());
                        startActivity(intent);
                    }else {
                        promptLogin(Frg_Description.this);
                    }
                }
            });
        }
    }

    @Override
    public void onServerFailureFav(Ser_Favorite_Store body) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetFavorite(Ser_Favorite_Store body) {
        // A false status changes nothing and shows no message. On success the preference flag is
        // always set to true, whether the course was bookmarked or unbookmarked, and bookmark 1
        // means it is now bookmarked.
        if (body.isStatus()) {
            sharedPreference.setfav_course(true);
            if (body.getBookmark() == 1) {
                iv_fav.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_fav_red_24dp));
                Toast.makeText(continst, "به لیست علاقه مندی ها اضافه شد", Toast.LENGTH_SHORT).show();
            } else {
                iv_fav.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_fav_gray_24dp));
                Toast.makeText(continst, "از لیست علاقه مندی ها حذف شد", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void showdialogin() {
        // Builds a new dialog on each call. The first listener dismisses the dialog and opens
        // Act_Login, the second only dismisses it.
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                startActivity(new Intent(continst, Act_Login.class));
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * Like onServerFailure_logout and Responce_logout below, this clears the local session and
     * restarts at Splash in a fresh task, even though the server logout failed.
     */
    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * No indicator is shown during logout, so this and removeWait_logout do nothing.
     */
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void SetLogOut() {
        // The uuid and token are read as arguments before logoutUser runs on the next line, so the
        // request carries the current session's values. The fragment does not wait for the reply
        // before restarting.
        courseInformationPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(getActivity(), Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the course only while the stored getBuycourse flag is true. Nothing here clears
        // the flag, so every resume reloads until other code resets it.
        if (sharedPreference.getBuycourse()) {
            initi();
        }
    }

    private void setConfig() {
        // addAll appends on every call, so each reload grows the list. The fixed indices 9 and 3
        // keep reading the first copy. At least 10 entries are needed, or get throws
        // IndexOutOfBoundsException.
        configs.addAll(Splash.CONFIGS);
        // Entry 9, when it has type 10 and status 0, turns discussion off app-wide.
        if (configs.get(9).getType() == 10 && configs.get(9).getStatus() == 0) {
            rl_Discuss.setVisibility(View.GONE);
        }
        // Entry 3, when it has type 4 and status 0, turns favourites off app-wide.
        if (configs.get(3).getType() == 4 && configs.get(3).getStatus() == 0) {
            // Hides the whole favourite container, so it cannot be tapped.
            rl_fav.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_payment)
    public void tv_payment() {
        if (sharedPreference.isLoggedIn()) {
            // Builds a new bottom sheet on each tap. Both options pass the same uuid_value, price
            // and type_param "course": the tv_pay_bag option opens Dialog_Codeoffe_wallet and the
            // tv_pay_online option opens Dialog_Codeoff. Picking one leaves the sheet open behind
            // the new activity.
            View vSheet = getLayoutInflater().inflate(R.layout.bottomsheetpayment, null);
            View tv_pay_bag = vSheet.findViewById(R.id.tv_pay_bag);
            View tv_pay_online = vSheet.findViewById(R.id.tv_pay_online);
            tv_pay_bag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(continst, Dialog_Codeoffe_wallet.class);
                    intent.putExtra("uuid_value", product_uuid);
                    intent.putExtra("price", price);
                    intent.putExtra("type_param", "course");
                    startActivity(intent);

                }
            });
            tv_pay_online.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(continst, Dialog_Codeoff.class);
                    intent.putExtra("uuid_value", product_uuid);
                    intent.putExtra("price", price);
                    intent.putExtra("type_param", "course");
                    startActivity(intent);

                }
            });
            mBottomSheetDialog = new BottomSheetDialog(continst);
            mBottomSheetDialog.setContentView(vSheet);
            mBottomSheetDialog.show();
        } else {
            showdialogin();
        }
    }
}
