// PLACEHOLDER (issue 10) for garvidor.companyapp.training.Service.PlayerService, which issue 6's
// group brings into the build: Act_Record_Voice_New only asks whether it runs and sends it the
// stop action. Kept outside src/main/java so that the first commit's file stays as it is; delete
// this file when the real PlayerService is in the build.
package garvidor.companyapp.training.Service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PlayerService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf();
        return START_NOT_STICKY;
    }
}
