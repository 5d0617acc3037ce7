// Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding), which no
// registry here serves: the one-method interface that generated view-binding classes implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    /** The root view of the bound layout. */
    @NonNull
    View getRoot();
}
