/*
 * Loads one reserved private class, chosen by the product_vip_uuid intent extra, and shows its
 * days, dates, hours, description, teacher and join link. onCreate binds the views, injects the
 * API interface and builds ShowReservePresenter, then initi_list asks the presenter for the
 * reserve. The presenter calls back showWait, then removeWait, then Response or a failure method,
 * and these switch between the loading, no-network, retry and main layouts. A 401 reply leads to
 * SetLogOut, and every outcome of the logout request clears the stored session and restarts at
 * Splash. The link field, filled by Response, is shared by the copy and open buttons.
 */
package garvidor.companyapp.training.Base_Partion.Teacher_Panel.show_reserve;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.github.abdularis.civ.CircleImageView;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Contact.Act_WebView;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.models.Ser_Reserve_Class;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_Show_Reserve extends AppCompatActivity implements ShowReserveView, UnauthorizedView {

    @BindView(R.id.rt_description)
    public RichText rt_description;
    @BindView(R.id.tvbutton_toggle)
    public TextView tvbutton_toggle;
    @BindView(R.id.tv_start_date)
    public TextView tv_start_date;
    @BindView(R.id.tv_end_date)
    public TextView tv_end_date;
    @BindView(R.id.tv_time_class)
    public TextView tv_time_class;
    @BindView(R.id.tv_days_class)
    public TextView tv_days_class;
    @BindView(R.id.txt_title_private_class)
    public TextView txt_title_private_class;
    @BindView(R.id.tv_takhasos)
    public RichText tv_takhasos;
    @BindView(R.id.txt_stay_time)
    public TextView txt_stay_time;
    @BindView(R.id.tv_today)
    public TextView tv_today;
    @BindView(R.id.tv_link)
    public TextView tv_link;
    @BindView(R.id.circleImageView)
    public CircleImageView circleImageView;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.cl_link)
    public ConstraintLayout cl_link;
    @BindView(R.id.cl_main)
    public ConstraintLayout cl_main;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;


    /**
     * Set to this in onCreate; the presenter callbacks and the Glide load use it as their context.
     */
    public Context contInst;
    /**
     * Empty until a Response brings a non-empty link; copy_link and openLink read it, and openLink
     * may write it back with a scheme prefix.
     */
    public String link = "";
    /**
     * Read from the intent in onCreate and sent with every reserve request; getStringExtra gives
     * null when the extra is absent.
     */
    public String product_vip_uuid = "";
    public String titlePrivateClass = "";

    /**
     * Filled by the Dagger inject call in onCreate, so it is null until then and must be set
     * before the presenter is built.
     */
    @Inject
    public RetrofitApiInterface retrofitInterface;
    public ShowReservePresenter showReservePresenter;
    public ClsSharedPreference sharedPreference;

    private String getIntentUuid (){
        return getIntent().getStringExtra("product_vip_uuid");
    }

    /**
     * Starts the reserve request, with is_link 0, when Global.NetworkConnection() reports a
     * connection; otherwise the no-network panel replaces the main content. Any exception is
     * printed and not rethrown.
     */
    private void initi_list(){
        try {
            if (Global.NetworkConnection()) {
                showReservePresenter.Get_list(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_vip_uuid , 0);
            } else {
                rlNoWifi.setVisibility(View.VISIBLE);
                cl_main.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void Responce_logout(Ser_Status_Change src) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "" + "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Response(Ser_Reserve_Class src) {
        // Keeps the title; below, day_type 0, 1 and 2 each pick one fixed label, and any other
        // value leaves tv_days_class with its earlier text.
        titlePrivateClass=src.getData().getTitle();
        //date
        if (src.getData().getDay_type()==0){
            tv_days_class.setText("روزهای زوج");
        }else if (src.getData().getDay_type()==1){
            tv_days_class.setText("روزهای فرد");
        } else if (src.getData().getDay_type()==2){
            tv_days_class.setText("تمام روزهای هفته");
        }


        tv_end_date.setText(src.getData().getEnd_date());
        tv_start_date.setText(src.getData().getStart_date());


        // Start and end times are joined by one space, so "10:00" and "11:30" show as "10:00
        // 11:30".
        tv_time_class.setText(src.getData().getStart_time() +" "+ src.getData().getEnd_time());



        // Only the description is guarded: if setRichText throws, the view falls back to empty
        // text, while the teacher summary below has no such guard.
        try {
            rt_description .setRichText(src.getData().getDescription(), this);
        } catch (Exception e) {
            rt_description .setText("");
        }

        //takhasos
        tv_takhasos.setRichText( src.getData().getTeacher().getSummery() , this );

        // An empty remaining time hides its view, but the link check below can make it visible
        // again.
        if (!src.getData().getRemaining_time().equals("")){
            txt_stay_time.setText(src.getData().getRemaining_time());
        }else {txt_stay_time.setVisibility(View.GONE);}

        if (!src.getData().getToday_date().equals("")){
            tv_today.setText(src.getData().getToday_date());
        }else {tv_today.setVisibility(View.GONE); }

        tv_today.setText(src.getData().getToday_date());

        //tv_link
        if (src.getData().getLink().length()!=0){
            // A non-empty link is kept in the field for copy and open and replaces the today and
            // remaining-time views. An empty link hides the link block and sets both views
            // visible, overriding any hiding done above.
            link = src.getData().getLink();
            tv_link.setText(link);
            tv_today.setVisibility(View.GONE);
            txt_stay_time.setVisibility(View.GONE);
        }else {
            cl_link.setVisibility(View.GONE);
            tv_today.setVisibility(View.VISIBLE);
            txt_stay_time.setVisibility(View.VISIBLE);
        }

        txt_title_private_class.setText(src.getData().getTeacher().getFullName());

        // The image path is appended to the stored file URL prefix. Glide caches both the source
        // and the transformed image on disk, shows the placeholder while loading, and crops the
        // result to a circle without a fade.
        Glide.with(contInst).load(sharedPreference.get_file_url() + src.getData().getTeacher().getImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placholder).apply(RequestOptions.bitmapTransform(new CircleCrop())).dontAnimate().into(circleImageView);
    }

    @Override
    public void SetLogOut() {
        // Sends the logout request, then starts Splash and finishes at once without waiting for
        // the reply. Finishing leads to onDestroy, which disposes the presenter's subscriptions,
        // so a logout reply arriving after that is dropped.
        showReservePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }


    /**
     * The no-network button and the retry button both rerun the same load.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initi_list();
    }


    @OnClick(R.id.ivBack)
    public void clickOnBack(){
        finish();
    }

    @OnClick(R.id.tv_rey_chat)
    public void reyChat(){
        Intent intent = new Intent(contInst, Act_WebView.class);
        intent.putExtra("link", "chat");
        startActivity(intent);
    }


    @OnClick(R.id.copy_link)
    public void copy_link(){
        // Copies the current link, which stays empty until a Response supplies one.
        Global.setClipboard(this, link, "لینک کپی گردید");
    }

    @OnClick(R.id.open_link)
    public void openLink() {
        // Links without a scheme are opened as http
        if (!link.startsWith("http://") && !link.startsWith("https://")) {
            link = "http://" + link;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        startActivity(intent);
    }


    /**
     * Needs the bound views, so onCreate calls it after ButterKnife.bind; one overshoot
     * interpolator drives both expanding and collapsing.
     */
    public void initExpandView() {
        //Setting the duration of the expand animation
        rt_description.setAnimationDuration(1000L);

        final OvershootInterpolator interpolator = new OvershootInterpolator();
        rt_description.setInterpolator(interpolator);
        rt_description.setExpandInterpolator(interpolator);
        rt_description.setCollapseInterpolator(interpolator);

        tvbutton_toggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rt_description.toggle();

                // The state read after toggle() chooses the explicit collapse() or expand() call
                // as well as the button's text and arrow icon.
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_reserve);
        // Binding must follow setContentView so the ids exist, and must come before
        // initExpandView, which uses rt_description.
        ButterKnife.bind(this);
        product_vip_uuid = getIntentUuid();
        initExpandView();

        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_act_single_reserve(this);
        // The presenter takes retrofitInterface at construction, so the injection above must come
        // first; the activity serves as both of its view callbacks.
        showReservePresenter = new ShowReservePresenter(retrofitInterface, this , this);

        // sharedPreference must already exist, because the request reads the token and uuid from
        // it.
        initi_list();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops callbacks from any request still running after the activity is gone.
        showReservePresenter.onDestroy();
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // The error message argument is not shown; a fixed resource string is shown instead, and
        // the retry panel replaces the content.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        cl_main.setVisibility(View.GONE);
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        // A logout transport error ends the same way as a successful logout: the stored session is
        // cleared and Splash is started.
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "" + "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Ser_Reserve_Class src) {
        // removeWait has already shown cl_main for this reply, so these lines hide it again and
        // show the retry panel; src is not read.
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        cl_main.setVisibility(View.GONE);

    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change src) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "" + "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void removeWait() {
        // The presenter calls this before every result is handled, so it shows the main content;
        // the failure handlers then override it.
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        cl_main.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
    }

    /**
     * Logout shows no loading state, so this hook and showWait_logout do nothing.
     */
    @Override
    public void removeWait_logout() {

    }

    @Override
    public void showWait() {
        // Hides every other panel so only the loading view shows while a request runs.
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        cl_main.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait_logout() {

    }
}
