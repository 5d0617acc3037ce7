/*
 * Shows one motivation product with its header, price and a paged list of files, and tracks each
 * file's playback and download state. onCreate checks the environment, requests storage and
 * wake-lock permissions, injects the Retrofit API, builds MotivationSinglePresenter and asks it
 * for page 1; the presenter answers through showWait, removeWait, Get_List_Files or the failure
 * callbacks. Each response fills the header and the list, then copies stored statuses from
 * DbAdapter rows onto files whose decrypted path contains the row's token. onResume registers a
 * local broadcast receiver for player and download events and repeats that status matching;
 * onPause unregisters it. Payment taps open a bottom sheet for wallet or online payment, or a
 * login prompt when signed out, and logout callbacks clear the session and restart at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Motivation.MotivationSingle;

import android.Manifest;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Course.Course.Act_Course_Single;
import garvidor.companyapp.training.Base_Partion.Course.Model.Obj_Model;
import garvidor.companyapp.training.Base_Partion.Motivation.adapter.Adapter_Movitation_File;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Data.Par_Music;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Serves as both the list view and the unauthorized view of MotivationSinglePresenter, which is
 * given this activity for each role and as its context.
 */
public class Act_MotivationSingle extends AppCompatActivity implements MotivationSingleView, UnauthorizedView {
    public Context context;
    public ClsSharedPreference sharedPreference;
    /**
     * Read from the launching intent in onCreate and used in every list request and payment
     * intent; being static, a newer instance overwrites it for all instances.
     */
    public static String product_uuid;
    //init_files_Adapter
    public Adapter_Movitation_File adapter;
    /**
     * Holds the files of every page loaded so far: created empty in createAdapter, cleared when a
     * page-1 response arrives, appended to on each response, and its per-item statuses are
     * rewritten from the local database.
     */
    public List<Obj_Data> list_files;
    /**
     * Rows from DbAdapter.SELECT_LISTMEDIA for product_uuid; each row's token is searched for in
     * the decrypted file names to find the file it belongs to.
     */
    public List<Obj_File> lst_media_mob_by_status;
    public BottomSheetDialog mBottomSheetDialog;
    public Dialog_Custom Dialog_CustomeInst;
    public LinearLayoutManager mLayoutManager;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_part)
    public TextView tv_part;
    @BindView(R.id.tv_price)
    public TextView tv_price;
    @BindView(R.id.tv_payment)
    public TextView tv_payment;
    @BindView(R.id.rt_desc)
    public RichText rttext;
    @BindView(R.id.iv_image)
    public ImageView iv_image;
    @BindView(R.id.iv_pic)
    public ImageView iv_pic;
    @BindView(R.id.llbutton_toggle)
    public LinearLayout button_toggle;
    @BindView(R.id.tvexpandview)
    public TextView tvbutton_toggle;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;
    @BindView(R.id.ns_Main)
    public NestedScrollView ns_Main;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    public Number_Formater_Aln number_formater_aln;
    /**
     * Static gate for finish_download broadcasts: onResume resets it to 1, the receiver acts only
     * while it is 1, and it becomes 2 once a complete file is found, so later broadcasts are
     * ignored until the next resume.
     */
    public static int downloadStatus = 1;
    /**
     * Static server price string; the values "0", "-1" and "-2" select special displays in
     * Get_List_Files, and the value is passed to the whole-product payment screens.
     */
    public static String price;
    public int permissionRequestCode = 1;
    /**
     * Sent as the media filter in every list request; the receiver maps 1 to the video directory,
     * 2 to voice and 3 to pdf when checking a finished download.
     */
    public int mediaType = -1;
    /**
     * Index into list_files of the file whose download the receiver checks; nothing in this class
     * assigns it, so it keeps its default of 0 unless set from outside.
     */
    public int selectedFileIndex;
    /**
     * Current page, reset to 1 by initi_fileList; showWait and Get_List_Files treat the value 1 as
     * a fresh first load.
     */
    public int current_paging = 1;
    /**
     * True when the last page came back full; Get_List_Files also uses its value before updating
     * to choose between attaching the adapter and just notifying it.
     */
    public boolean mHaveMoreDataToLoad = false;
    public boolean first_loading = true;
    public int lineCount = 0;
    /**
     * Set in onCreate, so getInstance returns the most recently created instance, or null before
     * any has been created.
     */
    public static Act_MotivationSingle act_motivationSingle;
    public String currentPlayingFileId;
    public static Act_MotivationSingle getInstance(){
        return act_motivationSingle;
    }
    /**
     * Rebuilt from each response and handed to the adapter with the list; they are null until the
     * first response arrives.
     */
    public Obj_Model model_course,model_train;
    public boolean checkexisted=false;
    public MotivationSinglePresenter motivationSinglePresenter;
    @Inject
    public RetrofitApiInterface retrofitApi;

    /**
     * Closes the screen with the same scale animation that the payment actions use.
     */
    @OnClick(R.id.img_back)
    public void back() {

        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    public DbAdapter dbInst;
    /**
     * Listens on LocalBroadcastManager for player, pause, state and download-finished actions;
     * onResume calls it and onPause unregisters the same receiver, so registrations never pile up.
     */
    private void alnregisterReceiver() {

        LocalBroadcastManager bManager = LocalBroadcastManager.getInstance(context);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("player_string");
        intentFilter.addAction("pause_string");
        intentFilter.addAction("state_string");
        intentFilter.addAction("finish_download");


        bManager.registerReceiver(broadcastReceiver, intentFilter);

    }

    /**
     * Keeps the adapter's highlighted playing file and the selected file's download state in step
     * with broadcasts; the outer catch logs any failure so a bad broadcast cannot crash the
     * screen.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // A play event only records the playing id without notifying, while a pause clears
                // the id and refreshes the list.
                if (intent.getAction().equals("player_string")) {
                    Par_Music par_music = intent.getParcelableExtra("musicpl");
                    currentPlayingFileId = par_music.getId_current_file();
                    adapter.setId_current_play_file(currentPlayingFileId);

                } else if (intent.getAction().equals("pause_string")) {
                    adapter.setId_current_play_file("");
                    adapter.notifyDataSetChanged();
                }

                // A state report carries the file currently playing and refreshes the list so its
                // row is highlighted.
                if (intent.getAction().equals("state_string")) {
                    Par_Music par_music = intent.getParcelableExtra("musicpl");
                    currentPlayingFileId = par_music.getId_current_file();
                    adapter.setId_current_play_file(currentPlayingFileId);

                    adapter.notifyDataSetChanged();
                }

                ///// for file ///////

                if (intent.getAction().equals("finish_download")) {
                    // Runs only while downloadStatus is 1 and at least one file is loaded, because
                    // the selected index is read from list_files.
                    if (downloadStatus == 1)
                        if (list_files.size() > 0) {

                            String original_name = "";
                            // The server path decrypts to the real file name; if decryption fails
                            // the name stays empty and the file checks below simply fail.
                            try {
                                original_name = decrypte_link(list_files.get(selectedFileIndex).getFile().getPath());
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            } catch (NoSuchPaddingException e) {
                                e.printStackTrace();
                            } catch (NoSuchAlgorithmException e) {
                                e.printStackTrace();
                            } catch (InvalidAlgorithmParameterException e) {
                                e.printStackTrace();
                            } catch (InvalidKeyException e) {
                                e.printStackTrace();
                            } catch (BadPaddingException e) {
                                e.printStackTrace();
                            } catch (IllegalBlockSizeException e) {
                                e.printStackTrace();
                            }
                            // The same encoded name is looked up in the voice, video and pdf
                            // directories, and mediaType decides which one counts.
                            File f_voice = new File(Global.GET_DIRECTORY_FILE_VOICE, Global.namefileEncrtput(original_name));
                            File f_video = new File(Global.GET_DIRECTORY_FILE_VIDEO, Global.namefileEncrtput(original_name));
                            File f_pdf = new File(Global.GET_DIRECTORY_FILE_PDF, Global.namefileEncrtput(original_name));




                            // A download counts as complete only when the file exists in the
                            // directory matching mediaType and its byte length equals the server
                            // size; for example, with mediaType 2 and size "1048576" a 500000-byte
                            // voice file falls to the else branch.
                            if (((f_voice.exists() && f_voice.length() == Integer.valueOf(list_files.get(selectedFileIndex).getFile().getSize()))
                                    && (mediaType == 2)) ||
                                    ((f_video.exists() && f_video.length() == Integer.valueOf(list_files.get(selectedFileIndex).getFile().getSize()))
                                            && (mediaType == 1)) ||
                                    ((f_pdf.exists() && f_pdf.length() == Integer.valueOf(list_files.get(selectedFileIndex).getFile().getSize()))
                                            && (mediaType == 3))) {
                                // The cast and call are wrapped, so if the cast fails the error is
                                // only logged and the status update below still runs.
                                try {
                                    ((Act_Course_Single) context).show_downloaded_ornot(true, list_files.get(selectedFileIndex).getFile().getType());
                                } catch (Exception ex) {ex.printStackTrace();}

                                // Status 2 marks the row as downloaded, and downloadStatus 2 stops
                                // further finish_download handling until the next resume.
                                list_files.get(selectedFileIndex).setStatus(2);
                                downloadStatus = 2;
                            } else {
                                try {
                                    ((Act_Course_Single) context).show_downloaded_ornot(false, list_files.get(selectedFileIndex).getFile().getType());
                                } catch (Exception ex) {ex.printStackTrace();}

                            }

                            // Refreshes the list in both branches so the row shows the outcome.
                            adapter.notifyDataSetChanged();

                        }
                }

            } catch (Exception ex) {ex.printStackTrace();}
        }
    };

    /**
     * Compares class names with ActivityManager.getRunningServices; on recent Android versions
     * that call reports only the caller's own services, which is all this check needs.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Both the retry and no-connection buttons restart the list from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvretry})
    public void tvAll_tryconnection(View view) {
        initi_fileList();
    }

    /**
     * The confirm action dismisses the dialog and opens Act_Login; the cancel action only
     * dismisses it.
     */
    private void showdialogin(){
        Dialog_CustomeInst = new Dialog_Custom(Act_MotivationSingle.this,
                view -> {
                    Dialog_CustomeInst.dismiss();
                    Intent i = new Intent(Act_MotivationSingle.this, Act_Login.class);
                    startActivity(i);
                },view -> {
            Dialog_CustomeInst.dismiss();
        });


        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();

    }

    /**
     * Buys the whole product: the wallet option opens Dialog_Codeoffe_wallet and the online option
     * opens Dialog_Codeoff, both given product_uuid, the static price and the type "motivation".
     */
    @OnClick(R.id.tv_payment)
    public void tv_payment() {
        if (sharedPreference.isLoggedIn()) {

            View view = getLayoutInflater().inflate(R.layout.bottomsheetpayment, null);
            TextView tv_code_off = view.findViewById(R.id.tv_pay_bag);
            tv_code_off.setOnClickListener(view12 -> {

                        Intent i = new Intent(Act_MotivationSingle.this, Dialog_Codeoffe_wallet.class);
                        i.putExtra("uuid_value", product_uuid);
                        i.putExtra("price", price);
                        i.putExtra("type_param", "motivation");
                        startActivity(i);

            });

            TextView tv_pay_online = view.findViewById(R.id.tv_pay_online);
            tv_pay_online.setOnClickListener(view1 -> {

                        Intent i = new Intent(Act_MotivationSingle.this, Dialog_Codeoff.class);
                        i.putExtra("uuid_value", product_uuid);
                        i.putExtra("price", price);
                        i.putExtra("type_param", "motivation");
                        startActivity(i);

            });
            mBottomSheetDialog = new BottomSheetDialog(Act_MotivationSingle.this);
            mBottomSheetDialog.setContentView(view);
            mBottomSheetDialog.show();
        } else {

            showdialogin();

        }

        // The scale transition is applied whether the sheet or the login prompt was shown.
        Act_MotivationSingle.this.overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

    }

    /**
     * Buys the single file at index a; both listeners read list_files.get(a) only when tapped, so
     * a must still be a valid index at that moment, and the product uuid travels as an extra
     * beside the file's own uuid and price.
     */
    public void payment_file(int a) {

        if (sharedPreference.isLoggedIn()) {
            View view = getLayoutInflater().inflate(R.layout.bottomsheetpayment, null);
            TextView tv_code_off = view.findViewById(R.id.tv_pay_bag);
            tv_code_off.setOnClickListener(view13 -> {
                Intent i = new Intent(Act_MotivationSingle.this, Dialog_Codeoffe_wallet.class);
                i.putExtra("uuid_value", list_files.get(a).getUuid());
                i.putExtra("price", list_files.get(a).getPrice());
                i.putExtra("type_param", "motivation");
                i.putExtra("product_uuid", product_uuid);
                startActivity(i);

            });

            TextView tv_pay_online = view.findViewById(R.id.tv_pay_online);
            tv_pay_online.setOnClickListener(view1 -> {
                Intent i = new Intent(Act_MotivationSingle.this, Dialog_Codeoff.class);
                i.putExtra("uuid_value", list_files.get(a).getUuid());
                i.putExtra("price", list_files.get(a).getPrice());
                i.putExtra("type_param", "motivation");
                i.putExtra("product_uuid", product_uuid);
                startActivity(i);
            });
            mBottomSheetDialog = new BottomSheetDialog(this);
            mBottomSheetDialog.setContentView(view);
            mBottomSheetDialog.show();
        } else {
           showdialogin();
        }
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

    }

    //  --------------------------------------------------------------------------------- Call Service ---------------------------------------------------------------------------------
   // call_request_Service_get_motivation
    public void initi_fileList() {
        try {
            // When offline, only the no-connection panel is shown and no scroll listener is
            // attached.
            if (Global.NetworkConnection()) {
                current_paging = 1;
                mHaveMoreDataToLoad = false;
                // The first page is requested with the page counter and the more-data flag both
                // reset, so the response is treated as a fresh load.
                motivationSinglePresenter.Get_List(sharedPreference.get_api_token(),sharedPreference.get_uuid(),product_uuid, mediaType,1,0);

                // Removes the previous endless listener first, so retries never stack listeners
                // that would each advance current_paging.
                rv_list.clearOnScrollListeners();
                rv_list.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                    @Override
                    public void onLoadMore(int currentPage) {
                        // The listener's own page argument is ignored; the activity counter is
                        // advanced and used for the request.
                        current_paging = current_paging + 1;
                        if (mHaveMoreDataToLoad) {
                            motivationSinglePresenter.Get_List(sharedPreference.get_api_token(),sharedPreference.get_uuid(),product_uuid, mediaType,current_paging,0);

                        }
                    }
                });
            } else {
                rlNoWifi.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the adapter and an empty list without attaching them; the first Get_List_Files
     * attaches the adapter, and this must run before initi_fileList or onResume touch either.
     */
    public void createAdapter() {
        adapter = new Adapter_Movitation_File(context);
        list_files = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rv_list.setHasFixedSize(true);
        // Nested scrolling is off because the list scrolls inside ns_Main.
        rv_list.setNestedScrollingEnabled(false);
        rv_list.setLayoutManager(mLayoutManager);

    }


    /**
     * If the environment check fails the activity finishes before any field below is set, so later
     * callbacks on that instance find the adapter and preferences null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_motivation_single);
        ButterKnife.bind(this);
        context = this;
        act_motivationSingle = this;
        dbInst = new DbAdapter(this);
        number_formater_aln = new Number_Formater_Aln();
        if (Global.checkEnvoirmentHide()) {
            context = this;
            String[] PERMISSIONS = {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WAKE_LOCK};
            // Asks only when at least one permission is missing; loading continues below without
            // waiting for the user's answer.
            if (!hasPermissions(this, PERMISSIONS)) {
                ActivityCompat.requestPermissions(this, PERMISSIONS, permissionRequestCode);
            }

            ((Global) getApplication()).getGitHubComponent().inject_motivation_single(this);
            motivationSinglePresenter = new MotivationSinglePresenter(retrofitApi,this,this,this);

            // Preferences and product_uuid must be set before initi_fileList, which reads the
            // token, the user uuid and the product uuid.
            sharedPreference = new ClsSharedPreference(context);
            product_uuid = getIntent().getStringExtra("product_uuid");
            setsize();
            createAdapter();
            initi_fileList();
            initExpandView();

        } else {
            finish();
        }
    }

    /**
     * Base64-decodes the input, decrypts it with AES/CBC/PKCS5Padding using the bytes of
     * Global.key_token and a constant IV, trims it and returns UTF-8 text; a key that is not 16,
     * 24 or 32 bytes throws InvalidKeyException, and malformed Base64 throws
     * IllegalArgumentException, which the callers' specific catches miss, so it reaches their
     * outer catch-all.
     */
    public String decrypte_link(String download_link) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        String aes_encryption_key = download_link;
        byte[] ciphertextByteArray = aes_encryption_key.getBytes();
        String key_aes = Global.key_token;
        byte[] rawkeybyyte = key_aes.getBytes();
        IvParameterSpec iv = new IvParameterSpec("0000000000000000".getBytes());
        SecretKeySpec skeySpec = new SecretKeySpec(rawkeybyyte, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
        byte[] plaintextByteArray = cipher.doFinal(Base64.decode(ciphertextByteArray, Base64.DEFAULT));
        // cut off as many bytes from the end as there are zero bytes in the result
        int counter = 0;
        if (plaintextByteArray.length > 0) {
            for (int i = plaintextByteArray.length - 1; i >= 0; i--) {
                if (plaintextByteArray[i] == 0)
                    counter++;
            }
        }
        // For example, a 20-byte result with 4 zero bytes keeps its first 16 bytes.
        if (counter > 0) {
            byte[] actual_bytes_result = new byte[plaintextByteArray.length - counter];
            System.arraycopy(plaintextByteArray, 0, actual_bytes_result, 0, plaintextByteArray.length - counter);
            plaintextByteArray = actual_bytes_result;
        }
        String decryptedString = new String(plaintextByteArray, "UTF-8");
        return decryptedString;
    }

    /**
     * Returns true when the context or the array is null, and false at the first permission not
     * granted.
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
     * With a screen size S from Global.getSizeScreen, the poster becomes S/3 wide and (S/3)*1.3
     * tall, and the banner S/2 tall; for S = 1080 that gives 360 by 468 and 540, with integer
     * division done before the multiply.
     */
    public void setsize() {
        ViewGroup.LayoutParams params = iv_pic.getLayoutParams();
        params.width = Global.getSizeScreen(context) / 3;
        params.height = (int) ((Global.getSizeScreen(context) / 3) * 1.3);
        iv_pic.setLayoutParams(params);
        ViewGroup.LayoutParams params_1 = iv_image.getLayoutParams();
        params_1.height = Global.getSizeScreen(context) / 2;
        iv_image.setLayoutParams(params_1);
    }


    /**
     * Sets up a one-second overshoot animation for expanding and collapsing the description.
     */
    public void initExpandView() {
        rttext.setAnimationDuration(1000L);
        rttext.setInterpolator(new OvershootInterpolator());
        rttext.setExpandInterpolator(new OvershootInterpolator());
        rttext.setCollapseInterpolator(new OvershootInterpolator());


        button_toggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rttext.toggle();
                tvbutton_toggle.setText(rttext.isExpanded() ? R.string.cloaseloadmore : R.string.loadmoretext);
            }
        });

        // Flips the description between expanded and collapsed and switches the toggle label to
        // match the new state.
        button_toggle.setOnClickListener(view -> {
            if (rttext.isExpanded()) {
                rttext.collapse();
                tvbutton_toggle.setText(R.string.loadmore);
            } else {
                rttext.expand();
                tvbutton_toggle.setText(R.string.cloaseloadmore);
            }
        });
        // These callbacks only log.
        rttext.setOnExpandListener(new RichText.OnExpandListener() {
            @Override
            public void onCollapse(RichText view) {
                Log.d("Text Aln", "ExpandableTextView collapsed");
            }

            @Override
            public void onExpand(RichText view) {
                Log.d("Text Aln", "ExpandableTextView expanded");
            }
        });

    }

    /**
     * The result of delete is ignored, so a file that cannot be removed stays in place without
     * notice.
     */
    private void delete(String inputPath) {
        File file = new File(inputPath);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Mirrors the registration in onResume, so no broadcasts reach this screen while it is paused.
     */
    @Override
    public void onPause() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(broadcastReceiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        try {
            // Re-arms the finish_download handling for this visit.
            downloadStatus = 1;
            alnregisterReceiver();

            // When PlayerService is running it is sent the statusid action, and the receiver has
            // already been registered to catch whatever it broadcasts back; otherwise no row stays
            // highlighted as playing.
            boolean check_service_onoff = isMyServiceRunning(PlayerService.class);
            if (check_service_onoff) {

                Intent intent = new Intent(context, PlayerService.class);
                intent.setAction("garvidor.company.training.component.action.statusid");
                startService(intent);
            } else {
                // If onCreate finished early the adapter is null here, and the resulting exception
                // is caught below.
                adapter.setId_current_play_file("");
                adapter.notifyDataSetChanged();

            }
            super.onResume();

            // Statuses are re-synced only when logged in and online; every file is first reset to
            // -1 so rows removed from the database no longer show an old status.
            if (sharedPreference.isLoggedIn() && Global.NetworkConnection()) {
                dbInst.open();

                lst_media_mob_by_status = dbInst.SELECT_LISTMEDIA(product_uuid);
                dbInst.close();

                for (int i = 0; i < list_files.size(); i++) {
                    list_files.get(i).setStatus(-1);
                }
                // For each database row, the first file whose decrypted name contains the row's
                // token takes its status; if two rows match the same file, the later row wins.
                for (int j = 0; j < lst_media_mob_by_status.size(); j++) {
                    checkexisted = false;
                    for (int k = 0; k < list_files.size(); k++) {
                        String name_file = "";
                        try {
                            name_file = decrypte_link(list_files.get(k).getFile().getPath());
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (NoSuchPaddingException e) {
                            e.printStackTrace();
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                        } catch (InvalidAlgorithmParameterException e) {
                            e.printStackTrace();
                        } catch (InvalidKeyException e) {
                            e.printStackTrace();
                        } catch (BadPaddingException e) {
                            e.printStackTrace();
                        } catch (IllegalBlockSizeException e) {
                            e.printStackTrace();
                        }

                        if (name_file.contains(lst_media_mob_by_status.get(j).getToken())) {

                            list_files.get(k).setStatus(lst_media_mob_by_status.get(j).getStatus());
                            checkexisted = true;
                            break;
                        }
                    }

                }
                // Before the first response arrives the two models are still null and are passed
                // to the adapter as they are.
                adapter.setData(list_files, model_train, model_course);

                adapter.notifyDataSetChanged();
            }


            //file_pdf
            if (new File(Global.GET_DIRECTORY_FILE_PDF + "/namePdfFile.pdf").exists()) {
                delete(Global.GET_DIRECTORY_FILE_PDF + "/namePdfFile.pdf");
            }
            //end_file_pdf

        } catch (Exception snq) {
            snq.printStackTrace();
        }

    }

    /**
     * Wraps the context with ViewPump so inflated views go through its interceptors.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * On page 1 the content is hidden behind the full-screen loader; on later pages the content
     * stays visible and only the bottom spinner shows.
     */
    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        if (current_paging == 1) {
            ns_Main.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            ns_Main.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }


    /**
     * Returns to the content view whatever state the loaders were in.
     */
    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        ns_Main.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);

    }

    /**
     * The error message is ignored; a generic toast and the retry panel are shown instead.
     */
    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Products_Single body) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }

    /**
     * Page 1 replaces the list, while later pages append to it; the header, price and models are
     * rebuilt from every page's response.
     */
    @Override
    public void Get_List_Files(Ser_Products_Single body) {
        try {
            if (current_paging == 1) {
                if (!list_files.isEmpty()) {
                    list_files.clear();
                }
            }
            // The same product image is loaded twice: blurred and center-cropped into the banner,
            // then rounded with the font_xsmall dimension as the corner radius into the poster.
            Glide.with(context).load(sharedPreference.get_file_url() +
                    body.getData().getInformation().getImage()).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_placholder_large)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .transform(new CenterCrop(), new BlurTransformation(1, 4)
                    ).dontAnimate().into(iv_image);

            Glide.with(context).load(sharedPreference.get_file_url() +
                    body.getData().getInformation().getImage()).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_placholder_large)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .transform(new CenterCrop(),
                            new RoundedCornersTransformation((int) getResources().getDimension(R.dimen.font_xsmall),
                                    0, RoundedCornersTransformation.CornerType.ALL)
                    ).dontAnimate().dontAnimate().into(iv_pic);

            rttext.setRichText(""+body.getData().getInformation().getDescription(),context);
            // The line count is known only after layout, so it is read in a posted runnable; the
            // toggle is hidden for 1 to 3 lines and kept when the count is still 0.
            rttext.post(new Runnable() {
                @Override
                public void run() {
                    lineCount = rttext.getLineCount();

                    if (lineCount < 4 && lineCount > 0) {
                        button_toggle.setVisibility(View.GONE);
                    }
                }
            });
            tv_title.setText(body.getData().getInformation().getTitle());
            // Shows the product's child count followed by " part", so 12 children reads "12 part".
            tv_part.setText(body.getData().getInformation().getCount_children() + " part");
            model_train = new Obj_Model();
            model_course = new Obj_Model();
            model_train.set_title(body.getData().getParent().getTitle()+"");
            model_train.set_uuid(body.getData().getParent().getUuid()+"");
            model_train.set_image_path(body.getData().getParent().getImagePath());
            model_course.set_title(body.getData().getInformation().getTitle()+"");
            model_course.set_uuid(body.getData().getInformation().getUuid()+"");
            model_course.setPrice(body.getData().getInformation().getPrice()+"");
            model_course.set_image_path(body.getData().getInformation().getImage());

            // "0" shows the free label without a pay button, "-1" hides both, "-2" shows an empty
            // price, and any other value is formatted with the currency suffix and shows the pay
            // button; a null price throws in the switch and the outer catch skips the rest of this
            // response.
            price = body.getData().getInformation().getPrice();
            switch (price) {
                case "0":
                    tv_price.setVisibility(View.VISIBLE);
                    tv_price.setText("رایگان");
                    tv_payment.setVisibility(View.GONE);
                    break;
                case "-1":
                    tv_price.setVisibility(View.GONE);
                    tv_payment.setVisibility(View.GONE);
                    break;
                case "-2":
                    tv_price.setVisibility(View.VISIBLE);
                    tv_price.setText("");
                    tv_payment.setVisibility(View.GONE);

                    break;
                default:
                    tv_price.setText(
                            number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(body.getData().getInformation().getPrice()))
                                    + " تومان");
                    tv_payment.setVisibility(View.VISIBLE);
                    tv_price.setVisibility(View.VISIBLE);
            }

            list_files.addAll(body.getData().getList());

            tvNotItem.setText("فایلی یافت نشد");
            // The empty-list message depends on all files loaded so far, not just this page.
            if (list_files.size() == 0) {
                tvNotItem.setVisibility(View.VISIBLE);
            } else {
                tvNotItem.setVisibility(View.GONE);
            }
            dbInst.open();
            lst_media_mob_by_status = dbInst.SELECT_LISTMEDIA(product_uuid);
            dbInst.close();
            // Same token matching as onResume but without the reset to -1, so a file keeps the
            // status the server sent unless a database row matches it.
            for (int j = 0; j < lst_media_mob_by_status.size(); j++) {
                checkexisted=false;
                for (int k = 0; k < list_files.size(); k++) {
                    String name_file = "";
                    try {
                        name_file = decrypte_link(list_files.get(k).getFile().getPath());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (NoSuchPaddingException e) {
                        e.printStackTrace();
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    } catch (InvalidAlgorithmParameterException e) {
                        e.printStackTrace();
                    } catch (InvalidKeyException e) {
                        e.printStackTrace();
                    } catch (BadPaddingException e) {
                        e.printStackTrace();
                    } catch (IllegalBlockSizeException e) {
                        e.printStackTrace();
                    }

                    if (name_file.contains(lst_media_mob_by_status.get(j).getToken())) {

                        list_files.get(k).setStatus(lst_media_mob_by_status.get(j).getStatus());
                        checkexisted=true;
                        break;
                    }
                }

            }

            adapter.setData(list_files,model_train,model_course);


            // initi_fileList resets the flag, so each page-1 response attaches the adapter again,
            // while later pages only notify it.
            if (!mHaveMoreDataToLoad) {
                rv_list.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }

            // A full page means more may follow: with perPage 10, a page of 10 items enables
            // load-more and a page of 7 ends it.
            if (body.getData().getList().size() == body.getData().getMeta().getPerPage()) {
                mHaveMoreDataToLoad = true;
            } else {
                mHaveMoreDataToLoad = false;
            }



        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sends the Logout request and clears the local session right away without waiting for the
     * reply, then restarts at Splash in a cleared task.
     */
    @Override
    public void SetLogOut() {
        try {
            motivationSinglePresenter.Logout(sharedPreference.get_uuid(),sharedPreference.get_api_token(), Global.getDeviceId_2(),Global.getMacAddr(), 0);
            sharedPreference.logoutUser();
            Intent intent = new Intent(this, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
            startActivity(intent);
            finish();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * The server rejected the logout, but the session is still cleared locally and the app
     * restarts at Splash.
     */
    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * A network failure on logout ends the same way, with the local session cleared and a restart
     * at Splash.
     */
    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * No progress is shown for logout.
     */
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * A successful logout reply repeats the local sign-out and the restart at Splash, and shows a
     * toast.
     */
    @Override
    public void Responce_logout(Ser_Status_Change body) {
        try {
            sharedPreference.logoutUser();
            Intent intent = new Intent(context, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);

            Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
