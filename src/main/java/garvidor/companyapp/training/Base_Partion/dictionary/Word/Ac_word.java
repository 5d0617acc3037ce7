/*
 * Shows one dictionary entry: it reads a word and its meaning from the launching intent, puts the
 * word in the title and search box, and fills a tabbed ViewPager with both. Typing non-empty text,
 * or tapping the general speech icon, hands the current text to Ac_dic and finishes this screen,
 * so it is replaced rather than left underneath. Two locale buttons read the intent word aloud
 * through one shared TextToSpeech engine, and each button alternates between a normal and a slow
 * rate. The engine is created in setAction and shut down in onDestroy.
 */
package garvidor.companyapp.training.Base_Partion.dictionary.Word;

import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import java.util.Locale;

import garvidor.companyapp.training.Base_Partion.dictionary.Search.Ac_dic;
import garvidor.companyapp.training.Base_Partion.dictionary.Word.main.SectionsPagerAdapter;
import garvidor.companyapp.training.R;

public class Ac_word extends AppCompatActivity {

    /**
     * Set once from the "word" extra; the title, the initial search text, the pager and both
     * locale speech buttons use this value, and edits in the search box never change it.
     */
    public String word;
    /**
     * Set from the "mean" extra and passed unchanged to the pager adapter; it is null when the
     * launcher does not add that extra.
     */
    public String mean;

    @BindView(R.id.tv_ac_word_title)
    public TextView tv_ac_word_title;

    @BindView(R.id.iv_acWord_clearbox)
    public ImageView iv_acWord_clearbox;

    @BindView(R.id.et_acWord_search)
    public EditText et_acWord_search;

    // Each tap toggles between normal and slow speech
    public boolean doubleClickOnSpeackButtonUS = false;
    public boolean doubleClickOnSpeackButtonUK = false;

    /**
     * Shared by both locale buttons, so each tap sets the language and rate again before speaking,
     * because the other button may have changed them.
     */
    public TextToSpeech t1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ac_word);
        ButterKnife.bind(this);
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.sormei_2C363F));

        // Must run before setAction and loadFragments, which read word and mean.
        getIntentData();
        setAction();
        loadFragments(mean);

    }

    private void getIntentData() {
        word = getIntent().getStringExtra("word");
        mean = getIntent().getStringExtra("mean");

    }

    private void setAction() {
        tv_ac_word_title.setText(word);
        // The text is set before the watcher is attached below, so this initial text does not fire
        // onTextChanged and redirect straight to Ac_dic.
        et_acWord_search.setText(word);

        iv_acWord_clearbox.setOnClickListener(view -> {
            // Clearing fires onTextChanged with empty text, which only hides this icon.
            et_acWord_search.setText("");
        });

        et_acWord_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String word = et_acWord_search.getText().toString();
                // Any change that leaves non-empty text, even a single typed character, finishes
                // this screen and opens Ac_dic with that text as the "search" extra.
                if (!word.equals("")) {
                    iv_acWord_clearbox.setVisibility(View.VISIBLE);
                    sendIntent("search", word);
                } else {
                    iv_acWord_clearbox.setVisibility((View.GONE));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        t1 = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                // Any init status other than ERROR counts as ready, and UK English becomes the
                // default voice.
                if (i != TextToSpeech.ERROR) {
                    t1.setLanguage(Locale.UK);
                }
            }
        });
    }

    private void loadFragments(String mean) {
        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(this, getSupportFragmentManager(), mean, word);
        final ViewPager viewPager = findViewById(R.id.vp_ac_word2);
        viewPager.setAdapter(sectionsPagerAdapter);
        final TabLayout tabs = findViewById(R.id.tabs);
        tabs.setupWithViewPager(viewPager);
    }

    @OnClick(R.id.iv_acWord_back)
    public void iv_acWord_back(View view) {
        finish();
    }

    @OnClick(R.id.iv_acWord_speech)
    public void iv_acWord_speech(View view) {
        String word = et_acWord_search.getText().toString();
        sendIntent("speech", word);

    }

    @OnClick(R.id.iv_acWord_speech_UK)
    public void iv_acWord_speech_UK(View view) {
        // The first tap speaks at rate 0.9 and sets the flag, the second speaks at 0.5 and clears
        // it, and taps alternate from there; the UK and US flags are independent.
        if (doubleClickOnSpeackButtonUK) {
            t1.setSpeechRate(.5f);
            t1.setLanguage(Locale.UK);
            // QUEUE_FLUSH cuts off any utterance still playing, so repeated taps do not pile up.
            t1.speak(word, TextToSpeech.QUEUE_FLUSH, null);
            doubleClickOnSpeackButtonUK = false;
        } else {
            t1.setSpeechRate(.9f);
            t1.setLanguage(Locale.UK);
            t1.speak(word, TextToSpeech.QUEUE_FLUSH, null);
            doubleClickOnSpeackButtonUK = true;
        }

    }

    @OnClick(R.id.iv_acWord_speech_US)
    public void iv_acWord_speech_US(View view) {
        if (doubleClickOnSpeackButtonUS) {
            t1.setSpeechRate(.5f);
            t1.setLanguage(Locale.US);
            t1.speak(word, TextToSpeech.QUEUE_FLUSH, null);
            doubleClickOnSpeackButtonUS = false;
        } else {
            t1.setSpeechRate(.9f);
            t1.setLanguage(Locale.US);
            t1.speak(word, TextToSpeech.QUEUE_FLUSH, null);
            doubleClickOnSpeackButtonUS = true;
        }


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the engine created in setAction.
        t1.shutdown();
        super.onDestroy();
    }

    /**
     * The option picks which extra key carries the text, and any other option sends Ac_dic no
     * extra at all. In every case this activity finishes; calling finish before startActivity
     * still launches the new screen.
     */
    public void sendIntent(String option, String word) {
        Intent intent = new Intent(this, Ac_dic.class);
        switch (option) {
            case "search":
                intent.putExtra("search", word);
                break;
            case "speech":
                intent.putExtra("speech", word);
                break;

            default:
                break;
        }
        finish();
        startActivity(intent);
    }
}
