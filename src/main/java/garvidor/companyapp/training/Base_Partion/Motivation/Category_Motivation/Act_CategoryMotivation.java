/*
 * Shows a list of Obj_Data loaded for the session and the optional product_uuid, and turns the
 * presenter's callbacks into loading, no-network, retry and empty states. onCreate binds views,
 * injects the API interface, builds the presenter and reads the extra, then calls createAdapter
 * and getList. Act_Motivation overrides createAdapter and showList to show a vertical list instead
 * of a three-column grid. Every logout outcome, success or failure, ends in goToSplash, which
 * drops the session and restarts the app's task.
 */
package garvidor.companyapp.training.Base_Partion.Motivation.Category_Motivation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Motivation.adapter.Adapter_Category_Motivation;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * The packs of one motivation category, opened by Adapter_Motivation's row with "product_uuid" (the
 * category), as tiles (Adapter_Category_Motivation); a tile opens the pack. Act_Motivation lists the
 * categories themselves through this screen.
 */
public class Act_CategoryMotivation extends AppCompatActivity implements CategoryMotivationView, UnauthorizedView {
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    /**
     * rlNoWifi and rlRetry are both hidden at the start of every getList, so only the latest
     * attempt's failure stays visible.
     */
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    public Context contInst;
    public ClsSharedPreference sharedPreference;
    public CategoryMotivationPresenter categoryMotivationPresenter;
    /**
     * Null when the intent has no "product_uuid" extra; getList sends "" in that case.
     */
    public String product_uuid;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump routes this screen's view inflation through
        // ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        ((Global) getApplication()).getGitHubComponent().inject_category_motivation(this);
        // The injection just above must come first: retrofitApiInterface is null until then, and
        // the presenter receives it here at construction.
        categoryMotivationPresenter = new CategoryMotivationPresenter(retrofitApiInterface, this, this);
        product_uuid = getIntent().getStringExtra("product_uuid");
        tv_title.setText(R.string.motivation);
        // createAdapter runs before getList so the list has its layout manager before any result
        // can reach showList.
        createAdapter();
        getList();
    }

    /**
     * The base version shows three tiles per row; Act_Motivation replaces it with a vertical list.
     */
    public void createAdapter() {
        rvList.setLayoutManager(new GridLayoutManager(contInst, 3));
    }

    /**
     * A new adapter is built for every result instead of updating the old one, so each reply
     * replaces the whole list.
     */
    public void showList(List<Obj_Data> list) {
        Adapter_Category_Motivation adapter = new Adapter_Category_Motivation(contInst);
        adapter.setData(list);
        rvList.setAdapter(adapter);
    }

    public void getList() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // When offline, only rlNoWifi is shown and no request is sent; its try-again control calls
        // getList again.
        if (!Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.VISIBLE);
            return;
        }
        // Sends the saved token and user uuid along with the category; the last argument is always
        // 0 here.
        categoryMotivationPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(),
                product_uuid == null ? "" : product_uuid, 0);
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }

    /**
     * Both panels' buttons re-run getList, which hides both panels before trying again.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        getList();
    }

    @Override
    public void showWait() {
        rlLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
    }

    @Override
    public void Response(Ser_Products body) {
        // A null body or null data counts as an empty list; for example, {"data":null} shows the
        // no_train text over an empty list.
        List<Obj_Data> list = body == null || body.getData() == null ? new ArrayList<>() : body.getData();
        tvNoitem.setText(R.string.no_train);
        tvNoitem.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        // showList still runs for an empty list, so an older adapter's rows do not stay on screen.
        showList(list);
    }

    @Override
    public void onServerFailure(Ser_Products body) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        // Both failure paths leave the current list in place and show rlRetry; only the toast text
        // differs between them.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /** The server refused the session (401): it is dropped here and the app starts over at Splash. */
    @Override
    public void SetLogOut() {
        goToSplash();
    }

    /**
     * The logout answer is ignored: success and both failures all lead to goToSplash.
     */
    @Override
    public void Responce_logout(Ser_Status_Change body) {
        goToSplash();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        goToSplash();
    }

    @Override
    public void onFailure_logout(String message) {
        goToSplash();
    }

    /**
     * No loading panel is shown for the logout call.
     */
    @Override
    public void removeWait_logout() {
    }

    @Override
    public void showWait_logout() {
    }

    private void goToSplash() {
        // logoutUser runs before Splash is started, so the new task begins without the old
        // session.
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        // NEW_TASK with CLEAR_TASK removes every activity of the task, so back cannot return to a
        // screen of the old session; finish then ends this one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onDestroy() {
        // The presenter is told before super.onDestroy, while the activity is still whole.
        categoryMotivationPresenter.onDestroy();
        super.onDestroy();
    }
}
