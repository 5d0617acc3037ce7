/*
 * Same profile screen as the three-tab variant, but with two pager tabs (payments at 0 and profile
 * at 1) and no discussions tab. The Profile_View callback OnCreateFrags fills the pager, clears
 * the per-tab loaded flags and attaches a page listener. That listener loads a tab's data on
 * selection while its flag is false and sets the title. Picked images return through EasyImage in
 * onActivityResult and, within the size limit, go to the profile fragment for upload.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nshmura.recyclertablayout.RecyclerTabLayout;
import com.viewpagerindicator.PageIndicator;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.util.List;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments.Frg_MyPayments;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Adapter.Adapter_ProfileTab;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Frg_Profile;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.RtlViewPager.RtlViewPager;
import garvidor.companyapp.training.R;

public class Act_Profile_with_fragment_no_discuss extends AppCompatActivity implements Profile_View {

    public Context context;
    /**
     * Starts at 1, the profile tab OnCreateFrags opens on; it also selects the fragment that
     * receives an uploaded image.
     */
    public int pageViewPager = 1;
    public ProfilePresenter profilePresenter;
    @BindView(R.id.viewpager)
    public RtlViewPager viewPager;
    public ViewPager_Forum adapter;
    @BindView(R.id.recycler_tab_layout)
    public RecyclerTabLayout recyclerTabLayout;

    @BindView(R.id.tv_title)
    public TextView tv_title;
    public ClsSharedPreference sharedPreference;

    public Frg_Profile frg_profile;

    /**
     * Wraps the base context with ViewPump so this activity's layout inflation passes through
     * ViewPump's interceptors.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_profile);

        // Needs setContentView first so the @BindView fields resolve.
        ButterKnife.bind(this);
        context = this;
        sharedPreference = new ClsSharedPreference(this);

        profilePresenter = new ProfilePresenter(this, this);
        profilePresenter.OnCreateOrders();


    }


    @OnClick(R.id.iv_back)
    public void back(View view) {
        finish();
    }


    /**
     * The list must hold a Frg_MyPayments at 0 and a Frg_Profile at 1, since onPageSelected and
     * the upload both cast by position.
     */
    @Override
    public void OnCreateFrags(List<ForumViewPagerModel> list) {
        adapter = new ViewPager_Forum(getSupportFragmentManager(), list);
        viewPager.setAdapter(adapter);
        sharedPreference.set_frg_mypayment(false);
        // No tab in this screen reads the discussions flag; it is cleared along with the other
        // two.
        sharedPreference.set_frg_mydiscuss(false);
        sharedPreference.set_frg_profile(false);
        // Set before the listener is attached, so no onPageSelected fires and getInfo is not
        // called for the initial profile tab; the title is set directly instead.
        viewPager.setCurrentItem(1);
        tv_title.setText(R.string.user_profie);

        //recyclerview tab
        recyclerTabLayout.setUpWithAdapter(new Adapter_ProfileTab(this, (RtlViewPager) viewPager));


        // Only onPageSelected does work; the other PageIndicator methods are empty.
        viewPager.addOnPageChangeListener(new PageIndicator() {
            @Override
            public void setViewPager(ViewPager view) {

            }

            @Override
            public void setViewPager(ViewPager view, int initialPosition) {

            }

            @Override
            public void notifyDataSetChanged() {

            }

            @Override
            public void onPageSelected(int position) {

                pageViewPager = position;
                // Positions other than 0 and 1 match no case and leave the title unchanged.
                switch (position) {
                    case 0:

                        if (!sharedPreference.get_frg_mypayment()) {
                            Frg_MyPayments fragment = (Frg_MyPayments) adapter.getItem(pageViewPager);
                            fragment.InitList();
                        }

                        tv_title.setText(R.string.mypayment);
                        break;

                    case 1:

                        if (!sharedPreference.get_frg_profile()) {
                            Frg_Profile frg_profile = (Frg_Profile) adapter.getItem(pageViewPager);
                            frg_profile.getInfo();
                        }

                        tv_title.setText(R.string.user_profie);
                        break;
                }
            }

            @Override
            public void setCurrentItem(int item) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {

            }

        });


    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        EasyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
            @Override
            public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
                e.printStackTrace();
            }

            @Override
            public void onImagePicked(File imageFile, EasyImage.ImageSource source, int type) {
                long length = imageFile.length();
                // Thousands of bytes by integer division: an 800,999-byte file counts as 800 and
                // is accepted only if the preference limit exceeds 800.
                if (length / 1000 < sharedPreference.get_max_size_upload()) {

                    frg_profile = new Frg_Profile();
                    // Casts the current page's fragment, so the upload works only while the
                    // profile tab (position 1) is showing and after OnCreateFrags has set adapter.
                    Frg_Profile frg_profile = (Frg_Profile) adapter.getItem(pageViewPager);
                    frg_profile.UploadImage(imageFile, context);

                } else {
                    Toast.makeText(context, R.string.max_size_error, Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onCanceled(EasyImage.ImageSource source, int type) {
                if (source == EasyImage.ImageSource.CAMERA) {
                    // A cancelled camera capture may still leave a file behind; it is removed here
                    // if one exists.
                    File photoFile = EasyImage.lastlyTakenButCanceledPhoto(context);
                    if (photoFile != null) photoFile.delete();
                }
            }
        });

    }



}
