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

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import garvidor.companyapp.training.Base_Partion.dictionary.Model.model.E;
import garvidor.companyapp.training.Base_Partion.dictionary.Model.model.Example;
import garvidor.companyapp.training.Base_Partion.dictionary.Model.model.I;
import garvidor.companyapp.training.Base_Partion.dictionary.Model.model.S;
import garvidor.companyapp.training.R;

public class Frag_fa extends Fragment {
    //view-------------------------------------------------------------------------------
    @BindView(R.id.ll_frag_fa_container)
    public LinearLayout ll_container;
    /**
     * Scratch fields that each builder method overwrites. Only the most recent view is held in
     * them.
     */
    public LinearLayout.LayoutParams layoutparams;
    public LinearLayout linearLayout;
    public TextView textview;
    public CardView cardview;

    public String word;
    public String mean;

    /**
     * Saves both strings into the arguments so onCreateView can read them back after the system
     * recreates the fragment.
     */
    public Frag_fa(String mean, String word) {
        this.mean = mean;
        this.word = word;
        Bundle args = new Bundle();
        args.putString("mean", mean);
        args.putString("word", word);
        setArguments(args);
    }

    /**
     * Used when the system recreates the fragment; mean and word come back from its arguments.
     */
    public Frag_fa() {
    }

