/*
 * Hosts the user's profile screen as a pager with three tabs (payments, discussions and profile)
 * under a tab strip and a title. onCreate binds the views and starts a ProfilePresenter. The
 * Profile_View callback OnCreateFrags then receives the tab models, fills the pager, clears the
 * per-tab loaded flags in shared preferences and attaches the page listener. Selecting a tab loads
 * that fragment's data while its flag is false and updates the title. Images picked through
 * EasyImage come back in onActivityResult and, within the size limit, go to the profile fragment
 * for upload.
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
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_MyDiscuss;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments.Frg_MyPayments;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Adapter.Adapter_ProfileTab;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Frg_Profile;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.RtlViewPager.RtlViewPager;
import garvidor.companyapp.training.R;

public class Act_Profile_with_fragment extends AppCompatActivity implements Profile_View {

    public Context context;
    /**
     * Index of the tab last selected; starts at 2, the profile tab OnCreateFrags opens on, and
     * picks the fragment that receives an uploaded image.
     */
    public int pageViewPager = 2;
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

        // Must follow setContentView so the @BindView fields resolve before anything touches the
        // pager, tab strip or title.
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
     * Positions are taken as 0 payments, 1 discussions, 2 profile; onPageSelected casts by
     * position, so a list in another order makes those casts throw ClassCastException.
     */
    @Override
    public void OnCreateFrags(List<ForumViewPagerModel> list) {
        adapter = new ViewPager_Forum(getSupportFragmentManager(), list);
        viewPager.setAdapter(adapter);
        // Cleared on every rebuild so each tab fetches its data on its first selection; while a
        // flag stays false, every selection of that tab fetches again.
        sharedPreference.set_frg_mypayment(false);
        sharedPreference.set_frg_mydiscuss(false);
        sharedPreference.set_frg_profile(false);
        // Called before the page listener is attached, so opening on the profile tab fires no
        // onPageSelected and getInfo is not called; the title is set by hand instead.
        viewPager.setCurrentItem(2);
        tv_title.setText(R.string.user_profie);

        //recyclerview tab
        recyclerTabLayout.setUpWithAdapter(new Adapter_ProfileTab(this, (RtlViewPager) viewPager));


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

                // Stored first because the getItem calls below and the image upload in
                // onActivityResult both read it.
                pageViewPager = position;
                switch (position) {
                    case 0:

                        if (!sharedPreference.get_frg_mypayment()) {
                            Frg_MyPayments fragment = (Frg_MyPayments) adapter.getItem(pageViewPager);
                            fragment.InitList();
                        }

                        tv_title.setText(R.string.mypayment);
                        break;
                    case 1:

                        if (!sharedPreference.get_frg_mydiscuss()) {
                            Frg_MyDiscuss frg_myDiscuss_with_profile = (Frg_MyDiscuss) adapter.getItem(pageViewPager);
                            frg_myDiscuss_with_profile.initi_list();
                        }
                        Frg_MyDiscuss frg_myDiscuss_with_profile = (Frg_MyDiscuss) adapter.getItem(pageViewPager);
                        // Runs on every selection of the discussions tab, loaded or not, so the
                        // fragment's add-conversation view is hidden whenever it is shown here.
                        frg_myDiscuss_with_profile.cl_add_conversation.setVisibility(View.GONE);


                        tv_title.setText(R.string.mydiscuss);
                        break;
                    case 2:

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
                // Integer division turns bytes into thousands of bytes: a 2,499,999-byte file
                // counts as 2499 and passes only when the preference limit is above 2499.
                if (length / 1000 < sharedPreference.get_max_size_upload()) {

                    frg_profile = new Frg_Profile();
                    // Casts the fragment at the current page, so the upload works only while the
                    // profile tab (position 2) is selected and after OnCreateFrags has set
                    // adapter.
                    Frg_Profile frg_profile = (Frg_Profile) adapter.getItem(pageViewPager);
                    frg_profile.UploadImage(imageFile, context);

                } else {
                    Toast.makeText(context, R.string.max_size_error, Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onCanceled(EasyImage.ImageSource source, int type) {
                if (source == EasyImage.ImageSource.CAMERA) {
                    // A cancelled camera capture can still leave a photo file; it is deleted here,
                    // and a null result means there is nothing to remove.
                    File photoFile = EasyImage.lastlyTakenButCanceledPhoto(context);
                    if (photoFile != null) photoFile.delete();
                }
            }
        });

    }



}
