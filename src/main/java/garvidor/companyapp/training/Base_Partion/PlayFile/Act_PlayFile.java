/*
 * Drives the full-screen audio player for a course's files or a set of bookmarked files. It does
 * not play audio itself: it sends action intents to PlayerService and redraws itself from the
 * local broadcasts the service sends back. The playlist is reloaded from the database into both a
 * carousel ViewPager and a RecyclerView whenever the screen resumes or the playing file changes.
 * Swiping or stepping the carousel becomes a next or previous command by comparing the new page
 * with the last one. Speed, sleep timer, repeat mode and driving mode are set through popup menus,
 * a confirm dialog and shared preferences.
 */
package garvidor.companyapp.training.Base_Partion.PlayFile;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.session.MediaSession;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rm.com.audiowave.AudioWaveView;
import rm.com.audiowave.OnProgressListener;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Fav_File.Dialog.Dialog_FavFile;
import garvidor.companyapp.training.Base_Partion.PlayFile.Adapter.Adapter_List_PlayerFile;
import garvidor.companyapp.training.Base_Partion.PlayFile.Adapter.CarouselEffectTransformer;
import garvidor.companyapp.training.Base_Partion.PlayFile.Adapter.MyPagerAdapter;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Data.Par_Music;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

/**
 * Acts as the PopupMenu item listener for both the speed menu and the sleep-timer menu, so
 * onMenuItemClick handles item ids from both menus.
 */
public class Act_PlayFile extends AppCompatActivity implements PopupMenu.OnMenuItemClickListener {
    public static final String TAG = Act_PlayFile.class.getSimpleName();
    /**
     * When true, onPause unregisters the broadcast receiver. tv_fav_list sets it to false so
     * updates keep arriving while the bookmark dialog covers this screen, and pausing sets it back
     * to true.
     */
    public boolean receiverActive = true;
    /**
     * True once the latest player broadcast has been applied to the title, image and list. A pause
     * broadcast clears it, so the next player broadcast redraws everything even if the file has
     * not changed.
     */
    public boolean play_file_status_static = false;
    public boolean checkexisted = false;
    /**
     * Index into lst_medias taken from the pager adapter when the play icon changes. On pause,
     * that entry's play flag is cleared.
     */
    public int idPlayFile = 0;
    /**
     * Last play state given to ChangeiconPlayPause. resumListDownload reads it to decide whether
     * the current row is marked as playing (1) or stopped (0).
     */
    public boolean checkPlayFile = true;
    /**
     * Playback position and length in milliseconds, copied from each player broadcast. The seek
     * buttons and the bookmark action use them.
     */
    public int current_pos = 0;
    public int tota_pos = 0;
    /**
     * Seek step in milliseconds, used by both the forward and the backward buttons.
     */
    public int seekForwardTime = 10000;
    public boolean isPaused;
    /**
     * Course id used to load the course playlist and sent with start, next and previous commands.
     * Each new file in the player broadcasts replaces it with that file's course id from the
     * database.
     */
    public String idClass = null;
    public String course_img;
    public String course_img_off;
    public List<Obj_Configs> configs;

    /**
     * The two wave views show the same progress and both send seeks, so any change to one listener
     * should be made to the other.
     */
    @BindView(R.id.sbPlayeFile_media1)
    public AudioWaveView sbPlayeFile_media1;
    @BindView(R.id.sbPlayeFile_media)
    public AudioWaveView sbPlayeFile_media;
    @BindView(R.id.tvPlayeFile_close)
    public CustomTextView tv_close;
    @BindView(R.id.ivPlayeFile_back)
    public ImageView img_close;
    @BindView(R.id.viewpagerTop)
    public ViewPager viewpagerTop;
    @BindView(R.id.tvPlayeFile_firstTime)
    public CustomTextView tv_currenttime;
    @BindView(R.id.tvPlayeFile_firstTime1)
    public CustomTextView tv_currenttime1;
    @BindView(R.id.tvPlayeFile_firstTime2)
    public CustomTextView tvPlayeFile_firstTime2;
    @BindView(R.id.tvPlayeFile_finalTime)
    public CustomTextView tv_finaltime;
    @BindView(R.id.tvPlayeFile_finalTime1)
    public CustomTextView tv_finaltime1;
    @BindView(R.id.tv_name)
    public CustomTextView tv_name;
    @BindView(R.id.tv_name1)
    public CustomTextView tv_name1;
    @BindView(R.id.rvPlayeFile_media)
    public RecyclerView rv_media;
    @BindView(R.id.iv_file)
    public ImageView iv_file;
    @BindView(R.id.ll_top)
    public LinearLayout ll_top;
    @BindView(R.id.ll_progress)
    public LinearLayout ll_progress;
    @BindView(R.id.img_playstop)
    public ImageView img_playstop;
    @BindView(R.id.img_playstop1)
    public ImageView img_playstop1;
    @BindView(R.id.img_playstop2)
    public ImageView img_playstop2;
    @BindView(R.id.rl_fav_list)
    public RelativeLayout rl_fav_list;
    @BindView(R.id.ivback)
    public ImageView ivback;
    @BindView(R.id.rl_sleep)
    public RelativeLayout rl_sleep;

    @BindView(R.id.iv_driving)
    public ImageView iv_driving;

    @BindView(R.id.tv_driving)
    public TextView tv_driving;

    @BindView(R.id.iv_speed)
    public ImageView iv_speed;
    @BindView(R.id.tvSpeed)
    public TextView tvSpeed;
    @BindView(R.id.tv_spd)
    public TextView tv_spd;

    @BindView(R.id.iv_timer)
    public ImageView iv_timer;
    @BindView(R.id.tv_timer)
    public TextView tv_timer;

    @BindView(R.id.tv_sleep)
    public TextView tv_sleep;

    @BindView(R.id.llIcon)
    public LinearLayout llIcon;

    @BindView(R.id.llpublish)
    public LinearLayout llpublish;
    @BindView(R.id.ivSinglePlay)
    public ImageView ivSinglePlay;

    @BindView(R.id.tvSinglePlay)
    public CustomTextView tvSinglePlay;

    @BindView(R.id.tv_show_list)
    public CustomTextView tv_show_list;
    /**
     * Set in onCreate and returned by getInstance(), so other code can reach the most recently
     * created player screen.
     */
    public static Act_PlayFile act_playFile;

    public Adapter_List_PlayerFile adapter_medias;
    public LinearLayoutManager lm_rvlist;
    public MyPagerAdapter adapter;
    /**
     * Current playlist, shared by the list adapter and the pager adapter. resumListDownload
     * replaces it on every reload.
     */
    public List<Obj_File> lst_medias;
    public String name_file;
    public ClsSharedPreference sharedPreference;
    public Context contInst;
    public DbAdapter dbInst;
    public static final int ADAPTER_TYPE_TOP = 1;

    public String id_file_fav = null;
    public String link_file;
    public String time_favfile;

    public String type_player;
    public String id_train = null;

