/*
 * Loads a product's discussion into a RecyclerView one page at a time and reloads it when it is
 * shown again after a message was sent. onCreate injects the API, builds DiscussPresenter with
 * this activity as its view, and calls initi_list, which resets the paging state and asks for page
 * 1. The presenter answers through showWait, removeWait, Response and the failure methods. Paging
 * lives in current_paging and mHaveMoreDataToLoad, which the scroll listener reads and Response
 * updates. Of the many DiscussView callbacks, only those for the list, the 405 denial and logout
 * act.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss;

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

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_Forum_List;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Act_SelectType;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.DiscussPresenter;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.DiscussView;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * The discussion of one course ("product_uuid", from the course pages): its messages page by
 * page, with votes, answers, files and voice messages, and a button that starts a new message
 * through Act_SelectType. A 405 from the server (discussion closed) shows its message and closes
 * the screen.
 */
public class Act_Discuss extends AppCompatActivity implements DiscussView, UnauthorizedView {

    /** type_product of a course discussion; the forum's is 4. */
    public static final int TYPE_PRODUCT_COURSE = 1;

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    @BindView(R.id.tv_add_conversation)
    public TextView tv_add_conversation;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;

    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    /**
     * Built in onCreate. Holds the user's uuid and token and the reload flag that onResume reads.
     */
    public ClsSharedPreference sharedPreference;
    public DiscussPresenter discussPresenter;
    public Adapter_Forum_List adapter_forum_list;
    /**
     * Every page loaded so far, in order. Response appends each page and hands the whole list to
     * the adapter.
     */
    public List<Obj_Message> listinfo = new ArrayList<>();
    public LinearLayoutManager mLayoutManager;
    public String product_uuid;
    /**
     * 1-based number of the last page asked for. showWait also uses it to choose between the
     * full-screen loader and the bottom spinner.
     */
    public int current_paging = 1;
    /**
     * True only when the last page came back full, which suggests another page may follow. Reset
     * to false by initi_list so that page 1 installs the adapter.
     */
    public boolean mHaveMoreDataToLoad = false;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discuss);
        // Views are bound first and the injection follows. Both must run before the presenter is
        // built on the lines below, because it is handed retrofitApiInterface, which stays null
        // until injected.
        ButterKnife.bind(this);
        ((Global) getApplication()).getGitHubComponent().inject_act_discuss(this);
        sharedPreference = new ClsSharedPreference(this);
        // Null if the caller gave no extra. It is passed on unchanged to every request and to
        // Act_SelectType.
        product_uuid = getIntent().getStringExtra("product_uuid");
        tv_title.setText(R.string.discuss_title);
        tv_add_conversation.setText(R.string.discuss_add);
        discussPresenter = new DiscussPresenter(retrofitApiInterface, this, this, this);
        adapter_forum_list = new Adapter_Forum_List(this);
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
        initi_list();
    }

    /**
     * Restarts the list from page 1 when online. It is used at start, by both retry buttons and
     * after a message is sent.
     */
    public void initi_list() {
        if (Global.NetworkConnection()) {
            // State is reset before the request so that the page-1 Response replaces the list and
            // sets the adapter afresh.
            listinfo.clear();
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            // The empty strings and zeros are sent unchanged for every page. Only current_paging
            // differs between requests.
            discussPresenter.Get_Discuss(sharedPreference.get_uuid(), sharedPreference.get_api_token(), product_uuid, "", "", "",
                    TYPE_PRODUCT_COURSE, 0, current_paging, 0);
            // Removing the old listener keeps repeated reloads from stacking listeners that would
            // each ask for the next page.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int page) {
                    // The counter advances on each load-more signal, but a request goes out only
                    // if the last page was full. For example, if page 1 brought a full page,
                    // scrolling down asks for page 2.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        discussPresenter.Get_Discuss(sharedPreference.get_uuid(), sharedPreference.get_api_token(), product_uuid, "", "", "",
                                TYPE_PRODUCT_COURSE, 0, current_paging, 0);
                    }
                }
            });
        } else {
            // Offline, only the no-wifi panel appears. The list and its listener are left as they
            // were.
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tv_add_conversation)
    public void tv_add_conversation() {
        // Starts choosing the kind of a new message for this product, with type_product 1.
        Intent intent = new Intent(this, Act_SelectType.class);
        intent.putExtra("p_uuid", product_uuid);
        intent.putExtra("type_product", TYPE_PRODUCT_COURSE);
        startActivity(intent);
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        // Both buttons discard the loaded pages and start again from page 1.
        initi_list();
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A message sent from here (Act_UploadMessage) asks for a reload.
        if (sharedPreference.get_like_dislike_all()) {
            // The flag is cleared before reloading, so one sent message causes exactly one reload.
            sharedPreference.Set_like_dislike_all(false);
            initi_list();
        }
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // The first page hides the whole list behind the full-screen loader. Later pages keep the
        // list visible and show only the bottom spinner.
        if (current_paging == 1) {
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
        } else {
            pv_loadingbt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void removeWait() {
        rlMain.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // The retry panel leads to tvRetry, which reloads from page 1.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Message body) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_Message body) {
        // A page-1 result replaces the list. Later pages extend it.
        if (current_paging == 1) {
            listinfo.clear();
        }
        listinfo.addAll(body.getData());
        adapter_forum_list.setData(listinfo);
        tvNotItem.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
        // The flag is still false only for page 1, since later pages are requested only when it is
        // true. So the adapter is attached once, and later pages just notify it.
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(adapter_forum_list);
        } else {
            adapter_forum_list.notifyDataSetChanged();
        }
        // For example, with perPage 20, a page of 20 sets the flag to true and allows page 3,
        // while a page of 7 sets it to false and stops further loading.
        mHaveMoreDataToLoad = body.getData().size() == body.getMeta().getPerPage();
    }

    @Override
    public void denied(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void SetLogOut() {
        // The server logout is sent, but the screen does not wait for it: goSplash runs at once,
        // and the logout callbacks below do nothing.
        discussPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        goSplash();
    }

    public void goSplash() {
        // The local session is cleared first. The NEW_TASK and CLEAR_TASK flags drop every
        // activity in the task, so Back cannot return to this screen.
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void Responce_logout(Ser_Status_Change body) {
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
    }

    @Override
    public void onFailure_logout(String message) {
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    // Votes are sent and shown by the rows' adapter; nothing here searches.
    @Override
    public void showWaitserch() {
    }

    @Override
    public void removeWaitserch() {
    }

    @Override
    public void onFailureserch(String message) {
    }

    @Override
    public void Responseserch(Ser_Message body) {
    }

    @Override
    public void onServerFailureserch(Ser_Message body) {
    }

    @Override
    public void showWaitLike() {
    }

    @Override
    public void removeWaitLike() {
    }

    @Override
    public void onFailureLike(String appErrorMessage) {
    }

    @Override
    public void submit_vote(Ser_Vote body) {
    }

    @Override
    public void onServerFailureLike(Ser_Vote body) {
    }

    @Override
    public void showWait_dislike() {
    }

    @Override
    public void removeWait_dislike() {
    }

    @Override
    public void onFailure_dislike(String appErrorMessage) {
    }

    @Override
    public void submit_dislike(Ser_Vote body) {
    }

    @Override
    public void onServerFailure_dislike(Ser_Vote body) {
    }

    @Override
    public void onDestroy() {
        // Disposing pending requests before destruction keeps their callbacks from touching this
        // activity's views.
        discussPresenter.disposable.dispose();
        super.onDestroy();
    }
}
