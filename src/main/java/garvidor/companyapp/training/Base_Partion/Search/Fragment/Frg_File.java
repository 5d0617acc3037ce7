package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Search.adapter.Adapter_Search;
import garvidor.companyapp.training.Component.Global;

/**
 * The files tab of the search screen: the course files whose title holds the query; a file opens
 * the page of the chapter that holds it.
 */
public class Frg_File extends Frg_SearchTab {
    /** The category of get_search this tab searches. */
    public static final String CATEGORY = "file";

    public static Frg_File newInstance() {
        return new Frg_File();
    }

    @Override
    protected String category() {
        return CATEGORY;
    }

    @Override
    protected void inject() {
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_search_file(this);
    }

    @Override
    protected void setBusy(boolean busy) {
        sharedPreference.setFrgfile(busy);
    }

    @Override
    protected RecyclerView.Adapter<?> adapterFor(List<Obj_Data> list) {
        Adapter_Search search = new Adapter_Search(contInst, CATEGORY);
        search.setData(list);
        return search;
    }
}