    public String name_course;
    public String file_id_current;
    public String name_train;
    public String img_file;
    public String train_img;
    public String train_img_off;
    public String playingImg;
    public String file_size;
    public String file_time;
    /**
     * Position in lst_medias of the file named in the last player broadcast. It stays at its
     * previous value if that file is not in the list.
     */
    public int currentIndex = -1;
    /**
     * Allows exactly one automatic jump of the carousel to the playing file. The receiver clears
     * it at the end of every broadcast, so only the first broadcast can trigger the jump.
     */
    public boolean firstPlay = true;
    /**
     * Set just before any programmatic setCurrentItem call so onPageSelected skips sending a next
     * or previous command for that move. onPageSelected always resets it.
     */
    public boolean ignorePageChange;
    /**
     * Shared by all instances through static fields, because the static wake-lock helpers use them
     * without an activity.
     */
    public static PowerManager.WakeLock mWakeLock = null;
    /**
     * Counts play/pause headset presses that fall within DOUBLE_CLICK milliseconds of each other.
     * mLastClickTime holds the event time of the last counted press.
     */
    public static int mClickCounter = 0;
    public static long mLastClickTime = 0L;
    public static final int DOUBLE_CLICK = 400;
    public CountDownTimer sleepTimer;
    public int sleepTimerValue;
    /**
     * Last speed chosen from the menu: 1, 1.5 or 2. It is also saved through
     * sharedPreference.set_play_speed_x.
     */
    public float playSpeed;
    /**
     * Latest Parcelable from the player broadcast. The wave-view seek listeners stay inactive
     * until it is set, because they need its total time.
     */
    public Par_Music currentMusic;

