package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for ExoPlayer's PlaybackControlView, which ExoPlayer 2.14.2 no longer has (it became
 * PlayerControlView): the controls are 2.14.2's PlayerControlView under the old name.
 */
public class PlaybackControlView extends PlayerControlView {

    public PlaybackControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
