package garvidor.companyapp.training.Base_Partion.Motivation;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Motivation.Category_Motivation.Act_CategoryMotivation;
import garvidor.companyapp.training.Base_Partion.Motivation.adapter.Adapter_Motivation;

/**
 * The motivation list, opened by the main page's motivation chip: the categories (no
 * "product_uuid"), one row each (Adapter_Motivation); a row opens the category's packs.
 */
public class Act_Motivation extends Act_CategoryMotivation {

    @Override
    public void createAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void showList(List<Obj_Data> list) {
        Adapter_Motivation adapter = new Adapter_Motivation(contInst);
        adapter.setData(list);
        rvList.setAdapter(adapter);
    }
}
