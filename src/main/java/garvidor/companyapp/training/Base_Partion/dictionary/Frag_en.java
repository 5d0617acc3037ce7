/*
 * Shows one dictionary entry for a single word, built entirely in code inside the bound container.
 * onCreateView binds the layout, reads the word from the fragment arguments and calls parse, which
 * observes the Room row for that word. Each non-null row stores its definition JSON in mean and
 * its word forms in forms, then goes through parseDataWhenReady to parseData2. That method
 * deserializes the JSON with Gson and hands the list to parseData3, which draws one card. The
 * builder methods share the layoutparams, cardview, linearLayout and textview fields as scratch
 * space, so each field holds only the view made most recently.
 */
package garvidor.companyapp.training.Base_Partion.dictionary;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import garvidor.companyapp.training.Base_Partion.dictionary.Model.Room.Dictionary.DictionaryDatabase;
import garvidor.companyapp.training.Base_Partion.dictionary.Model.Room.Dictionary.Tables.DictionaryEn.DictionaryEn;
import garvidor.companyapp.training.Base_Partion.dictionary.Model.model.En;
import garvidor.companyapp.training.Base_Partion.dictionary.Model.model.Ens;
import garvidor.companyapp.training.R;

public class Frag_en extends Fragment {
    //variable------------------------------------------------------------------------
    public String word;
    /**
     * Scratch references that each builder method overwrites; nothing reads them after the view
     * that uses them has been added.
     */
    public LinearLayout linearLayout;
    public LinearLayout.LayoutParams layoutparams;
    public CardView cardview;
    /**
     * mean carries the row's definition JSON into parseData2. forms starts as an empty string and
     * is reset to one when null, because addWordTitle calls forms.equals.
     */
    public String mean, forms = "";

    //view------------------------------------------------------------------------
    @BindView(R.id.ll_frag_en_container)
    public LinearLayout ll_container;
    public TextView textview;
    /**
     * Puts the word into the arguments so onCreateView can read it back, even on an instance the
     * system made with the no-argument constructor.
     */
    public Frag_en(String word) {
        this.word = word;
        Bundle args = new Bundle();
        args.putString("word", word);
        setArguments(args);
    }

    /**
     * Used when the system recreates the fragment; the word comes back from its arguments.
     */
    public Frag_en() {
    }
//واکشی داده ها-------------------

    //mediator------------------------------------------------------------------------
    public MediatorLiveData<DictionaryEn> mSectionLive = new MediatorLiveData<>();

    /**
     * Observes with the fragment's view as lifecycle owner, so updates stop when the view is
     * destroyed and each new view has one observer. Every non-null emission appends one more card
     * to the view's ll_container. A null emission means there is no row for the word and draws
     * nothing.
     */
    private void parse() {
        // The DAO returns LiveData keyed by the word, so a later change to that row fires
        // onChanged again.
        DictionaryDatabase.getInstance(getContext()).getDictionaryEnDao().
                getWords(word).observe(getViewLifecycleOwner(), new Observer<DictionaryEn>() {
            @Override
            public void onChanged(@Nullable DictionaryEn data) {
                if (data == null)
                    return;
                mean = data.getDef();
                forms = data.getWordForms();
                // addWordTitle calls forms.equals(""), so a null from the row must become an empty
                // string before drawing starts.
                if (forms == null) {
                    forms = "";
                }
                // mean and forms have to be assigned before this call, because parseData3 and
                // addWordTitle read them from the fields.
                parseDataWhenReady(Frag_en.this);

            }
        });
    }


    /**
     * Turns the mean JSON into an Ens through Gson and a TypeToken, then passes its getSs list to
     * parseData3. When mean is null no card is drawn.
     */
    private void parseData2() {
        if (mean == null) {
            return;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<Ens>() {
        }.getType();
        Ens wordInfoList = gson.fromJson(mean, type);
        List<En> wordInfoListDet = wordInfoList.getSs();
        parseData3(wordInfoListDet);

    }
//واکشی داده ها-------------------


    private void parseData3(List<En> wordInfoList) {
        // Builds one card per call. The margins are 10dp on the sides, 25dp on top and a raw 20
        // pixels at the bottom; at density 2.0 that gives 20, 50, 20 and 20 pixels.
        cardview = new CardView(getContext());
        cardview.setId(0);
        layoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutparams.setMargins(converDpToPixel(10), converDpToPixel(25), converDpToPixel(10), 20);
        cardview.setLayoutParams(layoutparams);
        // The radius is in pixels, not dp, so corners look smaller on denser screens.
        float radius = 30;
        cardview.setRadius(radius);
        cardview.setPadding(25, 25, 25, 25);
        cardview.setMaxCardElevation(radius);
        cardview.setMaxCardElevation(6);

        linearLayout = new LinearLayout(getContext());
        layoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(layoutparams);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        // Draws the title, then a divider, then each entry followed by its own divider. With two
        // entries the order is title, line, entry1, line, entry2, line.
        addWordTitle(linearLayout);
        addTextViewLine(linearLayout, Color.parseColor("#f5f5f5"), 15);
        for (En wordInfo : wordInfoList) {
            AddMeansAndExample(wordInfo, linearLayout);
            addTextViewLine(linearLayout, Color.parseColor("#f5f5f5"), 15);
        }
        cardview.addView(linearLayout);
        // Each call appends a new card rather than replacing the old one, so several emissions for
        // the word stack several cards.
        ll_container.addView(cardview);
    }

    //ترسیم حالات مختلف------------
    public void AddMeansAndExample(En wordInfo, LinearLayout linearLayout) {

        // The En is serialized back to JSON so that JSONObject.has can tell which fields are set.
        // By default Gson leaves out null fields, so has("g") is true only when g was written.
        Gson gson1 = new Gson();
        String json1 = gson1.toJson(wordInfo);

        JSONObject jObject1 = null;
        try {
            jObject1 = new JSONObject(json1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // An entry with no g key is shown as "noun".
        String g = "noun";
        if (jObject1.has("g")) {
            g = wordInfo.getG();
        }
        addTitleRed(linearLayout, g);
        if (jObject1.has("p")) {
            addTitleBlue(linearLayout, wordInfo.getP());

        }

        if (jObject1.has("d")) {
            String d = wordInfo.getD();
            // Turns each semicolon into a new bulleted line. For example "run; move fast" becomes
            // "▪ run", a newline, then "▪  move fast".
            String rep = "▪ " + d;
            rep = rep.replace(";", "\n▪");
            TextView txt = new TextView(getContext());
            layoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            txt.setLayoutParams(layoutparams);
            txt.setText(rep);
            txt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) 15.0);
            txt.setTextColor(getResources().getColor(R.color.black));
            txt.setPadding(25, 25, 25, 25);
            linearLayout.addView(txt);
        }

    }

    /**
     * Draws the divider as a TextView 2dp tall, full width, filled with the given color. marTop is
     * in dp and becomes the top margin.
     */
    private void addTextViewLine(LinearLayout linearLayout, int color, int marTop) {
        textview = new TextView(getContext());
        layoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                converDpToPixel(2));
        layoutparams.setMargins(0, converDpToPixel(marTop), 0, 0);
        textview.setLayoutParams(layoutparams);
        textview.setBackgroundColor(color);
        linearLayout.addView(textview);
    }

