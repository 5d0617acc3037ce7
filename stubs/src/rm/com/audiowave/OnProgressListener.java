package rm.com.audiowave;

/**
 * Stand-in for audiowave-progressbar's OnProgressListener (the library is not served by any
 * registry): told when the user drags the wave and when the progress changes. Progress is a
 * percentage, 0 to 100.
 */
public interface OnProgressListener {
    void onStartTracking(float progress);

    void onStopTracking(float progress);

    void onProgressChanged(float progress, boolean fromUser);
}
