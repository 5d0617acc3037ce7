/*
 * Shows the files of a motivation item as list rows and turns taps into play, download, purchase
 * or delete actions. Binding builds each row's thumbnail, title, price label and status icon from
 * the item's price code and its download status (-1, 0, 1 or 2). Once the user is logged in, a tap
 * on a row or its play icon is routed by price. Free codes go through insertFile, which decrypts
 * the stored path, checks for a complete local copy, and then either plays it or records a
 * download in the local database and opens the download list. Other prices go to the host
 * activity's payment method. Playing and recording read the course and train models, so the
 * three-argument setData must run before any tap.
 */
package garvidor.companyapp.training.Base_Partion.Motivation.adapter;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Course.Model.Obj_Model;
import garvidor.companyapp.training.Base_Partion.Download.Activity.Act_ListDownload;
import garvidor.companyapp.training.Base_Partion.Motivation.MotivationSingle.Act_MotivationSingle;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFile;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

public class Adapter_Movitation_File extends RecyclerView.Adapter<Adapter_Movitation_File.ViewHolder> {

    /**
     * Rows are read from this list by position and getItemCount calls size() on it, so it must be
     * set through setData before the adapter is attached.
     */
    public List<Obj_Data> list_files;
    public String id_current_play_file = "";
    public Context continst;
    public Dialog_Custom Dialog_CustomeInst;
    /**
     * Holds the type handed to dialog_stopservice so that the dialog's OK listener, which runs
     * later, can read it.
     */
    public int fileType;
    public ClsSharedPreference sharedPreference;
    public DbAdapter dbInst;
    public Activity act_inst;
    public Number_Formater_Aln number_formater_aln;
    /**
     * Static, so it is shared by every instance; each bind and each tap overwrites it, and it only
     * holds the last price read.
     */
    public static String price;
    /**
     * The train and course models are copied into playback intents and database records; they stay
     * null until the three-argument setData is called.
     */
    public Obj_Model model_train;
    public Obj_Model model_course;

    /**
     * The context is cast to Activity here, so a non-Activity context throws ClassCastException;
     * paid taps also cast it to Act_MotivationSingle.
     */
    public Adapter_Movitation_File(Context context) {
        continst = context;
        sharedPreference = new ClsSharedPreference(continst);
        dbInst = new DbAdapter(continst);
        act_inst = (Activity) continst;
    }

    public List<Obj_Data> getData() {
        return list_files;
    }

    public void setData(List<Obj_Data> list_files) {
        this.list_files = list_files;
    }

    /**
     * Use this variant before rows can be tapped, because playback, the stop dialog and insertFile
     * read titles, ids and image paths from both models.
     */
    public void setData(List<Obj_Data> list_files, Obj_Model model_train, Obj_Model model_course) {
        this.list_files = list_files;
        this.model_train = model_train;
        this.model_course = model_course;
    }

    public void setId_current_play_file(String id_current_play_file) {
        this.id_current_play_file = id_current_play_file;
    }

    @Override
    public int getItemCount() {
        return list_files.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // The thumbnail is set to a quarter of Global.getSizeScreen on both sides; if that returns
        // 1080, the image becomes 270 by 270.
        ViewGroup.LayoutParams layoutParams = holder.ivPic.getLayoutParams();
        int sizeScreen = Global.getSizeScreen(continst);
        layoutParams.height = sizeScreen / 4;
        layoutParams.width = (Global.getSizeScreen(continst) / 4);
        holder.ivPic.setLayoutParams(layoutParams);

        setStatusDownload(position, holder);
        // The price is a string code: "0" shows the free label, "-1" hides the label, "-2" shows
        // it empty, and any other value is passed through GetMoneyFormat and replaceEngToArb and
        // followed by the currency word.
        price=list_files.get(position).getPrice();
        switch (price){

            case "0":
                holder.tv_price.setVisibility(View.VISIBLE);
                holder.tv_price.setText("رایگان");
                break;

            case "-1":
                holder.tv_price.setVisibility(View.GONE);
                break;

            case "-2":
                holder.tv_price.setVisibility(View.VISIBLE);
                holder.tv_price.setText("");
                break;

                default:
                    holder.tv_price.setVisibility(View.VISIBLE);
                    // number_formater_aln is created in onCreateViewHolder, which runs before any
                    // holder exists to be bound, so it is set by the time this line runs.
                    String temp = number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(price));
                    holder.tv_price.setText(temp+" تومان");
                    break;
        }

