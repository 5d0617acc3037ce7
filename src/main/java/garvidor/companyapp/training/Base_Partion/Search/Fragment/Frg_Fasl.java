package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Search.adapter.Adapter_Search;
import garvidor.companyapp.training.Component.Global;

/**
 * The chapters (fasl) tab of the search screen: the chapters of the trainings whose title holds
 * the query; a chapter opens its page.
 */
public class Frg_Fasl extends Frg_SearchTab {
    /** The category of get_search this tab searches. */
    public static final String CATEGORY = "fasl";

    public static Frg_Fasl newInstance() {
        return new Frg_Fasl();
    }

    @Override
    protected String category() {
        return CATEGORY;
    }

    @Override
    protected void inject() {
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_search_fasl(this);
    }

    @Override
    protected void setBusy(boolean busy) {
        sharedPreference.setFrgFasl(busy);
    }

    @Override
    protected RecyclerView.Adapter<?> adapterFor(List<Obj_Data> list) {
        Adapter_Search search = new Adapter_Search(contInst, CATEGORY);
        search.setData(list);
        return search;
    }
}
