/*
 * Lists a course's files in a RecyclerView and sends each tap toward buying, downloading,
 * streaming or opening the file. getItemViewType picks one of four row layouts from the login
 * state, the item's price code, server flags in Splash.CONFIGS and whether a full-size local copy
 * exists. onBindViewHolder fills that layout and wires taps that mostly end in insertFile. Paths
 * arrive encrypted and are read through decrypte_link, and local copies are tracked both in
 * DbAdapter and in each item's status. setListener must run after construction, and setData before
 * binding, because setListener creates the preference, database and formatter helpers that binding
 * uses.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew.Adapter;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Course.Model.Obj_Model;
import garvidor.companyapp.training.Base_Partion.Download.Activity.Act_ListDownload;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Carets;
import garvidor.companyapp.training.Base_Partion.Pdfact;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFile;
import garvidor.companyapp.training.Base_Partion.Quiz.Act_QuizSingle;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;
import garvidor.companyapp.training.utils.TYPE_DECRYPT;

public class Adapter_List_File_New extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row kinds returned by getItemViewType and turned into layouts by onCreateViewHolder. Only
     * their distinctness matters; a value not matched there falls back to the payed-or-free
     * layout.
     */
    public final int VIEWTYPE_BUY = 0;
    public final int VIEWTYPE_LOCK = 1;
    public final int VIEWTYPE_PAYED_OR_FREE = 2;
    public final int VIEWTYPE_DOWNLOADED = 3;

    /**
     * Set in setListener by casting context, so the context must be an Activity; showdialog
     * finishes it after starting the login screen.
     */
    public Activity act_inst;
    /**
     * Items of the current course, set by setData and indexed by adapter position in every bind,
     * tap and status method. getItemCount dereferences it, so it must be set before the
     * RecyclerView asks for a count.
     */
    public List<Obj_Data> listinfo;
    public Context context;
    public OnclickListener listener;

    /**
     * Streaming kind last chosen by getPath, one of the TYPE_VIDEO strings. It is a side effect of
     * that call, so it only describes the row being played right after getPath has run.
     */
    public String playType = "";

    /**
     * Holds whichever bottom sheet was shown last, either the payment sheet or the PDF reader
     * sheet. Sheet buttons and showDownloadResult dismiss through this field, so a newer sheet
     * replaces the older reference.
     */
    public BottomSheetDialog mBottomSheetDialog;

    public Number_Formater_Aln number_formater_aln;
    public ClsSharedPreference sharedPreference;


    /**
     * Train and course that own the listed files, set by setData. Their titles, ids and image
     * paths are copied into every database record and player extra, and model_course price codes
     * gate taps when Active_price is false.
     */
    public Obj_Model model_train, model_course;
    /**
     * Scratch tag list and its adapter, recreated on each bind. They only describe the row bound
     * most recently, because each bind gives its own nested list a separate adapter instance.
     */
    public List<Obj_Carets> carets;
    public Adapter_Carets adapter_carets;
    /**
     * Created in setListener. Every use opens it, runs one query or write and closes it again, so
     * no connection stays open between calls.
     */
    public DbAdapter dbAdapter;
    /**
     * Server feature flags shared with Splash. Code here reads fixed indexes 0, 2, 3 and 23 and
     * tests both getType and getStatus at each, so the list must keep that order and hold at least
     * 24 entries.
     */
    public List<Obj_Configs> configs;
    /**
     * Reused for the login, buy, delete and stop-playback dialogs. Each show replaces the
     * reference, and the button lambdas dismiss through this field, so they act on the dialog
     * created last.
     */
    public Dialog_Custom Dialog_CustomeInst;
    /**
     * Switches how price codes are checked on tap. When false, the item is checked for -1 and the
     * course for -3; when true, the item is checked for both -1 and -3. It is also passed back in
     * every Payment call.
     */
    public boolean Active_price;
    /**
     * Chooses the source folder and the output extension in DownloadFileAsync by comparison with
     * TYPE_DECRYPT values. It stays -1 until an export or a PDF open sets it.
     */
    public int decryptType = -1;
    /**
     * Title of the file being exported. It becomes the output file name in Downloads, which is why
     * isInsideFolder checks the resulting path.
     */
    public String fileTitle;
    public boolean Active_favFile;

    /**
     * Host callback for price 0 files. Instead of playing or queueing such files directly, the
     * adapter hands the decrypted path, the position and a row holder to this service.
     */
    public IFreeFileService freeFileService;
    /**
     * Plain path of the file currently being exported or shown as PDF. DownloadFileAsync derives
     * the stored file name from it, and the external PDF reader receives it unchanged.
     */
    public String decryptedLink;
    /**
     * Type code copied in dialog_stopservice and read later by that dialog's confirm button.
     */
    public int fileType;
    public String id_current_play_file = "";
    /**
     * Keeps at most one export task; each new start cancels the previous task before replacing it.
     */
    public DownloadFileAsync downloadTask;
    /**
     * With 0, a PDF is decrypted to a fixed internal file and then Pdfact opens. With 1, the file
     * is exported to the public Downloads folder and only a toast is shown.
     */
    public int openMode;
    /**
     * Created in onPreExecute and dismissed in onPostExecute or showDownloadResult.
     */
    public ProgressDialog mProgressDialog;
    /**
     * Payed-or-free holder from the latest bind of such a row, or from the latest row or download
     * tap on one. insertFile and the downloaded row's online button pass it to the free-file
     * service.
     */
    public ViewHolderPayedOrFree holderPayedOrFree;
    // the BUY row last tapped: the hosts' Payment(true) buys this file
    public int selectedIndex;

    /**
     * Tells reqFreeFile whether the caller wants the free file streamed or downloaded.
     */
    public enum TYPE_FREE_FILE {PLAY_ONLINE, DOWNLOAD}

    /**
     * Stores the flags and the callback and reads the shared configs. The number formatter,
     * preferences, database and activity are created in setListener, not here.
     */
    public Adapter_List_File_New(Context context_, boolean activePrice, boolean Active_favFile, IFreeFileService freeFileService) {
        this.context = context_;
        this.Active_price = activePrice;
        this.Active_favFile = Active_favFile;
        this.freeFileService = freeFileService;
        setConfigs();
    }

    /**
     * Implemented by the host. insertFile calls it with DOWNLOAD and an empty play type; the
     * online buttons call it with PLAY_ONLINE and the playType that getPath has just set.
     */
    public interface IFreeFileService {
        void reqFreeFile(String uuid, String path, int position, ViewHolderPayedOrFree holderPayedOrFree, TYPE_FREE_FILE type, String playType);
    }

    /**
     * Inflates without attaching to parent, because the RecyclerView attaches rows itself. BUY,
     * DOWNLOADED and LOCK get their own layouts, and every other value gets the payed-or-free
     * layout.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEWTYPE_BUY) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_file_buy, parent, false);
            return new ViewHolderBuy(view);
        } else if (viewType == VIEWTYPE_DOWNLOADED) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_file_downloaded, parent, false);
            return new ViewHolderDownloaded(view);
        } else if (viewType == VIEWTYPE_LOCK) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_file_lock, parent, false);
            return new ViewHolderLock(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_file_payed_and_free, parent, false);
            return new ViewHolderPayedOrFree(view);
        }
    }

    /**
     * Price codes are strings: 0 and -2 mark files the user may open, -1 and -3 mark locked ones,
     * and any other value is a price to pay. A logged-in user with an openable file gets
     * DOWNLOADED when the status is 2 or a full-size local copy exists, otherwise PAYED_OR_FREE.
     * Every other case gets LOCK for -1 or -3, or when config 2 has type 3 and status 0. After
     * that it gets PAYED_OR_FREE for 0 or -2, and BUY for the rest.
     */
    @Override
    public int getItemViewType(int position) {
        if ((sharedPreference.isLoggedIn() && listinfo.get(position).getPrice().equals("-2")) || (sharedPreference.isLoggedIn() && listinfo.get(position).getPrice().equals("0"))) {
            // The stored path is encrypted. If decryption throws, the trace is printed and the
            // method carries on with path_file unchanged instead of failing the bind.
            String path_file = "";
            try {
                path_file = decrypte_link(listinfo.get(position).getFile().getPath());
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

            File file = null;
            // The folder follows the type code: 2 is voice, 1 is video, 0 is image, and anything
            // else is PDF. The file name inside it comes from Global.namefileEncrtput applied to
            // the plain path.
            if (listinfo.get(position).getFile().getType() == 2) {
                file = new File(Global.GET_DIRECTORY_FILE_VOICE, Global.namefileEncrtput(path_file));
            } else if (listinfo.get(position).getFile().getType() == 1) {
                file = new File(Global.GET_DIRECTORY_FILE_VIDEO, Global.namefileEncrtput(path_file));
            } else if (listinfo.get(position).getFile().getType() == 0) {
                file = new File(Global.GET_DIRECTORY_FILE_IMAGE, Global.namefileEncrtput(path_file));
            } else {
                file = new File(Global.GET_DIRECTORY_FILE_PDF, Global.namefileEncrtput(path_file));
            }

            // getSize is in kilobytes, so a complete copy must be exactly size times 1024 bytes.
            // For size 2048 that is 2,097,152 bytes; a partly written file of any other length
            // does not count.
            if (listinfo.get(position).getStatus() == 2 || (file.exists() && file.length() == (listinfo.get(position).getFile().getSize() * 1024))) {
                return VIEWTYPE_DOWNLOADED;
            } else {
                return VIEWTYPE_PAYED_OR_FREE;
            }
        } else {
            // Reached when the user is logged out or the price is neither 0 nor -2. The config 2
            // flag locks every such row, including a free one seen while logged out.
            if (listinfo.get(position).getPrice().equals("-1") || listinfo.get(position).getPrice().equals("-3") ||
                    (configs.get(2).getType() == 3 && configs.get(2).getStatus() == 0)) {
                return VIEWTYPE_LOCK;
            } else {
                if (listinfo.get(position).getPrice().equals("0") || listinfo.get(position).getPrice().equals("-2")) {
                    return VIEWTYPE_PAYED_OR_FREE;
                } else {
                    return VIEWTYPE_BUY;
                }
            }

        }

    }

    /**
     * Casts the holder to its class and fills that layout. Each branch sets the quiz, type badge,
     * tags, thumbnail, title and size, then attaches taps. The final else assumes ViewHolderBuy,
     * which holds because onCreateViewHolder creates only these four classes. Listeners capture
     * the position at bind time and use the item at that index when tapped.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolderLock) {
            // Shows or hides the quiz shortcut for this item.
            checkQuiz(listinfo.get(position), ((ViewHolderLock) holder).tv_quiz, ((ViewHolderLock) holder).rl_quiz);

            // Badge text and background use the same type-code mapping as the folders: 1 is video,
            // 2 is voice, 0 is image, and anything else is PDF.
            if (listinfo.get(position).getFile().getType() == 1) {
                ((ViewHolderLock) holder).tv_type_file.setText(R.string.video_type);
                ((ViewHolderLock) holder).tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_video_file));
            } else if (listinfo.get(position).getFile().getType() == 2) {
                ((ViewHolderLock) holder).tv_type_file.setText(R.string.voice);
                ((ViewHolderLock) holder).tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_voice_file));
            } else if (listinfo.get(position).getFile().getType() == 0) {
                ((ViewHolderLock) holder).tv_type_file.setText(R.string.image);
                ((ViewHolderLock) holder).tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_image_file));
            } else {
                ((ViewHolderLock) holder).tv_type_file.setText(R.string.pdf);
                ((ViewHolderLock) holder).tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_pdf_file));
            }

            ((ViewHolderLock) holder).tvPrice.setVisibility(View.GONE);
            // The tag strip shows only when the item has tags; the config 0 check at the end of
            // the branch may hide it again.
            if (listinfo.get(position).getTags().size() > 0) {
                ((ViewHolderLock) holder).rvList.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderLock) holder).rvList.setVisibility(View.GONE);
            }

            // A new tag adapter and list on every bind keeps a recycled row from showing another
            // item's tags. The loop below copies the item's tags one at a time.
            adapter_carets = new Adapter_Carets(context, "file");
            carets = new ArrayList<>();
            ((ViewHolderLock) holder).rvList.setHasFixedSize(true);
            ((ViewHolderLock) holder).rvList.setNestedScrollingEnabled(true);
            ((ViewHolderLock) holder).rvList.setLayoutManager(new Global.RtlGridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false));
            for (int i = 0; i < listinfo.get(position).getTags().size(); i++) {
                carets.add(listinfo.get(position).getTags().get(i));
            }
            adapter_carets.setData(carets);
            ((ViewHolderLock) holder).rvList.setAdapter(adapter_carets);

            // The thumbnail URL is the server base from preferences plus the item's image path.
            // The placeholder matches the file type, the corners use a 20 pixel radius, and all
            // variants go to the disk cache.
            Glide.with(context).load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                    .placeholder(Global.getPlaceHolderWithType(listinfo.get(position).getFile().getType())).dontAnimate().transform(new RoundedCorners(20)).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(((ViewHolderLock) holder).ivFile);

            ((ViewHolderLock) holder).tvTitle.setSelected(true);
            ((ViewHolderLock) holder).tvTitle.setText(listinfo.get(position).getTitle());
            ((ViewHolderLock) holder).tvTime.setTextColor(ContextCompat.getColor(context, R.color.gray_b0b0b0));
            ((ViewHolderLock) holder).tvTime.setText(" حجم:" + Global.getFileSize(listinfo.get(position).getFile().getSize() * 1024));


            ((ViewHolderLock) holder).rlItem.setOnClickListener(view -> {
                // Tap gate shared by most row buttons. A logged-out user gets the login prompt.
                // With Active_price false, an item priced -1 shows a toast and, unless the course
                // itself is priced -1, asks the host to pay for the course; a course priced -3
                // stops with a toast. With Active_price true, items priced -1 or -3 stop with a
                // toast. Anything that passes goes to insertFile.
                if (sharedPreference.isLoggedIn()) {
                    if (!Active_price) {
                        if (listinfo.get(position).getPrice().equals("-1")) {
                            if (!model_course.getPrice().equals("-1")) {
                                Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                                listener.Payment(Active_price);
                            } else {
                                Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                            }
                            return;
                        } else if (model_course.getPrice().equals("-3")) {
                            Toast.makeText(context, "ابتدا باید کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else {
                        if (listinfo.get(position).getPrice().equals("-1")) {
                            Toast.makeText(context, "فایل به صورت تکی قابل خرید نیست", Toast.LENGTH_SHORT).show();
                            return;
                        } else if (listinfo.get(position).getPrice().equals("-3")) {
                            Toast.makeText(context, "ابتدا باید کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT).show();
                            return;
                        }

                    }
                    insertFile(listinfo, position);
                } else {
                    showdialog();
                }
            });

            ((ViewHolderLock) holder).tv_download.setOnClickListener(view -> {
                // The download button runs the same checks as the row tap and ends in insertFile,
                // which shows the buy dialog for any price other than 0 or -2.
                if (sharedPreference.isLoggedIn()) {
                    if (!Active_price) {
                        if (listinfo.get(position).getPrice().equals("-1")) {
                            if (!model_course.getPrice().equals("-1")) {
                                Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                                listener.Payment(Active_price);
                            } else {
                                Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                            }
                            return;
                        } else if (model_course.getPrice().equals("-3")) {
                            Toast.makeText(context, "ابتدا باید کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else {
                        if (listinfo.get(position).getPrice().equals("-1")) {
                            Toast.makeText(context, "فایل به صورت تکی قابل خرید نیست", Toast.LENGTH_SHORT).show();
                            return;
                        } else if (listinfo.get(position).getPrice().equals("-3")) {
                            Toast.makeText(context, "ابتدا باید کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT).show();
                            return;
                        }

                    }
                    insertFile(listinfo, position);
                } else {
                    showdialog();
                }
            });
            // When config 0 has type 1 and status 0, the tag strip is hidden for every row.
            // Otherwise the early return keeps the visibility set from the tag count.
            if (!(configs.get(0).getType() == 1) || !(configs.get(0).getStatus() == 0))
                return;
            ((ViewHolderLock) holder).rvList.setVisibility(View.GONE);
        } else if (holder instanceof ViewHolderPayedOrFree) {
            // Remembered so that insertFile can hand a holder to the free-file service.
            holderPayedOrFree = (ViewHolderPayedOrFree) holder;
            // While the item's loading flags are set, spinners take the place of the online and
            // download icons.
            isLoadingOnline(holderPayedOrFree.tv_online, holderPayedOrFree.pb_waiting_online, listinfo.get(position));
            isLoadingDownload(holderPayedOrFree.tv_download, holderPayedOrFree.pb_waiting, listinfo.get(position));
            checkQuiz(listinfo.get(position), holderPayedOrFree.tv_quiz, holderPayedOrFree.rl_quiz);
            // The label is written only for 0 and -2, the only codes getItemViewType sends to this
            // layout; -2 shows an empty label.
            if (listinfo.get(position).getPrice().equals("0")) {
                ((ViewHolderPayedOrFree) holder).tvPrice.setText("رایگان");
            } else if (listinfo.get(position).getPrice().equals("-2")) {
                ((ViewHolderPayedOrFree) holder).tvPrice.setText("");
            }

            if (listinfo.get(position).getFile().getType() == 1) {
                ((ViewHolderPayedOrFree) holder).tv_type_file.setText(R.string.video_type);
                ((ViewHolderPayedOrFree) holder).tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_video_file));
            } else if (listinfo.get(position).getFile().getType() == 2) {
                ((ViewHolderPayedOrFree) holder).tv_type_file.setText(R.string.voice);
                ((ViewHolderPayedOrFree) holder).tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_voice_file));
            } else if (listinfo.get(position).getFile().getType() == 0) {
                ((ViewHolderPayedOrFree) holder).tv_type_file.setText(R.string.image);
                ((ViewHolderPayedOrFree) holder).tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_image_file));
            } else {
                ((ViewHolderPayedOrFree) holder).tv_type_file.setText(R.string.pdf);
                ((ViewHolderPayedOrFree) holder).tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_pdf_file));
            }


            if (listinfo.get(position).getTags().size() > 0) {
                ((ViewHolderPayedOrFree) holder).rvList.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderPayedOrFree) holder).rvList.setVisibility(View.GONE);
            }

            // The streaming row shows only for video (type 1), and only when config 23 is not type
            // 24 with status 0.
            if (configs.get(23).getType() == 24 && configs.get(23).getStatus() == 0) {
                ((ViewHolderPayedOrFree) holder).rl_online.setVisibility(View.GONE);
            } else if (listinfo.get(position).getFile().getType() != 1)
                ((ViewHolderPayedOrFree) holder).rl_online.setVisibility(View.GONE);
            else
                ((ViewHolderPayedOrFree) holder).rl_online.setVisibility(View.VISIBLE);

            adapter_carets = new Adapter_Carets(context, "file");
            carets = new ArrayList<>();
            ((ViewHolderPayedOrFree) holder).rvList.setHasFixedSize(true);
            ((ViewHolderPayedOrFree) holder).rvList.setNestedScrollingEnabled(true);
            ((ViewHolderPayedOrFree) holder).rvList.setLayoutManager(new Global.RtlGridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false));
            for (int i = 0; i < listinfo.get(position).getTags().size(); i++) {
                carets.add((listinfo.get(position).getTags().get(i)));
            }
            adapter_carets.setData(carets);
            ((ViewHolderPayedOrFree) holder).rvList.setAdapter(adapter_carets);

            Glide.with(context).load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                    .placeholder(Global.getPlaceHolderWithType(listinfo.get(position).getFile().getType())).dontAnimate().transform(new RoundedCorners(20)).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(((ViewHolderPayedOrFree) holder).ivFile);

            ((ViewHolderPayedOrFree) holder).tvTitle.setSelected(true);
            ((ViewHolderPayedOrFree) holder).tvTitle.setText(listinfo.get(position).getTitle());
            ((ViewHolderPayedOrFree) holder).tvTime.setTextColor(ContextCompat.getColor(context, R.color.gray_b0b0b0));
            ((ViewHolderPayedOrFree) holder).tvTime.setText(" حجم:" + Global.getFileSize(listinfo.get(position).getFile().getSize() * 1024));
            // Sets the download icon from the item's status and its local copy.
            setStatusDownload(position, (ViewHolderPayedOrFree) holder);

            ((ViewHolderPayedOrFree) holder).tv_online.setOnClickListener(view -> {
                // Streaming tap: getPath picks the HLS or online path and sets playType, then that
                // path is decrypted. Price 0 goes through the free-file service. The other code
                // opens the video player on the full URL with the play type and the watermark
                // flag, and hides the favourite button.
                if (sharedPreference.isLoggedIn()) {
                    String path_file = "";
                    try {
                        path_file = decrypte_link(getPath(position));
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

                    // In this layout the only other code is -2, which already grants access, so
                    // the player opens directly without a host request.
                    if (listinfo.get(position).getPrice().equals("0")) {
                        freeFileService.reqFreeFile(listinfo.get(position).getUuid(), path_file, position, (ViewHolderPayedOrFree) holder, TYPE_FREE_FILE.PLAY_ONLINE, playType);
                    } else {
                        Intent inta = new Intent(context, Act_VideoPlayer.class);
                        inta.putExtra("file_name", sharedPreference.get_file_url() + path_file);
                        inta.putExtra("id_file", listinfo.get(position).getUuid());
                        inta.putExtra("type", playType);
                        inta.putExtra("favVisibility", false);
                        inta.putExtra("watermarkable", listinfo.get(position).getFile().getWatermarkable());
                        context.startActivity(inta);
                    }

                } else {
                    showdialog();
                }
            });

            ((ViewHolderPayedOrFree) holder).rlItem.setOnClickListener(view -> {
                if (sharedPreference.isLoggedIn()) {
                    if (!Active_price) {
                        if (listinfo.get(position).getPrice().equals("-1")) {
                            if (!model_course.getPrice().equals("-1")) {
                                Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                                listener.Payment(Active_price);
                            } else {
                                Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                            }
                            return;
                        } else if (model_course.getPrice().equals("-3")) {
                            Toast.makeText(context, "ابتدا باید کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else {
                        if (listinfo.get(position).getPrice().equals("-1")) {
                            Toast.makeText(context, "فایل به صورت تکی قابل خرید نیست", Toast.LENGTH_SHORT).show();
                            return;
                        } else if (listinfo.get(position).getPrice().equals("-3")) {
                            Toast.makeText(context, "ابتدا باید کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT).show();
                            return;
                        }

                    }
                    // Reassigned on tap because binds of other rows may have replaced it since
                    // this row was bound, and insertFile passes it to the free-file service.
                    holderPayedOrFree = (ViewHolderPayedOrFree) holder;
                    insertFile(listinfo, position);
                } else {
                    showdialog();
                }
            });

            ((ViewHolderPayedOrFree) holder).tv_download.setOnClickListener(view -> {
                if (sharedPreference.isLoggedIn()) {
                    if (!Active_price) {
                        if (listinfo.get(position).getPrice().equals("-1")) {
                            if (!model_course.getPrice().equals("-1")) {
                                Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                                listener.Payment(Active_price);
                            } else {
                                Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                            }
                            return;
                        } else if (model_course.getPrice().equals("-3")) {
                            Toast.makeText(context, "ابتدا باید کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else {
                        if (listinfo.get(position).getPrice().equals("-1")) {
                            Toast.makeText(context, "فایل به صورت تکی قابل خرید نیست", Toast.LENGTH_SHORT).show();
                            return;
                        } else if (listinfo.get(position).getPrice().equals("-3")) {
                            Toast.makeText(context, "ابتدا باید کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT).show();
                            return;
                        }

                    }

                    holderPayedOrFree = (ViewHolderPayedOrFree) holder;
                    insertFile(listinfo, position);
                } else {
                    showdialog();
                }
            });
            if (!(configs.get(0).getType() == 1) || !(configs.get(0).getStatus() == 0))
                return;
            ((ViewHolderPayedOrFree) holder).rvList.setVisibility(View.GONE);
        } else if (holder instanceof ViewHolderDownloaded) {
            // The downloaded layout has no download spinner, but its online spinner and its
            // favourite, delete and save controls are wired here.
            isLoadingOnline(((ViewHolderDownloaded) holder).tv_online, ((ViewHolderDownloaded) holder).pb_waiting_online, listinfo.get(position));
            checkQuiz(listinfo.get(position), ((ViewHolderDownloaded) holder).tv_quiz, ((ViewHolderDownloaded) holder).rl_quiz);


            // Bookmark 1 shows the filled favourite icon.
            if (listinfo.get(position).getBookmark() == 1) {
                ((ViewHolderDownloaded) holder).ivFav.setImageResource(R.drawable.ic_fav_new_check);
            } else {
                ((ViewHolderDownloaded) holder).ivFav.setImageResource(R.drawable.ic_fav_new);
            }

            if (listinfo.get(position).getTags().size() > 0) {
                ((ViewHolderDownloaded) holder).rvList.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderDownloaded) holder).rvList.setVisibility(View.GONE);
            }

            // Downloadable 0 hides the save-to-Downloads control.
            if (listinfo.get(position).getFile().getDownloadable() == 0)
                ((ViewHolderDownloaded) holder).fl_save.setVisibility(View.GONE);
            else
                ((ViewHolderDownloaded) holder).fl_save.setVisibility(View.VISIBLE);

            if (configs.get(23).getType() == 24 && configs.get(23).getStatus() == 0) {
                ((ViewHolderDownloaded) holder).rl_online.setVisibility(View.GONE);
            } else if (listinfo.get(position).getFile().getType() != 1)
                ((ViewHolderDownloaded) holder).rl_online.setVisibility(View.GONE);
            else
                ((ViewHolderDownloaded) holder).rl_online.setVisibility(View.VISIBLE);

            if (listinfo.get(position).getFile().getType() == 1) {
                ((ViewHolderDownloaded) holder).tv_type_file.setText(R.string.video_type);
                ((ViewHolderDownloaded) holder).tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_video_file));
            } else if (listinfo.get(position).getFile().getType() == 2) {
                ((ViewHolderDownloaded) holder).tv_type_file.setText(R.string.voice);
                ((ViewHolderDownloaded) holder).tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_voice_file));
            } else if (listinfo.get(position).getFile().getType() == 0) {
                ((ViewHolderDownloaded) holder).tv_type_file.setText(R.string.image);
                ((ViewHolderDownloaded) holder).tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_image_file));
            } else {
                ((ViewHolderDownloaded) holder).tv_type_file.setText(R.string.pdf);
                ((ViewHolderDownloaded) holder).tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_pdf_file));
            }

            adapter_carets = new Adapter_Carets(context, "file");
            carets = new ArrayList<>();
            ((ViewHolderDownloaded) holder).rvList.setHasFixedSize(true);
            ((ViewHolderDownloaded) holder).rvList.setNestedScrollingEnabled(true);
            ((ViewHolderDownloaded) holder).rvList.setLayoutManager(new Global.RtlGridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false));
            for (int i = 0; i < listinfo.get(position).getTags().size(); i++) {
                carets.add((listinfo.get(position).getTags().get(i)));
            }
            adapter_carets.setData(carets);
            ((ViewHolderDownloaded) holder).rvList.setAdapter(adapter_carets);

            Glide.with(context).load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                    .placeholder(Global.getPlaceHolderWithType(listinfo.get(position).getFile().getType())).dontAnimate().transform(new RoundedCorners(20)).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(((ViewHolderDownloaded) holder).ivFile);

            ((ViewHolderDownloaded) holder).tvTitle.setSelected(true);
            ((ViewHolderDownloaded) holder).tvTitle.setText(listinfo.get(position).getTitle());
            setStatusDownload(position, (ViewHolderDownloaded) holder);


            // Rechecks the local copy on every bind. When the copy is present but
            // getIdFileMediaByLink returns 0, meaning no record, a record with status 2 is written
            // and the item is marked 2. The size line is then replaced by a bold downloaded label.
            // Logged-out or non-openable items fall to the else branch, which shows the size
            // instead.
            if ((sharedPreference.isLoggedIn() && listinfo.get(position).getPrice().equals("-2")) || (sharedPreference.isLoggedIn() && listinfo.get(position).getPrice().equals("0"))) {
                String path_file = "";
                try {
                    path_file = decrypte_link(listinfo.get(position).getFile().getPath());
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

                File file = null;
                if (listinfo.get(position).getFile().getType() == 2) {
                    file = new File(Global.GET_DIRECTORY_FILE_VOICE, Global.namefileEncrtput(path_file));
                } else if (listinfo.get(position).getFile().getType() == 1) {
                    file = new File(Global.GET_DIRECTORY_FILE_VIDEO, Global.namefileEncrtput(path_file));
                } else if (listinfo.get(position).getFile().getType() == 0) {
                    file = new File(Global.GET_DIRECTORY_FILE_IMAGE, Global.namefileEncrtput(path_file));
                } else {
                    file = new File(Global.GET_DIRECTORY_FILE_PDF, Global.namefileEncrtput(path_file));
                }

                if (listinfo.get(position).getStatus() == 2 || (file.exists() && file.length() == (listinfo.get(position).getFile().getSize() * 1024))) {
                    dbAdapter.open();
                    int resu = dbAdapter.getIdFileMediaByLink(path_file);
                    dbAdapter.close();
                    if (resu == 0) {
                        dbAdapter.open();
                        Obj_File obj_file = new Obj_File();
                        obj_file.setName(listinfo.get(position).getTitle());
                        obj_file.setStatus(2);
                        obj_file.setToken(path_file);
                        obj_file.setImg(listinfo.get(position).getImagePath());
                        obj_file.setName_course(model_course.get_title());
                        obj_file.setName_train(model_train.get_title());
                        obj_file.setId_course(model_course.get_uuid());
                        obj_file.setSize(listinfo.get(position).getFile().getSize());
                        obj_file.setTime(listinfo.get(position).getFile().getTime());
                        obj_file.setType(listinfo.get(position).getFile().getType());
                        obj_file.setId(listinfo.get(position).getUuid());
                        obj_file.setId_train(model_train.get_uuid());
                        obj_file.setUser_id(sharedPreference.get_uuid());
                        obj_file.setImg_train(model_train.get_image_path());
                        obj_file.setSort(listinfo.get(position).getSort());
                        obj_file.setCourse_img(model_course.get_image_path());
                        obj_file.setImg(listinfo.get(position).getImagePath());
                        // The price is 0 or -2 in this branch, so parseInt stores 0 or -2 as the
                        // free flag.
                        obj_file.setIs_free(Integer.parseInt(listinfo.get(position).getPrice()));
                        dbAdapter.INSERT_Files(obj_file);
                        dbAdapter.close();

                        listinfo.get(position).setStatus(2);
                    }

                    ((ViewHolderDownloaded) holder).tvTime.setText("دانلود شده");
                    // The font is loaded from assets on every bind of a downloaded row.
                    Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/isn.ttf");
                    ((ViewHolderDownloaded) holder).tvTime.setTypeface(font, Typeface.BOLD);
                    ((ViewHolderDownloaded) holder).tvTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    ((ViewHolderDownloaded) holder).tvTime.setTextColor(ContextCompat.getColor(context, R.color.blue_34bedb));

                }
            } else {
                ((ViewHolderDownloaded) holder).tvTime.setTextColor(ContextCompat.getColor(context, R.color.gray_b0b0b0));
                ((ViewHolderDownloaded) holder).tvTime.setText(" حجم:" + Global.getFileSize(listinfo.get(position).getFile().getSize() * 1024));
            }

            ((ViewHolderDownloaded) holder).fl_save.setOnClickListener(view -> {
                // Save tap exports the local copy. Any running export is cancelled and the stored
                // path is decrypted. The adapter fields that DownloadFileAsync reads are then set,
                // with openMode 1, so the result goes to Downloads under the file title.
                String path_file = "";
                decryptType = TYPE_DECRYPT.VOICE.getValue();
                if (downloadTask != null) {
                    downloadTask.cancel(true);
                }
                try {
                    path_file = decrypte_link(listinfo.get(position).getFile().getPath());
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

                decryptedLink = path_file;
                openMode = 1;
                fileTitle = listinfo.get(position).getTitle();
                // The item's type code is stored directly, replacing the value set at the start of
                // this listener, and is later compared with TYPE_DECRYPT values.
                decryptType = listinfo.get(position).getFile().getType();
                downloadTask = new DownloadFileAsync();
                // The argument is unused; doInBackground works only from adapter fields.
                downloadTask.execute(new String[]{""});
            });

            ((ViewHolderDownloaded) holder).tv_online.setOnClickListener(view -> {
                if (sharedPreference.isLoggedIn()) {
                    String path_file = "";
                    try {
                        path_file = decrypte_link(getPath(position));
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

                    // Passes the shared holderPayedOrFree, since this row has no holder of that
                    // class. It then applies a scale transition, which requires context to be an
                    // Activity.
                    if (listinfo.get(position).getPrice().equals("0")) {
                        freeFileService.reqFreeFile(listinfo.get(position).getUuid(), path_file, position, holderPayedOrFree, TYPE_FREE_FILE.PLAY_ONLINE, playType);
                        ((Activity) context).overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                    } else {
                        Intent inta = new Intent(context, Act_VideoPlayer.class);
                        inta.putExtra("file_name", sharedPreference.get_file_url() + path_file);
                        inta.putExtra("id_file", listinfo.get(position).getUuid());
                        inta.putExtra("type", playType);
                        inta.putExtra("favVisibility", false);
                        inta.putExtra("watermarkable", listinfo.get(position).getFile().getWatermarkable());
                        context.startActivity(inta);
                    }

                } else {
                    showdialog();
                }
            });

            ((ViewHolderDownloaded) holder).rlItem.setOnClickListener(view -> {
                // Same gate as the other rows. Unless Active_price is false and the course is
                // priced -3, a downloaded row passes, and insertFile then looks for the local copy
                // to play.
                if (sharedPreference.isLoggedIn()) {
                    if (!Active_price) {
                        if (listinfo.get(position).getPrice().equals("-1")) {
                            if (!model_course.getPrice().equals("-1")) {
                                Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                                listener.Payment(Active_price);
                            } else {
                                Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                            }
                            return;
                        } else if (model_course.getPrice().equals("-3")) {
                            Toast.makeText(context, "ابتدا باید کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else {
                        if (listinfo.get(position).getPrice().equals("-1")) {
                            Toast.makeText(context, "فایل به صورت تکی قابل خرید نیست", Toast.LENGTH_SHORT).show();
                            return;
                        } else if (listinfo.get(position).getPrice().equals("-3")) {
                            Toast.makeText(context, "ابتدا باید کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    insertFile(listinfo, position);
                } else {
                    showdialog();
                }
            });

            ((ViewHolderDownloaded) holder).tv_download.setOnClickListener(view -> {
                if (sharedPreference.isLoggedIn()) {
                    if (!Active_price) {
                        if (listinfo.get(position).getPrice().equals("-1")) {
                            if (!model_course.getPrice().equals("-1")) {
                                Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                                listener.Payment(Active_price);
                            } else {
                                Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                            }
                            return;
                        } else if (model_course.getPrice().equals("-3")) {
                            Toast.makeText(context, "ابتدا باید کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else {
                        if (listinfo.get(position).getPrice().equals("-1")) {
                            Toast.makeText(context, "فایل به صورت تکی قابل خرید نیست", Toast.LENGTH_SHORT).show();
                            return;
                        } else if (listinfo.get(position).getPrice().equals("-3")) {
                            Toast.makeText(context, "ابتدا باید کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT).show();
                            return;
                        }

                    }

                    insertFile(listinfo, position);
                } else {
                    showdialog();
                }
            });
            // Hides the favourite icon when favourites are off; its click listener is still
            // attached below.
            if (!Active_favFile)
                ((ViewHolderDownloaded) holder).ivFav.setVisibility(View.GONE);
            ((ViewHolderDownloaded) holder).ivFav.setOnClickListener(view -> {
                // The host toggles the bookmark and receives the icon and spinner so it can update
                // them itself.
                listener.set_clicked_fav(position, listinfo, ((ViewHolderDownloaded) holder).ivFav, ((ViewHolderDownloaded) holder).pbFav);
            });
            ((ViewHolderDownloaded) holder).ivDelete.setOnClickListener(view -> {
                // Audio playback stops before the question is asked, so it stays stopped even if
                // the deletion is then cancelled.
                if (isMyServiceRunning(PlayerService.class)) {
                    Intent intentt = new Intent(context, PlayerService.class);
                    intentt.setAction("garvidor.company.training.component.action.stopservicep");
                    context.startService(intentt);
                }
                showdialog_delete(position, listinfo.get(position).getUuid());
            });
            // Config 3 with type 4 and status 0 hides the favourite area and ends the bind,
            // skipping the config 0 tag check below.
            if (configs.get(3).getType() == 4 && configs.get(3).getStatus() == 0) {
                ((ViewHolderDownloaded) holder).rlFav.setVisibility(View.GONE);
                return;
            }
            if (!(configs.get(0).getType() == 1) || !(configs.get(0).getStatus() == 0))
                return;
            ((ViewHolderDownloaded) holder).rvList.setVisibility(View.GONE);
        } else {
            // Buy row: the price string is formatted as money, its digits are converted by
            // replaceEngToArb, and a currency word is appended.
            checkQuiz(listinfo.get(position), ((ViewHolderBuy) holder).tv_quiz, ((ViewHolderBuy) holder).rl_quiz);
            ((ViewHolderBuy) holder).tvPrice.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice())) + " تومان");


            if (listinfo.get(position).getFile().getType() == 1) {
                ((ViewHolderBuy) holder).tv_type_file.setText(R.string.video_type);
                ((ViewHolderBuy) holder).tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_video_file));
            } else if (listinfo.get(position).getFile().getType() == 2) {
                ((ViewHolderBuy) holder).tv_type_file.setText(R.string.voice);
                ((ViewHolderBuy) holder).tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_voice_file));
            } else if (listinfo.get(position).getFile().getType() == 0) {
                ((ViewHolderBuy) holder).tv_type_file.setText(R.string.image);
                ((ViewHolderBuy) holder).tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_image_file));
            } else {
                ((ViewHolderBuy) holder).tv_type_file.setText(R.string.pdf);
                ((ViewHolderBuy) holder).tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_pdf_file));
            }

            if (listinfo.get(position).getTags().size() > 0) {
                ((ViewHolderBuy) holder).rvList.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderBuy) holder).rvList.setVisibility(View.GONE);
            }

            adapter_carets = new Adapter_Carets(context, "file");
            carets = new ArrayList<>();
            ((ViewHolderBuy) holder).rvList.setHasFixedSize(true);
            ((ViewHolderBuy) holder).rvList.setNestedScrollingEnabled(true);
            ((ViewHolderBuy) holder).rvList.setLayoutManager(new Global.RtlGridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false));
            for (int i = 0; i < listinfo.get(position).getTags().size(); i++) {
                carets.add((listinfo.get(position).getTags().get(i)));
            }
            adapter_carets.setData(carets);
            ((ViewHolderBuy) holder).rvList.setAdapter(adapter_carets);

            Glide.with(context).load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                    .placeholder(Global.getPlaceHolderWithType(listinfo.get(position).getFile().getType())).dontAnimate().transform(new RoundedCorners(20)).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(((ViewHolderBuy) holder).ivFile);

            ((ViewHolderBuy) holder).tvTitle.setSelected(true);
            ((ViewHolderBuy) holder).tvTitle.setText(listinfo.get(position).getTitle());
            ((ViewHolderBuy) holder).tvTime.setTextColor(ContextCompat.getColor(context, R.color.gray_b0b0b0));
            ((ViewHolderBuy) holder).tvTime.setText(" حجم:" + Global.getFileSize(listinfo.get(position).getFile().getSize() * 1024));

            ((ViewHolderBuy) holder).tvBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View ignored) {
                    // Set before the login check, so it changes even when the tap only brings up
                    // the login prompt.
                    selectedIndex = position;
                    if (sharedPreference.isLoggedIn()) {
                        listener.Payment(Active_price);
                    } else {
                        showdialog();
                    }
                }
            });

            ((ViewHolderBuy) holder).rlItem.setOnClickListener(view -> {
                // A row tap on a BUY item opens a payment sheet with two choices.
                selectedIndex = position;
                if (sharedPreference.isLoggedIn()) {
                    View view2 = LayoutInflater.from(context).inflate(R.layout.bottomsheetpayment, null);
                    // The first choice hands payment straight to the host.
                    view2.findViewById(R.id.tv_pay_bag).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (sharedPreference.isLoggedIn()) {
                                mBottomSheetDialog.dismiss();
                                listener.Payment(Active_price);
                            } else {
                                showdialog();
                            }
                        }
                    });
                    // The second choice runs the usual gate and then insertFile. A BUY item's
                    // price is neither 0 nor -2, so this ends in the buy confirmation dialog.
                    view2.findViewById(R.id.tv_pay_online).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (sharedPreference.isLoggedIn()) {
                                if (!Active_price) {
                                    if (listinfo.get(position).getPrice().equals("-1")) {
                                        if (!model_course.getPrice().equals("-1")) {
                                            Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                                            listener.Payment(Active_price);
                                        } else {
                                            Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                                        }
                                        return;
                                    } else if (model_course.getPrice().equals("-3")) {
                                        Toast.makeText(context, "ابتدا باید کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                } else {
                                    if (listinfo.get(position).getPrice().equals("-1")) {
                                        Toast.makeText(context, "فایل به صورت تکی قابل خرید نیست", Toast.LENGTH_SHORT).show();
                                        return;
                                    } else if (listinfo.get(position).getPrice().equals("-3")) {
                                        Toast.makeText(context, "ابتدا باید کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                }
                                mBottomSheetDialog.dismiss();
                                insertFile(listinfo, position);
                            } else {
                                showdialog();
                            }
                        }
                    });
                    // Both buttons read mBottomSheetDialog when tapped, which is after this
                    // assignment, so they dismiss this sheet unless a newer sheet has replaced it.
                    mBottomSheetDialog = new BottomSheetDialog(context);
                    mBottomSheetDialog.setContentView(view2);
                    mBottomSheetDialog.show();
                } else {
                    showdialog();
                }
            });
            if (!(configs.get(0).getType() == 1) || !(configs.get(0).getStatus() == 0))
                return;
            ((ViewHolderBuy) holder).rvList.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public List<Obj_Data> getData() {
        return listinfo;
    }

    /**
     * Replaces the list and the models without notifying the RecyclerView; name_temp_ is not used.
     */
    public void setData(List<Obj_Data> li, String name_temp_, Obj_Model train, Obj_Model course) {
        this.listinfo = li;
        this.model_train = train;
        this.model_course = course;
    }

    public void setId_current_play_file(String id_current_play_file) {
        this.id_current_play_file = id_current_play_file;
    }

    /**
     * Besides storing the callback, creates the formatter, database adapter and preferences that
     * binding and taps depend on, and casts context to Activity.
     */
    public void setListener(OnclickListener listener_) {
        this.listener = listener_;
        number_formater_aln = new Number_Formater_Aln();
        dbAdapter = new DbAdapter(context);
        sharedPreference = new ClsSharedPreference(context);
        act_inst = (Activity) context;
    }


    /**
     * A quiz exists when it is non-null and its id is not zero. Its button opens the quiz screen
     * with that id, or shows the login prompt when logged out.
     */
    private void checkQuiz(Obj_Data item, TextView tvQuiz, View rlQuiz) {
        if (item.getQuiz() != null && item.getQuiz().getId() != 0) {
            rlQuiz.setVisibility(View.VISIBLE);
            tvQuiz.setOnClickListener(v -> {
                if (sharedPreference.isLoggedIn()) {
                    Intent intent = new Intent(context, Act_QuizSingle.class);
                    intent.putExtra("quiz_id", item.getQuiz().getId());
                    context.startActivity(intent);
                } else {
                    showdialog();
                }
            });
        } else {
            rlQuiz.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps a reference to the list that Splash loaded, so reads see that list's contents at the
     * time they happen.
     */
    private void setConfigs() {
        try {
            configs = Splash.CONFIGS;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prefers a non-empty HLS path and sets playType to hls; otherwise it returns the online path
     * and sets playType to online. Callers decrypt the returned path.
     */
    private String getPath(int position) {
        if (listinfo.get(position).getFile().getHls_path() != null && !listinfo.get(position).getFile().getHls_path().equals("")) {
            playType = TYPE_VIDEO.hls;
            return ((Obj_Data) listinfo.get(position)).getFile().getHls_path();
        }

        playType = TYPE_VIDEO.online;
        return ((Obj_Data) listinfo.get(position)).getFile().getOnline_path();
    }

    /**
     * Opens, fetches or sells the item. For price 0 or -2 it decrypts the path and looks for a
     * full-size copy in all four type folders. If one is found, it makes sure a database record
     * exists and plays the file. With no copy, price 0 goes to the free-file service as a
     * download, and -2 is queued through setStatus before the download list opens. Any other price
     * shows the buy dialog.
     */
    public void insertFile(List<Obj_Data> li, int position) {
        if (li.get(position).getPrice().equals("0") || li.get(position).getPrice().equals("-2")) {
            String path_file = "";
            try {
                path_file = decrypte_link(li.get(position).getFile().getPath());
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

            File file1 = new File(Global.GET_DIRECTORY_FILE_VOICE, Global.namefileEncrtput(path_file));
            File file = new File(Global.GET_DIRECTORY_FILE_VIDEO, Global.namefileEncrtput(path_file));
            File file2 = new File(Global.GET_DIRECTORY_FILE_IMAGE, Global.namefileEncrtput(path_file));
            File file3 = new File(Global.GET_DIRECTORY_FILE_PDF, Global.namefileEncrtput(path_file));

            // Unlike getItemViewType, this accepts a match in any of the four folders regardless
            // of the item's type, each checked against size times 1024 bytes.
            if ((file1.exists() && file1.length() == (li.get(position).getFile().getSize() * 1024)) || (file.exists() && file.length() == (li.get(position).getFile().getSize() * 1024)) ||
                    (file3.exists() && file3.length() == (li.get(position).getFile().getSize() * 1024)) || (file2.exists() && file2.length() == (li.get(position).getFile().getSize() * 1024))) {
                dbAdapter.open();
                int resu = dbAdapter.getIdFileMediaByLink(path_file);
                dbAdapter.close();
                // 0 means no stored record, so one is inserted with status 2 and the item is
                // marked 2. notifyDataSetChanged then rebinds rows so this one can become
                // DOWNLOADED. An existing record only has its watermark flag updated.
                if (resu == 0) {
                    dbAdapter.open();
                    Obj_File obj_file = new Obj_File();
                    obj_file.setName(li.get(position).getTitle());
                    obj_file.setStatus(2);
                    obj_file.setToken(path_file);
                    obj_file.setImg(li.get(position).getImagePath());
                    obj_file.setName_course(model_course.get_title());
                    obj_file.setName_train(model_train.get_title());
                    obj_file.setId_course(model_course.get_uuid());
                    obj_file.setSize(li.get(position).getFile().getSize());
                    obj_file.setTime(li.get(position).getFile().getTime());
                    obj_file.setType(li.get(position).getFile().getType());
                    obj_file.setId(li.get(position).getUuid());
                    obj_file.setSort(li.get(position).getSort());
                    obj_file.setId_train(model_train.get_uuid());
                    obj_file.setUser_id(sharedPreference.get_uuid());
                    obj_file.setImg_train(model_train.get_image_path());
                    obj_file.setCourse_img(model_course.get_image_path());
                    obj_file.setImg(li.get(position).getImagePath());
                    obj_file.setDescription(li.get(position).getDescription());
                    obj_file.setIs_free(Integer.parseInt(li.get(position).getPrice()));
                    obj_file.setWatermarkable(li.get(position).getFile().getWatermarkable());
                    dbAdapter.INSERT_Files(obj_file);
                    dbAdapter.close();

                    li.get(position).setStatus(2);
                    notifyDataSetChanged();
                } else {
                    dbAdapter.open();
                    dbAdapter.UPDATE_FILE(path_file, li.get(position).getFile().getWatermarkable());
                    dbAdapter.close();
                }

                // A running PlayerService needs different handling for audio and video, so the
                // open goes through play_file_whenservicerun.
                if (isMyServiceRunning(PlayerService.class)) {
                    play_file_whenservicerun(position, path_file);
                } else {
                    play_file(position, path_file);
                }

            } else {
                if (li.get(position).getPrice().equals("0")) {
                    freeFileService.reqFreeFile(li.get(position).getUuid(), path_file, position, holderPayedOrFree, TYPE_FREE_FILE.DOWNLOAD, "");
                } else {
                    // setStatus records the queued state before the download list opens on this
                    // file's id.
                    setStatus(position, path_file);
                    notifyDataSetChanged();
                    Intent inta = new Intent(context, Act_ListDownload.class);
                    inta.putExtra("id_file", li.get(position).getUuid());
                    context.startActivity(inta);
                }
            }
        } else {
            showdialogBuy();
        }

    }

    /**
     * INVISIBLE rather than GONE keeps the icon's space, so the spinner takes its place without
     * shifting the row.
     */
    private void isLoadingDownload(View ivDownload, AVLoadingIndicatorView pbWaiting, Obj_Data data) {
        if (data.isLoadingDownload()) {
            ivDownload.setVisibility(View.INVISIBLE);
            pbWaiting.setVisibility(View.VISIBLE);
        } else {
            ivDownload.setVisibility(View.VISIBLE);
            pbWaiting.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Same swap for the online button and its spinner.
     */
    private void isLoadingOnline(View ivOnline, AVLoadingIndicatorView pbWaiting, Obj_Data data) {
        if (data.isLoadingOnline()) {
            ivOnline.setVisibility(View.INVISIBLE);
            pbWaiting.setVisibility(View.VISIBLE);
        } else {
            ivOnline.setVisibility(View.VISIBLE);
            pbWaiting.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Opens a local copy by type. Voice starts PlayerService with the start action and metadata,
     * saves the course id as the current class, then shows the player screen. Video opens the
     * video player on the local path with favourites shown. Type 3 opens the PDF sheet and type 0
     * the image viewer; any other code does nothing.
     */
    private void play_file(int position, String path_file) {
        if (listinfo.get(position).getFile().getType() == 2) {
            Intent intenta = new Intent(context, PlayerService.class);
            intenta.setAction("garvidor.company.training.component.action.startservicep");
            intenta.putExtra("idfile", listinfo.get(position).getUuid());
            intenta.putExtra("course_uuid", model_course.get_uuid());
            intenta.putExtra("course_img", model_course.get_image_path());
            intenta.putExtra("train_img", model_train.get_image_path());
            intenta.putExtra("time_file", listinfo.get(position).getFile().getTime());
            intenta.putExtra("size_file", listinfo.get(position).getFile().getSize());
            sharedPreference.setIdClassCurrent(model_course.get_uuid());
            context.startService(intenta);

            Intent inta = new Intent(context, Act_PlayFile.class);
            context.startActivity(inta);
        } else if (listinfo.get(position).getFile().getType() == 1) {
            Intent inta = new Intent(context, Act_VideoPlayer.class);
            inta.putExtra("file_name", path_file);
            inta.putExtra("name_course", model_course.get_title());
            inta.putExtra("name_train", model_train.get_title());
            inta.putExtra("name_file", listinfo.get(position).getTitle());
            inta.putExtra("id_file", listinfo.get(position).getUuid());
            inta.putExtra("id_train", model_train.get_uuid());
            inta.putExtra("id_course", model_course.get_uuid());
            inta.putExtra("train_img", model_train.get_image_path());
            inta.putExtra("course_img", model_course.get_image_path());
            inta.putExtra("img_file", listinfo.get(position).getImagePath());
            inta.putExtra("watermarkable", listinfo.get(position).getFile().getWatermarkable());
            inta.putExtra("favVisibility", true);
            context.startActivity(inta);
        } else if (listinfo.get(position).getFile().getType() == 3) {
            show_pdffile(path_file, listinfo, position);
        } else if (listinfo.get(position).getFile().getType() == 0) {
            intentToPic(path_file, position);
        }
    }

    /**
     * Used while PlayerService runs. Voice sends the init action to the running service instead of
     * starting it, PDF and image open as usual, and every other type first asks whether to stop
     * the audio.
     */
    private void play_file_whenservicerun(int position, String path_file) {
        if (listinfo.get(position).getFile().getType() == 2) {
            Intent intenta = new Intent(context, PlayerService.class);
            intenta.setAction("garvidor.company.training.component.action.init");
            intenta.putExtra("idfile", listinfo.get(position).getUuid());
            intenta.putExtra("course_uuid", model_course.get_uuid());
            intenta.putExtra("course_img", model_course.get_image_path());
            intenta.putExtra("img_file", listinfo.get(position).getImagePath());
            intenta.putExtra("train_img", model_train.get_image_path());
            intenta.putExtra("time_file", listinfo.get(position).getFile().getTime());
            intenta.putExtra("size_file", listinfo.get(position).getFile().getSize());
            sharedPreference.setIdClassCurrent(model_course.get_uuid());
            context.startService(intenta);

            Intent inta = new Intent(context, Act_PlayFile.class);
            context.startActivity(inta);
        } else if (listinfo.get(position).getFile().getType() == 3) {
            show_pdffile(path_file, listinfo, position);
        } else if (listinfo.get(position).getFile().getType() == 0) {
            intentToPic(path_file, position);
        } else {
            dialog_stopservice(position, listinfo.get(position).getFile().getType(), path_file);
        }
    }

    /**
     * Compares class names with the services the ActivityManager reports, asking for up to
     * Integer.MAX_VALUE entries; returns false when none matches.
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
     * The type is kept in fileType because the confirm lambda runs later. Confirm stops the audio
     * service if it is still running, then opens the file by type. Cancel only closes the dialog,
     * and playback continues.
     */
    private void dialog_stopservice(int position, int type, String path_file) {
        fileType = type;
        Dialog_CustomeInst = new Dialog_Custom(context, view -> {

            Dialog_CustomeInst.dismiss();

            if (isMyServiceRunning(PlayerService.class)) {
                Intent intentt = new Intent(context, PlayerService.class);
                intentt.setAction("garvidor.company.training.component.action.stopservicep");
                context.startService(intentt);
            }

            if (fileType == 1) {
                Intent inta = new Intent(context, Act_VideoPlayer.class);
                inta.putExtra("file_name", path_file);
                inta.putExtra("name_course", model_course.get_title());
                inta.putExtra("name_train", model_train.get_title());
                inta.putExtra("name_file", listinfo.get(position).getTitle());
                inta.putExtra("id_file", listinfo.get(position).getUuid());
                inta.putExtra("id_train", model_train.get_uuid());
                inta.putExtra("id_course", model_course.get_uuid());
                inta.putExtra("train_img", model_train.get_image_path());
                inta.putExtra("course_img", model_course.get_image_path());
                inta.putExtra("img_file", listinfo.get(position).getImagePath());
                inta.putExtra("watermarkable", listinfo.get(position).getFile().getWatermarkable());
                inta.putExtra("favVisibility", true);
                context.startActivity(inta);
            } else if (fileType == 3) {
                show_pdffile(path_file, listinfo, position);
            } else if (fileType == 0) {
                intentToPic(path_file, position);
            }

        }, view -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setTitle("توقف پخش");
        Dialog_CustomeInst.setMessag("پخش فایل صوتی متوقف شود؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("نه،ادامه بده");
        Dialog_CustomeInst.show();
    }

    /**
     * The image viewer receives a one-element URL list holding the plain path, a count of 1, the
     * adapter position, the title, the path again as token, and type 1.
     */
    private void intentToPic(String path_file, int position) {
        ArrayList<String> array = new ArrayList<>();
        array.add(path_file);
        Intent intent = new Intent(context, Act_ShowPic_adpter.class);
        intent.putExtra("img_count", array.size());
        intent.putExtra("img_position", position);
        intent.putExtra("file_name", listinfo.get(position).getTitle());
        intent.putExtra("token", path_file);
        intent.putStringArrayListExtra("img_url", array);
        intent.putExtra("type", 1);
        context.startActivity(intent);
    }

    /**
     * Row for files the user may open but has no complete local copy of. ButterKnife fills the
     * fields from item_file_payed_and_free in the constructor, so every bound id must exist in
     * that layout.
     */
    public class ViewHolderPayedOrFree extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_file)
        public ImageView ivFile;
        @BindView(R.id.tv_title)
        public CustomTextView tvTitle;
        @BindView(R.id.tv_price)
        public CustomTextView tvPrice;
        @BindView(R.id.tv_time)
        public CustomTextView tvTime;
        @BindView(R.id.tv_download)
        public CustomTextView tv_download;
        @BindView(R.id.tv_online)
        public CustomTextView tv_online;
        @BindView(R.id.rl_item)
        public RelativeLayout rlItem;
        @BindView(R.id.rl_quiz)
        public View rl_quiz;
        @BindView(R.id.tv_quiz)
        public TextView tv_quiz;
        @BindView(R.id.rv_list)
        public RecyclerView rvList;
        @BindView(R.id.tv_type_file)
        public CustomTextView tv_type_file;
        @BindView(R.id.rl_online)
        public RelativeLayout rl_online;
        @BindView(R.id.pb_waiting_online)
        public AVLoadingIndicatorView pb_waiting_online;
        @BindView(R.id.pb_waiting)
        public AVLoadingIndicatorView pb_waiting;

        public ViewHolderPayedOrFree(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Row for priced files with a buy button, bound from item_file_buy.
     */
    public class ViewHolderBuy extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_file)
        public ImageView ivFile;
        @BindView(R.id.tv_title)
        public CustomTextView tvTitle;
        @BindView(R.id.tv_price)
        public CustomTextView tvPrice;
        @BindView(R.id.tv_time)
        public CustomTextView tvTime;
        @BindView(R.id.tvBuy)
        public CustomTextView tvBuy;
        @BindView(R.id.rl_item)
        public RelativeLayout rlItem;
        @BindView(R.id.rl_quiz)
        public View rl_quiz;
        @BindView(R.id.tv_quiz)
        public TextView tv_quiz;
        @BindView(R.id.rv_list)
        public RecyclerView rvList;
        @BindView(R.id.tv_type_file)
        public CustomTextView tv_type_file;

        public ViewHolderBuy(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Row for locked files; its download button still runs the tap gate.
     */
    public class ViewHolderLock extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_file)
        public ImageView ivFile;
        @BindView(R.id.tv_title)
        public CustomTextView tvTitle;
        @BindView(R.id.tv_download)
        public CustomTextView tv_download;
        @BindView(R.id.tv_price)
        public CustomTextView tvPrice;
        @BindView(R.id.tv_time)
        public CustomTextView tvTime;
        @BindView(R.id.rl_item)
        public RelativeLayout rlItem;
        @BindView(R.id.rl_quiz)
        public View rl_quiz;
        @BindView(R.id.tv_quiz)
        public TextView tv_quiz;
        @BindView(R.id.rv_list)
        public RecyclerView rvList;
        @BindView(R.id.tv_type_file)
        public CustomTextView tv_type_file;

        public ViewHolderLock(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Row for files with a complete local copy, adding favourite, delete and save controls.
     */
    public class ViewHolderDownloaded extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_file)
        public ImageView ivFile;
        @BindView(R.id.tv_title)
        public CustomTextView tvTitle;
        @BindView(R.id.tv_download)
        public CustomTextView tv_download;
        @BindView(R.id.tv_online)
        public CustomTextView tv_online;
        @BindView(R.id.tv_time)
        public CustomTextView tvTime;
        @BindView(R.id.rl_item)
        public RelativeLayout rlItem;
        @BindView(R.id.rv_list)
        public RecyclerView rvList;
        @BindView(R.id.tv_type_file)
        public CustomTextView tv_type_file;
        @BindView(R.id.rl_online)
        public RelativeLayout rl_online;
        @BindView(R.id.iv_fav)
        public ImageView ivFav;
        @BindView(R.id.iv_delete)
        public ImageView ivDelete;
        @BindView(R.id.pb_waiting_online)
        public AVLoadingIndicatorView pb_waiting_online;
        @BindView(R.id.rl_quiz)
        public View rl_quiz;
        @BindView(R.id.tv_quiz)
        public TextView tv_quiz;
        @BindView(R.id.pb_fav)
        public AVLoadingIndicatorView pbFav;
        @BindView(R.id.rl_fav)
        public RelativeLayout rlFav;
        @BindView(R.id.fl_save)
        public FrameLayout fl_save;

        public ViewHolderDownloaded(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Host callbacks: Payment receives Active_price, and set_clicked_fav receives the position,
     * the list and the views to update.
     */
    public interface OnclickListener {
        void Payment(boolean active);

        void set_clicked_fav(int position, List<Obj_Data> link, ImageView ivFav, AVLoadingIndicatorView pbLoadingFav);
    }

    /**
     * Play-type strings sent as the type extra; getPath only ever assigns hls or online.
     */
    public interface TYPE_VIDEO {
        String hls = "hls";
        String online = "online";
        String encrypt_offline = "offline";
        String channel = "channel";
    }


    /**
     * Sets the download icon for an openable item of a logged-in user, and registers a complete
     * local copy in the database as the downloaded branch does. Status 3 shows pause. Otherwise
     * status 2 or a full copy shows the eye icon for PDF and image and the play icon for the rest;
     * then status 1 shows pause, 0 shows loading, and any other status shows the download icon.
     * Logged-out or non-openable items keep whatever icon the view had.
     */
    public void setStatusDownload(int position, ViewHolderPayedOrFree holder) {

        if ((sharedPreference.isLoggedIn() && listinfo.get(position).getPrice().equals("-2")) || (sharedPreference.isLoggedIn() && listinfo.get(position).getPrice().equals("0"))) {
            String path_file = "";
            try {
                path_file = decrypte_link(listinfo.get(position).getFile().getPath());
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
            File file = null;

            if (listinfo.get(position).getFile().getType() == 2) {
                file = new File(Global.GET_DIRECTORY_FILE_VOICE, Global.namefileEncrtput(path_file));
            } else if (listinfo.get(position).getFile().getType() == 1) {
                file = new File(Global.GET_DIRECTORY_FILE_VIDEO, Global.namefileEncrtput(path_file));
            } else if (listinfo.get(position).getFile().getType() == 0) {
                file = new File(Global.GET_DIRECTORY_FILE_IMAGE, Global.namefileEncrtput(path_file));
            } else {
                file = new File(Global.GET_DIRECTORY_FILE_PDF, Global.namefileEncrtput(path_file));
            }

            File finalFile = file;
            // Status 3 is tested before the copy check, so an item in that state shows pause even
            // when the file is complete on disk.
            if (listinfo.get(position).getStatus() == 3) {
                holder.tv_download.setBackground(context.getResources().getDrawable(R.drawable.ic_pause_file));
            } else if (listinfo.get(position).getStatus() == 2 || (finalFile.exists() && finalFile.length() == (listinfo.get(position).getFile().getSize() * 1024))) {

                dbAdapter.open();
                int resu = dbAdapter.getIdFileMediaByLink(path_file);
                dbAdapter.close();
                if (resu == 0) {
                    dbAdapter.open();
                    Obj_File obj_file = new Obj_File();
                    obj_file.setName(listinfo.get(position).getTitle());
                    obj_file.setStatus(2);
                    obj_file.setToken(path_file);
                    obj_file.setImg(listinfo.get(position).getImagePath());
                    obj_file.setName_course(model_course.get_title());
                    obj_file.setName_train(model_train.get_title());
                    obj_file.setId_course(model_course.get_uuid());
                    obj_file.setSize(listinfo.get(position).getFile().getSize());
                    obj_file.setTime(listinfo.get(position).getFile().getTime());
                    obj_file.setType(listinfo.get(position).getFile().getType());
                    obj_file.setId(listinfo.get(position).getUuid());
                    obj_file.setId_train(model_train.get_uuid());
                    obj_file.setUser_id(sharedPreference.get_uuid());
                    obj_file.setImg_train(model_train.get_image_path());
                    obj_file.setSort(listinfo.get(position).getSort());
                    obj_file.setCourse_img(model_course.get_image_path());
                    obj_file.setImg(listinfo.get(position).getImagePath());
                    obj_file.setCourse_img(model_course.get_image_path());
                    obj_file.setDescription(listinfo.get(position).getDescription());
                    obj_file.setIs_free(Integer.parseInt(listinfo.get(position).getPrice()));
                    dbAdapter.INSERT_Files(obj_file);
                    dbAdapter.close();

                    listinfo.get(position).setStatus(2);
                }

                // Type 3 or 0 can be viewed; the other types are played.
                if (listinfo.get(position).getFile().getType() == 3 || listinfo.get(position).getFile().getType() == 0) {
                    holder.tv_download.setBackground(context.getResources().getDrawable(R.drawable.ic_eye_file));
                } else {
                    holder.tv_download.setBackground(context.getResources().getDrawable(R.drawable.ic_play_file));
                }

            } else if (listinfo.get(position).getStatus() == 1) {
                holder.tv_download.setBackground(context.getResources().getDrawable(R.drawable.ic_pause_file));
            } else if (listinfo.get(position).getStatus() == 0) {
                holder.tv_download.setBackground(context.getResources().getDrawable(R.drawable.ic_loading_file));
            } else {
                holder.tv_download.setBackground(context.getResources().getDrawable(R.drawable.ic_download_file_green));
            }
        }

    }

    /**
     * Same as the payed-or-free variant but for the downloaded layout, except that status 3 shows
     * the loading icon instead of pause.
     */
    public void setStatusDownload(int position, ViewHolderDownloaded holder) {

        if ((sharedPreference.isLoggedIn() && listinfo.get(position).getPrice().equals("-2")) || (sharedPreference.isLoggedIn() && listinfo.get(position).getPrice().equals("0"))) {
            String path_file = "";
            try {
                path_file = decrypte_link(listinfo.get(position).getFile().getPath());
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
            File file = null;

            if (listinfo.get(position).getFile().getType() == 2) {
                file = new File(Global.GET_DIRECTORY_FILE_VOICE, Global.namefileEncrtput(path_file));
            } else if (listinfo.get(position).getFile().getType() == 1) {
                file = new File(Global.GET_DIRECTORY_FILE_VIDEO, Global.namefileEncrtput(path_file));
            } else if (listinfo.get(position).getFile().getType() == 0) {
                file = new File(Global.GET_DIRECTORY_FILE_IMAGE, Global.namefileEncrtput(path_file));
            } else {
                file = new File(Global.GET_DIRECTORY_FILE_PDF, Global.namefileEncrtput(path_file));
            }

            File finalFile = file;
            if (listinfo.get(position).getStatus() == 3) {
                holder.tv_download.setBackground(context.getResources().getDrawable(R.drawable.ic_loading_file));
            } else if (listinfo.get(position).getStatus() == 2 || (finalFile.exists() && finalFile.length() == (listinfo.get(position).getFile().getSize() * 1024))) {

                dbAdapter.open();
                int resu = dbAdapter.getIdFileMediaByLink(path_file);
                dbAdapter.close();
                if (resu == 0) {
                    dbAdapter.open();
                    Obj_File obj_file = new Obj_File();
                    obj_file.setName(listinfo.get(position).getTitle());
                    obj_file.setStatus(2);
                    obj_file.setToken(path_file);
                    obj_file.setImg(listinfo.get(position).getImagePath());
                    obj_file.setName_course(model_course.get_title());
                    obj_file.setName_train(model_train.get_title());
                    obj_file.setId_course(model_course.get_uuid());
                    obj_file.setSize(listinfo.get(position).getFile().getSize());
                    obj_file.setTime(listinfo.get(position).getFile().getTime());
                    obj_file.setType(listinfo.get(position).getFile().getType());
                    obj_file.setId(listinfo.get(position).getUuid());
                    obj_file.setId_train(model_train.get_uuid());
                    obj_file.setUser_id(sharedPreference.get_uuid());
                    obj_file.setImg_train(model_train.get_image_path());
                    obj_file.setSort(listinfo.get(position).getSort());
                    obj_file.setCourse_img(model_course.get_image_path());
                    obj_file.setImg(listinfo.get(position).getImagePath());
                    obj_file.setCourse_img(model_course.get_image_path());
                    obj_file.setDescription(listinfo.get(position).getDescription());
                    obj_file.setIs_free(Integer.parseInt(listinfo.get(position).getPrice()));
                    dbAdapter.INSERT_Files(obj_file);
                    dbAdapter.close();

                    listinfo.get(position).setStatus(2);
                }

                if (listinfo.get(position).getFile().getType() == 3 || listinfo.get(position).getFile().getType() == 0) {
                    holder.tv_download.setBackground(context.getResources().getDrawable(R.drawable.ic_eye_file));
                } else {
                    holder.tv_download.setBackground(context.getResources().getDrawable(R.drawable.ic_play_file));
                }

            } else if (listinfo.get(position).getStatus() == 1) {
                holder.tv_download.setBackground(context.getResources().getDrawable(R.drawable.ic_pause_file));
            } else if (listinfo.get(position).getStatus() == 0) {
                holder.tv_download.setBackground(context.getResources().getDrawable(R.drawable.ic_loading_file));
            } else {
                holder.tv_download.setBackground(context.getResources().getDrawable(R.drawable.ic_download_file_green));
            }

        }

    }

    /**
     * Moves an item to status 0 both in memory and in the database. Status -1, with no record,
     * inserts a new record. Status 1 updates the stored status. Status 2 deletes the record by id
     * and inserts a fresh one. Any other status changes nothing. Every path ends in
     * notifyDataSetChanged so the icons follow the new status.
     */
    public void setStatus(int position, String path_file) {

        if (listinfo.get(position).getStatus() == -1) {
            dbAdapter.open();
            Obj_File obj_file = new Obj_File();
            obj_file.setName(listinfo.get(position).getTitle());
            obj_file.setStatus(0);
            obj_file.setToken(path_file);
            obj_file.setImg(listinfo.get(position).getImagePath());
            obj_file.setName_course(model_course.get_title());
            obj_file.setName_train(model_train.get_title());
            obj_file.setId_course(model_course.get_uuid());
            obj_file.setSize(listinfo.get(position).getFile().getSize());
            obj_file.setTime(listinfo.get(position).getFile().getTime());
            obj_file.setType(listinfo.get(position).getFile().getType());
            obj_file.setId(listinfo.get(position).getUuid());
            obj_file.setSort(listinfo.get(position).getSort());
            obj_file.setId_train(model_train.get_uuid());
            obj_file.setUser_id(sharedPreference.get_uuid());
            obj_file.setImg_train(model_train.get_image_path());
            obj_file.setCourse_img(model_course.get_image_path());
            obj_file.setImg(listinfo.get(position).getImagePath());
            obj_file.setDescription(listinfo.get(position).getDescription());
            // parseInt throws NumberFormatException if the price string is not an integer; when
            // reached from insertFile the price here is -2.
            obj_file.setIs_free(Integer.parseInt(listinfo.get(position).getPrice()));
            dbAdapter.INSERT_Files(obj_file);
            dbAdapter.close();

            listinfo.get(position).setStatus(0);

        } else if (listinfo.get(position).getStatus() == 1) {
            dbAdapter.open();
            dbAdapter.UPDATE_STATUS_DOWNLOAD(path_file, 0);
            dbAdapter.close();
            listinfo.get(position).setStatus(0);
            notifyDataSetChanged();
            return;
        } else if (listinfo.get(position).getStatus() == 2) {
            dbAdapter.open();
            // Deleting and then inserting replaces the record instead of updating it, so every
            // field is rewritten from the current item and models.
            dbAdapter.DELETE_BYID_File(listinfo.get(position).getUuid());
            Obj_File obj_file = new Obj_File();
            obj_file.setName(listinfo.get(position).getTitle());
            obj_file.setStatus(0);
            obj_file.setToken(path_file);
            obj_file.setName_course(model_course.get_title());
            obj_file.setImg(listinfo.get(position).getImagePath());
            obj_file.setName_train(model_train.get_title());
            obj_file.setId_course(model_course.get_uuid());
            obj_file.setSize(listinfo.get(position).getFile().getSize());
            obj_file.setTime(listinfo.get(position).getFile().getTime());
            obj_file.setType(listinfo.get(position).getFile().getType());
            obj_file.setId(listinfo.get(position).getUuid());
            obj_file.setId_train(model_train.get_uuid());
            obj_file.setSort(listinfo.get(position).getSort());

            obj_file.setUser_id(sharedPreference.get_uuid());
            obj_file.setImg_train(model_train.get_image_path());
            obj_file.setCourse_img(model_course.get_image_path());
            obj_file.setImg(listinfo.get(position).getImagePath());
            obj_file.setDescription(listinfo.get(position).getDescription());
            obj_file.setIs_free(Integer.parseInt(listinfo.get(position).getPrice()));
            dbAdapter.INSERT_Files(obj_file);
            dbAdapter.close();

            listinfo.get(position).setStatus(0);
        } else {
            notifyDataSetChanged();
            return;
        }


        notifyDataSetChanged();
    }

    /**
     * Base64-decodes the input and decrypts it with AES/CBC/PKCS5Padding, using the key bytes from
     * Global.key_token and a constant IV of one block. It then returns the result as UTF-8 text. A
     * key that is not 16, 24 or 32 bytes long makes init throw InvalidKeyException. A wrong key or
     * corrupted input usually fails the padding check with BadPaddingException.
     */
    public String decrypte_link(String str_decrypte) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] encodeData = str_decrypte.getBytes();
        byte[] strkey_ = Global.key_token.getBytes();
        IvParameterSpec ivspec = new IvParameterSpec("0000000000000000".getBytes());

        SecretKeySpec skeyspec = new SecretKeySpec(strkey_, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, skeyspec, ivspec);
        // After Base64 decoding the input length must be a multiple of 16, or doFinal throws
        // IllegalBlockSizeException.
        byte[] decrypted = cipher.doFinal(Base64.decode(encodeData, Base64.DEFAULT));
        // cuts as many bytes from the end as there are zero bytes in the result
        if (decrypted.length > 0) {
            int trim = 0;
            // For a five-byte result whose last two bytes are zero, trim is 2 and the copy keeps
            // the first three bytes.
            for (int i = decrypted.length - 1; i >= 0; i--) if (decrypted[i] == 0) trim++;
            if (trim > 0) {
                byte[] newArray = new byte[decrypted.length - trim];
                System.arraycopy(decrypted, 0, newArray, 0, decrypted.length - trim);
                decrypted = newArray;
            }
        }
        return new String(decrypted, "UTF-8");
    }

    /**
     * Static entry point so other code holding an adapter can show the login prompt.
     */
    public static void showLoginDialog(Adapter_List_File_New adapter) {
        adapter.showdialog();
    }

    /**
     * Confirm opens the login screen and finishes the hosting activity; cancel only dismisses.
     */
    private void showdialog() {
        Dialog_CustomeInst = new Dialog_Custom(context, view -> {
            Dialog_CustomeInst.dismiss();
            Intent intent = new Intent(context, Act_Login.class);
            context.startActivity(intent);
            act_inst.finish();
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
     * The path is decrypted before the dialog so the confirm lambda can use it. Confirm deletes
     * the first existing copy, checking voice, video, PDF and image in that order, with a toast on
     * success. It removes the database record by uuid whether or not a file was found, sets status
     * -1 and refreshes, so the row rebinds as not downloaded.
     */
    private void showdialog_delete(int position, String uuid) {
        String path_file = "";
        try {
            path_file = decrypte_link(listinfo.get(position).getFile().getPath());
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
        String finalPath_file = path_file;
        Dialog_CustomeInst = new Dialog_Custom(context, view -> {
            Dialog_CustomeInst.dismiss();
            File file_voice = new File(Global.GET_DIRECTORY_FILE_VOICE, Global.namefileEncrtput(finalPath_file));
            File file_video = new File(Global.GET_DIRECTORY_FILE_VIDEO, Global.namefileEncrtput(finalPath_file));
            File file_img = new File(Global.GET_DIRECTORY_FILE_IMAGE, Global.namefileEncrtput(finalPath_file));
            File file_pdf = new File(Global.GET_DIRECTORY_FILE_PDF, Global.namefileEncrtput(finalPath_file));

            if (file_voice.exists()) {
                if (file_voice.delete()) {
                    Toast.makeText(context, "فایل حذف شد", Toast.LENGTH_SHORT).show();
                }
            } else if (file_video.exists()) {
                if (file_video.delete()) {
                    Toast.makeText(context, "فایل حذف شد", Toast.LENGTH_SHORT).show();
                }
            } else if (file_pdf.exists()) {
                if (file_pdf.delete()) {
                    Toast.makeText(context, "فایل حذف شد", Toast.LENGTH_SHORT).show();
                }
            } else if (file_img.exists()) {
                if (file_img.delete()) {
                    Toast.makeText(context, "فایل حذف شد", Toast.LENGTH_SHORT).show();
                }
            }
            dbAdapter.open();
            dbAdapter.DELETE_BYID_File(uuid);
            dbAdapter.close();

            listinfo.get(position).setStatus(-1);
            notifyDataSetChanged();

        }, view -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setTitle("حذف فایل");
        Dialog_CustomeInst.setMessag("آیا مایل به حذف فایل هستید؟");
        Dialog_CustomeInst.setOkText("بلی ");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();

    }

    /**
     * Confirm passes Active_price on to Payment; cancel only dismisses.
     */
    private void showdialogBuy() {
        Dialog_CustomeInst = new Dialog_Custom(context, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
                listener.Payment(Active_price);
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
     * Stores the path and title for the sheet's buttons before showing it.
     */
    private void show_pdffile(String file_, List<Obj_Data> listinfo, int position) {
        decryptedLink = file_;
        fileTitle = listinfo.get(position).getTitle();
        showDialogPdfReader();
    }

    /**
     * cancel(true) interrupts the worker. AsyncTask then calls onCancelled instead of
     * onPostExecute, so neither the error toast nor showDownloadResult runs.
     */
    public void cancel_asyntask() {
        if (downloadTask != null)
            downloadTask.cancel(true);
    }

    /**
     * Decrypts a stored file off the UI thread. It takes no arguments and reads decryptedLink,
     * decryptType, openMode and fileTitle from the adapter while it runs, so they must be set
     * before execute and left alone until it ends. Progress reaches mProgressDialog as a
     * percentage string.
     */
    public class DownloadFileAsync extends AsyncTask {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before the work. The maximum is 100 so that the published
            // percentage maps straight onto the bar.
            mProgressDialog = new ProgressDialog(context);
            mProgressDialog.setMessage("در حال آماده سازی فایل ...");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.setMax(100);
            mProgressDialog.setCancelable(true);
            // The stop button cancels the running task, and pressing a dialog button also closes
            // the dialog.
            mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "توقف آماده سازی", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    cancel_asyntask();
                }
            });
            mProgressDialog.show();
        }

        @Override
        public void onProgressUpdate(Object[] values) {
            // publishProgress receives a single String[] as its varargs array, so values is that
            // String[] and the cast holds.
            String[] progress = (String[]) values;
            Log.d("ANDRO_ASYNC", progress[0]);
            mProgressDialog.setProgress(Integer.parseInt(progress[0]));
        }

        // decrypts the stored encrypted file into its readable copy
        public String decryptFileToStorage() {
            // The source is the encrypted copy in the folder for decryptType; any value other than
            // PDF, video or voice uses the image folder.
            File outputFile = null;
            if (decryptType == TYPE_DECRYPT.PDF.getValue())
                outputFile = new File(Global.GET_DIRECTORY_FILE_PDF + "/" + Global.namefileEncrtput(decryptedLink));
            else if (decryptType == TYPE_DECRYPT.VIDEO.getValue())
                outputFile = new File(Global.GET_DIRECTORY_FILE_VIDEO + "/" + Global.namefileEncrtput(decryptedLink));
            else if (decryptType == TYPE_DECRYPT.VOICE.getValue())
                outputFile = new File(Global.GET_DIRECTORY_FILE_VOICE + "/" + Global.namefileEncrtput(decryptedLink));
            else
                outputFile = new File(Global.GET_DIRECTORY_FILE_IMAGE + "/" + Global.namefileEncrtput(decryptedLink));


            // For openMode 0 the target is a fixed internal PDF file, overwritten each time;
            // otherwise it is the title plus an extension in the public Downloads folder.
            File decryptedFile;
            if (decryptType == TYPE_DECRYPT.PDF.getValue()) {
                if (openMode == 0)
                    decryptedFile = new File(Global.GET_DIRECTORY_FILE_PDF + "/namePdfFile.pdf");
                else
                    decryptedFile = new File(android.os.Environment.getExternalStoragePublicDirectory(
                            android.os.Environment.DIRECTORY_DOWNLOADS), fileTitle + ".pdf");
            } else if (decryptType == TYPE_DECRYPT.VIDEO.getValue())
                decryptedFile = new File(android.os.Environment.getExternalStoragePublicDirectory(
                        android.os.Environment.DIRECTORY_DOWNLOADS), fileTitle + ".mp4");
            else if (decryptType == TYPE_DECRYPT.VOICE.getValue())
                decryptedFile = new File(android.os.Environment.getExternalStoragePublicDirectory(
                        android.os.Environment.DIRECTORY_DOWNLOADS), fileTitle + ".mp3");
            else
                decryptedFile = new File(android.os.Environment.getExternalStoragePublicDirectory(
                        android.os.Environment.DIRECTORY_DOWNLOADS), fileTitle + ".jpeg");
            // Titles come from item data, so a title such as ../x would place the target outside
            // Downloads; such targets return null, which onPostExecute reports as an error. The
            // internal PDF target skips this check.
            if (!(decryptType == TYPE_DECRYPT.PDF.getValue() && openMode == 0)
                    && !isInsideFolder(decryptedFile, android.os.Environment.getExternalStoragePublicDirectory(
                    android.os.Environment.DIRECTORY_DOWNLOADS)))
                return null;
            FileInputStream fin = null;
            CipherInputStream cis = null;
            OutputStream output = null;
            try {
                // If either stream cannot be opened, output is set to null, and the later read,
                // write or close throws into the outer catch, which returns null.
                try {
                    fin = new FileInputStream(outputFile);
                    File decrypted = decryptedFile;
                    output = new FileOutputStream(decrypted);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    output = null;
                }
                IvParameterSpec ivspec = new IvParameterSpec("0000000000000000".getBytes());
                SecretKeySpec keyspec = new SecretKeySpec(Global.key_file.getBytes(), "AES");
                // CTR is a stream mode without padding, so the output has the same length as the
                // input and progress measured against the source size reaches 100.
                Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, keyspec, ivspec);
                cis = new CipherInputStream(fin, cipher);
                // The source size is the progress divisor. An empty source makes read return -1 at
                // once, so the division never runs.
                int lenghtOfFile = (int) outputFile.length();

                byte[] buffer = new byte[1024 * 1024];
                int n = 0;
                long read = 0;
                try {
                    while ((n = cis.read(buffer)) != -1) {
                        read += n;
                        // Computed in long before the cast: 524,288 bytes read out of 2,097,152
                        // gives 52,428,800 / 2,097,152 = 25.
                        publishProgress(new String[]{"" + (int) ((read * 100) / lenghtOfFile)});
                        output.write(buffer, 0, n);
                    }
                } finally {
                    // Both streams close even when the loop throws, and the exception then reaches
                    // the outer catch.
                    cis.close();
                    output.close();
                }
                // Reached only after both streams have closed without error.
                return decryptedFile.getPath();
            } catch (Exception e) {
                e.printStackTrace();
                // Removes a partial target only when the output stream had been opened.
                if (output != null)
                    decryptedFile.delete();
            }

            return null;
        }

        @Override
        public Object doInBackground(Object[] params) {
            String path = "";
            path = decryptFileToStorage();
            return path;
        }

        @Override
        public void onPostExecute(Object result) {
            String path = (String) result;
            if (path == null) {
                mProgressDialog.dismiss();
                Toast.makeText(context, "اشکال در اجرای فایل", Toast.LENGTH_SHORT).show();
                return;
            }
            showDownloadResult();
        }

        /**
         * Rebuilds the target path from the same fields and only proceeds if that file exists.
         * openMode 0 opens Pdfact; openMode 1 shows a toast and closes the current bottom sheet.
         */
        public void showDownloadResult() {
            mProgressDialog.dismiss();
            File outputPredectedFile;
            if (decryptType == TYPE_DECRYPT.PDF.getValue()) {
                if (openMode == 0)
                    outputPredectedFile = new File(Global.GET_DIRECTORY_FILE_PDF + "/namePdfFile.pdf");
                else
                    outputPredectedFile = new File(android.os.Environment.getExternalStoragePublicDirectory(
                            android.os.Environment.DIRECTORY_DOWNLOADS), fileTitle + ".pdf");
            } else if (decryptType == TYPE_DECRYPT.VIDEO.getValue())
                outputPredectedFile = new File(android.os.Environment.getExternalStoragePublicDirectory(
                        android.os.Environment.DIRECTORY_DOWNLOADS), fileTitle + ".mp4");
            else if (decryptType == TYPE_DECRYPT.VOICE.getValue())
                outputPredectedFile = new File(android.os.Environment.getExternalStoragePublicDirectory(
                        android.os.Environment.DIRECTORY_DOWNLOADS), fileTitle + ".mp3");
            else
                outputPredectedFile = new File(android.os.Environment.getExternalStoragePublicDirectory(
                        android.os.Environment.DIRECTORY_DOWNLOADS), fileTitle + ".jpeg");
            if (outputPredectedFile.exists()) {
                if (openMode == 0) {
                    Intent intent = new Intent(context, Pdfact.class);
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, R.string.download, Toast.LENGTH_SHORT).show();
                    if (mBottomSheetDialog != null)
                        mBottomSheetDialog.dismiss();
                }
            } else {
                Toast.makeText(context, "اشکال در اجرای فایل", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Canonical paths resolve .. and symbolic links before the comparison. Appending the separator
     * stops a sibling such as /sd/DownloadOld/a.pdf from matching the base /sd/Download. An
     * IOException counts as outside.
     */
    private boolean isInsideFolder(File file, File folder) {
        try {
            String base = folder.getCanonicalPath();
            return file.getCanonicalPath().startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The external option passes the plain path to Global's external reader helper. The local
     * option decrypts into the internal PDF file and opens Pdfact.
     */
    private void showDialogPdfReader() {
        final View view = LayoutInflater.from(context).inflate(R.layout.bottomsheet_pdfreader, null);

        view.findViewById(R.id.tvExternal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Global.openWithExternalPdfReaderGarvidor(decryptedLink, context);
            }
        });

        view.findViewById(R.id.tvLocal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancels any export first, then sets openMode 0 and the PDF decrypt type that
                // DownloadFileAsync reads.
                if (downloadTask != null) {
                    downloadTask.cancel(true);
                }
                openMode = 0;
                decryptType = TYPE_DECRYPT.PDF.getValue();
                downloadTask = new DownloadFileAsync();
                downloadTask.execute(new String[]{""});
            }
        });

        // The sheet becomes mBottomSheetDialog; showDownloadResult closes it only in openMode 1,
        // so a local PDF open leaves it showing.
        mBottomSheetDialog = new BottomSheetDialog(context);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.show();
    }
}
