// PLACEHOLDER for issue 6's stand-in of the ExoPlayer 2.11 SimpleExoPlayerView (gone in 2.14.2).
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;

public class SimpleExoPlayerView extends PlayerView {
    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
