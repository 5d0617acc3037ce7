/*
 * Shared view actions that need only an Activity or Context: logging out through
 * ClsSharedPreference and reopening Splash, or showing a short toast for a failed call.
 */
package app.training.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.DefaultStaticMethodsView;

public final class DefaultViewActions {

  /**
   * Calls logoutUser on a ClsSharedPreference built over act, starts Splash, then finishes act so
   * Back does not return to it.
   */
  public static void SetLogOut(final DefaultStaticMethodsView view, Activity act) {
    ClsSharedPreference ClsSharedPreference = new ClsSharedPreference(act);
    ClsSharedPreference.logoutUser();

    Intent intent = new Intent(act, Splash.class);
    act.startActivity(intent);
    act.finish();
  }

  /**
   * Shows error_server_Failure, while onFailure shows errorserver; as with any Toast, both must
   * run on a thread with a Looper.
   */
  public static void onServerFailure(DefaultStaticMethodsView view, Context con) {
    Toast.makeText(con, con.getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
  }

  public static void onFailure(DefaultStaticMethodsView view, Context con) {
    Toast.makeText(con, con.getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
  }

}
