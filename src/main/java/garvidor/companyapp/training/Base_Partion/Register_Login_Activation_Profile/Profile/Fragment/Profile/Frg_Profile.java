/*
 * Shows and edits the signed-in user's profile and serves Frg_ProfilePresenter in three roles: as
 * its view, as its UnauthorizedView and as the upload progress listener. onCreateView injects the
 * Retrofit interface, binds the widgets and builds the presenter. It then starts loading with the
 * uuid and api_token stored in ClsSharedPreference. Each presenter callback updates the widgets
 * and, on success, writes the new values back to the shared preferences. A 401 on loading, saving
 * or uploading, or a successful logout, clears the stored session and restarts the task at Splash.
 * onDestroyView disposes of the presenter's pending requests.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;

import javax.inject.Inject;

import pl.aprilapps.easyphotopicker.EasyImage;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.ProgressRequestBody;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * The profile page: the user's name, family, mobile, wallet and picture as the server keeps them.
 * The name can be changed, a new picture picked (the host activity receives it and hands it to
 * UploadImage), and the user can log out.
 */
public class Frg_Profile extends Fragment implements Frg_ProfileView, UnauthorizedView, ProgressRequestBody.UploadCallbacks {
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.llMain)
    public LinearLayout llMain;
    @BindView(R.id.iv_avatar)
    public ImageView iv_avatar;
    @BindView(R.id.tv_upload_progress)
    public TextView tv_upload_progress;
    @BindView(R.id.edt_name)
    public EditText edt_name;
    @BindView(R.id.edt_family)
    public EditText edt_family;
    @BindView(R.id.tv_phone)
    public TextView tv_phone;
    @BindView(R.id.tv_wallet)
    public TextView tv_wallet;
    @BindView(R.id.tv_save)
    public TextView tv_save;
    @BindView(R.id.pb_save)
    public AVLoadingIndicatorView pb_save;

    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    public FragmentActivity contInst;
    public ClsSharedPreference sharedPreference;
    public Frg_ProfilePresenter profilePresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_profile, container, false);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_profile(this);
        // Binding must happen before getInfo runs, because the wait and retry callbacks write to
        // these fields.
        ButterKnife.bind(this, view);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        // Injection above must already have run, since the presenter takes the field's value at
        // this moment. The fragment is passed twice, as Frg_ProfileView and as UnauthorizedView,
        // so both kinds of callback arrive here.
        profilePresenter = new Frg_ProfilePresenter(retrofitApiInterface, this, this);
        getInfo();
        return view;
    }

    /** Loads the user's record; the page keeps it until the screen is opened again. */
    public void getInfo() {
        // Without a connection no request is made; only a message and the retry panel are shown.
        // tvRetry repeats this check.
        if (Global.NetworkConnection()) {
            // The api_token comes first here, matching GetInfo's parameters. The other presenter
            // calls take the uuid first.
            profilePresenter.GetInfo(sharedPreference.get_api_token(), sharedPreference.get_uuid());
        } else {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
            rlRetry.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tvRetry)
    public void tvRetry() {
        getInfo();
    }

    @OnClick(R.id.iv_avatar)
    public void iv_avatar() {
        // Opens the gallery. The picked file comes back to the host activity, not to this
        // fragment, so UploadImage is reached only through that activity.
        EasyImage.openGallery(contInst, 0);
    }

    @OnClick(R.id.tv_save)
    public void tv_save() {
        String name = edt_name.getText().toString().trim();
        String family = edt_family.getText().toString().trim();
        // Fields that are blank after trimming stop here with the same message the server's 406
        // produces, and no request is sent. For example, a name of "  " trims to "" and shows
        // IncorrectName.
        if (name.isEmpty() || family.isEmpty()) {
            IncorrectName();
            return;
        }
        profilePresenter.UpdateUser(sharedPreference.get_uuid(), sharedPreference.get_api_token(), name, family);
    }

    @OnClick(R.id.tv_logout)
    public void tv_logout() {
        // The final 0 is passed unchanged as the logout type argument.
        profilePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
    }

    /** Sends the picked picture as the user's new avatar. */
    public void UploadImage(File file, Context context) {
        // Resets the percentage before the request starts, so a figure left from an earlier upload
        // is not shown.
        tv_upload_progress.setText("0%");
        tv_upload_progress.setVisibility(View.VISIBLE);
        profilePresenter.UploadImage(sharedPreference.get_uuid(), sharedPreference.get_api_token(), file, this);
    }

    public void showAvatar(String avatar) {
        // A null or empty path shows the placeholder. Otherwise Glide loads the stored file URL
        // followed by the avatar path, showing the placeholder until the image arrives.
        if (avatar == null || avatar.isEmpty()) {
            iv_avatar.setImageResource(R.drawable.ic_avatar_placeholder);
        } else {
            Glide.with(contInst).load(sharedPreference.get_file_url() + avatar)
                    .placeholder(R.drawable.ic_avatar_placeholder).into(iv_avatar);
        }
    }

    @Override
    public void ShowWait() {
        // Hides the retry panel and the content while loading, so only the spinner is visible.
        // RemoveWait shows the content again and leaves the retry panel hidden.
        rlRetry.setVisibility(View.GONE);
        llMain.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void RemoveWait() {
        rlLoading.setVisibility(View.GONE);
        llMain.setVisibility(View.VISIBLE);
    }

    @Override
    public void GetInfo(Ser_User_Show body) {
        Ser_User_Show.Obj_User user = body.getData();
        edt_name.setText(user.getName());
        edt_family.setText(user.getFamily());
        tv_phone.setText(user.getPhone());
        // The wallet number is shown with a fixed unit text appended.
        tv_wallet.setText(user.getWallet() + " تومان");
        showAvatar(user.getAvatar());
        // Copies the name, family, avatar and wallet into the shared preferences, then sets the
        // profile flag.
        sharedPreference.updateUser(user.getName(), user.getFamily());
        sharedPreference.SetPhotoProfile(user.getAvatar());
        sharedPreference.setWallet(user.getWallet());
        sharedPreference.set_frg_profile(true);
    }

    @Override
    public void OnServerFailureInfo(Ser_User_Show body) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        // The retry panel lets the user call getInfo again through tvRetry.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnFailureInfo(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void ShowWaitUpdate() {
        pb_save.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the save button's space, so the layout does not move
        // while the spinner shows.
        tv_save.setVisibility(View.INVISIBLE);
    }

    @Override
    public void RemoveWaitUpdate() {
        pb_save.setVisibility(View.GONE);
        tv_save.setVisibility(View.VISIBLE);
    }

    @Override
    public void UpdateUser(Ser_User_Update body) {
        // Stores the text currently in the fields, not values taken from the response body.
        sharedPreference.updateUser(edt_name.getText().toString().trim(), edt_family.getText().toString().trim());
        Toast.makeText(contInst, "اطلاعات شما ذخیره شد", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void IncorrectName() {
        Toast.makeText(contInst, "نام و نام خانوادگی را وارد نمایید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnServerFailureUpdate(Ser_User_Update body) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnFailureUpdate(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void UploadAvatar(Ser_User_Show body) {
        tv_upload_progress.setVisibility(View.GONE);
        // The avatar path comes from the server's answer, so the stored photo and the picture
        // shown both use the server's value.
        sharedPreference.SetPhotoProfile(body.getData().getAvatar());
        showAvatar(body.getData().getAvatar());
        Toast.makeText(contInst, "تصویر پروفایل ذخیره شد", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnServerFailureUpload(Ser_User_Show body) {
        tv_upload_progress.setVisibility(View.GONE);
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnFailureUpload(String message) {
        tv_upload_progress.setVisibility(View.GONE);
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onProgressUpdate(int percentage) {
        // Called with the running percentage; for example, 42 is shown as "42%".
        tv_upload_progress.setText(percentage + "%");
    }

    @Override
    public void onError() {
        tv_upload_progress.setVisibility(View.GONE);
    }

    @Override
    public void onFinish() {
        // Sets 100% at the end, whatever step was reported last.
        tv_upload_progress.setText("100%");
    }

    /** The session is gone: forget it and start again from Splash. */
    @Override
    public void SetLogOut() {
        // The stored session is cleared before leaving, so Splash starts without it.
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        // CLEAR_TASK together with NEW_TASK removes every activity of the task, so Back cannot
        // return to a signed-in screen. finish() also ends the host.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        contInst.finish();
    }

    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
        // A successful logout ends in the same session clearing and restart as a 401.
        SetLogOut();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void removeWait_logout() {
        // Only the loading layer is hidden here, because showWait_logout never hid the content.
        rlLoading.setVisibility(View.GONE);
    }

    @Override
    public void showWait_logout() {
        rlLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        // Pending requests are disposed of before the views are released, so no callback reaches
        // this fragment's widgets afterwards.
        profilePresenter.onDestroy();
        super.onDestroyView();
    }
}