        // The price is read again at tap time rather than reusing the displayed value; the
        // listener uses the position captured at bind time.
        holder.iv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                price=list_files.get(position).getPrice();
                // A logged-out user gets the login prompt whatever the price is.
                if (sharedPreference.isLoggedIn()) {
                    switch (price){

                        case "0":
                        // Codes "0" and "-2" both count as obtainable without payment, so they go
                        // straight to insertFile.
                        case "-2":

                            insertFile(list_files, position);
                            break;
                        case "-1":
                            Toast.makeText(continst,"این فایل غیرقابل خرید میباشد", Toast.LENGTH_SHORT).show();
                            break;

                        // Any other price is treated as a purchase, and the context is cast to
                        // Act_MotivationSingle, so paid rows only work inside that activity.
                        default:
                            ((Act_MotivationSingle) continst).payment_file(position);
                            break;
                    }
                }else {
                    showdialog();
                }
            }
        });

        // A tap on the whole row follows exactly the same routing as the play icon.
        holder.cl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                price=list_files.get(position).getPrice();
                if (sharedPreference.isLoggedIn()) {
                    switch (price){

                        case "0":
                        case "-2":
                            insertFile(list_files, position);
                            break;
                        case "-1":
                            Toast.makeText(continst,"این فایل غیرقابل خرید میباشد", Toast.LENGTH_SHORT).show();
                            break;

                        default:
                            ((Act_MotivationSingle) continst).payment_file(position);
                            break;
                    }

                }else {
                    showdialog();
                }
            }
        });

        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the player service is running, it is sent the stop action before the delete
                // confirmation appears; otherwise the confirmation is shown directly.
                if (isMyServiceRunning(PlayerService.class)) {
                    Intent intent = new Intent(continst, PlayerService.class);
                    intent.setAction("garvidor.company.training.component.action.stopservicep");
                    continst.startService(intent);
                    showdialog_delete(position, list_files.get(position).getUuid());
                } else {
                    showdialog_delete(position, list_files.get(position).getUuid());

                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(continst).inflate(R.layout.item_motivation_file, parent, false);
        number_formater_aln = new Number_Formater_Aln();
        return new ViewHolder(v);
    }

    /**
     * Asks whether to stop audio playback. Confirming stops the service if it is still running
     * and, for type 1, opens the video player with the course, train and file details. Other types
     * only stop the service, and cancel only closes the dialog.
     */
    private void dialog_stopservice(final int pos, int fileType, final String link) {
        //این متد باعث توقف service که در حال پخش فایل صوتی است می شود
        this.fileType = fileType;
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener()
        {
            public void onClick(View v) {

                Dialog_CustomeInst.dismiss();
                if (isMyServiceRunning(PlayerService.class)) {
                    Intent intent = new Intent(continst, PlayerService.class);
                    intent.setAction("garvidor.company.training.component.action.stopservicep");
                    continst.startService(intent);
                }
                // This reads the field rather than the parameter; every call overwrites the field,
                // so it holds the type from the latest dialog.
                switch (Adapter_Movitation_File.this.fileType) {
                    case 1:
                        Intent intent = new Intent(continst, Act_VideoPlayer.class);
                        intent.putExtra("file_name", link);
                        intent.putExtra("name_course", model_course.get_title());
                        intent.putExtra("name_train", model_train.get_title());
                        intent.putExtra("name_file", list_files.get(pos).getTitle());
                        intent.putExtra("id_file", list_files.get(pos).getUuid());
                        intent.putExtra("id_train", model_train.get_uuid());
                        intent.putExtra("id_course", model_course.get_uuid());
                        intent.putExtra("train_img", model_train.get_image_path());
                        intent.putExtra("course_img", model_course.get_image_path());
                        intent.putExtra("img_file", list_files.get(pos).getImagePath());
                        continst.startActivity(intent);
                        return;
                    default:
                        return;
                }

            }
        }, new View.OnClickListener()
        {
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("توقف پخش");
        Dialog_CustomeInst.setMessag("پخش فایل صوتی متوقف شود؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("نه،ادامه بده");
        Dialog_CustomeInst.show();
    }

    /**
     * Type 2 starts the player service with the start action and the file details, then opens
     * Act_PlayFile. Type 1 opens the video player with type extra 3. Any other type does nothing.
     */
    private void play_file(final int pos, String link) {

        if (list_files.get(pos).getFile().getType() == 2) {
            Intent intent = new Intent(continst, PlayerService.class);
            intent.setAction("garvidor.company.training.component.action.startservicep");
            intent.putExtra("idfile", list_files.get(pos).getUuid());
            intent.putExtra("course_uuid", model_course.get_uuid());
            intent.putExtra("course_img", model_course.get_image_path());
            intent.putExtra("train_img", model_train.get_image_path());
            intent.putExtra("time_file", list_files.get(pos).getFile().getTime());
            intent.putExtra("size_file", list_files.get(pos).getFile().getSize());
            // The course uuid is saved as the current class id in preferences before the service
            // is started.
            sharedPreference.setIdClassCurrent(model_course.get_uuid());
            continst.startService(intent);
            Intent intent1 = new Intent(continst, Act_PlayFile.class);
            continst.startActivity(intent1);
        } else if (list_files.get(pos).getFile().getType() == 1) {

            Intent intent = new Intent(continst, Act_VideoPlayer.class);
            intent.putExtra("type", 3);
            intent.putExtra("file_name", link);

            intent.putExtra("name_course", model_course.get_title());
            intent.putExtra("name_train", model_train.get_title());
            intent.putExtra("name_file", list_files.get(pos).getTitle());

            intent.putExtra("id_file", list_files.get(pos).getUuid());
            intent.putExtra("id_train", model_train.get_uuid());
            intent.putExtra("id_course", model_course.get_uuid());

            intent.putExtra("train_img", model_train.get_image_path());
            intent.putExtra("course_img", model_course.get_image_path());
            intent.putExtra("img_file", list_files.get(pos).getImagePath());

            continst.startActivity(intent);
        }
    }

    /**
     * Used while the player service is already running. Audio (type 2) is sent with the init
     * action instead of the start action, and any other type goes through the stop-playback
     * dialog, which only launches the video player for type 1.
     */
    private void play_file_whenservicerun(final int pos, final String link) {

        if (list_files.get(pos).getFile().getType() == 2) {
            Intent intent = new Intent(continst, PlayerService.class);
            intent.setAction("garvidor.company.training.component.action.init");
            intent.putExtra("idfile", list_files.get(pos).getUuid());
            intent.putExtra("course_uuid", model_course.get_uuid());
            intent.putExtra("course_img", model_course.get_image_path());
            intent.putExtra("train_img", model_train.get_image_path());
            intent.putExtra("time_file", list_files.get(pos).getFile().getTime());
            intent.putExtra("size_file", list_files.get(pos).getFile().getSize());
            sharedPreference.setIdClassCurrent(model_course.get_uuid());
            continst.startService(intent);
            Intent intent1 = new Intent(continst, Act_PlayFile.class);
            continst.startActivity(intent1);
        } else {
            dialog_stopservice(pos, list_files.get(pos).getFile().getType(), link);
        }
    }

    /**
     * Compares class names against every running service the ActivityManager reports; passing
     * Integer.MAX_VALUE as the limit leaves the list uncapped.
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

    /**
     * Login prompt: confirming opens Act_Login and finishes the hosting activity, and cancel only
     * dismisses the dialog.
     */
    private void showdialog() {
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener()
        {
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                Intent intent = new Intent(continst, Act_Login.class);
                continst.startActivity(intent);
                act_inst.finish();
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


    private void showdialog_delete(final int pos, final String id) {
        String link = "";
        // A decryption failure is only printed, and the method goes on with the initial link
        // value.
        try {
            link = decrypte_link(list_files.get(pos).getFile().getPath());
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
        final String finalLink = link;
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener()
        {
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                // The same encoded file name is looked up in the voice, video and pdf directories.
                File file_Voice = new File(Global.GET_DIRECTORY_FILE_VOICE, Global.namefileEncrtput(finalLink));
                File file_Video = new File(Global.GET_DIRECTORY_FILE_VIDEO, Global.namefileEncrtput(finalLink));
                File file_pdf = new File(Global.GET_DIRECTORY_FILE_PDF, Global.namefileEncrtput(finalLink));
                // Only the first existing copy, checked in voice, video, pdf order, is deleted,
                // and the toast appears only when delete() returns true.
                if (file_Voice.exists()) {
                    if (file_Voice.delete()) {
                        Toast.makeText(continst, "فایل حذف شد", Toast.LENGTH_SHORT).show();
                    }
                } else if (file_Video.exists()) {
                    if (file_Video.delete()) {
                        Toast.makeText(continst, "فایل حذف شد", Toast.LENGTH_SHORT).show();
                    }
                } else if (file_pdf.exists()) {
                    if (file_pdf.delete()) {
                        Toast.makeText(continst, "فایل حذف شد", Toast.LENGTH_SHORT).show();
                    }
                }

                // The database row is removed and the status set to -1 even when no local file was
                // found or deletion failed, so the row returns to the download icon.
                dbInst.open();
                dbInst.DELETE_BYID_File(id);
                dbInst.close();
                list_files.get(pos).setStatus(-1);
                notifyDataSetChanged();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("حذف فایل");
        Dialog_CustomeInst.setMessag("آیا مایل به حذف فایل هستید؟");
        Dialog_CustomeInst.setOkText("بلی ");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }


    /**
     * Base64-decodes the path and decrypts it with AES in CBC mode with PKCS5 padding, using the
     * bytes of Global.key_token as the key. For AES that key must be 16, 24 or 32 bytes, otherwise
     * init throws InvalidKeyException. The result is decoded as UTF-8.
     */
    public String decrypte_link(String link) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        IvParameterSpec ivParameterSpec;
        SecretKeySpec secretKeySpec;
        String credentials_token = Global.key_token;
        byte[] textBytes_token = link.getBytes();
        byte[] keyBytes_token = credentials_token.getBytes();
        ivParameterSpec = new IvParameterSpec("0000000000000000".getBytes());
        secretKeySpec = new SecretKeySpec(keyBytes_token, "AES");
        Cipher sc = Cipher.getInstance("AES/CBC/PKCS5Padding");
        sc.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
        // A wrong key or a corrupted input shows up here as BadPaddingException or
        // IllegalBlockSizeException from doFinal.
        byte[] decrypted_text = sc.doFinal(Base64.decode(textBytes_token, Base64.DEFAULT));
        // An empty result skips the trimming and becomes an empty string.
        if (decrypted_text.length > 0) {
            int zero_indexs = 0;
            for (int decrypte_text_arrayindex = decrypted_text.length - 1; decrypte_text_arrayindex >= 0; decrypte_text_arrayindex--) {
                if (decrypted_text[decrypte_text_arrayindex] == 0) {
                    zero_indexs++;
                }
            }
            if (zero_indexs > 0) {
                byte[] data_without_last_zeroindex = new byte[(decrypted_text.length - zero_indexs)];
                System.arraycopy(decrypted_text, 0, data_without_last_zeroindex, 0, decrypted_text.length - zero_indexs);
                decrypted_text = data_without_last_zeroindex;
            }
        }
        return new String(decrypted_text, "UTF-8");
    }


    /**
     * Decides between playing a complete local copy and queueing a download. A null list falls
     * back to the adapter's own list.
     */
    public void insertFile(List<Obj_Data> list_files, int pos) {
        if (list_files == null) {
            list_files = this.list_files;
        }
        String link = "";
        try {
            // If decryption throws, the trace is printed and the initial link is used for the file
            // lookup and the database records.
            link = decrypte_link(list_files.get(pos).getFile().getPath());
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

        File file_voice = new File(Global.GET_DIRECTORY_FILE_VOICE, Global.namefileEncrtput(link));
        File file_video = new File(Global.GET_DIRECTORY_FILE_VIDEO, Global.namefileEncrtput(link));
        File file_pdf = new File(Global.GET_DIRECTORY_FILE_PDF, Global.namefileEncrtput(link));
        // A local copy counts as complete only if its length equals the size field times 1024,
        // computed as a long. For a size of 2048 that is 2,097,152 bytes, so a shorter partial
        // file fails the test.
        if ((file_voice.exists() && file_voice.length() == list_files.get(pos).getFile().getSize() * 1024L)
                || (file_video.exists() && file_video.length() == list_files.get(pos).getFile().getSize() * 1024L)
                || (file_pdf.exists() && file_pdf.length() == list_files.get(pos).getFile().getSize() * 1024L)) {
            dbInst.open();
            // An id of 0 means no row exists for this link, so a finished-download record with
            // status 2 is inserted and the item is marked 2.
            int id = dbInst.getIdFileMediaByLink(link);
            dbInst.close();
            if (id == 0) {
                dbInst.open();
                Obj_File obj_file = new Obj_File();
                obj_file.setName(list_files.get(pos).getTitle());
                obj_file.setStatus(2);
                obj_file.setToken(link);
                obj_file.setImg(list_files.get(pos).getImagePath());
                obj_file.setName_course(model_course.get_title());
                obj_file.setName_train(model_train.get_title());
                obj_file.setId_course(model_course.get_uuid());
                obj_file.setSize(list_files.get(pos).getFile().getSize());
                obj_file.setTime(list_files.get(pos).getFile().getTime());
                obj_file.setType(list_files.get(pos).getFile().getType());
                obj_file.setId(list_files.get(pos).getUuid());
                obj_file.setSort(list_files.get(pos).getSort());
                obj_file.setId_train(model_train.get_uuid());
                obj_file.setUser_id(sharedPreference.get_uuid());
                obj_file.setImg_train(model_train.get_image_path());
                obj_file.setCourse_img(model_course.get_image_path());
                obj_file.setImg(list_files.get(pos).getImagePath());
                obj_file.setDescription(list_files.get(pos).getDescription());
                // The price code is stored as an int; a price that is not an integer string throws
                // NumberFormatException here.
                obj_file.setIs_free(Integer.parseInt(list_files.get(pos).getPrice()));

                dbInst.INSERT_Files(obj_file);
                dbInst.close();
                list_files.get(pos).setStatus(2);
                notifyDataSetChanged();
            }
            // play_file_whenservicerun is chosen while the player service is active, and play_file
            // otherwise.
            if (isMyServiceRunning(PlayerService.class)) {
                play_file_whenservicerun(pos, link);
            } else {
                play_file(pos, link);

            }
        } else {

            // stays null when no new download record has to be inserted
            Obj_File obj_file = null;
            // No complete local copy: status -1 means nothing is queued yet, so a fresh record
            // with status 0 is built.
            if (list_files.get(pos).getStatus() == -1) {
                // The database opened here, and in the status-2 branch, stays open until the
                // shared block below inserts and closes it.
                dbInst.open();
                obj_file = new Obj_File();
                obj_file.setName(list_files.get(pos).getTitle());
                obj_file.setStatus(0);
                obj_file.setToken(link);
                obj_file.setImg(list_files.get(pos).getImagePath());
                obj_file.setName_course(model_course.get_title());
                obj_file.setName_train(model_train.get_title());
                obj_file.setId_course(model_course.get_uuid());
                obj_file.setSize(list_files.get(pos).getFile().getSize());
                obj_file.setTime(list_files.get(pos).getFile().getTime());
                obj_file.setType(list_files.get(pos).getFile().getType());
                obj_file.setId(list_files.get(pos).getUuid());
                obj_file.setSort(list_files.get(pos).getSort());
                obj_file.setId_train(model_train.get_uuid());
            } else if (list_files.get(pos).getStatus() == 1) {
                dbInst.open();
                dbInst.UPDATE_STATUS_DOWNLOAD(link, 0);
                dbInst.close();
                list_files.get(pos).setStatus(0);
            } else if (list_files.get(pos).getStatus() == 2) {
                dbInst.open();
                dbInst.DELETE_BYID_File(list_files.get(pos).getUuid());
                obj_file = new Obj_File();
                obj_file.setName(list_files.get(pos).getTitle());
                obj_file.setStatus(0);
                obj_file.setToken(link);
                obj_file.setName_course(model_course.get_title());
                obj_file.setImg(list_files.get(pos).getImagePath());
                obj_file.setName_train(model_train.get_title());
                obj_file.setId_course(model_course.get_uuid());
                obj_file.setSize(list_files.get(pos).getFile().getSize());
                obj_file.setTime(list_files.get(pos).getFile().getTime());
                obj_file.setType(list_files.get(pos).getFile().getType());
                obj_file.setId(list_files.get(pos).getUuid());
                obj_file.setId_train(model_train.get_uuid());
                obj_file.setSort(list_files.get(pos).getSort());
            }
            // Only the -1 and 2 branches create a record; other statuses, such as 0, leave the
            // database untouched.
            if (obj_file != null) {
                obj_file.setUser_id(sharedPreference.get_uuid());
                obj_file.setImg_train(model_train.get_image_path());
                obj_file.setCourse_img(model_course.get_image_path());
                obj_file.setImg(list_files.get(pos).getImagePath());
                obj_file.setDescription(list_files.get(pos).getDescription());
                obj_file.setIs_free(Integer.parseInt(list_files.get(pos).getPrice()));
                dbInst.INSERT_Files(obj_file);
                dbInst.close();
                list_files.get(pos).setStatus(0);
            }
            // After every branch the rows are refreshed and the download list opens with this
            // file's uuid, using a scale animation.
            notifyDataSetChanged();
            Intent intent_ListDownload = new Intent(continst, Act_ListDownload.class);
            intent_ListDownload.putExtra("id_file", list_files.get(pos).getUuid());
            continst.startActivity(intent_ListDownload);
            ((Activity) continst).overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        }

    }


    /**
     * Loads the thumbnail from the stored file URL prefix plus the item's image path,
     * center-cropped with 20-pixel rounded corners. It then sets the title and chooses the summary
     * text, delete visibility and play icon from the login state and the item status.
     */
    public void setStatusDownload(int position, ViewHolder holder) {

        Glide.with(continst)
                .load(sharedPreference.get_file_url() + list_files.get(position).getImagePath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder)
                .transition(DrawableTransitionOptions.withCrossFade())
                .transform(new CenterCrop(), new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL))
                .dontAnimate()
                .into(holder.ivPic);
        holder.tv_title.setText(list_files.get(position).getTitle());


        // Status 2 shows the duration from getTime, the delete icon and the play icon. Status 1
        // shows a pause icon, 0 a wait icon, and any other status the download icon. These three
        // show the size field times 1024 as bytes, so 1536 becomes 1,572,864 before formatting.
        if (sharedPreference.isLoggedIn()) {
            if (list_files.get(position).getStatus() == 2) {
                holder.rt_summary.setRichText(list_files.get(position).getFile().getTime(), continst);
                holder.iv_delete.setVisibility(View.VISIBLE);
                holder.iv_play.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_play_motivation));
            } else if (list_files.get(position).getStatus() == 1) {
                holder.rt_summary.setRichText(Global.humanReadableByteCount(list_files.get(position).getFile().getSize() * 1024L, false), continst);
                holder.iv_delete.setVisibility(View.GONE);
                holder.iv_play.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_pause_motivation));
            } else if (list_files.get(position).getStatus() == 0) {
                holder.rt_summary.setRichText(Global.humanReadableByteCount(list_files.get(position).getFile().getSize() * 1024L, false), continst);
                holder.iv_delete.setVisibility(View.GONE);
                holder.iv_play.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_wait_motivation));
            } else {
                holder.rt_summary.setRichText(Global.humanReadableByteCount(list_files.get(position).getFile().getSize() * 1024L, false), continst);
                holder.iv_delete.setVisibility(View.GONE);
                holder.iv_play.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_download_green));
            }
        } else {
            // A logged-out user sees the size and the lock icon, with the delete icon hidden,
            // whatever the status.
            holder.rt_summary.setRichText(Global.humanReadableByteCount(list_files.get(position).getFile().getSize() * 1024L, false), continst);
            holder.iv_delete.setVisibility(View.GONE);
            holder.iv_play.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_lock_motivation));
        }
    }

    /**
     * These fields are filled by ButterKnife from the row layout; their ids must match the
     * generated binding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivPic)
        public ImageView ivPic;
        @BindView(R.id.rt_summary)
        public RichText rt_summary;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.iv_delete)
        public ImageView iv_delete;
        @BindView(R.id.iv_play)
        public ImageView iv_play;
        @BindView(R.id.cl_item)
        public ConstraintLayout cl_item;
        @BindView(R.id.tv_price)
        public TextView tv_price;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // A binding failure is only printed and leaves the unbound fields null, so binding the
            // row later throws when it uses them.
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception err) {
                err.printStackTrace();
            }
        }
    }
}
