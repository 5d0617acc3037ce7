package garvidor.companyapp.training.Srtuctures;

import android.app.Activity;
import android.content.Context;

import app.training.util.DefaultViewActions;

/**
 * Logout and error answers that every screen shares; the bodies live in DefaultViewActions.
 */
public interface DefaultStaticMethodsView {
    default void SetLogOut(Activity act) {
        DefaultViewActions.SetLogOut(this, act);
    }

    default void onServerFailure(Context con) {
        DefaultViewActions.onServerFailure(this, con);
    }

    default void onFailure(Context con) {
        DefaultViewActions.onFailure(this, con);
    }
}
