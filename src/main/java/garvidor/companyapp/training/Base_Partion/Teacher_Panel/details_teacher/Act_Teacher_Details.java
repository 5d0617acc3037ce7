/*
 * Shows a teacher's profile. On creation it reads the category and teacher ids from the launching
 * intent and asks Details_Teacher_Presenter for the details, switching between loading, content,
 * retry and no-network panels as the presenter calls back. A successful response fills in the
 * name, rich-text resume, profile and cover images, and shows or hides the video, private-class
 * and public-class sections. The stored video link is decrypted only when play is tapped, then
 * appended to the shared file URL before Act_VideoPlayer opens. A 401 starts a logout request and
 * returns to Splash, and every logout callback clears the saved session and restarts at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Teacher_Panel.details_teacher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.models.Ser_Details_Teacher;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_Teacher_Details extends AppCompatActivity implements DetailsTeachersView, UnauthorizedView {
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    public Details_Teacher_Presenter details_teacher_presenter;
    public Context contInst;
    public String categoryId = "";
    /**
     * Empty until getCategory reads the intent extras. Response later overwrites it with the uuid
     * the server returns.
     */
    public String teacherUuid = "";
    /**
     * Holds the encrypted, base64 text from the server, and decrypte_link turns it into a path
     * under the file URL.
     */
    public String VideoLink = "";
    /**
     * Created in onCreate, and it supplies the api token, user uuid and file URL used by requests
     * and image loads.
     */
    public ClsSharedPreference sharedPreference;

    @BindView(R.id.cl_video)
    public ConstraintLayout cl_video;

    @BindView(R.id.cl_private_class)
    public ConstraintLayout cl_private_class;


    @BindView(R.id.cl_public_class)
    public ConstraintLayout cl_public_class;

    @BindView(R.id.img_profile)
    public ImageView img_profile;

    @BindView(R.id.imageViewHolder)
    public ImageView imageViewHolder;

    @BindView(R.id.tvbutton_toggle)
    public TextView tvbutton_toggle;

    @BindView(R.id.rt_description)
    public RichText rt_description;

    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;

    @BindView(R.id.cl_main)
    public ConstraintLayout cl_main;

    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;

    @BindView(R.id.txt_name_teacher)
    public TextView tvNameTeacher;

    @BindView(R.id.textView4)
    public TextView tvVideo;



    /**
     * Scales by the screen density and truncates toward zero. For example, 10.5 dp at density 1.5
     * gives 15.75, which becomes 15 px.
     */
    public static int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Global.context.getResources().getDisplayMetrics());
    }

    /**
     * getStringExtra returns null when an extra is absent, replacing the empty defaults above.
     */
    private void getCategory() {
        categoryId = getIntent().getStringExtra("category_id");
        teacherUuid = getIntent().getStringExtra("teacher_uuid");
    }

    /**
     * Runs on start and from the retry and no-network buttons. With no network it hides the
     * content, shows the no-network panel and skips the request. Any exception is printed and
     * swallowed.
     */
    private void initi_list() {
        try {
            if (Global.NetworkConnection()) {
                details_teacher_presenter.Get_list(sharedPreference.get_api_token(), sharedPreference.get_uuid(), teacherUuid, categoryId, 1, 0);
            } else {
                rlNoWifi.setVisibility(View.VISIBLE);
                cl_main.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Each of these state methods sets all four panels so that exactly one stays visible, and here
     * it is the loading panel.
     */
    @Override
    public void showWait() {

        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        cl_main.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        cl_main.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
    }

    /**
     * Left empty, so the logout request runs with no wait UI on this screen.
     */
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * Shows a generic error toast instead of appErrorMessage and leaves only the retry panel
     * visible.
     */
    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        cl_main.setVisibility(View.GONE);
    }

    @Override
    public void onServerFailure(Ser_Details_Teacher response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        cl_main.setVisibility(View.GONE);
    }

    @Override
    public void Response(Ser_Details_Teacher details_teacher) {
        VideoLink = details_teacher.getDetail().getVideo();
        // cl_video is only ever hidden, never made visible, so when a link exists it keeps the
        // visibility the layout gives it.
        if (VideoLink.equals("")) {
            cl_video.setVisibility(View.GONE);
        }
        teacherUuid = details_teacher.getDetail().getUuid();

        // Image paths are relative, so both are prefixed with the stored file URL. The profile
        // image uses an 80-pixel corner radius and the cover a dimension resource. Both cache all
        // variants on disk and skip the fade-in.
        Glide.with(this).load(sharedPreference.get_file_url() + details_teacher.getDetail().getImage())
                .placeholder(R.drawable.ic_placholder)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(80)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(img_profile);


        Glide.with(this).load(sharedPreference.get_file_url() + details_teacher.getDetail().getCover())
                .placeholder(R.drawable.ic_placholder)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(getResources().getDimensionPixelSize(R.dimen._8mdp))))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(imageViewHolder);

        rt_description.setRichText(details_teacher.getDetail().getResume(), contInst);
        tvNameTeacher.setText(details_teacher.getDetail().getFullName());
        // The video caption is a fixed prefix followed by the teacher's full name.
        tvVideo.setText(("معرفی استاد "+details_teacher.getDetail().getFullName()));
        // A status of 1 shows the section and any other value hides it, and the public-class check
        // below works the same way.
        if(details_teacher.getDetail().getPrivate_class_status() == 1){
            cl_private_class.setVisibility(View.VISIBLE);
        }else {
            cl_private_class.setVisibility(View.GONE);
        }
        if(details_teacher.getDetail().getPublic_class_status() == 1){
            cl_public_class.setVisibility(View.VISIBLE);
        }else {
            cl_public_class.setVisibility(View.GONE);
        }

    }

    /**
     * All three logout outcomes act the same way. They clear the local session and start Splash in
     * a new, cleared task, so the user is signed out even when the server call fails.
     */
    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);

        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);

        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);

        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Called by the presenter on a 401. It fires the logout request, then leaves for Splash at
     * once without waiting for the result and finishes this activity.
     */
    @Override
    public void SetLogOut() {
        details_teacher_presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    /**
     * Both bound views open the player. If decryption throws, url stays empty and the player still
     * starts with it.
     */
    @OnClick({2131362357, 2131362356})
    public void clickOnPlay() {
        Intent intent = new Intent(contInst, Act_VideoPlayer.class);
        String url = "";
        try {
            url = sharedPreference.get_file_url() + decrypte_link(VideoLink);
        } catch (Exception e) {
        }
        intent.putExtra("file_name", url);
        intent.putExtra("type", "online");
        startActivity(intent);
    }

    /**
     * The retry and no-network views rerun the same request as onCreate.
     */
    @OnClick({2131363280, 2131363337})
    public void clicktvAll_tryconnection() {
        initi_list();
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_details);
        // Binding must come before initExpandView, which configures the bound description and
        // toggle views.
        ButterKnife.bind(this);
        initExpandView();
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_act_teacher_details(this);
        // retrofitApiInterface is set only by the injection on the line above, so the presenter
        // must be built after it. contInst and sharedPreference must also be set before initi_list
        // uses them.
        details_teacher_presenter = new Details_Teacher_Presenter(retrofitApiInterface, this, this);
        getCategory();
        initi_list();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the presenter's subscriptions keeps late callbacks away from this destroyed
        // activity's views.
        details_teacher_presenter.onDestroy();
    }


    /**
     * Base64-decodes the link, then decrypts it with AES in CBC mode with PKCS5 padding, using
     * Global.key_token's bytes as the key. A key that is not 16, 24 or 32 bytes, or corrupt input,
     * throws, and clickOnPlay swallows the exception.
     */
    public String decrypte_link(String link) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] decryptedBytes = null;
        byte[] inputBytes = link.getBytes();
        byte[] keyBytes = Global.key_token.getBytes();
        IvParameterSpec ivSpec = new IvParameterSpec("0000000000000000".getBytes());
        SecretKeySpec key_spec = new SecretKeySpec(keyBytes, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key_spec, ivSpec);
        decryptedBytes = cipher.doFinal(Base64.decode(inputBytes, Base64.DEFAULT));
        // drop as many bytes from the end as there are zero bytes in the result
        if (decryptedBytes.length > 0) {
            // For example, a 20-byte result that holds 3 zero bytes gives trim = 3, so only the
            // first 17 bytes are kept.
            int trim = 0;
            for (int i = decryptedBytes.length - 1; i >= 0; i--)
                if (decryptedBytes[i] == 0) trim++;
            if (trim > 0) {
                byte[] newArray = new byte[decryptedBytes.length - trim];
                System.arraycopy(decryptedBytes, 0, newArray, 0, decryptedBytes.length - trim);
                decryptedBytes = newArray;
            }
        }
        return new String(decryptedBytes, "UTF-8");
    }


    /**
     * Sets one-second overshoot animations on the expandable description. The toggle button's
     * handler flips it and picks the label and arrow from isExpanded(): the load-more text goes
     * with the down arrow and the close text with the up arrow.
     */
    public void initExpandView () {
        rt_description.setAnimationDuration(1000L);
        rt_description.setInterpolator(new OvershootInterpolator());
        rt_description.setExpandInterpolator(new OvershootInterpolator());
        rt_description.setCollapseInterpolator(new OvershootInterpolator());
        tvbutton_toggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rt_description.toggle();
                if (rt_description.isExpanded()) {
                    rt_description.collapse();
                    tvbutton_toggle.setText(R.string.loadmoretext);
                    tvbutton_toggle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp),null,null,null);
                } else {
                    rt_description.expand();
                    tvbutton_toggle.setText(R.string.cloaseloadmoretext);
                    tvbutton_toggle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_arrow_drop_up_black_24dp),null,null,null);

                }
            }
        });
    }

}
