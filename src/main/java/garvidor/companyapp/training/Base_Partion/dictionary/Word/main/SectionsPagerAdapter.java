/*
 * Supplies the word screen's two tabs. Position 0 builds the Persian fragment from the passed
 * meaning and word, and any other position builds the English fragment from the word; the titles
 * come from string resources.
 */
package garvidor.companyapp.training.Base_Partion.dictionary.Word.main;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import garvidor.companyapp.training.Base_Partion.dictionary.Frag_en;
import garvidor.companyapp.training.Base_Partion.dictionary.Frag_fa;
import garvidor.companyapp.training.R;

/**
 * The two tabs of a word: its Persian senses and its English definition.
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {
    private static final int[] TAB_TITLES = new int[]{R.string.tab_text_fa, R.string.tab_text_en};
    private final Context mContext;
    private final String mean;
    private final String word;

    public SectionsPagerAdapter(Context context, FragmentManager fm, String mean, String word) {
        // Only the visible tab's fragment is moved to resumed; the other stays started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mContext = context;
        this.mean = mean;
        this.word = word;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new Frag_fa(mean, word) : new Frag_en(word);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // position indexes TAB_TITLES, so it must be 0 or 1, the range that getCount reports.
        return mContext.getResources().getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        return TAB_TITLES.length;
    }
}
