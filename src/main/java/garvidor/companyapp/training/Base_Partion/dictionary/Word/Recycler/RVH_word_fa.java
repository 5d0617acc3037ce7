/*
 * Caches the four text views of one item_dict row so RV_word_fa can fill them on each bind without
 * looking them up again.
 */
package garvidor.companyapp.training.Base_Partion.dictionary.Word.Recycler;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import garvidor.companyapp.training.R;

public class RVH_word_fa extends RecyclerView.ViewHolder {
    public TextView meanText;
    public TextView partOfSpeech;
    public TextView pronunciation;
    public TextView wordText;

    /**
     * The ids come from item_dict; any view missing from that layout leaves its field null.
     */
    public RVH_word_fa(@NonNull View itemView) {
        super(itemView);
        meanText = itemView.findViewById(R.id.tv_item_dict_means);
        partOfSpeech = itemView.findViewById(R.id.tv_item_dict_rol);
        pronunciation = itemView.findViewById(R.id.tv_item_dict_pronone);
        wordText = itemView.findViewById(R.id.tv_item_dict_word);
    }
}