    /**
     * Adds a bold white 12dp label on a red background, sized to its text, for the entry's g
     * value.
     */
    private void addTitleRed(LinearLayout linearLayout, String s) {

        TextView txt = new TextView(getContext());
        layoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutparams.setMargins(converDpToPixel(5), converDpToPixel(10), 0, converDpToPixel(5));
        txt.setLayoutParams(layoutparams);
        txt.setText(s);

        txt.setGravity(Gravity.LEFT);

        txt.setBackground(getResources().getDrawable(R.drawable.bg_red));

        txt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        txt.setTextColor(getResources().getColor(R.color.white));
        txt.setTypeface(Typeface.DEFAULT_BOLD);
        txt.setPadding(converDpToPixel(8), 0, converDpToPixel(8), 0);
        linearLayout.addView(txt);

    }


    /**
     * Adds a bold blue 12dp label sized to its text, with a 5dp left margin and no top margin, so
     * it sits just under the red label.
     */
    private void addTitleBlue(LinearLayout linearLayout, String s) {
        TextView txt = new TextView(getContext());
        layoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        layoutparams.setMargins(converDpToPixel(5), 0, 0, 0);

        txt.setLayoutParams(layoutparams);
        txt.setText(s);
        txt.setGravity(Gravity.LEFT);

        txt.setBackground(getResources().getDrawable(R.drawable.bg_btn_blue));
        txt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        txt.setTextColor(getResources().getColor(R.color.blue_3a8cc2));
        txt.setTypeface(Typeface.DEFAULT_BOLD);
        txt.setPadding(converDpToPixel(8), 0, converDpToPixel(8), 0);
        linearLayout.addView(txt);

    }

    /**
     * Adds the word in bold 25dp text and then, only when forms is non-empty, a green badge with
     * the forms. It therefore depends on forms having been set by onChanged.
     */
    private void addWordTitle(LinearLayout linearLayout) {
        TextView txt = new TextView(getContext());
        layoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutparams.setMargins(converDpToPixel(5), converDpToPixel(10), converDpToPixel(5), converDpToPixel(5));

        txt.setLayoutParams(layoutparams);
        txt.setText(word);
        txt.setGravity(Gravity.LEFT);
        txt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 25);
        txt.setTextColor(getResources().getColor(R.color.black));
        txt.setTypeface(Typeface.DEFAULT_BOLD);
        txt.setPadding(converDpToPixel(8), 0, converDpToPixel(8), 0);
        linearLayout.addView(txt);

        if (forms.equals("")) {
            return;
        }

        TextView txt2 = new TextView(getContext());
        layoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutparams.setMargins(converDpToPixel(10), 0, 0, 0);

        txt2.setLayoutParams(layoutparams);
        txt2.setText(forms);

        txt2.setGravity(Gravity.LEFT);

        txt2.setBackground(getResources().getDrawable(R.drawable.bg_green_27ae60));

        txt2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        txt2.setTextColor(getResources().getColor(R.color.white));

        txt2.setPadding(converDpToPixel(10), converDpToPixel(1), converDpToPixel(10), converDpToPixel(1));
        linearLayout.addView(txt2);
    }

    //ترسیم حالات مختلف------------

    public int converDpToPixel(int dp) {
        // applyDimension multiplies dp by the display density, and the cast truncates. At density
        // 2.75, 10dp gives 27.5, which becomes 27 pixels.
        Resources r = getResources();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
        return (int) px;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it, and the container adds it later.
        View view = inflater.inflate(R.layout.frag_en, container, false);
        ButterKnife.bind(this, view);
        // The word is always reread from the arguments, which is what restores it on an instance
        // the system has recreated.
        word = getArguments().getString("word");
        // The binding must happen before parse, so that ll_container is already set when the first
        // emission draws into it.
        parse();
        return view;
    }

    /**
     * Static entry point that runs parseData2 on the given fragment, using that fragment's mean
     * field.
     */
    public static void parseDataWhenReady(Frag_en en){
        en.parseData2();
    }
}
