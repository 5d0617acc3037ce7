/*
 * Shows a paged forum list loaded through DiscussPresenter and handles the presenter's logout
 * callbacks. After onCreateView injects the API, binds the views and builds the presenter and
 * adapter, the list loads only through initi_list, which runs from the retry buttons and from
 * onResume when a stored flag is set. initi_list resets paging, requests page 1 and attaches an
 * endless-scroll listener that asks for the next pages. The presenter reports back through
 * showWait, removeWait, Response and the failure callbacks. These methods share current_paging,
 * mHaveMoreDataToLoad and listinfo, so a new load must go through initi_list to reset them.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Fragment;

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

import com.rey.material.widget.ProgressView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList.Act_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_Forum_List;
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
 * Of the search, like, dislike and logout-wait callbacks nothing runs here; only list loading,
 * failures, logout results and denied have bodies.
 */
public class Frg_Forum_Second extends Fragment implements DiscussView, UnauthorizedView {
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rlMain)
    public RelativeLayout cl_main;
    @BindView(R.id.rvList)
    public RecyclerView rvmyQuestion;
    @BindView(R.id.tv_add_conversation)
    public TextView tv_add_conversation;

    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    public FragmentActivity contInst;
    public LinearLayoutManager mLayoutManager;
    public ClsSharedPreference sharedPreference;
    public Adapter_Forum_List adapter_forum_list;
    public List<Obj_Message> listinfo;
    public View view;
    public DiscussPresenter discussPresenter;
    /**
     * Page number of the latest request. When it is 1, showWait shows the full-screen loader and
     * Response replaces the list instead of appending to it.
     */
    public int current_paging = 1;
    public String p_uuid = "";
    /**
     * True only when the last page came back full, meaning a further page may exist; onLoadMore
     * sends a request only while it is set.
     */
    public boolean mHaveMoreDataToLoad = false;
    /**
     * Set by the first SetLogOut call so that this and every later logout path return early.
     */
    private boolean loggedOutLocally = false;

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        // Both buttons reload from page 1 with empty search text and the group id held in
        // Act_Forum.
        initi_list("", Act_Forum.group_uuid);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.layout_recycler, container, false);

        ((Global) getActivity().getApplication()).getGitHubComponent().inject_forum_second(this);

        // Binding fills the view fields; tv_add_conversation and rvmyQuestion are used in the next
        // lines and in createAdapter, so this must come first.
        ButterKnife.bind(this, view);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        tv_add_conversation.setText("افزودن سوال");
        discussPresenter = new DiscussPresenter(retrofitApiInterface, this, getActivity(), this);
        createAdapter();


        return view;
    }

    /**
     * Creates the empty backing list, the adapter and a vertical layout manager; the adapter is
     * attached to the RecyclerView later, by the first Response.
     */
    public void createAdapter() {

        listinfo = new ArrayList<>();
        adapter_forum_list = new Adapter_Forum_List(contInst);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvmyQuestion.setLayoutManager(mLayoutManager);
        rvmyQuestion.setNestedScrollingEnabled(true);

    }

    public void initi_list(final String Search, final String p_uuid) {

        if (Global.NetworkConnection()) {
            if (!listinfo.isEmpty()) {
                listinfo.clear();
            }

            // Resetting both values makes showWait show the full-screen loader and lets Response
            // clear the list and attach the adapter again.
            current_paging = 1;
            mHaveMoreDataToLoad = false;


            discussPresenter.Get_Discuss(sharedPreference.get_uuid(),
                    sharedPreference.get_api_token(), "", Search, "", p_uuid,
                    4, 1, current_paging, 0);
            // drop the listener of an earlier call so pages are not requested twice
            rvmyQuestion.clearOnScrollListeners();
            // The listener gets its page number from current_paging rather than from its own page
            // argument, so paging stays tied to what Response has seen.
            rvmyQuestion.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int page) {
                    // The counter goes up before the check. With perPage 10: page 1 returns 10
                    // items, so the flag is set and the scroll asks for page 2. Page 2 returns 4,
                    // so the flag clears and later scrolls raise the counter but send nothing.
                    current_paging++;

                    if (mHaveMoreDataToLoad) {

                        discussPresenter.Get_Discuss(sharedPreference.get_uuid(),
                                sharedPreference.get_api_token(), "", Search, "", p_uuid,
                                4, 1, current_paging, 0);
                    }
                }
            });

        } else {
            // Offline, only the no-wifi panel is shown and the current list is left as it is.
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showWait() {

        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);

        // On the first page the list is hidden behind the full-screen loader. On later pages the
        // list stays visible and only the small progress view shows.
        if (current_paging == 1) {
            cl_main.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            cl_main.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeWait() {
        cl_main.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // The retry panel's button calls tvAll_tryconnection, which reloads from page 1.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Message body) {

        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);


    }

    @Override
    public void Response(Ser_Message body) {
        // A true flag is written to shared preferences on every successful response, on any page.
        sharedPreference.setFrgForumSecond(true);
        // On page 1 the list is cleared again, so items loaded before the response arrived are not
        // kept alongside the new first page.
        if (current_paging == 1) {
            if (!listinfo.isEmpty()) {
                listinfo.clear();
            }
        }

        listinfo.addAll(body.getData());

        adapter_forum_list.setData(listinfo);

        // The empty label depends on the whole list, not on this page, so an empty later page
        // leaves it hidden.
        if (listinfo.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);

        } else {
            tvNotItem.setVisibility(View.GONE);
        }


        // The flag still holds the previous page's result. It is false for the first response
        // after initi_list, so the adapter is attached; for later pages it is true, so a refresh
        // is enough.
        if (!mHaveMoreDataToLoad) {
            rvmyQuestion.setAdapter(adapter_forum_list);
        }
        else {
            adapter_forum_list.notifyDataSetChanged();
        }


        // Example: perPage 10 with 10 items returned sets the flag; 9 items, or 0, clears it, and
        // scrolling stops requesting.
        if (body.getData().size() == body.getMeta().getPerPage()) { // has more data
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }

    }

    @Override
    public void showWaitserch() {

    }

    @Override
    public void removeWaitserch() {

    }

    @Override
    public void onFailureserch(String appErrorMessage) {

    }

    @Override
    public void onServerFailureserch(Ser_Message body) {

    }

    @Override
    public void Responseserch(Ser_Message body) {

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
    public void onServerFailureLike(Ser_Vote wsl) {

    }

    @Override
    public void submit_vote(Ser_Vote body) {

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
    public void onServerFailure_dislike(Ser_Vote body) {

    }

    @Override
    public void submit_dislike(Ser_Vote body) {

    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onFailure_logout(String appErrorMessage) {

        // Whatever the logout request returns, the local session is cleared and Splash starts in a
        // fresh task, unless SetLogOut has already done so.
        if (loggedOutLocally) return;
        sharedPreference.logoutUser();
        Intent mainIntent = new Intent(contInst, Splash.class);
        // NEW_TASK together with CLEAR_TASK makes Splash the root of a fresh task and removes the
        // existing activities, so Back cannot return to signed-in screens.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(mainIntent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {

        if (loggedOutLocally) return;
        sharedPreference.logoutUser();
        Intent mainIntent = new Intent(contInst, Splash.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(mainIntent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void Responce_logout(Ser_Status_Change body) {

        if (loggedOutLocally) return;
        sharedPreference.logoutUser();
        Intent mainIntent = new Intent(contInst, Splash.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(mainIntent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void SetLogOut() {
        // The logout request is sent, but the local session is cleared and the activity finished
        // at once, without waiting for its result. Only the first call does this.
        if (loggedOutLocally) return;
        // The flag is set before the request goes out, so when that request's callbacks arrive
        // they return early instead of clearing the session and starting Splash a second time.
        loggedOutLocally = true;
        discussPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent mainIntent = new Intent(getActivity(), Splash.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(mainIntent);
        // Also closes the hosting activity.
        getActivity().finish();
    }

    @Override
    public void denied(String msg) {
        // Shows the message passed in as it is.
        Toast.makeText(contInst, msg, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The stored flag is cleared before reloading, so each time it is set causes one reload
        // from page 1.
        if (sharedPreference.get_like_dislike_second()) {
            sharedPreference.Set_like_dislike_second(false);
            if (!listinfo.isEmpty()) {
                listinfo.clear();

                // The adapter is emptied and refreshed so nothing from the old list stays on
                // screen until the reload's Response arrives.
                adapter_forum_list.clear();
                adapter_forum_list.notifyDataSetChanged();
            }
            initi_list("", Act_Forum.group_uuid);
        }
    }



}
