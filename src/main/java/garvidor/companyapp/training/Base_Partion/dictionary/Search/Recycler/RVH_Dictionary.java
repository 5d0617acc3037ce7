/*
 * Holds one dictionary row's card and its four text views, looked up once when the row view is
 * created, so that RV_Dictionary can fill them on each bind without searching the view tree again.
 */
package garvidor.companyapp.training.Base_Partion.dictionary.Search.Recycler;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import garvidor.companyapp.training.R;

public class RVH_Dictionary extends RecyclerView.ViewHolder {
    public CardView cardView;
    public TextView meaningView;
    public TextView roleView;
    public TextView pronounceView;
    public TextView wordView;


    public RVH_Dictionary(View itemView) {
        super(itemView);

        cardView = itemView.findViewById(R.id.cv_item_dict);
        meaningView = itemView.findViewById(R.id.tv_item_dict_means);
        roleView = itemView.findViewById(R.id.tv_item_dict_rol);
        pronounceView = itemView.findViewById(R.id.tv_item_dict_pronone);
        wordView = itemView.findViewById(R.id.tv_item_dict_word);

    }
}
