/*
 * Shows a paged list of forum messages for one group and turns the discussion presenter's results
 * into screen states. onCreateView injects the API client, binds the views, builds the presenter
 * and adapter, then calls initi_list to request page 1. initi_list also attaches an endless-scroll
 * listener that asks for later pages while mHaveMoreDataToLoad is set. The presenter reports back
 * through showWait, removeWait, Response and the failure methods, which switch between the
 * loading, retry, no-network and list panels; current_paging decides between the full-screen
 * loader and the bottom spinner. The logout callbacks and SetLogOut clear the stored session and
 * restart the app at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Fragment;

import android.annotation.SuppressLint;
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
 * Of the presenter callbacks, only the list, logout and denial ones act; the search, vote, like
 * and dislike ones are empty.
 */
public class Frg_Forum_First extends Fragment implements DiscussView , UnauthorizedView {
    @BindView(R.id.rvList)
    public RecyclerView rvmyQuestion;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    @BindView(R.id.tv_add_conversation)
    public TextView tv_add_conversation;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;

    @BindView(R.id.rlMain)
    public RelativeLayout cl_main;

    @Inject public RetrofitApiInterface retrofitApiInterface;
    public View view;
    public FragmentActivity contInst;
    public ClsSharedPreference sharedPreference;
    public Adapter_Forum_List adapter_forum_list;
    public List<Obj_Message> listinfo;
    public DiscussPresenter discussPresenter;
    public LinearLayoutManager mLayoutManager;
    /**
     * Page of the latest request; 1 means the list is being reloaded from the start, which both
     * showWait and Response test.
     */
    public int current_paging = 1;
    /**
     * Forwarded unchanged to Act_SelectType when a question is added.
     */
    public String p_uuid = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.layout_recycler, container, false);
        (((Global) getActivity().getApplication()).getGitHubComponent()).inject_forum_first(this);
        ButterKnife.bind(this, view);

        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        tv_add_conversation.setText("افزودن سوال");

        // The fragment is passed twice and implements both view interfaces, so presenter results
        // and denials come back to it.
        discussPresenter = new DiscussPresenter(retrofitApiInterface, this, getActivity(), this);
        createAdapter();
        // The group is read from the static Act_Forum.group_uuid each time a reload starts.
        initi_list("", Act_Forum.group_uuid);

        return view;
    }
    /**
     * Builds the empty list, the adapter and a vertical layout manager. The adapter is attached
     * later, in Response, when the first page arrives. The layout manager must exist before
     * initi_list builds the scroll listener on it.
     */
    @SuppressLint("WrongConstant")
    public void createAdapter() {
        listinfo = new ArrayList<>();
        adapter_forum_list = new Adapter_Forum_List(contInst);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvmyQuestion.setLayoutManager(mLayoutManager);
        rvmyQuestion.setNestedScrollingEnabled(true);
    }

    @OnClick(R.id.tv_add_conversation)
    public void tv_add_conversation() {
        Intent intent = new Intent(contInst, Act_SelectType.class);
        intent.putExtra("p_uuid", p_uuid);
        intent.putExtra("type_product", 4);
        contInst.startActivity(intent);
    }
    /**
     * Set when the last page came back full, which means another page may exist; Response also
     * reads it to choose between attaching the adapter and only notifying it.
     */
    public boolean mHaveMoreDataToLoad = false;
    /**
     * Restarts from page 1 when the network is available: clears the list, resets the page and the
     * more-data flag, requests page 1, then replaces the scroll listener. With no network it only
     * shows the no-wifi panel. Any exception is printed and swallowed.
     */
    public void initi_list(String discuss_uuid,String group_uuid) {
        try {
            if (Global.NetworkConnection()) {
                if (!listinfo.isEmpty()) {
                    listinfo.clear();

                }
                current_paging = 1;
                mHaveMoreDataToLoad = false;
                // The arguments after group_uuid are 4, 0, the page and 0; only the page differs
                // between the first request and later ones.
                discussPresenter.Get_Discuss(sharedPreference.get_uuid(), sharedPreference.get_api_token(), "", discuss_uuid, "",group_uuid, 4,0,1,0);
                // drop the listener of an earlier call so pages are not requested twice
                rvmyQuestion.clearOnScrollListeners();
                rvmyQuestion.addOnScrollListener(new EndlessRecyclerOnScrollListener(
                        mLayoutManager) {
                    @Override
                    public void onLoadMore(int current_page) {
                        // Example: after a full first page, reaching the end sets current_paging
                        // to 2 and requests page 2, so showWait uses the bottom spinner instead of
                        // hiding the list.
                        current_paging++;
                        if (mHaveMoreDataToLoad) {
                            discussPresenter.Get_Discuss(sharedPreference.get_uuid(), sharedPreference.get_api_token(), "",discuss_uuid,"",group_uuid,4,0,current_paging,0);
                        }
                    }
                });

            } else {
                rlNoWifi.setVisibility(View.VISIBLE);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Both the no-network panel and the retry panel reload from page 1 rather than retrying the
     * page that failed.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initi_list("", Act_Forum.group_uuid);
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // On page 1 the full-screen loader replaces the list. On later pages the loaded rows stay
        // visible and only the small spinner below them shows.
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

    /**
     * Both failure paths only show a toast and the retry panel; the page counter and the loaded
     * rows are left as they were.
     */
    @Override
    public void onFailure(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }
    @Override
    public void onServerFailure(Ser_Message Error) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }
    @Override
    public void Response(Ser_Message response) {
        try {
            sharedPreference.setFrgForumFirst(true);
            if (current_paging == 1) {
                if (!listinfo.isEmpty()) {
                    listinfo.clear();
                }
            }

            listinfo.addAll(response.getData());
            adapter_forum_list.setData(listinfo);
            // The empty-list text shows only when no message has been loaded at all, not when a
            // later page comes back empty.
            if(listinfo.size() == 0){
                tvNotItem.setVisibility(View.VISIBLE);
            }else {
                tvNotItem.setVisibility(View.GONE);
            }

            // The flag is still false from the reset in initi_list when the first page arrives, so
            // the adapter is attached then. Later pages only notify it, which keeps the scroll
            // position.
            if (!mHaveMoreDataToLoad)
                rvmyQuestion.setAdapter(adapter_forum_list);
            else adapter_forum_list.notifyDataSetChanged();
            // A full page means more may follow. With 10 per page, 10 items set the flag and 7
            // clear it, which stops further requests. A count that is an exact multiple of the
            // page size ends with one more request that returns fewer items, possibly none.
            if (response.getData().size() == response.getMeta().getPerPage()) {
                mHaveMoreDataToLoad = true;
            } else {
                mHaveMoreDataToLoad = false;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void Responseserch(Ser_Message response) {

    }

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
    public void onServerFailureserch(Ser_Message Error) {

    }
    @Override
    public void submit_vote(Ser_Vote response) {

    }

    @Override
    public void showWaitLike() {

    }

    @Override
    public void removeWaitLike() {

    }

    @Override
    public void onFailureLike(String message) {

    }

    @Override
    public void onServerFailureLike(Ser_Vote Error) {

    }

    @Override
    public void submit_dislike(Ser_Vote response) {

    }

    @Override
    public void showWait_dislike() {

    }

    @Override
    public void removeWait_dislike() {

    }

    @Override
    public void onFailure_dislike(String message) {

    }

    @Override
    public void onServerFailure_dislike(Ser_Vote Error) {

    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * Every logout outcome ends the same way: the session is cleared and Splash opens as a new
     * task, which empties the back stack, unless SetLogOut has already finished the activity.
     */
    @Override
    public void onFailure_logout(String message) {
        sharedPreference.logoutUser();
        if (contInst.isFinishing()) {
            return;
        }
        Intent i = new Intent(contInst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(i);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change Error) {
        sharedPreference.logoutUser();
        if (contInst.isFinishing()) {
            return;
        }
        Intent i = new Intent(contInst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(i);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();    }

    /**
     * Same steps as the two logout failure paths, but an exception here is printed instead of
     * thrown.
     */
    @Override
    public void Responce_logout(Ser_Status_Change response) {
        try {
            sharedPreference.logoutUser();
            if (contInst.isFinishing()) {
                return;
            }
            Intent i = new Intent(contInst, Splash.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            contInst.startActivity(i);
            Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Shows the server's message and closes the host activity; unlike the logout paths, it keeps
     * the stored session.
     */
    @Override
    public void denied(String error) {
        Toast.makeText(contInst, error, Toast.LENGTH_SHORT).show();
        getActivity().finish();
    }

    @Override
    public void SetLogOut() {
        // Logout reads the uuid and token before logoutUser clears them, so this call must come
        // first. The screen does not wait for the result; the logout callbacks then find the
        // activity finishing and open no second Splash.
        discussPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);

        sharedPreference.logoutUser();
        Intent intent = new Intent(getActivity(), Splash.class);
        // CLEAR_TASK combined with NEW_TASK removes the existing activities, so Back cannot return
        // to a screen of the logged-out session.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void onResume() {
        // When the stored like/dislike flag is set, it is reset first and the list is reloaded
        // from page 1, so each setting of the flag causes exactly one reload here.
        super.onResume();
        try {
            if (sharedPreference.get_like_dislike_all()) {
                sharedPreference.Set_like_dislike_all(false);
                if (listinfo.isEmpty()) {
                } else {
                    // The adapter is cleared as well, so the old rows vanish before the first page
                    // of the reload arrives.
                    listinfo.clear();
                    adapter_forum_list.clear();
                    adapter_forum_list.notifyDataSetChanged();
                }

                initi_list("", Act_Forum.group_uuid);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
