/*
 * Runs a dictionary search screen. Each change to the text box queries the Room dictionary table
 * on the disk executor, then replaces the list adapter on the UI thread with the matching rows. An
 * empty box shows the first 500 words instead, and the clear icon is visible only while the box
 * holds text. onCreate binds the views and registers the text watcher before it applies the intent
 * extras, so text that arrives in the "search" or "speech" extra runs a search just as typing
 * does. Voice input goes through the platform speech recognizer, and its top result is written
 * into the box.
 */
package garvidor.companyapp.training.Base_Partion.dictionary.Search;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import garvidor.companyapp.training.Base_Partion.dictionary.AppExecutors;
import garvidor.companyapp.training.Base_Partion.dictionary.Model.Room.Dictionary.DictionaryDatabase;
import garvidor.companyapp.training.Base_Partion.dictionary.Model.Room.Dictionary.Tables.DictionaryFa.DictionaryFa;
import garvidor.companyapp.training.Base_Partion.dictionary.Search.Recycler.RV_Dictionary;
import garvidor.companyapp.training.R;

public class Ac_dic extends AppCompatActivity {

    /**
     * Request code sent with the recognizer intent; onActivityResult reads the recognizer's
     * results only when this code comes back.
     */
    public final int REQ_CODE_SPEECH_INPUT = 100;

    @BindView(R.id.et_ac_dict_search)
    public EditText et_ac_dict_search;

    @BindView(R.id.rv_ac_dict)
    public RecyclerView rv_ac_dict;

    @BindView(R.id.iv_ac_dic_clear_box)
    public ImageView iv_ac_dic_clear_box;

    @BindView(R.id.iv_ac_dic_speech)
    public ImageView iv_ac_dic_speech;

    @OnClick(R.id.iv_ac_dic_back)
    public void iv_ac_dic_back(View view) {
        Ac_dic.this.finish();
    }

    @OnClick(R.id.iv_ac_dic_clear_box)
    public void iv_ac_dic_clear_box(View view) {
        et_ac_dict_search.setText("");
    }

    @OnClick(R.id.iv_ac_dic_speech)
    public void setIv_ac_dic_speech(View view) {
        promptSpeechInput();
    }

    /**
     * Builds a new adapter around the given rows and swaps it in with a fresh vertical
     * LinearLayoutManager, so every query replaces the whole list rather than updating it; callers
     * reach it only on the UI thread.
     */
    private void Refresh(List<DictionaryFa> aryDiction) {
        RV_Dictionary adapter = new RV_Dictionary(this, aryDiction);
        rv_ac_dict.setAdapter(adapter);
        rv_ac_dict.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_ac_dict.setLayoutManager(linearLayoutManager);
    }

    private void getIntentData() {

        String search = getIntent().getStringExtra("search");
        String speech = getIntent().getStringExtra("speech");

        // The "search" extra fills the box and focuses it; setting the text fires the watcher
        // registered in setAction, which starts the search.
        if (search != null) {
            et_ac_dict_search.setText(search);
            et_ac_dict_search.requestFocus();
        }
        // The "speech" extra is checked after "search", so when both are present its text is the
        // one left in the box, and the recognizer then opens at once.
        if (speech != null) {
            et_ac_dict_search.setText(speech);
            promptSpeechInput();
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the screen with the scale-in and scale-out animations in place of the default
        // exit transition.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_dic);
        // Binding has to follow setContentView, because every step below works on the bound views.
        ButterKnife.bind(this);
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // finally change the color
        window.setStatusBarColor(getResources().getColor(R.color.sormei_2C363F));

        // The watcher must be registered before getIntentData sets text, otherwise text from the
        // extras would not trigger a search; reloadData fills the list with the default words in
        // the meantime.
        setAction();
        reloadData();
        getIntentData();
    }

    /**
     * Receiving speech input
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQ_CODE_SPEECH_INPUT: {
                // A cancelled or failed recognition returns without OK or without data and leaves
                // the box as it was.
                if (resultCode == RESULT_OK && null != data) {

                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // Each setText passes through the text watcher, so writing the first
                    // recognized phrase (the recognizer's top-ranked result) starts a search for
                    // it.
                    et_ac_dict_search.setText("");
                    et_ac_dict_search.setText(result.get(0));
                }
                break;
            }

        }
    }


    /**
     * Launches the platform recognizer in free-form mode for the device's default locale; the
     * result comes back to onActivityResult under REQ_CODE_SPEECH_INPUT.
     */
    private void promptSpeechInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                "Please Speak...");
        // If no app can handle the recognition intent, the exception is swallowed and the tap has
        // no effect.
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException e) {

        }
    }

    // Reload vocabulary data
    private void reloadData() {

        // The Room query runs on the disk executor, and only its result is handed back to the UI
        // thread, where Refresh may touch views.
        AppExecutors.getInstance().diskIO().execute(new Runnable() {
            @Override
            public void run() {

                final List<DictionaryFa> aryDictionary =
                        DictionaryDatabase.getInstance(Ac_dic.this).getDictionaryFaDao().getFirstNWords(500);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Refresh(aryDictionary);
                    }
                });
            }
        });
    }

    // investigation by word
    private void sercheByWord(String word) {
        // Same off-thread pattern as reloadData, but filtered by the DAO's search on the current
        // text; every keystroke starts its own query.
        AppExecutors.getInstance().diskIO().execute(() -> {
            final List<DictionaryFa> aryDiction = DictionaryDatabase.getInstance(Ac_dic.this).getDictionaryFaDao().search(word);
            Ac_dic.this.runOnUiThread(() -> Refresh(aryDiction));
        });
    }


    // A user result action changes his search
    private void setAction() {
        et_ac_dict_search.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Reads the whole box text rather than s; a lone "#" is ignored, so the list keeps
                // what it was already showing.
                String word = et_ac_dict_search.getText().toString();

                if (word.equals("#")) return;

                if (!word.equals("")) {
                    iv_ac_dic_clear_box.setVisibility(View.VISIBLE);
                    sercheByWord(word);
                } else {
                    iv_ac_dic_clear_box.setVisibility(View.GONE);
                    reloadData();
                }

            }
        });
    }

}
