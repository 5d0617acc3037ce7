package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;

/**
 * Stand-in for ExoPlayer's TrackSelection with the nested Factory that ExoPlayer 2.14.2 no longer
 * has (the course screen keeps its track selection factory in a field of that type). A nested
 * type can only come with its enclosing type, so this interface takes the place of 2.14.2's
 * TrackSelection with the same members; the Factory hands on to 2.14.2's
 * ExoTrackSelection.Factory, which DefaultTrackSelector takes.
 */
public interface TrackSelection {

    int TYPE_UNSET = 0;
    int TYPE_CUSTOM_BASE = 10000;

    /** A factory of track selections (ExoPlayer before 2.13); 2.14.2 builds them through ExoTrackSelection.Factory. */
    interface Factory extends ExoTrackSelection.Factory {
    }

    int getType();

    TrackGroup getTrackGroup();

    int length();

    Format getFormat(int index);

    int getIndexInTrackGroup(int index);

    int indexOf(Format format);

    int indexOf(int indexInTrackGroup);
}
