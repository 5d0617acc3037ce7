/*
 * Drives the dictionary flow end to end under Robolectric, against the stub server that AppHost
 * starts. The splash's first started activity is thrown away, and the download screen is built
 * directly; it hands over to the search screen. There a search narrows the list to one word, and
 * tapping that word opens the word page. The word page is then checked for a readable
 * pronunciation colour, and it is rebuilt once to show that its tabs reload from the intent.
 * tearDown stops the server after the test.
 */
package garvidor.companyapp.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.dictionary.Ac_DownloadDict;
import garvidor.companyapp.training.Base_Partion.dictionary.Search.Ac_dic;
import garvidor.companyapp.training.Base_Partion.dictionary.Word.Ac_word;

/**
 * The dictionary: downloaded from the settings' link, searched in English, a word opened with
 * its pronunciation readable.
 */
@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {

    @After
    public void tearDown() {
        AppHost.stopServer();
    }

    @Test
    public void downloadSearchAndOpenAWord() {
        AppHost.server();
        Splash splash = AppHost.startSplash();
        assertTrue(AppHost.waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null));
        // getNextStartedActivity removes the splash's intent from the queue; the test builds the
        // download screen itself instead of following that intent.
        shadowOf(splash).getNextStartedActivity();

        Ac_DownloadDict download = Robolectric.buildActivity(Ac_DownloadDict.class).setup().get();
        assertTrue(AppHost.waitUntil(() -> shadowOf(download).peekNextStartedActivity() != null));
        Ac_dic dic = AppHost.next(download, Ac_dic.class);
        assertNotNull(dic);
        // The downloaded dictionary must fill the search list with all 5 entries before searching,
        // so the count of 1 below can only come from filtering.
        assertTrue(AppHost.waitUntil(() -> dic.rv_ac_dict.getAdapter() != null && dic.rv_ac_dict.getAdapter().getItemCount() == 5));

        dic.et_ac_dict_search.setText("teach");
        assertTrue(AppHost.waitUntil(() -> dic.rv_ac_dict.getAdapter().getItemCount() == 1));
        // A RecyclerView creates its view holders only after measure and layout; without these two
        // calls findViewHolderForAdapterPosition returns null.
        dic.rv_ac_dict.measure(0, 0);
        dic.rv_ac_dict.layout(0, 0, 1000, 2000);
        dic.rv_ac_dict.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cv_item_dict).performClick();
        // peek leaves the intent queued, so AppHost.next below can still open the word page from
        // it.
        Intent open = shadowOf(dic).peekNextStartedActivity();
        assertEquals("teacher", open.getStringExtra("word"));

        Ac_word word = AppHost.next(dic, Ac_word.class);
        assertTrue(AppHost.waitUntil(() -> AppHost.visibleTexts(word).contains("معلم، آموزگار")));

        // the English tab writes the pronunciation in blue on its pill, which must not hide it
        ((ViewPager) word.findViewById(R.id.vp_ac_word2)).setCurrentItem(1);
        assertTrue(AppHost.waitUntil(() -> AppHost.visibleTexts(word).contains("ˈtiːtʃə")));
        // The search starts at the decor view, so it finds the shown pronunciation on whichever
        // tab page holds it.
        TextView pronunciation = pronunciation(word.getWindow().getDecorView());
        int text = pronunciation.getCurrentTextColor();
        int pill = ((GradientDrawable) pronunciation.getBackground()).getColor().getDefaultColor();
        // 4.5 is the WCAG minimum ratio for normal text; two equal colours give 1.
        assertTrue(contrast(text, pill) >= 4.5);

        // the system recreates the word page (a rotation): both tabs come back with the word
        ActivityController<Ac_word> again = Robolectric.buildActivity(Ac_word.class, word.getIntent()).setup();
        // recreate destroys and rebuilds the activity with the same intent, so both tabs must load
        // the word again from its extras.
        again.recreate();
        assertTrue(AppHost.waitUntil(() -> AppHost.visibleTexts(again.get()).contains("معلم، آموزگار")));
        ((ViewPager) again.get().findViewById(R.id.vp_ac_word2)).setCurrentItem(1);
        assertTrue(AppHost.waitUntil(() -> AppHost.visibleTexts(again.get()).contains("ˈtiːtʃə")));
        again.pause().stop().destroy();
    }

    /**
     * Depth-first search of the view tree for the first TextView whose text is exactly the
     * pronunciation and whose isShown is true, meaning it and every ancestor are VISIBLE; returns
     * null when no view matches.
     */
    private static TextView pronunciation(View view) {
        if (view instanceof TextView && "ˈtiːtʃə".contentEquals(((TextView) view).getText()) && view.isShown()) return (TextView) view;
        if (view instanceof ViewGroup)
            for (int k = 0; k < ((ViewGroup) view).getChildCount(); k++) {
                TextView t = pronunciation(((ViewGroup) view).getChildAt(k));
                if (t != null) return t;
            }
        return null;
    }

    /** The WCAG contrast ratio of two colours. */
    private static double contrast(int a, int b) {
        // Color.luminance gives relative luminance, from 0 for black to 1 for white; adding 0.05
        // to both keeps the ratio finite for black, e.g. white on black is 1.05 / 0.05 = 21.
        double la = Color.luminance(a), lb = Color.luminance(b);
        return (Math.max(la, lb) + 0.05) / (Math.min(la, lb) + 0.05);
    }
}
