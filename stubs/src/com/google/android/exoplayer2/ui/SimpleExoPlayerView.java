package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for ExoPlayer's SimpleExoPlayerView, which ExoPlayer 2.14.2 no longer has (it became
 * PlayerView): the view is 2.14.2's PlayerView under the old name.
 */
public final class SimpleExoPlayerView extends PlayerView {

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
