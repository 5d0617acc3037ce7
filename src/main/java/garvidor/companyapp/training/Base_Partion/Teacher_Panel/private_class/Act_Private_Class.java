/*
 * Screen that lists class sessions page by page for the teacher, category and class kind taken
 * from the launching Intent. onCreate binds views, injects the Retrofit interface and builds a
 * PrivateClassPresenter. Each onResume rebuilds an empty list and adapter and asks for page 1. The
 * presenter answers through the view callbacks: Response appends a page and decides whether more
 * may follow, showWait and removeWait switch between a full-screen loader and a footer loader,
 * failures show a retry panel, and the logout callbacks clear the session and return to Splash. A
 * scroll listener requests later pages using current_paging and mHaveMoreDataToLoad.
 */
package garvidor.companyapp.training.Base_Partion.Teacher_Panel.private_class;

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
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_Private_Class extends AppCompatActivity implements UnauthorizedView, PrivateClassView {
    public PrivateClassPresenter privateClassPresenter;
    public Context contInst;
    public List<Obj_Private_Class> obj_private_classes;
    /**
     * Page number used for requests. initi_list resets it to 1 and each scroll-to-end event raises
     * it by one; showWait reads it to pick the loading style.
     */
    public int current_paging = 1;
    /**
     * mHaveMoreDataToLoad is true only when the last page came back full. It also tells Response
     * whether to attach the adapter (false) or just refresh it (true).
     */
    public boolean mHaveMoreDataToLoad = false, first_loading = true;
    public Adapter_Private_Class adapter;
    public String teacherUuid;
    public LinearLayoutManager mLayoutManager;
    public ClsSharedPreference sharedPreference;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tv_category)
    public CustomTextView tv_category;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @Inject
    public RetrofitApiInterface retrofitInterface;
    /**
     * Class kind sent with the list request: initi_list sets 1 for "private" and 0 for "public",
     * and any other typeClass leaves the previous value, which is -1 at first.
     */
    public int type = -1;
    public String categoryUuid = "";
    public String typeClass = "";
    /**
     * Holds the most recently created instance. It is null until the first onCreate and after that instance is destroyed.
     */
    public static Act_Private_Class act_private_class;

    /**
     * Gives other code the instance stored by the last onCreate; that instance is not necessarily
     * the visible screen.
     */
    public static Act_Private_Class getInstance() {
        return act_private_class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_private_class);
        ButterKnife.bind(this);
        // Set before injection and presenter creation, so getInstance returns this screen from
        // this point on.
        act_private_class = this;
        ((Global) getApplication()).getGitHubComponent().inject_act_private_class(this);
        privateClassPresenter = new PrivateClassPresenter(retrofitInterface, this, this);
        // Reads the Intent extras here so teacherUuid, categoryUuid and typeClass are set before
        // onResume sends the first request.
        getTeacherIntent();
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        tvNoitem.setText(getResources().getString(R.string.no_course));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        privateClassPresenter.onDestroy();
        // Clears the static only if it still points here, so a newer instance created before this
        // one is destroyed keeps its entry.
        if (act_private_class == this)
            act_private_class = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the list is rebuilt from page 1 each time instead
        // of keeping earlier pages.
        create_adapter();
        initi_list();


    }

    private void create_adapter() {
        mLayoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        obj_private_classes = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
        // The adapter is built here but attached to rvList only in Response, after the first page
        // arrives.
        adapter = new Adapter_Private_Class(contInst, obj_private_classes);
    }


    private void initi_list() {
        try {
            // Without a connection, only the no-Wi-Fi panel is shown, and no request is sent and
            // no scroll listener is added.
            if (Global.NetworkConnection()) {
                current_paging = 1;
                mHaveMoreDataToLoad = false;
                first_loading = true;
                // Maps the Intent's type_class to the numeric type and sets a fixed header text
                // for each of the two kinds.
                if (typeClass.equals("private")) {
                    type = 1;
                    tv_category.setText("کلاس خصوصی");
                } else if (typeClass.equals("public")) {
                    type = 0;
                    tv_category.setText("کلاس عمومی");

                }

                // Requests page 1 directly. current_paging is 1 at this point, so showWait uses
                // the full-screen loader.
                privateClassPresenter.Get_list(sharedPreference.get_api_token(), sharedPreference.get_uuid(), teacherUuid, categoryUuid, type, 1, 0);
                // Removes the listener left by an earlier call, so repeated resumes or retries do
                // not stack listeners that would each send their own request.
                rvList.clearOnScrollListeners();
                rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                    @Override
                    public void onLoadMore(int current_page) {
                        // The counter rises on every call, but a request goes out only when the
                        // previous page was full; for example, after a full page 1 it asks for
                        // page 2.
                        current_paging++;
                        if (mHaveMoreDataToLoad)
                            privateClassPresenter.Get_list(sharedPreference.get_api_token(), sharedPreference.get_uuid(), teacherUuid, categoryUuid, type, current_paging, 0);
                    }
                });
            } else {
                rlNoWifi.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Any exception thrown while starting the load is only printed, and the screen keeps
            // its current state.
            e.printStackTrace();
        }

    }

    private void getTeacherIntent() {
        // getStringExtra yields null for any extra the caller did not supply.
        teacherUuid = getIntent().getStringExtra("teacher_uuid");
        categoryUuid = getIntent().getStringExtra("category_uuid");
        typeClass = getIntent().getStringExtra("type_class");
    }

    @OnClick({R.id.tvRetry, R.id.tvAll_tryconnection})
    public void clicktvAll_tryconnection() {
        // Both retry buttons discard the current list and start again from page 1.
        create_adapter();
        initi_list();
    }

    @Override
    public void Response(Ser_Private_Class ser_private_class) {
        // Appends to the same list the adapter already holds, then hands that list to the adapter
        // again.
        obj_private_classes.addAll(ser_private_class.getData());
        adapter.setData(obj_private_classes);
        // The empty message appears only when the whole list is empty, not just this page.
        if (obj_private_classes.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText(R.string.no_train);

        } else
            tvNoitem.setVisibility(View.GONE);
        // On page 1 the flag is still false from initi_list, so the adapter is attached. On later
        // pages the flag was set true by the previous full page, so only a refresh is needed.
        if (!mHaveMoreDataToLoad)
            rvList.setAdapter(adapter);
        else
            adapter.notifyDataSetChanged();
        // A page as long as the server's per-page size may have a successor. For example, with 10
        // per page, 10 items set the flag and 7 clear it, which stops further requests.
        if (ser_private_class.getData().size() == ser_private_class.getMeta().getPerPage())
            mHaveMoreDataToLoad = true;
        else
            mHaveMoreDataToLoad = false;


    }

    @Override
    public void onFailure_logout(String t) {
        // All three logout callbacks follow the same steps: clear the stored session, restart at
        // Splash with the task cleared so Back cannot return here, and show a short notice.
        sharedPreference.logoutUser();
        Intent mIntent = new Intent(contInst, Splash.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(mIntent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_logout) {
        sharedPreference.logoutUser();
        Intent mIntent = new Intent(contInst, Splash.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(mIntent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void Responce_logout(Ser_Status_Change ser_logout) {
        sharedPreference.logoutUser();
        Intent mIntent = new Intent(contInst, Splash.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(mIntent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void SetLogOut() {
        // Sends the logout request and goes to Splash right away, without waiting for
        // Responce_logout.
        privateClassPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);

        Intent mIntent = new Intent(this, Splash.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(mIntent);
        this.finish();
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // Failure before a usable response: shows a toast and only the retry panel, hiding the
        // list, the full-screen loader and the footer loader.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onServerFailure(Ser_Private_Class ser_message) {
        // Uses the same layout as onFailure, but shows the server-failure message.
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void showWait() {

        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 hides the list behind the full-screen loader; later pages keep the list visible
        // and show the footer loader instead.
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
        // Shows the list and hides every loader and error panel, whichever page was loaded.
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);

    }


}
