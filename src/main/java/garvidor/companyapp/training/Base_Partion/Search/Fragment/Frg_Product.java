package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Shop;
import garvidor.companyapp.training.Component.Global;

/**
 * The shop products tab of the search screen: the products whose name or text holds the query;
 * a product opens its page.
 */
public class Frg_Product extends Frg_SearchTab {
    /** The category of get_search this tab searches. */
    public static final String CATEGORY = "product";

    public static Frg_Product newInstance() {
        return new Frg_Product();
    }

    @Override
    protected String category() {
        return CATEGORY;
    }

    @Override
    protected void inject() {
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_search_product(this);
    }

    @Override
    protected void setBusy(boolean busy) {
        sharedPreference.setFrgproduct(busy);
    }

    @Override
    protected RecyclerView.Adapter<?> adapterFor(List<Obj_Data> list) {
        Adapter_Shop shop = new Adapter_Shop(contInst, "search");
        shop.setData(list);
        return shop;
    }

    @Override
    protected RecyclerView.LayoutManager layoutManager() {
        return new GridLayoutManager(contInst, 3);
    }
}
