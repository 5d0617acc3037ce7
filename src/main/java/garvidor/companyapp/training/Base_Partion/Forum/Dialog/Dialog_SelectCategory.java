/*
 * Runs as a centred, full-width activity that loads the level-1 categories through
 * ForumPresenterCat and lists them with Adapter_category. onCreate binds the views, injects the
 * API and sets up the list before creating the presenter and calling load. The presenter reports
 * back through the ForumViewCat callbacks. Loading shows the progress view and hides retry; a null
 * body or a failure shows retry; success fills the list. A row tap or the "all" button returns a
 * result and finishes, and onDestroy hands teardown to the presenter before the activity's own.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCategory.ForumList.ForumPresenterCat;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCategory.ForumList.ForumViewCat;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList.Act_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_category;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * Dialog-styled picker of the subject categories (level 1) that forum questions are filed under.
 * It answers its caller with result code Act_Forum.CATEGORY and the chosen category's "uuid" (its
 * id; empty for "all") and "title".
 */
public class Dialog_SelectCategory extends AppCompatActivity implements ForumViewCat, Adapter_category.onClickListener {

    /** The category level listed here; the forum's groups are level 2. */
    public static final int LEVEL_SUBJECT = 1;

    /**
     * Filled by ButterKnife.bind in onCreate; it is null before that.
     */
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;

    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    public ClsSharedPreference sharedPreference;
    public ForumPresenterCat forumPresenterCat;
    public Adapter_category adapter_category;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the context with ViewPump so its inflation interceptors apply to this screen's
        // views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Width match-parent, height wrap-content and centre gravity make the activity look like a
        // dialog. This runs after super.onCreate so that the window exists.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setContentView(R.layout.dialog_select_category);
        // Binding must come before rvList is used below, or the list setup would fail on null
        // views.
        ButterKnife.bind(this);
        ((Global) getApplication()).getGitHubComponent().inject_select_category(this);
        // Created before load, which reads the uuid and token from it.
        sharedPreference = new ClsSharedPreference(this);
        adapter_category = new Adapter_category(this, sharedPreference);
        adapter_category.setListener(this);
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(adapter_category);
        // Created after injection, because the presenter takes retrofitApiInterface at
        // construction.
        forumPresenterCat = new ForumPresenterCat(retrofitApiInterface, this, this);
        load();
    }

    public void load() {
        // Every load repeats the same request for level 1 with the stored uuid and token.
        forumPresenterCat.forumCategory(sharedPreference.get_uuid(), sharedPreference.get_api_token(), LEVEL_SUBJECT);
    }

    @OnClick(R.id.tvRetry)
    public void retry() {
        // showLoading hides the retry row again when the new request starts.
        load();
    }

    /** "All categories": clears the filter. */
    @OnClick(R.id.tv_all)
    public void all() {
        // Goes through the same path as a row tap, with an empty id and position -1. The caller
        // reads the empty uuid as "no filter".
        onItemClick("", getString(R.string.forum_all_categories), -1);
    }

    @OnClick(R.id.iv_close)
    public void close() {
        // Finishing without setResult gives the caller RESULT_CANCELED, so no category change is
        // reported.
        finish();
    }

    @Override
    public void onItemClick(String id, String title, int position) {
        Intent data = new Intent();
        data.putExtra("uuid", id);
        data.putExtra("title", title);
        // The result code is Act_Forum.CATEGORY, not RESULT_OK, so the caller has to match on that
        // code.
        setResult(Act_Forum.CATEGORY, data);
        finish();
    }

    @Override
    public void showLoading() {
        pv_loadingbt.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeLoading() {
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(Ser_Category serCategory) {
        // A null body shows retry and leaves whatever list is already shown.
        if (serCategory == null) {
            rlRetry.setVisibility(View.VISIBLE);
            return;
        }
        // Null data from the body becomes an empty list inside setData.
        adapter_category.setData(serCategory.getData());
    }

    @Override
    public void onFailure(Throwable t) {
        // The Throwable is not shown; the user only gets the retry row.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        // The presenter is told first, while the activity is still intact.
        forumPresenterCat.onDestroy();
        super.onDestroy();
    }
}
