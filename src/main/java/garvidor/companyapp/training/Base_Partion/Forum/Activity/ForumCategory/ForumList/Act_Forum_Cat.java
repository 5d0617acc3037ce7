/*
 * Shows a list of forum categories and opens Act_Forum for the one the user taps. onCreate binds
 * the views, has Dagger inject the Retrofit API and builds a ForumPresenterCat that reports back
 * through the ForumViewCat methods this class implements. initi_list checks the connection, resets
 * the paging state and asks the presenter for level-2 categories. The presenter then calls
 * showLoading, removeLoading and either onSuccess or onFailure. The retry views run initi_list
 * again, and onSuccess attaches the adapter with the received data.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCategory.ForumList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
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

import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList.Act_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_category;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

public class Act_Forum_Cat extends AppCompatActivity implements ForumViewCat, Adapter_category.onClickListener {


    /**
     * Holds this activity and is used as the Context for the adapter, layout manager and
     * preferences.
     */
    public FragmentActivity contInst;
    public ClsSharedPreference sharedPreference;
    public ForumPresenterCat forumPresenterCat;
    /**
     * Cleared on every reload, but onSuccess passes the server data straight to the adapter, not
     * through this list.
     */
    public List<Obj_Category> listinfo;
    public Adapter_category adapter_category;
    public LinearLayoutManager mLayoutManager;

    @BindView(R.id.rvList)
    public RecyclerView rvList;

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tv_title)
    public TextView tv_title;


    /**
     * Filled by Act_Forum_Cat_MembersInjector during the inject call in onCreate.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;
    /**
     * Reset to 1 by initi_list and raised by one on every load-more callback.
     */
    public int current_paging = 1;
    public boolean mHaveMoreDataToLoad = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_cat);
        ButterKnife.bind(this);
        contInst = this;
        tv_title.setText(R.string.talar);
        ((Global) getApplication()).getGitHubComponent().inject_act_forum_cat(this);
        sharedPreference = new ClsSharedPreference(contInst);
        // Must come after injection so that the presenter receives a non-null retrofitApi.
        forumPresenterCat = new ForumPresenterCat(retrofitApi, this, this);
        // Runs before initi_list, which needs listinfo and mLayoutManager to exist.
        this.createAdapter();
        this.initi_list();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * The adapter is built here but attached to the RecyclerView only in onSuccess.
     */
    public void createAdapter() {
        listinfo = new ArrayList<>();
        adapter_category = new Adapter_category(contInst, sharedPreference);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setNestedScrollingEnabled(true);

    }


    public void initi_list() {
        try {
            // When offline, only the no-connection panel is shown and no request or scroll
            // listener is set up.
            if (Global.NetworkConnection()) {
                if (!listinfo.isEmpty()) {
                    listinfo.clear();
                }
                current_paging = 1;
                mHaveMoreDataToLoad = false;
                forumPresenterCat.forumCategory(sharedPreference.get_uuid(), sharedPreference.get_api_token(), 2);
                // Removing the old listener first stops each retry from adding another load-more
                // listener.
                rvList.clearOnScrollListeners();
                rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                    @Override
                    public void onLoadMore(int current_page) {
                        current_paging += 1;
                        // More data is requested only while mHaveMoreDataToLoad is true; otherwise
                        // the callback just advances the page counter.
                        if (mHaveMoreDataToLoad) {
                            forumPresenterCat.forumCategory(sharedPreference.get_uuid(), sharedPreference.get_api_token(), 2);
                        }
                    }
                });
            } else {
                rlNoWifi.setVisibility(View.VISIBLE);
            }

        } catch (Exception err) {
            // Any exception here is printed and swallowed, leaving the views in their current
            // state.
            err.printStackTrace();
        }
    }

    @OnClick(R.id.iv_back)
    public void back() {
        this.finish();
    }


    /**
     * Both the no-connection and the retry view trigger the same full reload.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initi_list();
    }


    @Override
    public void showLoading() {
        pv_loadingbt.setVisibility(View.VISIBLE);
        // The list and both error panels are hidden while the progress view is shown.
        rvList.setVisibility(View.GONE);

        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);


    }

    @Override
    public void removeLoading() {
        pv_loadingbt.setVisibility(View.GONE);
        rvList.setVisibility(View.VISIBLE);

        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);

    }

    @Override
    public void onSuccess(Ser_Category serCategory) {
        // The listener and data are set on every success before the adapter is attached again.
        adapter_category.setListener(this);
        adapter_category.setData(serCategory.getData());
        rvList.setAdapter(adapter_category);
    }

    @Override
    public void onFailure(Throwable t) {
        // The presenter calls removeLoading just before this, so the list is briefly made visible
        // and then hidden again here.
        pv_loadingbt.setVisibility(View.GONE);
        rvList.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(String id, String title, int position) {
        Intent intent = new Intent(Act_Forum_Cat.this, Act_Forum.class);
        intent.putExtra("group_uuid", id);
        startActivity(intent);
    }
}