    public int converDpToPixel(int dp) {
        // Converts dp to pixels using the display density and truncates the result. At density
        // 1.5, 25dp is 37.5, which becomes 37.
        Resources r = getResources();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
        return (int) px;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_fa, container, false);
        ButterKnife.bind(this, view);
        // Both values always come from the arguments, so an instance made with the no-argument
        // constructor still gets its data when one was saved.
        mean = getArguments().getString("mean");
        word = getArguments().getString("word");
        // Content is built once, straight away, from the string in the arguments; nothing observed
        // triggers a rebuild.
        parseData2();
        return view;
    }


    /**
     * Deserializes mean as a List of Example through a TypeToken. A null mean draws nothing.
     */
    private void parseData2() {
        if (mean == null) {
            return;
        }
        Type listType = new TypeToken<List<Example>>() {
        }.getType();
        List<Example> names = new Gson().fromJson(mean, listType);
        // Each example's card is followed directly by its collocations, so they appear in the
        // container in pairs.
        for (Example example : names) {

            AddMeansAndExample(example);
            AddPreposition(example);
        }

    }


    //view sence----------------------------------------------------------
    public void AddMeansAndExample(Example example) {
        // Sets up the card with the same dimensions as the other cards: side margins of 10dp, 25dp
        // on top, a raw 20 pixels at the bottom and a 30 pixel radius.
        cardview = new CardView(getContext());
        cardview.setId(0);
        layoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutparams.setMargins(converDpToPixel(10), converDpToPixel(25), converDpToPixel(10), 20);
        cardview.setLayoutParams(layoutparams);
        float radius = 30;
        cardview.setRadius(radius);
        cardview.setPadding(25, 25, 25, 25);
        cardview.setMaxCardElevation(radius);
        cardview.setMaxCardElevation(6);

        if (!example.getSs().equals("")) {
            linearLayout = new LinearLayout(getContext());
            layoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            linearLayout.setLayoutParams(layoutparams);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            addWordTitle(example, linearLayout);
            // Dividers go only between senses, not after the last. With three senses the order is
            // sense, line, sense, line, sense.
            for (int r = 0; r < example.getSs().size(); r++) {
                get_s(example.getSs().get(r), linearLayout);
                if (r < example.getSs().size() - 1) {
                    addTextViewLine(linearLayout, Color.parseColor("#f5f5f5"), 15);
                }
            }
            cardview.addView(linearLayout);
        }
        // The card is added to the container on every call.
        ll_container.addView(cardview);

    }

    /**
     * Appends the sense text when it is non-empty, then tests for an "es" key on the
     * Gson-serialized sense. Gson leaves out null fields by default, so the key is present only
     * when the examples list is set. When it is, the method adds a gray box with an "example"
     * label and one TextView per E.
     */
    private void get_s(S sense, LinearLayout linearLayout) {


        if (!sense.getS().equals("")) {
            addTextView(sense.getS(), linearLayout);
        }
        Gson gson1 = new Gson();
        String json1 = gson1.toJson(sense);
        JSONObject jObject1 = null;
        try {
            jObject1 = new JSONObject(json1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (jObject1.has("es")) {

            LinearLayout linearLayout2 = new LinearLayout(getContext());
            layoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            // The box is indented 10dp on each side and has a 10dp bottom margin, which separates
            // it from whatever follows.
            layoutparams.setMargins(converDpToPixel(10), 0, converDpToPixel(10), converDpToPixel(10));
            linearLayout2.setLayoutParams(layoutparams);

            linearLayout2.setOrientation(LinearLayout.VERTICAL);
            linearLayout2.setPadding(converDpToPixel(5), converDpToPixel(5), converDpToPixel(5), converDpToPixel(5));
            linearLayout2.setBackgroundResource(R.drawable.bg_gray_ececec);
            addTitle(linearLayout2);
            for (int c = 0; c < sense.getEs().size(); c++) {
                addTextViewSample(sense.getEs().get(c), linearLayout2);
                if (c < sense.getEs().size()) {
                }
            }

            linearLayout.addView(linearLayout2);
        }

    }

    /**
     * Adds the small bold red "example" label at the top of an example box.
     */
    private void addTitle(LinearLayout linearLayout2) {

        TextView txt = new TextView(getContext());
        layoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        txt.setLayoutParams(layoutparams);
        txt.setText("example");

        txt.setGravity(Gravity.LEFT);

        txt.setBackground(getResources().getDrawable(R.drawable.bg_gray_light));

        txt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
        txt.setTextColor(getResources().getColor(R.color.red_d84126));
        txt.setTypeface(Typeface.DEFAULT_BOLD);
        txt.setPadding(converDpToPixel(8), 0, converDpToPixel(8), 0);
        linearLayout2.addView(txt);
    }

    /**
     * Adds the word in bold 25dp text, then a horizontal row for one badge that joins g and p. For
     * g "noun" and p "formal" the badge reads "noun    |    formal". With only one of them it
     * shows that one, and with neither the row stays empty but is still added.
     */
    private void addWordTitle(Example example, LinearLayout linearLayout) {

        TextView txt = new TextView(getContext());
        layoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutparams.setMargins(converDpToPixel(5), converDpToPixel(10), converDpToPixel(5), converDpToPixel(5));

        txt.setLayoutParams(layoutparams);
        txt.setText(word);
        txt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 25);
        txt.setTextColor(getResources().getColor(R.color.black));
        txt.setTypeface(Typeface.DEFAULT_BOLD);
        txt.setPadding(converDpToPixel(8), 0, converDpToPixel(8), 0);
        linearLayout.addView(txt);


        LinearLayout linearLayoutAdverbe = new LinearLayout(getContext());
        layoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        linearLayoutAdverbe.setLayoutParams(layoutparams);
        linearLayoutAdverbe.setOrientation(LinearLayout.HORIZONTAL);
        linearLayoutAdverbe.setGravity(Gravity.LEFT);
        Gson gson1 = new Gson();
        String json1 = gson1.toJson(example);
        JSONObject jObject1 = null;
        try {
            jObject1 = new JSONObject(json1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String t = "";
        if (jObject1.has("g")) {
            t = example.getG();
        }



        if (jObject1.has("p")) {
            if (t.equals("")) {
                t = example.getP();
            } else {
                t = t + "    |    " + example.getP();
            }

        }
        if (!t.equals("")) {
            TextView txt2 = new TextView(getContext());
            layoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            layoutparams.setMargins(converDpToPixel(10), 0, 0, 0);
            txt2.setLayoutParams(layoutparams);
            txt2.setText(t);
            txt2.setGravity(Gravity.LEFT);
            txt2.setBackground(getResources().getDrawable(R.drawable.bg_btn_blue));
            txt2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            txt2.setTextColor(getResources().getColor(R.color.white));

            txt2.setPadding(converDpToPixel(10), converDpToPixel(1), converDpToPixel(10), converDpToPixel(1));
            linearLayoutAdverbe.addView(txt2);
        }

        linearLayout.addView(linearLayoutAdverbe);
    }

    /**
     * Adds one sense's text at full width in black 11dp text, with 25 pixels of padding.
     */
    private void addTextView(String txt, LinearLayout linearLayout2) {

        TextView txtview = new TextView(getContext());
        layoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        txtview.setLayoutParams(layoutparams);
        txtview.setText(txt);
        txtview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) 11);
        txtview.setTextColor(getResources().getColor(R.color.black));
        txtview.setPadding(25, 25, 25, 25);
        linearLayout2.addView(txtview);
    }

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
     * Shows an E as its getE text and its getT text on separate lines, with a trailing newline for
     * spacing. The margins are raw pixels.
     */
    private void addTextViewSample(E sentencePair, LinearLayout linearLayout2) {
        textview = new TextView(getContext());
        layoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutparams.setMargins(10, 10, 10, 10);
        textview.setLayoutParams(layoutparams);
        textview.setText(sentencePair.getE() + "\n" + sentencePair.getT() + "\n");
        textview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) 13.0);
        textview.setTextColor(Color.BLACK);
        linearLayout2.addView(textview);
    }
    //view sence----------------------------------------------------------

    //view colocation----------------------------------------------------------

    public void AddPreposition(Example example) {
        // The example is serialized with Gson so that has("is") reveals whether the collocation
        // list is set. Without that key nothing is added.
        Gson gson1 = new Gson();
        String json1 = gson1.toJson(example);
        JSONObject jObject1 = null;
        try {
            jObject1 = new JSONObject(json1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jObject1.has("is")) {
            TextView prep = new TextView(getContext());
            layoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutparams.setMargins(converDpToPixel(10), converDpToPixel(10), 10, 0);
            prep.setLayoutParams(layoutparams);
            prep.setBackground(getResources().getDrawable(R.drawable.bg_green_27ae60));
            prep.setText("Collocation");
            prep.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            prep.setTextColor(getResources().getColor(R.color.white));
            prep.setPadding(converDpToPixel(15), (int) 5, converDpToPixel(15), (int) 5);
            // The label goes straight into ll_container, not into the card, so it sits between
            // this example's card and its collocation rows.
            ll_container.addView(prep);
            for (int c = 0; c < example.getIs().size(); c++) {
                prosses5(example.getIs().get(c));
            }
        }
    }

    public void prosses5(I row) {
        // Builds one collocation row in a horizontal layout: a vertical green stripe, a short
        // green tick, then a card.
        LinearLayout ll = new LinearLayout(getContext());
        layoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ll.setLayoutParams(layoutparams);
        ll.setOrientation(LinearLayout.HORIZONTAL);
        ll.setGravity(Gravity.TOP);


        TextView line_start = new TextView(getContext());
        // The stripe is 10 pixels wide and fills the row's height, so the stripes of consecutive
        // rows line up into one timeline.
        layoutparams = new LinearLayout.LayoutParams(10, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutparams.setMargins(converDpToPixel(10), 0, 0, 0);
        line_start.setLayoutParams(layoutparams);
        line_start.setBackgroundColor(getResources().getColor(R.color.green_0CA77F));
        ll.addView(line_start);


        TextView point = new TextView(getContext());
        // The tick is 20 by 10 pixels and placed 28dp down, roughly level with the bold heading in
        // the card.
        layoutparams = new LinearLayout.LayoutParams(20, 10);
        layoutparams.setMargins(0, converDpToPixel(28), 0, 0);
        point.setLayoutParams(layoutparams);
        point.setGravity(Gravity.CENTER);
        point.setBackgroundColor(getResources().getColor(R.color.green_0CA77F));
        ll.addView(point);


        cardview = new CardView(getContext());
        layoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutparams.setMargins(0, converDpToPixel(10), converDpToPixel(10), 20);
        cardview.setLayoutParams(layoutparams);
        float radius = 30;
        cardview.setRadius(radius);
        cardview.setPadding(25, 25, 25, 25);
        cardview.setMaxCardElevation(radius);
        cardview.setMaxCardElevation(6);


        LinearLayout ex_prep = new LinearLayout(getContext());
        layoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        ex_prep.setLayoutParams(layoutparams);
        ex_prep.setOrientation(LinearLayout.VERTICAL);

        TextView prep = new TextView(getContext());
        layoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutparams.setMargins(10, 10, 10, 10);
        prep.setLayoutParams(layoutparams);
        prep.setText(row.getI());
        prep.setPadding(15, (int) 5, 0, 15);
        prep.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        prep.setTypeface(Typeface.DEFAULT_BOLD);
        prep.setTextColor(getResources().getColor(R.color.black));
        ex_prep.addView(prep);

        if (row.getSs().equals("")) {

        } else {
            // Each sense of the collocation is drawn with get_s, the same as in the main cards but
            // without dividers between them.
            for (int i4 = 0; i4 < row.getSs().size(); i4++) {
                get_s(row.getSs().get(i4), ex_prep);
            }
        }

        cardview.addView(ex_prep);

        ll.addView(cardview);

        // Each row is appended to ll_container, after the "Collocation" label added by
        // AddPreposition.
        ll_container.addView(ll);
    }


    //view collocation----------------------------------------------------------
}