    /**
     * Receives all local broadcasts from PlayerService and dispatches on the intent action. Only
     * the five string actions handled below change the screen.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
// handle intent
            if (intent.getAction().equals("player_string")) {
                // Takes the playing file and its positions from the "musicpl" extra. The image and
                // positions are stored so the bookmark action can use them later.
                Par_Music music = intent.getParcelableExtra("musicpl");
                playingImg = music.getFile_img();
                tota_pos = (int) music.getTotalTime();
                current_pos = (int) music.getCurrentTime();

                // Fucntion Sleep ***************************************
                long millisecond = intent.getLongExtra("milliscountdown", 0);
                // The countdown extra has three cases. A missing extra or 0 means no sleep timer,
                // so the timer text is hidden. -1 means stop at the end of the file, so a fixed
                // label is shown. Any other value is the time left in milliseconds.
                if (millisecond != 0) {
                    if (millisecond == -1) {
                        tv_timer.setVisibility(View.VISIBLE);
                        iv_timer.setVisibility(View.VISIBLE);
                        iv_timer.setImageDrawable(contInst.getResources().getDrawable(R.drawable.ic_sleeping_full));
                        tv_sleep.setTextColor(contInst.getResources().getColor(R.color.colorPrimary));
                        tv_timer.setText("پایان فایل");
                    } else {
                        // Shows minutes and seconds only, because the minutes are taken modulo 60.
                        // For example, 90000 ms becomes " 01: 30", and 3660000 ms (61 minutes)
                        // becomes " 01: 00".
                        String settime = String.format(Locale.getDefault(), " %02d: %02d",
                                TimeUnit.MILLISECONDS.toMinutes(millisecond) % 60,
                                TimeUnit.MILLISECONDS.toSeconds(millisecond) % 60
                        );
                        tv_timer.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        tv_timer.setText(settime);
                        tv_timer.setVisibility(View.VISIBLE);
                        iv_timer.setImageDrawable(contInst.getResources().getDrawable(R.drawable.ic_sleeping_full));
                        tv_sleep.setTextColor(contInst.getResources().getColor(R.color.colorPrimary));
                    }
                } else {
                    // Resets the sleep controls to their grey, inactive look.
                    tv_timer.setVisibility(View.GONE);
                    tv_sleep.setVisibility(View.VISIBLE);
                    tv_sleep.setTextColor(contInst.getResources().getColor(R.color.gray_a5a5a5));
                    iv_timer.setImageDrawable(contInst.getResources().getDrawable(R.drawable.ic_sleeping_gray));
                }
                // The loop has no break, so if ids repeat, the last matching entry wins.
                for (int i = 0; i < lst_medias.size(); i++) {
                    if (lst_medias.get(i).getId().equals(music.getFile_id())) {
                        currentIndex = i;
                    }
                }
                // Index 0 needs no jump, because the pager already starts on the first page.
                // ignorePageChange stops this move from being sent back to the service as a next
                // or previous command.
                if (currentIndex != 0) {
                    if (firstPlay) {
                        firstPlay = false;
                        ignorePageChange = true;
                        viewpagerTop.setCurrentItem(currentIndex);
                    }
                }
                // The full redraw runs only when the file id changes or a pause has cleared the
                // status flag. Ordinary progress ticks for the same file skip it and only update
                // the times and wave below.
                if (!TextUtils.equals(file_id_current, music.getFile_id()) || !play_file_status_static) {


                    tv_name.setText(music.getFile_name());
                    Glide.with(Act_PlayFile.this)
                            .load(sharedPreference.get_file_url() + music.getFile_img())
                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                            .dontAnimate()
                            .placeholder(R.drawable.ic_user_placeholder).into((iv_file));

                    tv_name1.setText(music.getFile_name());
                    name_file = music.getFile_name();
                    name_course = music.getName_course();
                    name_train = music.getName_train();
                    link_file = music.getToken_file();
                    train_img = music.getTrain_img();
                    course_img = music.getCourse_img();
                    file_id_current = music.getFile_id();
                    // Finds the course of the new file, so later playlist reloads and
                    // next/previous commands use that course.
                    dbInst.open();
                    idClass = dbInst.Select_Id_Course(file_id_current);
                    dbInst.close();
                    // Sets the icons to pause and records the playing state before reloading the
                    // list, because resumListDownload reads checkPlayFile and file_id_current to
                    // mark the playing row.
                    ChangeiconPlayPause(true);
                    resumListDownload(false);
                    play_file_status_static = true;
                }
                // Formats as minutes, " : ", then leftover seconds, with no zero padding. For
                // example, 125000 ms gives 2 minutes and 125 − 120 = 5 seconds, shown as "2 : 5".
                tv_currenttime.setText(String.format("%d : %d",
                        TimeUnit.MILLISECONDS.toMinutes((long) music.getCurrentTime()),
                        TimeUnit.MILLISECONDS.toSeconds((long) music.getCurrentTime()) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) music.getCurrentTime()))
                ));
                tv_currenttime1.setText(String.format("%d : %d",
                        TimeUnit.MILLISECONDS.toMinutes((long) music.getCurrentTime()),
                        TimeUnit.MILLISECONDS.toSeconds((long) music.getCurrentTime()) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) music.getCurrentTime()))
                ));
                tv_finaltime.setText(String.format("%d : %d",
                        TimeUnit.MILLISECONDS.toMinutes((long) music.getTotalTime()),
                        TimeUnit.MILLISECONDS.toSeconds((long) music.getTotalTime()) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) music.getTotalTime()))
                ));

                tv_finaltime1.setText(String.format("%d : %d",
                        TimeUnit.MILLISECONDS.toMinutes((long) music.getTotalTime()),
                        TimeUnit.MILLISECONDS.toSeconds((long) music.getTotalTime()) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) music.getTotalTime()))
                ));
                tvPlayeFile_firstTime2.setText(String.format("%d : %d",
                        TimeUnit.MILLISECONDS.toMinutes((long) music.getCurrentTime()),
                        TimeUnit.MILLISECONDS.toSeconds((long) music.getCurrentTime()) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) music.getCurrentTime()))
                ));
                // Converts the position into the 0–100 range of the wave views. For example, a
                // progress of 30000 on a total of 120000 gives 25.
                sbPlayeFile_media1.setProgress((float) ((music.getProgress() * 100) / music.getTotalTime()));
                sbPlayeFile_media.setProgress((float) ((music.getProgress() * 100) / music.getTotalTime()));
                // Stored after the views are updated. From now on, user drags on the wave views
                // can be turned into seek positions.
                currentMusic = music;
            } else if (intent.getAction().equals("pause_string")) {
                // Clears the flag so the next player broadcast redraws the full header and list.
                // The list is reloaded now so the paused row loses its playing mark.
                play_file_status_static = false;
                ChangeiconPlayPause(false);
                resumListDownload(false);
            } else if (intent.getAction().equals("delete_string")) {
                // The list is reloaded because the service reported that a file was broken and
                // removed, and a toast asks the user to download it again.
                resumListDownload(false);
                Toast.makeText(context, "فایل خراب است ، مجددا دریافت کنید", Toast.LENGTH_SHORT).show();
            } else if (intent.getAction().equals("countdown_string")) {
                long millisUntilFinished = intent.getLongExtra("millisUntilFinished", 0);
                // As in the player broadcast, -1 means "until end of file". Any other value is the
                // remaining time, shown in the same minutes:seconds format.
                if (millisUntilFinished != -1) {
                    String countdownText = String.format(Locale.getDefault(), " %02d: %02d",
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                    );
                    tv_timer.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    tv_timer.setText(countdownText);
                } else {
                    tv_timer.setText("پایان فایل");
                }
            } else if (intent.getAction().equals("countdownfinish_string")) {
                // The timer finished. The sleep controls go back to inactive, the play icon is
                // shown, and the stored timer value is cleared.
                tv_timer.setVisibility(View.GONE);
                tv_sleep.setVisibility(View.VISIBLE);
                tv_sleep.setTextColor(contInst.getResources().getColor(R.color.gray_a5a5a5));
                iv_timer.setImageDrawable(contInst.getResources().getDrawable(R.drawable.ic_sleeping_gray));
                ChangeiconPlayPause(false);
                sleepTimerValue = 0;
            }
            // Runs for every action, including unhandled ones, so the one-time carousel jump can
            // only happen on the first broadcast received.
            firstPlay = false;
        }
    };

    /**
     * Wraps the base context with ViewPump so that inflation in this activity goes through its
     * interceptors.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Sets up the carousel. Turning off child clipping together with a page margin lets the
     * neighbouring pages show at the sides. The adapter built here is only attached to the pager
     * later, by resumListDownload(true).
     */
    private void init() {
        viewpagerTop.setClipChildren(false);
        viewpagerTop.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.padding_small));
        viewpagerTop.setOffscreenPageLimit(3);

        viewpagerTop.setPageTransformer(false, new CarouselEffectTransformer(this));
        adapter = new MyPagerAdapter(this, lst_medias, ADAPTER_TYPE_TOP);
    }

    /**
     * Turns page changes into service commands. The new position is compared with lastPosition: a
     * lower position sends prev and a higher one sends next. Both are sent only when PlayerService
     * is running.
     */
    private void setupViewPager() {
        viewpagerTop.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Programmatic moves marked with ignorePageChange skip the commands but still
                // update lastPosition below, so the next user swipe is compared with the right
                // page.
                if (!ignorePageChange) {
                    if (lastPosition > position) {
                        if (isMyServiceRunning(PlayerService.class)) {
                            Intent intent = new Intent(Act_PlayFile.this, PlayerService.class);
                            intent.setAction("garvidor.company.training.component.action.prev");
                            intent.putExtra("course_uuid", idClass);
                            // In bookmark mode the service is told to step through the bookmarked
                            // files, identified by id_file_fav, instead of through the course.
                            if (type_player != null) {
                                intent.putExtra("type_player", "favfile");
                                intent.putExtra("idfile", id_file_fav);
                            }
                            startService(intent);
                        }
                    } else if (lastPosition < position) {
                        if (isMyServiceRunning(PlayerService.class)) {
                            Intent intent = new Intent(Act_PlayFile.this, PlayerService.class);
                            intent.setAction("garvidor.company.training.component.action.next");
                            intent.putExtra("course_uuid", idClass);
                            if (type_player != null) {
                                intent.putExtra("type_player", "favfile");
                                intent.putExtra("idfile", id_file_fav);
                            }
                            startService(intent);
                        }
                    }

                }
                // Reset on every selection, so each ignore mark covers exactly one page change.
                ignorePageChange = false;
                lastPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Index of the row marked as playing at the last reload. onResume also uses it to reposition
     * the carousel after returning from the bookmark dialog.
     */
    public int playingIndex = 0;
    /**
     * Page selected last. The next and previous buttons set it to −1 or to the page count just
     * before a wrap-around, so the comparison still gives the right direction.
     */
    public int lastPosition = 0;

    /**
     * Reloads the playlist from the database and pushes it to both adapters. With setAdapter true
     * the adapters are attached, which onResume does. Otherwise the adapters are only notified. An
     * empty list closes the screen.
     */
    private void resumListDownload(boolean setAdapter) {

        dbInst.open();
        // A non-null type_player means the screen was opened for bookmarks, so the user's
        // bookmarked files are loaded instead of the course files.
        if (type_player != null) {
            lst_medias = dbInst.Select_Player_Listfavfile(sharedPreference.get_uuid(), id_file_fav, time_favfile);
        } else {
            lst_medias = dbInst.Select_Player_List(idClass);
        }

        dbInst.close();

        // Row status values are stored with setStatus. Every row is set to 4 first, then the
        // current file alone is set to −2.
        if (lst_medias.size() > 0) {
            rv_media.setVisibility(View.VISIBLE);
            ll_top.setVisibility(View.VISIBLE);
            img_playstop.setVisibility(View.VISIBLE);
            img_playstop1.setVisibility(View.VISIBLE);
            // The row marks are reset first, so a row that played earlier loses its mark.
            for (int i = 0; i < lst_medias.size(); i++) {
                lst_medias.get(i).setStatus(4);
            }
            // While paused, no row is marked, so playingIndex keeps its previous value.
            if (!isPaused) {
                for (int i = 0; i < lst_medias.size(); i++) {
                    // Only the row whose id equals file_id_current is marked. With file_id_current
                    // set to "" in onCreate, no row matches until the first player broadcast
                    // arrives.
                    checkexisted = false;
                    if (lst_medias.get(i).getId().equals(file_id_current)) {
                        lst_medias.get(i).setStatus(-2);
                        checkexisted = true;
                        if (checkPlayFile) {
                            lst_medias.get(i).setStatusPlay(1);
                            playingIndex = i;
                        } else {
                            lst_medias.get(i).setStatusPlay(0);
                        }
                        break;
                    }
                }
            }
            // Keeps the carousel on the playing row without sending this move to the service as a
            // next or previous command.
            if (viewpagerTop.getCurrentItem() != playingIndex) {
                ignorePageChange = true;
                viewpagerTop.setCurrentItem(playingIndex);
            }
            rv_media.setVisibility(View.VISIBLE);
            ivback.setVisibility(View.GONE);
            adapter_medias.setData(lst_medias);
            adapter.setData(lst_medias, type_player);
            // The adapters are only attached when setAdapter is true. On other reloads they are
            // notified of the new list instead, which keeps the pager and the RecyclerView in
            // place.
            if (setAdapter) {
                rv_media.setAdapter(adapter_medias);
                viewpagerTop.setAdapter(adapter);
            } else {
                adapter_medias.notifyDataSetChanged();
                adapter.notifyDataSetChanged();
            }
        } else {
            // No files remain, so the screen closes with a toast. The view changes after finish()
            // are applied to a screen that is already closing.
            finish();
            Toast.makeText(contInst, "فایلی وجود ندارد", Toast.LENGTH_SHORT).show();
            ivback.setVisibility(View.VISIBLE);
            rv_media.setVisibility(View.GONE);
            ll_top.setVisibility(View.GONE);
            tv_close.setVisibility(View.GONE);
            img_close.setVisibility(View.GONE);
            img_playstop.setVisibility(View.GONE);
            img_playstop1.setVisibility(View.GONE);
        }

    }

    /**
     * Fills both wave views from a fixed byte array. In this method the data is not read from the
     * playing file.
     */
    private void setWaveByte() {
        byte[] bytes = {96, 0, 15, 91, 49, 77, 1, 1, 122, 96, 10, 38, 121, 14, 37, 29, 92, 18, 24, 21, 64, 6, 61, 25, 10, 95, 25, 21, 19, 19, 89, 113, 14, 34, 92, 105, 65, 49, 22, 120, 3, 18, 124, 2, 45, 23, 90, 32, 0, 122, 1, 14, 13, 99, 36, 21, 123, 18, 32, 60, 87, 98, 78, 31, 13, 72, 38, 5, 76, 18, 65, 67, 12, 20, 15, 15, 105, 51, 91, 8, 54, 78, 105, 62, 63, 50, 16, 78, 9, 56, 66, 25, 51, 95, 55, 5, 67, 65, 99, 57, 126, 113, 71, 37, 28, 71, 101, 37, 20, 67, 9, 11, 117, 15, 108, 33, 10, 5, 99, 60, 102, 68, 49, 117, 25, 24, 34, 60, 112, 126, 93, 7, 30, 65, 18, 124, 2, 45, 23, 90, 32, 0, 122, 1, 14, 13, 99, 36, 21, 123, 18, 32, 60, 87, 98, 78, 31, 13, 72, 38, 5, 76, 18, 65, 67};
        sbPlayeFile_media1.setScaledData(bytes);
        sbPlayeFile_media.setScaledData(bytes);
    }

    /**
     * Registers one receiver for several actions through LocalBroadcastManager. Because onResume
     * calls this on every resume, onPause and onDestroy unregister it.
     */
    private void alnregisterReceiver() {
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, new IntentFilter("player_string"));
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, new IntentFilter("pause_string"));
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, new IntentFilter("delete_string"));
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, new IntentFilter("countdown_string"));
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, new IntentFilter("countdownfinish_string"));
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, new IntentFilter("garvidor.company.training.component.action.countdownOFF"));
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, new IntentFilter("garvidor.company.training.component.action.speed"));
    }

    /**
     * Removes the receiver from every action it was registered for, with one call.
     */
    private void unregisterReceiveraln() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
    }

    /**
     * Checks whether the given service is running by matching its class name against
     * ActivityManager.getRunningServices. Each button that sends commands to the player checks
     * this first.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Updates the three play/stop icons and the play-state fields. On pause it also clears the
     * playing flag of the entry at the adapter's current position.
     */
    private void ChangeiconPlayPause(boolean isPlay) {
        // Read before the adapter null check below. The first call therefore needs the adapter
        // that init() creates in onCreate.
        idPlayFile = adapter.getCurrent_position();
        checkPlayFile = isPlay;
        if (isPlay) {
            isPaused = false;
            // If music are playing...
            img_playstop.setImageResource(R.drawable.ic_pause_big);
            img_playstop1.setImageResource(R.drawable.ic_pause_big);
            img_playstop2.setImageResource(R.drawable.ic_pause_sleep);
        } else {
            isPaused = true;
            // If music are paused...
            img_playstop.setImageResource(R.drawable.ic_play_big);
            img_playstop1.setImageResource(R.drawable.ic_play_big);
            img_playstop2.setImageResource(R.drawable.ic_play_sleep);
            // Clears the playing flag of the entry at idPlayFile and refreshes the pager.
            if (adapter != null) {
                lst_medias.get(idPlayFile).setStatusPlay(0);
                adapter.notifyDataSetChanged();
            }
            // A pause turns normal unregistering back on, which tv_fav_list had turned off before
            // opening the bookmark dialog.
            receiverActive = true;
        }
    }

    @Override
    public void onPause() {
        // While the bookmark dialog is open, receiverActive is false, so the receiver stays
        // registered and the screen keeps up with the service.
        if (receiverActive)
            unregisterReceiveraln();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // onPause keeps the receiver while the bookmark dialog is open; a closed screen must not keep it
        unregisterReceiveraln();
        super.onDestroy();
    }

    /**
     * The order matters: the receiver is registered, the page listener is added, and then the list
     * is reloaded and the adapters attached. Because of this, broadcasts and page changes during
     * the reload reach their handlers.
     */
    @Override
    public void onResume() {
        alnregisterReceiver();
        setupViewPager();
        resumListDownload(true);
        super.onResume();
        // The preference flag is set elsewhere. When it is on, the carousel is moved to the
        // playing row once and the flag is cleared so later resumes leave the carousel alone.
        if (sharedPreference.getStatusFavFile()) {
            viewpagerTop.setCurrentItem(playingIndex);
            sharedPreference.SetStatusFavFile(false);
        }
    }

    /**
     * Hides the bookmark list entry when the entry at index 19 of the splash configs has type 20
     * and status 0. A missing entry or a null list throws, and the exception is only printed.
     */
    private void setConfig() {
        try {
            configs = Splash.CONFIGS;
            // Only this one config entry is checked, and only these two fields.
            if (configs.get(19).getType() == 20 && configs.get(19).getStatus() == 0) {
                rl_fav_list.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The steps run in this order: bind views, create the database and preference helpers, and
     * start the media session. Then the intent extras are read, the list and wave views set up,
     * the bottom sheet wired, and the carousel set up last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_file);
        ButterKnife.bind(this);
        act_playFile = this;
        contInst = Act_PlayFile.this;
        dbInst = new DbAdapter(this);
        sharedPreference = new ClsSharedPreference(contInst);
        initMediaSession();
        train_img_off = getIntent().getStringExtra("train_img");
        course_img_off = getIntent().getStringExtra("course_img");
        setConfig();
        // finish() does not stop onCreate, so the setup below still runs while the login screen
        // opens.
        if (!sharedPreference.isLoggedIn()) {
            Intent returnIntent = new Intent(contInst, Act_Login.class);
            startActivity(returnIntent);
            finish();
        }
        // An empty id matches no row, so resumListDownload marks nothing as playing until a
        // broadcast names the file.
        file_id_current = "";
        idClass = getIntent().getStringExtra("course_uuid");
        id_file_fav = getIntent().getStringExtra("id_file_fav");
        time_favfile = getIntent().getStringExtra("time_file");
        type_player = getIntent().getStringExtra("type_player");
        img_file = getIntent().getStringExtra("img_file");
        // With no course in the intent, the last stored course is used. The result is always
        // stored back, so the next launch can fall back to it.
        if (idClass == null) idClass = sharedPreference.getIdClassCurrent();
        sharedPreference.setIdClassCurrent(idClass);
        lm_rvlist = new LinearLayoutManager(Act_PlayFile.this);
        LinearLayoutManager llm_filseFav = new LinearLayoutManager(Act_PlayFile.this);
        adapter_medias = new Adapter_List_PlayerFile(contInst);
        lst_medias = new ArrayList<>();
        rv_media.setHasFixedSize(true);
        rv_media.setNestedScrollingEnabled(false);
        rv_media.setLayoutManager(llm_filseFav);
        // Repeat modes are 1, 2 and 3. A stored value outside this range leaves the layout's
        // default look.
        if (sharedPreference.get_repeat_check() == 1) {
            tvSinglePlay.setTextColor(getResources().getColor(R.color.colorPrimary));
            ivSinglePlay.setImageDrawable(contInst.getResources().getDrawable(R.drawable.ic_repeat_all_ful));
            tvSinglePlay.setText(getResources().getString(R.string.all_repeat));
        } else if (sharedPreference.get_repeat_check() == 2) {
            tvSinglePlay.setTextColor(getResources().getColor(R.color.colorPrimary));
            ivSinglePlay.setImageDrawable(contInst.getResources().getDrawable(R.drawable.ic_repeat_player_full));
            tvSinglePlay.setText(getResources().getString(R.string.repeat_one));
        } else if (sharedPreference.get_repeat_check() == 3) {
            tvSinglePlay.setTextColor(getResources().getColor(R.color.gray_A5A5A5));
            ivSinglePlay.setImageDrawable(contInst.getResources().getDrawable(R.drawable.ic_stop_repeat));
            tvSinglePlay.setText(getResources().getString(R.string.pause_repeat));
        }
        setWaveByte();

        sbPlayeFile_media.setOnProgressListener(new OnProgressListener() {
            @Override
            public void onStartTracking(float progress) {

            }

            @Override
            public void onStopTracking(float progress) {
            }

            @Override
            public void onProgressChanged(float progress, boolean fromUser) {
                // Only user drags are sent. Calls to setProgress from the receiver report fromUser
                // as false, so the position updates do not cause seeks.
                if (fromUser && currentMusic != null) {
                    // Turns the 0–100 progress into milliseconds. For example, 25 on a total of
                    // 200000 gives 50000, which is sent as the "seekchane" extra.
                    int currentPosition = (int) ((currentMusic.getTotalTime() * progress) / 100d);
                    Intent intent = new Intent(Act_PlayFile.this, PlayerService.class);
                    intent.setAction("garvidor.company.training.component.action.seek");
                    intent.putExtra("seekchane", currentPosition);
                    startService(intent);
                }
            }
        });
        // Same handling as the first wave view, so either one can be used to seek.
        sbPlayeFile_media1.setOnProgressListener(new OnProgressListener() {
            @Override
            public void onStartTracking(float progress) {

            }

            @Override
            public void onStopTracking(float progress) {
            }

            @Override
            public void onProgressChanged(float progress, boolean fromUser) {
                if (fromUser && currentMusic != null) {
                    int currentPosition = (int) ((currentMusic.getTotalTime() * progress) / 100d);
                    Intent intent = new Intent(Act_PlayFile.this, PlayerService.class);
                    intent.setAction("garvidor.company.training.component.action.seek");
                    intent.putExtra("seekchane", currentPosition);
                    startService(intent);
                }
            }
        });
        CoordinatorLayout cl = findViewById(R.id.root);
        View llSheet = cl.findViewById(R.id.bottom_sheet);
        // When collapsed, the playlist sheet is as tall as the action bar. Its state changes swap
        // the label and icon of tv_show_list.
        final BottomSheetBehavior bottomSheet = BottomSheetBehavior.from(llSheet);
        bottomSheet.setPeekHeight(Global.getActionBarHeight(this));

        setSize();

        bottomSheet.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    tv_show_list.setText("بستن لیست");
                    tv_show_list.setTextColor(getResources().getColor(R.color.white));
                    tv_show_list.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_expand_more_white, 0, 0);
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    tv_show_list.setText("لیست پخش");
                    tv_show_list.setTextColor(getResources().getColor(R.color.gray_727272));
                    tv_show_list.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_expand_less_gray_24dp, 0, 0);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });

        // The label toggles the sheet. Any state other than expanded, including dragging, leads to
        // expanding it.
        tv_show_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {

                    bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else
                    bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        // Runs last so the carousel and its adapter exist before the first onResume reloads the
        // list.
        init();
    }

    /**
     * Creates a media session, stored in the static Global field, that turns headset and media
     * keys into PlayerService actions. Each onCreate replaces the session stored there.
     */
    @SuppressLint("NewApi")
    private void initMediaSession() {
        Global.mMediaSession = new MediaSession(contInst, getResources().getString(R.string.app_name));
        Global.mMediaSession.setActive(true);
        Global.mMediaSession.setCallback(new MediaSession.Callback() {
            @Override
            public boolean onMediaButtonEvent(@NonNull Intent intent) {
                KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
                if (event == null) {
                    return false;
                }
                int keycode = event.getKeyCode();
                int action = event.getAction();
                long eventtime = event.getEventTime();

                // Get the command.
                String command = null;

                // Maps each key to a service action. Any other key leaves command null, and
                // nothing is sent.
                switch (keycode) {
                    case KeyEvent.KEYCODE_HEADSETHOOK:
                    case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                        command = "garvidor.company.training.component.action.play";
                        break;
                    case KeyEvent.KEYCODE_MEDIA_PLAY:
                        command = "garvidor.company.training.component.action.startservicep";
                        break;
                    case KeyEvent.KEYCODE_MEDIA_PAUSE:
                        command = "garvidor.company.training.component.action.stopservicep";
                        break;
                    case KeyEvent.KEYCODE_MEDIA_STOP:
                        command = "garvidor.company.training.component.action.pause";
                        break;
                    case KeyEvent.KEYCODE_MEDIA_NEXT:
                        command = "garvidor.company.training.component.action.next";
                        break;
                    case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                        command = "garvidor.company.training.component.action.prev";
                        break;
                }
                // Only the first ACTION_DOWN of a press is handled. Key-up events and auto-repeats
                // are ignored.
                if (command != null) {
                    if (action == KeyEvent.ACTION_DOWN) {
                        if (event.getRepeatCount() == 0) {
                            if (keycode == KeyEvent.KEYCODE_HEADSETHOOK || keycode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
                                // A press more than 400 ms after the last one starts a new count.
                                // After the third quick press the count is reset to 0.
                                if (eventtime - mLastClickTime >= DOUBLE_CLICK) {
                                    mClickCounter = 0;
                                }
                                mClickCounter++;
                                long delay = mClickCounter < 3 ? DOUBLE_CLICK : 0;
                                if (mClickCounter >= 3) {
                                    mClickCounter = 0;
                                }
                                mLastClickTime = eventtime;
                                acquireWakeLockAndSendMessage(contInst, delay);
                            }
                            startService(contInst, command);
                        }
                    }
                }
                // Every event that carries a key event is reported as handled, even when it is not
                // mapped to a command.
                return true;
            }
        });
        // Asks for both transport controls and media buttons, and makes sure the session is active
        // after setting its callback.
        Global.mMediaSession.setFlags(MediaSession.FLAG_HANDLES_TRANSPORT_CONTROLS | MediaSession.FLAG_HANDLES_MEDIA_BUTTONS);
        if (!Global.mMediaSession.isActive()) {
            Global.mMediaSession.setActive(true);
        }
    }

    /**
     * Creates the shared partial wake lock on first use and holds it for at most 10 seconds. The
     * context parameter is only used to reach the PowerManager on that first call.
     */
    @SuppressLint("InvalidWakeLockTag")
    public static void acquireWakeLockAndSendMessage(Context context, long delay) {
        if (mWakeLock == null) {
            Context appContext = context.getApplicationContext();
            PowerManager powerManager = (PowerManager) appContext.getSystemService(Context.POWER_SERVICE);
            mWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Phonograph headset button");
            // Without reference counting, the single release() in releaseWakeLockIfHandlerIdle
            // frees the lock however many times it was acquired.
            mWakeLock.setReferenceCounted(false);
        }
        mWakeLock.acquire(10000);
    }

    /**
     * Releases the shared lock and drops it, so the next acquire creates a new one.
     */
    public static void releaseWakeLockIfHandlerIdle() {
        if (mWakeLock != null) {
            mWakeLock.release();
            mWakeLock = null;
        }
    }


    /**
     * Sends a media-key action to PlayerService only while it runs. On Android O and later this
     * goes through startForegroundService. If the service is not running, the wake lock taken for
     * the key press is released instead.
     */
    private void startService(Context context, String action) {
        if (isMyServiceRunning(PlayerService.class)) {
            Intent intent = new Intent(context, PlayerService.class);
            intent.setAction(action);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else context.startService(intent);
        } else {
            releaseWakeLockIfHandlerIdle();
        }
    }

    /**
     * Back arrow shown when the playlist is empty. It closes the screen and leaves the service
     * alone.
     */
    @OnClick(R.id.ivback)
    public void back(View v) {
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }


    public void setSize() {
    }

    /**
     * Uses the same scale animation as the close buttons when leaving.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    /**
     * Stops playback through the service before closing. If the service is not running, the screen
     * just closes.
     */
    @OnClick(R.id.ivPlayeFile_back)
    public void close(View v) {
        if (isMyServiceRunning(PlayerService.class)) {
            Intent intent = new Intent(this, PlayerService.class);
            intent.setAction("garvidor.company.training.component.action.stopservicep");
            startService(intent);
        }
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    /**
     * Same behaviour as the image close button, for the text close button.
     */
    @OnClick(R.id.tvPlayeFile_close)
    public void closetv(View v) {
        if (isMyServiceRunning(PlayerService.class)) {
            Intent intent = new Intent(this, PlayerService.class);
            intent.setAction("garvidor.company.training.component.action.stopservicep");
            startService(intent);
        }
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    /**
     * If the service is not running, this starts it on the first file of the current course.
     * Otherwise the pause action is sent, which acts as a toggle.
     */
    @OnClick({R.id.img_playstop, R.id.img_playstop1, R.id.img_playstop2})
    public void onClickPlay(View v) {
        Intent intent;
        if (!isMyServiceRunning(PlayerService.class)) {
            intent = new Intent(this, PlayerService.class);
            intent.setAction("garvidor.company.training.component.action.startservicep");
            intent.putExtra("course_uuid", idClass);
        } else {
            intent = new Intent(this, PlayerService.class);
            intent.setAction("garvidor.company.training.component.action.pause");
        }
        startService(intent);
    }

    /**
     * Moves the carousel one page forward and lets onPageSelected send the next command. Nothing
     * happens when PlayerService is not running.
     */
    @OnClick({2131362437, 2131362438})
    public void onClickNext(View v) {
        // Only hides the speed badge and greys the speed icon. No speed command is sent to the
        // service here.
        if (tv_spd.getVisibility() == View.VISIBLE) {
            tv_spd.setVisibility(View.GONE);
            tvSpeed.setVisibility(View.VISIBLE);
            iv_speed.setImageDrawable(contInst.getResources().getDrawable(R.drawable.ic_speed_gray));
            tvSpeed.setTextColor(contInst.getResources().getColor(R.color.gray_a5a5a5));
        }
        int track = viewpagerTop.getCurrentItem();
        if (isMyServiceRunning(PlayerService.class)) {
            // wrap around to the first track after the last one
            if (track == (adapter.getCount() - 1)) {
                // Setting lastPosition to −1 makes page 0 count as a forward move. For example,
                // with 5 pages on page 4, the pager goes to 0, and −1 < 0 sends next.
                lastPosition = -1;
                viewpagerTop.setCurrentItem(0);
            } else {
                viewpagerTop.setCurrentItem(track + 1);
            }
        }
    }

    /**
     * Mirrors onClickNext: it moves the carousel one page back, and onPageSelected sends prev.
     */
    @OnClick({2131362439, 2131362440})
    public void onClickPreview(View v) {
        if (tv_spd.getVisibility() == View.VISIBLE) {
            tv_spd.setVisibility(View.GONE);
            tvSpeed.setVisibility(View.VISIBLE);
            iv_speed.setImageDrawable(contInst.getResources().getDrawable(R.drawable.ic_speed_gray));
            tvSpeed.setTextColor(contInst.getResources().getColor(R.color.gray_a5a5a5));
        }

        int track = viewpagerTop.getCurrentItem();
        if (isMyServiceRunning(PlayerService.class)) {
            if (track == 0) {
                // Setting lastPosition to the page count makes the last page count as a backward
                // move. For example, with 5 pages on page 0, lastPosition becomes 5 and the pager
                // goes to 4, and 5 > 4 sends prev.
                lastPosition = adapter.getCount();
                viewpagerTop.setCurrentItem(adapter.getCount() - 1);
            } else {
                viewpagerTop.setCurrentItem(track - 1);
            }
        }
    }

    /**
     * Seeks forward by seekForwardTime using the last broadcast position, limited to the file
     * length.
     */
    @OnClick({2131362434, 2131362436, 2131362435})
    public void ivPlayeFile_forward() {
        if (isMyServiceRunning(PlayerService.class)) {
            Intent intent = new Intent(this, PlayerService.class);
            intent.setAction("garvidor.company.training.component.action.seek");
            // For example, at position 95000 of 100000, 95000 + 10000 exceeds the length, so the
            // seek goes to 100000.
            if ((current_pos + seekForwardTime) <= tota_pos) {
                intent.putExtra("seekchane", current_pos + seekForwardTime);
            } else {
                intent.putExtra("seekchane", tota_pos);
            }
            startService(intent);
        }
    }


    /**
     * Seeks back by seekForwardTime from the last broadcast position, never below 0.
     */
    @OnClick({2131362431, 2131362433, 2131362432})
    public void ivPlayeFile_backward() {
        if (isMyServiceRunning(PlayerService.class)) {
            Intent intent = new Intent(this, PlayerService.class);
            intent.setAction("garvidor.company.training.component.action.seek");
            // For example, 4000 − 10000 is negative, so the seek goes to 0.
            int seek = (current_pos - seekForwardTime) >= 0 ? (current_pos - seekForwardTime) : 0;
            intent.putExtra("seekchane", seek);
            startService(intent);
        }
    }

    /**
     * Handles both popup menus. The speed items save the chosen speed and tell the running
     * service. The sleep items start a countdown in the service. Any unknown item returns false.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        item.getItemId();

        switch (item.getItemId()) {
            // The speed is saved even when the service is not running. set_play_speed is false
            // only for 1x.
            case R.id.item_onex:
                playSpeed = 1;
                sharedPreference.set_play_speed_x(playSpeed);
                if (isMyServiceRunning(PlayerService.class)) {
                    sharedPreference.set_play_speed(false);
                    Intent intent = new Intent(this, PlayerService.class);
                    intent.setAction("garvidor.company.training.component.action.speed");
                    intent.putExtra("speed", playSpeed);
                    startService(intent);
                }
                tv_spd.setVisibility(View.GONE);
                tvSpeed.setVisibility(View.VISIBLE);
                iv_speed.setImageDrawable(contInst.getResources().getDrawable(R.drawable.ic_speed_gray));
                tvSpeed.setTextColor(contInst.getResources().getColor(R.color.gray_a5a5a5));
                return true;
            // Item labelled two times actually sets 1.5 and shows the "1.5x" badge.
            case R.id.item_twox:
                playSpeed = 1.5f;
                sharedPreference.set_play_speed_x(playSpeed);
                if (isMyServiceRunning(PlayerService.class)) {
                    sharedPreference.set_play_speed(true);
                    Intent intent = new Intent(this, PlayerService.class);
                    intent.setAction("garvidor.company.training.component.action.speed");
                    intent.putExtra("speed", playSpeed);
                    startService(intent);
                }
                tv_spd.setVisibility(View.VISIBLE);
                tv_spd.setText("1.5x");
                iv_speed.setImageDrawable(contInst.getResources().getDrawable(R.drawable.ic_speed_full));
                tvSpeed.setTextColor(contInst.getResources().getColor(R.color.colorPrimary));
                return true;
            // Item labelled three times sets 2 and shows the "2x" badge.
            case R.id.item_threex:
                playSpeed = 2;
                sharedPreference.set_play_speed_x(playSpeed);
                if (isMyServiceRunning(PlayerService.class)) {
                    sharedPreference.set_play_speed(true);
                    Intent intent = new Intent(this, PlayerService.class);
                    intent.setAction("garvidor.company.training.component.action.speed");
                    intent.putExtra("speed", playSpeed);
                    startService(intent);
                }
                tv_spd.setVisibility(View.VISIBLE);
                tv_spd.setText("2x");
                iv_speed.setImageDrawable(contInst.getResources().getDrawable(R.drawable.ic_speed_full));
                tvSpeed.setTextColor(contInst.getResources().getColor(R.color.colorPrimary));

                return true;
            // The sleep items differ only in the "countdown" extra: 15, 30 or 60. The remaining
            // time shown comes later from countdown broadcasts.
            case R.id.item_one:
                tv_timer.setVisibility(View.VISIBLE);
                iv_timer.setImageDrawable(contInst.getResources().getDrawable(R.drawable.ic_sleeping_full));
                tv_sleep.setTextColor(contInst.getResources().getColor(R.color.colorPrimary));
                Intent intentcount = new Intent(this, PlayerService.class);
                intentcount.setAction("garvidor.company.training.component.action.countdown");
                intentcount.putExtra("countdown", 15);
                startService(intentcount);
                return true;
            case R.id.item_two:
                tv_timer.setVisibility(View.VISIBLE);
                iv_timer.setImageDrawable(contInst.getResources().getDrawable(R.drawable.ic_sleeping_full));
                tv_sleep.setTextColor(contInst.getResources().getColor(R.color.colorPrimary));
                Intent intentcount2 = new Intent(this, PlayerService.class);
                intentcount2.setAction("garvidor.company.training.component.action.countdown");
                intentcount2.putExtra("countdown", 30);
                startService(intentcount2);
                return true;
            case R.id.item_three:
                tv_timer.setVisibility(View.VISIBLE);
                iv_timer.setImageDrawable(contInst.getResources().getDrawable(R.drawable.ic_sleeping_full));
                tv_sleep.setTextColor(contInst.getResources().getColor(R.color.colorPrimary));
                Intent intentcount3 = new Intent(this, PlayerService.class);
                intentcount3.setAction("garvidor.company.training.component.action.countdown");
                intentcount3.putExtra("countdown", 60);
                startService(intentcount3);
                return true;
            // Sends "last" instead of "countdown" and shows the same end-of-file label that the
            // receiver uses for −1.
            case R.id.item_four:
                tv_timer.setVisibility(View.VISIBLE);
                iv_timer.setImageDrawable(contInst.getResources().getDrawable(R.drawable.ic_sleeping_full));
                tv_sleep.setTextColor(contInst.getResources().getColor(R.color.colorPrimary));
                tv_timer.setText("پایان فایل");
                Intent intentcount4 = new Intent(this, PlayerService.class);
                intentcount4.setAction("garvidor.company.training.component.action.countdown");
                intentcount4.putExtra("last", 1);
                startService(intentcount4);
                return true;

            default:
                return false;
        }
    }


    /**
     * While no timer is shown, a tap opens the sleep menu. Once a timer is shown, a tap asks
     * whether to turn it off.
     */
    @OnClick({R.id.tv_timer, R.id.tv_sleep, R.id.iv_timer})
    public void tv_timer(View v) {
        if (tv_timer.getVisibility() == View.GONE) {
            ContextThemeWrapper ctw = new ContextThemeWrapper(this, R.style.YOURSTYLE);
            PopupMenu popup = new PopupMenu(ctw, v);
            popup.setOnMenuItemClickListener(this);
            popup.inflate(R.menu.sleep_menu);
            popup.show();
        } else {
            showdialog();
        }
    }
    /**
     * Leaves the driving-mode panel and shows the normal controls again, without changing the
     * stored driving preference.
     */
    @OnClick(2131362469)
    public void iv_close_sleep() {
        rl_sleep.setVisibility(View.GONE);
        llIcon.setVisibility(View.VISIBLE);
        llpublish.setVisibility(View.VISIBLE);
        ll_progress.setVisibility(View.VISIBLE);
    }
    /**
     * Confirm dialog. Yes sends countdownOFF to the service, cancels any local timer and resets
     * the sleep controls. Cancel only closes the dialog.
     */
    private void showdialog() {
        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                // The service is told to stop its countdown. The UI is reset here directly instead
                // of waiting for a broadcast.
                sleepTimerValue = 0;
                Intent intent1 = new Intent(Act_PlayFile.this, PlayerService.class);
                intent1.setAction("garvidor.company.training.component.action.countdownOFF");
                startService(intent1);
                if (sleepTimer != null) {
                    sleepTimer.cancel();
                    sleepTimer = null;
                }
                tv_timer.setVisibility(View.GONE);
                iv_timer.setImageDrawable(contInst.getResources().getDrawable(R.drawable.ic_sleeping_gray));
                tv_sleep.setTextColor(contInst.getResources().getColor(R.color.gray_a5a5a5));
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("زمان خواب");
        Dialog_CustomeInst.setMessag("زمان خواب را خاموش می کنید");
        Dialog_CustomeInst.setOkText("بله");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    public Dialog_Custom Dialog_CustomeInst;

    /**
     * Returns the static instance set in onCreate.
     */
    public static Act_PlayFile getInstance() {
        return act_playFile;
    }

    /**
     * Cycles the stored repeat mode 1 → 2 → 3 → 1 and updates the label and icon to match. Any
     * other stored value makes a tap do nothing.
     */
    @OnClick({R.id.tvSinglePlay, R.id.ivSinglePlay})
    public void tvSinglePlay() {
        if (sharedPreference.get_repeat_check() == 1) {
            sharedPreference.set_repeat_check(2);
            tvSinglePlay.setTextColor(getResources().getColor(R.color.colorPrimary));
            ivSinglePlay.setImageDrawable(contInst.getResources().getDrawable(R.drawable.ic_repeat_player_full));
            tvSinglePlay.setText(getResources().getString(R.string.repeat_one));
            Toast.makeText(contInst, "تکرار پخش تکی فعال شد", Toast.LENGTH_SHORT).show();
        } else if (sharedPreference.get_repeat_check() == 2) {
            sharedPreference.set_repeat_check(3);
            tvSinglePlay.setTextColor(getResources().getColor(R.color.colorPrimary));
            ivSinglePlay.setImageDrawable(contInst.getResources().getDrawable(R.drawable.ic_stop_repeat));
            tvSinglePlay.setText(getResources().getString(R.string.pause_repeat));
            Toast.makeText(contInst, "پخش تکی فعال شد", Toast.LENGTH_SHORT).show();
        } else if (sharedPreference.get_repeat_check() == 3) {
            sharedPreference.set_repeat_check(1);
            tvSinglePlay.setTextColor(getResources().getColor(R.color.colorPrimary));
            ivSinglePlay.setImageDrawable(contInst.getResources().getDrawable(R.drawable.ic_repeat_all_ful));
            tvSinglePlay.setText(getResources().getString(R.string.all_repeat));
            Toast.makeText(contInst, "پخش همه فعال شد", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The speed menu is offered only on API 23 and above. Older devices get a toast instead.
     */
    @OnClick({R.id.tvSpeed, R.id.tv_spd, R.id.iv_speed})
    public void tvSpeed(View v) {
        if (Build.VERSION.SDK_INT >= 23) {
            ContextThemeWrapper ctw = new ContextThemeWrapper(this, R.style.YOURSTYLE);
            PopupMenu popup = new PopupMenu(ctw, v);
            popup.setOnMenuItemClickListener(this);
            popup.inflate(R.menu.speed_menu);
            popup.show();
        } else {
            Toast.makeText(contInst, "این قابلیت برای گوشی شما فعال نمی باشد", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the bookmark dialog for the current position. It does nothing while current_pos is 0,
     * which includes before the first player broadcast.
     */
    @OnClick(R.id.tv_fav_list)
    public void tv_fav_list() {
        if (current_pos != 0) {

            Intent intent = new Intent(this, PlayerService.class);
            intent.setAction("garvidor.company.training.component.action.pause_channel");
            startService(intent);
            dbInst.open();
            id_train = dbInst.Select_Id_Train(idClass);
            dbInst.close();
            String time_file = String.valueOf(current_pos);
            String final_time_file = String.valueOf(tota_pos);
            // Keeps the receiver registered through the onPause this dialog causes.
            // ChangeiconPlayPause sets it back to true on the next pause.
            receiverActive = false;
            Intent intent3 = new Intent(contInst, Dialog_FavFile.class);
            intent3.putExtra("time_file", time_file);
            intent3.putExtra("final_time_file", final_time_file);
            intent3.putExtra("link_file", link_file);
            intent3.putExtra("name_file", name_file);
            intent3.putExtra("id_file", file_id_current);
            intent3.putExtra("course_name", name_course);
            intent3.putExtra("id_course", idClass);
            intent3.putExtra("train_name", name_train);
            intent3.putExtra("id_train", id_train);
            // Uses the images from the player broadcast when present, otherwise the ones passed in
            // the launch intent.
            intent3.putExtra("train_img", train_img == null ? train_img_off : train_img);
            intent3.putExtra("course_img", course_img == null ? course_img_off : course_img);
            intent3.putExtra("img_file", playingImg);
            intent3.putExtra("type_file", 2);
            startActivity(intent3);

        }
    }

    /**
     * Toggles driving mode in preferences. On, it shows the sleep panel and hides the publish and
     * progress rows; off, it does the reverse.
     */
    @OnClick({R.id.tv_driving, R.id.iv_driving})
    public void tv_driving() {
        if (sharedPreference.get_driving()) {
            sharedPreference.set_driving(false);
            tv_driving.setTextColor(getResources().getColor(R.color.gray_a5a5a5));
            iv_driving.setImageDrawable(contInst.getResources().getDrawable(R.drawable.ic_car_gray));
            rl_sleep.setVisibility(View.GONE);
            llpublish.setVisibility(View.VISIBLE);
            ll_progress.setVisibility(View.VISIBLE);
        } else {
            sharedPreference.set_driving(true);
            tv_driving.setTextColor(getResources().getColor(R.color.colorPrimary));
            iv_driving.setImageDrawable(contInst.getResources().getDrawable(R.drawable.ic_car_blue));
            rl_sleep.setVisibility(View.VISIBLE);
            llpublish.setVisibility(View.GONE);
            ll_progress.setVisibility(View.GONE);
        }
    }
}
