/*
 * Lists DictionaryFa rows, each shown through an RVH_word_fa holder. Each bind decodes the row's
 * def JSON with Gson into Example objects. It then shows the first object's senses, part of speech
 * and pronunciation beside the word. Tapping the word closes the host activity and opens Ac_word
 * for that word.
 */
package garvidor.companyapp.training.Base_Partion.dictionary.Word.Recycler;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.dictionary.Model.Room.Dictionary.Tables.DictionaryFa.DictionaryFa;
import garvidor.companyapp.training.Base_Partion.dictionary.Model.model.Example;
import garvidor.companyapp.training.Base_Partion.dictionary.Model.model.S;
import garvidor.companyapp.training.Base_Partion.dictionary.Word.Ac_word;
import garvidor.companyapp.training.R;

public class RV_word_fa extends RecyclerView.Adapter<RVH_word_fa> {

    public Activity context;
    public LayoutInflater inflater;


    public ArrayList<DictionaryFa> aryDictionart2 = new ArrayList<>();

    /**
     * Copies the given entries into its own list, so later adds or removals on the caller's list
     * do not reach the adapter.
     */
    public RV_word_fa(Activity context, List<DictionaryFa> aryDictionart2) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        for (DictionaryFa dictionaryFa : aryDictionart2) {
            this.aryDictionart2.add(dictionaryFa);
        }
    }


    @NonNull
    @Override
    public RVH_word_fa onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_dict, viewGroup, false);
        RVH_word_fa viewHolder = new RVH_word_fa(view);
        viewHolder.itemView.setClickable(true);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RVH_word_fa holder, int i) {
        final DictionaryFa dictionaryFa = aryDictionart2.get(i);

        Gson gson = new Gson();

        // def is parsed again on every bind, and only element 0 is read, so the list must hold at
        // least one Example or get(0) throws.
        List<Example> example = gson.fromJson(dictionaryFa.getDef(), new TypeToken<List<Example>>() {
        }.getType());
        String means = "";

        // Bullet list of the senses, one per line
        List<S> senses = example.get(0).getSs();
        // Empty senses are skipped, and every kept sense except the one at the last index ends
        // with a newline. Senses "a", "", "c" give "•a\n•c"; senses "a", "b", "" give "•a\n•b\n",
        // because the skipped last sense was the one meant to drop the newline.
        for (int k = 0; k < senses.size(); k++) {
            if (!senses.get(k).getS().equals("")) {
                int l = senses.size() - 1;
                means = means + "\u2022" + ((k == l) ? senses.get(k).getS() : senses.get(k).getS() + "\n");
            }
        }


        final String word = dictionaryFa.getWord();
        String partOfSpeech = example.get(0).getG();
        // Null fields hide their views, so rows without a part of speech or pronunciation take no
        // space.
        holder.partOfSpeech.setVisibility(partOfSpeech == null ? View.GONE : View.VISIBLE);
        String pronunciation = example.get(0).getP();
        holder.pronunciation.setVisibility(pronunciation == null ? View.GONE : View.VISIBLE);

        holder.meanText.setText(means);
        holder.partOfSpeech.setText(partOfSpeech);
        holder.pronunciation.setText(pronunciation);
        holder.wordText.setText(word);
        holder.wordText.setTag(holder);

        holder.wordText.setOnClickListener(view -> {
            // The new Ac_word gets only the "word" extra, so its mean reads as null there.
            context.finish();
            Intent intent = new Intent(context, Ac_word.class);
            intent.putExtra("word", dictionaryFa.getWord());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return aryDictionart2.size();
    }
}
