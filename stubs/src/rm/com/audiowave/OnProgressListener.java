// PLACEHOLDER (issue 10) for the stand-in of rm.com.audiowave (issue 6's group): the listener as
// Dialog_Play_Voice implements it. Progress runs from 0 to 100.
package rm.com.audiowave;

public interface OnProgressListener {
    void onStartTracking(float progress);

    void onStopTracking(float progress);

    void onProgressChanged(float progress, boolean byUser);
}
