package garvidor.companyapp.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.dictionary.Ac_DownloadDict;
import garvidor.companyapp.training.Base_Partion.dictionary.Search.Ac_dic;
import garvidor.companyapp.training.Base_Partion.dictionary.Word.Ac_word;

/**
 * The dictionary: downloaded from the settings' link, searched in English, a word opened.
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
        shadowOf(splash).getNextStartedActivity();

        Ac_DownloadDict download = Robolectric.buildActivity(Ac_DownloadDict.class).setup().get();
        assertTrue(AppHost.waitUntil(() -> shadowOf(download).peekNextStartedActivity() != null));
        Ac_dic dic = AppHost.next(download, Ac_dic.class);
        assertNotNull(dic);
        assertTrue(AppHost.waitUntil(() -> dic.rv_ac_dict.getAdapter() != null && dic.rv_ac_dict.getAdapter().getItemCount() == 5));

        dic.et_ac_dict_search.setText("teach");
        assertTrue(AppHost.waitUntil(() -> dic.rv_ac_dict.getAdapter().getItemCount() == 1));
        dic.rv_ac_dict.measure(0, 0);
        dic.rv_ac_dict.layout(0, 0, 1000, 2000);
        dic.rv_ac_dict.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cv_item_dict).performClick();
        Intent open = shadowOf(dic).peekNextStartedActivity();
        assertEquals("teacher", open.getStringExtra("word"));

        Ac_word word = AppHost.next(dic, Ac_word.class);
        assertTrue(AppHost.waitUntil(() -> AppHost.visibleTexts(word).contains("معلم، آموزگار")));
    }
}
