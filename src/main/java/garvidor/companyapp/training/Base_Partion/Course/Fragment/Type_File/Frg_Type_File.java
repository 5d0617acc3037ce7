/*
 * Shows one product's paged list of files and keeps each row's download and playback state in step
 * with the local database and the media folders on disk. A tap on a row leads to playback,
 * download queueing, a purchase sheet or a login prompt. A presenter makes the network calls and
 * reports back through the view-interface callbacks, which fill the shared lists and refresh the
 * adapter. Encrypted server paths go through decrypte_link, then are matched to database rows by
 * token and to disk files by name and size. The host must call set_uuid_typefile before
 * initi_fileList. A local broadcast receiver lives between onResume and onPause, and an inner task
 * decrypts a stored PDF into a temporary file for viewing.
 */
package garvidor.companyapp.training.Base_Partion.Course.Fragment.Type_File;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Course.Course.Act_Course_Single;
import garvidor.companyapp.training.Base_Partion.Course.Model.Obj_Model;
import garvidor.companyapp.training.Base_Partion.Course.Model.Ser_all_file;
import garvidor.companyapp.training.Base_Partion.CourseNew.Adapter.Adapter_List_File_New;
import garvidor.companyapp.training.Base_Partion.Download.Activity.Act_ListDownload;
import garvidor.companyapp.training.Base_Partion.Pdfact;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFile;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Data.Par_Music;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.DlResumService;
import garvidor.companyapp.training.Service.PlayerService;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Acts as the view for Frg_Type_FilePresenter, as the logout view, and as the click listener for
 * Adapter_List_File_New. Every callback therefore works on the same fields: list_files, adapter,
 * dbInst and the Obj_Model pair built from the latest page response.
 */
