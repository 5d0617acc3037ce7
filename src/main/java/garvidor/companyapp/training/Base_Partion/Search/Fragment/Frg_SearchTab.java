package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Search.SearchList.Act_Search;
import garvidor.companyapp.training.Base_Partion.Search.SearchList.SearchPresenter;
import garvidor.companyapp.training.Base_Partion.Search.SearchList.SearchView;
import garvidor.companyapp.training.Base_Partion.Search.model.Ser_Search;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * One tab of the search screen: the items of its category whose text holds the query. Act_Search
 * calls InitList with the text typed so far while the tab's flag (setBusy) is false; the flag is
 * true while a search of the tab runs.
 */
public abstract class Frg_SearchTab extends Fragment implements SearchView, UnauthorizedView {

    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.pb_loading)
    public ProgressBar pb_loading;

    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    public Context contInst;
    public ClsSharedPreference sharedPreference;
    public SearchPresenter searchPresenter;
    public RecyclerView.Adapter<?> adapter;
    /** The query of the last search asked for; null until InitList first runs. */
    public String query;

    /** The category of get_search this tab searches. */
    protected abstract String category();

    protected abstract void inject();

    /** Sets the tab's flag in ClsSharedPreference: true while its search runs. */
    protected abstract void setBusy(boolean busy);

    protected abstract RecyclerView.Adapter<?> adapterFor(List<Obj_Data> list);

    protected RecyclerView.LayoutManager layoutManager() {
        return new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_search, container, false);
        ButterKnife.bind(this, view);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        inject();
        searchPresenter = new SearchPresenter(retrofitApiInterface, this, contInst, this);
        rvList.setLayoutManager(layoutManager());
        // A search asked for before this page had its view runs now.
        if (query != null) InitList(query);
        return view;
    }

    /** Searches this tab for q; null or "" is the empty query, which the server answers with the whole tab. */
    public void InitList(String q) {
        query = q == null ? "" : q;
        if (searchPresenter == null) return;
        if (!Global.NetworkConnection()) {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
            return;
        }
        searchPresenter.GetSearchList(query, category(), "", 0, 0, 0);
    }

    @Override
    public void ShowWait() {
        setBusy(true);
        pb_loading.setVisibility(View.VISIBLE);
        tvNoitem.setVisibility(View.GONE);
    }

    @Override
    public void RemoveWait() {
        setBusy(false);
        pb_loading.setVisibility(View.GONE);
    }

    @Override
    public void Response(Ser_Search response) {
        List<Obj_Data> list = response == null || response.getData() == null ? new ArrayList<>() : response.getData();
        adapter = adapterFor(list);
        rvList.setAdapter(adapter);
        tvNoitem.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        // Act_Search skips a tab while it searches: if the text changed meanwhile, search the new text.
        if (getActivity() instanceof Act_Search) {
            String now = ((Act_Search) getActivity()).value;
            if (now != null && !now.equals(query)) InitList(now);
        }
    }

    @Override
    public void OnServerFailur(Ser_Search response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnFailure(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    //region logout
    /** Sends the logout and leaves for Splash at once, as the other screens do. */
    @Override
    public void SetLogOut() {
        searchPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        goToSplash();
    }

    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        goToSplash();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
        goToSplash();
    }

    @Override
    public void onFailure_logout(String message) {
        goToSplash();
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void showWait_logout() {
    }

    /** Every logout outcome clears the stored user and starts over at Splash. */
    private void goToSplash() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }
    //endregion

    @Override
    public void onDestroy() {
        if (searchPresenter != null) searchPresenter.compositeDisposable.dispose();
        super.onDestroy();
    }
}
