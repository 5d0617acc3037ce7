/*
 * Shows a paged list of reservations in a RecyclerView and loads pages through
 * ListReservePresenter. Its callbacks switch between the loading, list, retry and no-connection
 * panels. initi_list resets paging and asks for page 1, and an endless-scroll listener asks for
 * later pages only while the previous page came back full. The activity also acts as the
 * unauthorized view: a 401 sends a logout request and restarts at Splash. Each logout callback
 * clears the stored session and relaunches Splash in a new task.
 */
package garvidor.companyapp.training.Base_Partion.Teacher_Panel.list_reserve;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.models.Obj_Private_Class;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.models.Ser_Private_Class;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_List_Reserves extends AppCompatActivity implements ListReserveView, UnauthorizedView {
    public LinearLayoutManager mLayoutManager;
    public List<Obj_Private_Class> obj_private_classes;
    public ListReservePresenter listReservePresenter;
    public Context contInst;
    public Adapter_Reserve_List adapter;
    public ClsSharedPreference sharedPreference;
    /**
     * mHaveMoreDataToLoad becomes true only when the last page held perPage items. Response also
     * treats its false value as the cue to build a new adapter.
     */
    public boolean mHaveMoreDataToLoad = false,
            first_loading = true;
    /**
     * showWait compares this with 1 to choose between the full-screen loader and the bottom
     * spinner.
     */
    public int current_paging = 1;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;

    /**
     * Must run before initi_list, which clears obj_private_classes and hands mLayoutManager to the
     * endless-scroll listener.
     */
    private void create_adapter() {
        mLayoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        obj_private_classes = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
    }

    private void initi_list() {
        try {
            if (Global.NetworkConnection()) {
                current_paging = 1;
                mHaveMoreDataToLoad = false;
                first_loading = true;
                obj_private_classes.clear();
                listReservePresenter.Get_list(sharedPreference.get_api_token(),
                        sharedPreference.get_uuid(), 1, 0);
                // Old scroll listeners are removed first, so repeated retries do not stack several
                // load-more listeners that each bump current_paging.
                rvList.clearOnScrollListeners();
                rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                    @Override
                    public void onLoadMore(int page) {
                        // The counter moves on with every load-more trigger, but a request goes
                        // out only when the previous page was full.
                        current_paging++;
                        if (mHaveMoreDataToLoad)
                            listReservePresenter.Get_list(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging, 0);
                    }
                });
            } else
                rlNoWifi.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            // Any exception is only logged, and the screen keeps whatever panels were showing.
            e.printStackTrace();
        }

    }


    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Example: on page 1 the list is hidden and rlLoading covers the screen. With
        // current_paging at 3, the list stays visible and only pv_loadingbt appears.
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

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String t) {
        // The error text t is not shown; a generic toast appears and the retry panel replaces the
        // list.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }


    @Override
    public void Response(Ser_Private_Class data) {
        obj_private_classes.addAll(data.getData());
        // After initi_list, only the first response sees mHaveMoreDataToLoad as false, because
        // later pages are requested only while it is true. That first response builds and attaches
        // a new adapter over the shared list, and later ones just notify it.
        if (!mHaveMoreDataToLoad) adapter = new Adapter_Reserve_List(contInst, obj_private_classes);
        if(obj_private_classes.size()==0){
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText(R.string.no_train);
        }
        else tvNoitem.setVisibility(View.GONE);
        if (!mHaveMoreDataToLoad)
            rvList.setAdapter(adapter);
        else
            adapter.notifyDataSetChanged();
        // Example: with perPage 10, a page of 10 items keeps loading on and a page of 4 ends it.
        // An empty first page leaves it false and shows no_train.
        if (data.getData().size() == data.getMeta().getPerPage())
            mHaveMoreDataToLoad = true;
        else
            mHaveMoreDataToLoad = false;
    }

    @Override
    public void onServerFailure(Ser_Private_Class body) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onFailure_logout(String t) {
        // Failure, success and server error of the logout call all end the same way: the session
        // is cleared, Splash starts in a cleared task, and a fixed toast is shown.
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change data) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // Sends the logout request and goes to Splash at once, without waiting for the reply;
        // finish then closes this screen.
        listReservePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        Intent intent = new Intent(Act_List_Reserves.this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act__list__reserves);
        // Order matters: views are bound before anything touches them, and injection fills
        // retrofitApiInterface before the presenter receives it. contInst and sharedPreference are
        // set before initi_list reads them.
        ButterKnife.bind(this);
        ((Global) getApplication()).getGitHubComponent().inject_act_list_reserve(this);
        listReservePresenter = new ListReservePresenter(retrofitApiInterface, this, this);
        contInst = Act_List_Reserves.this;
        sharedPreference = new ClsSharedPreference(Act_List_Reserves.this);
        // Placeholder text; Response swaps in no_train when the list comes back empty.
        tvNoitem.setText(getResources().getString(R.string.no_course));
        create_adapter();
        initi_list();
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initi_list();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        listReservePresenter.onDestroy();
    }
}
