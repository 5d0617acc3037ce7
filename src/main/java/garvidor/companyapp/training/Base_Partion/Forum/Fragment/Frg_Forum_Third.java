/*
 * Shows a paged list of forum questions for one category and group, fetched through
 * DiscussPresenter and drawn by Adapter_Forum_List. initi_list starts over at page 1 and installs
 * a scroll listener that asks for the next page while the previous reply was full. Response
 * appends each page to listinfo and decides whether more exist. A call made before onCreateView is
 * parked in pendingLoad and replayed there. showWait and removeWait switch between a full-screen
 * loader and a small progress bar by page, failures raise the retry panel, and SetLogOut and the
 * logout callbacks end at Splash.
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

import androidx.constraintlayout.widget.ConstraintLayout;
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
 * Third forum tab (pager index 0): the group's questions that have no answer yet, list selector
 * 2 of get_list_discussforum, paged like the other two tabs. It loads when Act_Forum selects it
 * or filters it.
 */
public class Frg_Forum_Third extends Fragment implements DiscussView, UnauthorizedView {

    /** The tab selector this page sends to get_list_discussforum. */
    public static final int TAB_UNANSWERED = 2;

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
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rlMain)
    public RelativeLayout cl_main;
    @BindView(R.id.cl_add_conversation)
    public ConstraintLayout cl_add_conversation;

    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    /**
     * Host activity captured in onCreateView; the toasts and goSplash use it, so they need the
     * fragment's view to have been created.
     */
    public FragmentActivity contInst;
    public ClsSharedPreference sharedPreference;
    public Adapter_Forum_List adapter_forum_list;
    public List<Obj_Message> listinfo;
    public DiscussPresenter discussPresenter;
    public LinearLayoutManager mLayoutManager;
    /**
     * One-based page number sent with each request; showWait and Response read it to tell the
     * first page from later ones.
     */
    public int current_paging = 1;
    /**
     * True only when the last reply was a full page. It gates further page requests and, in
     * Response, chooses between attaching the adapter and notifying it.
     */
    public boolean mHaveMoreDataToLoad = false;
    /** A load asked for before the view existed; onCreateView runs it. */
    public String[] pendingLoad;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_recycler, container, false);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_forum_third(this);
        ButterKnife.bind(this, view);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        cl_add_conversation.setVisibility(View.GONE);
        discussPresenter = new DiscussPresenter(retrofitApiInterface, this, getActivity(), this);
        listinfo = new ArrayList<>();
        adapter_forum_list = new Adapter_Forum_List(contInst);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvmyQuestion.setLayoutManager(mLayoutManager);
        rvmyQuestion.setNestedScrollingEnabled(true);
        // Replays only after the binding, presenter, list, adapter and layout manager exist, since
        // initi_list uses each of them. Clearing pendingLoad first keeps it from running twice.
        if (pendingLoad != null) {
            String[] load = pendingLoad;
            pendingLoad = null;
            initi_list(load[0], load[1]);
        }
        return view;
    }

    /**
     * Reloads from page 1 for the category (empty for all) and group.
     */
    public void initi_list(final String category_uuid, final String group_uuid) {
        // A null list means onCreateView has not run yet. A later call here overwrites the parked
        // arguments, so only the latest request is replayed.
        if (listinfo == null) {
            pendingLoad = new String[]{category_uuid, group_uuid};
            return;
        }
        // Offline, only the no-wifi panel is shown; the current list and page counter stay as they
        // were.
        if (Global.NetworkConnection()) {
            listinfo.clear();
            current_paging = 1;
            // Reset to false so the first reply attaches the adapter in Response.
            mHaveMoreDataToLoad = false;
            discussPresenter.Get_Discuss(sharedPreference.get_uuid(), sharedPreference.get_api_token(), "", category_uuid, "", group_uuid,
                    4, TAB_UNANSWERED, current_paging, 0);
            // Removes the previous listener so a scroll cannot keep fetching pages for an earlier
            // category or group.
            rvmyQuestion.clearOnScrollListeners();
            rvmyQuestion.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int page) {
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        discussPresenter.Get_Discuss(sharedPreference.get_uuid(), sharedPreference.get_api_token(), "", category_uuid, "", group_uuid,
                                4, TAB_UNANSWERED, current_paging, 0);
                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both the no-connection and the retry buttons reload from page 1 without a category, for the
     * group held in Act_Forum.group_uuid.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initi_list("", Act_Forum.group_uuid);
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // On page 1 the whole content is swapped for the full-screen loader; on later pages the
        // list stays visible and only the small progress bar is shown.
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
        // The retry panel leads to tvAll_tryconnection, which reloads from page 1 and drops any
        // category filter.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Message body) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_Message body) {
        // Records in preferences that this tab has received a reply.
        sharedPreference.setFrgForumThird(true);
        // A first-page reply replaces whatever the list holds instead of appending to it.
        if (current_paging == 1) {
            listinfo.clear();
        }
        listinfo.addAll(body.getData());
        adapter_forum_list.setData(listinfo);
        tvNotItem.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
        // The flag still holds the previous reply's verdict here. It is false after initi_list, so
        // page 1 attaches the adapter, while later pages notify the adapter already attached.
        if (!mHaveMoreDataToLoad) {
            rvmyQuestion.setAdapter(adapter_forum_list);
        } else {
            adapter_forum_list.notifyDataSetChanged();
        }
        // A page counts as the last when it is shorter than the server's page size. With 10 per
        // page, 10 rows set the flag and let the next scroll request page 2, while 4 rows clear it
        // and stop further requests.
        mHaveMoreDataToLoad = body.getData().size() == body.getMeta().getPerPage();
    }

    @Override
    public void denied(String message) {
        Toast.makeText(contInst, message, Toast.LENGTH_SHORT).show();
        // Closes the host activity, not only this fragment.
        getActivity().finish();
    }

    @Override
    public void SetLogOut() {
        // The server logout is sent, but the local logout and the jump to Splash happen at once
        // without waiting for its reply.
        discussPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(getActivity(), Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        getActivity().finish();
    }

    public void goSplash() {
        sharedPreference.logoutUser();
        // If a logout callback arrives after SetLogOut, the activity is already finishing. The
        // callback then only clears the stored login again and does not start a second Splash.
        if (contInst.isFinishing()) {
            return;
        }
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change body) {
        goSplash();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        goSplash();
    }

    @Override
    public void onFailure_logout(String message) {
        goSplash();
    }

    /**
     * Logout shows no progress, so its wait callbacks do nothing.
     */
    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    // Votes are sent by the rows' adapter and searches by no one here.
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
}
