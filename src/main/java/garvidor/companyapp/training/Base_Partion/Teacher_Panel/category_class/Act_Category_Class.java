/*
 * Shows a paged list of class categories fetched through a presenter, and sends the user back to
 * the splash screen when the session is reported as unauthorized. onCreate binds the views and
 * injects the Retrofit interface. It then builds the presenter with this activity as both its list
 * view and its unauthorized view, prepares the adapter and requests page 1. The presenter answers
 * through showWait, removeWait, Response and the failure callbacks, which switch between the
 * no-network, loading, retry and main panels. current_paging and mHaveMoreDataToLoad are shared by
 * the scroll listener and Response, and together they drive paging.
 */
package garvidor.companyapp.training.Base_Partion.Teacher_Panel.category_class;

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
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.models.Obj_Category_Class;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.models.Ser_Category_Class;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_Category_Class extends AppCompatActivity implements UnauthorizedView, CategoryClassView {

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.cl_main)
    public RelativeLayout cl_main;
    /**
     * Set by the component call in onCreate before the presenter is built, so it is null until
     * that point.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.rvList)
    public RecyclerView rec_class_categories;
    /**
     * Created in create_adapter but attached to the RecyclerView only when Response arrives while
     * mHaveMoreDataToLoad is false.
     */
    public Adapter_Category_Class adapter_category_class;
    public LinearLayoutManager mLayoutManager;
    /**
     * Collects every loaded page. The adapter receives this same list reference through setData,
     * so clearing or appending here changes what it shows.
     */
    public List<Obj_Category_Class> list_Category_Class;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;

    public CategoryCalssPresenter categoryCalssPresenter;
    public ClsSharedPreference sharedPreference;

    /**
     * The activity itself, kept for the toasts and intents started from the callbacks.
     */
    public Context contInst;
    /**
     * One-based number of the last requested page. showWait reads it to choose between the
     * full-screen loading panel (page 1) and the small bottom progress view.
     */
    public int current_paging = 1;
    /**
     * mHaveMoreDataToLoad becomes true only after a response returns a full page. It gates further
     * requests from the scroll listener and tells Response whether to attach the adapter or just
     * notify it.
     */
    public boolean mHaveMoreDataToLoad = false, first_loading = true;

    /**
     * The adapter starts without data, and its getItemCount reads the list later supplied by
     * setData. So it must stay unattached until Response has called setData.
     */
    private void create_adapter() {//Set  Adapter
        adapter_category_class = new Adapter_Category_Class(this);
        list_Category_Class = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rec_class_categories.setHasFixedSize(true);
        rec_class_categories.setNestedScrollingEnabled(true);
        rec_class_categories.setLayoutManager(mLayoutManager);
    }

    /**
     * Called from onCreate and from both retry buttons. It resets the paging state and requests
     * page 1 when a connection exists, so it must leave no stale rows or duplicate listeners
     * behind.
     */
    private void initi_list() {
        try {
            if (Global.NetworkConnection()) {
                current_paging = 1;
                mHaveMoreDataToLoad = false;
                first_loading = true;
                // Emptying the shared list before the request keeps a retry from appending page 1
                // on top of earlier rows.
                list_Category_Class.clear();
                adapter_category_class.notifyDataSetChanged();
                // Results come back through Response, or through onFailure or onServerFailure.
                categoryCalssPresenter.Get_list(sharedPreference.get_api_token(),
                        sharedPreference.get_uuid(), 1,
                        0);

                //////  set on scroll rec  /////
                rec_class_categories.clearOnScrollListeners();
                // Old scroll listeners are cleared just before this, so each retry leaves one
                // listener rather than a stack of them each sending page requests.
                rec_class_categories.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                    @Override
                    public void onLoadMore(int current_page) {
                        // The counter advances before the flag is checked. With pages 1 and 2
                        // loaded in full, the next call requests page 3; once a short page clears
                        // the flag, no further request is sent.
                        current_paging += 1;
                        if (mHaveMoreDataToLoad)
                            categoryCalssPresenter.Get_list(sharedPreference.get_api_token(), sharedPreference.get_uuid(),
                                    current_paging, 0);
                    }
                });
            } else {
                // Without a connection no request is made, and the no-network panel with its
                // try-connection button replaces the main content.
                rlNoWifi.setVisibility(View.VISIBLE);
                cl_main.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the logout request and, without waiting for the reply, opens the splash screen in a
     * fresh task and finishes this activity. The logout callbacks below clear the stored user
     * data.
     */
    @Override
    public void SetLogOut() {
        categoryCalssPresenter.Logout(sharedPreference.get_uuid(),
                sharedPreference.get_api_token(),
                Global.getDeviceId_2(),
                Global.getMacAddr(),
                0);

        Intent mIntent = new Intent(this, Splash.class);
        // NEW_TASK together with CLEAR_TASK removes every activity of the current task, so Back
        // cannot return to this screen.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(mIntent);
        finish();
    }

    /**
     * The try-connection button (no-network panel) and the retry button (error panel) both restart
     * from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initi_list();
    }

    /**
     * Views must be bound before create_adapter touches the RecyclerView. Injection must run
     * before the presenter constructor, which receives retrofitApiInterface.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_category);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_act_category(this);
        categoryCalssPresenter = new CategoryCalssPresenter(retrofitApiInterface, this, this);

        create_adapter();
        initi_list();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        categoryCalssPresenter.onDestroy();
    }

    /**
     * The message argument is ignored: a fixed toast is shown and the retry panel replaces
     * everything, including rows from earlier pages.
     */
    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        cl_main.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    /**
     * Same panel switch as onFailure but with the server-failure text; the response body is not
     * read.
     */
    @Override
    public void onServerFailure(Ser_Category_Class ser_category_class) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        cl_main.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    /**
     * Example: with current_paging at 1, the main content is hidden and the full-screen loading
     * panel shows. With current_paging at 3, the list stays visible and only pv_loadingbt appears.
     */
    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        if (current_paging == 1) {//Check for Showing Loding
            cl_main.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            cl_main.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }

    }

    /**
     * Shows the main content whatever page was loaded.
     */
    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        cl_main.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    /**
     * Appends the page and shows the empty text only if the whole accumulated list is empty.
     * Example with perPage 10: page 1 returns 10 rows, so the adapter is attached and the flag
     * becomes true. Page 2 returns 4 rows, so the adapter is notified and the flag becomes false,
     * and no page 3 is requested.
     */
    @Override
    public void Response(Ser_Category_Class body) {

        list_Category_Class.addAll(body.getData());
        adapter_category_class.setData(list_Category_Class);

        if (list_Category_Class.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText(R.string.no_train);
        } else
            tvNoitem.setVisibility(View.GONE);

        ///>> set adapter if first loading >>////////////////////////////////////////////////////
        if (!mHaveMoreDataToLoad)
            rec_class_categories.setAdapter(adapter_category_class);
        else
            adapter_category_class.notifyDataSetChanged();

        ///>> check if have more data for load or not >>////////////
        if (body.getData().size() == body.getMeta().getPerPage())
            mHaveMoreDataToLoad = true;
        else
            mHaveMoreDataToLoad = false;

    }


    /**
     * Clears the stored user data, opens the splash screen in a new task and shows a short toast.
     * onFailure_logout and onServerFailure_logout do exactly the same, so the local logout happens
     * whatever the server answers.
     */
    @Override
    public void Responce_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        Intent n = new Intent(contInst, Splash.class);
        n.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(n);
        Toast.makeText(contInst,"خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String message) {
        sharedPreference.logoutUser();
        Intent n = new Intent(contInst, Splash.class);
        n.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(n);
        Toast.makeText(contInst,"خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change serStatusChange) {
        sharedPreference.logoutUser();
        Intent n = new Intent(contInst, Splash.class);
        n.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(n);
        Toast.makeText(contInst,"خارج شدید", Toast.LENGTH_SHORT).show();

    }

    /**
     * Logout shows no progress indicator, so this and removeWait_logout have empty bodies.
     */
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

}
