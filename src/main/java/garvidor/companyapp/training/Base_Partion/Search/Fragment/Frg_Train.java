/*
 * Gives the shared search-tab behaviour what the trainings tab needs: its get_search category, its
 * own Dagger injection, its busy flag in ClsSharedPreference, a three-column grid and a training
 * adapter. Once the base class has built the view and the presenter, the tab hands itself to
 * Act_Search through passVal, so the screen can reach it.
 */
package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_All_Train;
import garvidor.companyapp.training.Base_Partion.Search.SearchList.Act_Search;
import garvidor.companyapp.training.Component.Global;

/**
 * The trainings tab of the search screen, the one it opens on: the trainings whose title or text
 * holds the query; a training opens its page.
 */
public class Frg_Train extends Frg_SearchTab {
    /** The category of get_search this tab searches. */
    public static final String CATEGORY = "train";

    public static Frg_Train newInstance() {
        return new Frg_Train();
    }

    @Override
    protected String category() {
        return CATEGORY;
    }

    @Override
    protected void inject() {
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_search_train(this);
    }

    @Override
    protected void setBusy(boolean busy) {
        // Stored in preferences under the train flag, separate from the flags of the other tabs.
        sharedPreference.setFrgTrain(busy);
    }

    @Override
    protected RecyclerView.Adapter<?> adapterFor(List<Obj_Data> list) {
        Adapter_All_Train trains = new Adapter_All_Train(contInst, "search", true);
        trains.setData(list);
        return trains;
    }

    @Override
    protected RecyclerView.LayoutManager layoutManager() {
        // Three columns, with rows added vertically by default.
        return new GridLayoutManager(contInst, 3);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super must run first: it binds the views, injects the API interface, creates the
        // presenter and may already start a pending search, so the tab is ready before Act_Search
        // receives it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (getActivity() instanceof Act_Search) ((Act_Search) getActivity()).passVal(this);
        return view;
    }
}
