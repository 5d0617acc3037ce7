/*
 * Adapts a list of dictionary rows to cards. Each bind parses the row's stored definition JSON
 * with Gson and shows the first entry's senses as a bulleted list, together with its role and
 * pronunciation. A tap on the card opens Ac_word with the word and the raw definition. The
 * constructor copies the incoming rows into the adapter's own list, which getItemCount and binding
 * read.
 */
package garvidor.companyapp.training.Base_Partion.dictionary.Search.Recycler;

import android.app.Activity;
import android.content.Intent;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public class RV_Dictionary extends RecyclerView.Adapter<RVH_Dictionary> {

    public ArrayList<DictionaryFa> aryDictionart2;
    public Activity context;
    public LayoutInflater inflater;

    public RV_Dictionary(Activity context, List<DictionaryFa> aryDictionary) {
        aryDictionart2 = new ArrayList<>();
        this.context = context;
        inflater = LayoutInflater.from(context);

        // Rows are copied one by one, so later adds or removals on the caller's list do not reach
        // the adapter.
        for (DictionaryFa row : aryDictionary) {
            aryDictionart2.add(row);
        }


    }

    /**
     * Converts dp to pixels using the display density; for example, 10 dp at density 2.0 gives 20
     * px, and the int cast truncates any fraction.
     */
    public int converDpToPixel(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, context.getResources().getDisplayMetrics());
    }


    @Override
    public RVH_Dictionary onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_dict, parent, false);
        RVH_Dictionary mViewHolder = new RVH_Dictionary(view);

        mViewHolder.itemView.setClickable(true);


        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(final RVH_Dictionary mViewHolder, final int position) {
        final DictionaryFa dictionaryFa = aryDictionart2.get(position);

        Gson gson = new Gson();
        // The definition is parsed as a JSON array of Example objects, and only its first element
        // is read below.
        List<Example> root = gson.fromJson(dictionaryFa.getDef(), new TypeToken<List<Example>>() {
        }.getType());

        List<S> sense = root.get(0).getSs();

        String finalMean = "";
        // Empty sense strings are skipped; each kept sense gets a bullet, and every index but the
        // last gets a newline, so senses "a", "", "b" give "•a\n•b".
        for (int i = 0; i < sense.size(); i++) {
            if (!sense.get(i).getS().equals("")) {
                int lastItem = sense.size() - 1;

                finalMean += "•";
                finalMean += (i == lastItem ? sense.get(i).getS() : sense.get(i).getS() + "\n");

            }
        }


        String role = root.get(0).getG();
        // A null role or pronunciation hides its view; visibility is set in both directions
        // because holders are recycled from other rows.
        if (role == null) {
            mViewHolder.roleView.setVisibility(View.GONE);
        } else {
            mViewHolder.roleView.setVisibility(View.VISIBLE);
        }


        String pronounce = root.get(0).getP();
        if (pronounce == null) {
            mViewHolder.pronounceView.setVisibility(View.GONE);
        } else {
            mViewHolder.pronounceView.setVisibility(View.VISIBLE);
        }

        mViewHolder.meaningView.setText(finalMean);
        mViewHolder.roleView.setText(role);
        mViewHolder.pronounceView.setText(pronounce);
        mViewHolder.wordView.setText(dictionaryFa.getWord());


        mViewHolder.wordView.setTag(mViewHolder);
        // The listener captures this row's entry and is replaced on every bind, so a recycled card
        // opens the word it currently shows.
        mViewHolder.cardView.setOnClickListener(v -> {
            Intent intent = new Intent(context, Ac_word.class);
            intent.putExtra("word", dictionaryFa.getWord());
            intent.putExtra("mean", dictionaryFa.getDef());
            context.startActivity(intent);
        });


        LinearLayout.LayoutParams layoutParams;
        // The first row gets a 35 dp top margin and every other row 10 dp, with 10 dp sides and a
        // 2 dp bottom; new params are built on each bind, so a recycled card never keeps the first
        // row's larger margin.
        if (position == 0) {
            layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            layoutParams.setMargins(converDpToPixel(10),
                    converDpToPixel(35),
                    converDpToPixel(10),
                    converDpToPixel(2));

        } else {
            layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            layoutParams.setMargins(converDpToPixel(10),
                    converDpToPixel(10),
                    converDpToPixel(10),
                    converDpToPixel(2));
        }


        mViewHolder.cardView.setLayoutParams(layoutParams);


    }

    @Override
    public int getItemCount() {
        return aryDictionart2.size();
    }


}
