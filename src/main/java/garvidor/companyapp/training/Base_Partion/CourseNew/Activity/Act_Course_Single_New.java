/*
 * Shows one course: its header, price, slider, description and a paged list of files, with
 * payment, favorites, discussion and bulk download. Data enters through presenter callbacks:
 * Get_List fills listinfo and model_course/model_train page by page, and Get_List_File_all_filess
 * feeds start_alldownload, which queues rows in the local DbAdapter. The download status of each
 * listed file is rebuilt by decrypting its path and matching it against the DbAdapter tokens, both
 * when a page arrives and in onResume. onCreate must bind views, inject the API and build the
 * presenter and adapter before initi_list runs, because every callback writes into those fields.
 * onResume registers the local broadcast receiver and onPause unregisters it, so player and
 * download events reach this screen only while it is in the foreground.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.ProviderWebView;
import garvidor.companyapp.training.Base_Partion.Course.Model.Obj_Model;
import garvidor.companyapp.training.Base_Partion.Course.Model.Ser_all_file;
import garvidor.companyapp.training.Base_Partion.CourseNew.Adapter.Adapter_List_File_New;
import garvidor.companyapp.training.Base_Partion.Download.Activity.Act_ListDownload;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss.Act_Discuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Base_Partion.Training.Model.Obj_ViewFile;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Data.Par_Music;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.DlResumService;
import garvidor.companyapp.training.Service.PlayerService;
import garvidor.companyapp.training.Slider.ImageSlideAdapter;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Serves as the view for Act_CourseSinglePresenter, receiving a show/remove-wait pair plus success
 * and failure callbacks for each request kind, and as the click listener for rows of
 * Adapter_List_File_New.
 */
