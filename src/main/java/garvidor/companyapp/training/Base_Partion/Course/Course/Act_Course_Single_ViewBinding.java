/*
 * Connects Act_Course_Single to its layout in two passes. First it stores fifty views in the
 * activity's fields, then it attaches debounced click listeners to nineteen views, keeping each in
 * a field of its own for unbind. Several handlers have more than one source: two views retry the
 * connection, six call tv_download, two call tv_online and two call tv_favfile. Nine views are
 * both an activity field and a click source, found twice by the same id.
 */
package garvidor.companyapp.training.Base_Partion.Course.Course;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import me.relex.circleindicator.CircleIndicator;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.NonSwipeableViewPager;
import garvidor.companyapp.training.R;

/**
 * Binds Act_Course_Single's views and click handlers to its view tree; unbind reverses every
 * assignment.
 */
public class Act_Course_Single_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and non-null until unbind, which uses null here to detect a second
     * call.
     */
    public Act_Course_Single target;
    /**
     * Each of these nineteen fields holds a view that received a listener, kept only so unbind can
     * remove it. Each is assigned once, in the constructor.
     */
    public View iv_backView;
    public View tv_descriptionView;
    public View tv_videoView;
    public View tv_voiceView;
    public View tv_ImageView;
    public View tv_PdfView;
    public View iv_screen_rotateView;
    public View tv_try_againView;
    public View tv_All_tryconnectionView;
    public View tv_downloadView;
    public View tv_download_pdfView;
    public View tv_download_voiceView;
    public View iv_download_pdfView;
    public View iv_download_voiceView;
    public View iv_downloadView;
    public View tv_onlineView;
    public View iv_onlineView;
    public View tv_favfileView;
    public View iv_favfileView;

    @UiThread
    public Act_Course_Single_ViewBinding(Act_Course_Single target) {
        // Lookups start at the window's decor view, so setContentView must have run before this
        // constructor or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source may be any ancestor of the views. Every field is filled before any listener is
     * attached, so no handler can run against a half-bound activity.
     */
    @UiThread
    public Act_Course_Single_ViewBinding(final Act_Course_Single target, View source) {
        this.target = target;

        // Every lookup below throws IllegalStateException, quoting its description, when the id is
        // missing under source or the view is not of the requested type. The type is checked as a
        // cast, so a subclass passes.
        target.toolbar_layout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbar_layout'", CollapsingToolbarLayout.class);
        // The field name and the id differ here: ll_downloaded comes from R.id.rl_downloaded, and
        // the view behind that id must be a LinearLayout.
        target.ll_downloaded = Utils.findRequiredViewAsType(source, R.id.rl_downloaded, "field 'll_downloaded'", LinearLayout.class);
        target.ll_not_download = Utils.findRequiredViewAsType(source, R.id.ll_not_download, "field 'll_not_download'", LinearLayout.class);
        target.ll_not_download_voice = Utils.findRequiredViewAsType(source, R.id.ll_not_download_voice, "field 'll_not_download_voice'", LinearLayout.class);
        target.ll_not_download_pdf = Utils.findRequiredViewAsType(source, R.id.ll_not_download_pdf, "field 'll_not_download_pdf'", LinearLayout.class);
        target.rl_downloaded_voice = Utils.findRequiredViewAsType(source, R.id.rl_downloaded_voice, "field 'rl_downloaded_voice'", RelativeLayout.class);
        target.rl_downloaded_pdf = Utils.findRequiredViewAsType(source, R.id.rl_downloaded_pdf, "field 'rl_downloaded_pdf'", RelativeLayout.class);
        target.iv_screen_rotate = Utils.findRequiredViewAsType(source, R.id.iv_screen_rotate, "field 'iv_screen_rotate'", ImageView.class);
        target.main_media_frame = Utils.findRequiredViewAsType(source, R.id.main_media_frame, "field 'main_media_frame'", FrameLayout.class);
        target.iv_cover_voice = Utils.findRequiredViewAsType(source, R.id.iv_cover_voice, "field 'iv_cover_voice'", ImageView.class);
        target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
        target.iv_cover_Pdf = Utils.findRequiredViewAsType(source, R.id.iv_cover_Pdf, "field 'iv_cover_Pdf'", ImageView.class);
        target.iv_shadowpdf = Utils.findRequiredViewAsType(source, R.id.iv_shadowpdf, "field 'iv_shadowpdf'", ImageView.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        target.rl_Main = Utils.findRequiredViewAsType(source, R.id.rl_Main, "field 'rl_Main'", RelativeLayout.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        target.rlLp_slider = Utils.findRequiredViewAsType(source, R.id.rlLp_slider, "field 'rlLp_slider'", RelativeLayout.class);
        // mViewPager comes from view_pager_slider and pager from viewpager; the latter is typed as
        // the app's NonSwipeableViewPager, so the view under that id must be of that class.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_slider, "field 'mViewPager'", ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'pager'", NonSwipeableViewPager.class);
        target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rlVideo, "field 'rlVideo'", RelativeLayout.class);
        target.rlVoice = Utils.findRequiredViewAsType(source, R.id.rlVoice, "field 'rlVoice'", RelativeLayout.class);
        target.rl_voice = Utils.findRequiredViewAsType(source, R.id.rl_voice, "field 'rl_voice'", RelativeLayout.class);
        target.rl_image = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rl_image'", RelativeLayout.class);
        target.rlPdf = Utils.findRequiredViewAsType(source, R.id.rlPdf, "field 'rlPdf'", RelativeLayout.class);
        target.rl_Pdf = Utils.findRequiredViewAsType(source, R.id.rl_Pdf, "field 'rl_Pdf'", RelativeLayout.class);
        target.rl_video = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rl_video'", RelativeLayout.class);
        // rl_dec_color is looked up under R.id.rl_dec, not an id of the same name.
        target.rl_dec_color = Utils.findRequiredViewAsType(source, R.id.rl_dec, "field 'rl_dec_color'", RelativeLayout.class);
        target.rl_pdf_color = Utils.findRequiredViewAsType(source, R.id.rl_pdf_color, "field 'rl_pdf_color'", RelativeLayout.class);
        target.rl_video_color = Utils.findRequiredViewAsType(source, R.id.rl_video_color, "field 'rl_video_color'", RelativeLayout.class);
        target.rl_voice_color = Utils.findRequiredViewAsType(source, R.id.rl_voice_color, "field 'rl_voice_color'", RelativeLayout.class);
        target.rl_image_color = Utils.findRequiredViewAsType(source, R.id.rl_image_color, "field 'rl_image_color'", RelativeLayout.class);
        target.tv_Pdf = Utils.findRequiredViewAsType(source, R.id.tv_Pdf, "field 'tv_Pdf'", TextView.class);
        target.tv_Image = Utils.findRequiredViewAsType(source, R.id.tv_Image, "field 'tv_Image'", TextView.class);
        target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
        target.tv_video = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tv_video'", TextView.class);
        target.tv_voice = Utils.findRequiredViewAsType(source, R.id.tv_voice, "field 'tv_voice'", TextView.class);
        // These five are fetched without a type check and stored as plain View, so any kind of
        // view under these ids is accepted.
        target.view_Image = Utils.findRequiredView(source, R.id.view_Image, "field 'view_Image'");
        target.view_description = Utils.findRequiredView(source, R.id.view_description, "field 'view_description'");
        target.view_video = Utils.findRequiredView(source, R.id.view_video, "field 'view_video'");
        target.view_voice = Utils.findRequiredView(source, R.id.view_voice, "field 'view_voice'");
        target.view_Pdf = Utils.findRequiredView(source, R.id.view_Pdf, "field 'view_Pdf'");
        // The three download labels are typed CustomTextView, so a view of another class under
        // these ids fails the lookup.
        target.tv_download = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tv_download'", CustomTextView.class);
        target.tv_download_pdf = Utils.findRequiredViewAsType(source, R.id.tv_download_pdf, "field 'tv_download_pdf'", CustomTextView.class);
        target.tv_download_voice = Utils.findRequiredViewAsType(source, R.id.tv_download_voice, "field 'tv_download_voice'", CustomTextView.class);
        target.rl_favfile = Utils.findRequiredViewAsType(source, R.id.rl_favfile, "field 'rl_favfile'", RelativeLayout.class);
        target.rl_favfile_fullScreen = Utils.findRequiredViewAsType(source, R.id.rl_favfile_fullScreen, "field 'rl_favfile_fullScreen'", RelativeLayout.class);
        target.rl_online_play = Utils.findRequiredViewAsType(source, R.id.rl_online_play, "field 'rl_online_play'", RelativeLayout.class);
        target.rl_online_play_dl = Utils.findRequiredViewAsType(source, R.id.rl_online_play_dl, "field 'rl_online_play_dl'", RelativeLayout.class);

        // From here each click source is looked up again as a plain View. Its description names
        // the handler, and that text is what a missing-id exception reports, for example "method
        // 'tv_download'".
        iv_backView = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        // All these listeners share ButterKnife's debounce. After one tap on any of them, further
        // taps on any debounced view are dropped until the main thread runs the re-enable step, so
        // tapping tv_video and tv_voice within that window calls only tv_video.
        iv_backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });

        // tv_description was already stored in the activity during the field pass, and this second
        // lookup finds the same view.
        tv_descriptionView = Utils.findRequiredView(source, R.id.tv_description, "method 'tv_description'");
        tv_descriptionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The five tab handlers, tv_description, tv_video, tv_voice, tv_Image and tv_Pdf,
                // receive the tapped view as their argument.
                target.tv_description(p0);
            }
        });

        tv_videoView = Utils.findRequiredView(source, R.id.tv_video, "method 'tv_video'");
        tv_videoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_video(p0);
            }
        });

        tv_voiceView = Utils.findRequiredView(source, R.id.tv_voice, "method 'tv_voice'");
        tv_voiceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_voice(p0);
            }
        });

        tv_ImageView = Utils.findRequiredView(source, R.id.tv_Image, "method 'tv_Image'");
        tv_ImageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_Image(p0);
            }
        });

        tv_PdfView = Utils.findRequiredView(source, R.id.tv_Pdf, "method 'tv_Pdf'");
        tv_PdfView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_Pdf(p0);
            }
        });

        // iv_screen_rotate is also an activity field, but screen_rotate is called without the
        // view.
        iv_screen_rotateView = Utils.findRequiredView(source, R.id.iv_screen_rotate, "method 'screen_rotate'");
        iv_screen_rotateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.screen_rotate();
            }
        });

        // The try-again view and the all-tryconnection view lead to one handler, so both retry in
        // the same way.
        tv_try_againView = Utils.findRequiredView(source, R.id.tv_try_again, "method 'clicktvAll_tryconnection'");
        tv_try_againView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicktvAll_tryconnection();
            }
        });

        tv_All_tryconnectionView = Utils.findRequiredView(source, R.id.tv_All_tryconnection, "method 'clicktvAll_tryconnection'");
        tv_All_tryconnectionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicktvAll_tryconnection();
            }
        });

        // Six views call tv_download with no argument, so the call itself does not say which of
        // them was tapped. tv_download, tv_download_pdf and tv_download_voice are also activity
        // fields.
        tv_downloadView = Utils.findRequiredView(source, R.id.tv_download, "method 'tv_download'");
        tv_downloadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_download();
            }
        });

        tv_download_pdfView = Utils.findRequiredView(source, R.id.tv_download_pdf, "method 'tv_download'");
        tv_download_pdfView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_download();
            }
        });

        tv_download_voiceView = Utils.findRequiredView(source, R.id.tv_download_voice, "method 'tv_download'");
        tv_download_voiceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_download();
            }
        });

        // Of the six download sources, these three are not stored in the activity; only this
        // binding holds them.
        iv_download_pdfView = Utils.findRequiredView(source, R.id.iv_download_pdf, "method 'tv_download'");
        iv_download_pdfView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_download();
            }
        });

        iv_download_voiceView = Utils.findRequiredView(source, R.id.iv_download_voice, "method 'tv_download'");
        iv_download_voiceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_download();
            }
        });

        iv_downloadView = Utils.findRequiredView(source, R.id.iv_download, "method 'tv_download'");
        iv_downloadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_download();
            }
        });

        // Two views each lead to tv_online and to tv_favfile, handled like the download group with
        // no argument passed.
        tv_onlineView = Utils.findRequiredView(source, R.id.tv_online, "method 'tv_online'");
        tv_onlineView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_online();
            }
        });

        iv_onlineView = Utils.findRequiredView(source, R.id.iv_online, "method 'tv_online'");
        iv_onlineView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_online();
            }
        });

        tv_favfileView = Utils.findRequiredView(source, R.id.tv_favfile, "method 'tv_favfile'");
        tv_favfileView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_favfile();
            }
        });

        iv_favfileView = Utils.findRequiredView(source, R.id.iv_favfile, "method 'tv_favfile'");
        iv_favfileView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_favfile();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the rest of unbind run after this.target is cleared.
        Act_Course_Single target = this.target;
        // A second unbind throws rather than nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each activity field lets the views be collected even while the activity object
        // lives on; any later use of these fields sees null.
        target.toolbar_layout = null;
        target.ll_downloaded = null;
        target.ll_not_download = null;
        target.ll_not_download_voice = null;
        target.ll_not_download_pdf = null;
        target.rl_downloaded_voice = null;
        target.rl_downloaded_pdf = null;
        target.iv_screen_rotate = null;
        target.main_media_frame = null;
        target.iv_cover_voice = null;
        target.iv_cover = null;
        target.iv_cover_Pdf = null;
        target.iv_shadowpdf = null;
        target.rlRetry = null;
        target.rlNoWifi = null;
        target.rl_Main = null;
        target.rlLoading = null;
        target.rlLp_slider = null;
        target.mViewPager = null;
        target.indicator = null;
        target.pager = null;
        target.rlVideo = null;
        target.rlVoice = null;
        target.rl_voice = null;
        target.rl_image = null;
        target.rlPdf = null;
        target.rl_Pdf = null;
        target.rl_video = null;
        target.rl_dec_color = null;
        target.rl_pdf_color = null;
        target.rl_video_color = null;
        target.rl_voice_color = null;
        target.rl_image_color = null;
        target.tv_Pdf = null;
        target.tv_Image = null;
        // tv_description here and tv_descriptionView below are the same view, and both references
        // are cleared.
        target.tv_description = null;
        target.tv_video = null;
        target.tv_voice = null;
        target.view_Image = null;
        target.view_description = null;
        target.view_video = null;
        target.view_voice = null;
        target.view_Pdf = null;
        target.tv_download = null;
        target.tv_download_pdf = null;
        target.tv_download_voice = null;
        target.rl_favfile = null;
        target.rl_favfile_fullScreen = null;
        target.rl_online_play = null;
        target.rl_online_play_dl = null;
        // Each listener is an anonymous class holding target, so detaching it keeps a view from
        // holding the activity; the view field is then dropped as well.
        iv_backView.setOnClickListener(null);
        iv_backView = null;
        tv_descriptionView.setOnClickListener(null);
        tv_descriptionView = null;
        tv_videoView.setOnClickListener(null);
        tv_videoView = null;
        tv_voiceView.setOnClickListener(null);
        tv_voiceView = null;
        tv_ImageView.setOnClickListener(null);
        tv_ImageView = null;
        tv_PdfView.setOnClickListener(null);
        tv_PdfView = null;
        iv_screen_rotateView.setOnClickListener(null);
        iv_screen_rotateView = null;
        tv_try_againView.setOnClickListener(null);
        tv_try_againView = null;
        tv_All_tryconnectionView.setOnClickListener(null);
        tv_All_tryconnectionView = null;
        // The six download sources are detached one by one, each listener separately, even though
        // they share a handler.
        tv_downloadView.setOnClickListener(null);
        tv_downloadView = null;
        tv_download_pdfView.setOnClickListener(null);
        tv_download_pdfView = null;
        tv_download_voiceView.setOnClickListener(null);
        tv_download_voiceView = null;
        iv_download_pdfView.setOnClickListener(null);
        iv_download_pdfView = null;
        iv_download_voiceView.setOnClickListener(null);
        iv_download_voiceView = null;
        iv_downloadView.setOnClickListener(null);
        iv_downloadView = null;
        tv_onlineView.setOnClickListener(null);
        tv_onlineView = null;
        iv_onlineView.setOnClickListener(null);
        iv_onlineView = null;
        tv_favfileView.setOnClickListener(null);
        tv_favfileView = null;
        iv_favfileView.setOnClickListener(null);
        iv_favfileView = null;
    }
}
