/*
 * Payments page of the profile: it asks MyPaymentsPresenter for the user's payments and shows them
 * in a RecyclerView with loading, empty and retry panels. onCreateView injects, binds, builds the
 * presenter with this fragment as both its view and its unauthorized handler, sets up the list,
 * then calls InitList. The request uses the uuid and api_token kept in ClsSharedPreference. When
 * the session is rejected, SetLogOut clears the stored login and restarts at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_Payments;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments.Adapter.Adapter_MyPayments;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * The payments page of the profile: every payment the user made, as the server lists them.
 */
public class Frg_MyPayments extends Fragment implements MyPaymentsView, UnauthorizedView {
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;

    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    /**
     * The hosting activity, taken in onCreateView; used for toasts, the adapter and finishing on
     * logout.
     */
    public FragmentActivity contInst;
    public ClsSharedPreference sharedPreference;
    public MyPaymentsPresenter myPaymentsPresenter;
    public Adapter_MyPayments adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_my_payments, container, false);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_my_payments(this);
        ButterKnife.bind(this, view);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        // this is passed twice: once as MyPaymentsView and once as UnauthorizedView.
        myPaymentsPresenter = new MyPaymentsPresenter(retrofitApiInterface, this, this);
        adapter = new Adapter_MyPayments(contInst);
        rvList.setLayoutManager(new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false));
        rvList.setAdapter(adapter);
        // Runs each time the view is created, so a rebuilt view requests the payments again.
        InitList();
        return view;
    }

    public void InitList() {
        // Offline there is no request: a toast and the retry panel, while loading stays hidden.
        if (Global.NetworkConnection()) {
            myPaymentsPresenter.GetPayments(sharedPreference.get_uuid(), sharedPreference.get_api_token());
        } else {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
            rlRetry.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tvRetry)
    public void tvRetry() {
        InitList();
    }

    @Override
    public void showWait() {
        // Hides retry and empty panels so a retry starts with only the loading panel showing.
        rlRetry.setVisibility(View.GONE);
        tvNoitem.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        // Hides only the loading panel; the result callback then decides what else shows.
        rlLoading.setVisibility(View.GONE);
    }

    @Override
    public void Response(Ser_Payments body) {
        adapter.setData(body.getData());
        // An empty list shows tvNoitem: data [] gives 0 rows and the empty message.
        tvNoitem.setVisibility(body.getData().isEmpty() ? View.VISIBLE : View.GONE);
        // Stored only after a successful answer, never on failure.
        sharedPreference.set_frg_mypayment(true);
    }

    @Override
    public void onServerFailure(Ser_Payments body) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        // The retry panel lets tvRetry run InitList again; the body itself is not read.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /** The session is gone: forget it and start again from Splash. */
    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        // NEW_TASK with CLEAR_TASK empties the task so Splash is its only activity and Back cannot
        // return to the profile.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        contInst.finish();
    }

    /**
     * The logout callbacks do nothing here; this page reacts to a lost session only through
     * SetLogOut.
     */
    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
    }

    @Override
    public void onFailure_logout(String message) {
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void onDestroyView() {
        // Tied to the view's life, matching onCreateView, which creates a new presenter for each
        // new view.
        myPaymentsPresenter.onDestroy();
        super.onDestroyView();
    }
}