public class Act_Course_Single_New extends AppCompatActivity implements Act_CourseSingleView,
        UnauthorizedView, Adapter_List_File_New.OnclickListener {
    /**
     * Filled by the component's inject_cource_single in onCreate, which runs before the presenter
     * is built because the presenter is handed this value.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    /**
     * Assigned in onCreate, so getInstance returns the most recently created screen and returns
     * null before any has been created.
     */
    public static Act_Course_Single_New act_courseSingle;
    /**
     * Path of the file whose favorite request is in flight; set_clicked_fav writes it and
     * Favorite_Storeclass uses it as the favsList key when the reply comes back.
     */
    public static String favPath = "";

    public static Act_Course_Single_New getInstance() {
        return act_courseSingle;
    }

    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;
    @BindView(R.id.indicator)
    public CircleIndicator indicator;
    @BindView(R.id.rl_Discuss)
    public RelativeLayout rl_Discuss;
    @BindView(R.id.rl_fav)
    public RelativeLayout rl_fav;
    @BindView(R.id.rl_click_download_all)
    public RelativeLayout rl_click_download_all;
    @BindView(R.id.tv_download)
    public TextView tv_download;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    /**
     * Id of the file the player reports as current; it arrives with player_string and state_string
     * broadcasts and is passed to the adapter to highlight that row.
     */
    public String currentFileId;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.iv_fav)
    public ImageView iv_favorite;
    @BindView(R.id.pb_fav)
    public AVLoadingIndicatorView pb_favorite;
    /**
     * Row views handed in by set_clicked_fav; they stay null until a row's favorite is tapped, and
     * the Favclass wait and reply callbacks depend on them being set first.
     */
    public ImageView iv_fav_class;
    public AVLoadingIndicatorView pb_fav_class;
    public int position;
    public LinearLayoutManager mLayoutManager;
    @BindView(R.id.llLoading)
    public LinearLayout llLoading;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.ll_desc)
    public LinearLayout ll_desc;
    /**
     * Bookmark flag from the course information in the latest Get_List reply, where 1 selects the
     * red heart icon.
     */
    public int isFav;
    public String title;
    public Adapter_List_File_New adapter;
    public Act_CourseSinglePresenter act_coursePresenter;
    public BottomSheetDialog mBottomSheetDialog;
    public Handler handler;
    @BindView(R.id.llbutton_toggle)
    public LinearLayout button_toggle;
    @BindView(R.id.view_pager_slider)
    public ViewPager mViewPager;
    public List<Obj_Slider> listSlider;
    @BindView(R.id.rlLp_slider)
    public RelativeLayout rlLp_slider;
    @BindView(R.id.tv_title_train)
    public TextView tv_title_train;
    public Number_Formater_Aln number_formater_aln;
    public List<Obj_Data> listinfo;
    public List<Obj_Configs> configs;
    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.tvexpandview)
    public TextView tvbutton_toggle;
    public ClsSharedPreference sharedPreference;
    public DbAdapter dbInst;
    public Context continst;
    /**
     * Index into listinfo of the row picked for payment, copied from the adapter in Payment; the
     * finish_download check reads the same index.
     */
    public int selectedIndex;
    public int type_file = -1; // every type: this page lists all of the course's files
    public Obj_Model model_course;
    public Obj_Model model_train;
    /**
     * Holds the web view's measured height in pixels, set by the pre-draw listener in Get_List,
     * not a count of lines.
     */
    public int lineCount = 0;
    public String price;
    /**
     * Cleared by setConfig when config entry 3 is disabled, and passed to the adapter as its
     * file-favorite switch.
     */
    public boolean active_favFile = true;
    public int permissionRequestCode = 1;
    /**
     * Page number of the list; 1 makes showWait cover the screen, and higher values show only the
     * small progress view under the list.
     */
    public int current_paging = 1;
    /**
     * True when the last page came back full, which means another page may exist; it gates
     * onLoadMore and decides whether Get_List clears listinfo and re-attaches the adapter.
     */
    public boolean mHaveMoreDataToLoad = false;
    public String product_uuid;
    public boolean checkexisted = false;
    public int payment_status = 0;
    /**
     * Cleared by setConfig when config entry 2 is disabled; setConfig runs before createAdapter,
     * so the adapter is built with the final value.
     */
    public boolean active_price = true;
    public List<Obj_Data> list_allfiles = new ArrayList<>();
    /**
     * False only when the database already holds records for this product; in that case
     * insertFileForAllDownload also updates the stored download status by link.
     */
    public boolean list_downloaded_file_is_null = true;
    /**
     * DbAdapter records for this product, each carrying a token and a status that are copied onto
     * the matching list rows.
     */
    public List<Obj_File> lst_media_mob_by_status;
    @BindView(R.id.tv_payment)
    public TextView tv_payment;
    @BindView(R.id.cl_payment)
    public RelativeLayout cl_payment;
    @BindView(R.id.tv_price)
    public TextView tv_price;
    public Dialog_Custom Dialog_CustomeInst;
    public String favorite_file = "";
    /**
     * Rebuilt by reqSetPercent from unsent view records; listinfo_watched keeps the same records
     * so ResponsePercent can mark exactly those as sent.
     */
    public JSONArray jsonArray = new JSONArray();
    public List<Obj_ViewFile> listinfo_watched = new ArrayList<>();
    /**
     * Uuid of the file last requested through the adapter's free-file callback; response_freeFile
     * passes it to the download list screen.
     */
    public static String fileUuid = "";
    /**
     * 1 while the receiver should keep checking whether the selected file finished downloading; it
     * becomes 2 once a complete file is found and is reset to 1 in every onResume.
     */
    public static int downloadState = 1;
    /**
     * Slider delays in milliseconds: 5000 between automatic page turns, and 10000 before turns
     * resume after the user lifts a finger.
     */
    public final long ANIM_VIEWPAGER_DELAY = 5000;
    public final long ANIM_VIEWPAGER_DELAY_USER_VIEW = 10000;
    public Runnable animateViewPager;
    /**
     * Set while the user drags the slider, so the posted runnable stops re-posting itself until
     * ACTION_UP starts it again.
     */
    public boolean stopSliding = false;
    /**
     * True while the description is expanded; each tap on the toggle flips it and resizes the web
     * view to match.
     */
    public boolean check = false;
    private EndlessRecyclerOnScrollListener scrollListener;

    /**
     * Listens for four actions on the app-local broadcast bus; onResume calls this and onPause
     * unregisters, so registrations do not pile up across resumes.
     */
    private void alnregisterReceiver() {
        LocalBroadcastManager bm = LocalBroadcastManager.getInstance(this.continst);
        IntentFilter filter = new IntentFilter();
        filter.addAction("player_string");
        filter.addAction("pause_string");
        filter.addAction("state_string");
        filter.addAction("finish_download");
        bm.registerReceiver(broadcastReceiver, filter);
    }

    /**
     * Handles player and download events; the checks are separate ifs, so one intent can reach
     * more than one branch only if actions repeat, which the filter does not allow.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A play event records the current file id in the adapter without redrawing; the pause
            // branch clears that id and redraws the list.
            if (intent.getAction().equals("player_string")) {
                Par_Music parcelableExtra = intent.getParcelableExtra("musicpl");
                currentFileId = parcelableExtra.getId_current_file();
                adapter.setId_current_play_file(currentFileId);
            } else {
                if (intent.getAction().equals("pause_string")) {
                    adapter.setId_current_play_file("");
                    adapter.notifyDataSetChanged();
                }
            }

            // A state event, such as the reply PlayerService sends after onResume asks for its
            // status, sets the highlighted file and redraws.
            if (intent.getAction().equals("state_string")) {
                Par_Music parcelableExtra = intent.getParcelableExtra("musicpl");
                currentFileId = parcelableExtra.getId_current_file();
                adapter.setId_current_play_file(currentFileId);
                adapter.notifyDataSetChanged();
            }

            // Only the row at selectedIndex is checked, and only while downloadState is still 1,
            // so a finished file is marked once per resume.
            if (intent.getAction().equals("finish_download")) {
                if (downloadState == 1) {
                    if (listinfo.size() > 0) {
                        String link = "";
                        try {
                            // Any decryption exception is printed and link keeps its initial
                            // value, so the existence checks below run with that value.
                            link = decrypte_link(listinfo.get(selectedIndex).getFile().getPath());
                        } catch (UnsupportedEncodingException e1) {
                            e1.printStackTrace();
                        } catch (NoSuchPaddingException e1) {
                            e1.printStackTrace();
                        } catch (NoSuchAlgorithmException e1) {
                            e1.printStackTrace();
                        } catch (InvalidAlgorithmParameterException e1) {
                            e1.printStackTrace();
                        } catch (InvalidKeyException e1) {
                            e1.printStackTrace();
                        } catch (BadPaddingException e1) {
                            e1.printStackTrace();
                        } catch (IllegalBlockSizeException e1) {
                            e1.printStackTrace();
                        }

                        // The same encrypted file name is looked up in the voice, video and PDF
                        // folders, since a row's folder depends on its media type.
                        File targetVoice = new File(Global.GET_DIRECTORY_FILE_VOICE, Global.namefileEncrtput(link));
                        File targetVideo = new File(Global.GET_DIRECTORY_FILE_VIDEO, Global.namefileEncrtput(link));
                        File targetPdf = new File(Global.GET_DIRECTORY_FILE_PDF, Global.namefileEncrtput(link));

                        // A file counts as complete when its length in bytes equals the listed
                        // size times 1024; for example size 512 needs exactly 524288 bytes. Each
                        // folder also matches only its type_file code (2 voice, 1 video, 3 PDF),
                        // or any folder when type_file is -1.
                        if ((targetVoice.exists() && targetVoice.length() == listinfo.get(selectedIndex).getFile().getSize() * 1024 && (type_file == 2 || type_file == -1))
                                || (targetVideo.exists() && targetVideo.length() == listinfo.get(selectedIndex).getFile().getSize() * 1024 && (type_file == 1 || type_file == -1))
                                || (targetPdf.exists() && targetPdf.length() == listinfo.get(selectedIndex).getFile().getSize() * 1024 && (type_file == 3 || type_file == -1))
                        ) {
                            // Status 2 is the downloaded state used throughout this screen;
                            // downloadState 2 stops further checks until the next onResume.
                            listinfo.get(selectedIndex).setStatus(2);
                            downloadState = 2;
                        }

                        adapter.notifyDataSetChanged();
                    }
                }
            }

        }
    };

    /**
     * The order matters: views are bound before any field touches them, injection comes before the
     * presenter that needs the API, setConfig comes before createAdapter so the adapter gets the
     * final flags, and createAdapter makes listinfo before initi_list fills it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_single_new);
        ButterKnife.bind(this);
        continst = this;
        act_courseSingle = this;
        configs = new ArrayList<>();
        sharedPreference = new ClsSharedPreference(continst);
        dbInst = new DbAdapter(continst);
        number_formater_aln = new Number_Formater_Aln();
        ((Global) getApplication()).getGitHubComponent().inject_cource_single(Act_Course_Single_New.this);
        act_coursePresenter = new Act_CourseSinglePresenter(retrofitApiInterface, this, this, Act_Course_Single_New.this);
        // Every request on this screen is keyed by this uuid from the launching intent; it is null
        // if the caller did not put the extra.
        product_uuid = getIntent().getStringExtra("product_uuid");

        // Keeps the display on while this screen is showing, for as long as the window holds the
        // flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Course-level purchase: a logged-in user gets a bottom sheet whose wallet and online
        // options each open a payment dialog with this course's uuid, the price from the last
        // Get_List and type "course"; anyone else gets the login prompt.
        tv_payment.setOnClickListener(v -> {

            if (sharedPreference.isLoggedIn()) {
                View sheetView = getLayoutInflater().inflate(R.layout.bottomsheetpayment, null);
                sheetView.findViewById(R.id.tv_pay_bag).setOnClickListener(v1 -> {

                    Intent intent = new Intent(continst, Dialog_Codeoffe_wallet.class);
                    intent.putExtra("uuid_value", product_uuid);
                    intent.putExtra("price", price);
                    intent.putExtra("type_param", "course");
                    startActivity(intent);

                });
                sheetView.findViewById(R.id.tv_pay_online).setOnClickListener(v12 -> {

                    Intent intent = new Intent(continst, Dialog_Codeoff.class);
                    intent.putExtra("uuid_value", product_uuid);
                    intent.putExtra("price", price);
                    intent.putExtra("type_param", "course");
                    startActivity(intent);
                });

                mBottomSheetDialog = new BottomSheetDialog(continst);
                mBottomSheetDialog.setContentView(sheetView);
                mBottomSheetDialog.show();

            } else {
                showLoginDialog(Act_Course_Single_New.this);
            }

        });

        // Maps a file path to its bookmark value (1 or 0) as confirmed by Favorite_Storeclass;
        // onResume copies these values onto matching rows.
        favsList = new HashMap<String, Integer>();


        // The storage and wake-lock request is made only when Global.checkEnvoirmentHide() returns
        // true; no permission-result callback is handled here.
        if (Global.checkEnvoirmentHide()) {
            String[] params = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WAKE_LOCK};
            if (!hasPermissions(continst, params)) {
                ActivityCompat.requestPermissions(this, params, permissionRequestCode);
            }
        }
        setConfig();
        createAdapter();
        initExpandView();
        initi_list();
    }

    /**
     * Returns false at the first permission not granted; a null context or null array, or an empty
     * array, returns true.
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
     * Expanded means wrap the content; collapsed is the screen size from Global.getSizeScreen
     * divided by three, so 1920 gives 640 pixels.
     */
    private void changeHeight(boolean isMaximize) {

        ViewGroup.LayoutParams lp = webView.getLayoutParams();

        lp.height = isMaximize ? ViewGroup.LayoutParams.WRAP_CONTENT : Global.getSizeScreen(continst) / 3;
        webView.setLayoutParams(lp);
    }

    /**
     * Reads server flags from Splash.CONFIGS at fixed positions, and acts on an entry only if its
     * type code matches the one expected there (entry 2 type 3 price, entry 9 type 10 discussion,
     * entry 3 type 4 favorites); a status of 0 turns that feature off. If the list is null or
     * shorter than ten entries, the exception is caught, and any flags set before it stay set.
     */
    private void setConfig() {
        try {

            configs = new ArrayList<>();
            configs = Splash.CONFIGS;
            if (configs.get(2).getType() == 3) {
                if (configs.get(2).getStatus() == 0) {
                    active_price = false;
                }
            }
            if (configs.get(9).getType() == 10) {
                if (configs.get(9).getStatus() == 0) {
                    rl_Discuss.setVisibility(View.GONE);
                }
            }

            if (configs.get(3).getType() == 4) {
                if (configs.get(3).getStatus() == 0) {
                    iv_favorite.setVisibility(View.GONE);
                }
            }
            if (configs.get(3).getType() == 4) {
                if (configs.get(3).getStatus() == 0) {
                    active_favFile = false;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Queues every file the user may download: price "-2" or "0" qualifies, while "-1", "-3" and
     * any other price are skipped, as are rows already at status 2. If nothing was queued, a toast
     * reports it; otherwise any open download list is finished and a new one is started, so its
     * contents are reloaded.
     */
    private void start_alldownload(List<Obj_Data> list) {
        boolean audio_downloaded = true;
        try {
            for (int i = 0; i < list.size(); i++) {
                String price_file = list.get(i).getPrice();
                if (!(price_file.equals("-1") || price_file.equals("-3"))) {
                    if (price_file.equals("-2") || price_file.equals("0")) {

                        if (list.get(i).getStatus() == 2) continue;
                        audio_downloaded = false;
                        insertFileForAllDownload(list, i);
                    }
                }
            }
            if (Act_ListDownload.getInstance() != null) {
                Act_ListDownload.getInstance().finish();
            }
            if (!audio_downloaded) {
                Intent intent = new Intent(continst, Act_ListDownload.class);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
            } else {
                Toast.makeText(continst, "فایلی برای دانلود وجود ندارد!", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Brings one row into the download table. A null list falls back to listinfo, and only price
     * "-2" or "0" rows are handled. A file already complete on disk is recorded as status 2 unless
     * its link is already stored; otherwise the row's in-memory status decides whether it is
     * inserted, updated or replaced with status 0. Both models must have been set by Get_List; if
     * not, the NullPointerException is caught and the row is skipped.
     */
    public void insertFileForAllDownload(List<Obj_Data> list, int i) {

        try {
            if (list == null)
                list = listinfo;
            if (list.get(i).getPrice().equals("-2") || list.get(i).getPrice().equals("0")) {
                String link = "";
                try {
                    link = decrypte_link(list.get(i).getFile().getPath());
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
                File targetVoice = new File(Global.GET_DIRECTORY_FILE_VOICE, Global.namefileEncrtput(link));
                File targetVideo = new File(Global.GET_DIRECTORY_FILE_VIDEO, Global.namefileEncrtput(link));
                File targetPdf = new File(Global.GET_DIRECTORY_FILE_PDF, Global.namefileEncrtput(link));

                // Uses the same size times 1024 rule as the receiver, but without the type_file
                // filter, so a complete copy in any of the three folders counts.
                if ((targetVoice.exists() && targetVoice.length() == list.get(i).getFile().getSize() * 1024) ||
                        (targetVideo.exists() && targetVideo.length() == list.get(i).getFile().getSize() * 1024) ||
                        (targetPdf.exists() && targetPdf.length() == list.get(i).getFile().getSize() * 1024)) {

                    // A nonzero id means this link already has a row, so the method returns
                    // without changing the row's status or refreshing the adapter.
                    dbInst.open();
                    int idfm = dbInst.getIdFileMediaByLink(link);
                    dbInst.close();
                    if (idfm != 0) {
                        return;
                    }

                    dbInst.open();
                    Obj_File objFile = new Obj_File();
                    objFile.setName(list.get(i).getTitle());
                    objFile.setStatus(2);
                    objFile.setToken(link);
                    objFile.setName_course(model_course.get_title());
                    objFile.setName_train(model_train.get_title());
                    objFile.setId_course(model_course.get_uuid());
                    objFile.setSize(list.get(i).getFile().getSize());
                    objFile.setTime(list.get(i).getFile().getTime());
                    objFile.setType(list.get(i).getFile().getType());
                    objFile.setId(list.get(i).getUuid());
                    objFile.setSort(list.get(i).getSort());
                    objFile.setId_train(model_train.get_uuid());
                    objFile.setImg_train(model_train.get_image_path());
                    objFile.setCourse_img(model_course.get_image_path());
                    objFile.setImg(list.get(i).getImagePath());
                    objFile.setUser_id(sharedPreference.get_uuid());
                    // Only "-2" and "0" reach this point, so is_free is stored as -2 or 0 and the
                    // parse cannot fail here.
                    objFile.setIs_free(Integer.parseInt(list.get(i).getPrice()));
                    // The status update by link runs only when the product already had database
                    // rows; the insert follows either way.
                    if (!list_downloaded_file_is_null) {
                        dbInst.UPDATE_STATUS_DOWNLOAD(link, 2);
                    }
                    dbInst.INSERT_Files(objFile);
                    dbInst.close();

                    // The in-memory status is changed as well as the database, so the adapter
                    // shows the new state without reloading the page.
                    list.get(i).setStatus(2);
                    adapter.notifyDataSetChanged();
                } else if (list.get(i).getStatus() == -1) {
                    dbInst.open();
                    Obj_File objFile = new Obj_File();
                    objFile.setName(list.get(i).getTitle());
                    objFile.setStatus(0);
                    objFile.setToken(link);
                    objFile.setName_course(model_course.get_title());
                    objFile.setName_train(model_train.get_title());
                    objFile.setId_course(model_course.get_uuid());
                    objFile.setSize(list.get(i).getFile().getSize());
                    objFile.setTime(list.get(i).getFile().getTime());
                    objFile.setType(list.get(i).getFile().getType());
                    objFile.setId(list.get(i).getUuid());
                    objFile.setSort(list.get(i).getSort());
                    objFile.setId_train(model_train.get_uuid());
                    objFile.setImg_train(model_train.get_image_path());
                    objFile.setCourse_img(model_course.get_image_path());
                    objFile.setImg(list.get(i).getImagePath());
                    objFile.setUser_id(sharedPreference.get_uuid());
                    objFile.setIs_free(Integer.parseInt(list.get(i).getPrice()));
                    dbInst.INSERT_Files(objFile);
                    if (!list_downloaded_file_is_null) {
                        dbInst.UPDATE_STATUS_DOWNLOAD(link, 0);
                    }
                    dbInst.close();
                    list.get(i).setStatus(0);
                    adapter.notifyDataSetChanged();
                } else if (list.get(i).getStatus() == 1) {
                    dbInst.open();
                    dbInst.UPDATE_STATUS_DOWNLOAD(link, 0);
                    dbInst.close();
                    list.get(i).setStatus(0);
                    adapter.notifyDataSetChanged();
                } else if (list.get(i).getStatus() == 2) {
                    dbInst.open();
                    dbInst.DELETE_BYID_File(list.get(i).getUuid());
                    Obj_File objFile = new Obj_File();
                    objFile.setName(list.get(i).getTitle());
                    objFile.setStatus(0);
                    objFile.setToken(link);
                    objFile.setName_course(model_course.get_title());
                    objFile.setName_train(model_train.get_title());
                    objFile.setId_course(model_course.get_uuid());
                    objFile.setSize(list.get(i).getFile().getSize());
                    objFile.setTime(list.get(i).getFile().getTime());
                    objFile.setType(list.get(i).getFile().getType());
                    objFile.setId(list.get(i).getUuid());

                    objFile.setId_train(model_train.get_uuid());
                    objFile.setSort(list.get(i).getSort());
                    objFile.setImg_train(model_train.get_image_path());
                    objFile.setCourse_img(model_course.get_image_path());
                    objFile.setImg(list.get(i).getImagePath());
                    objFile.setUser_id(sharedPreference.get_uuid());
                    objFile.setIs_free(Integer.parseInt(list.get(i).getPrice()));
                    if (!list_downloaded_file_is_null) {
                        dbInst.UPDATE_STATUS_DOWNLOAD(link, 0);
                    }
                    dbInst.INSERT_Files(objFile);
                    dbInst.close();
                    list.get(i).setStatus(0);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Uploads watch progress: each unsent view record (send flag "0") becomes an object with
     * file_uuid, percent and counter, so two records give a two-element JSON array string. The
     * request is sent only when that string is non-empty.
     */
    private void reqSetPercent() {
        if (sharedPreference.isLoggedIn()) {
            try {
                jsonArray = new JSONArray();
                dbInst.open();
                listinfo_watched = dbInst.SELECT_ViewFile_BySend("0");
                if (listinfo_watched.size() > 0) {
                    for (int i = 0; i < listinfo_watched.size(); i++) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("file_uuid", listinfo_watched.get(i).getId_file());
                            jsonObject.put("percent", listinfo_watched.get(i).getPercent_watch());
                            jsonObject.put("counter", listinfo_watched.get(i).getCount_complete());

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        jsonArray.put(jsonObject);
                    }
                    favorite_file = jsonArray.toString();
                } else {
                    favorite_file = "";
                }
                dbInst.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!favorite_file.equals("")) {
            act_coursePresenter.setPercentFile(sharedPreference.get_uuid(), sharedPreference.get_api_token(), favorite_file);
        }
    }

    /**
     * Passes each record from listinfo_watched, the list that was just uploaded, to
     * UPDATE_Count_ViewFile with the flags "0" and "1" and its percent, so records added after the
     * request was built are not included.
     */
    @Override
    public void ResponsePercent(Ser_Message_Store ser_message_store) {
        Log.e("on response", "موفقیت امیز");
        if (listinfo_watched.size() > 0) {
            dbInst.open();
            for (int i3 = 0; i3 < listinfo_watched.size(); i3++) {
                Obj_ViewFile objViewFile = listinfo_watched.get(i3);
                dbInst.UPDATE_Count_ViewFile(sharedPreference.get_uuid(),
                        objViewFile.getId_file(),
                        "0",
                        "1",
                        objViewFile.getPercent_watch());
            }
            dbInst.close();
        }

    }

    @Override
    public void onServerFailurePercent(Ser_Message_Store response) {
        Log.e("onFailure", "خطا در ارتباط با سرور");
    }

    @Override
    public void onFailurePercent(String t) {
        Log.i("onFailure", t);
    }

    /**
     * Percent uploads run in the background, so neither the wait nor the remove-wait hook changes
     * the screen.
     */
    @Override
    public void showWaitPercent() {

    }

    @Override
    public void removeWaitPercent() {

    }


    /**
     * downloadState is reset and the receiver registered before the player service is asked for
     * its status, so the state_string reply can be received. If the player is not running, any
     * stale highlight is cleared.
     */
    @Override
    public void onResume() {
        downloadState = 1;
        alnregisterReceiver();

        if (isMyServiceRunning(PlayerService.class)) {
            Intent i = new Intent(continst, PlayerService.class);
            i.setAction("garvidor.company.training.component.action.statusid");
            continst.startService(i);
        } else {
            adapter.setId_current_play_file("");
            adapter.notifyDataSetChanged();
        }
        super.onResume();


        // Logged in and online: every row is first set to -1 and then given the status of its
        // matching database record, so files removed elsewhere show as not downloaded when the
        // user returns.
        if (sharedPreference.isLoggedIn() == true) {
            if (Global.NetworkConnection()) {

                dbInst.open();
                lst_media_mob_by_status = dbInst.SELECT_LISTMEDIA(product_uuid);
                dbInst.close();
                for (int i = 0; i < listinfo.size(); i++) {
                    listinfo.get(i).setStatus(-1);
                }

                for (int j = 0; j < lst_media_mob_by_status.size(); j++) {
                    checkexisted = false;
                    for (int i = 0; i < listinfo.size(); i++) {
                        String link = "";
                        try {
                            link = decrypte_link(listinfo.get(i).getFile().getPath());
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
                        // A row matches when its decrypted link contains the record's token; the
                        // inner loop breaks at the first match, so each record updates at most one
                        // row.
                        if (link.contains(lst_media_mob_by_status.get(j).getToken())) {
                            // Bookmarks from favsList are applied only to rows that also matched a
                            // download record; other rows keep their current bookmark value.
                            for (Map.Entry<String, Integer> entry : favsList.entrySet()) {
                                if (listinfo.get(i).getFile().getPath().equals(entry.getKey())) {
                                    listinfo.get(i).setBookmark(entry.getValue());
                                }
                            }
                            listinfo.get(i).setStatus(lst_media_mob_by_status.get(j).getStatus());
                            checkexisted = true;
                            break;
                        }
                    }
                }
                // adapter.setData is given whatever models the last Get_List set; both are still
                // null if no page has arrived yet.
                adapter.setData(listinfo, product_uuid, model_train, model_course);
                adapter.notifyDataSetChanged();
            }
        }

        // Removes the temporary PDF, which has a fixed name, if it exists, so it is left only
        // while this screen is not showing.
        File target_pdf = new File(Global.GET_DIRECTORY_FILE_PDF + "/namePdfFile.pdf");
        if (target_pdf.exists()) {
            delete(Global.GET_DIRECTORY_FILE_PDF + "/namePdfFile.pdf");
        }


        // Progress is uploaded on every resume, which also covers views recorded while another
        // screen was open.
        reqSetPercent();
    }

    /**
     * Mirrors the registration in onResume; without this, a second resume would register the same
     * receiver again.
     */
    @Override
    public void onPause() {
        LocalBroadcastManager.getInstance(continst).unregisterReceiver(broadcastReceiver);
        super.onPause();
    }

    private void delete(String link) {
        File target_pdf = new File(link);
        if (target_pdf.exists()) {
            target_pdf.delete();
        }
    }

    /**
     * A failed list request shows the retry panel, whose buttons call initi_list again.
     */
    @Override
    public void onFailure(String t) {

        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailureFav(String t) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailureFavclass(String t) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Both error panels are hidden at the start of a request; the first page gets the full-screen
     * loader and later pages get the small one.
     */
    @Override
    public void showWait() {

        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        if (current_paging == 1) {
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }


    /**
     * The favorite icon is made INVISIBLE rather than GONE, so it keeps its space and the layout
     * does not shift under the spinner.
     */
    @Override
    public void showWaitFav() {
        pb_favorite.setVisibility(View.VISIBLE);
        iv_favorite.setVisibility(View.INVISIBLE);
        rlRetry.setVisibility(View.GONE);
    }

    /**
     * Works on the row views stored by set_clicked_fav, so it depends on that call having run
     * first.
     */
    @Override
    public void showWaitFavclass() {
        pb_fav_class.setVisibility(View.VISIBLE);
        iv_fav_class.setVisibility(View.INVISIBLE);
    }

    /**
     * Clears every loading and error indicator whichever page was being loaded.
     */
    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);

        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);

        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void removeWaitFav() {
        pb_favorite.setVisibility(View.INVISIBLE);
        iv_favorite.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWaitFavclass() {
        pb_fav_class.setVisibility(View.INVISIBLE);
        iv_fav_class.setVisibility(View.VISIBLE);
    }

    /**
     * Static entry point that lets other classes open the login prompt on the given screen
     * instance.
     */
    public static void showLoginDialog(Act_Course_Single_New courseSingleActivity) {
        courseSingleActivity.showdialogin();
    }

    /**
     * Confirming dismisses the dialog and opens the login screen, while cancelling only dismisses;
     * the dialog is stored in a field so both lambdas can reach it.
     */
    private void showdialogin() {
        Dialog_CustomeInst = new Dialog_Custom(continst, v -> {
            Dialog_CustomeInst.dismiss();
            Intent intent = new Intent(continst, Act_Login.class);
            startActivity(intent);
        }, v -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * Sends the logout request and then, without waiting for its reply, clears the stored session,
     * opens Splash in a cleared task and finishes this screen; any exception in these steps is
     * printed.
     */
    @Override
    public void SetLogOut() {
        try {
            act_coursePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
            sharedPreference.logoutUser();
            Intent intent = new Intent(this, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Ignores replies whose status is false; otherwise it sets the stored train-favorite flag and
     * shows the red or gray heart to match the bookmark value returned.
     */
    @Override
    public void Favorite_Store(Ser_Favorite_Store ser_favorite_store) {
        if (ser_favorite_store.isStatus() == true) {
            sharedPreference.setfav_train(true);
            if (ser_favorite_store.getBookmark() == 1) {
                iv_favorite.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_fav_red_24dp));
                Toast.makeText(continst, "به لیست علاقه مندی ها اضافه شد", Toast.LENGTH_SHORT).show();
            } else {
                iv_favorite.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_fav_gray_24dp));
                Toast.makeText(continst, "از لیست علاقه مندی ها حذف شد", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * For a successful file favorite reply, the result is saved in favsList under favPath so
     * onResume can reapply it, and the stored row icon is updated to match.
     */
    @Override
    public void Favorite_Storeclass(Ser_Favorite_Store ser_favorite_store) {
        if (ser_favorite_store.isStatus() == true) {
            sharedPreference.setfav_file(true);
            if (ser_favorite_store.getBookmark() == 1) {
                favsList.put(favPath, 1);
                iv_fav_class.setImageResource(R.drawable.ic_fav_red_24dp);
                ser_favorite_store.setBookmark(1);
                Toast.makeText(continst, "به لیست علاقه مندی ها اضافه شد", Toast.LENGTH_SHORT).show();

            } else {
                favsList.put(favPath, 0);
                ser_favorite_store.setBookmark(0);
                iv_fav_class.setImageResource(R.drawable.ic_fav_gray_24dp);
                Toast.makeText(continst, "از لیست علاقه مندی ها حذف شد", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Created in onCreate before any request is made, so the favorite and resume paths can use it.
     */
    public HashMap<String, Integer> favsList;


    /**
     * Applies one page of course data. Visibility flags, price display, slider and description are
     * set from the reply's config and information, both models are rebuilt, the page is appended
     * to listinfo, rows take their statuses from the database, and mHaveMoreDataToLoad is set for
     * the next page. An exception at any step is printed and the remaining steps are skipped.
     */
    @Override
    public void Get_List(Ser_Products_Single ser_products_single) {
        try {
            adapter.setListener(this);
            if (ser_products_single.getData().getConfig().getBookmark_able() == 1) {
                iv_favorite.setVisibility(View.VISIBLE);
            } else {
                iv_favorite.setVisibility(View.GONE);
            }
            isFav = ser_products_single.getData().getInformation().getBookmark();
            if (isFav == 1) {
                iv_favorite.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_fav_red_24dp));
            } else {
                iv_favorite.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_fav_gray_24dp));
            }

            price = ser_products_single.getData().getInformation().getPrice();
            title = ser_products_single.getData().getInformation().getTitle();
            tv_title_train.setText(title);
            listSlider = ser_products_single.getData().getInformation().getSlider();

            if (ser_products_single.getData().getConfig().getDiscuss_able() == 1) {
                rl_Discuss.setVisibility(View.VISIBLE);
            } else {
                rl_Discuss.setVisibility(View.GONE);
            }

            if (ser_products_single.getData().getConfig().getBookmark_able() == 1) {
                rl_fav.setVisibility(View.VISIBLE);
            } else {
                rl_fav.setVisibility(View.GONE);
            }
            // A null slider list throws here, and the catch at the end of the method skips
            // everything below, including the file list.
            if (listSlider.size() != 0) {
                rlLp_slider.setVisibility(View.VISIBLE);
                initSlider(listSlider);
            } else {
                rlLp_slider.setVisibility(View.GONE);
            }

            // Price codes: "0" shows a free label, "-1" hides the price, "-2" shows a registered
            // label, and "-3" shows a disabled buy button with its label. Any other value is a
            // number shown through GetMoneyFormat and replaceEngToArb, followed by a unit word.
            switch (price) {
                case "0": {
                    tv_price.setVisibility(View.VISIBLE);
                    tv_price.setText("رایگان");
                    cl_payment.setVisibility(View.GONE);
                }
                break;
                case "-1": {
                    tv_price.setVisibility(View.INVISIBLE);
                    cl_payment.setVisibility(View.GONE);
                }
                break;
                case "-2": {

                    tv_price.setVisibility(View.VISIBLE);
                    tv_price.setText("ثبت نام شده");
                    cl_payment.setVisibility(View.GONE);

                }
                break;
                case "-3": {
                    tv_price.setVisibility(View.INVISIBLE);
                    cl_payment.setVisibility(View.VISIBLE);
                    tv_payment.setClickable(false);
                    tv_payment.setText("غیر قابل خرید");
                    cl_payment.setBackgroundResource(R.drawable.bg_btn_add_access);
                }
                break;
                default: {
                    tv_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(price)) + " " + "تومان");
                    cl_payment.setVisibility(View.VISIBLE);
                    tv_price.setVisibility(View.VISIBLE);
                }
                break;
            }

            // An empty description hides the whole section; otherwise ProviderWebView renders it
            // into webView and uses llLoading while loading.
            if (ser_products_single.getData().getInformation().getDescription().equals("")) {
                ll_desc.setVisibility(View.GONE);
            } else {
                new ProviderWebView(continst,
                        ProviderWebView.TypeUse.White,
                        webView,
                        ser_products_single.getData().getInformation().getDescription(),
                        llLoading
                );
                // Runs once the web view has a nonzero measured height. Content shorter than a
                // third of the screen is shown in full with the toggle hidden; taller content
                // starts collapsed with the toggle shown. Returning false skips that frame, and
                // the listener removes itself so the decision is made once.
                webView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        lineCount = webView.getMeasuredHeight();
                        // wait until the web view has been measured
                        if (lineCount == 0) return false;
                        if (lineCount < Global.getSizeScreen(continst) / 3 && lineCount > 0) {
                            applyWebViewHeight(Act_Course_Single_New.this, true);
                            button_toggle.setVisibility(View.GONE);
                        } else {
                            applyWebViewHeight(Act_Course_Single_New.this, false);
                            button_toggle.setVisibility(View.VISIBLE);
                        }
                        webView.getViewTreeObserver().removeOnPreDrawListener(this);
                        return false;
                    }
                });
            }

            // Models are rebuilt from each page reply; they hold the course and parent-train
            // titles, uuids and images that download records copy.
            model_train = new Obj_Model();
            model_course = new Obj_Model();

            model_train.set_title(ser_products_single.getData().getParent().getTitle() + "");
            model_train.set_uuid(ser_products_single.getData().getParent().getUuid() + "");
            model_train.set_image_path(ser_products_single.getData().getParent().getImagePath());
            model_course.set_title(ser_products_single.getData().getInformation().getTitle() + "");
            model_course.set_uuid(ser_products_single.getData().getInformation().getUuid() + "");
            model_course.setPrice(ser_products_single.getData().getInformation().getPrice() + "");
            model_course.set_image_path(ser_products_single.getData().getInformation().getImage());

            // Page 1, or any reply arriving while no more pages were expected, replaces the list;
            // a later page of a paged load is appended.
            if (current_paging == 1 || (!mHaveMoreDataToLoad)) {
                if (listinfo.isEmpty() == false) {
                    listinfo.clear();
                }
            }
            sharedPreference.setBuycourse(false);
            sharedPreference.setBuytrain(false);
            listinfo.addAll(ser_products_single.getData().getList());
            tvNotItem.setText("فایلی یافت نشد");

            if (listinfo.size() == 0) {
                tvNotItem.setVisibility(View.VISIBLE);
            } else {
                tvNotItem.setVisibility(View.GONE);
            }

            // Unlike onResume, rows are not reset to -1 first, so rows without a matching record
            // keep the status that came from the server.
            dbInst.open();
            lst_media_mob_by_status = dbInst.SELECT_LISTMEDIA(product_uuid);
            dbInst.close();

            for (int j = 0; j < lst_media_mob_by_status.size(); j++) {
                checkexisted = false;
                for (int i = 0; i < listinfo.size(); i++) {
                    String link = "";
                    try {
                        link = decrypte_link(listinfo.get(i).getFile().getPath());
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
                    if (link.contains(lst_media_mob_by_status.get(j).getToken())) {
                        listinfo.get(i).setStatus(lst_media_mob_by_status.get(j).getStatus());
                        checkexisted = true;
                        break;
                    }
                }
            }

            // The adapter is attached when no further page was expected and only redrawn for
            // appended pages, which keeps the scroll position.
            adapter.setData(listinfo, product_uuid, model_train, model_course);
            if (!(mHaveMoreDataToLoad)) {
                rvList.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }

            // A full page means another may follow: with 10 per page, receiving 10 items allows
            // another request, while 7 marks the last page.
            if (ser_products_single.getData().getList().size() == ser_products_single.getData().getMeta().getPerPage()) {
                mHaveMoreDataToLoad = true;
            } else {
                mHaveMoreDataToLoad = false;
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onServerFailure(Ser_Products_Single response) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureFav(Ser_Favorite_Store response) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailureFavclass(Ser_Favorite_Store response) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }


    /**
     * Sizes the slider to half the screen, stops auto-advance while the finger moves, and restarts
     * it 10 seconds after the finger lifts. requestDisallowInterceptTouchEvent stops the scrolling
     * parent from taking over horizontal swipes.
     */
    private void initSlider(List<Obj_Slider> Obj_Slider) {
        ViewGroup.LayoutParams lp = rlLp_slider.getLayoutParams();
        int height_screen = Global.getSizeScreen(continst) / 2;
        lp.height = height_screen;
        rlLp_slider.setLayoutParams(lp);
        ImageSlideAdapter slideAdapter = new ImageSlideAdapter(this.continst, Obj_Slider);
        slideAdapter.registerDataSetObserver(indicator.getDataSetObserver());
        mViewPager.setOnPageChangeListener(new PageChangeListener());
        mViewPager.setOnTouchListener((v, event) -> {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    if (Obj_Slider == null || Obj_Slider.size() == 0) return false;
                    // start auto scroll
                    stopSliding = false;
                    runnable(Obj_Slider.size());
                    handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY_USER_VIEW);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (handler != null && !stopSliding) {
                        stopSliding = true;
                        handler.removeCallbacks(animateViewPager);
                    }
                    break;
            }
            return false;
        });
        mViewPager.setAdapter(new ImageSlideAdapter(continst, Obj_Slider));
        indicator.setViewPager(mViewPager);
        runnable(Obj_Slider.size());
        handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
    }

    /**
     * Required by setOnPageChangeListener; every method is empty, so page changes have no side
     * effects.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageSelected(int i) {
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    }

    /**
     * Cancels any pending turn and builds a new handler and runnable for the given page count.
     * Each run moves to the next page with animation, or from the last page back to 0 without it
     * (size 3 at index 2 goes to 0), then posts itself again after 5 seconds while stopSliding is
     * false.
     */
    public void runnable(final int size) {
        if (handler != null) handler.removeCallbacks(animateViewPager);
        handler = new Handler();
        animateViewPager = () -> {
            if (!stopSliding) {
                if (mViewPager.getCurrentItem() == size - 1) {
                    mViewPager.setCurrentItem(0);
                } else {
                    mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                }
                handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
            }
        };
    }

    /**
     * Removes the pending slider turn so the handler does not call back into the destroyed views.
     */
    @Override
    protected void onDestroy() {
        if (handler != null) handler.removeCallbacks(animateViewPager);
        super.onDestroy();
    }

    /**
     * Reply to the download-all request: list_allfiles is replaced with every file of the course,
     * rows take their statuses from the database records for this product, and the result goes to
     * start_alldownload. lst_media_mob_by_status must already be set by Get_List or onResume; if
     * it is still null, the exception is caught and nothing is queued.
     */
    @Override
    public void Get_List_File_all_filess(Ser_all_file ser_all_file) {
        try {
            list_downloaded_file_is_null = true;
            if (!list_allfiles.isEmpty()) {
                list_allfiles.clear();
            }
            if (!lst_media_mob_by_status.isEmpty()) {
                lst_media_mob_by_status.clear();
            }
            list_allfiles.addAll(ser_all_file.getData());
            dbInst.open();
            lst_media_mob_by_status = dbInst.SELECT_LISTMEDIA(product_uuid);
            dbInst.close();


            if (lst_media_mob_by_status.size() > 0) {
                list_downloaded_file_is_null = false;
            }


            for (int j = 0; j < lst_media_mob_by_status.size(); j++) {
                checkexisted = false;
                for (int i = 0; i < list_allfiles.size(); i++) {
                    String link = "";
                    try {
                        link = decrypte_link(list_allfiles.get(i).getFile().getPath());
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
                    if (link.contains(lst_media_mob_by_status.get(j).getToken())) {
                        list_allfiles.get(i).setStatus(lst_media_mob_by_status.get(j).getStatus());
                        checkexisted = true;
                        break;
                    }
                }
            }

            start_alldownload(list_allfiles);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both failure paths make the download-all button clickable again so the user can retry.
     */
    @Override
    public void onServerFailure_all_files(Ser_all_file ser_all_file) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rl_click_download_all.setClickable(true);
    }

    @Override
    public void onFailure_all_files(String msg) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rl_click_download_all.setClickable(true);
    }

    /**
     * Swaps the button label for a spinner and hides the retry panel.
     */
    @Override
    public void showWait_all_files() {
        AVLoading.setVisibility(View.VISIBLE);
        tv_download.setVisibility(View.INVISIBLE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWait_all_files() {
        AVLoading.setVisibility(View.INVISIBLE);
        tv_download.setVisibility(View.VISIBLE);
    }

    /**
     * The discussion screen is opened for this product only for a logged-in user; anyone else gets
     * the login prompt.
     */
    @OnClick(R.id.tv_Discuss)
    public void tv_Discuss() {
        if (sharedPreference.isLoggedIn()) {
            Intent intent = new Intent(continst, Act_Discuss.class);
            intent.putExtra("product_uuid", product_uuid);
            startActivity(intent);
        } else {
            showdialogin();
        }

    }


    /**
     * The no-network and retry buttons both restart the list from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initi_list();
    }

    /**
     * Payment for either one file or the whole course: isFile chooses the uuid and price of
     * listinfo at the adapter's selectedIndex, or the course uuid and model_course price.
     * product_uuid is added in every case, and a missing login shows the prompt instead.
     */
    @Override
    public void Payment(boolean isFile) {
        try {
            selectedIndex = adapter.selectedIndex;
            if (sharedPreference.isLoggedIn()) {
                View sheetView = getLayoutInflater().inflate(R.layout.bottomsheetpayment, null);

                sheetView.findViewById(R.id.tv_pay_bag).setOnClickListener(v -> {

                    Intent intent;
                    String type_param;
                    if (isFile) {
                        intent = new Intent(continst, Dialog_Codeoffe_wallet.class);
                        intent.putExtra("uuid_value", listinfo.get(selectedIndex).getUuid());
                        intent.putExtra("price", listinfo.get(selectedIndex).getPrice());
                        type_param = "file";
                    } else {
                        intent = new Intent(continst, Dialog_Codeoffe_wallet.class);
                        intent.putExtra("uuid_value", product_uuid);
                        intent.putExtra("price", model_course.getPrice());
                        type_param = "course";
                    }
                    intent.putExtra("type_param", type_param);
                    intent.putExtra("product_uuid", product_uuid);
                    startActivity(intent);
                });
                sheetView.findViewById(R.id.tv_pay_online).setOnClickListener(v -> {
                    Intent intent;
                    String price;
                    if (isFile) {
                        intent = new Intent(continst, Dialog_Codeoff.class);
                        intent.putExtra("uuid_value", listinfo.get(selectedIndex).getUuid());
                        price = listinfo.get(selectedIndex).getPrice();
                    } else {
                        intent = new Intent(continst, Dialog_Codeoff.class);
                        intent.putExtra("uuid_value", product_uuid);
                        price = model_course.getPrice();
                    }
                    intent.putExtra("price", price);
                    intent.putExtra("type_param", "file");
                    intent.putExtra("product_uuid", product_uuid);
                    startActivity(intent);
                });
                mBottomSheetDialog = new BottomSheetDialog(continst);
                mBottomSheetDialog.setContentView(sheetView);
                mBottomSheetDialog.show();
            } else {
                showdialogin();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps the base context with ViewPump so inflated views pass through its interceptors.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * The adapter's free-file callback stores the file uuid and asks the presenter to unlock it
     * when online, or shows the no-network panel. listinfo is created here, before initi_list, so
     * list callbacks always have a list to fill.
     */
    @SuppressLint("WrongConstant")
    public void createAdapter() {
        adapter = new Adapter_List_File_New(continst, active_price, active_favFile,
                (uuid_file, public_id, position, free, type, type_select_df) -> {
                    fileUuid = uuid_file;
                    if (Global.NetworkConnection()) {
                        act_coursePresenter.freeFile(sharedPreference.get_api_token(), sharedPreference.get_uuid(), uuid_file, 0, public_id, position, type, type_select_df);
                    } else {
                        rlNoWifi.setVisibility(View.VISIBLE);
                    }
                }
        );
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(continst, RecyclerView.VERTICAL, false);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
    }

    /**
     * Resets paging and requests page 1 for every file type (-1). The previous endless-scroll
     * listener is removed before a new one is added, so repeated retries do not stack listeners.
     * onLoadMore raises current_paging, which showWait reads, and requests the next page only when
     * mHaveMoreDataToLoad is set.
     */
    public void initi_list() {
        if (Global.NetworkConnection()) {

            current_paging = 1;
            mHaveMoreDataToLoad = false;
            act_coursePresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, -1, 1, 0);

            if (scrollListener != null) rvList.removeOnScrollListener(scrollListener);
            scrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        act_coursePresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, -1, current_page, 0);
                    }
                }
            };
            rvList.addOnScrollListener(scrollListener);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each tap flips check, updates the toggle's text and arrow icon, and resizes the web view to
     * match the new state.
     */
    public void initExpandView() {
        try {
            button_toggle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (check) {
                        check = false;
                        tvbutton_toggle.setText(R.string.loadmoretext);
                        tvbutton_toggle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp), null, null, null);
                    } else {
                        check = true;
                        tvbutton_toggle.setText(R.string.cloaseloadmoretext);
                        tvbutton_toggle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_arrow_drop_up_black_24dp), null, null, null);
                    }
                    applyWebViewHeight(Act_Course_Single_New.this, check);

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static bridge used by the pre-draw listener and the toggle to reach the private
     * changeHeight.
     */
    public static void applyWebViewHeight(Act_Course_Single_New courseSingleActivity, boolean maximize) {
        courseSingleActivity.changeHeight(maximize);
    }

    /**
     * Download-all is refused while DlResumService runs, without a login, or for a course priced
     * "-3". The request is sent with type_file, so -1 asks for every type. If price is still null
     * because no page has arrived, the exception is caught.
     */
    @OnClick(R.id.rl_click_download_all)
    public void rl_click_download_all() {
        try {
            boolean status_service = isMyServiceRunning(DlResumService.class);
            if (status_service) {
                Toast.makeText(continst, "بعد از اتمام دانلود فعلی این قابلیت فعال می شود", Toast.LENGTH_SHORT).show();
            } else {
                if (sharedPreference.isLoggedIn()) {
                    if (!(price.equals("-3"))) {
                        act_coursePresenter.Get_all_file(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, type_file, 0);
                    } else {
                        Toast.makeText(continst, "بعد از خرید کلاس قادر به دانلود فایل ها هستید", Toast.LENGTH_SHORT).show();
                    }


                } else {
                    showdialogin();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares class names with the running services the system reports; since Android 8 that list
     * holds only this app's own services, which is enough for the app services checked here.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) continst.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @OnClick(R.id.btn_back)
    public void Back() {
        finish();
    }


    /**
     * Course favorite: the request needs a login and a network connection, and its result arrives
     * in Favorite_Store.
     */
    @OnClick(R.id.iv_fav)
    public void iv_fav() {
        if (sharedPreference.isLoggedIn()) {
            if (Global.NetworkConnection()) {
                act_coursePresenter.set_favotite(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, 1, 0);
            } else {
                Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
            }
        } else {
            showdialogin();
        }
    }

    /**
     * Stores the tapped row's views and index, replaces this.listinfo with the adapter's list, and
     * records the file path in favPath before sending the request whose reply is handled by
     * Favorite_Storeclass.
     */
    @Override
    public void set_clicked_fav(int position, List<Obj_Data> listinfo, ImageView iv_fav_class, AVLoadingIndicatorView pb_fav_class) {
        this.iv_fav_class = iv_fav_class;
        this.pb_fav_class = pb_fav_class;
        this.position = position;
        this.listinfo = listinfo;
        if (Global.NetworkConnection()) {
            favPath = listinfo.get(position).getFile().getPath();
            act_coursePresenter.set_favotite_class(sharedPreference.get_api_token(), sharedPreference.get_uuid(), listinfo.get(position).getUuid(), 1, 0);
        } else {
            Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * A successful unlock sets the row's price to "-2" so it counts as obtained. DOWNLOAD updates
     * the adapter row and opens the download list for fileUuid, showing any server message. Other
     * types open the player with the stored file URL prefix joined to public_id.
     */
    @Override
    public void response_freeFile(Ser_Favorite_Store ser_favorite_store, String public_id, int position, Adapter_List_File_New.TYPE_FREE_FILE type, String type_select_df) {
        if (ser_favorite_store == null || ser_favorite_store.isStatus() == false) {
            return;
        }
        listinfo.get(position).setPrice("-2");
        if (type == Adapter_List_File_New.TYPE_FREE_FILE.DOWNLOAD) {
            adapter.setStatus(position, public_id);
            Intent intent = new Intent(continst, Act_ListDownload.class);
            intent.putExtra("id_file", fileUuid);
            startActivity(intent);
            if (!ser_favorite_store.getMessage().equals("")) {
                Toast.makeText(continst, ser_favorite_store.getMessage() + "", Toast.LENGTH_SHORT).show();
            }
        } else {
            Intent intent = new Intent(continst, Act_VideoPlayer.class);
            intent.putExtra("file_name", sharedPreference.get_file_url() + public_id);
            intent.putExtra("id_file", listinfo.get(position).getUuid());
            intent.putExtra("type", type_select_df);
            intent.putExtra("favVisibility", false);
            intent.putExtra("watermarkable", listinfo.get(position).getFile().getWatermarkable());
            startActivity(intent);
        }
    }

    @Override
    public void onServerFailure_freeFile(Ser_Favorite_Store ser_favorite_store, Adapter_List_File_New.TYPE_FREE_FILE type, int position) {
        if (ser_favorite_store != null)
            Log.e("freefile", ser_favorite_store.isStatus() + "");
    }

    @Override
    public void onFailure_freeFile(String msg, Adapter_List_File_New.TYPE_FREE_FILE type, int position) {
    }

    @Override
    public void showWait_freeFile(Adapter_List_File_New.TYPE_FREE_FILE type, int position) {
        showLoading(type, position);
    }

    @Override
    public void removeWait_freeFile(Adapter_List_File_New.TYPE_FREE_FILE type, int position) {
        hideLoading(type, position);
    }

    /**
     * Sets the row's download or online spinner flag and redraws the list; hideLoading clears the
     * same flag, so each show is paired with one hide.
     */
    public void showLoading(Adapter_List_File_New.TYPE_FREE_FILE type, int position) {
        if (type == Adapter_List_File_New.TYPE_FREE_FILE.DOWNLOAD) {
            listinfo.get(position).setLoadingDownload(true);

        } else {
            listinfo.get(position).setLoadingOnline(true);

        }
        adapter.notifyDataSetChanged();
    }

    public void hideLoading(Adapter_List_File_New.TYPE_FREE_FILE type, int position) {
        if (type == Adapter_List_File_New.TYPE_FREE_FILE.DOWNLOAD) {
            listinfo.get(position).setLoadingDownload(false);
        } else {
            listinfo.get(position).setLoadingOnline(false);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void showWait_logout() {

    }

    /**
     * The session is cleared even when the logout request fails, so the user ends up signed out
     * either way.
     */
    @Override
    public void onFailure_logout(String t) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * A successful logout clears the stored session, opens Splash in a fresh task and shows a
     * confirmation toast.
     */
    @Override
    public void Responce_logout(Ser_Status_Change responce) {
        try {
            sharedPreference.logoutUser();
            Intent intent = new Intent(continst, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            continst.startActivity(intent);
            Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The server-failure path signs out the same way as the other two logout outcomes.
     */
    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }


    /**
     * Base64-decodes the stored path and decrypts it with AES/CBC/PKCS5Padding, using the bytes of
     * Global.key_token as the key and a fixed 16-character string as the IV. The cipher errors are
     * declared as checked exceptions, and every caller here catches them and keeps its default
     * link.
     */
    public String decrypte_link(String encryptedData) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] encrypted1 = encryptedData.getBytes();
        byte[] keyBytes = Global.key_token.getBytes();

        IvParameterSpec ivParameterSpec = new IvParameterSpec("0000000000000000".getBytes());
        SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, "AES");

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivParameterSpec);

        byte[] original = cipher.doFinal(Base64.decode(encrypted1, Base64.DEFAULT));

        // shorten the result by as many bytes as it holds zero bytes
        if (original.length > 0) {
            int count = 0;
            for (int i = original.length - 1; i >= 0; --i) {
                if (original[i] == ((byte) 0)) {
                    ++count;
                }
            }

            // For example, a 32-byte result with five zero bytes, all at the end, has a count of 5
            // and keeps its first 27 bytes.
            if (count > 0) {
                byte[] original_cp = new byte[original.length - count];
                System.arraycopy(original, 0, original_cp, 0, original.length - count);
                original = original_cp;
            }
        }

        // The trimmed bytes are read as UTF-8 to give the link that callers compare with database
        // tokens and use for file names.
        String originalString = new String(original, "UTF-8");
        return originalString;
    }

}
