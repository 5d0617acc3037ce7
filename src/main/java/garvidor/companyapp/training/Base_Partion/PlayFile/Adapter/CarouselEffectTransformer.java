package garvidor.companyapp.training.Base_Partion.PlayFile.Adapter;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import garvidor.companyapp.training.R;

/**
 * Cover carousel of the player: the page in the middle is full size and opaque, the pages beside
 * it (visible because the pager does not clip its children) shrink and fade with their distance,
 * and are pulled in by the page margin so that they peek in from the sides.
 */
public class CarouselEffectTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.75f;
    private static final float MIN_ALPHA = 0.5f;

    private final int maxTranslateOffsetX;

    public CarouselEffectTransformer(Context context) {
        this.maxTranslateOffsetX = context.getResources().getDimensionPixelOffset(R.dimen.padding_small);
    }

    @Override
    public void transformPage(View page, float position) {
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - MIN_SCALE) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - MIN_ALPHA) * distance);
        page.setTranslationX(-maxTranslateOffsetX * Math.signum(position) * distance);
        page.setTranslationZ(-distance);
    }
}