public class Frg_Type_File extends Fragment implements Frg_Type_FileView, UnauthorizedView, Adapter_List_File_New.OnclickListener {

    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;
    @Inject
    public RetrofitApiInterface apiInterface;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rvList)
    public RecyclerView rvListFiles;
    @BindView(R.id.rl_click_download_all)
    public RelativeLayout rl_click_download_all;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.tv_download)
    public TextView tv_download;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    /**
     * The file uuid of the last free-file request made from an adapter row. It is static so
     * response_freeFile can still pass it to the download list after the presenter answers. Its
     * value is the uuid of the most recent click, not of the row in the response.
     */
    public static String fileUuid = "";
    /**
     * Decides whether the receiver still acts on "finish_download" broadcasts. onResume sets it to
     * 1, and the receiver sets it to 2 after it finds a complete file. Later broadcasts are then
     * ignored until the next resume.
     */
    public static int downloadState = 1;
    /**
     * The page number sent to the presenter. initi_fileList resets it to 1, and each
     * scroll-triggered load raises it by one. showWait and Get_List_Files use 1 to mean "first
     * page".
     */
    public int current_paging = 1;
    /**
     * mHaveMoreDataToLoad is true when the last page came back full, and it gates further page
     * requests. list_downloaded_file_is_null becomes false when the database holds any rows for
     * this product, which lets insertFileForAllDownload update existing rows.
     */
    public boolean mHaveMoreDataToLoad = false, first_loading = true, checkexisted = false, list_downloaded_file_is_null = true;
    public LinearLayoutManager mLayoutManager;
    public Adapter_List_File_New adapter;
    public FragmentActivity context;
    /**
     * Created in onCreateView after injection, because it needs the injected apiInterface; no
     * network call can run before that.
     */
    public Frg_Type_FilePresenter listFilesPresenter;
    /**
     * The rows shown in the list. createAdapter creates it, and Get_List_Files fills it page by
     * page. set_clicked_fav can replace it with the list the adapter passes in.
     */
    public List<Obj_Data> list_files;
    /**
     * The database rows for product_uuid, reloaded before every status merge. Each row's token is
     * searched for inside the decrypted path of each file.
     */
    public List<Obj_File> lst_media_mob_by_status;
    /**
     * Copied from adapter.selectedIndex when the payment sheet opens. The receiver uses it as the
     * row that a finished download refers to.
     */
    public int selectedIndex;
    /**
     * position is the row of the pending favourite request, used by Favorite_Store. payment_status
     * becomes 1 when the product price is "-2", and 0 otherwise.
     */
    public int position, payment_status = 0;
    public Dialog_Custom Dialog_CustomeInst;
    public ClsSharedPreference sharedPreference;
    public ProgressDialog mProgressDialog;
    public String product_uuid, pdfPath, price, currentPlayFileId;
    /**
     * Kept as the host passed it, sent with every list request, and compared with 1, 2 and 3 to
     * choose a media folder in the receiver and a viewer in dialog_stopservice.
     */
    public int type_file;
    public DbAdapter dbInst;
    public AVLoadingIndicatorView pb_fav;
    public ImageView iv_fav;
    public Obj_Model model_course, model_train;
    /**
     * Holds the complete unpaged file list from the "download all" request, apart from the paged
     * list_files.
     */
    public List<Obj_Data> list_allfiles = new ArrayList<>();
    public Obj_Data obj_data;
    /**
     * Only one PDF decryption runs at a time: a new request cancels the running task before it
     * replaces this reference.
     */
    public DownloadFileAsync pdfTask;
    public BottomSheetDialog mBottomSheetDialog;
    public List<Obj_Configs> configs;
    /**
     * Both start true and are turned off only by the matching config entries in setConfig. They
     * are passed to the adapter constructor, so setConfig must run before createAdapter.
     */
    public boolean active_price = true, active_favFile = true;
    /**
     * Kept so initi_fileList can remove the old listener before it adds a new one. Without this,
     * every retry would stack another listener that loads more pages.
     */
    private EndlessRecyclerOnScrollListener fileScrollListener;

    /**
     * Registers broadcastReceiver for four local actions. It is called from each onResume and
     * matched by the unregister in onPause, so one registration is active while the fragment is
     * resumed.
     */
    private void alnregisterReceiver() {

        // The anonymous IntentFilter subclass adds the extra actions in an instance initializer.
        // The filter therefore matches "player_string" and the three added actions.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(broadcastReceiver,
                new IntentFilter("player_string") {
                    {
                        addAction("pause_string");
                        addAction("state_string");
                        addAction("finish_download");
                    }
                }
        );
    }

    /**
     * Keeps the highlighted "now playing" row and the download status of the selected row in step
     * with the player service and the download service. It works only with the actions registered
     * in alnregisterReceiver. Any failure, such as a missing extra, is caught and printed, so a
     * bad broadcast never crashes the fragment.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context contxt, Intent intent) {
            try {
                // A "player_string" broadcast records the playing file id in the adapter without
                // redrawing the list. "pause_string" clears the id and redraws.
                if (intent.getAction().equals("player_string")) {
                    Par_Music music = intent.getParcelableExtra("musicpl");
                    currentPlayFileId = music.getId_current_file();
                    adapter.setId_current_play_file(currentPlayFileId);
                } else if (intent.getAction().equals("pause_string")) {
                    adapter.setId_current_play_file("");
                    adapter.notifyDataSetChanged();
                }
                // "state_string" both records the playing file id and redraws the list, so the
                // highlight shows right after the service reports its state.
                if (intent.getAction().equals("state_string")) {
                    Par_Music music = intent.getParcelableExtra("musicpl");
                    currentPlayFileId = music.getId_current_file();
                    adapter.setId_current_play_file(currentPlayFileId);
                    adapter.notifyDataSetChanged();
                }
                // A finished download is checked against the row at selectedIndex only. The list
                // must be non-empty, so get(selectedIndex) is not called on an empty list.
                if (intent.getAction().equals("finish_download")) {
                    if (Frg_Type_File.downloadState == 1) {
                        if (list_files.size() > 0) {
                            String link_decrepted = "";
                            try {
                                // If decryption throws, link_decrepted keeps its initial value and
                                // the exception is printed. The file checks below then use that
                                // initial value as the file name.
                                link_decrepted = decrypte_link(list_files.get(selectedIndex).getFile().getPath());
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
                            // The same encrypted file name is looked up in the voice, video and
                            // PDF folders; type_file decides which folder counts.
                            File mediaFileVoice = new File(Global.GET_DIRECTORY_FILE_VOICE, Global.namefileEncrtput(link_decrepted));
                            File mediaFileVideo = new File(Global.GET_DIRECTORY_FILE_VIDEO, Global.namefileEncrtput(link_decrepted));
                            File mediaFilePdf = new File(Global.GET_DIRECTORY_FILE_PDF, Global.namefileEncrtput(link_decrepted));
                            // A file counts as complete only when it exists and its byte length
                            // equals getSize() * 1024. For example, a reported size of 2048 needs
                            // exactly 2,097,152 bytes on disk, and the folder must match type_file
                            // (2 voice, 1 video, 3 PDF).
                            if ((mediaFileVoice.exists() && mediaFileVoice.length() == list_files.get(selectedIndex).getFile().getSize() * 1024 && type_file == 2)
                                    || (mediaFileVideo.exists() && mediaFileVideo.length() == list_files.get(selectedIndex).getFile().getSize() * 1024 && type_file == 1)
                                    || (mediaFilePdf.exists() && mediaFilePdf.length() == list_files.get(selectedIndex).getFile().getSize() * 1024 && type_file == 3)

                            ) {
                                try {
                                    ((Act_Course_Single) context).show_downloaded_ornot(true,list_files.get(selectedIndex).getFile().getType() );
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                // Marks the row with status 2, the value this class writes
                                // whenever a complete local copy is found. It also moves
                                // downloadState to 2, so repeated broadcasts do not redo the
                                // check.
                                list_files.get(selectedIndex).setStatus(2);
                                downloadState = 2;
                            } else {
                                try {
                                    ((Act_Course_Single) context).show_downloaded_ornot(false,list_files.get(selectedIndex).getFile().getType());
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    };

    /**
     * Inflates the layout and binds the views. It then builds the database, preference and
     * presenter objects that every other method relies on, and prepares the adapter. Loading
     * starts only when the host later calls initi_fileList.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_type_file, container, false);
        // Binding must come first, because every @BindView field used below and in later callbacks
        // is null until ButterKnife fills it.
        ButterKnife.bind(this, view);
        context = getActivity();
        sharedPreference = new ClsSharedPreference(context);
        dbInst = new DbAdapter(context);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_video_file(this);
        listFilesPresenter = new Frg_Type_FilePresenter(apiInterface, this, getActivity(), this);
        rlMain.setBackgroundColor(context.getResources().getColor(R.color.white));
        rlNoWifi.setBackgroundColor(context.getResources().getColor(R.color.white));
        rlRetry.setBackgroundColor(context.getResources().getColor(R.color.white));
        rlLoading.setBackgroundColor(context.getResources().getColor(R.color.white));
        // setConfig must run before createAdapter, because the adapter constructor takes
        // active_price and active_favFile.
        setConfig();
        createAdapter();
        return view;
    }

    /**
     * Reads two feature switches from the config list that Splash loaded. Entry 2 turns prices off
     * when its type is 3 and its status is 0, and entry 3 turns favourites off when its type is 4
     * and its status is 0. With a shorter or missing list, the exception is caught and both flags
     * stay true.
     */
    private void setConfig() {
        try {
            configs = new ArrayList<>();
            configs = Splash.CONFIGS;
            if (configs.get(2).getType() == 3 && configs.get(2).getStatus() == 0)
                active_price = false;
            if (configs.get(3).getType() == 4 && configs.get(3).getStatus() == 0)
                active_favFile = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles one page of files from the presenter. It records the price and the two header
     * models, appends the page to list_files, merges statuses from the database, and decides
     * whether more pages exist. Any exception is printed and leaves the list as it was at that
     * point.
     */
    @Override
    public void Get_List_Files(Ser_Products_Single ser_Products_Single) {
        try {
            adapter.setListener(this);
            price = ser_Products_Single.getData().getInformation().getPrice();
            // The product price string sets payment_status; "-2" gives 1 and any other value gives
            // 0. If price is null, the equals call throws and the outer catch skips the rest of
            // the page.
            if (price.equals("-2"))
                payment_status = 1;
            else
                payment_status = 0;

            // Only page 1 clears the list; later pages are appended to it, which builds the
            // endless scroll.
            if (current_paging == 1) {
                if (!list_files.isEmpty())
                    list_files.clear();
            }
            model_train = new Obj_Model();
            model_course = new Obj_Model();

            model_train.set_title(ser_Products_Single.getData().getParent().getTitle() + "");
            model_train.set_uuid(ser_Products_Single.getData().getParent().getUuid() + "");
            model_train.set_image_path(ser_Products_Single.getData().getParent().getImagePath()
            );

            model_course.set_title(ser_Products_Single.getData().getInformation().getTitle() + "");
            model_course.set_uuid(ser_Products_Single.getData().getInformation().getUuid() + "");
            model_course.setPrice(ser_Products_Single.getData().getInformation().getPrice() + "");
            model_course.set_image_path(ser_Products_Single.getData().getInformation().getImage()
            );

            // The item-count check comes after the append, so the message shows only when the page
            // and all earlier pages are empty.
            list_files.addAll(ser_Products_Single.getData().getList());
            tvNotItem.setText("فایلی یافت نشد");
            if (list_files.size() == 0) {
                tvNotItem.setVisibility(View.VISIBLE);
            } else {
                tvNotItem.setVisibility(View.GONE);
            }

            // The database is opened and closed around each call, and no connection is held
            // between callbacks.
            dbInst.open();
            lst_media_mob_by_status = dbInst.SELECT_LISTMEDIA(product_uuid);
            dbInst.close();
            // For each database row, the first file whose decrypted path contains the row's token
            // takes the row's status, and the inner loop stops there. Files with no matching row
            // keep the status the server sent.
            for (int i = 0; i < lst_media_mob_by_status.size(); i++) {
                checkexisted = false;
                for (int j = 0; j < list_files.size(); j++) {
                    String rr = "";
                    try {
                        rr = decrypte_link(list_files.get(j).getFile().getPath());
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
                    if (rr.contains(lst_media_mob_by_status.get(i).getToken())) {
                        list_files.get(j).setStatus(lst_media_mob_by_status.get(i).getStatus());
                        checkexisted = true;
                        break;
                    }
                }
            }
            // On the first page mHaveMoreDataToLoad is still false, reset by initi_fileList, so
            // the adapter is attached here. Later pages only refresh the adapter that is already
            // attached.
            adapter.setData(list_files, product_uuid, model_train, model_course);
            if (!mHaveMoreDataToLoad)
                rvListFiles.setAdapter(adapter);
            else
                adapter.notifyDataSetChanged();
            // A full page means more may follow. With perPage 10, a page of 10 sets the flag and a
            // page of 7 clears it, which stops the scroll listener from asking for more.
            if (ser_Products_Single.getData().getList().size() == ser_Products_Single.getData().getMeta().getPerPage())
                mHaveMoreDataToLoad = true;
            else
                mHaveMoreDataToLoad = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the unpaged "download all" response. It replaces list_allfiles, merges statuses from
     * the database with the same token match used for pages, and passes the list to
     * start_alldownload. If lst_media_mob_by_status is still null, because no page or resume has
     * loaded it, clear() throws and the outer catch ends the handler.
     */
    @Override
    public void Get_List_File_all_filess(Ser_all_file ser_all_file) {
        try {
            list_downloaded_file_is_null = true;
            if (!list_allfiles.isEmpty())
                list_allfiles.clear();
            // The old database rows are cleared before the fresh query, so rows from an earlier
            // product or request are not reused.
            if (!lst_media_mob_by_status.isEmpty())
                lst_media_mob_by_status.clear();
            list_allfiles.addAll(ser_all_file.getData());
            dbInst.open();
            lst_media_mob_by_status = dbInst.SELECT_LISTMEDIA(product_uuid);
            dbInst.close();
            // Any existing database row for the product turns on the status updates in
            // insertFileForAllDownload.
            if (lst_media_mob_by_status.size() > 0)
                list_downloaded_file_is_null = false;
            for (int i = 0; i < lst_media_mob_by_status.size(); i++) {
                checkexisted = false;
                for (int j = 0; j < list_allfiles.size(); j++) {
                    String rr = "";
                    try {
                        rr = decrypte_link(list_allfiles.get(j).getFile().getPath());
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
                    if (rr.contains(lst_media_mob_by_status.get(i).getToken())) {
                        list_allfiles.get(j).setStatus(lst_media_mob_by_status.get(i).getStatus());
                        checkexisted = true;
                        break;
                    }
                }
            }

            // The merged statuses must be in place before this call, because start_alldownload
            // skips rows whose status is already 2.
            start_alldownload(list_allfiles);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the result of the favourite request started by set_clicked_fav. It updates the row
     * at position and the icon that set_clicked_fav stored, and shows a short message. A false
     * status from the server changes nothing.
     */
    @Override
    public void Favorite_Store(Ser_Favorite_Store ser_Favorite_Store) {
        try {
            if (ser_Favorite_Store.isStatus()) {
                sharedPreference.setfav_file(true);
                if (ser_Favorite_Store.getBookmark() == 1) {
                    // The bookmark value from the server decides the new state: 1 sets the filled
                    // icon, and any other value clears it.
                    list_files.get(position).setBookmark(1);
                    iv_fav.setImageResource(R.drawable.ic_fav_new_check);
                    Toast.makeText(context, "به لیست علاقه مندی ها اضافه شد", Toast.LENGTH_SHORT).show();
                } else {
                    list_files.get(position).setBookmark(0);
                    iv_fav.setImageResource(R.drawable.ic_fav_new);
                    Toast.makeText(context, "از لیست علاقه مندی ها حذف شد", Toast.LENGTH_SHORT).show();

                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Creates the adapter, the empty list_files and the vertical layout manager. The adapter is
     * not attached to the RecyclerView until the first page arrives in Get_List_Files.
     */
    @SuppressLint("WrongConstant")
    public void createAdapter() {
        adapter = new Adapter_List_File_New(context, active_price, active_favFile,
                (fileUuid, downloadPath, index, free, freeFile, type) -> {
                    Frg_Type_File.fileUuid = fileUuid;
                    if (Global.NetworkConnection()) {
                        listFilesPresenter.freeFile(sharedPreference.get_api_token(), sharedPreference.get_uuid(), fileUuid, 0, downloadPath, index, freeFile, type);
                    } else {
                        rlNoWifi.setVisibility(View.VISIBLE);
                    }
                });
        // list_files is created here, so createAdapter must run before any page, receiver or
        // resume code reads it.
        list_files = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvListFiles.setNestedScrollingEnabled(true);
        rvListFiles.setLayoutManager(mLayoutManager);
        // Sets the recycled-view pool to keep no views of type 1, so each such row is inflated
        // fresh instead of reused.
        rvListFiles.getRecycledViewPool().setMaxRecycledViews(1, 0);
    }

    /**
     * Handles a tap on a row that is allowed to be used, meaning price "-2" or "0". A complete
     * local copy is recorded if needed and then played. Otherwise the row's download is queued,
     * with the database row chosen by its current status, and the download list opens. Price "-3"
     * shows a message; any other price opens the buy dialog. Passing null for the list uses
     * list_files.
     */
    public void insertFile(List<Obj_Data> list_files_nullable, int position_click) {
        try {
            // A null list falls back to list_files, so position_click must then be an index into
            // list_files.
            if (list_files_nullable == null) {
                list_files_nullable = list_files;
            }
            // Only these two price values let a file be downloaded or played here; every other
            // value is handled in the branches at the end.
            if (list_files_nullable.get(position_click).getPrice().equals("-2") || list_files_nullable.get(position_click).getPrice().equals("0")) {
                String link_decrepted = "";
                try {
                    link_decrepted = decrypte_link(list_files_nullable.get(position_click).getFile().getPath());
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
                File mediaFileVoice = new File(Global.GET_DIRECTORY_FILE_VOICE, Global.namefileEncrtput(link_decrepted));
                File mediaFileVideo = new File(Global.GET_DIRECTORY_FILE_VIDEO, Global.namefileEncrtput(link_decrepted));
                File mediaFilePdf = new File(Global.GET_DIRECTORY_FILE_PDF, Global.namefileEncrtput(link_decrepted));
                // Unlike the receiver, this check accepts a complete copy in any of the three
                // folders, whatever the fragment's type_file is.
                if ((mediaFileVoice.exists() && mediaFileVoice.length() == list_files_nullable.get(position_click).getFile().getSize() * 1024)
                        || (mediaFileVideo.exists() && mediaFileVideo.length() == list_files_nullable.get(position_click).getFile().getSize() * 1024)
                        || (mediaFilePdf.exists() && mediaFilePdf.length() == list_files_nullable.get(position_click).getFile().getSize() * 1024)

                ) {
                    dbInst.open();
                    int idfile = dbInst.getIdFileMediaByLink(link_decrepted);
                    dbInst.close();
                    // getIdFileMediaByLink returning 0 is treated as "no row yet". A row with
                    // status 2 is then inserted, so a file found on disk is listed as downloaded
                    // even if it was never queued here.
                    if (idfile == 0) {
                        dbInst.open();
                        Obj_File obj_file = new Obj_File();
                        obj_file.setName(list_files_nullable.get(position_click).getTitle());
                        obj_file.setStatus(2);
                        obj_file.setToken(link_decrepted);
                        obj_file.setName_course(model_course.get_title());
                        obj_file.setName_train(model_train.get_title());
                        obj_file.setId_course(model_course.get_uuid());
                        obj_file.setSize(list_files_nullable.get(position_click).getFile().getSize());
                        obj_file.setTime(list_files_nullable.get(position_click).getFile().getTime());
                        obj_file.setType(list_files_nullable.get(position_click).getFile().getType());
                        obj_file.setId(list_files_nullable.get(position_click).getUuid());
                        obj_file.setSort(list_files_nullable.get(position_click).getSort());
                        obj_file.setId_train(model_train.get_uuid());
                        obj_file.setImg_train(model_train.get_image_path());
                        obj_file.setCourse_img(model_course.get_image_path());
                        obj_file.setImg(list_files_nullable.get(position_click).getImagePath());
                        obj_file.setUser_id(sharedPreference.get_uuid());
                        // Integer.parseInt cannot fail here, because this branch accepts only the
                        // prices "-2" and "0", which become -2 and 0.
                        obj_file.setIs_free(Integer.parseInt(list_files_nullable.get(position_click).getPrice()));

                        dbInst.INSERT_Files(obj_file);
                        dbInst.close();
                        list_files_nullable.get(position_click).setStatus(2);
                        adapter.notifyDataSetChanged();
                    }
                    // If the player service is already running, audio is handed to it and other
                    // types go through the stop-audio dialog. Otherwise the file starts directly.
                    if (isMyServiceRunning(PlayerService.class)) {
                        play_file_whenservicerun(position_click, link_decrepted);
                    } else {
                        play_file(position_click, link_decrepted);
                    }

                } else {
                    // Status -1 means the row matched no database row during the last merge. A new
                    // row is inserted with status 0, which starts the download queue entry.
                    if (list_files_nullable.get(position_click).getStatus() == -1) {
                        dbInst.open();
                        Obj_File obj_file = new Obj_File();
                        obj_file.setName(list_files_nullable.get(position_click).getTitle());
                        obj_file.setStatus(0);
                        obj_file.setToken(link_decrepted);
                        obj_file.setName_course(model_course.get_title());
                        obj_file.setName_train(model_train.get_title());
                        obj_file.setId_course(model_course.get_uuid());
                        obj_file.setSize(list_files_nullable.get(position_click).getFile().getSize());
                        obj_file.setTime(list_files_nullable.get(position_click).getFile().getTime());
                        obj_file.setType(list_files_nullable.get(position_click).getFile().getType());
                        obj_file.setId(list_files_nullable.get(position_click).getUuid());
                        obj_file.setSort(list_files_nullable.get(position_click).getSort());
                        obj_file.setId_train(model_train.get_uuid());
                        obj_file.setImg_train(model_train.get_image_path());
                        obj_file.setCourse_img(model_course.get_image_path());
                        obj_file.setImg(list_files_nullable.get(position_click).getImagePath());
                        obj_file.setUser_id(sharedPreference.get_uuid());
                        obj_file.setIs_free(Integer.parseInt(list_files_nullable.get(position_click).getPrice()));
                        dbInst.INSERT_Files(obj_file);
                        dbInst.close();
                        list_files_nullable.get(position_click).setStatus(0);
                    } else if (list_files_nullable.get(position_click).getStatus() == 1) {
                        dbInst.open();
                        dbInst.UPDATE_STATUS_DOWNLOAD(link_decrepted, 0);
                        dbInst.close();
                        list_files_nullable.get(position_click).setStatus(0);

                    } else if (list_files_nullable.get(position_click).getStatus() == 2) {
                        dbInst.open();
                        dbInst.DELETE_BYID_File(list_files_nullable.get(position_click).getUuid());
                        Obj_File obj_file = new Obj_File();
                        obj_file.setName(list_files_nullable.get(position_click).getTitle());
                        obj_file.setStatus(0);
                        obj_file.setToken(link_decrepted);
                        obj_file.setName_course(model_course.get_title());
                        obj_file.setName_train(model_train.get_title());
                        obj_file.setId_course(model_course.get_uuid());
                        obj_file.setSize(list_files_nullable.get(position_click).getFile().getSize());
                        obj_file.setTime(list_files_nullable.get(position_click).getFile().getTime());
                        obj_file.setType(list_files_nullable.get(position_click).getFile().getType());
                        obj_file.setId(list_files_nullable.get(position_click).getUuid());
                        obj_file.setId_train(model_train.get_uuid());
                        obj_file.setSort(list_files_nullable.get(position_click).getSort());
                        obj_file.setImg_train(model_train.get_image_path());
                        obj_file.setCourse_img(model_course.get_image_path());
                        obj_file.setImg(list_files_nullable.get(position_click).getImagePath());
                        obj_file.setUser_id(sharedPreference.get_uuid());
                        obj_file.setIs_free(Integer.parseInt(list_files_nullable.get(position_click).getPrice()));
                        dbInst.INSERT_Files(obj_file);
                        dbInst.close();
                        list_files_nullable.get(position_click).setStatus(0);
                    }
                    // After any queue change the list is redrawn and the download list opens, with
                    // this file's uuid as "id_file".
                    adapter.notifyDataSetChanged();
                    Intent i = new Intent(context, Act_ListDownload.class);
                    i.putExtra("id_file", list_files_nullable.get(position_click).getUuid());
                    context.startActivity(i);
                    context.overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                }

            } else if (list_files_nullable.get(position_click).getPrice().equals("-3")) {
                Toast.makeText(context, "این کلاس قابل خرید نیست", Toast.LENGTH_SHORT).show();
            } else {
                showdialogBuy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does the same status and database work as insertFile for one row of a bulk download. It does
     * not play anything and does not open any screen, and start_alldownload opens the download
     * list once at the end. Rows with any other price are skipped without a message.
     */
    public void insertFileForAllDownload(List<Obj_Data> list_files_nullable, int position_click) {
        try {

            if (list_files_nullable == null) {
                list_files_nullable = list_files;
            }
            if (list_files_nullable.get(position_click).getPrice().equals("-2") || list_files_nullable.get(position_click).getPrice().equals("0")) {
                String link_decrepted = "";
                try {
                    link_decrepted = decrypte_link(list_files_nullable.get(position_click).getFile().getPath());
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
                File mediaFileVoice = new File(Global.GET_DIRECTORY_FILE_VOICE, Global.namefileEncrtput(link_decrepted));
                File mediaFileVideo = new File(Global.GET_DIRECTORY_FILE_VIDEO, Global.namefileEncrtput(link_decrepted));
                File mediaFilePdf = new File(Global.GET_DIRECTORY_FILE_PDF, Global.namefileEncrtput(link_decrepted));
                if ((mediaFileVoice.exists() && mediaFileVoice.length() == list_files_nullable.get(position_click).getFile().getSize() * 1024)
                        || (mediaFileVideo.exists() && mediaFileVideo.length() == list_files_nullable.get(position_click).getFile().getSize() * 1024)
                        || (mediaFilePdf.exists() && mediaFilePdf.length() == list_files_nullable.get(position_click).getFile().getSize() * 1024)

                ) {
                    dbInst.open();
                    int idfile = dbInst.getIdFileMediaByLink(link_decrepted);
                    dbInst.close();

                    if (idfile == 0) {
                        dbInst.open();
                        Obj_File obj_file = new Obj_File();
                        obj_file.setName(list_files_nullable.get(position_click).getTitle());
                        obj_file.setStatus(2);
                        obj_file.setToken(link_decrepted);
                        obj_file.setName_course(model_course.get_title());
                        obj_file.setName_train(model_train.get_title());
                        obj_file.setId_course(model_course.get_uuid());
                        obj_file.setSize(list_files_nullable.get(position_click).getFile().getSize());
                        obj_file.setTime(list_files_nullable.get(position_click).getFile().getTime());
                        obj_file.setType(list_files_nullable.get(position_click).getFile().getType());
                        obj_file.setId(list_files_nullable.get(position_click).getUuid());
                        obj_file.setSort(list_files_nullable.get(position_click).getSort());
                        obj_file.setId_train(model_train.get_uuid());
                        obj_file.setImg_train(model_train.get_image_path());
                        obj_file.setCourse_img(model_course.get_image_path());
                        obj_file.setImg(list_files_nullable.get(position_click).getImagePath());
                        obj_file.setUser_id(sharedPreference.get_uuid());
                        obj_file.setIs_free(Integer.parseInt(list_files_nullable.get(position_click).getPrice()));

                        // When database rows already exist for the product, the status stored for
                        // this link is set as well before the insert, so an older row agrees with
                        // the new one.
                        if (!list_downloaded_file_is_null)
                            dbInst.UPDATE_STATUS_DOWNLOAD(link_decrepted, 2);
                        dbInst.INSERT_Files(obj_file);
                        dbInst.close();
                        list_files_nullable.get(position_click).setStatus(2);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    if (list_files_nullable.get(position_click).getStatus() == -1) {
                        dbInst.open();
                        Obj_File obj_file = new Obj_File();
                        obj_file.setName(list_files_nullable.get(position_click).getTitle());
                        obj_file.setStatus(0);
                        obj_file.setToken(link_decrepted);
                        obj_file.setName_course(model_course.get_title());
                        obj_file.setName_train(model_train.get_title());
                        obj_file.setId_course(model_course.get_uuid());
                        obj_file.setSize(list_files_nullable.get(position_click).getFile().getSize());
                        obj_file.setTime(list_files_nullable.get(position_click).getFile().getTime());
                        obj_file.setType(list_files_nullable.get(position_click).getFile().getType());
                        obj_file.setId(list_files_nullable.get(position_click).getUuid());
                        obj_file.setSort(list_files_nullable.get(position_click).getSort());
                        obj_file.setId_train(model_train.get_uuid());
                        obj_file.setImg_train(model_train.get_image_path());
                        obj_file.setCourse_img(model_course.get_image_path());
                        obj_file.setImg(list_files_nullable.get(position_click).getImagePath());
                        obj_file.setUser_id(sharedPreference.get_uuid());
                        obj_file.setIs_free(Integer.parseInt(list_files_nullable.get(position_click).getPrice()));
                        dbInst.INSERT_Files(obj_file);
                        if (!list_downloaded_file_is_null)
                            dbInst.UPDATE_STATUS_DOWNLOAD(link_decrepted, 0);
                        dbInst.close();
                        list_files_nullable.get(position_click).setStatus(0);
                    } else if (list_files_nullable.get(position_click).getStatus() == 1) {
                        dbInst.open();
                        dbInst.UPDATE_STATUS_DOWNLOAD(link_decrepted, 0);
                        dbInst.close();
                        list_files_nullable.get(position_click).setStatus(0);

                    } else if (list_files_nullable.get(position_click).getStatus() == 2) {
                        dbInst.open();
                        dbInst.DELETE_BYID_File(list_files_nullable.get(position_click).getUuid());
                        Obj_File obj_file = new Obj_File();
                        obj_file.setName(list_files_nullable.get(position_click).getTitle());
                        obj_file.setStatus(0);
                        obj_file.setToken(link_decrepted);
                        obj_file.setName_course(model_course.get_title());
                        obj_file.setName_train(model_train.get_title());
                        obj_file.setId_course(model_course.get_uuid());
                        obj_file.setSize(list_files_nullable.get(position_click).getFile().getSize());
                        obj_file.setTime(list_files_nullable.get(position_click).getFile().getTime());
                        obj_file.setType(list_files_nullable.get(position_click).getFile().getType());
                        obj_file.setId(list_files_nullable.get(position_click).getUuid());
                        obj_file.setId_train(model_train.get_uuid());
                        obj_file.setSort(list_files_nullable.get(position_click).getSort());
                        obj_file.setImg_train(model_train.get_image_path());
                        obj_file.setCourse_img(model_course.get_image_path());
                        obj_file.setImg(list_files_nullable.get(position_click).getImagePath());
                        obj_file.setUser_id(sharedPreference.get_uuid());
                        obj_file.setIs_free(Integer.parseInt(list_files_nullable.get(position_click).getPrice()));
                        if (!list_downloaded_file_is_null)
                            dbInst.UPDATE_STATUS_DOWNLOAD(link_decrepted, 0);
                        dbInst.INSERT_Files(obj_file);
                        dbInst.close();
                        list_files_nullable.get(position_click).setStatus(0);
                    }
                    adapter.notifyDataSetChanged();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reverses the server's path encoding: Base64-decode, then AES in CBC mode with PKCS5 padding,
     * using Global.key_token and a fixed 16-character initial vector. It returns the result as
     * UTF-8 text. Every exception reaches the caller, and each caller catches them and keeps its
     * default link.
     */
    public String decrypte_link(String encrypedString) throws UnsupportedEncodingException,
            InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        // The initial vector is the same for every call, so the same encrypted input always gives
        // the same output, and tokens stored in the database can be compared with it.
        String initialVector = "0000000000000000";
        AlgorithmParameterSpec paramSpec = new IvParameterSpec(initialVector.getBytes());
        byte[] key_par = Global.key_token.getBytes();
        SecretKeySpec keySpec = new SecretKeySpec(key_par, "AES");
        Cipher cipher = null;
        // The transformation must match the server's encryption exactly. A different mode or
        // padding would throw BadPaddingException or produce unreadable text.
        cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, keySpec, paramSpec);
        // Base64.DEFAULT accepts line breaks in the input, so wrapped server strings decode the
        // same as single-line ones.
        byte[] decodeString = Base64.decode(encrypedString.getBytes(), Base64.DEFAULT);
        byte[] ss = cipher.doFinal(decodeString);
        String init_string = "";
        byte[] ss2 = ss;

        // jj counts every zero byte in the result, wherever it is, and that many bytes are cut
        // from the end. For example, 20 bytes with 4 zero bytes keep only the first 16.
        if (ss.length > 0) {
            // shorten the result by the number of zero bytes it contains
            int jj = 0;
            for (int i = ss.length - 1; i >= 0; i--) {
                if (ss[i] == 0) {
                    jj++;
                }
            }
            if (jj > 0) {
                ss2 = new byte[ss.length - jj];
                System.arraycopy(ss, 0, ss2, 0, ss.length - jj);
            }
            // The bytes are decoded as UTF-8. An empty result skips the zero count and is decoded
            // as it is in the else branch.
            init_string = new String(ss2, "UTF-8");
            return init_string;
        } else {
            ss2 = ss;
            init_string = new String(ss2, "UTF-8");

            return init_string;
        }
    }

    /**
     * Queues every row that may be used and is not yet at status 2, through
     * insertFileForAllDownload. It then closes any open download-list screen and opens a new one,
     * or shows a message when nothing was queued.
     */
    private void start_alldownload(List<Obj_Data> list) {
        Boolean empty_download_list = true;
        try {
            for (int i = 0; i < list.size(); i++) {
                String price = list.get(i).getPrice();
                // Rows priced "-1" or "-3" are skipped, and so is any price other than "-2" or
                // "0", so they never get a database row.
                if (price.equals("-1") || price.equals("-3")) {
                } else {
                    if (price.equals("-2") || price.equals("0")) {
                        // Status 2 rows are left out, so a bulk download does not fetch files that
                        // already have a complete local copy.
                        if (list.get(i).getStatus() != 2) {
                            insertFileForAllDownload(list, i);
                            empty_download_list = false;
                        }

                    }
                }
            }
            // Finishing the old download-list instance first means the screen opened below is
            // built again and lists the rows just queued.
            if (Act_ListDownload.getInstance() != null)
                Act_ListDownload.getInstance().finish();
            if (empty_download_list) {
                Toast.makeText(context, "فایلی برای دانلود وجود ندارد!", Toast.LENGTH_SHORT).show();
            } else {
                Intent i = new Intent(context, Act_ListDownload.class);
                context.startActivity(i);
                context.overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts loading from page 1 and attaches a fresh endless-scroll listener for later pages. It
     * needs product_uuid and type_file from set_uuid_typefile. When offline, only the
     * no-connection panel is shown, and the old list and listener stay as they were.
     */
    public void initi_fileList() {
        try {
            if (Global.NetworkConnection()) {
                // The flag is reset before the request so Get_List_Files attaches the adapter for
                // the first page instead of only redrawing it.
                current_paging = 1;
                mHaveMoreDataToLoad = false;
                listFilesPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, type_file, current_paging, 0);
                // The previous listener is removed before a new one is added, because each retry
                // through clicktvAll_tryconnection calls this method again.
                if (fileScrollListener != null)
                    rvListFiles.removeOnScrollListener(fileScrollListener);
                fileScrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
                    @Override
                    public void onLoadMore(int current_page) {
                        // The page counter goes up on every load-more event. The request is sent
                        // only while the last page came back full.
                        current_paging++;
                        if (mHaveMoreDataToLoad)
                            listFilesPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, type_file, current_paging, 0);
                    }
                };
                rvListFiles.addOnScrollListener(fileScrollListener);
            } else {
                rlNoWifi.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the product and file type used by every list, bulk and favourite request. It must run
     * before initi_fileList.
     */
    public void set_uuid_typefile(String product_uuid, int type_file, Activity activity) {
        this.product_uuid = product_uuid;
        this.type_file = type_file;
    }

    /**
     * Handles the answer to a free-file request from an adapter row. On success the row's price
     * becomes "-2", so later taps on the row pass the usable-price checks. It then either queues a
     * download and opens the download list, or opens the video player for online viewing. A null
     * response or a false status does nothing.
     */
    @Override
    public void response_freeFile(Ser_Favorite_Store ser_Favorite_Store, String download_path, int index, Adapter_List_File_New.TYPE_FREE_FILE freeFile, String type) {
        if (ser_Favorite_Store != null) {
            if (ser_Favorite_Store.isStatus()) {
                // The price change is only local; it lasts until the next page load replaces the
                // row.
                list_files.get(index).setPrice("-2");
                if (freeFile == Adapter_List_File_New.TYPE_FREE_FILE.DOWNLOAD) {
                    // The adapter records the download path for this row before the download list
                    // opens with the uuid kept in fileUuid.
                    adapter.setStatus(index, download_path);
                    Intent intent = new Intent(context, Act_ListDownload.class);
                    intent.putExtra("id_file", fileUuid);
                    startActivity(intent);
                    if (!ser_Favorite_Store.getMessage().equals(""))
                        Toast.makeText(context, "" + ser_Favorite_Store.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    // For online viewing the full address is the stored file URL prefix followed
                    // by download_path. The favourite control is hidden, and the file's watermark
                    // setting is passed on.
                    Intent toPlayer = new Intent(context, Act_VideoPlayer.class);
                    toPlayer.putExtra("file_name", sharedPreference.get_file_url() + download_path);
                    toPlayer.putExtra("id_file", list_files.get(index).getUuid());
                    toPlayer.putExtra("type", type);
                    toPlayer.putExtra("favVisibility", false);
                    toPlayer.putExtra("watermarkable", list_files.get(index).getFile().getWatermarkable());
                    startActivity(toPlayer);
                }
            }
        }


    }

    /**
     * Stores the tapped row's icon, progress view, position and list for the later callbacks
     * (Favorite_Store, showWaitFav, removeWaitFav). It then sends the favourite request. Replacing
     * list_files with the adapter's list keeps position valid for that list.
     */
    @Override
    public void set_clicked_fav(int position, List<Obj_Data> list_files, ImageView iv_fav, AVLoadingIndicatorView pb_fav) {
        this.iv_fav = iv_fav;
        this.pb_fav = pb_fav;
        this.position = position;
        this.list_files = list_files;
        if (Global.NetworkConnection())
            listFilesPresenter.set_favotite(sharedPreference.get_api_token(), sharedPreference.get_uuid(), list_files.get(position).getUuid(), 1, 0);
        else
            Toast.makeText(getActivity(), R.string.check_net, Toast.LENGTH_SHORT).show();

    }

    /**
     * Cancels the PDF decryption task with interruption when one exists; the progress dialog's
     * stop button calls it.
     */
    public void cancel_asyntask() {
        if (null != pdfTask) {
            pdfTask.cancel(true);
        }
    }

    /**
     * Starts a local file when the player service is not running. Type 2 starts the service with
     * the "startservicep" action and opens the player screen. Type 1 asks the host activity to
     * play the video offline, and types 3 and 4 open the PDF chooser. Errors from the host cast
     * are ignored.
     */
    private void play_file(int position, String pathfile) {
        try {
            // The media type comes from the row at position in list_files, so position must index
            // list_files even when insertFile was given a different list.
            if (list_files.get(position).getFile().getType() == 2) {
                Intent srv = new Intent(context, PlayerService.class);
                srv.setAction("garvidor.company.training.component.action.startservicep");
                srv.putExtra("idfile", list_files.get(position).getUuid());
                srv.putExtra("course_id", model_course.get_uuid());
                srv.putExtra("course_img", model_course.get_image_path());
                srv.putExtra("train_img", model_train.get_image_path());
                // The current course id is saved before the service starts, so it is already
                // stored when the player starts.
                sharedPreference.setIdClassCurrent(model_course.get_uuid());
                context.startService(srv);
                Intent i = new Intent(context, Act_PlayFile.class);
                context.startActivity(i);
            } else if (list_files.get(position).getFile().getType() == 1) {
                try {
                    ((Act_Course_Single) context).play_video(pathfile, list_files.get(position).getUuid(), "offline");
                } catch (Exception ex) {
                }
            } else if (list_files.get(position).getFile().getType() == 3 || list_files.get(position).getFile().getType() == 4) {
                show_pdffile(pathfile);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Used when the player service is already running. Audio (type 2) is sent to the same service
     * with the "init" action, and the player screen opens. Any other type asks first whether to
     * stop the audio.
     */
    private void play_file_whenservicerun(int position, String pathfile) {
        try {
            if (list_files.get(position).getFile().getType() == 2) {
                Intent srv = new Intent(context, PlayerService.class);
                srv.setAction("garvidor.company.training.component.action.init");
                srv.putExtra("idfile", list_files.get(position).getUuid());
                srv.putExtra("course_uuid", model_course.get_uuid());
                srv.putExtra("course_img", model_course.get_image_path());
                srv.putExtra("train_img", model_train.get_image_path());
                sharedPreference.setIdClassCurrent(model_course.get_uuid());
                context.startService(srv);
                Intent i = new Intent(context, Act_PlayFile.class);
                context.startActivity(i);

            } else {
                // The file's own type is passed, but dialog_stopservice picks the viewer from the
                // fragment's type_file field.
                dialog_stopservice(position, list_files.get(position).getFile().getType(), pathfile);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Streams a row's online path through the host activity when its price is "-2" or "0", and
     * otherwise opens the buy dialog. A null list uses list_files, and every exception, such as a
     * host that is not Act_Course_Single, is ignored.
     */
    public void play_online(List<Obj_Data> list_files_nullable, int position_click) {
        try {
            if (list_files_nullable == null) {
                list_files_nullable = list_files;
            }
            if (list_files_nullable.get(position_click).getPrice().equals("-2") || list_files_nullable.get(position_click).getPrice().equals("0")) {
                ((Act_Course_Single) context).play_video(list_files_nullable.get(position_click).getFile().getOnline_path(), list_files_nullable.get(position_click).getUuid(), "online");
            } else {
                showdialogBuy();
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Turns on the download or the online loading flag of one row and redraws, so the adapter can
     * show a spinner on that row while the free-file request runs.
     */
    public void showLoading(Adapter_List_File_New.TYPE_FREE_FILE freeFile, int pos) {
        if (freeFile == Adapter_List_File_New.TYPE_FREE_FILE.DOWNLOAD) {
            list_files.get(pos).setLoadingDownload(true);
        } else {
            list_files.get(pos).setLoadingOnline(true);
        }
        adapter.notifyDataSetChanged();
    }

    public void hideLoading(Adapter_List_File_New.TYPE_FREE_FILE freeFile, int pos) {
        if (freeFile == Adapter_List_File_New.TYPE_FREE_FILE.DOWNLOAD) {
            list_files.get(pos).setLoadingDownload(false);
        } else {
            list_files.get(pos).setLoadingOnline(false);
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * Both the retry panel and the no-connection panel restart loading from page 1.
     */
    @OnClick({R.id.rlRetry, R.id.clickRl_tryconnection})
    public void clicktvAll_tryconnection() {
        initi_fileList();
    }

    /**
     * Starts the bulk download request only when no download service is running, the user is
     * logged in, and the product price is not "-3". If no page has loaded yet, price is null,
     * equals throws, and the catch ends the click without a message.
     */
    @OnClick(R.id.rl_click_download_all)
    public void rl_click_download_all() {
        try {
            // Only one bulk download at a time: while DlResumService runs, a message is shown
            // instead of a request.
            if (!isMyServiceRunning(DlResumService.class)) {
                if (sharedPreference.isLoggedIn()) {
                    if (!price.equals("-3")) {
                        listFilesPresenter.Get_all_file(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, type_file, 0);

                    } else {
                        Toast.makeText(context, "بعد از خرید کلاس قادر به دانلود فایل ها هستید", Toast.LENGTH_SHORT).show();
                    }
                } else
                    showdialogin();
            } else {
                Toast.makeText(context, "بعد از اتمام دانلود فعلی این قابلیت فعال می شود", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a two-button dialog. Confirming opens the login screen, and cancelling only dismisses
     * it.
     */
    private void showdialogin() {
        Dialog_CustomeInst = new Dialog_Custom(context, v -> {
            Dialog_CustomeInst.dismiss();
            startActivity(new Intent(context, Act_Login.class));
        }, v -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * Opens the purchase confirmation. Confirming opens the payment sheet through Payment, with
     * active_price as its isFile argument.
     */
    private void showdialogBuy() {
        Dialog_CustomeInst = new Dialog_Custom(context, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
                // active_price is passed as isFile, so when pricing is turned off by config, the
                // sheet sends the course's uuid and price instead of the selected file's.
                Payment(active_price);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("خرید");
        Dialog_CustomeInst.setMessag("برای استفاده از درس ها ابتدا باید خریداری کنید");
        Dialog_CustomeInst.setOkText("مایل به خریدم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * Opens a bottom sheet with a wallet option and an online option, each starting a payment
     * screen with the uuid and price of the selected file or of the course. A user who is not
     * logged in gets the login dialog instead.
     */
    @Override
    public void Payment(boolean isFile) {
        try {
            // The selected row is copied before the click handlers are made, so both buttons, and
            // the finish_download receiver, use the row selected when the sheet opened.
            selectedIndex = adapter.selectedIndex;
            if (sharedPreference.isLoggedIn()) {
                View sheetView = getLayoutInflater().inflate(R.layout.bottomsheetpayment, null);
                sheetView.findViewById(R.id.tv_pay_bag).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i;
                        if (isFile) {
                            i = new Intent(context, Dialog_Codeoffe_wallet.class);
                            i.putExtra("uuid_value", list_files.get(selectedIndex).getUuid());
                            i.putExtra("price", list_files.get(selectedIndex).getPrice());
                            i.putExtra("type_param", "file");
                        } else {
                            i = new Intent(context, Dialog_Codeoffe_wallet.class);
                            i.putExtra("uuid_value", product_uuid);
                            i.putExtra("price", model_course.getPrice());
                            i.putExtra("type_param", "course");
                        }

                        i.putExtra("product_uuid", product_uuid);
                        startActivity(i);

                    }
                });
                sheetView.findViewById(R.id.tv_pay_online).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i;
                        if (isFile) {
                            i = new Intent(context, Dialog_Codeoff.class);
                            i.putExtra("uuid_value", list_files.get(selectedIndex).getUuid());
                            i.putExtra("price", list_files.get(selectedIndex).getPrice());
                        } else {
                            i = new Intent(context, Dialog_Codeoff.class);
                            i.putExtra("uuid_value", product_uuid);
                            i.putExtra("price", model_course.getPrice());
                        }
                        i.putExtra("type_param", "file");
                        i.putExtra("product_uuid", product_uuid);
                        startActivity(i);

                    }
                });
                this.mBottomSheetDialog = new BottomSheetDialog(context);
                mBottomSheetDialog.setContentView(sheetView);
                mBottomSheetDialog.show();
            } else
                showdialogin();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dialog_stopservice(int position, int typefile, String pathfile) {
        try {
            Dialog_CustomeInst = new Dialog_Custom(context, v -> {
                Dialog_CustomeInst.dismiss();
                if (isMyServiceRunning(PlayerService.class)) {
                    Intent srv = new Intent(context, PlayerService.class);
                    srv.setAction("garvidor.company.training.component.action.stopservicep");
                    context.startService(srv);
                }
                if (type_file == 1) {
                    try {
                        ((Act_Course_Single) context).play_video(pathfile, list_files.get(position).getUuid(), "offline");
                    } catch (Exception ex) {
                    }
                } else if (type_file == 3) {
                    show_pdffile(pathfile);
                }
            }, v -> Dialog_CustomeInst.dismiss());
            Dialog_CustomeInst.setTitle("توقف پخش");
            Dialog_CustomeInst.setMessag("پخش فایل صوتی متوقف شود؟");
            Dialog_CustomeInst.setOkText("بلی");
            Dialog_CustomeInst.setCancelText("نه،ادامه بده");
            Dialog_CustomeInst.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when the system's running-service list has a service whose class name equals
     * the given class's name.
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
     * Returns true when the package manager finds the package, and false when it throws
     * NameNotFoundException.
     */
    private boolean isPackageInstalled(String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * For page 1 the whole list is hidden behind the full-screen loading panel. Later pages keep
     * the list visible and show the small bottom spinner.
     */
    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        if (current_paging == 1) {
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            rlMain.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Swaps the "download all" label for its spinner while the bulk request runs;
     * removeWait_all_files swaps them back.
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
     * Uses the icon and spinner stored by set_clicked_fav, so it must not run before that method
     * has stored them.
     */
    @Override
    public void showWaitFav() {
        pb_fav.setVisibility(View.VISIBLE);
        iv_fav.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWaitFav() {
        pb_fav.setVisibility(View.GONE);
        iv_fav.setVisibility(View.VISIBLE);
    }

    /**
     * Hides every loading and error panel and shows the list, whichever page was loading.
     */
    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    /**
     * Removes the temporary decrypted PDF when the fragment is destroyed, so no plain copy stays
     * after the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        File file1 = new File(Global.GET_DIRECTORY_FILE_PDF + "/namePdfFile.pdf");
        if (file1.exists())
            delete(Global.GET_DIRECTORY_FILE_PDF + "/namePdfFile.pdf");

    }

    private void delete(String link) {
        File file = new File(link);
        if (file.exists()) {
            file.delete();
        }

    }

    /**
     * Stores the decrypted link for the bottom-sheet handlers, which read pdfPath when a button is
     * tapped.
     */
    private void show_pdffile(String filepath) {
        pdfPath = filepath;
        showDialogPdfReader();

    }

    /**
     * Lets the user open the PDF in an external reader or in the app. The in-app choice starts a
     * new decryption task after cancelling any running one.
     */
    private void showDialogPdfReader() {
        View sheetView = getLayoutInflater().inflate(R.layout.bottomsheet_pdfreader, null);
        sheetView.findViewById(R.id.tvExternal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The external reader receives pdfPath as set by show_pdffile, and getActivity
                // supplies the context.
                Global.openWithExternalPdfReaderGarvidor(pdfPath, getActivity());
            }
        });
        sheetView.findViewById(R.id.tvLocal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling first means only the newest task writes the temporary file and opens
                // the viewer.
                if (pdfTask != null) {
                    pdfTask.cancel(true);
                }
                pdfTask = new DownloadFileAsync();
                pdfTask.execute(new String[]{""});
            }
        });

        this.mBottomSheetDialog = new BottomSheetDialog(context);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();
    }

    /**
     * A failed favourite request shows an error and the retry panel; the row's bookmark stays
     * unchanged.
     */
    @Override
    public void onServerFailureFav(Ser_Favorite_Store ser_Favorite_Store) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Makes the "download all" button clickable again after a failed bulk request.
     */
    @Override
    public void onServerFailure_all_files(Ser_all_file ser_all_file) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rl_click_download_all.setClickable(true);
    }

    @Override
    public void onServerFailure_freeFile(Ser_Favorite_Store ser_Favorite_Store, Adapter_List_File_New.TYPE_FREE_FILE freeFile, int position) {
        if (ser_Favorite_Store != null) {
            Log.e("freefile", "" + ser_Favorite_Store.isStatus());
        }

    }

    /**
     * A logout that fails on the server still clears the local session and restarts at Splash with
     * a new task, so no old screen stays on the back stack.
     */
    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_Status_Change) {
        sharedPreference.logoutUser();
        Intent it = new Intent(context, Splash.class);
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(it);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    /**
     * Resets download tracking, registers the receiver, and brings the playing-row highlight up to
     * date. When logged in and online, it reloads every row's status from the database, so
     * downloads changed on other screens show here. It also removes any leftover temporary PDF,
     * such as one left by the in-app viewer. Exceptions are caught and printed.
     */
    @Override
    public void onResume() {
        try {
            // Setting downloadState back to 1 lets the next finish_download broadcast be checked
            // again.
            downloadState = 1;
            alnregisterReceiver();


            // While the player runs, it is sent the "statusid" action. Otherwise no row should
            // look playing, so the highlight is cleared.
            if (isMyServiceRunning(PlayerService.class)) {

                Intent srv = new Intent(context, PlayerService.class);
                srv.setAction("garvidor.company.training.component.action.statusid");
                getActivity().startService(srv);
            } else {
                adapter.setId_current_play_file("");
                adapter.notifyDataSetChanged();

            }
            super.onResume();
            if (sharedPreference.isLoggedIn() && Global.NetworkConnection()) {
                dbInst.open();
                lst_media_mob_by_status = dbInst.SELECT_LISTMEDIA(product_uuid);
                dbInst.close();
                // Every row is set to -1 before the merge, so a row whose database entry was
                // removed elsewhere no longer keeps its old status.
                for (int i = 0; i < list_files.size(); i++) {
                    list_files.get(i).setStatus(-1);
                }
                for (int i = 0; i < lst_media_mob_by_status.size(); i++) {
                    checkexisted = false;
                    for (int j = 0; j < list_files.size(); j++) {
                        String rr = "";
                        try {
                            rr = decrypte_link(list_files.get(j).getFile().getPath());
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
                        if (rr.contains(lst_media_mob_by_status.get(i).getToken())) {
                            list_files.get(j).setStatus(lst_media_mob_by_status.get(i).getStatus());
                            checkexisted = true;
                            break;
                        }
                    }
                }
                adapter.setData(list_files, product_uuid, model_train, model_course);
                adapter.notifyDataSetChanged();

            }
            // The same temporary-file cleanup as onDestroy also runs on resume.
            File file1 = new File(Global.GET_DIRECTORY_FILE_PDF + "/namePdfFile.pdf");
            if (file1.exists())
                delete(Global.GET_DIRECTORY_FILE_PDF + "/namePdfFile.pdf");

        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    /**
     * Unregisters the receiver registered in onResume, so broadcasts never reach a paused fragment
     * and registrations do not build up.
     */
    @Override
    public void onPause() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(broadcastReceiver);
        super.onPause();
    }

    /**
     * Clears the session, restarts at Splash with a cleared task, and shows a short message after
     * the presenter confirms logout.
     */
    @Override
    public void Responce_logout(Ser_Status_Change ser_Status_Change) {
        try {
            sharedPreference.logoutUser();
            Intent it = new Intent(context, Splash.class);
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(it);
            Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sends the logout request, then clears the local session and leaves for Splash right away,
     * without waiting for the presenter's reply.
     */
    @Override
    public void SetLogOut() {
        try {
            // The device id and MAC address go with the request so the server can end this
            // device's session.
            listFilesPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
            sharedPreference.logoutUser();
            Intent intent = new Intent(getActivity(), Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
            startActivity(intent);
            getActivity().finish();

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * A network failure during logout is handled like a successful logout: the session is cleared
     * and Splash restarts.
     */
    @Override
    public void onFailure_logout(String error) {
        sharedPreference.logoutUser();
        Intent it = new Intent(context, Splash.class);
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(it);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onFailure_freeFile(String error, Adapter_List_File_New.TYPE_FREE_FILE freeFile, int position) {

    }

    /**
     * The presenter's end of a free-file request clears that row's loading flag, the counterpart
     * of showWait_freeFile.
     */
    @Override
    public void removeWait_freeFile(Adapter_List_File_New.TYPE_FREE_FILE freeFile, int possition) {
        hideLoading(freeFile, possition);
    }

    @Override
    public void showWait_freeFile(Adapter_List_File_New.TYPE_FREE_FILE freeFile, int position) {

        showLoading(freeFile, position);
    }

    @Override
    public void onFailure_all_files(String error) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rl_click_download_all.setClickable(true);
    }

    @Override
    public void onFailureFav(String error) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String error) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Products_Single ser_plans) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }

    // decrypts the stored pdf into a temporary file and opens it
    public class DownloadFileAsync extends AsyncTask {
        /**
         * Shows a cancelable horizontal progress dialog from 0 to 100 before decryption starts.
         * Its stop button cancels the task through cancel_asyntask.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            mProgressDialog = new ProgressDialog(context);
            mProgressDialog.setMessage("در حال آماده سازی فایل ...");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.setMax(100);
            mProgressDialog.setCancelable(true);
            mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "توقف آماده سازی", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    cancel_asyntask();
                }
            });
            mProgressDialog.show();
        }

        /**
         * Receives the percentage string from doInBackground and moves the progress bar to it; the
         * value must parse as an int.
         */
        @Override
        public void onProgressUpdate(Object[] values) {
            String[] value = (String[]) values;
            Log.d("ANDRO_ASYNC", value[0]);
            mProgressDialog.setProgress(Integer.parseInt(value[0]));
        }

        /**
         * Reads the encrypted file named by Global.namefileEncrtput(pdfPath) from the PDF folder.
         * It decrypts the file with AES in CTR mode with no padding, using Global.key_file and a
         * fixed 16-character initial vector, and writes the plain bytes to the temporary
         * namePdfFile.pdf.
         */
        @Override
        public Object doInBackground(Object[] strings) {
            File encryptedFile = new File(Global.GET_DIRECTORY_FILE_PDF + "/" + Global.namefileEncrtput(pdfPath));
            File outPdf = new File(Global.GET_DIRECTORY_FILE_PDF + "/namePdfFile.pdf");
            FileInputStream fis;
            try {
                fis = null;
                OutputStream os = null;
                try {
                    fis = new FileInputStream(encryptedFile);
                    os = new FileOutputStream(outPdf);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                IvParameterSpec iv = new IvParameterSpec("0000000000000000".getBytes());
                SecretKeySpec skeySpec = new SecretKeySpec(Global.key_file.getBytes(), "AES");
                Cipher cipher = null;
                // CTR mode has no padding, so the output has the same number of bytes as the
                // encrypted input, and the progress below reaches 100 at the end of the file.
                cipher = Cipher.getInstance("AES/CTR/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
                InputStream is = new CipherInputStream(fis, cipher);
                // The input length is cast to int. The percentage below divides by this value, so
                // an empty input file makes the division throw, and the catch then deletes the
                // output.
                int size = (int) encryptedFile.length();
                long len = 0;
                long numBytes = 0;
                try {
                    // Reads in 1 MiB chunks through the CipherInputStream, which decrypts each
                    // chunk as it is read.
                    byte[] mybytearray = new byte[1024 * 1024];
                    while ((numBytes = is.read(mybytearray)) != -1) {
                        len += numBytes;
                        // The percentage is bytes read times 100 divided by the total. For
                        // example, after 1,048,576 of 4,000,000 bytes it reports 26; the product
                        // is computed as a long, so it does not overflow.
                        publishProgress(new String[]{"" + (int) ((len * 100) / size)});
                        os.write(mybytearray, 0, (int) numBytes);
                    }
                } finally {
                    is.close();
                    os.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure deletes the partial output, so openDownloadedPdf finds no file and
                // shows the error message instead of opening a broken PDF.
                outPdf.delete();
            }
            return null;
        }

        /**
         * Under AsyncTask, onPostExecute is not called after a cancel, so a cancelled task never
         * opens the viewer.
         */
        @Override
        public void onPostExecute(Object o) {
            openDownloadedPdf();
        }

        /**
         * Closes the progress dialog, then opens the in-app viewer only if the temporary PDF
         * exists, and otherwise shows an error message.
         */
        public void openDownloadedPdf() {
            mProgressDialog.dismiss();
            File outPdf = new File(Global.GET_DIRECTORY_FILE_PDF + "/namePdfFile.pdf");
            if (outPdf.exists()) {
                Intent it = new Intent(context, Pdfact.class);
                startActivity(it);
            } else {
                Toast.makeText(context, "اشکال در اجرای فایل", Toast.LENGTH_SHORT).show();
            }


        }
    }

}
